/*
 * Builds an expandable list of eight numbered unit titles, each with its own numbered topics. The
 * constructor fills the title list and one topic array per title. onCreateView walks the titles in
 * order and matches each one by exact string to its array. loadChild copies that array into the
 * shared ChildList field, and the result is stored under the title in an insertion-ordered map.
 * The titles and the map then go to ListAdapter, which is set on the list in the inflated layout.
 */
package com.velderex.plusacademy.msc.Syllabus.SyllabusClass.secsagar;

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

public class ssol extends Fragment {
    /**
     * Unit titles in display order. The constructor fills this once, so recreating the view never
     * adds them again. onCreateView uses this order and these exact strings as map keys.
     */
    List<String> ParentList = new ArrayList<String>();
    Map<String,List<String>> ParentListItems;
    /**
     * Scratch slot that loadChild writes and the put in onCreateView reads right after. It holds
     * only the list for the title being processed.
     */
    List<String> ChildList;
    ExpandableListView expandablelistView;

    String[] crystalTopics;
    String[] energyBandTopics;
    String[] transportTopics;
    String[] superconductivityTopics;
    String[] plasmonTopics;
    String[] alloyTopics;
    String[] surfaceTopics;
    String[] nanostructureTopics;
    /**
     * One-entry topic list for any title that no branch in onCreateView matches.
     */
    String[] ByDefalutMessagename;

    public ssol(){ //👉 constructor

        ParentList.add("1. Crystal lattices");
        ParentList.add("2. Calculation of energy Bands");
        ParentList.add("3. Transport properties");
        ParentList.add("4. Superconductivity");
        ParentList.add("5. Plasmons, Polaritons, Polarons and excitons");
        ParentList.add("6. Alloys");
        ParentList.add("7. Surface and Interface physics");
        ParentList.add("8. Nanostructures");


        crystalTopics = new String[]{"1.1 Bravais lattice and Primitive vectors",
                "1.2 Simple cubic, body centered and face centered cubic lattices, hcp and diamond structures, primitive unit cell",
                "1.3 The reciprocal lattices: definitions and examples, first brillouin zone, lattice planes and Miller indices"};
        energyBandTopics = new String[]{"2.1 The Tight binding method, APW method, KKR method and OPW method, pseudopotential methods",
                "2.2 Energy bands of Na, Copper, Al",
                "2.3 Qualitative features of energy bands of Transition metals and rare earth metals"};
        // Each array becomes one title's child list, kept in its own order; for example, these
        // eight strings give "3. Transport properties" an eight-item list.
        transportTopics = new String[]{"3.1 The semi-classical model of electron dynamics-Wave packets of Block electrons",
                "3.2 Description of the semi-classical model, Comments and Restrictions",
                "3.3 Consequences of the semi-classical equations of motion",
                "3.4 Hall effects and magneto resistance",
                "3.5 The relaxation time approximation",
                "3.6 General form of the non-equilibrium distribution function",
                "3.7 Electrical conductivity",
                "3.8 Thermal conductivity, thermoelectric effects"
        };
        superconductivityTopics = new String[]{"4.1 Experimental survey",
                "4.2 Thermodynamics of superconducting transition",
                "4.3 London equation",
                "4.4 Flux quantization in a superconducting ring",
                "4.5 Josephson superconducting tunneling",
        };
        plasmonTopics = new String[]{"5.1 Dielectric function of the electron gas",
                "5.2 Plasmons",
                "5.3 Electrostatic screening",
                "5.4 Polaritons",
                "5.5 Electron-electron interaction",
                "5.6 Electronphonon interactin",
                "5.7 Optical reflectance, Excitons",
                "5.8 Raman effects in crystals"
        };
        alloyTopics = new String[]{"6.1 Substitutional solid solutions:Hume-Rothery Rules",
                "6.2 Order-disorder Transformations",
                "6.3 Phase diagrams, Kondo effects"

        };
        surfaceTopics = new String[]{"7.1 Surface Crystallography",
                "7.2 Surface electronic structure, solar cells and photovoltaic detecors",
                "7.3 Semiconducting lasers, Light-emitting diodes"
        };
        nanostructureTopics = new String[]{"8.1 Imaging techniques for nanostructures",
                "8.2 Electronic Structure of 1D systems",
                "8.3 Electrical transport in 1D",
                "8.4 Electrical transport in 1D",
                "8.6 Electrical transport in 0D",
                "Vibrational and Thermal properties of nanostructures"
        };
        ByDefalutMessagename = new String[]{"Items Loading"};
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_category, container, false);

        // A new LinkedHashMap on every view creation keeps the entries in ParentList order and
        // carries no lists over from an earlier view.
        ParentListItems = new LinkedHashMap<String,List<String>>();
        for(String ParentItem : ParentList) {
            // The match is by exact, case-sensitive text. A title that differs from its
            // constructor entry by any character falls through to the fallback list.
            if (ParentItem.equals("1. Crystal lattices")) {
                loadChild(crystalTopics);
            }
            else if(ParentItem.equals("2. Calculation of energy Bands")) {
                loadChild(energyBandTopics); }

            else if(ParentItem.equals("3. Transport properties")) {
                loadChild(transportTopics);}
            else if(ParentItem.equals("4. Superconductivity")) {
                loadChild(superconductivityTopics);
            }
            else if(ParentItem.equals("5. Plasmons, Polaritons, Polarons and excitons")) {
                loadChild(plasmonTopics);}
            else if(ParentItem.equals("6. Alloys")) {
                loadChild(alloyTopics); }
            else if(ParentItem.equals("7. Surface and Interface physics")) {
                loadChild(surfaceTopics); }
            else if(ParentItem.equals("8. Nanostructures")) {
                loadChild(nanostructureTopics); }

            else  loadChild(ByDefalutMessagename); // fallback for a title without its own topics
            // This must follow the loadChild call above, because it stores whatever ChildList
            // holds at this moment. A repeated title would overwrite its earlier entry.
            ParentListItems.put(ParentItem,ChildList);

        }
        // The fragment_category layout must contain this id; otherwise findViewById returns null
        // and setAdapter below throws.
        expandablelistView = view.findViewById(R.id.expandableListView1);
        // getActivity() is non-null here because onCreateView runs only while the fragment is
        // attached.
        ListAdapter adapter = new ListAdapter(getActivity() , ParentList, ParentListItems);
        expandablelistView.setAdapter(adapter);
        return view;
    }

    // Replaces ChildList with a fresh list holding the given topics
    private  void  loadChild( String[] ChildName) {
        // A fresh list on every call keeps the titles apart. Reusing one list would leave every
        // map entry pointing at the last title's topics.
        ChildList = new ArrayList<>();
        for (String model : ChildName)
            ChildList.add(model);
    }
}
