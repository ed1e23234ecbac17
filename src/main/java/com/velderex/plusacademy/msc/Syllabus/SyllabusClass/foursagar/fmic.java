/*
 * Supplies a four-heading syllabus to an ExpandableListView. The constructor stores the headings
 * in order and one topic array per heading. onCreateView walks the headings, picks each array by
 * comparing exact heading text, and collects the pairs in an insertion-ordered map for
 * ListAdapter. loadChild hands its result back through the ChildList field rather than a return
 * value, so each call must be followed by the put that reads it.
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

public class fmic extends Fragment {
    /**
     * Ordered headings, added once in the constructor and never cleared; recreating the view does
     * not duplicate them.
     */
    List<String> ParentList = new ArrayList<>();
    ExpandableListView expandablelistView;
    /**
     * Heading to topic list, rebuilt on each onCreateView; LinkedHashMap preserves the order in
     * which headings were put.
     */
    Map<String, List<String>> ParentListItems;
    /**
     * Set by loadChild and consumed by the put right after it; its value is only meaningful
     * between those two steps.
     */
    List<String> ChildList;

    String[] signalProcessingTopics,combinationalCircuitTopics,vlsiTopics,
            integratedCircuitTopics,ByDefalutMessagename;

    /**
     * All content is created here because the framework rebuilds fragments through this
     * no-argument constructor, so a recreated instance shows the same syllabus.
     */
    public fmic() {

        ParentList.add("1. Integrated Circuit Fabrication and Design");
        ParentList.add("2. Signal Processing and Data Conversion");
        ParentList.add("3. Combinatorial Digital Circuits");
        ParentList.add("4. Very Large Scale Integrated System");




        integratedCircuitTopics= new String[]{"1.1 Monolithic Integrated Circuit Technology",
                "1.2 Fabrication of Bipolar Transistor, FET , IC Diodes, Metal-Semiconductors Contacts, IC Resistors, Capacitors and Inductors",
                "1.3 Logic Gate Characteristics","1.4 NMOS Logic Gates","1.5 CMOS Logic Gates","1.6 BJT Inverter",
                "1.7 TTL Logic Gates","1.8 TTL Output Stages","1.9 Emitter Coupled Logic Circuits","1.10 Comparison of Logic Families"};
        signalProcessingTopics=new String[]{"2.1 Signal and Signal Processing","2.2 Sample and Hold System",
                "2.3 Analog Multiplexer and Demultiplexer", "2.4 D/A Converters",
                "2.5 A/D Converters"};

        combinationalCircuitTopics= new String[]{"3.1 Standard Gate Assemblies","3.2 Binary Adders","3.3 Arithmetic Functions",
                "3.4 Digital Comparator","3.5 Parity Chekcer-Generator","3.6 Decoder-Demultiplexers",
                "3.7  Data Selector Multiplexers","3.8 Encoder","3.9 Read Only Memory ( ROM )","3.10 Two-Dimensional addressing of a ROM",
                "3.11 ROM Applications","3.12 Programmable ROMs (PROMs)","3.13 Erasable PROMs",
                "3.14 Programmable Array Logic","3.15 Programmable Logic Arrays"};

        vlsiTopics= new String[]{"4.1 Dynamic MOS Shift Registers","4.2 Ratioless Shift-Register Stages","4.3 CMOS Domino Logic",
        "4.4 Random Access Memory (RAM)","4.5 Read Write Memory Cells","4.6 Bipolar RAM Cells","4.7 Charge -Coupled Device (CCD)",
                "4.8 CCD Structure"};




        ByDefalutMessagename= new String[]{"Items Loading"};
    }

    /**
     * Pairs every heading with its topics, then binds the headings and the map to the list found
     * in the inflated layout.
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_category, container, false);

        // A fresh map per call prevents leftovers from a previous view of this instance.
        ParentListItems = new LinkedHashMap<>();

        // Matching is by exact string, e.g. "2. Signal Processing and Data Conversion" passes the
        // second check and receives its five topics. A heading whose text differs from these
        // literals by even one character lands in the placeholder branch.
        for (String parents : ParentList) {
            if (parents.equals("1. Integrated Circuit Fabrication and Design")) {
                loadChild(integratedCircuitTopics);
            }
            else if (parents.equals("2. Signal Processing and Data Conversion")) {
                loadChild(signalProcessingTopics);
            }
            else if (parents.equals("3. Combinatorial Digital Circuits")) {
                loadChild(combinationalCircuitTopics);
            }
            else if (parents.equals("4. Very Large Scale Integrated System")) {
                loadChild(vlsiTopics);
            }

            else {
                // Fallback for headings not matched above: a one-item "Items Loading" group.
                loadChild(ByDefalutMessagename);
            }
            // Reads the list loadChild has just assigned; putting a repeated heading would
            // overwrite its earlier topics.
            ParentListItems.put(parents, ChildList);
        }

        // findViewById returns null if the layout lacks this id, which would make setAdapter
        // throw.
        expandablelistView = view.findViewById(R.id.expandableListView1);
        ListAdapter expandableListAdapter = new ListAdapter(getActivity(),ParentList,ParentListItems);
        expandablelistView.setAdapter(expandableListAdapter);
        return view;

    }

    /**
     * Builds a new list per call, so no two headings share a list object; an empty array produces
     * a group with no children.
     */
    private void loadChild(String[] childTopic) {
        ChildList = new ArrayList<>();
        for (String topic : childTopic)
            ChildList.add(topic);
    }
}
