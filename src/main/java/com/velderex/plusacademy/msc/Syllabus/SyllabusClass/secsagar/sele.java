/*
 * Lists seven electrodynamics chapter headings in an ExpandableListView, each opening to its
 * numbered topics. The constructor fills the heading list and a String array per chapter.
 * onCreateView builds an insertion-ordered map from heading to topic list, choosing the array by
 * exact heading text and copying it via loadChild. The headings and the map are then passed to
 * ListAdapter, which is attached to the list view found in the inflated layout.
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

public class sele extends Fragment {
    ExpandableListView expandablelistView;
    /**
     * Holds the list most recently built by loadChild; onCreateView stores it in the map
     * immediately, so its value between iterations matters only for that one step.
     */
    List<String> ChildList;
    Map<String, List<String>> ParentListItems;
    /**
     * Added to once by addParent, so this list keeps exactly seven headings however often the view
     * is rebuilt.
     */
    List<String> ParentList = new ArrayList<>();
    /**
     * Declared in a different order from the headings; only the pairing inside onCreateView ties
     * each heading to its array.
     */
    String[] introductionTopics,boundaryTopics,magnetostaticsTopics,maxwellTopics,multipoleTopics,ByDefalutMessagename,waveguideTopics,relativityTopics;

    /**
     * These calls run in a different order from the headings, which is harmless because the arrays
     * are only read later in onCreateView.
     */
    public sele() {
        addParent();
        Introduction();
        boundaryValueProblemInEle();
        Multipoles();
        IntroductionToMagnetostatics();
        MaxwellsEquation();
        PlaneElectroMagneticWaves();
        SpecialRelativity();
        DefalutMessage();

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing container with attachToRoot false lets the fragment manager attach the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // Recreated per call; insertion order follows ParentList, so group order matches
        // addParent.
        ParentListItems = new LinkedHashMap<String, List<String>>();
        for (String parentheader : ParentList) {

            // This literal has two spaces after "1.", exactly as in addParent; the equals test
            // fails if the two ever differ.
            if (parentheader.equals("1.  Introduction of Electrostatics")) {
                loadChild(introductionTopics);
            } else if (parentheader.equals("2. Boundary-Value Problem In Ele")) {
                loadChild(boundaryTopics);
            } else if (parentheader.equals("3. Multipoles, Electrostatics of Macroscopic Media, Dielectrices")) {
                loadChild(multipoleTopics);
            } else if (parentheader.equals("4. Introduction to Magnetostatics")) {
                loadChild(magnetostaticsTopics);
            } else if (parentheader.equals("5. Maxwell's Equation")) {
                loadChild(maxwellTopics);
            } else if (parentheader.equals("6. Plane Electromagnetic Waves, Wave Propagation and Waveguides")) {
                // Example: heading 6 loads waveguideTopics, so that group expands to three lines,
                // 6.1 to 6.3.
                loadChild(waveguideTopics);
            } else if (parentheader.equals("7. Special Relativity")) {
                loadChild(relativityTopics);
            } else {
                // No current heading reaches this branch; a heading added without a matching test
                // would show only "Items Loading".
                loadChild(ByDefalutMessagename);
            }

            // Must come after loadChild in the same iteration so the heading gets its own list and
            // not the previous one.
            ParentListItems.put(parentheader, ChildList);
        }

        // The layout must provide this id; a missing view leaves setAdapter called on null.
        expandablelistView = (ExpandableListView) view.findViewById(R.id.expandableListView1);
        // getActivity() returns the host activity here, since onCreateView runs while the fragment
        // is attached.
        final ListAdapter expandableListAdapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(expandableListAdapter);
        return view;
    }

    private void Introduction() {
        // The second element is two literals joined by +, so the array has three entries, 1.1 to
        // 1.3.
        introductionTopics = new String[]{"1.1 Review of Electrostatiscs", "1.2 Green's Theorem and Green " +
                "Function ", "1.3 Formal Solution of Electrostatic Boundary-Value Problem with Green Function",
        };

    }

    private void boundaryValueProblemInEle() {
        boundaryTopics = new String[]{
                "2.1 Green Function for the Sphere: General Solution for the Potential",
                "2.2 Conducting Sphere with Hemispheres at Different Potentials  ",
                "2.3 Boundary Value Problems with Azimuthal Symmetry",
                "2.4 Additional Theorem for Spherical Harmonics",
                "2.5 Expansion of Green Functions in Spherical co-ordinates",
        };
    }

    private void Multipoles() {
        // Item 3.4 spans two literals joined by +, leaving four entries in all.
        multipoleTopics = new String[]{
                "3.1 Multipole Expansion: Monopole, Dipole and Quadrupole",
                "3.2 Multipole Expansion of the Energy of a Charge Distribution in an External Field",
                "3.3 Elementary Treatment of Electrostatics with Ponderable Media",
                "3.4 Boundary Value Problems with Dielectrics: a Point Charge Embeded in a Semi-infinite " +
                        "Dielectric, Dielectric Sphere in a Uniform Electric Field",
        };
    }

    private void IntroductionToMagnetostatics() {
        magnetostaticsTopics = new String[]{
                "4.1 Vector Potentials",
                "4.2 Magnetic Fields of a Localized Current Distribution, Magnetic Moment",
                "4.3 Force, Torque on and Energy of a Localized current Distribution in an External Magnetic Induction",
                "4.4 Macroscopic Equations, Boundary conditions on B and H",
                " 4.5 Mehods of Solving Boundary Value Problems in Magnetostatics",
                "4.6 Uniformly Magnetized Sphere",
                "4.7 Magnetized Sphere in an External Field:Permanent Magnets",
                "4.8 Energy in Magnetic Field"
        };
    }

    private void MaxwellsEquation() {
        // Item 5.5 is one element built from two literals, so the array holds five entries.
        maxwellTopics = new String[]{
                "5.1 Review of Maxwell's Displacement current; Maxwell Equation",
                "5.2 Vectors and Scalars Potentials",
                "5.3 Gauge transformations, Lorentz Gauge, Coulomb Gauge",
                "5.4 Green Functions for the wave Equation",
                "5.5 Poynting's Theorem and Conservation of Energy and Momentum for a System " +
                        "of Charged Particles and Electromagnetic fields",
        };
    }

    private void PlaneElectroMagneticWaves() {
        waveguideTopics = new String[]{
                "6.1 Plane Waves in a Nonconducting Medium",
                "6.2 Linear and Circular Polarization: stokes Parameters",
                "6.3 Frequency Dispersion Characteristics of Dielectrics, Conductors, and Plasmas" };

    }

    private void SpecialRelativity() {
        relativityTopics = new String[]{
                "7.1 Review of Lorentz transformations and addition of velocities",
                "7.2 Light cone, proper time and tiem dilation",
                "7.3 Matrix representation of Lorentz transformations, infinitesimal generators",
                "7.4 Thomas precession",
                "7.5 Covariance of electromagnetic fields",
                "7.6 transformation of electromagnetic fields",
        };

    }

    /**
     * Single-entry fallback for any heading without its own branch.
     */
    private void DefalutMessage() {
        ByDefalutMessagename = new String[]{
                "Items Loading",
        };
    }

    /**
     * Each string here must match its literal in onCreateView exactly, spacing included.
     */
    private void addParent() {
        ParentList.add("1.  Introduction of Electrostatics");
        ParentList.add("2. Boundary-Value Problem In Ele");
        ParentList.add("3. Multipoles, Electrostatics of Macroscopic Media, Dielectrices");
        ParentList.add("4. Introduction to Magnetostatics");
        ParentList.add("5. Maxwell's Equation");
        ParentList.add("6. Plane Electromagnetic Waves, Wave Propagation and Waveguides");
        ParentList.add("7. Special Relativity");
    }


    /**
     * Replaces ChildList with a new list copied from the array; the array must be non-null, which
     * the constructor guarantees by assigning all of them first.
     */
    private void loadChild(String[] modelNames) {
        ChildList = new ArrayList<String>();
        for (String model : modelNames)
            ChildList.add(model);
    }

    
}
