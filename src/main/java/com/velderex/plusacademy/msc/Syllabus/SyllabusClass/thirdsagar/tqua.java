/*
 * Shows a six-chapter syllabus as an expandable list. The constructor stores the chapter titles
 * and each chapter's topic array, and onCreateView pairs every title with a list of its topics and
 * hands both to ListAdapter. The pairing goes by exact string match between the titles in
 * ParentList and the literals in onCreateView. loadChild builds each topic list in the shared
 * ChildList field just before it is stored in the map.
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

public class tqua extends Fragment{

    ExpandableListView expandablelistView;
    /**
     * Group titles in display order; the adapter receives this list as is.
     */
    List<String> ParentList = new ArrayList<>();
    Map<String, List<String>> ParentListItems;
    /**
     * Scratch slot written by loadChild and read right after by the map put; each call swaps in a
     * new list, so earlier map entries keep their own.
     */
    List<String> ChildList;
    String[] rel,sin,met,kle,dir,inter,ByDefalutMessagename;
    /**
     * Titles added here must match the literals tested in onCreateView character for character, or
     * that group shows only the default item.
     */
    public tqua() {//constructor to add content name in this case parent list
        ParentList.add("1. Relativistic Single Particle Theory ( Zero Spin )");
        ParentList.add("2. Relativistic single particle theory ( Half Spin )");
        ParentList.add("3. Method of Second Quantization");
        ParentList.add("4. Klein-Gordon Field");
        ParentList.add("5. Dirac Field");
        ParentList.add("6. Interacting Field");
        //child for this parent is below defined

        rel = new String[]{"1.1 Klein-Gordon equation", "1.2 Physical Interpretation",
                "1.3 Charged Spin-zero Free Particle", "1.4 Eigenvalues of Operators", "1.5 Interaction with electromagnetic Field"};

        sin = new String[]{"2.1 Dirac Equation: Dirac Matrices", "2.2Charge density and charge current density, basic matrices", "2.3 Spin of a Dirac Particle"
        , "2.4 Free Particle Solutions: Dirac Positron", "2.5 Solution for Neutrino", "2.6 Velocity of Dirac Particle: Zitterbewegung",
                "2.7 Magnetic Moment", "2.8 Charge Conjugation", "2.9 Exact Solution of Central potential problems: Hydrogen Atom",
                "2.10 Dirac Particle in One-dimensional Box"};
        met = new String[]{"3.1 Bosons","3.2 Fermions","3.3 System of Interacting Nosons: Superfludity",
                "3.4 System of Interacting Fermions: Superconductivity"};

        kle = new String[]{"4.1 Klein-Gordon Field as Harmonic Oscillator","4.2 Klein-Gordon Field in Space-Time: Casualty",
                "Klein-Gordon Propagator"};

        dir = new String[]{"5.1 Lorentz Invariance in Dirac Field","5.2 Weyl Spinors","5.3 Dirac Matrices: spin and gamma","5.4 Dirac Field Bilinears",
                "5.5 Quantization of the Dirac Field","5.6 Dirac Propagator", "5.7 Discrete Symmetries in the Dirac Theory",
                "5.8 Introduction to Path Integral Formulation"};
        inter = new String[]{"6.1 Perturbation Theory", "6.2 Perturbation Expansion of Correlation Function",
                "6.3 Wick's Theorem"};
        /****************************escape,default or Item spinner loading item*************************************************************************/
        ByDefalutMessagename = new String[]{"Items Loading"};
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_category, container, false);
        // Rebuilt on every view creation, so a recreated view starts empty; LinkedHashMap keeps
        // keys in ParentList order, six entries here.
        ParentListItems = new LinkedHashMap<>();

        // Each title picks its topic array; for example the second title loads sin, giving that
        // group ten children.
        for (String mparent : ParentList) {
            if (mparent.equals("1. Relativistic Single Particle Theory ( Zero Spin )")) {
                loadChild(rel);
            } else if (mparent.equals("2. Relativistic single particle theory ( Half Spin )")) {
                loadChild(sin);
            } else if (mparent.equals("3. Method of Second Quantization")) {
                loadChild(met);
            } else if (mparent.equals("4. Klein-Gordon Field")) {
                loadChild(kle);
            } else if (mparent.equals("5. Dirac Field")) {
                loadChild(dir);
            } else if (mparent.equals("6. Interacting Field")) {
                loadChild(inter);
            } else {
                //unknown parents get the default child item so the list never holds null
                loadChild(ByDefalutMessagename);
            }

            // Must follow loadChild, since ChildList holds whichever list was built last; a
            // repeated title would leave only its last list under that key.
            ParentListItems.put(mparent, ChildList);
        }

        expandablelistView = (ExpandableListView) v.findViewById(R.id.expandableListView1);
        // The map's keys equal the entries of the title list, one per title.
        ListAdapter adapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(adapter);
        return v;
    }

    /**
     * Copies the array element by element into a fresh ArrayList stored in ChildList; an empty
     * array gives an empty group.
     */
    private void loadChild(String[] modelChild) {
        ChildList = new ArrayList<String>();
        for (String model : modelChild) {
            ChildList.add(model);
        }
    }
}
