/*
 * Shows four statistical-mechanics unit titles in an expandable list, each expanding to its
 * numbered topics. The titles and topic arrays are fixed in the constructor. onCreateView pairs
 * each title with its array by comparing strings, turns the array into a list through loadChild
 * and maps it under the title in ParentList order. That title list and the map are passed to
 * ListAdapter, which becomes the adapter of the list found in the inflated layout.
 */
package com.velderex.plusacademy.msc.Syllabus.SyllabusClass.secsagar;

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

public class ssta extends Fragment {
    /**
     * Titles are added only in the constructor, so this order, and no view state, decides which
     * unit comes first.
     */
    List<String> ParentList = new ArrayList<String>();
    Map<String, List<String>> ParentListItems;
    /**
     * Written by loadChild and read by the put that follows it, so the two calls must stay in that
     * order inside the loop.
     */
    List<String> ChildList;
    ExpandableListView expandablelistView;
    String[] classicalTopics;
    String[] quantumTopics;
    String[] applicationTopics;
    String[] phaseTransitionTopics;
    /**
     * Single placeholder row for any title that has no matching branch.
     */
    String[] ByDefalutMessagename;

    public ssta() { //👉 constructor

        ParentList.add("1. Classical statistical mechanics");
        ParentList.add("2. Quantum statistical mechanics");
        ParentList.add("3. Application of Ideal Bose and Fermi Systems");
        ParentList.add("4. Phase Transisiton, Criticality and University");


        // Array length sets the number of child rows: these seventeen strings give "1. Classical
        // statistical mechanics" seventeen rows.
        classicalTopics = new String[]{"1.1 Review of Thermodynamics",
                "1.2 Statistical basis of thermodynamics",
                "1.3 Macroscopic and microscopic states",
                "1.4 Postulate of statistical mechanics",
                "1.5 Phase space and ensemble",
                "1.6 Liouville's theorem",
                "1.7 Microcanonical ensemble",
                "1.8 Derivation of thermodynamics",
                "1.9 Classical ideal gas: Gibb's paradox and its resolution",
                "1.10 Classical Harmonic Oscillation using Microcanonical ensemble",
                "1.11 Concept of negative temperature",
                "1.12 Canonical Ensemble, Partition function, Energy fluctuation in canonical ensemble",
                "1.13 Grand canonical ensemble, Grand Partition function",
                "1.14 Energy and density fluctuations in grand canonical ensemble",
                "1.15 Classical ideal gas and Harmonic Oscillator problems in canonical and grand canonical ensemble",
                "1.16 Equivalence of various ensemble",
                "1.17 Generalized equipartition theorem-teorem of equipartition of energy and virial theorem"
        };
        quantumTopics = new String[]{"2.1 Inadequacies (LImitations) of classical statistical mechanics",
                "2.2 Postulates of quantum statistical mechanics",
                "2.3 Density matrix and its properties",
                "2.4 Ensembles in quantum statistical mechanics- microcanonical, canonical and grand canonical ensembles",
                "2.5 Partition functions with examples including(l) an electron in magnetic field (ll) a free particle in a box (lll) a linear harmonic Oscialltor",
                "2.6 Third law of thermodynamics",
                "2.7 Symmetric and antisymmetric wave function",
                "2.8 The ideal gases: Microcanonical & grand canonical ensemble",
                "2.9 Partition functions for diatomic molecule"
        };
        applicationTopics = new String[]{"3.1 Thermodynamical behavior of ideal Bose gas, Photons -Black body radiation and Planck's law of radiation, thermodynamics of weakly degenerate Bose gas, thermodynamics of strongly degenerate Bose gas; Bose-Einstein condensation, liquid helium-4, Bose-Einstein condensation in ultra-cold atomic gases",
                "3.2 Phonons in solids, specific heat of solids",
                "3.3 Themodynamical behavior of ideal Fermi gas-weakly and strongly degenerate Fermi gas, free electron in metals",
                "3.4 Thermodynamic properties of relativistic Fermi gas, The theory of white dwarf stars"
        };
        phaseTransitionTopics = new String[]{"4.1 Condensation of van der Walls gas",
                "4.2 A dynamical model of phase transitions",
                "4.3 Ising modell in zeroth approximation",
                "4.4 The critical exponents",
                "4.5 Spontaneous magnetization",
                "4.6 The one dimensional Ising model",
        };
        ByDefalutMessagename = new String[]{"Items Loading"};
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The container is passed only for layout parameters; the framework adds the returned view
        // to it.
        View view = inflater.inflate(R.layout.fragment_category, container, false);

        // The map is rebuilt each time the view is created, and its insertion order follows
        // ParentList.
        ParentListItems = new LinkedHashMap<String, List<String>>();
        for (String ParentItem : ParentList) {
            // Each branch compares against the literal used in the constructor. Editing a title in
            // only one place sends it to the placeholder row.
            if (ParentItem.equals("1. Classical statistical mechanics")) {
                loadChild(classicalTopics);
            } else if (ParentItem.equals("2. Quantum statistical mechanics")) {
                loadChild(quantumTopics);
            } else if (ParentItem.equals("3. Application of Ideal Bose and Fermi Systems")) {
                loadChild(applicationTopics);
            } else if (ParentItem.equals("4. Phase Transisiton, Criticality and University")) {
                loadChild(phaseTransitionTopics);
            } else loadChild(ByDefalutMessagename); // fallback for a title without its own topics
            // Stores the list just built by loadChild. A second put for the same title would
            // replace its earlier list in the map.
            ParentListItems.put(ParentItem, ChildList);

        }
        // A null result here, if the layout lacks this id, would make setAdapter throw.
        expandablelistView = view.findViewById(R.id.expandableListView1);
        // Both collections are passed as they are. The title list and the map share the same
        // strings and order.
        ListAdapter adapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(adapter);
        return view;
    }

    // Replaces ChildList with a fresh list holding the given topics
    private  void  loadChild( String[] ChildName) {
        // A new list for each title, so one title's topics never appear under another; an empty
        // array gives an empty list.
        ChildList = new ArrayList<>();
        for (String model : ChildName)
            ChildList.add(model);
    }
}
