/*
 * Fills an ExpandableListView with a nine-heading syllabus. The constructor adds the headings in
 * display order and defines one topic array for each. The arrays are declared in a different order
 * from the headings, but only the branch chain in onCreateView decides the pairing. For each
 * heading, loadChild converts the matched array into a list and leaves it in ChildList, and the
 * put that follows copies that reference into an insertion-ordered map. The headings and the map
 * are then passed to ListAdapter, so the list shows groups in ParentList order.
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

public class fphy extends Fragment {
    /**
     * The nine headings in display order, added once per instance by the constructor; a rebuilt
     * view does not append them again.
     */
    List<String> ParentList = new ArrayList<>();
    ExpandableListView expandablelistView;
    /**
     * Heading to topic list; being a LinkedHashMap, it iterates in the order headings were put,
     * which follows ParentList rather than the order the arrays were declared.
     */
    Map<String, List<String>> ParentListItems;
    /**
     * Transfer field between loadChild and the next put; each loadChild call points it at a new
     * list.
     */
    List<String> ChildList;

    /**
     * Nine topic arrays, each bound to a heading by the matching branch below, plus a placeholder
     * array for any heading left unmatched.
     */
    String[] liquidCrystalTopics,nematicOrderTopics,polymerSynthesisTopics,smecticPhaseTopics
            ,staticConformationTopics,polymerMeltTopics,polymerSolutionTopics,
            incompatibilityTopics,chainDynamicsTopics,ByDefalutMessagename;

    /**
     * Android recreates fragments through the public no-argument constructor, so defining all
     * headings and topics here gives every instance the same syllabus.
     */
    public fphy() {

        ParentList.add("1. Liquid Crystals: Main Types & properties");
        ParentList.add("2. Long and Short Range Order in Nematic");
        ParentList.add("3. Phase Transitions in smectics");
        ParentList.add("4. Synthesis of polymers");
        ParentList.add("5. Static conformations");
        ParentList.add("6. Polymer melts");
        ParentList.add("7. Polymer solutions in good solvents");
        ParentList.add("8. Incompatibility and Segregation");
        ParentList.add("9. Dynamics of a single chain");


        liquidCrystalTopics= new String[]{"1.1 Introduction","1.2 The building blocks",
                "1.3 Nematics & Cholesterics","1.4 Smectics","1.5 Columnar phases","1.6 More on long- quasiling and short-range order",
                "1.7 Remarkable features of liquid crystals"};

        nematicOrderTopics= new String[]{"2.1 Definition of order pratmeter",
                "2.2 Statistical theories of the Nematic order","2.3 Phenomenological description of the nematic-isotropic transition",
                "2.4 Mixtures"};

        smecticPhaseTopics= new String[]{"3.1 The A-N transition","3.2 Smectic A-smectic C transition",
                "3.3 Transition involving hexatic phases"};


        polymerSynthesisTopics= new String[]{"4.1 Basic Definition"," nomenclature and classification of polymers","4.2 Molar mass and degree of polymerization",
                "4.3 Synthesis of polymers"};

        staticConformationTopics= new String[]{"5.1 A single chain","5.2 The notion of an ideal chain",
                "5.3 A real chain a good solvent","5.4 The Flory calculation of the Exponent v","5.5 Constrained chains"};


        polymerMeltTopics= new String[]{"6.1 Molten chains are ideal","6.2 Microscopic studies of correlation in melts"};

        polymerSolutionTopics= new String[]{"7.1 The mean field picture ( Flory-Huggins Theory)","7.2 Scaling laws for a thermal solvent",
                "7.3 Confined polymer solution"};

        incompatibilityTopics= new String[]{"8.1 General principles","8.2 Polymer-poolymer systems",
                "8.3 Polymer plus poor solvents","8.4 Polymer plus polymer plus Solvent"};

        chainDynamicsTopics= new String[]{"9.1 Historical background","9.2 Dynamic scaling in good solvents",
                "9.3 Special flow Problems","Problems of internal friction"};


        ByDefalutMessagename= new String[]{"Items Loading"};
    }

    /**
     * Recomputes the heading-to-topics map on each call and binds it, with the heading list, to
     * the ExpandableListView in the inflated layout.
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_category, container, false);

        // Starting from a new map means a repeated view creation on the same instance begins with
        // no entries.
        ParentListItems = new LinkedHashMap<>();

        // Each heading walks the comparison chain until one literal equals it exactly. For
        // example, "6. Polymer melts" fails five tests, matches the sixth and receives its two
        // topics; "9. Dynamics of a single chain" passes all eight earlier tests before matching.
        // Changing a heading's text in only one place routes it to the placeholder.
        for (String parents : ParentList) {
            if (parents.equals("1. Liquid Crystals: Main Types & properties")) {
                loadChild(liquidCrystalTopics);
            }
            else if (parents.equals("2. Long and Short Range Order in Nematic")) {
                loadChild(nematicOrderTopics);
            }
            else if (parents.equals("3. Phase Transitions in smectics")) {
                loadChild(smecticPhaseTopics);
            }
            else if (parents.equals("4. Synthesis of polymers")) {
                loadChild(polymerSynthesisTopics);
            }
            else if (parents.equals("5. Static conformations")) {
                loadChild(staticConformationTopics);
            }
            else if (parents.equals("6. Polymer melts")) {
                loadChild(polymerMeltTopics);
            }
            else if (parents.equals("7. Polymer solutions in good solvents")) {
                loadChild(polymerSolutionTopics);
            }
            else if (parents.equals("8. Incompatibility and Segregation")) {
                loadChild(incompatibilityTopics);
            }
            else if (parents.equals("9. Dynamics of a single chain")) {
                loadChild(chainDynamicsTopics);
            }
            else {
                // Reached only by a heading that equals none of the nine literals; such a heading
                // shows a single "Items Loading" row.
                loadChild(ByDefalutMessagename);
            }
            // Stores the list that loadChild just assigned; if two headings had the same text, the
            // later put would replace the earlier group.
            ParentListItems.put(parents, ChildList);
        }

        // findViewById returns null when the inflated layout lacks this id, and the setAdapter
        // call would then throw.
        expandablelistView = view.findViewById(R.id.expandableListView1);
        ListAdapter expandableListAdapter = new ListAdapter(getActivity(),ParentList,ParentListItems);
        expandablelistView.setAdapter(expandableListAdapter);
        return view;

    }

    /**
     * Every call allocates a new list and copies the array elements in order, so map entries never
     * alias one another; a zero-length array produces an empty group.
     */
    private void loadChild(String[] childTopic) {
        ChildList = new ArrayList<>();
        for (String topic : childTopic)
            ChildList.add(topic);
    }
}
