/*
 * Presents five atmospheric-physics unit titles in an expandable list, each expanding to its
 * topics. The constructor sets up the titles and per-title arrays. onCreateView maps each title,
 * in order, to a list copied by loadChild from the array that its text matches. The titles and
 * that map are given to ListAdapter, which is set on the list in the inflated layout.
 */
package com.velderex.plusacademy.msc.Syllabus.SyllabusClass.thirdsagar;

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

public class tatm extends Fragment {
    List<String> ParentList = new ArrayList<String>();
    Map<String,List<String>> ParentListItems;
    /**
     * Per-title scratch list, set by loadChild and read by the put that immediately follows it.
     */
    List<String> ChildList;
    ExpandableListView expandablelistView;

    String[] earthAtmosphereTopics;
    String[] atmosphericThermodynamicsTopics;
    String[] absorptionTopics;
    String[] ionosphereTopics;
    String[] radiativeTransferTopics;
    /**
     * Fallback topics given to unmatched titles.
     */
    String[] ByDefalutMessagename;

    public tatm(){ //👉 constructor

        ParentList.add("1. The Earth atmosphere");
        ParentList.add("2. Atmospheric thermodynamics");
        ParentList.add("3. Absorption and scattering of solar radiation");
        ParentList.add("4. The ionosphere");
        ParentList.add("5. Radiative transfer in the atmosphere");

        earthAtmosphereTopics = new String[]{"1.1 Scope, definitions and terms of reference"," 1.2 Optical properties of the atmosphere"," 1.3 Structure and chemical composition of the atmosphere"};
        atmosphericThermodynamicsTopics = new String[]{"2.1 Gas laws"," 2.2 Virtual temperature"," 2.3 Hydrostatic equation"," 2.4 The first law of thermodynamics"," 2.5 Adiabatic processes"," 2.6 Water vapor in air"," 2.7 Atmospheric stability"," 2.8 thermodynamic diagram: SkewT-lnP diagram and its application"};
        absorptionTopics = new String[]{"3.1 Solar and terrestrial radiation"," 3.2 Radiation spectrum and quantitative description"," 3.3 Solar constant and insolation outside the atmosphere"," 3.4 Physics of scattering, absorption and emission"," 3.5 Broadening of absorption lines"," 3.6 Computation of solar heating rates"," 3.7 Representation of polarized light and Stokes parameter"," 3.8 Rayleigh scattering: theoretical development"};
        ionosphereTopics = new String[]{"4.1 Formation and nature of ionosphere layers","4.2 Diffusive equilibrium "," 4.3 Chapman\ufffds theory of production layer"," 4.4 Rate of production of ions"," 4.5 Peak electron concentration"," 4.6 Determination of number density of electrons"," 4.7 Transmission of radio waves"};
        // Each array element is its own child row, so these ten strings give "5. Radiative
        // transfer in the atmosphere" ten rows.
        radiativeTransferTopics = new String[]{"5.1 Thermal infrared spectrum and atmospheric effect"," 5.2 The equation of radiative transfer"," 5.3 Beer\ufffds law"," 5.4 Schwarzschild\ufffds equation"," 5.5 The plane-parallel approximation"," 5.6 Infrared transfer in plane-parallel atmosphere"," 5.7 Concept of transmission function"," 5.8 Band models: single spectra line"," regular band model, statistical band model"," Curtis-Godson approximation"};
        ByDefalutMessagename = new String[]{"Items Loading"};
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Not attached here; the fragment framework places the returned view in container.
        View view = inflater.inflate(R.layout.fragment_category, container, false);

        // Insertion order keeps the units in ParentList order; the map is rebuilt with each new
        // view.
        ParentListItems = new LinkedHashMap<String,List<String>>();
        for(String ParentItem : ParentList) {
            // Each title reaches its topics only if this literal equals the constructor's text
            // exactly.
            if (ParentItem.equals("1. The Earth atmosphere")) {
                loadChild(earthAtmosphereTopics);
            }
            else if(ParentItem.equals("2. Atmospheric thermodynamics")) {
                loadChild(atmosphericThermodynamicsTopics); }

            else if(ParentItem.equals("3. Absorption and scattering of solar radiation")) {
                loadChild(absorptionTopics);}
            else if(ParentItem.equals("4. The ionosphere")) {
                loadChild(ionosphereTopics);
            }
            else if(ParentItem.equals("5. Radiative transfer in the atmosphere")) {
                loadChild(radiativeTransferTopics);}
            else  loadChild(ByDefalutMessagename); // fallback for a title without its own topics
            // Must come after the branch above, since it captures the ChildList that the branch
            // set.
            ParentListItems.put(ParentItem,ChildList);

        }
        // The layout must provide this id, or setAdapter throws on a null view.
        expandablelistView = view.findViewById(R.id.expandableListView1);
        ListAdapter adapter = new ListAdapter(getActivity() , ParentList, ParentListItems);
        expandablelistView.setAdapter(adapter);
        return view;
    }

    // Replaces ChildList with a fresh list holding the given topics
    private  void  loadChild( String[] ChildName) {
        // A fresh list for every title; a null array would throw in the loop below.
        ChildList = new ArrayList<>();
        for (String model : ChildName)
            ChildList.add(model);
    }
}
