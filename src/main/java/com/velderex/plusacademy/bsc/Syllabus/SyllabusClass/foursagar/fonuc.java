/*
 * Shows an eight-chapter course outline as an expandable list, with each chapter title opening
 * onto its numbered section headings. The constructor builds the titles and one array of headings
 * per chapter. onCreateView then matches each title through an if-else chain and copies the chosen
 * array with loadChild into the shared ChildList. It stores that list under the title in a
 * LinkedHashMap, then hands the titles and the map to ListAdapter on the ExpandableListView.
 */
package com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.foursagar;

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

public class fonuc extends Fragment{
    ExpandableListView expandablelistView;
    /**
     * Eight titles in display order, set once in the constructor; the branch strings in
     * onCreateView must repeat them character for character.
     */
    List<String> ParentList = new ArrayList<>();
    /**
     * Rebuilt on each onCreateView; insertion follows ParentList, so group order and map order
     * agree.
     */
    Map<String, List<String>> ParentListItems;
    /**
     * Output slot of loadChild, valid only until the next call replaces it with a new list.
     */
    List<String> ChildList;


    String[] nuclearForcesSections ;
    String[] nuclearReactionsSections ;
    String[] nuclearModelsSections;
    String[] nuclearReactorsSections;
    String[] weakNuclearForceSections ;
    String[] cosmicRaySections;
    String[] elementaryParticleSections ;
    String[] particleInteractionSections ;
    /**
     * Fallback list holding one row, used when a title matches no branch.
     */
    String[] defaultMessage;

    /**
     * Runs once per instance, so ParentList never grows when onCreateView runs again for a
     * recreated view.
     */
    public fonuc() {
        ParentList.add("1. Nuclear Forces:");
        ParentList.add("2. Nuclear Reactions");
        ParentList.add("3. Nuclear Models");
        ParentList.add("4. Nuclear Reactors");
        ParentList.add("5. Weak Nuclear Force: ");
        ParentList.add("6. Cosmic Rays: ");
        ParentList.add("7. Elementary Particles");
        ParentList.add("8. Particle Interaction:");



        // Each string is one child row; nuclearForcesSections has ten elements, so chapter 1
        // expands to ten rows.
        nuclearForcesSections = new String[] {"1.1 Nuclear binding energy and saturation of nuclear forces",  "1.2 Charge independence " ,"1.3 Two nucleon system – deuteron problem" , "1.4 Ground state of deuteron, " ,"1.5 Magnetic moment","1.6 Quadrupole moment tensor","1.7 Interaction: nucleon - nucleon scattering","1.8 singlet and triplet parameters","1.9 Charge independence, ","1.10 Isospin" };
        nuclearReactionsSections=new String[] {"2.1 Nuclear transmutation" ,"2.2 Dscovery of neutrons","2.3 Characterization and types of nuclear reactions","2.4 Conservation theorems in nuclear reactions","2.5 Q-value","2.6 Threshold energy","2.7 Cross-section of nuclear reactions","2.8 Differential cross section","2.9 Compound nucleus hypothesis "};
        nuclearModelsSections=new String[] {"3.1 Condition of nuclear stability " ,"3.2 Liquid drop model, nuclear fission","3.3 Semi-empirical mass formula ","3.4 Bohr-Wheeler theory","3.5 Shell model: prediction","3.6 Energy level scheme and explanations of magic numbers ","3.7 Experimental evidences for nuclear magic numbers","3.8 Spin-orbit coupling","3.9 Spins of nuclei, 3.10 Magnetic moments"};
        nuclearReactorsSections=new String[] {"4.1 Nuclear reactor: components","4.2 Power of a nuclear reactor ","4.3 Classification of nuclear reactors: Fission & Fusion","4.4 Fission production and energy release chain reactions","4.5 Multiplication factors and critically conditions","4.6 Uranium reactor ","4.7 Moderator ","4.8 Controlled thermonuclear reactions","4.9 Protonproton chain 4.10 Carbon-nitrogen-oxygen cycle"};
        weakNuclearForceSections=new String[] {"5.1 Beta decay - energy spectrum","5.2 Fermi theory: neutrino hypothesis","5.3 Fermi Curie plot","5.4 Properties of neutrino ","5.5 Types: electron neutrino, muon neutrino and Taon neutrino ","5.6 Cross-section of neutrino ","5.7 Fermi and Gammow – Teller selection rules","5.8 Decay rates - non conservation and selection rules","5.9 Nuclear isometrics","5.10 Angular correction in successive gamma emission"};
        cosmicRaySections=new String[] {"6.1 Discovery and properties of cosmic rays","6.2 Primary and secondary cosmic rays","6.3 Origin of cosmic rays","6.4 Detection of cosmic rays"};
        elementaryParticleSections=new String[] {"7.1 Introduction","7.2 Classification of elementary particles: leptons and quarks ","7.3 Meson theory of nuclear forces, ","7.4 Conservation laws: lepton number, baryon number, parity, charge conjugation ","7.5 Parity violation: examples and explanation","7.6 Isospin conservation ","7.7 Strangeness conservation ","7.8 Hypercharge conservation"};
        particleInteractionSections=new String[] {"8.1 Quark model: generations and properties","8.2 Baryon and Meson: properties and examples","8.3 Hyperon: examples  ","8.4 Interaction of quarks and leptons","8.5 Symmetry properties of interactions","8.6 Crossing symmetry","8.7 Standard Model of particle physics: matter sector "};






        defaultMessage = new String[] {"Items Loading" };


    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);

        ParentListItems = new LinkedHashMap<>();

        for (String parent : ParentList) {

            // Exact equals on the full title: "1. Nuclear Forces:" matches only with the colon and
            // no trailing space, as the constructor adds it.
            if (parent.equals("1. Nuclear Forces:")) {
                loadChild(nuclearForcesSections);
            }
            else if (parent.equals("2. Nuclear Reactions")) {
                loadChild(nuclearReactionsSections);
            }
            else if (parent.equals("3. Nuclear Models")) {
                loadChild(nuclearModelsSections);
            }

            else if (parent.equals("4. Nuclear Reactors")) {
                loadChild(nuclearReactorsSections);
            }
            else if (parent.equals("5. Weak Nuclear Force: ")) {
                loadChild(weakNuclearForceSections);
            }
            else if (parent.equals("6. Cosmic Rays: ")) {
                loadChild(cosmicRaySections);
            }
            else if (parent.equals("7. Elementary Particles")) {
                loadChild(elementaryParticleSections);
            }
            else if (parent.equals("8. Particle Interaction:")) {
                loadChild(particleInteractionSections);
            }

            else
                loadChild(defaultMessage);



            // Reads ChildList after loadChild has replaced it, so each of the eight keys maps to
            // its own list; reordering these two steps would store the previous title's list.
            ParentListItems.put(parent, ChildList);

        }

        // Found in the layout just inflated; the id must exist in fragment_category or this is
        // null and setAdapter throws.
        expandablelistView = view.findViewById(R.id.expandableListView1);

        ListAdapter adapter = new ListAdapter(getActivity(), ParentList, ParentListItems);

        // The adapter gets the title list and the map built above, and this call sets it on the
        // list view before the view is returned.
        expandablelistView.setAdapter(adapter);


        return view;
    }
    /**
     * Allocates a fresh list and appends every element in array order, e.g. cosmicRaySections
     * gives four rows; the result is left in ChildList rather than returned.
     */
    private void loadChild(String[] children) {
        ChildList = new ArrayList<>();
        for (String name : children) {
            ChildList.add(name);
        }
    }

}
