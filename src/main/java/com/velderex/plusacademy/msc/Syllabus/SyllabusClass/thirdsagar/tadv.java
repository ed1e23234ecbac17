/*
 * Lists seven unit titles, each expandable into its subtopics, in a fragment's expandable list.
 * The constructor sets the titles and one topic array per title. onCreateView matches titles to
 * arrays by exact string equality, converts each array with loadChild, and stores the list in an
 * ordered map keyed by title. ListAdapter receives the titles and the map and is set on the list
 * from the inflated layout.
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

public class tadv extends Fragment {
    List<String> ParentList = new ArrayList<String>();
    Map<String,List<String>> ParentListItems;
    /**
     * Holds only the list built by the latest loadChild call until the loop stores it.
     */
    List<String> ChildList;
    ExpandableListView expandablelistView;

    String[] introductionTopics;
    String[] bornOppenheimerTopics;
    String[] secondQuantizationTopics;
    String[] hartreeFockTopics;
    String[] interactingElectronTopics;
    String[] localMomentTopics;
    String[] quenchingTopics;
    String[] ByDefalutMessagename;

    public tadv(){ //👉 constructor

        ParentList.add("1. Introduction");
        // This title ends in a space. The comparison in onCreateView carries the same trailing
        // space, so both literals must change together.
        ParentList.add("2. Born-Oppenhemier Approximation ");
        ParentList.add("3. Second Quantization");
        ParentList.add("4. Hartree-Fock Approximation");
        ParentList.add("5. Interacting electron gas");
        ParentList.add("6. Local magnetic moments in metals");
        ParentList.add("7. Quenching of local moments");

        // A one-element array yields a one-row child list under "1. Introduction".
        introductionTopics = new String[]{"1.1 Non-interacting Electron Gas"};
        bornOppenheimerTopics = new String[]{"2.1 Basic Hamiltonian",
                                          "2.2 Adiabatic Approximation",
                                          "2.3 Reduced electron problem",
        };
        secondQuantizationTopics = new String[]{"3.1 Bosons",
                                                "3.2 Fermions",
                                                "3.3\tFermion operators"
        };
        hartreeFockTopics = new String[]{"4.1 Non-interacting limit",
                                   "4.2 Hartree-Fock Approximation",
                                     "4.3 Diagrams",
        };
        interactingElectronTopics = new String[]{"5.1 Uniform electron gas"," 5.2 Hartree-Fock excitation spectrum","5.3 Cohesive energy of metals"};
        localMomentTopics = new String[]{"6.1 Local moments: Phenomenology","6.2 Mean-field solution"};
        quenchingTopics = new String[]{"7.1 The Kondo problems","7.2 Kondo Hamiltonian"," 7.3 Why J is negative?","7.4 Scattering and resistivity minimum","7.5 Electron-impurity scattering amplitude","7.6 Kondo temperature","7.7\tPoor man\ufffds scaling"};
        ByDefalutMessagename = new String[]{"Items Loading"};
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // inflate with attachToRoot false leaves attaching the view to the fragment framework.
        View view = inflater.inflate(R.layout.fragment_category, container, false);

        // Fresh ordered map on each view creation, filled in title order.
        ParentListItems = new LinkedHashMap<String,List<String>>();
        for(String ParentItem : ParentList) {
            if (ParentItem.equals("1. Introduction")) {
                loadChild(introductionTopics);
            }
            else if(ParentItem.equals("2. Born-Oppenhemier Approximation ")) {
                loadChild(bornOppenheimerTopics); }

            else if(ParentItem.equals("3. Second Quantization")) {
                loadChild(secondQuantizationTopics);}
            else if(ParentItem.equals("4. Hartree-Fock Approximation")) {
                loadChild(hartreeFockTopics);
            }
            else if(ParentItem.equals("5. Interacting electron gas")) {
                loadChild(interactingElectronTopics);}
            else if(ParentItem.equals("6. Local magnetic moments in metals")) {
                loadChild(localMomentTopics); }
            else if(ParentItem.equals("7. Quenching of local moments")) {
                loadChild(quenchingTopics); }
            else  loadChild(ByDefalutMessagename); // fallback for a title without its own topics
            // Runs after the branch, so it stores that branch's list under the title.
            ParentListItems.put(ParentItem,ChildList);

        }
        // Needs this id in fragment_category; a null view makes setAdapter throw.
        expandablelistView = view.findViewById(R.id.expandableListView1);
        ListAdapter adapter = new ListAdapter(getActivity() , ParentList, ParentListItems);
        expandablelistView.setAdapter(adapter);
        return view;
    }

    // Replaces ChildList with a fresh list holding the given topics
    private  void  loadChild( String[] ChildName) {
        // Each call allocates its own list, so map entries never share one list.
        ChildList = new ArrayList<>();
        for (String model : ChildName)
            ChildList.add(model);
    }
}
