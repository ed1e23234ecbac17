/*
 * Presents a syllabus as expandable groups, with nine headers that each map to an array of topic
 * strings; sub-sections 3.1 to 3.5 are listed as groups of their own. Headers are added once in
 * the constructor. onCreateView walks them in order and uses loadChild to turn the matching array
 * into a fresh list. It stores each list under its header in a LinkedHashMap, then binds the
 * header list and the map to the ExpandableListView through ListAdapter. The ChildList field
 * carries each result from loadChild to the put call.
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

public class tcomputer extends Fragment {

    /**
     * Nine group headers; their order here is the order the map and the adapter receive.
     */
    List<String> ParentList;
    List<String> ChildList;
    Map<String,List<String>> ParentListItems;
    ExpandableListView expandablelistView;

    public tcomputer(){
        ParentList = new ArrayList<>();

        ParentList.add("1. Introduction");
        ParentList.add("2. Basics of Computational Physics");
        ParentList.add("3. Numerical Methods");
        ParentList.add("3.1 Functions and Roots");
        ParentList.add("3.2 Interpolation and Extrapolation");
        ParentList.add("3.3 Numerical Integration");
        ParentList.add("3.4 Ordinary differential equaltion");
        ParentList.add("3.5 Partial differential equation");
        ParentList.add("4. Applications of computational physics");

    }

    /**
     * Only the first entry is numbered; the other three strings have no prefix.
     */
    String [] into = {"1.1 Motivation",
                        "Important Invention by computational physics",
                        "Error, Precision, and Stability in Computational Science",
                        "Limitations of Computational Physics"};

    String[] bas = {"2.1 Operating Systems- MS Windows and Linux ",
                    "2.2 Editors in Linux",
                    "2.3 Plotting programs- Gnuplot/Xmgrace with examples",
                    "Mathematica",    "Programing language(s)-Fortran/C"};

    String[] func ={"3.1.1 Finding Roots of a functions:Newton-Raphson method ",
                    "3.1.2 Rates of convergence ",    "3.1.3 Accelerating the rate of convergence",
                    "3.1.4 An Example from Quantum Mechanics"};

    /**
     * Holds one element, so the "3. Numerical Methods" group gets a one-item child list, while its
     * sub-topics sit under the separate 3.1 to 3.5 headers.
     */
    String[] sagar = {""};

    String[] inte = {"3.2.1 Lagrange interpolation ",
                    "3.2.2 Cubic spline interpolations ",
                    "3.2.3 Approximation of derivatives",
                    "3.2.4 Richardson extrapolation",
                    "3.2.5 Curve fitting by least squares",
                    "3.2.6 Nonlinear least squares"};

    String[] nume = {"3.3.1 Trapezoidal Rule",
                    "3.3.2 Simpson's Rule ",
                    "3.3.3 The Simple Pendulum",
                    "3.3.4 Multidimensional numerical integration",
                    "3.3.5 Monte Carlo numerical integration"};

    String[] ordi = {"3.4.1 Euler Methods",
                    "3.4.2 Runge-Kutta Methods ",
                    "3.4.3 Second order differential equaton",
                    "3.4.4 Phase Space of a Simple harmonics Oscillator",
                    "3.4.5 One-Dimensional Schroedinger equation ( example with anharmonics Potential"};

    String[] part = {"3.5.1 Laplaces Equation",
                    "3.5.2 Wave equations and heat equation"};

    String[] appl = {"4.1 Simulation of Ising model","4.2 ALADIN 2.3 in Astrophysics"};

    /**
     * Fallback for a header that no branch matches. All nine constructor titles have a branch, so
     * it applies only after a title is added or edited without one.
     */
    String [] ByDefalutMessagename = {"Items Loading"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view; the
        // container is passed only for layout parameters.
        View v =  inflater.inflate(R.layout.fragment_category,container, false);


        ParentListItems = new LinkedHashMap<>();
        for (String key:ParentList) {
            // Exact equals match: the branch text must equal the constructor string character for
            // character, or the header falls through to the fallback list.
            if(key.equals("1. Introduction")){
                loadChild(into);
            }
            else if(key.equals("2. Basics of Computational Physics")){
                loadChild(bas);
            }
            else if(key.equals("3. Numerical Methods")){
                loadChild(sagar);
            }
            else if(key.equals("3.1 Functions and Roots")){
                loadChild(func);
            }
            else if(key.equals("3.2 Interpolation and Extrapolation")){
                loadChild(inte);
            }
            else if(key.equals("3.3 Numerical Integration")){
                loadChild(nume);
            }
            else if(key.equals("3.4 Ordinary differential equaltion")){
                loadChild(ordi);
            }
            else if(key.equals("3.5 Partial differential equation")){
                loadChild(part);
            }
            else if(key.equals("4. Applications of computational physics")){
                loadChild(appl);
            }
            else{
                loadChild(ByDefalutMessagename);
            }
            // loadChild has just set ChildList, so this stores that unit's list; for example, "3.5
            // Partial differential equation" maps to two entries.
            ParentListItems.put(key,ChildList);
        }

        // findViewById returns null if the layout lacks this id, and setAdapter would then throw.
        expandablelistView = v.findViewById(R.id.expandableListView1);
        ListAdapter adapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(adapter);



        return  v;
    }

    /**
     * Builds a new ArrayList on each call so the map values are distinct lists. Reusing one list
     * would leave every group with the last array's topics.
     */
    private void loadChild(String[] Child) {

        ChildList = new ArrayList<>();
        for(String topic:Child){
            ChildList.add(topic);
        }
    }
}
