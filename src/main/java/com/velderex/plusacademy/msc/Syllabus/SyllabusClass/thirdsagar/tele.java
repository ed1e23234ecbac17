/*
 * Builds an expandable syllabus for five electrodynamics units from hard-coded strings. Group
 * titles come from the constructor and topic arrays from field initializers. onCreateView loops
 * over the titles, calls loadChild on the array whose branch matches, and files the resulting
 * ChildList under that title in an insertion-ordered map. The title list and the map then go to
 * ListAdapter, which the ExpandableListView uses.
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

public class tele extends Fragment {

    /**
     * Five titles; the loop in onCreateView visits them in this order.
     */
    List<String> ParentList;
    /**
     * Holds the latest loadChild result, which the loop files away before the next call.
     */
    List<String> ChildList;
    /**
     * Keys are the titles and values are the topic lists; LinkedHashMap keeps ParentList order.
     */
    Map<String,List<String>> ParentListItems;
    ExpandableListView expandablelistView;

    public tele(){
        ParentList = new ArrayList<>();

        ParentList.add("1. Relativistic Electrodynamics");
        ParentList.add("2. Scattering");
        ParentList.add("3. Radiation by moving charge");
        ParentList.add("4. Brehmsstrahlung");
        ParentList.add("5. Quantum Electrodynamics: Interaction of Light with Matter");

    }

    String [] rel={"1.1 Lagrangian and Hamiltonian of relativistic charged particle in external electromagnetic field",
            "1.2 Motion in a Uniform, Static Magnetic Fields",    "1.3 Motion in combined, Uniform, Static Electric and Magnetic Fields",
            "1.4 Lagrangian for electromagnetic field",    "1.5 Canonical and symmetric stress tensors: Conservation laws",
            "1.6 Solution of wave equation in covariant form"};

    /**
     * Five entries; 2.1 is one long string, not split across items.
     */
    String[] sca = {"2.1 Energy transfer in a Coulomb collision between heavy incident particles and stationary free electron, energy loss in hard collisions",
            "2.2 Energy loss from soft collisions: total energy loss",    "2.3 Density effects in collision , energy loss",
            "2.4 Elastic scattering of fast prarticles by atoms",    "2.5 Mean Square of Scattering: Angular Distribution of Multiple Scattering"};

    String[] rad = {"3.1 Lienard-Wiechert potentials and fields for a point charge",
            "3.2 Total power radiated by an accelerated charge",    "3.3 Angular distribution of radiation emitter by an accelerated charge",
            "3.4 Radiation from extremely relativistic charge",    "3.5 Frequency and angular distribution of energy",
            "3.6 Frequency spectrum of Radiation by relativistic charges in circular motion" ,  "3.7 Thomson Scattering"};

    String[] bre = {"4.1 Radiation emitted during collisions",    "4.2 Brehmsstrahlung in Coulomb collision ( Classical Brehmsstrahlung only )"};

    String [] qua = {"5.1 Fermi's Method: A Discussion",
            "5.2 Laws of Quantum Electrodynamics",    "5.3 Absorption of Light",    "5.4 Selection Rules",
            "5.5 Equilibrium of Radiation",    "5.6 Scattering of Light"};

    /**
     * Chosen only when a title matches no branch, for example after one of the five titles is
     * reworded.
     */
    String [] ByDefalutMessagename = {"Items Loading"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false so that the fragment manager, not inflate, attaches the view to container.
        View v =  inflater.inflate(R.layout.fragment_category,container, false);


        ParentListItems = new LinkedHashMap<>();
        // Each title must equal its branch string exactly; "4. Brehmsstrahlung", for example,
        // selects bre with two topics.
        for (String key:ParentList) {
            if(key.equals("1. Relativistic Electrodynamics")){
                loadChild(rel);
            }
            else if(key.equals("2. Scattering")){
                loadChild(sca);
            }
            else if(key.equals("3. Radiation by moving charge")){
                loadChild(rad);
            }
            else if(key.equals("4. Brehmsstrahlung")){
                loadChild(bre);
            }
            else if(key.equals("5. Quantum Electrodynamics: Interaction of Light with Matter")){
                loadChild(qua);
            }
            else{
                loadChild(ByDefalutMessagename);
            }
            // Placed after the if-chain so it always stores the list built for this key.
            ParentListItems.put(key,ChildList);
        }

        // Requires expandableListView1 in the layout; a null result would make setAdapter throw.
        expandablelistView = v.findViewById(R.id.expandableListView1);
        ListAdapter adapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(adapter);



        return  v;
    }

    /**
     * A new list per call keeps each map value tied to its own unit after later calls.
     */
    private void loadChild(String[] Child) {

        ChildList = new ArrayList<>();
        for(String topic:Child){
            ChildList.add(topic);
        }
    }
}
