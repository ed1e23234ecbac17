/*
 * Shows five space-science units, from space systems to space dynamics, as an expandable list
 * where each heading opens to its numbered topics. Headings and per-unit topic arrays are set up
 * in the constructor. onCreateView pairs each heading with a new list of the array its text
 * selects and keeps the pairs in heading order in a LinkedHashMap. It then passes the headings and
 * the map to ListAdapter on the list view from the category layout. The loop depends on loadChild
 * leaving its result in ChildList just before each put.
 */
package com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.thirdsagar;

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

public class tspace extends Fragment {
    ExpandableListView expandablelistView;
    /**
     * Heading-to-topics map, created per onCreateView so it starts empty each time the view is
     * built.
     */
    Map<String, List<String>> ParentListItems;
    /**
     * Display order of the groups, filled in the constructor; onCreateView reads it but does not
     * add to it.
     */
    List<String> ParentList=new ArrayList<>();
    /**
     * Result slot of loadChild, read by the next put in the heading loop.
     */
    List<String> ChildList;
    /**
     * Single-row topic list for a heading that none of the branches name.
     */
    String ByDefalutMessagename[];
    String[] spaceSystemsTopics;
    String[] remoteSensingTopics;
    String[] earthSystemTopics;
    String[] astronomyTopics;
    String[] spaceDynamicsTopics;
    public tspace() {
        // Each heading here ends with ": " and the same literal appears in onCreateView; changing
        // one side only moves that heading to the fallback row.
        ParentList.add("1. Space Systems: ");
        ParentList.add("2. Physics of Remote Sensing: ");
        ParentList.add("3. Earth System: ");
        ParentList.add("4. Astronomy: ");
        ParentList.add("5. Space Dynamics: ");


        spaceSystemsTopics = new String[]{
                "1.1 Basic of orbital Mechanics",
                "1.2 Concepts of orbits – propulsion ",
                "1.3 Aerodynamics, navigation, guidance and control systems",
                "1.4 History and developments of Manned and Unmanned Space travel",
                "1.5 Rocket launch technology "
        };
        remoteSensingTopics = new String[]{
                "2.1 Introduction – Electromagnetic Spectrum",
                "2.2 Effects of Atmosphere – Fundamentals of Radiometry",
                "2.3 Spectral Reflectance ",
                "2.4 Physical basis of signatures ",
                "2.5 Data Acquisition: Remote sensors",
                "2.6 Opticalinfrared sensors ",
                "2.7 Microwave",
                "2.8 Geographical Information System: Components of GIS – Map Projections – Spatial and Non-Spatial data – Data model and input – data analysis and output ",
                "2.9 Remote Sensing Applications: Agriculture – forestry – land use / land cover mapping – water resources – snow and glacier – wetland management"
        };

        // **3. Earth System**
        earthSystemTopics = new String[]{

                "3.1 Components of Earth System -- Atmosphere – Hydrosphere – Cryosphere – Lithosphere – Biosphere ",
                "3.2 Earth crust and Mantle. ",
                "3.3 Climate System – Feedback processes in Climate System – concept of feedback ",
                "3.4 Applications of feedback to the climate system. ",
                "3.5 Equations for the Atmosphere and Oceans",
                "3.6 Equation of Continuity",
                "3.7 Equations of Motion",
                "3.8 Thermodynamic Energy Equation , Equation of state",
                " 3.9 Hydrological Cycle in the Earth System",
                " 3.10 Carbon Cycle in the Earth System",
                " 3.11 Oxygen in the Earth System"
        };


        // **4. Astronomy**
        astronomyTopics = new String[]{
                "4.1 Solar system",
                "4.2 Comets and Asteroids ",
                "4.3 Exoplanets ",
                "4.4 Types and Population of stars",
                "4.5 Magnitudes – apparent and absolute ",
                "4.6 Distancemagnitude relation ,Extinction",
                "4.7 Hydrodynamic equilibrium ",
                "4.8 Linear Stellar Model",
                "4.9 Gaseous Nebulae ",
                "4.10 Dust clouds & Molecular Clouds",
                "4.11 HR diagram",
                "4.12 Stellar nucleosynthesis , Stellar spectra ",
                "4.13 Telescopes and Detectors at various wavelengths"
        };

        // **5. Space Dynamics**
        spaceDynamicsTopics = new String[]{
                "5.1 Virial theorem and gravitational collapse",
                "5.2 Thermodynamics: Heating and Cooling of gas",
                "5.3 Ionization and Thermal equilibrium",

                "5.4 HII regions ",
                "5.5 Mechanical and Radiative Equilibrium",

                "5.6 Evolution of the Universe: Hubble’s law",
                "5.7 Primordial nucleosynthesis",
                "5.8 Cosmic background radiation ",
                "5.9 Galaxy rotation curve 5.10 Need for Dark Energy"
        };


        ByDefalutMessagename = new String[]{"Items Loading"};
    }
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, leaving the fragment manager to add the returned view
        // to the container.
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        ParentListItems = new LinkedHashMap<String, List<String>>();
        // Example: "4. Astronomy: " fails the first three tests, matches the fourth and gets the
        // thirteen 4.x topics.
        for (String heading : ParentList) {
            if (heading.equals("1. Space Systems: ")){
                loadChild(spaceSystemsTopics);
            } else if (heading.equals("2. Physics of Remote Sensing: ")) {
                loadChild(remoteSensingTopics);
            } else if (heading.equals("3. Earth System: ")) {
                loadChild(earthSystemTopics);
            } else if (heading.equals("4. Astronomy: ")) {
                loadChild(astronomyTopics);
            } else if (heading.equals("5. Space Dynamics: ")) {
                loadChild(spaceDynamicsTopics);
            }else{
                // Reached only by a heading unequal to all five literals.
                loadChild(ByDefalutMessagename);
            }

            // Put immediately after loadChild; the map keeps the list object itself, so later
            // headings must not reuse it.
            ParentListItems.put(heading, ChildList);

        }
        // The category layout has to define this id, since a null view here would make setAdapter
        // throw.
        expandablelistView = view.findViewById(R.id.expandableListView1);
        // Receives ParentList and the finished map; both use the same heading strings in the same
        // order.
        ListAdapter adapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(adapter);

        return view;
    } private void loadChild(String[] ChildTexts) {
        // A new list on every call keeps the earlier heading's stored topics intact.
        ChildList = new ArrayList<>();
        for (String node : ChildTexts)
            ChildList.add(node);
    }
}
