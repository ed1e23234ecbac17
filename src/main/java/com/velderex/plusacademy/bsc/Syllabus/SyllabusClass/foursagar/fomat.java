/*
 * Shows a sixteen-chapter course outline as an expandable list, each chapter title expanding to
 * its numbered section headings. The constructor builds the title list and one section array per
 * chapter. On every onCreateView, the loop walks the titles in order and matches each one against
 * the if-else chain. It calls loadChild for the matching array, then stores the result under the
 * title in a LinkedHashMap. The title list and map are then given to ListAdapter and set on the
 * ExpandableListView found in the inflated layout.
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

public class fomat extends Fragment {

    ExpandableListView expandablelistView;
    /**
     * Chapter titles in display order; the constructor is the only writer, and the same strings
     * must appear verbatim in the onCreateView branches.
     */
    List<String> ParentList = new ArrayList<>();
    /**
     * Title-to-sections map, recreated on each onCreateView so a rebuilt view starts from an empty
     * map rather than adding to the last one.
     */
    Map<String, List<String>> ParentListItems;
    /**
     * Holds the list most recently made by loadChild; onCreateView reads it immediately after each
     * call, so the two steps must stay adjacent and in that order.
     */
    List<String> ChildList;


    String[] introSections ;
    String[] synthesisSections ;
    String[] atomicStructureSections;
    String[] crystalStructureSections;
    String[] imperfectionSections ;
    String[] phaseDiagramSections ;
    String[] mechanicalMetalSections ;
    String[] metalFailureSections ;
    String[] ceramicPolymerMechanicsSections ;
    String[] electricalSections ;
    String[] magneticSections ;
    String[] thermalSections ;
    String[] opticalSections ;
    String[] nanomaterialsSections ;
    String[] processingSections ;
    String[] economicSections ;
    /**
     * One-entry fallback list for a title that none of the sixteen branches match.
     */
    String[] defaultMessage;


    /**
     * The public no-argument constructor is where all content is set, so a fragment instance
     * recreated by the system gets the same outline without extra arguments.
     */
    public fomat() {
        ParentList.add("1. Introduction: ");
        ParentList.add("2. Synthesis of Materials:");
        ParentList.add("3. Atomic Structures and Bonding:");
        ParentList.add("4. Structure of Crystalline Solids: ");
        ParentList.add("5. Imperfections in Solids: ");
        ParentList.add("6. Phase diagrams");
        ParentList.add("7. Mechanical Properties of Metals:");
        ParentList.add("8. Failure of Metals:");
        ParentList.add("9. Mechanical properties of ceramics and polymers:");
        ParentList.add("10. Electrical Properties of Materials: ");
        ParentList.add("11. Magnetic Properties of Materials:");
        ParentList.add("12. Thermal Properties of Materials");
        ParentList.add("13. Optical Properties of Materials: ");
        ParentList.add("14. Science of Nanomaterials: ");
        ParentList.add("15. Processing of Materials: ");
        ParentList.add("16. Economic, Environmental and Societal Issues in Materials Science: ");

        // Each element becomes exactly one child row, whatever text it holds, so chapter 1 shows
        // four rows and chapter 2 shows two.
        introSections = new String[] {"1.1 Historical perspectives",  "1.2 Importance of Materials science" ,"1.3 Classification of materials " , "1.4 Advanced Materials 1.5 Modern Materials need" };
        synthesisSections = new String[] {"2.1 Definition of synthesis; historical examples of key synthetic discoveries; future prospects " ,"2.2 Review of thermodynamics and kinetics in synthesis"};
        atomicStructureSections=new String[] {"3.1 Atomic structure;3.1.1 Fundamental concepts 3.1.2 Electrons in atoms","3.2 bonding forces and energies",  "3.3 Interatomic bonds ","3.4 Molecules "};
        crystalStructureSections =new String[] {"4.1 Crystalline and Non crystalline materials ","4.2 Crystallographic directions ","4.3 Crystallographic planes ","4.4 Single crystals","4.5 Review of Metallic crystal structures –  fcc, bcc and hcp structure ", "4.6 Density computation ","4.7 Idea of ceramic crystal structures","4.8 Polymer crystallinity", "4.9 Polycrystalline materials","4.10 X-ray diffraction – Determination of Crystal Structure"};
        imperfectionSections=new String[] {"5.1 Introduction","5.2 Point defects ","5.3 Linear defects "};
        phaseDiagramSections=new String[] {"6.1 Phases and phase diagrams – one component system","6.2 Binary phase diagrams; two component systems","6.3 Gibbs phase rule","6.4 examples – Ni-Cu and Fe-C"};
        mechanicalMetalSections=new String[] {" 7.1 Concept of stress and strain ","7.2 Elastic deformation ","7.3 Plastic deformation ","7.4 Hardness "};
        metalFailureSections=new String[] {"8.1 Fundamentals of fracture","8.2 Principles of fracture mechanic","8.3 Crack initiation and propagation"};
        ceramicPolymerMechanicsSections=new String[] {" 9.1 Stress-strain behavior of ceramic","9.2 Stress-strain behavior of polymers ","9.3 Viscoelastic deformation of polymers"};
        electricalSections=new String[] {"10.1 Electrical conductivity ","10.2 Energy band structures in solid","10.3 Conduction in terms of bands and atomic bonding models","10.4 Electrical characteristics of commercial alloys ","10.5 Semiconductors – Temperature dependence of carrier concentration, factors that affect carrier mobility, semiconductor devices ","10.6 Dielectric strengths","10.7 Dielectric materials  Ferroelectricity ","10.8 Piezoelectricity"};
        magneticSections=new String[] {"11.1 Diamagnetism and paramagnetism","11.2 Ferromagnetism and antiferromagnetism ","11.3 Ferrimagnetism","11.4 Magnetic storage ","11.5 Soft and Hard magnetic materials"};
        thermalSections=new String[] {" 12.1 Heat capacity ", "12.2 Thermal expansion","12.3 Thermal conductivity","12.4 Thermal stress"};
        opticalSections=new String[] {"13.1 Electromagnetic radiation","13.2 Interaction of light with solids","13.3 Atomic and electronic interactions","13.4 Luminescence","13.5 Photoconductivity","13.6 Lasers ","13.7 Optical fibers in communications"};
        nanomaterialsSections=new String[] {"14.1 Introduction to nanomaterials","14.2 Methods of synthesis of nanoparticles – chemical methods, pulsed laser methods","14.3 Size Dependence of Properties of Materials ","14.4 Methods of measuring properties,14.4.1 Particle size determination,14.4.2  Microscopy techniques – Transmission electron microscopy and Scanning microscopy,14.4.3 Spectroscopic Techniques – IR and Raman spectroscopy, Magnetic Resonance ","14.5 Carbon nanostructures ","14.6 Electrical and mechanical properties of carbon nanotube ","14.7 Applications of carbon nanotube","14.8 Quantum wells, wires and dots, 14.8.1 Size effects, 14.8.2 Conduction electrons and dimensionality, 14.8.3 Fermi gas and dimensionality, 14.8.4 potential well, 14.8.5 Properties dependent on density of states","14.9 Applications – Quantum dot Lasers"};
        processingSections=new String[] {"15.1 Introduction","15.2 Fabrication of metals – Forming operations, Casting, Heat treatment of steels","15.3 Processing of Ceramics – Glass forming, Fabrication and processing of clay products","15.4 Processing of Polymers – Forming techniques for plastics, fabrication of fibers and films"};
        economicSections=new String[] {"16.1 Component design ","16.2 materials ","16.3 manufacturing techniques","16.4 Recycling issues ","16.5 Essays on social issues, safety issues, economic issues etc"};

        defaultMessage = new String[] {"Items Loading" };


    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);

        // A fresh map per view; keeping the old one would still work here only because put
        // replaces equal keys.
        ParentListItems = new LinkedHashMap<>();

        // Visits titles in ParentList order, so map insertion order, and thus the map's iteration
        // order, matches the group order given to the adapter.
        for (String parent : ParentList) {

            // Each branch compares the whole title string, trailing space included: this one needs
            // "1. Introduction: " with the space, exactly as the constructor adds it.
            if (parent.equals("1. Introduction: ")) {
                loadChild(introSections);
            }
            else if (parent.equals("2. Synthesis of Materials:")) {
                loadChild(synthesisSections);
            }
            else if (parent.equals("3. Atomic Structures and Bonding:")) {
                loadChild(atomicStructureSections);
            }

            else if (parent.equals("4. Structure of Crystalline Solids: ")) {
                loadChild(crystalStructureSections);
            }

            else if (parent.equals("5. Imperfections in Solids: ")) {
                loadChild(imperfectionSections);
            }

            else if (parent.equals("6. Phase diagrams")) {
                loadChild(phaseDiagramSections);
            }
            else if (parent.equals("7. Mechanical Properties of Metals:")) {
                loadChild(mechanicalMetalSections);
            }
            else if (parent.equals("8. Failure of Metals:")) {
                loadChild(metalFailureSections);
            }
            else if (parent.equals("9. Mechanical properties of ceramics and polymers:")) {
                loadChild(ceramicPolymerMechanicsSections);
            }
            else if (parent.equals("10. Electrical Properties of Materials: ")) {
                loadChild(electricalSections);
            }
            else if (parent.equals("11. Magnetic Properties of Materials:")) {
                loadChild(magneticSections);
            }
            else if (parent.equals("12. Thermal Properties of Materials")) {
                // Also written without a colon; changing the text in only one of the constructor
                // or this branch sends chapter 12 to the fallback list.
                loadChild(thermalSections);
            }
            else if (parent.equals("13. Optical Properties of Materials: ")) {
                loadChild(opticalSections);
            }
            else if (parent.equals("14. Science of Nanomaterials: ")) {
                loadChild(nanomaterialsSections);
            }
            else if (parent.equals("15. Processing of Materials: ")) {
                loadChild(processingSections);
            }
            else if (parent.equals("16. Economic, Environmental and Societal Issues in Materials Science: ")) {
                // The last of sixteen branches; a title added to the constructor without a
                // matching branch here would show the single "Items Loading" row.
                loadChild(economicSections);
            }
            else
                loadChild(defaultMessage);



            // Stores the list built just now; identical titles would collapse into one key, with
            // the later list winning and the map holding fewer entries than ParentList.
            ParentListItems.put(parent, ChildList);

        }

        // Requires the fragment_category layout to contain expandableListView1; otherwise this is
        // null and the next setAdapter call throws.
        expandablelistView = view.findViewById(R.id.expandableListView1);

        // Receives the title list and the map together, with the map keyed by those same title
        // strings.
        ListAdapter adapter = new ListAdapter(getActivity(), ParentList, ParentListItems);

        expandablelistView.setAdapter(adapter);


        // Returned unattached, because inflate was called with attachToRoot false.
        return view;
    }
    /**
     * Builds a new ArrayList on every call, so the map's sixteen values are distinct lists. An
     * empty array would give an empty list, that is, a chapter with no rows.
     */
    private void loadChild(String[] children) {
        ChildList = new ArrayList<>();
        for (String name : children) {
            ChildList.add(name);
        }
    }
}
