/*
 * Builds the statistical physics part of the syllabus, two chapter titles each with a topic list,
 * for an expandable list view. The constructor stores titles and topic arrays. onCreateView
 * matches each title by exact string, copies its array into a new list through loadChild, and maps
 * title to list before giving titles and map to a ListAdapter.
 */
package com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.firstsagar;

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

public class fsta extends Fragment {

    ExpandableListView expandablelistView;
    Map<String, List<String>> ParentListItems;
    /**
     * Holds the titles in display order, added once in the constructor so repeated view creation
     * leaves it unchanged.
     */
    List<String> ParentList =new ArrayList<>();
    List<String> ChildList;

    String[] classicalStatisticsTopics;
    String[] quantumStatisticsTopics;
    String[] ByDefalutMessagename;


    public  fsta(){


        ParentList.add("16. Classical statistical physics:");
        ParentList.add("17.  Introduction to Quantum Statistical Physics");


        classicalStatisticsTopics = new String[] {"16.1 Phase space, Microstate, Macrostate",
                "16.2 Ensemble, Constraints and accessible states","16.3 Thermodynamic probability",
                "16.4 Fundamental postulates of statistical mechanics","16.5 Division of phase space into cells,  Boltzmann’s canonical distribution law",
                "16.6 Maxwell’s distribution law of velocities, ", "16.7 Maxwell-Boltzmann statistics, Law of equipartition of energy"};

        quantumStatisticsTopics = new String[] {"17.1   Bose-Einstein Statistics","17.2   Fermi-Dirac statistics",
                "17.3  Black Body radiation","17.4  Electron gas in metals", "17.5  Fermi Energy"};


        ByDefalutMessagename = new String[] {"Items Loading"};
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_category,container,false);

        ParentListItems = new LinkedHashMap<String,List<String>>();

        for(String listgroups: ParentList){
            // Example: "16. Classical statistical physics:" matches here and yields a seven-entry
            // list, and the second title yields five. Any other title would get the one "Items
            // Loading" entry.
            if(listgroups.equals("16. Classical statistical physics:")){
                loadChild(classicalStatisticsTopics);
            }
            else if(listgroups.equals("17.  Introduction to Quantum Statistical Physics")){
                loadChild(quantumStatisticsTopics);
            }

            else
                loadChild(ByDefalutMessagename);
            // Relies on ChildList being the list just built by the branch above.
            ParentListItems.put(listgroups,ChildList);
        }

        expandablelistView = (ExpandableListView) v.findViewById(R.id.expandableListView1);

        final ListAdapter mExpandablelistAdapter = new ListAdapter(getActivity(),ParentList,ParentListItems);
        expandablelistView.setAdapter(mExpandablelistAdapter);


        return v;
    }

    /**
     * Allocates a new list each time, so the two map entries stay independent.
     */
    private void loadChild(String[] ChildTopics) {
        ChildList = new ArrayList<String>();
        for(String topics: ChildTopics){
            ChildList.add(topics);
        }
    }
}
