/*
 * Shows a fixed quantum mechanics syllabus of eight numbered sections as an expandable list, where
 * each section opens into its numbered topics. The constructor fills the header list and one topic
 * array per section. onCreateView then pairs each header with a fresh list copied from its array
 * and stores the pairs in an insertion-ordered map. It hands the headers and the map to
 * ListAdapter, which is set on the layout's ExpandableListView. Headers find their arrays only by
 * exact string comparison, and the ChildList field carries each copied list from loadChild back to
 * the loop.
 */
package com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.foursagar;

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

public class foqua extends Fragment {
    ExpandableListView expandablelistView;
    /**
     * Headers in display order. They are filled once in the constructor, so a second onCreateView
     * on the same instance reuses them and does not add duplicate headers.
     */
    List<String> ParentList = new ArrayList<>();
    /**
     * loadChild writes this and onCreateView reads it straight after. Each call puts a new list
     * here, so no two map entries share one list.
     */
    List<String> ChildList;
    /**
     * A LinkedHashMap keeps entries in insertion order, which here is the ParentList order.
     */
    Map<String,List<String>>ParentListItems;

    /**
     * There is one array per section, in header order. ByDefalutMessagename is the single-entry
     * list given to any header that matches none of the tests in onCreateView.
     */
    String[] introductionTopics,wavePropagationTopics,operatorTopics,postulateTopics,oneDimensionalTopics
            ,oscillatorTopics,quantumProblemTopics,centralPotentialTopics,ByDefalutMessagename;

    /**
     * A Fragment needs a public no-argument constructor so the system can recreate it. All
     * syllabus data is therefore built here instead of being passed in as arguments.
     */
    public foqua() {

        // Each header text must equal its test in onCreateView character for character, including
        // the trailing colon.
        ParentList.add("1. Introductory Wave Mechanics:");
        ParentList.add("2. Quantum Mechanical Wave Propagation");
        ParentList.add("3. Operator Formalism in Quantum Mechanics:");
        ParentList.add("4. Postulates of Quantum Mechanics");
        ParentList.add("5. One Dimensional Quantum Mechanical Problems:");
        ParentList.add("6. Harmonic Oscillator and Applications");
        ParentList.add("7. Quantum Mechanical Problems and Solutions");
        ParentList.add("8. Central Potential Problems");

        introductionTopics=new String[]{"1.1 Inadequacy of classical mechanics ","1.2 Historical development of quantum theory",
                "1.3 Davisson-Germer experiment: Result and its interpretation","1.4 de Broglie waves","1.5 Group and phase velocity: relations and applications",
                "1.6 Uncertainty principle and its application "};

        wavePropagationTopics=new String[]{"2.1 Equation of wave propagation","2.2 Time dependent and time independent Schr\u00f6dinger equation",
                "2.3 Wave function: information, importance & explanation","2.4 Normalization of wave function","2.5 Expectation values of dynamical quantities",
                "2.6 General solution of Schrodinger equation ","2.7 Time-independent Schrodinger equation in spherical polar coordinates "};

        operatorTopics=new String[]{"3.1 Commuting and noncommuting operators","3.2 Linear Operator","3.3 Hermitian operator ",
                "3.4 Orthogonal functions and orthogonality","3.5 Parity operator,","3.6 Projection operator",
                "3.7 Position and momentum operators ","3.8 Angular momentum operators","3.9 Angular momentum operators",
                "3.10 Commutation relations between ","3.11 Angular momentum operators in spherical polar coordinates "};

        postulateTopics=new String[]{"4.1 Introduction ","4.2 Statement of the postulates","4.3 Physical interpretation ",
                "4.4 Physical implications of the Schrodinger equation","4.5 superposition principle ","4.6 Conservation of probability: equation of continuity ",
                "4.7 Probability density and probability current density: their relations with group velocity","4.8 equation of motion for an observable ",
                "4.9 Principle of first quantization","4.10 Parity and observable ","4.11 Ehrenfest theorem "};

        // This is the largest section, with fifteen entries (5.1 to 5.15), so header 5 opens into
        // fifteen rows.
        oneDimensionalTopics=new String[]{"5.1 Free particle","5.2 Particle in a box","5.3 Box normalization ",
                "5.4 Free particle in an infinite potential well ","5.5 Particle in a  finite potential well ",
                "5.6 Concept of potential: potential with finite walls","5.7 Potential step","5.8 Potential barrier","5.9 Reflection and transmission coefficient",
                "5.10 interpretation tunneling effect ","5.11 Ramsauer Townsend effect","5.12 Smooth barrier ",
                "5.13 Cold emission of electrons in a metal: scanning tunneling microscope","5.14 Alpha decay: Geiger Nuttal law ","5.15 Virtual binding"};

        oscillatorTopics=new String[]{"6.1 Linear harmonic oscillator","6.2 Hermite polynomials, ","6.3 Oscillator wave function ",
                "6.4 Even and odd parity states ","6.5 Energy of harmonic oscillator","6.6 Zero point energy ",
                "6.7 Hamiltonian of harmonic oscillator in terms of Creation and annihilation operator",
                "6.8 eigenvalue and eigenfunction of harmonic oscillator","6.9 Momentum representation for oscillators",
                "6.10 Two coupled harmonic oscillators"};

        quantumProblemTopics= new String[]{"7.1 Schr\u00f6dinger equation for spherically symmetric potential ","7.2 Angular part of Schrodinger equation: Spherical harmonics",
                "7.3 Shapes of orbitals ","7.4 Radial part of Schrodinger equation and its solution for Hydrogen atom",
                "7.5 Laguerre polynomials solution of Schr\u00f6dinger equation for hydrogen atom ","7.6 Transition probabilities and selection rules.  "};

        centralPotentialTopics=new String[]{"8.1 Two interacting particles","8.2 Schrodinger equation for two interacting particles in spherical coordinates",
                "8.3 Rigid rotator","8.4 Free particle radial function","8.5 Particle in a spherical box","8.6 Spherical potential well of finite depth",
                "8.7 General results for two particles bound states"};

        ByDefalutMessagename=new String[]{"Items Loading"};
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // A new map is made on every view creation, so a recreated view starts empty instead of
        // adding to a map left from an earlier view.
        ParentListItems = new LinkedHashMap<>();
        // For each header exactly one branch calls loadChild, so ChildList holds that header's own
        // list when put runs at the end of the body.
        for(String parent:ParentList)
        {
            // The equals check is exact. A header edited in the constructor but not here, for
            // example by dropping its colon, falls through to the else branch and shows a single
            // "Items Loading" row.
            if(parent.equals("1. Introductory Wave Mechanics:"))
            {
                loadChild(introductionTopics);
            }
            else if (parent.equals("2. Quantum Mechanical Wave Propagation"))
            {
                loadChild(wavePropagationTopics);
            }
            else if (parent.equals("3. Operator Formalism in Quantum Mechanics:"))
            {
                loadChild(operatorTopics);
            }
            else if (parent.equals("4. Postulates of Quantum Mechanics"))
            {
                loadChild(postulateTopics);
            }
            else if (parent.equals("5. One Dimensional Quantum Mechanical Problems:"))
            {
                loadChild(oneDimensionalTopics);
            }
            else if (parent.equals("6. Harmonic Oscillator and Applications"))
            {
                loadChild(oscillatorTopics);
            }
            else if (parent.equals("7. Quantum Mechanical Problems and Solutions"))
            {
                loadChild(quantumProblemTopics);
            }
            else if (parent.equals("8. Central Potential Problems"))
            {
                loadChild(centralPotentialTopics);
            }
            else
            {
                loadChild(ByDefalutMessagename);
            }
            // This must follow the branch. For header 5 it stores the fifteen-entry list under "5.
            // One Dimensional Quantum Mechanical Problems:".
            ParentListItems.put(parent,ChildList);
        }
        // R.layout.fragment_category must contain a view with id expandableListView1. Otherwise
        // findViewById returns null and setAdapter throws a NullPointerException.
        expandablelistView=view.findViewById(R.id.expandableListView1);
        // The adapter gets the hosting activity as context, plus the same header list and the map
        // built above.
        ListAdapter listAdapter=new ListAdapter(getActivity(),ParentList,ParentListItems);
        expandablelistView.setAdapter(listAdapter);
        return view;
    }
    /**
     * Copies the array element by element into a new ArrayList and stores it in ChildList. An
     * empty array gives an empty list, and a null array throws a NullPointerException in the loop.
     */
    private void  loadChild(String TopicName[])
    {
        ChildList=new ArrayList<>();
        for(String topic:TopicName)
            ChildList.add(topic);

    }
}
