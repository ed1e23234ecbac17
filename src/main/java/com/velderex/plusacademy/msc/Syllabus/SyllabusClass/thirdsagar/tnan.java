/*
 * Presents a four-chapter nanotechnology syllabus as expandable groups of topics. Titles and
 * per-chapter topic arrays are set up in the constructor, so they exist before any view is
 * created. Each onCreateView builds a new LinkedHashMap by testing every title against four
 * literal strings. The matching array goes through loadChild into the shared ChildList field, and
 * that list is stored under the title. The finished map and the title list feed ListAdapter, which
 * is set on the inflated layout's ExpandableListView.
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

public class tnan extends Fragment {
    ExpandableListView expandablelistView;
    Map<String, List<String>> ParentListItems;
    List<String> ParentList = new ArrayList<>();
    List<String> ChildList;
    /**
     * Four chapter arrays plus the fallback; each is read only inside onCreateView.
     */
    String[] into, sys, lim, qua, ByDefalutMessagename;

    public tnan() {
        ParentList.add("1. Introduction");
        ParentList.add("2. Systematics of making things smaller, Pre-quantum");
        ParentList.add("3. Limit to smallness");
        // This long title must match the onCreateView test exactly, because String.equals is
        // case-sensitive and compares every character.
        ParentList.add("4. Quantum Technology Based on Magnetism, Electron and Nuclear Spin, and Superconductivity");


        // Eight topics; every element becomes its own row.
        into = new String[]{"1.1 Nanometers, Micrometers, Millimeters",
                " 1.2  Moore\ufffds law",
                " 1.3 Esaki\ufffds Quantum Tunneling Diode",
                " 1.4 Quantum Dots of Many Colors",
                " 1.5 GMR 100Gb Hard Drive \ufffdRead\ufffd Heads",
                " 1.6 Accelerometers in a car",
                " 1.7 Nanopore Filters",
                " 1.8 Nanoscale Elements in Traditional Technologies"
        };

        sys = new String[]{"2.1 Mechanical Frequencies Increase in Small Systems",
                " 2.2 Scaling Relations illustrated by Simple Harmonic Oscillator",
                " 2.3 Scaling Relations illustrated by Simple Circuit Elements",
                " 2.4 Thermal Time Constants and Temperature Differences Decrease",
                " 2.5 Viscous Forces become dominant for small particles in fluid media",
                " 2.6 Frictional forces disappear in Symmetric Molecular Scale"
        };

        // Three topics, the shortest chapter in this class.
        lim = new String[]{"3.1 Particle (Quantum) nature of matter: Photons, Electrons, Atoms, Molecules",
                " 3.2 Biological examples of Nano-motors and Nano-devices",
                " 3.3 How small can one make it?"
        };

        // Seven topics for the fourth chapter.
        qua = new String[]{"4.1 Two nuclear spin effects: MRI (Magnetic Resonance Imaging)",
                " 4.2 Electron spin 1/2  as a Qubit for a Quantum Computer: Quantum Superposition, Coherence",
                " 4.3 Hard and Soft Ferromagnets",
                " 4.4 The Origins of GMR (Giant Magneto Resistance): Spin-dependent Scattering of electrons",
                " 4.5 Spin Injection: the Johnson-Silsbee Effect",
                " 4.6 Superconductors and the Superconducting (Magnetic) Flux Quantum",
                " 4.7 Josephson Effect and the Superconducting Quantum Interference Detector (SQUID)"

        };

        ByDefalutMessagename = new String[]{"Items Loading"};
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // Initialising ParentListItems
        ParentListItems = new LinkedHashMap<>();

        // Each of the four titles hits one branch, so the map ends with four entries; for example,
        // "3. Limit to smallness" fails two tests, matches the third, and stores lim's three
        // topics.
        for (String HashMapParentKey : ParentList) {
// In this we will check if the ParentList equals to the string.
// If it matches, then we will use different childs for particular.
            if (HashMapParentKey.equals("1. Introduction")) {
                loadChild(into);
            } else if (HashMapParentKey.equals("2. Systematics of making things smaller, Pre-quantum")) {
                loadChild(sys);
            } else if (HashMapParentKey.equals("3. Limit to smallness")) {
                loadChild(lim);
            } else if (HashMapParentKey.equals("4. Quantum Technology Based on Magnetism, Electron and Nuclear Spin, and Superconductivity")) {
                loadChild(qua);
            } else {
                // Only an unmatched title lands here, and it gets the single row "Items Loading".
                loadChild(ByDefalutMessagename);
            }
            // The map stores the list object itself; because loadChild makes a new list on the
            // next pass, this entry is left intact.
            ParentListItems.put(HashMapParentKey, ChildList);
        }
// Link the expandablelistview
        expandablelistView = (ExpandableListView) view.findViewById(R.id.expandableListView1);
        // Giving Adapter using ListAdapter
        ListAdapter listAdapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(listAdapter);
        // The adapter is set before returning, so the view already carries its populated list.
        return view;
    }

    /**
     * A for-each over a null array would throw; each call here passes one of the arrays built in
     * the constructor.
     */
    private void loadChild(String[] Array) {
        ChildList = new ArrayList<>();
        for (String string : Array) {
            ChildList.add(string);
        }
    }
}
