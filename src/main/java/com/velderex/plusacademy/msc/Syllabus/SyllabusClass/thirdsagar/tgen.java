/*
 * Shows a three-chapter syllabus as an expandable list of chapter titles, each opening to its
 * numbered topics. The constructor fills the chapter titles and one topic array per chapter. Each
 * onCreateView call turns them into an ordered map from title to topics and hands it, with the
 * title list, to ListAdapter. For each title, the loop picks an array by exact title match, and
 * loadChild leaves that array's topics in the shared ChildList field, which the loop stores right
 * after, so those two steps must stay in that order.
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

public class tgen extends Fragment {
    ExpandableListView expandablelistView;
    Map<String, List<String>> ParentListItems;
    /**
     * Initialised at its declaration, which runs before the constructor body, so the list exists
     * when the titles are appended; its order is the order the chapters take in the map and the
     * adapter.
     */
    List<String> ParentList = new ArrayList<>();
    List<String> ChildList;
    String[] into, ten, fie, ByDefalutMessagename;

    public tgen() {
        ParentList.add("1. Introduction");
        ParentList.add("2. Tensor analysis");
        ParentList.add("3. Field equations in free space");

        into = new String[]{ "1.1 Physics and geometry",
                " 1.2 Riemannian geometry",
                " 1.3 Tensor algebra",
                " 1.4 Vector transplantation",
                " 1.5 Affine connection",
                " 1.6 Christoffel symbol",
                " 1.7 Geodesic equation",
                " 1.8 Gaussian co-ordinates"
        };

        // Ten elements; the last one holds both 2.10 and 2.11 in a single string, so it forms one
        // row, not two.
        ten = new String[]{"2.1 Covariant differentiation",
                " 2.2 Symmetric and antisymmetric tensors",
                " 2.3 Close and exact tensors, tensor densities",
                " 2.4 Symmetry and killing vectors",
                " 2.5 Maxwell\ufffds equation in tensor form",
                " 2.6 Relativistic mechanics",
                " 2.7 Fluid dynamics",
                " 2.8 Gravity as a metric phenomenon",
                " 2.9 Equivalence principle",
                " 2.10 Mach\ufffds principle, 2.11 Red shift"
        };

        fie = new String[]{"3.1 Riemann curvature tensor",
                " 3.2 Ricci tensor",
                " 3.3 Bianchi identities",
                " 3.4 Integrability and Riemann tensor",
                " 3.5 Pseudo Euclidean and flat space",
                " 3.6 Einstein field equation for free space",
                " 3.7 Einstein tensor"

        };

        // One-row fallback for any title that none of the tests in onCreateView recognises.
        ByDefalutMessagename = new String[]{"Items Loading"};
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // Initialising ParentListItems
        ParentListItems = new LinkedHashMap<>();

        // With "2. Tensor analysis", the first test fails and the second matches, so ten's ten
        // topics go into ChildList and are stored under that title.
        for (String HashMapParentKey : ParentList) {
// In this we will check if the ParentList equals to the string.
// If it matches, then we will use different childs for particular.
            if (HashMapParentKey.equals("1. Introduction")) {
                loadChild(into);
            } else if (HashMapParentKey.equals("2. Tensor analysis")) {
                loadChild(ten);
            } else if (HashMapParentKey.equals("3. Field equations in free space")) {
                loadChild(fie);
            } else {
                loadChild(ByDefalutMessagename);
            }
            // put keeps a reference to ChildList, not a copy, which is why loadChild must create a
            // new list for each title.
            ParentListItems.put(HashMapParentKey, ChildList);
        }
// Link the expandablelistview
        expandablelistView = (ExpandableListView) view.findViewById(R.id.expandableListView1);
        // Giving Adapter using ListAdapter
        ListAdapter listAdapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        // fragment_category must contain expandableListView1, or findViewById returns null and
        // this call throws.
        expandablelistView.setAdapter(listAdapter);
        return view;
    }

    private void loadChild(String[] Array) {
        // A new list on each call keeps the chapters apart; clearing and refilling a single list
        // would leave every map entry pointing at the same list, so every chapter would show the
        // last chapter's topics.
        ChildList = new ArrayList<>();
        for (String string : Array) {
            ChildList.add(string);
        }
    }
}
