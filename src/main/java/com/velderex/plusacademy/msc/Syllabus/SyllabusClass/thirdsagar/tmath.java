/*
 * Shows a three-chapter mathematics syllabus (complex variables, probability and statistics,
 * curvature) as an expandable list. The constructor sets the chapter titles and a topic array for
 * each chapter. onCreateView walks the titles in order and picks each title's array through an
 * if-else chain keyed on the exact title text. loadChild copies that array into the ChildList
 * field, and the loop stores the result in a LinkedHashMap. The title list and the map then go to
 * ListAdapter, and the adapter is set on the layout's ExpandableListView.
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

public class tmath extends Fragment {
    ExpandableListView expandablelistView;
    /**
     * Replaced by a new LinkedHashMap on every onCreateView, so creating the view again never
     * keeps stale entries, and iteration follows ParentList order.
     */
    Map<String, List<String>> ParentListItems;
    List<String> ParentList = new ArrayList<>();
    List<String> ChildList;
    String[] com, pro, cur, ByDefalutMessagename;

    /**
     * Android recreates fragments through the public no-argument constructor; because all the
     * syllabus data is set here, recreation rebuilds it unchanged.
     */
    public tmath() {
        ParentList.add("1. Complex Variables");
        ParentList.add("2. Probability and Statistics");
        // Must equal the string tested in onCreateView character for character, ampersand
        // included; changing only one side sends this chapter to the "Items Loading" fallback row.
        ParentList.add("3. Curvature & Field Equation");


        // Twelve topics, shown as twelve child rows in this order.
        com = new String[]{"1.1 Complex variables and functions",
                "1.2 Cauchy-Riemann conditions:analytic funcions",
                "1.3 Deriatives of analytic functions",
                "1.4 Cauchy integral theorem, formula and applications",
                "1.5 Laurent expansion",
                "1.6 Singularities: poles, branch points, analytic continuation",
                "1.7 Calculus of residues and applications",
                "1.8 Evaluation of definite integrals",
                "1.9 Evaluation of sums",
                "1.10 Mapping and conformal transformations",
                "1.11 Method of steepest descents",
                "1.12 Dispersion relations"
        };

        pro = new String[]{"2.1 Review of probability",
                "2.2 Random variables: discrete Probability, mean and variance",
                "2.3 Moments of probability",
                "2.4 Covariance and correlation, marginal and conditional probability",
                "2.5 Distribution functions:binomial, Poison and Gauss normal distributions",
                "2.6 Transformations of random variables",
                "2.7 Error propagation",
                "2.8 Fitting curves to data",
                "2.9 The chi square distribution",
                "2.10 Student t-distribution",
                "2.11 Confidence intervals",
                "2.12 Error analysis"
        };

        cur = new String[]{"3.1 The Riemann Tensor ",
                "3.2 Properties of Riemann Tensor",
                "3.3 Riemannian Curvature",
                "3.4 The Ricci Tensor",
                "3.5 Zero Curvature and Euclidian Metric",
                "3.6 Flat Riemannian Spaces",
                "3.7 Normal Co-ordinates",
                "3.8 Schur's Theorems",
                "3.9 The Einstein Tensor",
                "3.10 The Einstein Field Equation"
        };

        ByDefalutMessagename = new String[]{"Items Loading"};
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // Initialising ParentListItems
        ParentListItems = new LinkedHashMap<>();

        // If a title appeared twice in ParentList, the second put would overwrite the first map
        // entry while the list still held two headers, so titles must be unique.
        for (String HashMapParentKey : ParentList) {
// In this we will check if the ParentList equals to the string.
// If it matches, then we will use different childs for particular.
            if (HashMapParentKey.equals("1. Complex Variables")) {
                loadChild(com);
            } else if (HashMapParentKey.equals("2. Probability and Statistics")) {
                loadChild(pro);
            } else if (HashMapParentKey.equals("3. Curvature & Field Equation")) {
                loadChild(cur);
            } else {
                loadChild(ByDefalutMessagename);
            }
            // ChildList here is the list the branch above just built.
            ParentListItems.put(HashMapParentKey, ChildList);
        }
// Link the expandablelistview
        expandablelistView = (ExpandableListView) view.findViewById(R.id.expandableListView1);
        // Giving Adapter using ListAdapter
        ListAdapter listAdapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(listAdapter);
        return view;
    }

    /**
     * Copies the array element by element into a new ArrayList; an empty array gives an empty
     * list, so that title would show no topics.
     */
    private void loadChild(String[] Array) {
        ChildList = new ArrayList<>();
        for (String string : Array) {
            ChildList.add(string);
        }
    }
}
