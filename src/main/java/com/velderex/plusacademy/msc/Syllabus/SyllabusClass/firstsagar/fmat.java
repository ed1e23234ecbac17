/*
 * Shows a fixed outline of six numbered topics, each with its subtopics, in an expandable list.
 * The constructor fills the title list and one string array per title. onCreateView walks the
 * titles in order and picks the matching array by exact string comparison. loadChild copies that
 * array into the shared ChildList field, which is then stored in an insertion-ordered map under
 * the title. The titles and the map go to ListAdapter, which is set on the ExpandableListView from
 * the inflated layout.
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

public class fmat extends Fragment {


    /**
     * Looked up in the inflated layout and reassigned on every onCreateView call.
     */
    ExpandableListView expandablelistView;
    /**
     * Titles in display order. These exact strings are compared again in onCreateView, so a title
     * edited here must be edited there too, or it falls to the else branch.
     */
    List<String> ParentList = new ArrayList<>();
    /**
     * Rebuilt as a new LinkedHashMap on each onCreateView, so its keys follow ParentList order and
     * a recreated view starts with no old entries.
     */
    Map<String, List<String>> ParentListItems;
    /**
     * Scratch list shared by loadChild and the loop in onCreateView: loadChild replaces it and the
     * loop stores it right after.
     */
    List<String> ChildList;
    String[] tensors, vector, integral, sturm, green, group, ByDefalutMessagename;

    /**
     * Android recreates fragments through the public no-argument constructor, so all topic data is
     * built here rather than passed in.
     */
    public fmat() {
        // Geting the Parent data from this method

        ParentList.add("1. Tensors and Differential Forms");
        ParentList.add("2. Vector Space and Eignevalue Problems");
        ParentList.add("3. Integral Transforms");
        ParentList.add("4. Sturm-Liouville Theory");
        ParentList.add("5. Green's Function");
        ParentList.add("6. Group Theory");

// This is the array for the first topic which will display in Child when it is get expanded.
        tensors = new String[]{"1.1 Review of tensor analysis: inverse transformation,quotient rule-spinors" ,
                               "1.2 Pseudotensors and dual tensors" ,
                               "1.3 Tensors in general coordinates: Metric tensor, covariant and contravariant bases, covariant derivatives, evaluating christoffel symbols, tensor derivative operators" ,
                               "1.4 jacobian and inverse" ,
                               "1.5 Differential forms:Introductionexterior algebra, complementary differential forms" ,
                               "1.6 Differentiating forms:Exterior derivatives, Maxwell's equations" ,
                               "1.7 Integrating forms:Stoke's, Green's and Gauss theorems  "};

        vector = new String[]{"2.1 Vectors in function space: Schwarz inequality, Orthogonal expansions and scalar prducs" ,
                              "2.2 Gram-Schmidt orthogonalization" ,
                              "2.3 Operators: commutation identity, inverse and adjoint, Basis expansion of operators and adjoint, self adjoint operators" ,
                              "2.4 Invariants" ,
                              "2.5 Eigenvalue problems: Matrix and Hermitian problems, diagonalization, spectral decomposition, expectation values, normal and non-normal matrices" };

        integral = new String[]{"Fourier transform and convolution theorem" ,
                                "signal processing applications" ,
                                "Discerete Fourier transforms" ,
                                "Laplace transform of derivatives and integrals" ,
                                "Derivative and integration of Laplace transform" ,
                                "Laplace convolution theorem" ,
                                "Inverse Laplace transforms,Integral equations  " };

        sturm = new String[]{"4.1 Introductioon" ,
                             "4.2 Hermitian operators, self adjoint ordinary differenial equations" ,
                             "4.3 Ordinary differential equation eigenvalue problems " ,
                             "4.4 Variation method"};

        green = new String[]{"5.1 Introduction" ,
                             "5.2 One dimensional problems: General properties, Form of Green's function, other ordinary conditions, relation to integral equations" ,
                             " Problems in two and three dimensions: self adjoint problems, eigenfunction expansions form of Green's funtions"};

        group = new String[]{"6.1 Introduction" ,
                             "6.2 Representation of groups" ,
                             "6.3 Symmetry and physics" ,
                             "6.4 Discerete groups" ,
                             "6.5 Direct products" ,
                             "6.6 Symmetric group" ,
                             "6.7 Continuous groups, Lie groups and their generators" ,
                             "6.8 Group SO(2) and SO(3)" ,
                             "6.9 Group SU(2) and SU(2)-SO(3) homomorphism" ,
                             "6.10 Group SU(3)" ,
                             "Lorentz group" ,
                             "6.12 Lorentz covariance of Maxwell's equations" ,
                             "6.13 Space groups"};

        // One-item fallback list for any title that matches no branch below.
        ByDefalutMessagename = new String[]{"Items Loading"};

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false, so container only supplies layout parameters and the fragment
        // framework attaches the returned view itself.
        View myViewInflate = inflater.inflate(R.layout.fragment_category, container, false );
        ParentListItems = new LinkedHashMap<String, List<String>>();

        // For example, "6. Group Theory" reaches the last named branch, group's 13 entries are
        // copied, and the map receives that title with a 13-item list.
        for ( String Parent: ParentList) {

            if (Parent.equals("1. Tensors and Differential Forms")) {
                loadChild(tensors);
            } else if (Parent.equals("2. Vector Space and Eignevalue Problems")) {
                loadChild(vector);
            } else if (Parent.equals("3. Integral Transforms")) {
                loadChild(integral);
            } else if (Parent.equals("4. Sturm-Liouville Theory")) {
                loadChild(sturm);
            } else if (Parent.equals("5. Green's Function")) {
                loadChild(green);
            } else if (Parent.equals("6. Group Theory")) {
                loadChild(group);
            } else {
                loadChild(ByDefalutMessagename);
            }

            // Must come after the loadChild call for the same title; storing ChildList earlier
            // would pair the title with the previous title's list.
            ParentListItems.put(Parent, ChildList);
        }
        // The layout must hold an ExpandableListView with this id; otherwise findViewById returns
        // null and setAdapter throws a NullPointerException.
        expandablelistView = (ExpandableListView) myViewInflate .findViewById(R.id.expandableListView1);
        final ListAdapter adapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(adapter);
        return myViewInflate ;
    }
    // Copies the given topics into a fresh Child list
    private void loadChild(String[] topics) {
        // A new list per call keeps every map value separate; reusing one list would leave all
        // titles sharing the last array's contents.
        ChildList = new ArrayList<String>();
        for (String model : topics) ChildList.add(model);
    }
}
