/*
 * Shows a fixed syllabus of nine electronics units, numbered 17 to 25, as an expandable list of
 * headings with their topics. The constructor fills the ordered heading list and one topic array
 * per heading. Each onCreateView call maps every heading to a new list of its topics, then passes
 * the heading list and the map to ListAdapter. The ChildList field carries each list from
 * loadChild back to the loop, so the call order of loadChild and put matters.
 */
package com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.secsagar;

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

public class smodern extends Fragment {
    ExpandableListView expandablelistView;
    /**
     * Holds only the list from the last loadChild call; the loop reads it right after each call.
     */
    List<String> ChildList;
    /**
     * Keys are the heading strings, so two equal headings would collapse into one entry while
     * ParentList still held both.
     */
    Map<String, List<String>> ParentListItems;

    /**
     * Field initialisers run before the constructor body, so this list exists when the constructor
     * adds to it.
     */
    List<String> ParentList = new ArrayList<>();
    String[] networkTheoremTopics;
    String[] semiconductorTopics;
    String[] transistorTopics;
    String[] amplifierTopics;
    String[] opAmpTopics;
    String[] feedbackTopics;
    String[] oscillatorTopics;
    String[] fetTopics;
    String[] digitalTopics;
    String[] ByDefalutMessagename;



    /**
     * Needs to stay public and argument-free so the framework can recreate the fragment; every
     * instance rebuilds its own headings and topic arrays here.
     */
    public  smodern(){
        // The trailing colon is part of the key and must also appear in the matching branch in
        // onCreateView.
        ParentList.add("17. Network Theorems:");
        ParentList.add("18. Semiconductor and Diodes");
        ParentList.add("19. Bipolar Junction Transistors");
        ParentList.add("20. Amplifiers");
        ParentList.add("21. Operational amplifiers");
        ParentList.add("22. Feedback Amplifier");
        ParentList.add("23. Oscillators");
        ParentList.add("24. FET and UJT");
        ParentList.add("25. Digital Electronics and Logic gates");
        // Each array's order is the order its topics are copied into the child list, for example
        // five entries under heading 17.
        networkTheoremTopics = new String[]{"17.1 Superposition Theorem", "17.2 Ideal constant-voltage source", "17.3 Ideal constant current source", "17.4 Thevenin’s and Norton’s Theorem and their applications", "17.5 maximum power transfer theorem " };
        semiconductorTopics = new String[]{"18.1 Review of semiconductor, types of semiconductor", "18.2 energy bands in semiconductors", "18.3 Different types of diodes, P-N junction diode, characteristics", "18.4 application of junction diode as half wave and full wave rectifier", "18.5 bridge rectifier, R-C filter, ripple factors", "18.6 zener diode and it’s application in voltage regulation circuit"};
        transistorTopics = new String[]{"19.1 PNP and NPN transistors, transistor input, output and transfer characteristics in different configurations", "19.2 α and β of transistor",
                                        "19.3 transistor biasing, load lines, Q-point, optimum Q-point, bias stabilization, stability factor", "19.4 CB, CE, and CC amplifiers and their DC and AC equivalent circuits",
                                        "19.5 amplifier gain (voltage, current, power) calculations", "19.6 AC-input and output impendances of different amplifiers", "19.7 phase inversion in CE amplifier"};
        amplifierTopics = new String[]{"20.1 Cascaded amplifiers", "20.2 R-C coupled amplifier", "20.3 overall voltage gain", "20.4 frequency response", "20.5 power amplifiers"};
        opAmpTopics = new String[]{"21.1 Differential amplifiers, ac analysis of differential amplifier", "21.2 differential gain, input impedance, common mode gain", "21.3 common mode rejection ratio (CMRR)",
                                   "21.4 Operational amplifier", "21.5 inverting and noninverting mode of Op-Amp"};
        feedbackTopics = new String[]{" 22.1 Introduction of feedback and their types",
                                      "22.2 Negative feedback and positive feedback, advantages of negative voltage feedback",
                                      "22.3 different types of feedback amplifier: voltage-series feedback",
                                      "22.4 voltage shunt feedback, current series feedback, current shunt feedback "};
        oscillatorTopics = new String[]{" 23.1 Barkhausen criterion", "23.2 working principle of Hartely, Colpitt’s and phase shift oscillators", "23.3 Multivibrators and their working principle"};
        fetTopics = new String[]{"24.1 Field effect transistor, its characteristics",
                                 "24.2 FET as an amplifier with infinite input impedance",
                                 "24.3 Unijunction transistor and its characteristics", "24.4 UJT as a relaxation oscillator "};
        digitalTopics=new String[]{"25.1 Decimal, Binary, Octal and Hexadecimal number of systems and their inter-conversion",
                                   "25.2 Addition and subtraction of binary numbers, ",
                                   "25.3 Boolean algebra and de Morgan’s theorem", "25.4 OR, AND, NOT, NOR, NAND, X-OR and X-NOR gates NOR and NAND gate as basic building block",
                                   "25.5 Half adders and full adders", "25.6 RS, JK, D-flip flops "};
        // Fallback single-item list for a heading that no branch matches.
        ByDefalutMessagename = new String[]{"Items Loading"};

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // Rebuilt on every view creation; LinkedHashMap keeps the nine headings in ParentList
        // order when iterated.
        ParentListItems = new LinkedHashMap<>();
        for (String parent : ParentList) {
            // Exact equality means any spelling or punctuation change to a heading in the
            // constructor must be copied here, or that heading falls through to "Items Loading".
            if (parent.equals("17. Network Theorems:")) {
                loadChild(networkTheoremTopics);
            } else if (parent.equals("18. Semiconductor and Diodes")) {
                loadChild(semiconductorTopics);
            } else if (parent.equals("19. Bipolar Junction Transistors")) {
                loadChild(transistorTopics);
            } else if (parent.equals("20. Amplifiers")) {
                loadChild(amplifierTopics);
            } else if (parent.equals("21. Operational amplifiers")) {
                loadChild(opAmpTopics);
            } else if (parent.equals("22. Feedback Amplifier")) {
                loadChild(feedbackTopics);
            } else if (parent.equals("23. Oscillators")) {
                loadChild(oscillatorTopics);
            } else if (parent.equals("24. FET and UJT")) {
                loadChild(fetTopics);
            } else if (parent.equals("25. Digital Electronics and Logic gates")) {
                loadChild(digitalTopics);
            } else {
                loadChild(ByDefalutMessagename);
            }
            // Safe from aliasing because loadChild allocates a new list each time, so heading 25
            // keeps its six digital topics while heading 17 keeps its five.
            ParentListItems.put(parent, ChildList);
        }

        // If the layout has no view with this id, findViewById returns null and the next line
        // throws.
        expandablelistView = (ExpandableListView)view.findViewById(R.id.expandableListView1);
        // The fragment is attached while onCreateView runs, so getActivity supplies the adapter's
        // context here.
        ListAdapter listAdapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(listAdapter);
        return view;
    }

    /**
     * Copies the array element by element into a new ArrayList stored in ChildList; an empty array
     * yields an empty list and a null array throws NullPointerException.
     */
    private void loadChild(String[] topics) {
        ChildList = new ArrayList<>();
        for (String topic : topics) {
            ChildList.add(topic);
        }
    }
}
