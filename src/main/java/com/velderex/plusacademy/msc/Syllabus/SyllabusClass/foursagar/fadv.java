/*
 * Builds a seven-topic outline with subtopics and shows it in an expandable list. Titles are added
 * to ParentList in the constructor, along with one array per title. onCreateView loops over the
 * titles, matches each one by exact string to its array, and copies the array into ChildList via
 * loadChild. It then puts that list into a LinkedHashMap under the title. ListAdapter receives the
 * title list and the map and is set on the ExpandableListView from the inflated layout.
 */
package com.velderex.plusacademy.msc.Syllabus.SyllabusClass.foursagar;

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

public class fadv extends Fragment {

    ExpandableListView expandablelistView;
    /**
     * Display order of the seven titles; the loop in onCreateView follows it.
     */
    List<String> ParentList = new ArrayList<>();
    /**
     * Recreated in onCreateView, so entries never pile up across view creations.
     */
    Map<String, List<String>> ParentListItems;
    /**
     * Written by loadChild and read by the loop immediately afterwards.
     */
    List<String> ChildList;

    String[] den, scr, bos, ele, sup, qua, hall, ByDefalutMessagename;

    /**
     * The framework recreates fragments with this no-argument constructor, so every array is
     * initialized here.
     */
    public fadv() {

        // Geting the Parent data from this method

        ParentList.add("1. Density functional theory");
        ParentList.add("2. Screening and plasmons");
        ParentList.add("3. Bosonization");
        ParentList.add("4. Electron-lattice interaction");
        // The trailing space belongs to the title; the check in onCreateView uses the same spaced
        // string, and both must stay identical for sup to be chosen.
        ParentList.add("5. Superconductivity ");
        ParentList.add("6. Quantum Phase transition");
        ParentList.add("7. Quantum Hall Effect");

// This is the array for the first topic which will display in Child when it is get expanded.
        den = new String[]{"1.1 The Hohenbur-Kohn theorem",
                "1.2 Kohn-Sham formalism",
                "1.3 Local density and the generalized gradient approximation",
                "1.4 Electronics structure calculation"};

        scr = new String[]{ "2.1 Thomas-Fermi Screening" ,
                "2.2 Plasma oscialltions" ,
                "2.3 Linear response theory",
                "2.3 Dielectric response function" ,
                "2.5 Stopping power of a plasma"};

        bos = new String[]{"3.1 Luttinger liquid" ,
                "3.2 Pair binding" ,
                "3.3 Excitation spectrum" };

        ele = new String[]{"4.1 Harmonic chain" ,
                "4.2 Acoustic phonons" ,
                "4.3 Electron-phono interaction" ,
                "4.4 Ultrasonic attenuation" ,
                "4.5 Electrical conduction" ,
                "4.6 Phono drag" ,
                "4.7 Sound propagation"};

        sup = new String[]{"5.1 Superconductivity" ,
                "5.2 Electron-phono effective interaction" ,
                "5.3 Model interaction" ,
                "5.4 Cooper pairs" ,
                "5.5 Fermi-liquid theory" ,
                "5.6 Pair amplitude" ,
                "5.7 BCS ground state" ,
                "5.8 Pair fluctuations" ,
                "5.9 Ground state energy" ,
                "5.10 Critical magnetic field" ,
                "5.11 Energy gap" ,
                "5.12 Quasi-particle excitation" ,
                "5.13 Thermodynamics" ,
                "5.14 Experimental applications" ,
                "5.15 Josephson Tunneling" };

        qua = new String[]{"6.1 Quantum rotor model" ,
                "6.2 Scaling" ,
                "6.3 Mean-field solution" ,
                "6.4 Landau-Ginzburg theory" ,
                "6.5 Transport properties" ,
                "6.6. Experiments"};

        hall = new String[]{"7.1 What is quantum about Hall effect" ,
                "7.2 Landau levels" ,
                "7.3 Role of disorder" ,
                "7.4 Currents at the edge" ,
                "7.5 Laughlin liquid"};

        // Single-entry list for a title that matches none of the seven branches.
        ByDefalutMessagename = new String[]{"Items Loading"};

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // With attachToRoot false, container only shapes layout parameters and the framework
        // attaches the returned view.
        View myView = inflater.inflate(R.layout.fragment_category, container, false );
        ParentListItems = new LinkedHashMap<String, List<String>>();

        // For instance, "5. Superconductivity " matches the fifth branch, sup's 15 strings are
        // copied, and the map stores a 15-item list under that title.
        for ( String Parent: ParentList) {

            if (Parent.equals("1. Density functional theory")) {
                loadChild(den);
            } else if (Parent.equals("2. Screening and plasmons")) {
                loadChild(scr);
            } else if (Parent.equals("3. Bosonization")) {
                loadChild(bos);
            } else if (Parent.equals("4. Electron-lattice interaction")) {
                loadChild(ele);
            } else if (Parent.equals("5. Superconductivity ")) {
                loadChild(sup);
            } else if (Parent.equals("6. Quantum Phase transition")) {
                loadChild(qua);
            } else if (Parent.equals("7. Quantum Hall Effect")) {
                loadChild(hall);
            } else {
                loadChild(ByDefalutMessagename);
            }

            // Must follow loadChild for the current title so the pair is title and its own list.
            ParentListItems.put(Parent, ChildList);
        }
        // Requires expandableListView1 in fragment_category; a missing id gives null here and an
        // exception at setAdapter.
        expandablelistView = (ExpandableListView) myView.findViewById(R.id.expandableListView1);
        final ListAdapter adapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(adapter);




        return myView;
    }
    // Copies the given topics into a fresh Child list
    private void loadChild(String[] topics) {

        // Each call allocates a new list, so map values are separate objects that keep array
        // order.
        ChildList = new ArrayList<String>();
        for (String model : topics) ChildList.add(model);

    }
}
