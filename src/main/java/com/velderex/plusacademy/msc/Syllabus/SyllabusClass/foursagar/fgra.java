/*
 * Builds a two-level syllabus list for one screen. The constructor fills an ordered list of five
 * numbered headings and one topic array per heading. onCreateView pairs each heading with its
 * topics by comparing the exact heading text, then hands the headings and the pairing to
 * ListAdapter on an ExpandableListView. The heading text in the constructor and the literals in
 * the branches must stay identical. The shared ChildList field carries each heading's topics from
 * loadChild to the map, so loadChild must run before every put.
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

public class fgra extends Fragment {
    /**
     * Headings in display order; the constructor fills this once per instance, so a rebuilt view
     * reuses it without gaining duplicate headings.
     */
    List<String> ParentList = new ArrayList<>();
    ExpandableListView expandablelistView;
    /**
     * Heading to topics; a LinkedHashMap keeps the heading order of ParentList when the adapter
     * reads it.
     */
    Map<String, List<String>> ParentListItems;
    /**
     * Scratch slot that loadChild writes and the following put reads; after the loop it still
     * holds the last heading's topics.
     */
    List<String> ChildList;

    /**
     * One topic array per heading, plus a one-entry placeholder for any heading that no branch
     * matches.
     */
    String[] linearizedTopics,fieldEquationTopics,schwarzschildTopics,stellarTopics,
            cosmologyTopics,ByDefalutMessagename;

    /**
     * Android recreates a fragment through its public no-argument constructor, so all content is
     * set here rather than passed in, and every new instance gets the same data.
     */
    public fgra() {

        ParentList.add("1. Linearized field equations");
        ParentList.add("2. Field equation in nonempty space");
        ParentList.add("3. Schwarzschild solution");
        ParentList.add("4. Stellar equilibrium and gravitational collapse");
        ParentList.add("5. Cosmology");




        linearizedTopics= new String[]{"1.1 Linearizatioon of the field equations",
                "1.2 Time independent and spherically symmetric field","1.3 Solution of the lineralized equaiton",
                "1.4 Gravitational waves"};
        fieldEquationTopics=new String[]{"2.1 Energy momentum tensor","2.2 Eelctromagnetic field",
                "2.3 Field equation in non empty space", "2.4 Classical limit of gravitational equaitons",
                "2.5 Equation of  motion", "2.6 Conservation law in General relativity"};

        schwarzschildTopics= new String[]{"3.1 Schwarzschild solutin","3.2 Perihelia shift",
                "3.3 Null geodesic and bending of light","3.4 Schwarzschild coordinates and Kruskal co-ordinates"};

        stellarTopics= new String[]{"4.1 Relativistic stellar Structure","4.2 Interior Schwarzschild solution",
                "4.3 Stellar stability","4.4 Gravitational Collapse","4.5 Virial theorem","4.6 Jeans mass and length"};

        cosmologyTopics= new String[]{"5.1 Cosmological Principle","Isotropy and homogeneity","5.3 Cosmic microwave background radiation: Isotropy",
          "5.4 Cosmic microwave background radiation: Temperature fluctuation","5.5 De Sitter space","5.6 De Sitter cosmology",
          "5.7 Robertson Walker metric","5.8 Kinematices in RW space","5.9 Co-moving coordinate system: Hubble Law","5.10 Friedmann equilibrium thermodynamics",
          "Entropy"};










        ByDefalutMessagename= new String[]{"Items Loading"};
    }

    /**
     * Rebuilds the heading-to-topics map from the constructor's data each time the view is
     * created, then attaches it to the list inside the inflated layout.
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_category, container, false);

        // A new map on each call keeps a repeated onCreateView on the same instance from stacking
        // onto old entries.
        ParentListItems = new LinkedHashMap<>();

        // Each heading selects its array by exact text. For example, "3. Schwarzschild solution"
        // fails the first two checks, matches the third and gets the four Schwarzschild topics.
        // Editing a heading in only one of the two places sends it to the placeholder.
        for (String parents : ParentList) {
            if (parents.equals("1. Linearized field equations")) {
                loadChild(linearizedTopics);
            }
            else if (parents.equals("2. Field equation in nonempty space")) {
                loadChild(fieldEquationTopics);
            }
            else if (parents.equals("3. Schwarzschild solution")) {
                loadChild(schwarzschildTopics);
            }
            else if (parents.equals("4. Stellar equilibrium and gravitational collapse")) {
                loadChild(stellarTopics);
            }
            else if (parents.equals("5. Cosmology")) {
                loadChild(cosmologyTopics);
            }
            else {
                // Any heading that matches none of the literals above gets the single "Items
                // Loading" entry.
                loadChild(ByDefalutMessagename);
            }
            // Stores the list just built by loadChild; a repeated heading would replace its
            // earlier entry instead of adding a second group.
            ParentListItems.put(parents, ChildList);
        }

        // The inflated layout must contain this id; otherwise findViewById returns null and
        // setAdapter throws.
        expandablelistView = view.findViewById(R.id.expandableListView1);
        ListAdapter expandableListAdapter = new ListAdapter(getActivity(),ParentList,ParentListItems);
        expandablelistView.setAdapter(expandableListAdapter);
        return view;

    }

    /**
     * Copies the array into a fresh list on every call, so each heading's map entry owns its own
     * list; an empty array yields an empty group.
     */
    private void loadChild(String[] childTopic) {
        ChildList = new ArrayList<>();
        for (String topic : childTopic)
            ChildList.add(topic);
    }
}
