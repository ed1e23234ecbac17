/*
 * Presents six mathematical-physics units, from vector analysis through partial differential
 * equations, as an expandable list of headings and sub-topics. The constructor fixes the heading
 * order and one topic array per unit. onCreateView turns each heading into a map entry whose value
 * is a new list copied from the array that its text selects, then gives the headings and the map
 * to ListAdapter on the inflated list view. Selection relies on exact string equality, so the
 * irregular spacing in several headings has to match between the constructor and the comparisons.
 */
package com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.thirdsagar;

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

public class tmath extends Fragment {
    ExpandableListView expandablelistView;
    /**
     * Insertion-ordered map from heading text to its topic list, rebuilt in each onCreateView.
     */
    Map<String, List<String>> ParentListItems;
    List<String> ParentList=new ArrayList<>();
    /**
     * Shared slot between loadChild and the put that follows it; it never carries the topics of
     * two headings at once.
     */
    List<String> ChildList;
    /**
     * One-row list used when a heading matches no branch.
     */
    String ByDefalutMessagename[];
    String[] vectorAnalysisTopics;
    String[] tensorTopics;
    String[] linearVectorSpaceTopics;
    String[] fourierTransformTopics;
    String[] differentialEquationTopics;
    String[] pdeTopics;
    public tmath() {
        // Four spaces after "1", a leading space before "3", and no dot after "1", "3" or "5" are
        // part of these keys. A heading that differs from its literal in onCreateView by any
        // character shows only "Items Loading".
        ParentList.add("1    Vector analysis: ");
        ParentList.add("2. Tensor analysis: ");
        ParentList.add(" 3  Linear vector spaces: ");
        ParentList.add("4. Fourier series and transforms: ");
        ParentList.add("5  Differential equations: ");
        ParentList.add("6. Partial differential equations: ");


        vectorAnalysisTopics = new String[]{
                "1.1 Scalar and vector fields",
                "1.2 law of transformation of vectors, polar and axial vectors, solenoidal vectors, rotational and irrotational vectors, vortex lines",
                "1.3 Curvilinear coordinates: direction cosines, scale factors, curvature of coordinate lines, volume element, rotation of axes, contravarient and covariant vectors",
                "1.4 Gradient, divergence, curl and Laplacian in curvilinear co-ordinates",
                "1.5 Special orthogonal curvilinear coordinates: cylindrical, spherical, ellipsoidal, hyperbolic and parabolic co-ordinates"
        };

        // **2. Tensor analysis**
        tensorTopics = new String[]{
                "2.1 Contravariant, covariant and mixed tensors",
                "2.2 Kronecker delta, tensors of rank greater than two, scalars or invariants",
                "2.3 Tensor fields, symmetric and skew symmetric tensors, fundamental operations with tensors, stress tensor",
                "2.4 Line element and matric tensor, reciprocal tensors, associated tensors, length of a vector, angle between vectors, physical components",
                "2.5 Christoffel’s symbols, transformation laws of Christoffel’s symbols, geodesics, covariant derivatives",
                "2.6 Tensor form of gradient, divergence, curl and Laplacian"
        };

        // **3. Linear vector spaces**
        linearVectorSpaceTopics = new String[]{
                "3.1 Vectors in n-dimensions, linear independence, inner product",
                "3.2 Schwartz inequality, ",
                "3.3 Representation of vectors and linear operators with respect to a basis, change of basis",
                "3.4 Schmidt orthogonalization process",
                "3.5 Linear operators and their matrix representation: symmetric, Hermitian, orthogonal, unitary (normal) matrices ",
                "3.6 Determination of eigen values and eigen vectors of the matrix, diagonalization"
        };

        // **4. Fourier series and transforms**
        fourierTransformTopics = new String[]{
                "4.1 Fourier series representation, even and odd functions",
                "4.2 Fourier series expansion of square, triangular, saw-tooth waves and out put of full wave rectifier",
                "4.3 Complex representation of Fourier series",
                "4.4 Dirac delta function",
                "4.5 Parseval relation",
                "4.6 Fourier transform and convolution theorem",
                "4.7 Laplace transform, Laplace transform of derivatives and integrals",
                "4.8 Use of Fourier and Laplace transform in solving partial differential equations."
        };

        // **5. Differential equations**
        differentialEquationTopics = new String[]{
                "5.1 Series solutions of Bassels’s, Legendre’s, Hermite’s, Laguerre’s differential equations",
                "5.2 Rodrigue’s formula, Recurrence relations, associated Legendre and Laguerre polynomials, orthogonality and generating functions"
        };

        // **6. Partial differential equations**
        pdeTopics = new String[]{
                "6.1 Wave equations, Laplace, Poisson and diffusion equations, boundary value problems, variables",
                "6.2 Method of separation of variables"
        };
        ByDefalutMessagename = new String[]{"Items Loading"};
    }
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // A fresh map per call keeps repeated view creation from mixing in entries from earlier
        // passes.
        ParentListItems = new LinkedHashMap<String, List<String>>();
        for (String heading : ParentList) {
            // Example: " 3  Linear vector spaces: " fails the first two tests and matches the
            // third, filling ChildList with the six 3.x topics.
            if (heading.equals("1    Vector analysis: ")) {
                loadChild(vectorAnalysisTopics);
            } else if (heading.equals("2. Tensor analysis: ")) {
                loadChild(tensorTopics);
            } else if (heading.equals(" 3  Linear vector spaces: ")) {
                loadChild(linearVectorSpaceTopics);
            } else if (heading.equals("4. Fourier series and transforms: ")) {
                loadChild(fourierTransformTopics);
            } else if (heading.equals("5  Differential equations: ")) {
                loadChild(differentialEquationTopics);
            } else if (heading.equals("6. Partial differential equations: ")) {
                loadChild(pdeTopics);
            }else{
                // Only a heading equal to none of the six literals lands here.
                loadChild(ByDefalutMessagename);
            }

            // Stored right after loadChild so the list belongs to this heading; a repeated heading
            // would leave one map entry holding the later list.
            ParentListItems.put(heading, ChildList);

        }
        // Depends on the category layout defining this id; without it findViewById returns null
        // and setAdapter throws.
        expandablelistView = view.findViewById(R.id.expandableListView1);
        // Gets the ordered headings and the map built above, whose keys are those same heading
        // strings.
        ListAdapter adapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(adapter);

        return view;
    } private void loadChild(String[] ChildTexts) {
        // Allocating instead of clearing matters: the previous list is already a map value and
        // must keep its topics.
        ChildList = new ArrayList<>();
        for (String node : ChildTexts)
            ChildList.add(node);
    }
}
