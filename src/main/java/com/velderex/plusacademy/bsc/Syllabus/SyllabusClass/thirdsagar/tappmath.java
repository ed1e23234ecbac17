/*
 * Builds a syllabus screen of six course units with their numbered sub-topics, shown in an
 * expandable list. The constructor fills the ordered heading list and one topic array per heading.
 * onCreateView walks the headings, picks the matching array by exact string comparison, copies it
 * into a new list through loadChild and stores that list under the heading in an insertion-ordered
 * map. The headings and the map go to ListAdapter, which is set on the list view from the shared
 * category layout. ChildList is shared, so each loadChild call must be followed by the put for the
 * same heading.
 */
package com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.thirdsagar;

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

public class tappmath extends Fragment {
    ExpandableListView expandablelistView;
    /**
     * Rebuilt on every onCreateView; as a LinkedHashMap it iterates in the order the headings were
     * put, which follows ParentList.
     */
    Map<String, List<String>> ParentListItems;
    /**
     * Filled once, in the constructor, so a recreated view reuses the same entries without
     * duplicates.
     */
    List<String> ParentList=new ArrayList<>();
    /**
     * Written by loadChild and read straight after by the put; between those two steps it holds
     * only the current heading's topics.
     */
    List<String> ChildList;
    String ByDefalutMessagename[];
    String[] differentialEquationTopics;
    String[] circuitTheoryTopics;
    String[] particleDynamicsTopics;
    String[] rigidDynamicsTopics;
    String[] fourierSeriesTopics;
    String[] pdeTopics;
    public tappmath() {
        // Trailing spaces and the double space after "2." belong to the key. onCreateView tests
        // with equals, so a heading edited here but not there falls to the "Items Loading"
        // fallback.
        ParentList.add("1. Applications of differential equation: ");
        ParentList.add("2.  Electric circuit theory: ");
        ParentList.add("3. Particle dynamics:");
        ParentList.add("4. Rigid dynamics: ");
        ParentList.add("5. Applications of Fourier series: ");
        ParentList.add("6. Applications of partial differential equations:");

        differentialEquationTopics = new String[]{
                "1.1 Differential equation of particle dynamics ",
                "1.2 Differential equation of electric circuit theory ",
                "1.3 Differential equation in nuclear physics ",
                "1.4 Differential equation in geometry ",
                "1.5 Elimination of arbitrary constant from a functional relation",
                "1.6 Determination of arbitrary constants – initial and boundary value problems ",
                "1.7 Problems leading to first order equation with the variable separable ",
                "1.8 Problem leading to first order linear equations ",
                "1.9 Dynamical problem leading to ordinary linear differential equations",
                "1.10 The damped harmonic oscillators: free vibrations ",
                "1.11 Systems of several masses",
                "1.12 Geared systems "
        };

        // **Electric Circuit Theory** 2.
        circuitTheoryTopics = new String[]{
                "2.1 Electrical networks ",
                "2.2 Mechanical analogies", "2.3 Steady state theory: Impedance",
                "2.4 Filter circuits – variation of impedance with frequencies",
                "2.5 Oscillator circuit: stability ",
                "2.6 Impulsive motion "
        };

        // **Particle Dynamics** 3.
        particleDynamicsTopics = new String[]{

                "3.1 Function of position", "3.2 Function of velocity",
                "3.3 Non-linear problem in electric circuit theory ",
                "3.4 Oscillation of non-linear systems ",
                "3.5 Relaxation oscillation", "3.6 Motion in two or more dimensions",
                "3.7 Motion on a fixed plane curve",
                "3.8 Central Forces ",
                "3.9 Motion of a particles whose mass varies"
        };

        // **Rigid Dynamics** 4.
        rigidDynamicsTopics = new String[]{
                "4.1 moments and products of inertia", "4.2 Fundamental equations", "4.3 Motion about a fixed axis", "4.4 Motion in two-dimension", "4.5 Problems of rolling and sliding", "4.6 Impulsive motion", "4.7 The gyrostat"
        };

        // **Fourier Series and Related Topics** 5.
        fourierSeriesTopics = new String[]{
                "5.1 Fourier series in electric circuit theory", "5.2 Fourier series in mechanical problems", "5.3 Fourier series in boundary value problems ",
                "5.4 Double and multiple Fourier series ",
                "5.5 Fourier transforms: applications "
        };

        // **Partial Differential equation** 6.
        pdeTopics = new String[]{
                " 6.1 The wave equation in onedimension: simple solutions ",
                "6.2 The equations for the uniform transmission line ",
                "6.3 The Laplace equation in two dimensions",
                "6.4 The use of Fourier series ",
                "6.5 The use of Laplace transformation ",
                "6.6 The use of conformal representation",
                "6.7 Equation of continuity"
        };



        ByDefalutMessagename = new String[]{"Items Loading"};
    }
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // A new map per call, so a recreated view never keeps entries from an earlier pass.
        ParentListItems = new LinkedHashMap<String, List<String>>();
        for (String heading : ParentList) {
            // Example: "2.  Electric circuit theory: " fails this test and matches the next, so
            // ChildList becomes the six 2.x topics.
            if (heading.equals("1. Applications of differential equation: ")) {
                loadChild(differentialEquationTopics);
            } else if (heading.equals("2.  Electric circuit theory: ")) {
                loadChild(circuitTheoryTopics);
            } else if (heading.equals("3. Particle dynamics:")) {
                loadChild(particleDynamicsTopics);
            } else if (heading.equals("4. Rigid dynamics: ")) {
                loadChild(rigidDynamicsTopics);
            } else if (heading.equals("5. Applications of Fourier series: ")) {
                loadChild(fourierSeriesTopics);
            } else if (heading.equals("6. Applications of partial differential equations:")) {
                loadChild(pdeTopics);
            }else{
                // Covers any heading that equals none of the six literals, giving it the single
                // "Items Loading" row.
                loadChild(ByDefalutMessagename);
            }

            // Must follow the loadChild call for this heading; because loadChild allocates a new
            // list each time, the value stored here is not changed by later headings.
            ParentListItems.put(heading, ChildList);

        }
        // The category layout must contain this id; otherwise findViewById returns null and
        // setAdapter throws.
        expandablelistView = view.findViewById(R.id.expandableListView1);
        // Group positions from ParentList line up with the map because its keys were taken from
        // ParentList in the same order.
        ListAdapter adapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(adapter);

        return view;
    } private void loadChild(String[] ChildTexts) {
        // Allocated anew instead of cleared, since clearing would also empty the list already
        // stored for the previous heading.
        ChildList = new ArrayList<>();
        for (String node : ChildTexts)
            ChildList.add(node);
    }
}
