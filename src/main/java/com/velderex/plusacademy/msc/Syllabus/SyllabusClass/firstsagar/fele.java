/*
 * Builds an expandable list for one course, with seven chapter headings as groups and each group's
 * topic lines as children. The constructor stores the headings in ParentList and prepares one
 * topic array per heading. On each view creation, onCreateView matches every heading against its
 * expected text and copies the paired array through loadChild. It puts the resulting list into
 * ParentListItems and gives the headings and the map to ListAdapter for the ExpandableListView.
 */
package com.velderex.plusacademy.msc.Syllabus.SyllabusClass.firstsagar;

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

public class fele extends Fragment {

    // Data Source
    ExpandableListView expandablelistView;
    /**
     * This field holds the list most recently produced by loadChild, and onCreateView stores it
     * under the current heading.
     */
    List<String> ChildList;
    /**
     * The headings are added only in the constructor, so their order here is the group order on
     * screen and is not repeated on view recreation.
     */
    List<String> ParentList = new ArrayList<>();
    /**
     * A new LinkedHashMap is created per onCreateView, so stale entries from an earlier view never
     * carry over and the insertion order follows ParentList.
     */
    Map<String, List<String>> ParentListItems;

    String[] netw;
    String[] apli;

    String[] volt;
    String[] inte;
    String[] circ;
    String[] digi;
    String[] dsp;

    /**
     * A heading with no matching equals branch is shown with this single placeholder child.
     */
    String[] ByDefalutMessagename;


    // Static data is there
    public fele() {

        // Adding Parent Data
        ParentList.add("1. Network Transformation and Resonance");
        ParentList.add("2. Amplifier and Frequency Response");
        ParentList.add("3. Voltage Regulators");
        ParentList.add("4. Integrated Circuit Fabrication and Design");
        ParentList.add("5. Integraged Circuit Technology");
        ParentList.add("6. Digital Basics");
        ParentList.add("7. Introduction to Digital Signal Processing");


        // Adding Child Data
        netw = new String[]{"1.1 Reduction of Complicated Network, Conservsion between T and p Sections", "1.2 A.C Bridge ( Lattice Network ), Sensitivity in Bridge Measurments", "1.3 Definition of Q, Series Resonance and Band Width of the Sereis Reonnt Circuit", "1.4 Parallel Resonance Circuit or Anti-resonance, Condition for Maximum Impedance and Impedance Variation with Frequency", "1.5 Band width of Anti-Resonant Circuits, The General Case-Resistance Present in Both Branches and Anti-resonances at All Frequencies: Variable Phase-angle circuit"};
        apli = new String[]{"2.1 Review of Op-amp and it's Applications: Control Sources", "2.2 Definition and Basic oncepts of Frequency Response, Series Capacitance and Low Frequency Response", "2.3 Shunt Capacitance and High Frequency Response", "2.4 Low and High Frequency Respnse of BJT and FET Amplifiers"};
        volt = new String[]{"3.1 Review of DC Power ", "3.2 Voltage Regulation, Series and Shunt Voltage Regulators", "3.3 Switching Regulators"};
        inte = new String[]{"4.1 Monolithic Integrated Ciruit Technology", "4.2 Fabrication of BJT , FET", "4.3 IC Diodes, Resistors"};
        circ = new String[]{"5.1 Basic Operational Characteristics and Parameters", "5.2 CMOS Circuit: CMOS Inverter", "5.3 TTL Circuits: TTL Inverter, 2 Input TTL NAND Gate, Tri-state TTL Inverter", "5.4 Comparison of CMOS and TTL prformance"};
        digi = new String[]{"6.1 Introduction: Boolean Laws and Theorem", "6.2 KarnaughMap and Simplification ( up to 4 Varibles)", "6.3 Multiplexers , De-Multiplexers", " 6.4 Encoders , Decoder", "6.5 Parity Generators-Checkers", "6.6 2's Compliment Representation and it's Arithemetic", "6.7 Arithmetic Building Blocks, The Adder and Subtracter", "6.8 Timer 555, Astable , Monostable", "6.9 Shift Registors: Serial In-Serial Out, Serial In-Parallel Out", "6.10 Counters: MOD-8 Asysnchronous/Synchronous"};
        dsp = new String[]{"7.1 Digital Signal Processing Basics", " 7.2 Converting Analog Signals to Digital", "7.3 Analog-to-Digital conversion Method: Flash AD", "7.4 Digital-to-Analog Conversion Method: R-2R Ladder", "7.5 Concept of Modulation: AM, FM", "7.6 Introduction to Optical Fiber Waveguides and it's Losses", "7.6 Introduction to Microprocesseor 8085 System: Block Diagram, Simple Programming Concept ( Addition of Hex-numbers) "};

        ByDefalutMessagename = new String[]{"Items Loading"};


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Create Return Var and Set layout
        View v = inflater.inflate(R.layout.fragment_category, container, false);

        // Adding Parent and Child items
        ParentListItems = new LinkedHashMap<>();

        // Each branch compares the full heading text, so renaming a chapter needs the same edit in
        // the constructor and here. For example, if only "3. Voltage Regulators" were renamed in
        // the constructor, group 3 would show "Items Loading".
        for (String model : ParentList
        ) {
            if (model.equals("1. Network Transformation and Resonance")) {
                loadChild(netw);

            } else if (model.equals("2. Amplifier and Frequency Response")) {
                loadChild(apli);

            } else if (model.equals("3. Voltage Regulators")) {
                loadChild(volt);

            } else if (model.equals("4. Integrated Circuit Fabrication and Design")) {
                loadChild(inte);

            } else if (model.equals("5. Integraged Circuit Technology")) {
                loadChild(circ);

            } else if (model.equals("6. Digital Basics")) {
                loadChild(digi);

            } else if (model.equals("7. Introduction to Digital Signal Processing")) {
                loadChild(dsp);

            }
            else {
                loadChild(ByDefalutMessagename);
            }

            // Every put receives a list that is distinct from every other, because loadChild
            // creates a new one per heading; identical heading texts would collapse into one map
            // entry.
            ParentListItems.put(model, ChildList);
        }


        // get reference to the ExpandableListView
        expandablelistView = (ExpandableListView) v.findViewById(R.id.expandableListView1);

        // create the adapter by passing your ArrayList data
        ListAdapter listAdapter = new ListAdapter(getActivity(), ParentList, ParentListItems);

        // attach the adapter to the expandable list view
        expandablelistView.setAdapter(listAdapter);


        return v;
    }

    /**
     * Replaces the field with a new ArrayList that holds the array's entries in order. The
     * parameter name hides the field, which is why the body writes through this.
     */
    private void loadChild(String[] ChildList) {
        this.ChildList = new ArrayList<>();
        for (String model : ChildList)
            this.ChildList.add(model);
    }

}
