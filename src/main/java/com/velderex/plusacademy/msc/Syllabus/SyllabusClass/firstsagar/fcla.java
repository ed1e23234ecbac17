/*
 * Shows a course's chapters as an expandable list in which each chapter opens to its numbered
 * topics. The constructor fills ParentList with the chapter headings and sets one topic array per
 * chapter. onCreateView walks the headings and copies the matching array into a fresh list via
 * loadChild. It stores that list under the heading in ParentListItems, then hands the headings and
 * the map to ListAdapter. Headings are matched by exact string equality, so each heading's text
 * must be identical in the constructor and in onCreateView.
 */
package com.velderex.plusacademy.msc.Syllabus.SyllabusClass.firstsagar;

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

public class fcla extends Fragment {
    // Data Source
    ExpandableListView expandablelistView;
    /**
     * This is a scratch slot that loadChild writes and onCreateView reads right after; it holds
     * the topic list for the heading being processed.
     */
    List<String> ChildList;
    /**
     * The list is filled once in the constructor, so a recreated view reuses the same headings
     * without adding them again.
     */
    List<String> ParentList = new ArrayList<>();
    /**
     * The map is rebuilt on every onCreateView, keyed by heading text, and a LinkedHashMap keeps
     * its entries in ParentList order.
     */
    Map<String, List<String>> ParentListItems;

    String[] overview;
    String[] hamiltonEquations;
    String[] cent;
    String[] small;
    String[] cano;
    String[] hami;
    String[] lagr;
    String[] nonlinear;

    /**
     * These are the fallback topics for a heading that matches none of the equals checks.
     */
    String[] ByDefalutMessagename;

    // Static data is there
    public fcla() {

        // Adding Parent Data
        ParentList.add("1. An overview of Lagrangian formulation for discrete system");
        ParentList.add("2. The Hamilton equations of motions");
        ParentList.add("3. The Central Force Problem");
        ParentList.add("4. Small Oscialltions");
        ParentList.add("5. Canonical Transformations");
        ParentList.add("6. Hamilton-Jacobi theory and action-angle variables");
        ParentList.add("7. Lagrangian and Hamiltonian formulations for continuous systems and fields");
        ParentList.add("8. Introduction to non Linear Dynamics");


        // Adding Child Data
        overview = new String[]{"1.1 Calculus of variation and it's specific applications", "1.2 Hamilton's principle for conservation and holonomic system: Derivations of lagrange's equations", "1.3 Extension of Hamilton's principle to non-holonomic systems ( Method of Lagrangee's undetermined multipliers ) and it's applicaitons", "1.4 Conservation theorems and symmetry properties", "1.4 Energy function and the conservation of energy"};
        hamiltonEquations = new String[]{"2.1 Generalised momentum and cyclic co-ordinates", "2.2 Legendre transformations and the Hamilton equation of the motion", "2.3 Cyclic coordinates and conservation theorems", "2.4 Derivation of Hamilton's equation from variational principle", "2.5 The principle of least action"};
        cent = new String[]{"3.1 Classification of orbits", "3.2 The virial theorem", "3.3 The differential quation of orbit and integrable power-law potentials", "3.4 Conditions for closed orbits (Bertand's theorems", "3.5 Kepler's problem: Inverse-square law of forces", " 3.6 The motion in time in the Kepler's problem", "3.7 The Laplace-Runge-Lenz vector", "3.8 Scattering in central force field", "3.9 Transformation of the scattring problems to laboratory co-ordintes"};
        small = new String[]{"4.1 Formulation of the problem", "4.2 The eigenvalue equation and principle axis transformation", "4.3 Free vibrations of the linear tri-atomic molecule"};
        cano = new String[]{"5.1 The equations of canonical transformation", "5.2 The sympletical approach to canonicl transformation", "5.3 Poissonn brackets and other canonical in variation", "5.4 Equations of motion, infinitesimal canonical transformation and Conservations theorems in the Poison bracket formulation", "5.5 The angular momentum Posisson bracket relation", "5.6 Symmetry groups of the mechanical systems"};
        hami = new String[]{"6,1 The Hamilton-Jacobi equation for Hamilton's principle function", "6.2 The Hamilton-Jacobi equations for Hamiltn's characteristics function", "6.3 Separation f variable in the Hamilton-Jacobi equation", "6.4 Action-angle variables"};
        lagr = new String[]{"7.1 The transition from a discerete to continusous system", "7.2 The Lagrangian formulation for continuous system", " 7.3 Hamiltonian formulation", "7.4 Quantization of elecromagnetic field"};
        nonlinear = new String[]{"8.1 Linear and nonlinear system", "8.2 Integration of second order non-linear differential equations", "8.3 Pendulum equation, Phase plane analysis of dynamical systems", "8.4 Linear stability analysis", "8.5 Limit cycles"};

        ByDefalutMessagename = new String[]{"Items Loading"};

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Create eeturn Var and Set layout
        View v = inflater.inflate(R.layout.fragment_category, container, false);

        // Adding Parent and Child items
        ParentListItems = new LinkedHashMap<>();

        // Example: if a heading added in the constructor were edited but its equals check here
        // were not, that section would reach the else branch and show the single item "Items
        // Loading".
        for (String model : ParentList
        ) {
            if (model.equals("1. An overview of Lagrangian formulation for discrete system")) {
                loadChild(overview);

            } else if (model.equals("2. The Hamilton equations of motions")) {
                loadChild(hamiltonEquations);

            } else if (model.equals("3. The Central Force Problem")) {
                loadChild(cent);

            } else if (model.equals("4. Small Oscialltions")) {
                loadChild(small);

            } else if (model.equals("5. Canonical Transformations")) {
                loadChild(cano);

            } else if (model.equals("6. Hamilton-Jacobi theory and action-angle variables")) {
                loadChild(hami);

            } else if (model.equals("7. Lagrangian and Hamiltonian formulations for continuous systems and fields")) {
                loadChild(lagr);

            } else if (model.equals("8. Introduction to non Linear Dynamics")) {
                loadChild(nonlinear);

            }
            else {
                loadChild(ByDefalutMessagename);
            }

            // Each heading gets the list that loadChild just built, and loadChild allocates a new
            // ArrayList on every call, so no two headings share one list. A repeated heading text
            // would replace the earlier entry.
            ParentListItems.put(model, ChildList);
        }


        // get reference to the ExpandableListView
        expandablelistView = (ExpandableListView) v.findViewById(R.id.expandableListView1);

        // create the adapter by passing your ArrayList data
        ListAdapter listAdapter = new ListAdapter(getActivity(), ParentList, ParentListItems);

        // attach the adapter to the expandable list view
        expandablelistView.setAdapter(listAdapter);

        return v;
    }

    /**
     * Copies the given array into a new ArrayList assigned to the field. The parameter shadows the
     * field, so only this.ChildList reaches the field. An empty array gives an empty list.
     */
    private void loadChild(String[] ChildList) {
        this.ChildList = new ArrayList<>();
        for (String model : ChildList)
            this.ChildList.add(model);
    }
}
