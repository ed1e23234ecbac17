/*
 * Shows a three-unit syllabus on mean-field and field theories as an expandable list. The
 * constructor supplies the unit titles. onCreateView maps each title to a fresh list of its topics
 * through loadChild and the shared ChildList field. It then gives the titles and the map to
 * ListAdapter on the ExpandableListView.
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

public class tcon extends Fragment {

    /**
     * Three titles, which also set the map's key order.
     */
    List<String> ParentList;
    List<String> ChildList;
    Map<String,List<String>> ParentListItems;
    ExpandableListView expandablelistView;

    public tcon(){
        ParentList = new ArrayList<>();

        ParentList.add("1. Introduction");
        ParentList.add("2. Mean-field theory");
        ParentList.add("3. Field theories, critical phenomena and renormalization group");
    }

    String [] into ={"1.1 An example H2O",
                    " 1.2 Hard sphere liquids",
                    " 1.3 Liquid crystals",
                    " 1.4 Quasi-crystals",
                    " 1.5 Magnetic order",
                    " 1.6 Random isotopic fractals",
                    " 1.7 Spatial correlation in classical systems",
                    " 1.8 Symmetry, Order parameters and models"};

    String[] mea = {"2.1 Landau theory",
                    " 2.2 Bragg-william theory",
                    " 2.3 The Ising model",
                    " 2.4 The liquid-gas transition",
                    " 2.5 The liquid-solid transition",
                    " 2.6 Variational mean field theory"};

    /**
     * " universality and scaling" is a separate element, so unit 3 has seven children, not six.
     */
    String[] fie = {"3.1 Breakdown of mean field theory",
                    " 3.2 Construction of field theory",
                    " 3.3 The self-consistent field approximation",
                    " 3.4 Critical exponents",
                    " universality and scaling",
                    " 3.5 The Kadanoff construction",
                    " 3.6 One dimensional Ising model"};

    /**
     * Used only for a title without a branch; each of the three constructor titles has one.
     */
    String [] ByDefalutMessagename = {"Items Loading"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.fragment_category,container, false);

        // A new map is made on each view creation, so recreating the view does not stack entries
        // from the previous one.
        ParentListItems = new LinkedHashMap<>();
        for (String key:ParentList) {
            if(key.equals("1. Introduction")){
                loadChild(into);
            }
            else if(key.equals("2. Mean-field theory")){
                loadChild(mea);
            }
            else if(key.equals("3. Field theories, critical phenomena and renormalization group")){
                loadChild(fie);
            }
            else{
                loadChild(ByDefalutMessagename);
            }
            // Stores the list loadChild just created. The put must come after loadChild, or it
            // would file the previous unit's list.
            ParentListItems.put(key,ChildList);
        }

        // Needs expandableListView1 in fragment_category; otherwise findViewById gives null and
        // setAdapter throws.
        expandablelistView = v.findViewById(R.id.expandableListView1);
        ListAdapter adapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(adapter);

        return  v;
    }

    /**
     * Copies Child element by element into a new list held in ChildList; into, for example, gives
     * eight items.
     */
    private void loadChild(String[] Child) {

        ChildList = new ArrayList<>();
        for(String topic:Child){
            ChildList.add(topic);
        }
    }
}
