/*
 * Shows a fixed syllabus in an ExpandableListView, where five unit titles become the groups and
 * each unit's topic strings become its children. The constructor fills the header list once.
 * onCreateView pairs each header with a child list, picked by exact title match, and hands both to
 * ListAdapter. loadChild writes into the shared ChildList field, so each result must be put into
 * the map before the next call replaces it.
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

public class tbio extends Fragment {

    /**
     * Group headers in display order, filled only in the constructor.
     */
    List<String> ParentList;
    /**
     * Scratch slot that loadChild replaces on each call and that is read right after it.
     */
    List<String> ChildList;
    Map<String,List<String>> ParentListItems;
    ExpandableListView expandablelistView;

    public tbio(){
        ParentList = new ArrayList<>();

        ParentList.add("1. Physics of macromolecules");
        ParentList.add("2. Physics of protein");
        ParentList.add("3. Physics of enzymes");
        ParentList.add("4. Physics of nucleic acid");
        ParentList.add("5. Computational biomedical physics I");

    }

    /**
     * Each "" + joins with the next literal rather than adding an element, so this array holds
     * four entries, 1.1 to 1.4.
     */
    String[] macro = {"1.1 Scope and methods of biophysics","" +
            " 1.2 Macromolecules and rubber elasticity"
            ,"" +
            " 1.3 Macromolecule as a co-operative system","" +
            " 1.4 Theories of strong and weak interactions: Dispersion or London forces, dipole-dipole interaction"
    };

    String [] pro= {"2.1 The goals of protein physics","" +
            " 2.2 Conformations of polypeptide chains",
            " 2.3 Protein globule-Structure and stability" ,
            " 2.4 Protein folding","" +
            " 2.5 Antigens and antibodies: Structures iodination of antibodies"};

    /**
     * The Michaelis-Menten line is a separate element without a number, so this unit yields six
     * children.
     */
    String[] enz = {"3.1 Properties and behavior of enzymes","" +
            " Michaelis-Menten equation, Line Weaver Burk Plot",
            " 3.2 Chemical kinetics and catalysis",
            " 3.3 Conformational properties of enzymes, Lock and Key model of (E-S) Complex Formation"
            ,"" +
            " 3.4 Factors affecting enzyme activity",
            " 3.5 Myoglobin and haemoglobin"};

    String[] nuc = {"4.1 Structures of DNA and RNA",
            " 4.2 Replication of DNA",
            " 4.3 Electrostatic potential of DNA, Genetic code"
            ,"" +
            " 4.4 Fluorescence of biomolecules",
            " 4.5 Protein biosynthesis",
            " 4.6 Types of RNA","" +
            " 4.7 Genetic disorder and cause of cancer"};

    String[] com = {"5.1 Introduction to Molecular Dynamics and Simbiology",
            " 5.2 MD of a protein: generation of structure files",
            " 5.3 Analysis: a. Equilibrium properties: RMSD, MB distribution, " +
                    "Energies, Temperature distribution, specific heat" +
                    " b. Non- equilibrium properties: Heat diffusion, Temperature echoes",
            " 5.4 Computational design of bio-molecules and study of their functional properties"};

    /**
     * One-item list for a header with no matching branch. Each title the constructor adds has a
     * branch, so this applies only if a title is added or reworded on its own.
     */
    String [] ByDefalutMessagename = {"Items Loading"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.fragment_category,container, false);


        // Rebuilt on each onCreateView call. Insertion order follows ParentList, so unit 1 is the
        // first entry.
        ParentListItems = new LinkedHashMap<>();
        for (String key:ParentList) {
            if(key.equals("1. Physics of macromolecules")){
                loadChild(macro);
            }
            else if(key.equals("2. Physics of protein")){
                loadChild(pro);
            }
            else if(key.equals("3. Physics of enzymes")){
                loadChild(enz);
            }
            else if(key.equals("4. Physics of nucleic acid")){
                loadChild(nuc);
            }
            else if(key.equals("5. Computational biomedical physics I")){
                loadChild(com);
            }
            else{
                loadChild(ByDefalutMessagename);
            }
            // Must follow loadChild so the map gets the list just built. A new list per call
            // leaves earlier entries unchanged.
            ParentListItems.put(key,ChildList);
        }

        expandablelistView = v.findViewById(R.id.expandableListView1);
        ListAdapter adapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(adapter);



        return  v;
    }

    /**
     * Copies the array into a new ArrayList and stores it in ChildList instead of returning it;
     * macro, for example, gives a four-item list.
     */
    private void loadChild(String[] Child) {

        ChildList = new ArrayList<>();
        for(String topic:Child){
            ChildList.add(topic);
        }
    }
}
