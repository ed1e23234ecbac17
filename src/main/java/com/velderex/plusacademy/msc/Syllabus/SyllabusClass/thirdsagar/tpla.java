/*
 * Builds a four-chapter plasma physics syllabus for an expandable list. The constructor stores the
 * titles and a topic array for each chapter. onCreateView pairs each title with its array through
 * exact string tests, in ParentList order. loadChild copies the chosen array into a new list in
 * the ChildList field, and the loop records that list in a LinkedHashMap under the title.
 * ListAdapter then receives the titles and the map and is set on the ExpandableListView.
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

public class tpla extends Fragment {
    ExpandableListView expandablelistView;
    Map<String, List<String>> ParentListItems;
    List<String> ParentList = new ArrayList<>();
    List<String> ChildList;
    /**
     * One topic array per chapter, plus the fallback array.
     */
    String[] into, sin, spe, fus, ByDefalutMessagename;

    public tpla() {
        ParentList.add("1. Introduction");
        ParentList.add("2. Single-Particle Motion");
        ParentList.add("3. Introduction to Special Plasmas");
        ParentList.add("4. Fusion energy");


        // Seven topics; elements are stored exactly as written, with the leading space most
        // entries carry.
        into = new String[]{"1.1 Occurrence of plasma in nature",
                " 1.2 Definition plasma: Comparison with ordinary air",
                " 1.3 Concept of Temperature",
                " 1.4 Debye Shielding",
                " 1.5 The Plasma parameter",
                " 1.6 Criteria for plasmas",
                " 1.7 Applications of plasma physics"
        };

        // Eight elements; " Gravitational field" and " Curvature drift, Magnetic mirrors" are rows
        // of their own, placed after 2.1 and 2.2.
        sin = new String[]{"2.1 Uniform E and B fields: E=0, Finite E",
                " Gravitational field",
                " 2.2 Non-uniform B field drift",
                " Curvature drift, Magnetic mirrors",
                " 2.3 Non-uniform E field",
                " 2.4 Time-varying E field",
                " 2.5 Time varying B field",
                " 2.6 Adiabatic invariants: \ufffd, J and ?"
        };

        // Nine elements; " Townsend theory of ionization, ..." is a separate row between 3.7 and
        // 3.8.
        spe = new String[]{"3.1 Non-neutral plasmas",
                " 3.2 Solid, ultra-cold plasmas",
                " 3.3 Pair-ion plasmas",
                " 3.4 Dusty plasmas",
                " 3.5 Helicon plasmas",
                " 3.6 Plasmas in space",
                " 3.7 Atmospheric-pressure plasmas: The Paschen Curve",
                " Townsend theory of ionization, Dielectric barrier discharges, RF pencil discharges",
                "3.8 Semiconductor etching"
        };

        // Three topics for the fourth chapter.
        fus = new String[]{"4.1 Importance of confinement, Lawson criterion",
                " 4.2 Magnetic fusion: Pinches and pulsed power, Magnetic mirrors, Stellarators, Tokamaks",
                " 4.3 Inertial Fusion: Direct-drive and indirect-drive fusion, fast ignition and shock ignition"
        };

        ByDefalutMessagename = new String[]{"Items Loading"};
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // Initialising ParentListItems
        ParentListItems = new LinkedHashMap<>();

        // For example, "4. Fusion energy" fails the first three tests, matches the fourth, and
        // stores fus's three topics.
        for (String HashMapParentKey : ParentList) {
// In this we will check if the ParentList equals to the string.
// If it matches, then we will use different childs for particular.
            if (HashMapParentKey.equals("1. Introduction")) {
                loadChild(into);
            } else if (HashMapParentKey.equals("2. Single-Particle Motion")) {
                loadChild(sin);
            } else if (HashMapParentKey.equals("3. Introduction to Special Plasmas")) {
                loadChild(spe);
            } else if (HashMapParentKey.equals("4. Fusion energy")) {
                loadChild(fus);
            } else {
                // Any title outside the four tests shows the single row "Items Loading".
                loadChild(ByDefalutMessagename);
            }
            // Stores the reference to the list loadChild just built; the next call makes a new
            // list, so this entry keeps its own topics.
            ParentListItems.put(HashMapParentKey, ChildList);
        }
// Link the expandablelistview
        expandablelistView = (ExpandableListView) view.findViewById(R.id.expandableListView1);
        // Giving Adapter using ListAdapter
        ListAdapter listAdapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        // The adapter gets the same ParentList whose order the map keys follow.
        expandablelistView.setAdapter(listAdapter);
        return view;
    }

    /**
     * Copies the array element by element into a new ArrayList; an empty array would leave that
     * chapter with no rows.
     */
    private void loadChild(String[] Array) {
        ChildList = new ArrayList<>();
        for (String string : Array) {
            ChildList.add(string);
        }
    }
}
