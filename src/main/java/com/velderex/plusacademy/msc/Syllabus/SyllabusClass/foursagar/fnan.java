/*
 * Feeds a six-heading syllabus into an ExpandableListView. The constructor records the headings in
 * display order and one topic array per heading. On each onCreateView, a chain of exact string
 * comparisons maps every heading to its array. loadChild turns the chosen array into a list and
 * leaves it in the ChildList field, where the following put picks it up. The finished
 * insertion-ordered map and the heading list are given to ListAdapter.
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

public class fnan extends Fragment {
    /**
     * Headings in the order they are shown, appended once by the constructor.
     */
    List<String> ParentList = new ArrayList<>();
    ExpandableListView expandablelistView;
    /**
     * Heading to its topic list; a LinkedHashMap is used so iteration follows the order of the
     * puts, which is the order of ParentList.
     */
    Map<String, List<String>> ParentListItems;
    /**
     * Hand-off slot between loadChild and the put that follows it; each loadChild call replaces it
     * with a new list.
     */
    List<String> ChildList;

    /**
     * Six topic arrays, each matched to one heading in onCreateView, plus a placeholder array for
     * unmatched headings.
     */
    String[] conductanceTopics,transmissionTopics,quantumHallTopics,
            preliminaryTopics,localizationTopics,doubleBarrierTopics,ByDefalutMessagename;

    /**
     * The framework calls this no-argument constructor when it recreates the fragment, so filling
     * the data here gives every instance identical content.
     */
    public fnan() {

        ParentList.add("1. Preliminary concepts");
        ParentList.add("2. Conductance from Transmission");
        ParentList.add("3. Transmissions function, S-matrix and Green's function");
        ParentList.add("4. Quantum Hall effect");
        ParentList.add("5. Localization and Fluctutions");
        ParentList.add("6. Double barrier tunneling");


        preliminaryTopics= new String[]{"1.1 2-Dimensional electron gas",
                "1.2 Effective mass, Density of states","1.3 Characteristics lengths","1.4 Low field magnetoresistance",
                "1.5 High field magnetoresistance","1.6 Transverse modes","1.7 Drift velocity or Fermi Velocity"};

        conductanceTopics= new String[]{"2.1 Resistance of a ballistic conductor","2.2 Landauer formula",
                "2.3 Where is the Resistance",
                "2.4 What does a voltage probe measure?","2.5 Non-zero temperature and bias",
                "2.6 Exclusion principle",
                "2.7 Use of Landauer-Buetticker formula"};

        transmissionTopics= new String[]{"3.1 Tarnsmissioin function and S-matrix",
                "3.2 Combining S-matrices","3.3 Green's function","3.4S-matrix and Green's functions","3.5 Tight-binding model",
                "3.6 Self Energy"," 3.7 Relation to other formalism","3.8 Feynman Paths"};

        quantumHallTopics= new String[]{"4.1 Oritin of zero resistance ", "4.2 Effect of backscattering"};

        localizationTopics= new String[]{"5.1 Localization length",
                "5.2 Weak Localization","5. 3 Effect of magnetic field","5.4 Conductance fluctuations"
                ,"5.5 Diagrammatic perturbation theory"};

        doubleBarrierTopics= new String[]{"6.1 Coherent resonant tunneling",
        "6.2 Effect of scattering", "6.3 Single electron tunneling"};


        ByDefalutMessagename= new String[]{"Items Loading"};
    }

    /**
     * Rebuilds the heading-to-topics map on each call and attaches it, with the headings, to the
     * list view from the inflated layout.
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_category, container, false);

        // New map per call, so recreating the view on the same instance starts from an empty
        // mapping.
        ParentListItems = new LinkedHashMap<>();

        // Each heading is tested against the literals in turn. For example, "4. Quantum Hall
        // effect" fails the first three tests, matches the fourth and gets its two topics. The
        // literals must equal the constructor's strings exactly, or the heading falls through to
        // the placeholder.
        for (String parents : ParentList) {
            if (parents.equals("1. Preliminary concepts")) {
                loadChild(preliminaryTopics);
            }
            else if (parents.equals("2. Conductance from Transmission")) {
                loadChild(conductanceTopics);
            }
            else if (parents.equals("3. Transmissions function, S-matrix and Green's function")) {
                loadChild(transmissionTopics);
            }
            else if (parents.equals("4. Quantum Hall effect")) {
                loadChild(quantumHallTopics);
            }
            else if (parents.equals("5. Localization and Fluctutions")) {
                loadChild(localizationTopics);
            }
            else if (parents.equals("6. Double barrier tunneling")) {
                loadChild(doubleBarrierTopics);
            }
            else {
                // Used only for a heading that matches none of the six literals; it yields a
                // single "Items Loading" row.
                loadChild(ByDefalutMessagename);
            }
            // Stores whatever loadChild just placed in ChildList; a duplicate heading key would
            // replace the earlier group.
            ParentListItems.put(parents, ChildList);
        }

        // If the inflated layout has no view with this id, findViewById returns null and the
        // setAdapter call throws.
        expandablelistView = view.findViewById(R.id.expandableListView1);
        ListAdapter expandableListAdapter = new ListAdapter(getActivity(),ParentList,ParentListItems);
        expandablelistView.setAdapter(expandableListAdapter);
        return view;

    }

    /**
     * Each call allocates a new list and copies the array in order, so map entries never share a
     * list; a zero-length array gives an empty group.
     */
    private void loadChild(String[] childTopic) {
        ChildList = new ArrayList<>();
        for (String topic : childTopic)
            ChildList.add(topic);
    }
}
