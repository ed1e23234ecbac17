/*
 * Shows an outline of eleven biomedical-physics topic groups with their subtopics in an expandable
 * list. The group titles are set once when the fragment object is built. Each onCreateView call
 * walks those titles in order, picks the matching subtopic array through a chain of exact string
 * tests, and stores a copy of it in a new insertion-ordered map. ListAdapter then gets the title
 * list and the map and is set on the ExpandableListView from the inflated layout.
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

public class fbio extends Fragment
{
    /**
     * Must be declared and initialized above the initializer block, because Java runs those in
     * source order and the block adds to this list.
     */
    List<String> ParentList = new ArrayList<>();
    /**
     * Key order follows insertion, which here is the order of ParentList, so groups and their
     * children line up.
     */
    Map<String, List<String>> ParentListItems;
    /**
     * Scratch field written by loadChild and read by the put that follows it in the loop; it holds
     * no lasting state.
     */
    List<String> ChildList;
    ExpandableListView expandablelistView;

    {
        // These eleven strings are matched with equals in onCreateView. Editing one without
        // editing its twin there sends that group to the placeholder child.
        ParentList.add("1. Physics of Cell and Cell Membrane");
        ParentList.add("2. Neurophysics");
        ParentList.add("3. Blood Flow and Heart Action");
        ParentList.add("4. Interaction of Radiations");
        ParentList.add("5. Radiation Quantity and Quality");
        // The comparison in onCreateView uses this same spelling, and any change must be made in
        // both places.
        ParentList.add("6. Measurment of Radiation Dose");
        ParentList.add("7. Interaction of X-rays and Gamma rays in the Human Body");
        ParentList.add("8. Imaging Techniques");
        ParentList.add("9. Radiation Therapy");
        ParentList.add("10. Radiation Protection");
        ParentList.add("11. Computational Biomedical Physics-II");

    }

    String[] cellItems = {

            "1.1 Organization of Animal Cell",
            "1.2 Structure of Cell Membrane, Fluid Mosaic Model, Fick's Law of Diffusion",
            "1.3 Theory of Electro-diffusion",
            "1.4Active Membrane Transport",
            "1.5 Passive Membrane Transport, Hodkin-Katz Formula"

    };

    String[] neurophysicsItems = {
            "2.1 Structure of Nerve cell",
            "2.2 Axon and nerve Impulse, Conducting properties of neurons",
            "2.3 Generations and propagation of Nerve Impulse: Hodkin and Huxley Theory",
            "EEG and EMG"
    };

    String[] bloodFlowItems = {
            "3.1 Blood Flow and Mechanics of the Heart",
            "Electrical Activites: ECG, Einthoven's Traingle"
    };

    String[] radiationInteractionItems = {
            "4.1 Review of Radioactivity",
            "4.2 Ionizing and Nonionizing Radiations",
            "4.3 Mixture Rule: Determination of Atomic and Electronics Cross section in a Compound",
            "4.4 Measurment of Minimum Detectable Fraction",
            "4.5 Neutron Activation Analysis (NAA)"
    };

    String[] radiationQuantityItems = {
            "5.1 Radiation Intensiry, Radiation Exposure",
            "5.2 Radiation Energy and Photon Fluence per Roentgen",
            "5.3 Ionizaiton Measurement: Free Air Ionization Chamber, Thimble Chamber, Condenser Chamber and Electometer"
    };

    String[] doseMeasurementItems = {
            "6.1 Units of Radiation Dose",
            "6.2 Kinetic Energy Released in the Medium (KERMA)",
            "6.3 Relation between KERMA, Exposure and  Absorbed Dose",
            "6.4 Dosimetry: Calorimetric Dosimetry, Photographic Dosimetry, Chemical Dosimetry and Thermo-luminescence Dosimetry (TLD)"
    };

    String[] xrayInteractionItems = {
            "7.1 f-factor",
            "7.2 Attenuation of X-ray and Gamma rays in Bones, Muscles (soft tissue), Fats and Air Cavities",
            "7.3 Contrast Medium"
    };

    String[] imagingItems = {
            "8.1 Gamma Camera",
            "8.2 Computed Tomography Scanning ( CT Scanning )",
            "8.3 Positron Emission Tomography (PET) imaging",
            "8.5 Ultrasonography Imaging",
            "8.6 Nuclear Magnetic Resonance (NMR) Imaging",
            "8.7 Whole body counting",
            "8.8 Electron Microscope"
    };

    String[] radiationTherapyItems = {
            "9.1 Radio-isotopes",
            "9.2 Brachy-therapy and Tele-therapy",
            "9.3 High Dose Rate (HDR) Brachy-therapy",
            "9.4 Linear Accelerator (LINAC)",
            "9.5 Cobalt-60 Tele-therapy Unit",
            "9.6 Phantom",
            "9.7 Quality Assurance (QA) of Radio-diagnosis and RAdiotherapy Units"
    };

    String[] radiationProtectionItems = {
            "10.1 Stochastic and Non-stochastic Effect of Radiation",
            "10.2 Effect of Radiation of Subcellular and Cellular Level, Survival Curve Repair",
            "10.3 Dose Limit and As Low As Reasonably Achievable (ALARA)"
    };

    String[] computationalItems = {
            "11.1 Computational study of Proteins and Nucleic Acid Strands",
            "11.2 Steered Molecular Dynamics Constant Velocity Pulling, Constant Force Pulling and Analysis of Results",
            "11.3 Computational Study of Binding Sites of Macromolecules",
            "11.4 Computational Study of Drug Molecules",
            "11.5 Computational Design and Drugs and their Functional Properties"
    };
    /**
     * Used when no comparison matches, so such a group still expands to a single placeholder row.
     */
    String[] ByDefalutMessagename = {
            "Items Loading"
    };

    /**
     * Runs on each view creation and rebuilds the children from the arrays, so the group list
     * never gains duplicates across recreations.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The false argument leaves attaching to the fragment framework, which adds the returned
        // view itself.
        View view=inflater.inflate(R.layout.fragment_category,container,false);
        ParentListItems = new LinkedHashMap<>();
        // Example: for "7. Interaction of X-rays and Gamma rays in the Human Body" six tests fail,
        // the seventh matches, and loadChild copies the three xrayInteractionItems into a new
        // list.
        for (String itemGroups : ParentList) {
            if (itemGroups.equals("1. Physics of Cell and Cell Membrane")) {
                loadChild(cellItems);
            } else if (itemGroups.equals("2. Neurophysics"))
                loadChild(neurophysicsItems);
            else if (itemGroups.equals("3. Blood Flow and Heart Action"))
                loadChild(bloodFlowItems);
            else if (itemGroups.equals("4. Interaction of Radiations"))
                loadChild(radiationInteractionItems);
            else if (itemGroups.equals("5. Radiation Quantity and Quality"))
                loadChild(radiationQuantityItems);
            else if (itemGroups.equals("6. Measurment of Radiation Dose"))
                loadChild(doseMeasurementItems);
            else if (itemGroups.equals("7. Interaction of X-rays and Gamma rays in the Human Body"))
                loadChild(xrayInteractionItems);
            else if (itemGroups.equals("8. Imaging Techniques"))
                loadChild(imagingItems);
            else if (itemGroups.equals("9. Radiation Therapy"))
                loadChild(radiationTherapyItems);
            else if (itemGroups.equals("10. Radiation Protection"))
                loadChild(radiationProtectionItems);
            else if (itemGroups.equals("11. Computational Biomedical Physics-II"))
                loadChild(computationalItems);
            else
                loadChild(ByDefalutMessagename);

            // Relies on loadChild having just replaced ChildList, since the map stores that exact
            // list object as this title's children.
            ParentListItems.put(itemGroups, ChildList);
        }

        // Expects fragment_category to contain a view with this id; otherwise the cast value is
        // null and setAdapter throws.
        expandablelistView = (ExpandableListView) view.findViewById(R.id.expandableListView1);

        // getActivity serves as the adapter's context. It is available here because onCreateView
        // runs while the fragment is attached.
        ListAdapter listAdapter=new ListAdapter(getActivity(),ParentList,ParentListItems);
        expandablelistView.setAdapter(listAdapter);

        return view;
    }

    /**
     * Allocates a new list on every call, so each map entry keeps its own children.
     */
    private void loadChild(String[] topics) {
        ChildList = new ArrayList<>();
        // Keeps array order. An empty array yields an empty child list, and a null array throws
        // NullPointerException.
        for (String item : topics)
            ChildList.add(item);
    }
}
