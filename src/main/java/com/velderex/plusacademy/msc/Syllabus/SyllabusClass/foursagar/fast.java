/*
 * Presents a seven-topic outline with subtopics in an expandable list, using strings fixed in
 * code. The constructor records the titles in order and assigns an array to each. During
 * onCreateView, an if/else chain matches each title exactly and loadChild copies the chosen array
 * into ChildList. The loop then stores that list in an insertion-ordered map keyed by the title.
 * ListAdapter is built from the title list and the map and placed on the ExpandableListView inside
 * the inflated layout.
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

public class fast extends Fragment {

    /**
     * Looked up afresh in each onCreateView from the newly inflated view.
     */
    ExpandableListView expandablelistView;
    /**
     * Both the map keys and the adapter's titles take their order from this list.
     */
    List<String> ParentList = new ArrayList<>();
    /**
     * A new LinkedHashMap each time the view is created, ordered like ParentList.
     */
    Map<String, List<String>> ParentListItems;
    /**
     * Temporary holder between loadChild and the map insertion in the loop.
     */
    List<String> ChildList;

    String[] ste, evo, interstellar, sta, big, lar, gal, ByDefalutMessagename;

    /**
     * The constructor Android calls to recreate the fragment takes no arguments, so the outline
     * data is built here.
     */
    public fast() {
        // Geting the Parent data from this method

        ParentList.add("1. Stellar Energy Sources");
        ParentList.add("2. Stellar Evolution");
        ParentList.add("3. Interstellar Medium");
        // The double space is part of the title, and the comparison in onCreateView uses the same
        // string; change both together or sta is never chosen.
        ParentList.add("4.  Star Formation");
        ParentList.add("5. Big Bang Nucleosynthesis");
        ParentList.add("6. Large Scale Structure Formation");
        ParentList.add("7. Galaxy");

// This is the array for the first topic which will display in Child when it is get expanded.
        ste = new String[]{"1.1 Proton-proton chain" ,
                "1.2 CNO cycle" ,
                "1.3 Triple alpha process, oxygen, carbon and silicon burning, photo-dissociation" ,
                "1.4 Solar neutrino problem:resolution" ,
                "1.5 Nuclear coulomb energy" ,
                "1.6 Nuclear reaction cross-section"};

        // Thirteen entries, so the second title maps to a 13-item list.
        evo = new String[]{"2.1 H-R diagram: main sequence" ,
                "2.2 H-R diagram: post main sequence" ,
                "Schonberg-Chandrashekhar limit" ,
                "2.4 Giant branch" ,
                "2.5 Helium flash" ,
                "2.6 Horizontal branch" ,
                "2.7 Instability: variable star" ,
                "2.8 Asymptotic giant branch" ,
                "2.9 Planetary nebula and White dwarf" ,
                "2.10 Super Giant" ,
                "2.11 Neutron drip" ,
                "2.12 Photodissociation" ,
                "2.13 Supernova explosion" };

        interstellar = new String[]{"3.1 Components: gas, dust, magnetic field and cosmic rays" ,
                "3.2 Classification of H-gas: HI, HII and H-ionized",
                "3.3 Detection techniques for molecular, neutral and ionized Hydrogen" ,
                "3.4 ISM cycle: Heating and cooling mechanism in ISM" ,
                "3.5 Interstellar extinction curve"};

        sta = new String[]{"4.1 Molecular cloud" ,
                "4.2 Jeans instability" ,
                "4.3 Virial Theorem" ,
                "4.4 Jeans mass and length" ,
                "4.5 Metallicity and planet formation" ,
                "4.6 H-R diagram: pre-main sequence"};

        big = new String[]{ "5.1 Thermal history of the Universe" ,
                "5.2 Photons" ,
                "5.3 Polarization" ,
                "5.4 Adiabatic expansion" ,
                "5.5 Radiation/matter domination" ,
                "5.6 Electro-weak interaction" ,
                "5.7 Photons and Leptons decoupling" ,
                "5.8 Big-Bang nucleosynthesis" ,
                "5.9 Supporting facts" ,
                "5.10 Unsolved Issues: Horizon problem" ,
                "5.11 Flatness problem" ,
                "5.12 Monopole problem" ,
                "5.13 Baryon asymmetry" ,
                "5.14 Dark matter and dark energy problem" ,
                "5.15 Contemporary models: Steady state, Static and Oscillating Universe"};

        lar = new String[]{ "6.1 Einstein field equation" ,
                "6.2 Structure of the space-time: Robertson-Walker metric" ,
                "6.3 Co-moving coordinate system: Hubble law" ,
                "6.4 Eddington equation" ,
                "6.5 Density parameter, Hubble Parameter" };

        gal = new String[]{"7.1 Milky-Way: Structure and formation" ,
                "7.2 Classification of galaxies" ,
                "7.3 Galaxy rotation curve: dark matter" ,
                "7.4 ACDM model" ,
                "7.5 Cosmic microwave background radiation: COBE and WMAP results" ,
                "7.6 Galaxy Evolution" ,
                "7.7 Hierarchy Model"};


        // Fallback single entry given to any title not matched by the branches.
        ByDefalutMessagename = new String[]{"Items Loading"};

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot false means container is used only for layout parameters.
        View myView = inflater.inflate(R.layout.fragment_category, container, false );
        ParentListItems = new LinkedHashMap<String, List<String>>();

        // Example: "5. Big Bang Nucleosynthesis" selects big, its 15 strings are copied into a new
        // list, and the map records that title with 15 items.
        for ( String Parent: ParentList) {

            if (Parent.equals("1. Stellar Energy Sources")) {
                loadChild(ste);
            } else if (Parent.equals("2. Stellar Evolution")) {
                loadChild(evo);
            } else if (Parent.equals("3. Interstellar Medium")) {
                loadChild(interstellar);
            } else if (Parent.equals("4.  Star Formation")) {
                loadChild(sta);
            } else if (Parent.equals("5. Big Bang Nucleosynthesis")) {
                loadChild(big);
            } else if (Parent.equals("6. Large Scale Structure Formation")) {
                loadChild(lar);
            } else if (Parent.equals("7. Galaxy")) {
                loadChild(gal);
            } else {
                loadChild(ByDefalutMessagename);
            }

            // Runs right after loadChild, so ChildList is the list built for this title.
            ParentListItems.put(Parent, ChildList);
        }
        // fragment_category must include an ExpandableListView with this id; without it the cast
        // yields null and setAdapter throws.
        expandablelistView = (ExpandableListView) myView.findViewById(R.id.expandableListView1);
        final ListAdapter adapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(adapter);




        return myView;
    }
    // Copies the given topics into a fresh Child list
    private void loadChild(String[] topics) {

        // Creating a new list each call prevents titles from sharing one list; items keep their
        // array order.
        ChildList = new ArrayList<String>();
        for (String model : topics) ChildList.add(model);

    }

}
