/*
 * Shows a fixed syllabus of eight solid-state physics units as a two-level expandable list. The
 * constructor fills the ordered heading list and one topic array per heading. onCreateView pairs
 * each heading with its topics in a map keyed by the heading text, then hands the headings and the
 * map to ListAdapter. The shared ChildList field carries each new topic list from loadChild back
 * to the loop, so loadChild must run before each put.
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

public class selec  extends Fragment {
    ExpandableListView expandablelistView;
    /**
     * Scratch state holding the list built by the most recent loadChild call, read only by the put
     * that follows it.
     */
    List<String> ChildList;
    /**
     * Keyed by the exact heading strings, so headings must be unique or a later put replaces an
     * earlier topic list.
     */
    Map<String, List<String>> ParentListItems;

    /**
     * Initialised at declaration, which runs before the constructor body, so the adds below find a
     * ready list.
     */
    List<String> ParentList = new ArrayList<>();

    String[] crystalTopics;
    String[] bandTopics;
    String[] transportTopics;
    String[] superconductivityTopics;
    String[] plasmonTopics;
    String[] alloyTopics;
    String[] surfaceTopics;
    String[] nanostructureTopics;
    String[] ByDefalutMessagename;

    /**
     * A public no-argument constructor lets the framework recreate the fragment, so all syllabus
     * data is built here rather than passed in.
     */
    public selec(){
        ParentList.add("1. Crystal lattices");
        ParentList.add("2. Calculation of energy Bands");
        ParentList.add("3. Transport properties");
        ParentList.add("4. Superconductivity");
        ParentList.add("5. Plasmons, Polaritons, Polarons and excitons");
        ParentList.add("6. Alloys");
        ParentList.add("7. Surface and Interface physics");
        ParentList.add("8. Nanostructures");
        crystalTopics = new String[]{"1.1 Bravais lattice and Primitive vectors", "1.2 Simple cubic, body centered and face centered cubic lattices, hcp and diamond structures, primitive unit cell", "1.3 The reciprocal lattices: definitions and examples, first brillouin zone, lattice planes and Miller indices"};
        bandTopics = new String[]{"2.1 The Tight binding method, APW method, KKR method and OPW method, pseudopotential methods", "2.2 Energy bands of Na, Copper, Al", "2.3 Qualitative features of energy bands of Transition metals and rare earth metals"};
        transportTopics = new String[]{"3.1 The semi-classical model of electron dynamics-Wave packets of Block electrons", "3.2 Description of the semi-classical model, Comments and Restrictions",
                "3.3 Consequences of the semi-classical equations of motion", "3.4 Hall effects and magneto resistance", "3.5 The relaxation time approximation", "3.6 General form of the non-equilibrium distribution function",
                "3.7 Electrical conductivity", "3.8 Thermal conductivity, thermoelectric effects"};
        superconductivityTopics = new String[]{"4.1 Experimental survey", "4.2 Thermodynamics of superconducting transition", "4.3 London equation", "4.4 Flux quantization in a superconducting ring",
                "4.5 Josephson superconducting tunneling"};
        plasmonTopics = new String[]{"5.1 Dielectric function of the electron gas", "5.2 Plasmons", "5.3 Electrostatic screening", "5.4 Polaritons", "5.5 Electron-electron interaction",
                "5.6 Electronphonon interactin", "5.7 Optical reflectance, Excitons", "5.8 Raman effects in crystals"};
        alloyTopics = new String[]{"6.1 Substitutional solid solutions:Hume-Rothery Rules", "6.2 Order-disorder Transformations", "6.3 Phase diagrams, Kondo effects"};
        surfaceTopics = new String[]{"7.1 Surface Crystallography", "7.2 Surface electronic structure, solar cells and photovoltaic detecors", "7.3 Semiconducting lasers, Light-emitting diodes"};
        nanostructureTopics = new String[]{"8.1 Imaging techniques for nanostructures", "8.2 Electronic Structure of 1D systems", "8.3 Electrical transport in 1D",
                "8.4 Electrical transport in 1D", "8.6 Electrical transport in 0D", "Vibrational and Thermal properties of nanostructures"};
        // Fallback child list, shown as one item under any heading that no branch below matches.
        ByDefalutMessagename = new String[]{"Items Loading"};
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // A fresh map on every call keeps a recreated view from seeing stale entries, and
        // insertion order follows ParentList.
        ParentListItems = new LinkedHashMap<>();
        for (String parent : ParentList) {
            // Matching uses exact string equality with the constructor's headings, so renaming "6.
            // Alloys" to "6. Alloy" in only one place would show just "Items Loading" under it.
            if (parent.equals("1. Crystal lattices")) {
                loadChild(crystalTopics);
            } else if (parent.equals("2. Calculation of energy Bands")) {
                loadChild(bandTopics);
            } else if (parent.equals("3. Transport properties")) {
                loadChild(transportTopics);
            } else if (parent.equals("4. Superconductivity")) {
                loadChild(superconductivityTopics);
            } else if (parent.equals("5. Plasmons, Polaritons, Polarons and excitons")) {
                loadChild(plasmonTopics);
            } else if (parent.equals("6. Alloys")) {
                loadChild(alloyTopics);
            } else if (parent.equals("7. Surface and Interface physics")) {
                loadChild(surfaceTopics);
            } else if (parent.equals("8. Nanostructures")) {
                loadChild(nanostructureTopics);
            } else {
                loadChild(ByDefalutMessagename);
            }
            // loadChild builds a new ArrayList on every call, so each heading keeps its own list
            // instead of all entries sharing the last one built.
            ParentListItems.put(parent, ChildList);
        }

        // findViewById returns null if the inflated layout lacks this id, and setAdapter would
        // then throw.
        expandablelistView = (ExpandableListView)view.findViewById(R.id.expandableListView1);
        ListAdapter listAdapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(listAdapter);
        return view;
    }

    /**
     * Assigns the copy to ChildList instead of returning it; an empty array gives an empty list
     * and a null array throws NullPointerException.
     */
    private void loadChild(String[] topics) {
        ChildList = new ArrayList<>();
        for (String topic : topics) {
            ChildList.add(topic);
        }
    }

}
