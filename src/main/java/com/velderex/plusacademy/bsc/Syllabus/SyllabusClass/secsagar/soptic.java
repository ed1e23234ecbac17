/*
 * Shows a fixed syllabus of eight optics units as an expandable list of headings with their
 * topics. The constructor builds the ordered headings and one topic array per heading.
 * onCreateView turns each array into a new list and maps it under its heading, then gives the
 * headings and the map to ListAdapter. The ChildList field links loadChild to the loop, so each
 * put must follow its loadChild call.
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

public class soptic extends Fragment {
    ExpandableListView expandablelistView;
    /**
     * Scratch field holding the list most recently built by loadChild.
     */
    List<String> ChildList;
    /**
     * Keyed by heading text, so each heading must be unique or its earlier topic list is
     * overwritten.
     */
    Map<String, List<String>> ParentListItems;

    /**
     * Initialised before the constructor body runs, so the adds below have a list to fill; its
     * order drives the order of the map entries.
     */
    List<String> ParentList = new ArrayList<>();
    String[] introTopics;
    String[] aberrationTopics;
    String[] interferenceTopics;
    String[] diffractionTopics;
    String[] polarizationTopics;
    String[] dispersionTopics;
    String[] laserTopics;
    String[] holographyTopics;
    String[] ByDefalutMessagename;


    /**
     * Public and argument-free so the framework can recreate the fragment, which is why the
     * syllabus data is built here.
     */
    public soptic() {
        // The trailing colons here and on the next heading are part of the key and must match
        // onCreateView exactly.
        ParentList.add("1. Wave Nature of Light:");
        ParentList.add("2. Aberration at Spherical Surfaces:");
        ParentList.add("3. Interference");
        ParentList.add("4. Diffraction");
        ParentList.add("5. Polarization");
        ParentList.add("6. Dispersion and Scattering");
        ParentList.add("7. Lasers");
        ParentList.add("8. Holography");
        introTopics = new String[]{"1.1 Nature of light", "1.2 Huygen's wave theory and its application for propagation of waves "};
        aberrationTopics = new String[]{"2.1 Refraction through spherical surfaces from Huygen's wave theory",
                                        "2.2 chromatic aberrations; astigmatism, coma, curvature, distortion and their elimination",
                                        "2.3 Ramsden's and Huygen's eyepieces"};
        interferenceTopics = new String[]{"3.1 Condition for obtaining interference", "3.2 spatial and temporal coherence", "3.3 interference by division of wave front, Fresnel’s biprism, Lloyd’s mirror",
                                          "3.4 division of amplitude, thin and wedge films, Newton’s ring, Michelson interferometer, Fabry-Perot interferometer",
                                          "3.5 intensity distribution", "3.6 antireflection gratings "};
        diffractionTopics = new String[]{"4.1 Huygen’s principle", "4.2 Fresnel and Fraunhoffer diffraction", "4.3 Fresnel’s diffraction: zone plate, circular aperture, straight edge, disc. ",
                                         "4.4 Fraunhoffer’s diffraction: diffraction through a single and double slit, circular aperture and disc",
                                         "4.5 dispersive and resolving power of grating, 4.6 microscope and telescope"};
        polarizationTopics = new String[]{"5.1 Unpolarized plane, circular and elliptically polarized light, double refraction, crystal polarizer",
                                          "5.2 Malus law, polarization by reflection and scattering",
                                          "5.3 double refraction and Huygen’s explanation, production and analysis of polarized  light",
                                          "5.4 optical activity","5.5 Laurent half shade polarimeter and its applications "};
        dispersionTopics = new String[]{"6.1 Dispersion of a Prism", "6.2 Normal and anomalous dispersion", "6.3 Cauchy’s equation, scattering of light",
                                        "6.4 Scattering by small particles", "6.5 Scattering and Refractive Index, 6.6 Raman Effect"};
        laserTopics = new String[]{"7.1 Spontaneous and stimulated emission", "7.2 conditions for laser action, population inversion, optical pumping", "7.3 Ruby and He-Ne lasers and applications"};
        holographyTopics = new String[]{"8.1 Basic principles of holography", "8.2 applications"};
        // Single-item fallback for any heading without its own branch.
        ByDefalutMessagename = new String[]{"Items Loading"};
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // A new map per call avoids stale entries when the view is recreated, and LinkedHashMap
        // keeps ParentList order.
        ParentListItems = new LinkedHashMap<>();
        for (String parent : ParentList) {
            // Matching is by exact text, so removing the colon from "1. Wave Nature of Light:" in
            // only one place would send it to the fallback list.
            if (parent.equals("1. Wave Nature of Light:")) {
                loadChild(introTopics);
            } else if (parent.equals("2. Aberration at Spherical Surfaces:")) {
                loadChild(aberrationTopics);
            } else if (parent.equals("3. Interference")) {
                loadChild(interferenceTopics);
            } else if (parent.equals("4. Diffraction")) {
                loadChild(diffractionTopics);
            } else if (parent.equals("5. Polarization")) {
                loadChild(polarizationTopics);
            } else if (parent.equals("6. Dispersion and Scattering")) {
                loadChild(dispersionTopics);
            } else if (parent.equals("7. Lasers")) {
                loadChild(laserTopics);
            } else if (parent.equals("8. Holography")) {
                loadChild(holographyTopics);
            } else {
                loadChild(ByDefalutMessagename);
            }
            // Each heading gets its own list because loadChild allocates a new one per call, for
            // example two entries for "8. Holography".
            ParentListItems.put(parent, ChildList);
        }

        // findViewById returns null when the layout lacks this id, making setAdapter throw.
        expandablelistView = (ExpandableListView)view.findViewById(R.id.expandableListView1);
        ListAdapter listAdapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(listAdapter);
        return view;
    }

    /**
     * Stores the copied topics in ChildList rather than returning them; an empty array gives an
     * empty list and a null array throws NullPointerException.
     */
    private void loadChild(String[] topics) {
        ChildList = new ArrayList<>();
        for (String topic : topics) {
            ChildList.add(topic);
        }
    }
}
