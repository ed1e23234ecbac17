/*
 * Presents six galaxy and cosmology topic groups with their subtopics in an expandable list. The
 * titles are added once when the object is created. On each onCreateView call they are walked in
 * order, and each is matched by string equality to one subtopic array. A copy of that array is
 * stored in a new ordered map, and the titles and the map go to a ListAdapter set on the inflated
 * ExpandableListView.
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

public class fgal extends Fragment
{
    /**
     * The initializer block below adds to this list, so this declaration must stay before it
     * because Java initializes in source order.
     */
    List<String> ParentList = new ArrayList<>();
    /**
     * Insertion-ordered, so the groups keep ParentList order.
     */
    Map<String, List<String>> ParentListItems;
    /**
     * Carries the list built by loadChild to the next put in the loop.
     */
    List<String> ChildList;
    ExpandableListView expandablelistView;

    {
        // The double space is also in the matching test in onCreateView, and both strings must
        // stay identical or this group falls back to the placeholder.
        ParentList.add("1. Galactic  Dynamics");
        ParentList.add("2. Large Scale Structure Formation");
        ParentList.add("3. Chemical Evolution of Galaxies");
        ParentList.add("4. Rotation Curves of Galaxies");
        ParentList.add("5. Cluster of Galaxies");
        ParentList.add("6. Galaxy evolution");

    }

    String[] galacticDynamicsItems = {
            "1.1 Orbits of stars inthe Galaxy",
            "1.2  Solution of collisionless Bolzmann equation",
            "1.3 Plummer potential",
            "1.4 Jean's Equation",
            "1.5 Jean's equation in axisymmetic system",
            "1.6 Jean's equation in spherical symmetric system",
            "1.7 Use of Jean's equaitons",
            "1.8 N-body simulations"
    };

    String[] structureFormationItems = {
            "2.1 Newtonian Cosmology: closed flat and open Universe",
            " 2.2 Einstein field equaiton",
            "2.3 Cosmological constant",
            "2.4 Structure of the space-time: Robertson-Walker metric",
            "2.5 Declaration parameter: closed, flat and open Universe",
            "2.6 Co-moving coordinate system: Hubble law",
            "2.7 Eddington equaiton",
            "2.8 Density parameter, Hubble Parameter"
    };

    String[] chemicalEvolutionItems = {
            "3.1 Chemical abundances",
            "3.2  Chemical enrichment",
            "3.3 Galactic chemical evolution",
            "3.4 Interstellar gas in the galaxy",
            "3.5 G-Dwarf problem",
            "3.6 Solution to the G-Dwarf problem",
            "3.7 Element ration"
    };

    String[] rotationCurveItems = {
            "4.1 Theretical background",
            "4.2 Dark matter distribution",
            "4.3 Gravitational lensing and the dark matter",
            "4.4 Lensing equaiton",
            "4.5 Time Delays",
            "4.6 Einstein radius",
            "4.7 Einstein ring"
    };

    String[] clusterItems = {
            "5.1 Cluster Classification",
            "5.2 Abell Cluster: richness and distance class",
            "5.3 Merging cluster",
            "5.4 X-ray cluster"
    };

    String[] galaxyEvolutionItems = {
            "6.1 Angular Momentum of galaxies",
            "6.2 Pancake model",
            "6.3  Primordial vorticity theory",
            "6.4 Hierachy model",
            "6.5 Li model",
            "6.6 Supercluster"
    };
    /**
     * Children for any title with no matching branch, so the group shows one row.
     */
    String[] ByDefalutMessagename = {
            "Items Loading"
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment framework attaches the returned view.
        View view=inflater.inflate(R.layout.fragment_category,container,false);
        // Recreated per call, so an earlier view's entries are not carried over, while ParentList
        // keeps its six titles.
        ParentListItems = new LinkedHashMap<>();
        // Example: "5. Cluster of Galaxies" matches the fifth test, and loadChild turns the four
        // clusterItems into a new list stored under that title.
        for (String itemGroups : ParentList) {
            if (itemGroups.equals("1. Galactic  Dynamics")) {
                loadChild(galacticDynamicsItems);
            } else if (itemGroups.equals("2. Large Scale Structure Formation"))
                loadChild(structureFormationItems);
            else if (itemGroups.equals("3. Chemical Evolution of Galaxies"))
                loadChild(chemicalEvolutionItems);
            else if (itemGroups.equals("4. Rotation Curves of Galaxies"))
                loadChild(rotationCurveItems);
            else if (itemGroups.equals("5. Cluster of Galaxies"))
                loadChild(clusterItems);
            else if (itemGroups.equals("6. Galaxy evolution"))
                loadChild(galaxyEvolutionItems);
            else
                loadChild(ByDefalutMessagename);

            // Must follow loadChild, because put stores whichever list ChildList holds at that
            // moment.
            ParentListItems.put(itemGroups, ChildList);
        }

        // Null if fragment_category has no view with this id, and the next setAdapter call would
        // then throw.
        expandablelistView = (ExpandableListView) view.findViewById(R.id.expandableListView1);

        // getActivity supplies the adapter's context while the fragment is attached during
        // onCreateView.
        ListAdapter listAdapter=new ListAdapter(getActivity(),ParentList,ParentListItems);
        expandablelistView.setAdapter(listAdapter);

        return view;
    }

    /**
     * Builds a fresh list per call so each group keeps its own children.
     */
    private void loadChild(String[] topics) {
        ChildList = new ArrayList<>();
        // Array order is kept. An empty array gives an empty list, and a null array throws
        // NullPointerException.
        for (String item : topics)
            ChildList.add(item);
    }
}
