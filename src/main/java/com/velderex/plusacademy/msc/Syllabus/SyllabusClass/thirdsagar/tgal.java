/*
 * Presents a three-unit galaxies syllabus as an expandable list. The constructor adds the unit
 * titles. onCreateView turns each title's topic array into a new list with loadChild, maps each
 * title to its list in insertion order, and gives both to ListAdapter on the ExpandableListView.
 * The ChildList field passes each list from loadChild to the map.
 */
package com.velderex.plusacademy.msc.Syllabus.SyllabusClass.thirdsagar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velderex.plusacademy.ListAdapter;
import com.velderex.plusacademy.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class tgal extends Fragment {

    /**
     * Three titles, filled once when the fragment is constructed.
     */
    List<String> ParentList;
    List<String> ChildList;
    Map<String,List<String>> ParentListItems;
    ExpandableListView expandablelistView;

    public tgal(){
        ParentList = new ArrayList<>();

        ParentList.add("1. Milky Way");
        ParentList.add("2. Classification of Galaxies");
        ParentList.add("3. Stellar Dynamics in Galaxies");

    }

    String [] mil = {"1.1 Structure: disc and buldge"
                    ," 1.2 Stellar and galactic halo"
                    ," 1.3 Globular cluster"
                    ," 1.4 Galactic center"
                    ," 1.5 Arms of the galaxy: differential rotation"
                    ," 1.6 Star formation in the arm"
                    ," 1.7 Formation of Milky Way: monolithic collapse model"
                    ," 1.8 Hierarchy model"};

    /**
     * Ten entries; "2.10" has no leading space, unlike the nine before it.
     */
    String[] cla = {"2.1 Elliptical galaxy"
                    ," 2.2 Lenticular galaxy"
                    ," 2.3 Spiral galaxy"
                    ," 2.4 Spiral barred galaxy"
                    ," 2.5 Irregular galaxy"
                    ," 2.6 Hubble\ufffds classification"
                    ," 2.7 De Vaucouleurs system"
                    ," 2.8 Yerkes (or Morgan) scheme"
                    ," 2.9 Density profile of galaxies "
                    ,"2.10 Surface brightness of galaxies"};

    /**
     * Eight topics, from virial masses to stellar orbits.
     */
    String[] ste = {"3.1 Deriving masses from virial theorem"
                    ," 3.2 Luminosity-velocity relation"
                    ," 3.3 Crossing and relaxation time"
                    ," 3.4 Star-star encounters"
                    ," 3.5 Gravitational potential in the galaxy"
                    ," 3.6 The continuity equation"
                    ," 3.7 Collissionless Boltmann Equation"
                    ," 3.8 Orbits of stars in galaxy"};

    /**
     * Fallback for a title with no branch; each of the three constructor titles has one.
     */
    String [] ByDefalutMessagename = {"Items Loading"};


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.fragment_category,container, false);


        // A new map per onCreateView call, keyed in ParentList order.
        ParentListItems = new LinkedHashMap<>();
        for (String key:ParentList) {
            // Exact match on the title string; for example, "1. Milky Way" loads mil, with eight
            // topics.
            if(key.equals("1. Milky Way")){
                loadChild(mil);
            }
            else if(key.equals("2. Classification of Galaxies")){
                loadChild(cla);
            }
            else if(key.equals("3. Stellar Dynamics in Galaxies")){
                loadChild(ste);
            }
            else{
                loadChild(ByDefalutMessagename);
            }
            // Follows the if-chain, so it stores the list loadChild just made for this title.
            ParentListItems.put(key,ChildList);
        }

        // fragment_category must contain expandableListView1; without it findViewById returns null
        // and setAdapter throws.
        expandablelistView = v.findViewById(R.id.expandableListView1);
        ListAdapter adapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(adapter);



        return  v;
    }

    /**
     * Copies Child into a fresh ArrayList held in ChildList; fresh lists keep the three map values
     * apart.
     */
    private void loadChild(String[] Child) {

        ChildList = new ArrayList<>();
        for(String topic:Child){
            ChildList.add(topic);
        }
    }
}
