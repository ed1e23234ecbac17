/*
 * Shows a fixed outline of six atmospheric-science topic groups, each with its subtopics, in an
 * expandable list. The instance initializer fills the group titles once per fragment object. Each
 * onCreateView call picks every title's subtopic array by exact string comparison and stores a
 * copy of it in a fresh ordered map. ListAdapter receives the titles and the map and becomes the
 * adapter of the inflated layout's ExpandableListView.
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

public class fatm extends Fragment
{
    /**
     * The initializer block below adds to this list, and Java runs field initializers and
     * initializer blocks top to bottom, so this declaration must stay above that block.
     */
    List<String> ParentList = new ArrayList<>();
    /**
     * Rebuilt on each onCreateView call; LinkedHashMap keeps its keys in the same order as
     * ParentList.
     */
    Map<String, List<String>> ParentListItems;
    /**
     * Hands the list built by the latest loadChild call back to the loop in onCreateView, which
     * reads it right away.
     */
    List<String> ChildList;
    ExpandableListView expandablelistView;

    {
        // Each title must equal a string in the comparison chain in onCreateView character for
        // character, or its group gets the placeholder item instead of its subtopics.
        ParentList.add("1. Atmospheric Chemistry");
        ParentList.add("2. Atmospheric diffusion");
        ParentList.add("3. Cloud microphysics");
        ParentList.add("4. Atmospheric dynamics");
        ParentList.add("5. Atmospheric boundary layer");
        ParentList.add("6. Climate dynamics");

    }

    String[] chemistryItems = {
            "1.1 Composition of tropospheric air",
            "1.2 Tropospheric trace gases",
            "1.3 Tropospheric aerosols",
            "1.4 Air pollution",
            "1.5 Tropospheric chemical cycles",
            "1.6 Stratospheric chemistry: Chapman's theory and anthropogenic perturbation"
    };

    String[] diffusionItems = {
            "2.1 Mathematical descriptions of spatial and temporal distribution of contaminants",
            "Eulerian approach",
            "Lagrangian approach",
            "2.4 Governing equations in turbulence",
            "2.5 Validity conditins for Eulerian and Lagrangian approaches",
            "2.6 Diffusion from instantaneous and continuous sources",
            "2.7 Mean concentration",
            "2.8 statistical theory of turbulence diffusion"
    };

    String[] cloudItems = {

            "3.1 Nucleation of water vapor condensation",
            "3.2 Microstructure of warm clouds",
            "3.3 Cloud liquid water and entrainment",
            "3.4 Growth of cloud droplets",
            "3.5 Microphysics of cold clouds",
            "3.6 Formation of precipitation",
            "3.7 Thunderstorm electrification",
            "3.8 Cloud and precipitation chemistry"
    };

    String[] dynamicsItems = {
            "4.1 Kinematics of large-scale horizontal flow",
            "4.2 Dynamics of horizontal flow",
            "4.3 Prominent wind systems: Geostrophic, gradient and thermal wind systems",
            "4.4 Suppression of vertical motion",
            "4.5 Conservation law for vorticity",
            "4.6 Potential vorticity",
            "4.7 Primitive equations: Pressure coordinates hydrostatic balance, thermodynamic energy equaitons",
            "4.8 Atmospheric general circulation"

    };

    String[] boundaryLayerItems = {
            "5.1 Turbulence: Eddy and thermals, statistical description of turbulence, turbulence kinetic energy and turbulence intensiry, turbulent transport and fluxes, turbulence closure, scales and similarity theory",
            "5.2 Surface energy balance: Radiative fluxes, bulk aerodynamic formulae",
            "5.3 Vertical structure: temperature, humidity, winds, variation of boundary-layer structure, stratification and stability",
            "5.4 Evolution of boundary layer",
            "5.5 Effects on boundary-layer: terrain effects, sea breezes, forest canoy , and urban effects",
            "5.6 context of boundary layer",
    };

    /**
     * The trailing comma after the last entry adds no element, so this array holds seven items.
     */
    String[] climateItems = {
            "6.1 The present-day climate",
            "6.2 Climate variability",
            "6.3 Externally forced climate variability",
            "6.4 Climate equilibrium, sensitivity and feedbacks",
            "6.5 Greenhouse warming and climatic forcers",
            "6.6 Climate monitoring and prediction",
            "6.7 Introduction to numerical climate models",
    };
    /**
     * Fallback children for a title that no branch matches, so the group shows one placeholder row
     * rather than none.
     */
    String[] ByDefalutMessagename = {
            "Items Loading"
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_category,container,false);
        // A new map each call keeps a recreated view from reusing entries from an earlier one,
        // while ParentList keeps its six titles because it is filled only at construction.
        ParentListItems = new LinkedHashMap<>();
        // Example: for "2. Atmospheric diffusion" the first test fails and the second matches, so
        // loadChild copies the eight diffusionItems into a new ChildList, which is stored under
        // that title.
        for (String itemGroups : ParentList) {
            if (itemGroups.equals("1. Atmospheric Chemistry")) {
                loadChild(chemistryItems);
            } else if (itemGroups.equals("2. Atmospheric diffusion"))
                loadChild(diffusionItems);
            else if (itemGroups.equals("3. Cloud microphysics"))
                loadChild(cloudItems);
            else if (itemGroups.equals("4. Atmospheric dynamics"))
                loadChild(dynamicsItems);
            else if (itemGroups.equals("5. Atmospheric boundary layer"))
                loadChild(boundaryLayerItems);
            else if (itemGroups.equals("6. Climate dynamics"))
                loadChild(climateItems);
            else
                loadChild(ByDefalutMessagename);

            // Must come after the loadChild call, because put stores whatever list ChildList
            // points to at that moment.
            ParentListItems.put(itemGroups, ChildList);
        }

        // findViewById returns null if the inflated layout has no view with this id, and
        // setAdapter below would then throw.
        expandablelistView = (ExpandableListView) view.findViewById(R.id.expandableListView1);

        ListAdapter listAdapter=new ListAdapter(getActivity(),ParentList,ParentListItems);
        expandablelistView.setAdapter(listAdapter);

        return view;
    }

    /**
     * Builds a new ChildList each call so that lists already stored in the map are not changed by
     * later groups; any array can be passed.
     */
    private void loadChild(String[] topics) {
        ChildList = new ArrayList<>();
        // Copies in array order, so an empty array gives an empty list and a null array throws
        // NullPointerException here.
        for (String item : topics)
            ChildList.add(item);
    }
}
