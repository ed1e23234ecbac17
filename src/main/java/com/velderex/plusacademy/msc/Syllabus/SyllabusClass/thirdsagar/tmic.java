/*
 * Lists a three-chapter syllabus on optical fibres, optical communication and microprocessors in
 * an expandable list. The constructor fills the chapter titles and their topic arrays once.
 * onCreateView rebuilds an ordered title-to-topics map on every call. An exact-match chain chooses
 * each chapter's array, loadChild turns it into a fresh list, and that list is stored under the
 * title. The map and the title list are then given to ListAdapter.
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

public class tmic extends Fragment {
    ExpandableListView expandablelistView;
    Map<String, List<String>> ParentListItems;
    List<String> ParentList = new ArrayList<>();
    List<String> ChildList;
    /**
     * Filled once in the constructor and only read afterwards, by loadChild.
     */
    String[] opt, com, mic, ByDefalutMessagename;

    public tmic() {
        ParentList.add("1. Optical fiber waveguide");
        ParentList.add("2. Optical communication system");
        ParentList.add("3. Microprocessor system");

        opt = new String[]{"1.1 Introduction",
                " 1.2 Optical fiber waveguide",
                " 1.3 Losses in fibers",
                " 1.4 Fiber joining",
                " 1.5 Measurement of Fiber characterstics",
                " 1.6 Fiber materials and fiber cables"
        };

        // Ten topics for chapter 2; each string, leading space included, is stored exactly as
        // written.
        com = new String[]{"2.1 Modulation schemes",
                " 2.2 Free space communication",
                " 2.3 Fiber optical communication systems",
                " 2.4 Operating wavelength",
                " 2.5 Emitter characteristics and Emitter design",
                " 2.6 Detector Characteristics and Detector Design",
                " 2.7 Choice of Fibers",
                " 2.8 System Design Consideration",
                " 2.9 Local Area Network",
                " 2.10 Future Development"
        };

        mic = new String[]{"3.1 Introduction",
                " 3.2 Central Processing Unit(CPU)",
                " 3.3 Arithmetic Logic Unit(ALU)",
                " 3.4 General purpose registers",
                " 3.5 Control registers",
                " 3.6 Instruction Registers and Decoder",
                " 3.7 Timing and Control Unit",
                " 3.8 Read and Write",
                " 3.9 Architecture and Organization of 8085 Microprocessor",
                " 3.10 Introduction to 3085 Assembly Language Programming"
        };

        ByDefalutMessagename = new String[]{"Items Loading"};
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // Initialising ParentListItems
        ParentListItems = new LinkedHashMap<>();

        // Walks the titles in insertion order; for example, "3. Microprocessor system" fails the
        // first two tests, matches the third, and gets mic's ten topics.
        for (String HashMapParentKey : ParentList) {
// In this we will check if the ParentList equals to the string.
// If it matches, then we will use different childs for particular.
            if (HashMapParentKey.equals("1. Optical fiber waveguide")) {
                loadChild(opt);
            } else if (HashMapParentKey.equals("2. Optical communication system")) {
                loadChild(com);
            } else if (HashMapParentKey.equals("3. Microprocessor system")) {
                loadChild(mic);
            } else {
                // Reached only when a title matches none of the three tests; that chapter then
                // holds the single row "Items Loading".
                loadChild(ByDefalutMessagename);
            }
            ParentListItems.put(HashMapParentKey, ChildList);
        }
// Link the expandablelistview
        expandablelistView = (ExpandableListView) view.findViewById(R.id.expandableListView1);
        // Giving Adapter using ListAdapter
        ListAdapter listAdapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        // ListAdapter receives the same ParentList whose order the map keys follow.
        expandablelistView.setAdapter(listAdapter);
        return view;
    }

    /**
     * Fills ChildList, the field the loop reads right after; the new list on each call keeps each
     * chapter's topics separate in the map.
     */
    private void loadChild(String[] Array) {
        ChildList = new ArrayList<>();
        for (String string : Array) {
            ChildList.add(string);
        }
    }
}
