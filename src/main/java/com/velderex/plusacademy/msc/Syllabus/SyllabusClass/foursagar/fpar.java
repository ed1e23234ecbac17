/*
 * Populates an ExpandableListView with a six-heading syllabus. The constructor fills the ordered
 * headings and a separate topic array for each. onCreateView iterates the headings and selects
 * each one's array through exact-text comparisons. The result of loadChild is passed through the
 * ChildList field into an insertion-ordered map, and the headings and map then go to ListAdapter.
 * Because the hand-off goes through a field, loadChild and the put must stay paired and in that
 * order.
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

public class fpar extends Fragment {
    /**
     * Display order of headings, set once per instance in the constructor; later view rebuilds do
     * not add to it.
     */
    List<String> ParentList = new ArrayList<>();
    ExpandableListView expandablelistView;
    /**
     * Heading to topic list; LinkedHashMap keeps puts in ParentList order for the adapter.
     */
    Map<String, List<String>> ParentListItems;
    /**
     * Receives the list built by loadChild; read by the put immediately afterwards and replaced on
     * the next call.
     */
    List<String> ChildList;

    /**
     * One array per heading, selected by text in onCreateView, plus the one-entry placeholder for
     * unmatched headings.
     */
    String[] scatteringTopics,perturbationTopics,particleInteractionTopics,
            leptonTopics, quarkTopics,futureTopics,ByDefalutMessagename;

    /**
     * Since Android rebuilds a fragment with its no-argument constructor, the whole syllabus is
     * defined here, and a recreated instance shows the same content.
     */
    public fpar() {

        ParentList.add("1. Scattering-Method of Partial Waves");
        ParentList.add("2. Scattering-Method of Perturbation");
        ParentList.add("3. Particle Interactions");
        ParentList.add("4. Particle phenomenology-Leptons");
        ParentList.add("5. Particle phenomenology-Quarks");
        ParentList.add("6. Future Prospects");




        scatteringTopics= new String[]{"1.1 Scattering of a wave packet",
                "1.2 Elastic Scattering of Plane Waves: Cross Section","1.3 Method of Partial Waves",
                "1.4 Scattering by a Finite Range Central Potential, Optical theorem, Phase shift",
                "1.5 General Finite Potential","1.6 Square well Potential",
                "1.7 Scattering by Complex Potential: Breit-Wigner formula","1.8 Coulom Scattering"};

        perturbationTopics= new String[]{"2.1 Perturbation Approximatin","2.2 Green Function",
                "2.3 Born Approximation: Born Formula",
                "2.4 Validity of Born approximation",
                "2.5 Applications: screening coulomb potential, square well potential, Gaussian potential"};


        particleInteractionTopics= new String[]{"3.1 Introduction to Feynman diagrams, Feynman rules","3.2 Particle exchange: forces and potentials, calculation of amplitudes",
                "3.3 Range of forces",
                "3.4 Yukawa potential",
                "3.5 Observable quantities: cross sections and decay rates: amplitudes, cross-sections and unstable states"};


        leptonTopics= new String[]{"4.1 Lepton multiplets and lepton numbers","4.2 Neutrinos",
                "4.3 Neutrino mixing and oscillations","4.4 Neutrino masses","4.5 Universal lepton interactions-the number of neutrinos"};

        quarkTopics= new String[]{"5.1 Evidence for quarks","5.2 Quark generations and quark numbers","5.3 Hadrons",
                "5.4 Flavour independence and charge multiplets","5.5 Quark model Spectroscopy","5.6 Hadron masses and magnetic moments"};

        futureTopics= new String[]{"6.1 The standard model","6.2 Symmetries and conservation laws","6.3 Higgs boson",
        "6.4 Grand unification","6.5 Supersymmetry", "6.6 Particle astrophysics"};

        ByDefalutMessagename= new String[]{"Items Loading"};
    }

    /**
     * Builds the map for every heading from the constructor's arrays, then connects it to the list
     * view inside the inflated layout.
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_category, container, false);

        // A new map on every call so that a second view creation on this instance does not inherit
        // old entries.
        ParentListItems = new LinkedHashMap<>();

        // Selection is by exact heading text. For example, "6. Future Prospects" fails the first
        // five comparisons, hits the sixth and receives six topics. If a heading here and in the
        // constructor drift apart, that heading shows only the placeholder.
        for (String parents : ParentList) {
            if (parents.equals("1. Scattering-Method of Partial Waves")) {
                loadChild(scatteringTopics);
            }
            else if (parents.equals("2. Scattering-Method of Perturbation")) {
                loadChild(perturbationTopics);
            }
            else if (parents.equals("3. Particle Interactions")) {
                loadChild(particleInteractionTopics);
            }
            else if (parents.equals("4. Particle phenomenology-Leptons")) {
                loadChild(leptonTopics);
            }
            else if (parents.equals("5. Particle phenomenology-Quarks")) {
                loadChild(quarkTopics);
            }
            else if (parents.equals("6. Future Prospects")) {
                loadChild(futureTopics);
            }
            else {
                // Catch-all for any heading not matched above: a group with the single "Items
                // Loading" child.
                loadChild(ByDefalutMessagename);
            }
            // Uses the ChildList just set by loadChild; if a heading occurred twice, the second
            // put would overwrite the first group's topics.
            ParentListItems.put(parents, ChildList);
        }

        // The inflated layout must define this id; otherwise findViewById returns null and
        // setAdapter throws.
        expandablelistView = view.findViewById(R.id.expandableListView1);
        ListAdapter expandableListAdapter = new ListAdapter(getActivity(),ParentList,ParentListItems);
        expandablelistView.setAdapter(expandableListAdapter);
        return view;

    }

    /**
     * Creates a fresh list each call and copies every array element in order, so each group owns
     * its list; an empty array leaves that group childless.
     */
    private void loadChild(String[] childTopic) {
        ChildList = new ArrayList<>();
        for (String topic : childTopic)
            ChildList.add(topic);
    }
}
