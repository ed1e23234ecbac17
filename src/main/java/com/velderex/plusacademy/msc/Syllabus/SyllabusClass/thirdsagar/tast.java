/*
 * Shows five astronomy unit titles, each opening to its numbered topics, in an expandable list.
 * The titles and topic arrays are fixed when the fragment is constructed. On view creation, each
 * title is matched by string to its array, copied into a list by loadChild and put into an
 * insertion-ordered map under the title. The ordered titles and the map are given to ListAdapter,
 * which is attached to the list in the inflated layout.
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

public class tast extends Fragment {
    /**
     * Built once by the constructor; its order decides both the map's order and the order handed
     * to ListAdapter.
     */
    List<String> ParentList = new ArrayList<String>();
    Map<String,List<String>> ParentListItems;
    List<String> ChildList;
    ExpandableListView expandablelistView;

    String[] generalAstronomyTopics;
    String[] stellarMagnitudeTopics;
    String[] stellarPressureTopics;
    String[] equilibriumTopics;
    String[] stellarModelTopics;
    /**
     * Placeholder topic list for a title that matches no branch.
     */
    String[] ByDefalutMessagename;

    public tast(){ //👉 constructor

        ParentList.add("1. General Astronomy");
        ParentList.add("2. Stellar Magnitude");
        ParentList.add("3. Pressure Exerted by the Stellar Interior");
        ParentList.add("4. Internal Equilibrium Conditions");
        ParentList.add("5. Stellar Model");

        // Nine strings here, so "1. General Astronomy" gets nine child rows in this order.
        generalAstronomyTopics = new String[]{"1.1 History and development of Astronomy"," 1.2 Stellar spectra","1.3 Harvard classification"
                ,"1.4 Yerkes Classification"," 1.5 Astronomical time scale: nuclear time scale"," 1.6 Thermal and dynamic time scale"
                ,"1.7 Mass-luminosity-age relation of the main sequence star","1.8 Theory of random walk: photon in the star","1.9 Local Thermodynamical equilibrium"
        };
        stellarMagnitudeTopics = new String[]{"2.1 Stellar magnitude: apparent and absolute"," 2.2 Opacity: distance-magnitude-extinction relation"
                ," 2.3 Colour index: Reddening of light"," 2.4 Colour excess: Photometry"
        };
        stellarPressureTopics = new String[]{"3.1 Non-degenerate gas pressure: Chemical composition of the star"," 3.2 Degenerate (both relativistic and non-relativistic) gas pressure"
                ," 3.3 Pressure exerted by the photons in the star: radiation pressure"
        };
        equilibriumTopics = new String[]{"4.1 Hydrostatic equilibrium: pressure gradient"," 4.2 Mass continuity relation: mass gradient"
                ," 4.3 Radiative and convective energy transport: temperature gradient","4.4 Luminosity gradient"
        };
        stellarModelTopics = new String[]{"5.1 Linear stellar model"," 5.2 Polytrophic model: Lane-Emden differential equation and its solution"," 5.3 Polytrophic model: electron degenerate star"," 5.4 Polytrophic model: neutron degenerate star"};

        ByDefalutMessagename = new String[]{"Items Loading"};
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The framework attaches the returned view to container, hence attachToRoot is false.
        View view = inflater.inflate(R.layout.fragment_category, container, false);

        // Recreated on each onCreateView, so no entries from a previous view remain.
        ParentListItems = new LinkedHashMap<String,List<String>>();
        for(String ParentItem : ParentList) {
            // The title is matched only by exact text equality with the constructor's literal.
            if (ParentItem.equals("1. General Astronomy")) {
                loadChild(generalAstronomyTopics);
            }
            else if(ParentItem.equals("2. Stellar Magnitude")) {
                loadChild(stellarMagnitudeTopics); }

            else if(ParentItem.equals("3. Pressure Exerted by the Stellar Interior")) {
                loadChild(stellarPressureTopics);}
            else if(ParentItem.equals("4. Internal Equilibrium Conditions")) {
                loadChild(equilibriumTopics);
            }
            else if(ParentItem.equals("5. Stellar Model")) {
                loadChild(stellarModelTopics);}
            else  loadChild(ByDefalutMessagename); // fallback for a title without its own topics
            // Relies on ChildList having just been replaced by loadChild for this title.
            ParentListItems.put(ParentItem,ChildList);

        }
        expandablelistView = view.findViewById(R.id.expandableListView1);
        // getActivity() is available because the fragment is attached while its view is created.
        ListAdapter adapter = new ListAdapter(getActivity() , ParentList, ParentListItems);
        expandablelistView.setAdapter(adapter);
        return view;
    }

    // Replaces ChildList with a fresh list holding the given topics
    private  void  loadChild( String[] ChildName) {
        // New list for each call; reusing one would make every title show the last topics loaded.
        ChildList = new ArrayList<>();
        for (String model : ChildName)
            ChildList.add(model);
    }
}
