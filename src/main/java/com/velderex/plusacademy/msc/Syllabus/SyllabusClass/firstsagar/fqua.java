/*
 * Fills an expandable list with a six-topic outline whose titles and subtopic strings are fixed in
 * code. The constructor stores the titles in order and sets one array per title. onCreateView
 * turns each title into a map entry: an if/else chain chooses the array, loadChild copies it into
 * ChildList, and the loop stores that list under the title. The ordered title list and the map are
 * then passed to ListAdapter and attached to the list view found in the inflated layout.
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

public class fqua extends Fragment {

    /**
     * Set in onCreateView from the inflated layout, so it refers to the view of the latest
     * creation.
     */
    ExpandableListView expandablelistView;
    /**
     * Order here is the order of map insertion and of the titles given to the adapter.
     */
    List<String> ParentList = new ArrayList<>();
    /**
     * A LinkedHashMap is created on every view creation, keeping insertion order equal to
     * ParentList order.
     */
    Map<String, List<String>> ParentListItems;
    /**
     * Holds the list built by the most recent loadChild call until the loop puts it in the map.
     */
    List<String> ChildList;
    String[] math, post, revi, spin, addi, stat, ByDefalutMessagename;

    /**
     * All data is set in the no-argument constructor, the one Android uses when it recreates the
     * fragment.
     */
    public fqua () {
        // Geting the Parent data from this method

        ParentList.add("1. Mathematical Tools of Quantum Mechanics");
        ParentList.add("2. Postulates of Quantum Mechanics");
        ParentList.add("3. Revisions of Barriers and Bound States in One Dimension");
        ParentList.add("4. Spin and Magnetic Moment");
        ParentList.add("5. Addition of Angular Momenta");
        ParentList.add("6. Stationary Perturbation Theory");

// This is the array for the first topic which will display in Child when it is get expanded.
        math = new String[]{"1.1 One particle wave function space: vector space, scalar product, linear operator, closure relation" ,
                            "1.2 Discrete and continuous bases" ,
                            "1.3 State space , Dirac notation: Ket and bra vectors, duel space, correspondence between ket and bra" ,
                            "1.4 Projection operator, Hermitian conjugation" ,
                            "1.5 Representation in state: Ortonormalization relation, closure relation" ,
                            "1.6 Matrix representations of kets, bras, operators, change of representations" ,
                            "1.7 Eigenvalue equations" ,
                            "1.8 Observables: definition of an observble, the projectors" ,
                            "1.9 sets of commuting observables, complete sets of commuting obsrvables"};

        post = new String[]{"2.1 Statement of the postulates" ,
                            "2.2 Physical Interpretation" ,
                            "2.3 Physical implications of the Schrodinger equation" ,
                            "2.4 Conservation of probability" ,
                            "2.5 Equation of motion for an observable" ,
                            "2.6 Schrodinger, Heisenberg and Interaction pictures"};

        // Two entries, so the third title maps to a two-item list.
        revi = new String[]{"3.1 Double well model of a molecule" ,
                            "3.2 Kronig-Penny model for metasl" };

        spin = new String[]{"4.1 Revision of angular momentum, ladder operators in spherical coordinates" ,
                            "4.2 Need for matrix representation of spin" ,
                            "4.3 Pauli spin matrices" ,
                            "4.4 Spinors and expectation values" ,
                            "4.5 Pauli operators" ,
                            "4.6 Magnetic moment of an electron: precission of an electron in a magnetic field" ,
                            "4.7 Magnetic resonance" ,
                            " 4.8 Space inversion and time reversal" ,
                            "4.9 Isospin"};

        addi = new String[]{"5.1 Addition of two spins" ,
                            "5.2 Addition of two angular momenta: general method" ,
                            "5.3 Vector operators: Wigner-Eckart theorem" ,
                            "5.4 Identical particles and symmetry" ,
                            "5.5 Nuclear Forces" };

        stat = new String[]{"6.1 Perturbation theory" ,
                            "6.2 Non-degenerate case" ,
                            "6.3 Simple application" ,
                            "6.4 Degenerate case, Simple cases of removal of degeneracy" ,
                            "6.5 Exchange degeneracy" ,
                            "6.6 Rayleigh Ritz Variation Method"};

        // Used only by the else branch, giving an unmatched title a single entry.
        ByDefalutMessagename = new String[]{"Items Loading"};

    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The container provides layout parameters only; attachToRoot false leaves attaching the
        // view to the framework.
        View myView = inflater.inflate(R.layout.fragment_category, container, false );
        ParentListItems = new LinkedHashMap<String, List<String>>();

        // Example: "3. Revisions of Barriers and Bound States in One Dimension" selects revi,
        // loadChild copies its 2 strings, and the map gets that title with a 2-item list.
        for ( String Parent: ParentList) {

            // Comparisons are exact and case-sensitive, so each string here must equal its
            // ParentList entry character for character.
            if (Parent.equals("1. Mathematical Tools of Quantum Mechanics")) {
                loadChild(math);
            } else if (Parent.equals("2. Postulates of Quantum Mechanics")) {
                loadChild(post);
            } else if (Parent.equals("3. Revisions of Barriers and Bound States in One Dimension")) {
                loadChild(revi);
            } else if (Parent.equals("4. Spin and Magnetic Moment")) {
                loadChild(spin);
            } else if (Parent.equals("5. Addition of Angular Momenta")) {
                loadChild(addi);
            } else if (Parent.equals("6. Stationary Perturbation Theory")) {
                loadChild(stat);
            } else {
                loadChild(ByDefalutMessagename);
            }

            // Relies on loadChild having just replaced ChildList; each title therefore keeps its
            // own list.
            ParentListItems.put(Parent, ChildList);
        }
        // A layout without expandableListView1 makes this null, and the next setAdapter call fails
        // with a NullPointerException.
        expandablelistView = (ExpandableListView) myView.findViewById(R.id.expandableListView1);
        final ListAdapter adapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(adapter);




        return myView;
    }
    // Copies the given topics into a fresh Child list
    private void loadChild(String[] topics) {

        // A fresh ArrayList on each call stops titles from sharing one list; all topic strings are
        // appended in array order.
        ChildList = new ArrayList<String>();
        for (String model : topics) ChildList.add(model);

    }

}
