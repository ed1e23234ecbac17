/*
 * Builds a two-level syllabus of electricity and magnetism chapters and shows it in an expandable
 * list. The constructor fills ParentList with nine chapter titles and stores each chapter's topics
 * in its own array. onCreateView walks the titles in order and matches each one to its array by
 * exact string comparison. loadChild copies that array into a fresh list, which is stored under
 * the title in ParentListItems. The ExpandableListView in the inflated layout then gets a
 * ListAdapter built from the title list and that map. ChildList is scratch state shared by
 * loadChild and the loop.
 */
package com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.firstsagar;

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

public class felemag extends Fragment {

    ExpandableListView expandablelistView;
    /**
     * Maps each title to its topic list; null until the first onCreateView, then rebuilt on every
     * call.
     */
    Map<String, List<String>> ParentListItems;
    /**
     * Holds the group titles in display order. They are added only in the constructor, so
     * rebuilding the view does not append duplicates.
     */
    List<String> ParentList =new ArrayList<>();
    List<String> ChildList;




    String[] vectorAnalysisTopics;
    String[] electrostaticTopics;
    String[] dielectricTopics;
    String[] movingChargeFieldTopics;
    String[] magneticPropertyTopics;
    String[] inductionTopics;
    String[] varyingCurrentTopics;
    String[] alternatingCurrentTopics;
    String[] maxwell;
    /**
     * Holds the single placeholder entry given to any title that matches none of the branches in
     * onCreateView.
     */
    String[] ByDefalutMessagename;


    public  felemag(){


        // Each title must equal, character for character, a string tested in onCreateView,
        // including the trailing colon and space on the next entry. A title edited here but not
        // there falls through to "Items Loading".
        ParentList.add("18. Elementary Vector Analysis");
        ParentList.add("19. Electrostatic Potential and Field: ");
        ParentList.add("20. Electric Fields in Dielectrics");
        ParentList.add("21. Magnetic Fields of Moving Charges:");
        ParentList.add("22. Magnetic Properties and Fields");
        ParentList.add("23. Electromagnetic Inductions");
        ParentList.add("24. Varying Currents");
        ParentList.add("25. Alternating Current Circuit");
        ParentList.add("26. Maxwell's Electromagnetic Equations");


        vectorAnalysisTopics = new String[] {"18.1 Gradient of a scalar, Divergence and curl of a vector in cartesian coordinates",
                "18.2 Divergence in polar coordinates","18.3 Gauss's, Stoke's and Green's theorems",
                "18.4 Laplacian in polar co-ordinate system","18.5 Laplace's and Poisson's equation"};

        electrostaticTopics = new String[] {"19.1 Coulomb's law, Electric Potential energy of a system of charges, Electric field strength, Electric flux",
                "19.2 Gauss's law and it's applications", "19.3 Electric potential and the line integral of the electric field",
                "19.4 Equipotential surface, Potential and field due to an electric dipole, Potential due to an infinitely long charged wire, Potential and field due to an uniformly charged dis",
                "19.5 Force on a surface charge", "19.6 Method of electrical images"};

      dielectricTopics = new String[] {"20.1 A dipole in an electric field, Polar and non-polar molecules",
                "20.2 Dielectric polarization, Electric field due to a polarized dielectric (three electric vectors)",
                "20.3 Gauss's law in dielectric, Energy stored in an electric field in the presence of dielectric, Boundary conditions on field vectors, Molecular field in a dielectric",
                "20.4 The Clausius-Mossotti relation, Polar molecules","20.5 The Langevin Debye formula"};

      movingChargeFieldTopics = new String[] {"21.1 Magnetic field and the magnetic flux", "21.2 Biot-Savart's law and its applications",
                "20.3 Lorentz force, Ampere's circuital law and its applications, Curl B and div B",
                "20.4 Magnetic vector and scalar potentials", "20.5 Magnetic dipole", "20.6 Force between current carrying parallel wires"};

     magneticPropertyTopics = new String[] {"22.1 The absence of isolated magnetic poles",
                "22.2 Magnetic dipole moment of current loop and angular momentum, Magnetization, ",
                "22.3 Langevin's theory of diamagnetism and paramagnetism",
                "22.4 Theory of ferromagnetism","22.5 Energy loss due to hysteresis", "22.6 Magnetic susceptibility and permeability, Ferrites"};

      inductionTopics = new String[] {"23.1 Faraday's law, Skin effect",
                "23.2 Moving coil ballistic galvanometer, Search coil, Flux meter, Earth inductor, Self and mutual induction",
                "23.3 Reciprocity theorem of mutual inductances, Self inductance of a solenoid, Toroid and two long parallel wires",
              "23.4 Energy stored in magnetic field, Transformer"};

      varyingCurrentTopics = new String[] {"24.1 Charging and discharging of a condenser through a resistance",
                "24.2 Rise and decay of current in LR & LC circuit", "24.3 Charging and discharging of a capacitor through inductance and resistance"};

      alternatingCurrentTopics = new String[] {"25.1 The complex number method for AC analysis, Impedance, Reactance and admittance",
                "25.2 LCR circuits, Phase diagrams, Sharpness of resonance", "25.3 Quality factor, Power factor"};

     maxwell = new String[] {"26.1 The displacement current, Maxwell's equations and their use in propagation of electromagnetic wave",
                "26.2 Poynting vector, Derivation of Gauss's theorem",
                "26.3 Faraday's law, Lenz law,  BiotSavrat's law and Ampere's circuital law",
                "26.4 Energy of a charged particle in an electromagnetic field", "26.5 Reflection and refraction of electromagnetic waves at the interface between two media",
                "26.6 Plane wave solution of Maxwell’s equations, The wave equatio",
                "26.7 Plane electromagnetic waves in isotropic dielectric and in conducting media"};

        ByDefalutMessagename = new String[] {"Items Loading"};
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // container only supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_category,container,false);

        // A LinkedHashMap keeps entries in the same order as ParentList. Making a new map drops
        // the lists built for any earlier view.
        ParentListItems = new LinkedHashMap<String,List<String>>();

        // Example: "18. Elementary Vector Analysis" takes the first branch, loadChild builds a
        // five-entry list from vectorAnalysisTopics, and the put below stores it under that title.
        for(String listgroups: ParentList){
            if(listgroups.equals("18. Elementary Vector Analysis")){
                loadChild(vectorAnalysisTopics);
            }
            else if(listgroups.equals("19. Electrostatic Potential and Field: ")){
                loadChild(electrostaticTopics);
            }
            else if(listgroups.equals("20. Electric Fields in Dielectrics")){
                loadChild(dielectricTopics);
            }
            else if(listgroups.equals("21. Magnetic Fields of Moving Charges:")){
                loadChild(movingChargeFieldTopics);
            }
            else if(listgroups.equals("22. Magnetic Properties and Fields")){
                loadChild(magneticPropertyTopics);
            }
            else if(listgroups.equals("23. Electromagnetic Inductions")){
                loadChild(inductionTopics);
            }
            else if(listgroups.equals("24. Varying Currents")){
                loadChild(varyingCurrentTopics);
            }
            else if(listgroups.equals("25. Alternating Current Circuit")){
                loadChild(alternatingCurrentTopics);
            }
            else if(listgroups.equals("26. Maxwell's Electromagnetic Equations")){
                loadChild(maxwell);
            }

            else
                loadChild(ByDefalutMessagename);
            // Must follow the branch's loadChild call, since ChildList is the list that call just
            // made. A repeated title would overwrite its earlier entry.
            ParentListItems.put(listgroups,ChildList);
        }

        // The layout must hold an ExpandableListView with this id, or the lookup yields null or
        // the cast fails.
        expandablelistView = (ExpandableListView) root.findViewById(R.id.expandableListView1);

        final ListAdapter mExpandablelistAdapter = new ListAdapter(getActivity(),ParentList,ParentListItems);
        expandablelistView.setAdapter(mExpandablelistAdapter);
        return root;
    }

    /**
     * Assigns a new ArrayList instead of clearing the old one, so each map entry keeps its own
     * list. Reusing one list would give every chapter the last chapter's topics. An empty array
     * gives an empty list.
     */
    private void loadChild(String[] ChildTopics) {
        ChildList = new ArrayList<String>();
        for(String topics: ChildTopics){
            ChildList.add(topics);
        }
    }
}
