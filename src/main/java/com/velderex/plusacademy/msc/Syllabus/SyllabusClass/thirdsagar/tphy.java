/*
 * Shows a five-chapter syllabus on the physics of liquids as an expandable list. The constructor
 * holds all the data: five titles and one topic array per title. On each onCreateView, a five-way
 * if-else chain maps every title to its array by exact text. loadChild leaves a fresh copy of that
 * array in ChildList, and the loop puts it into an ordered map under the title. The map and the
 * title list are passed to ListAdapter and bound to the ExpandableListView from fragment_category.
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

public class tphy extends Fragment {
    ExpandableListView expandablelistView;
    Map<String, List<String>> ParentListItems;
    /**
     * Set at declaration so the constructor can append to it; this order is the order of the map
     * keys and the displayed groups.
     */
    List<String> ParentList = new ArrayList<>();
    List<String> ChildList;
    String[] gen, non, rel, cor, lon, ByDefalutMessagename;

    public tphy() {
        ParentList.add("1. General Properties of Liquids");
        ParentList.add("2. Non-conducting liquids and metal liquids");
        ParentList.add("3. Relation between pair distribution function and pair potential");
        ParentList.add("4. Correlation function");
        // Fifth title; adding a sixth would need its own else-if branch in onCreateView, or that
        // chapter falls back to the "Items Loading" row.
        ParentList.add("5. Long period and Short period modes of single particle motion");

        // Three topics for chapter 1.
        gen = new String[]{"1.1 Introduction",
                " 1.2 Molecular distribution function",
                " 1.3 Cluster and virial expansion of the Equation of state"
        };

        // Seven elements; the last string names several mixture topics but is still a single row.
        non = new String[]{"2.1 Pair potential function for non-conducting liquids",
                " 2.2 Dipolar attraction and repulsive and repulsive terms",
                " 2.3 Atom-atom scattering experiments",
                " 2.4 Evaluation of constants of the model potential",
                " 2.5 The effective inter atomic potential and pair potential in metals",
                " 2.6 Resistivity of liquid metals",
                " 2.7 Liquid alloys-Theory of mixture, Classical thermodynamics of mixtures, Statistical thermodynamics of mixture, Ideal Solutions, Regular Solutions"
        };

        rel = new String[]{"3.1 The Yvon-Born-Green equation",
                " 3.2 The Percus-Yevick equation",
                " 3.3 Solution of P-Y equation for hard sphere",
                " 3.4 Relationship between g(r) and u(r)",
                " 3.5 Measurements of pair distribution function by neutron and X-ray scattering methods"
        };

        cor = new String[]{"4.1 The Van-Hove distribution function",
                " 4.2 The measurement of dynamic correlation function by neutron and X-ray scattering method",
                " 4.3 Structure factor",
                " 4.4 Relation between macroscopic properties and structure factors"
        };

        // Five topics for the last chapter.
        lon = new String[]{"5.1 Einstein\ufffds Random Walk Theory",
                " 5.2 Langevin equation",
                " 5.3 Velocity correlation function",
                " 5.4 Relation between velocity correlation function and diffusion constant",
                " 5.5 Velocity correlation function for Brownian motion"
        };

        // Fallback row used only by the final else branch.
        ByDefalutMessagename = new String[]{"Items Loading"};

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it, because the fragment manager adds the
        // returned view to container itself.
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // Initialising ParentListItems
        ParentListItems = new LinkedHashMap<>();

        // For example, "4. Correlation function" fails the first three tests, matches the fourth,
        // and stores cor's four topics; each title takes exactly one branch.
        for (String HashMapParentKey : ParentList) {
// In this we will check if the ParentList equals to the string.
// If it matches, then we will use different childs for particular.
            if (HashMapParentKey.equals("1. General Properties of Liquids")) {
                loadChild(gen);
            } else if (HashMapParentKey.equals("2. Non-conducting liquids and metal liquids")) {
                loadChild(non);
            } else if (HashMapParentKey.equals("3. Relation between pair distribution function and pair potential")) {
                loadChild(rel);
            } else if (HashMapParentKey.equals("4. Correlation function")) {
                loadChild(cor);
            } else if (HashMapParentKey.equals("5. Long period and Short period modes of single particle motion")) {
                loadChild(lon);
            } else {
                loadChild(ByDefalutMessagename);
            }
            // Must follow the branch, since it stores whatever ChildList the branch just produced.
            ParentListItems.put(HashMapParentKey, ChildList);
        }
// Link the expandablelistview
        expandablelistView = (ExpandableListView) view.findViewById(R.id.expandableListView1);
        // Giving Adapter using ListAdapter
        ListAdapter listAdapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        // If fragment_category lacks expandableListView1, the lookup above returns null and this
        // call throws.
        expandablelistView.setAdapter(listAdapter);
        return view;
    }

    /**
     * Each call replaces ChildList with a new list; reusing a single list would make every map
     * entry share it and show only the last chapter's topics.
     */
    private void loadChild(String[] Array) {
        ChildList = new ArrayList<>();
        for (String string : Array) {
            ChildList.add(string);
        }
    }
}
