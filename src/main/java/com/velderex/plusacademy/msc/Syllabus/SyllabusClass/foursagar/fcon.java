/*
 * Lists six condensed-matter topic groups and their subtopics in an expandable list. The
 * initializer sets the titles once per object. onCreateView pairs each title with a subtopic array
 * by exact string match, copies the array into a new list, and puts it into a new ordered map. It
 * then hands the titles and the map to ListAdapter on the layout's ExpandableListView.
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

public class fcon extends Fragment
{
    /**
     * Has to stay above the initializer block, which runs after it in source order and adds to it.
     */
    List<String> ParentList = new ArrayList<>();
    Map<String, List<String>> ParentListItems;
    /**
     * Holds the result of the most recent loadChild call until the loop stores it.
     */
    List<String> ChildList;
    ExpandableListView expandablelistView;

    {
        // Each title must match its string in onCreateView exactly, or that group shows only the
        // placeholder.
        ParentList.add("1. Dynamics-Correlation and Response");
        ParentList.add("2. Topological defects");
        ParentList.add("3. The behavior of electron systems");
        ParentList.add("4. Electron correlaton");
        ParentList.add("5. Two dimensional electron systems");
        ParentList.add("6. Superconductivity and Superfluidity");

    }

    String[] dynamicsCorrelationItems = {
            "1.1 Dynamic correlation and Response function",
            "1.2 The Harmonic Oscillator",
            "1.3 Elastic waves and phonons",
            "1.4 Diffusion",
            "1.5 Langevin theory"
    };

    String[] topologicalDefectItems = {
            "2.1 Characterization of topological defects",
            "2.2 Examples of topological defects",
            "2.3 Energies of vortices and dislocations",
            "2.4 Vortex-unbinding and Kosterlitz-Thouless transition"
    };

    String[] electronSystemItems = {
            "3.1 Fermi-liquid Theory",
            "3.2 Dielectric functions and plasmons",
            "3.3 Long-distance impurity effects in metals",
            "3.4 Hubbard Model",
            "3.5 Anderson Model"
    };

    String[] electronCorrelationItems = {
            "4.1 Correlation energy",
            "4.2 Electron-hole droplets",
            "4.3 Heavy fermion systems"
    };

    String[] twoDimensionalItems = {
            "5.1 Realization of two dimensional electron system",
            " 5.2 Phase transitionin 2D electron system",
            "5.3 Quantum Hall effects"
    };

    String[] superconductivityItems =
            {
            "6.1 The phenomena of superconductivity",
            "6.2 Superfluidity of He(4)",
            "6.3 Energy dispersion and vortex motion",
            "6.4 Sound in liquid He",
            "6.5 Superfluidity of He(3)"
    };

    /**
     * One-row fallback for a title without a matching branch.
     */
    String[] ByDefalutMessagename = {
            "Items Loading"
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_category,container,false);
        // A fresh LinkedHashMap per call keeps the groups in ParentList order and drops any map
        // from an earlier view.
        ParentListItems = new LinkedHashMap<>();
        // Example: "4. Electron correlaton" fails three tests, matches the fourth, and gets a
        // three-item list from electronCorrelationItems.
        for (String itemGroups : ParentList) {
            if (itemGroups.equals("1. Dynamics-Correlation and Response")) {
                loadChild(dynamicsCorrelationItems);
            } else if (itemGroups.equals("2. Topological defects"))
                loadChild(topologicalDefectItems);
            else if (itemGroups.equals("3. The behavior of electron systems"))
                loadChild(electronSystemItems);
            else if (itemGroups.equals("4. Electron correlaton"))
                loadChild(electronCorrelationItems);
            else if (itemGroups.equals("5. Two dimensional electron systems"))
                loadChild(twoDimensionalItems);
            else if (itemGroups.equals("6. Superconductivity and Superfluidity"))
                loadChild(superconductivityItems);
            else
                loadChild(ByDefalutMessagename);

            // Stores the list that loadChild just created, so that call must come first.
            ParentListItems.put(itemGroups, ChildList);
        }

        // Null if the layout lacks this id, in which case setAdapter below throws.
        expandablelistView = (ExpandableListView) view.findViewById(R.id.expandableListView1);

        ListAdapter listAdapter=new ListAdapter(getActivity(),ParentList,ParentListItems);
        expandablelistView.setAdapter(listAdapter);

        return view;
    }

    /**
     * Replaces ChildList with a new list on every call, so lists already in the map are left
     * unchanged.
     */
    private void loadChild(String[] topics) {
        ChildList = new ArrayList<>();
        // Copies in array order; an empty array gives an empty list and a null array throws
        // NullPointerException.
        for (String item : topics)
            ChildList.add(item);
    }
}
