/*
 * Shows six numbered plasma chapter headings in an ExpandableListView, each expanding to its topic
 * lines. The constructor fills the heading list and one String array per chapter, so all data
 * exists before any view is built. onCreateView then walks the headings in order and picks the
 * matching array by exact string comparison. loadChild copies that array into a fresh list, which
 * is stored under the heading in an insertion-ordered map. The headings and that map are then
 * given to ListAdapter, which is set on the list view.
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

public class fpla extends Fragment {
    ExpandableListView expandablelistView;
    /**
     * Scratch slot shared by loadChild and onCreateView: loadChild replaces it with a new list and
     * the loop reads it straight after, so each heading gets its own list object rather than a
     * shared one.
     */
    List<String> ChildList;
    /**
     * Keys are exactly the strings held in ParentList, one entry per heading.
     */
    Map<String, List<String>> ParentListItems;
    /**
     * Filled once by addParent in the constructor and only read afterwards, so building the view a
     * second time does not duplicate headings.
     */
    List<String> ParentList = new ArrayList<>();
    /**
     * Six chapter arrays plus a one-entry fallback; every one is assigned in the constructor
     * before onCreateView can read it.
     */
    String[] plasmaTopics,diffusionTopics,waveTopics,equilibriumTopics,nonlinearTopics,kineticTopics,ByDefalutMessagename;

    /**
     * Android re-creates fragments through this public no-argument constructor, so the fixed data
     * is built here rather than passed in. The calls may run in any order among themselves, since
     * nothing reads the arrays until onCreateView.
     */
    public fpla() {
        addParent();
        PlasmaAsAFluid();
        WavesInPlamas();
        DiffusionAndResistivity();
        EquilibriumAndStability();
        NonlinearEffects();
        KineticTheory();
        DefalutMessage();


    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container is still passed so the layout's parameters resolve against it.
        View view = inflater.inflate(R.layout.fragment_category, container, false);

        // A new map on each call, so a second onCreateView on the same instance keeps nothing from
        // the first; LinkedHashMap keeps the heading order of ParentList.
        ParentListItems = new LinkedHashMap<String, List<String>>();

        // Matching is by exact text, spaces included: "1.Plasmas as Fluids" has no space after the
        // dot while "2. Waves in Plasmas" has one, so a heading edited in addParent must be edited
        // here too or it drops to the default branch.
        for (String header : ParentList) {

            if (header.equals("1.Plasmas as Fluids")) {
                loadChild(plasmaTopics);
            } else if (header.equals("2. Waves in Plasmas")) {
                // Example: for "2. Waves in Plasmas" the first test fails and this branch loads
                // waveTopics, giving a 15-item list under that heading.
                loadChild(waveTopics);
            } else if (header.equals("3.Diffusion and Resistivity")) {
                loadChild(diffusionTopics);
            } else if (header.equals("4.Equilibrium and Stability")) {
                loadChild(equilibriumTopics);
            } else if (header.equals("5. Kinetic Theory")) {
                loadChild(kineticTopics);
            } else if (header.equals("6. Nonlinear Effects")) {
                loadChild(nonlinearTopics);
            } else {
                // Every current heading has its own branch, so this runs only for a heading added
                // to addParent without one; that heading then shows the single "Items Loading"
                // line.
                loadChild(ByDefalutMessagename);
            }

            // ChildList here is the list loadChild just built for this heading; put must follow
            // loadChild, or the previous heading's list would be stored again.
            ParentListItems.put(header, ChildList);
        }

        // The inflated layout must contain a view with this id, otherwise setAdapter below is
        // called on null.
        expandablelistView = (ExpandableListView) view.findViewById(R.id.expandableListView1);
        // getActivity() returns the host here because the fragment is attached while onCreateView
        // runs.
        final ListAdapter expandableListAdapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(expandableListAdapter);
        return view;
    }

    private void PlasmaAsAFluid() {

        // Entry 1.2 is one element, since literals joined with + form a single string, so the
        // array holds 5 entries.
        plasmaTopics = new String[]{
                "1.1 Introductio: The dielectric constant of a plasma ",
                "1.2 The fluid equation of motion: The convective derivative, The stress tensor, " +
                        "Collisions, Comparison with ordinary hydrodynamics, Langmuir's paradox, " +
                        "Equation of continuity, Equation of state, The complete set of fluid equations ",
                "1.3 Fluid drifts perpendicular to B ",
                "1.4 Fluid drifts parallel to B: Boltzmann relation ",
                "1.5 The plasma approximation "
        };
    }
    private void WavesInPlamas() {
        waveTopics = new String[]{
                "2.1 Plasma oscillations ",
                "2.2 Electron plasma waves ",
                "2.3 Ion waves",
                "2.4 Validity of the plasma approximation ",
                "2.5 Comparison of ion and electron waves ",
                "2.6 Electrostatic electron Oscillations perpendicular to B ",
                "2.7 Electrostatic ion waves perpendicular to B ",
                "2.8 The lower high frequency ",
                "2.9 Electromagnetic waves with B=0, experimental applicaitons ",
                "2.10 Electromagnetic waves perpendicular to B: Ordinary  wave and Extraordinary wave ",
                "2.11 Cutoffs and resonances ",
                "2.12 Electromagnetic waves parallel to B: the Whistler mode, Faraday rotation ",
                "2.13 Hydromagnetic waves: Alfven speed ",
                "2.14 Magnetosonic waves ",
                "2.15 The CMA diagram "
        };

    }

    private void DiffusionAndResistivity() {
        // Entries 3.1, 3.2 and 3.6 are each split over two literals joined by +, so the array
        // still has 10 elements.
        diffusionTopics = new String[]{
                "3.1 Diffusion and mobility in weakly ionized gases: " +
                        "Collision parameters, Diffusion parameters ",
                "3.2 Decay of plasma by diffusion: Ambiplar diffusion, " +
                        "Diffusion in a slab, Diffusion in a Cylinder ",
                "3.3 Steady state Solutions: Constant ionization function, Plane source, Line Source ",
                "3.4 Recombination ",
                "3.5 Diffusion across a magnetic field ",
                "3.6 Collisions in fully ionize plasmas: Plasma resistivity, " +
                        "Mechanics of Coulomb collisions, Physical meanain of n (eta)",
                "3.7 The single-fluid MHD equations",
                "3.8 Diffusion of fully ionized plasmas",
                "3.9 Solutions of the diffusion equation",
                "3.10 Bohm diffusions and neoclassical diffusion"
        };

    }
    private void EquilibriumAndStability() {
        equilibriumTopics = new String[]{
                "4.1 Hydromagnetic equilibrium ",
                "4.2 The concept of ( beta ) ",
                "4.3 Diffusion of magnetic field into a plasma ",
                "4.4 Classification of instabilities ",
                "4.5 Two-stream instability ",
                "4.6 The gravitational instability " };
    }

    private void KineticTheory() {
        kineticTopics = new String[]{
                "5.1 Equaitons of kinetic theory: Boltzman equaiton, Viasov equaiton, Krook collision " +
                        "term, Fokker-Planck equaiton ",
                "5.2 Derivation of the fluid equaitons: Equations of continuity, Momentum equation ",
                "5.3 Plasma osciallations and Landau damping: The meaning of Landau damping. " +
                        "The kinetic energy of a bean of electrons. The effect of initial conditions ",
                "5.4 BGK and Van Kampen modes "};
    }


    private void NonlinearEffects() {
        // Java allows the trailing comma after the last element and adds nothing for it, so this
        // array has 7 entries.
        nonlinearTopics = new String[]{
                "6.1 Sheaths: The necessity for sheaths, The planar sheath equaiton, " +
                        "the Bohm sheath criterion, The Bohm sheath criterion, The Child-Langmuir law," +
                        " Electrostatic probes, Langmuir probes ",
                "6.2 Ion acoustic shock waves: The Sagdeev potential, The critical Mach numbers," +
                        " Wave steepening, Double layers ",
                "6.3 The ponderomotive force: Self-focusing of laser ",
                "6.4 Plasma echoes ",
                "6.5 Reconnection ",
                "6.6 Turbulence ",
                "6.7 Sheath boundaries ",
        };
    }

    /**
     * Content used for any heading that no branch in onCreateView matches.
     */
    private void DefalutMessage() {
        ByDefalutMessagename = new String[]{
                "Items Loading",
        };
    }

    /**
     * Insertion order here is the display order, and each string must equal a literal tested in
     * onCreateView.
     */
    private void addParent() {
        ParentList.add("1.Plasmas as Fluids");
        ParentList.add("2. Waves in Plasmas");
        ParentList.add("3.Diffusion and Resistivity");
        ParentList.add("4.Equilibrium and Stability");
        ParentList.add("5. Kinetic Theory");
        ParentList.add("6. Nonlinear Effects");
    }
    /**
     * Copies the array element by element into a new ArrayList held in ChildList; a null array
     * would throw in the for-each, which the constructor rules out by assigning every array first.
     */
    private void loadChild(String[] modelNames) {
        ChildList = new ArrayList<>();
        for (String model : modelNames)
            ChildList.add(model);
    }
}
