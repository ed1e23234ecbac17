/*
 * Builds the thermodynamics part of the syllabus as an expandable list of seven chapter titles,
 * each with its topic strings. The constructor adds the titles to ParentList in display order and
 * fills one topic array per chapter. onCreateView rebuilds ParentListItems by testing each title
 * against fixed literals, copying the matching array through loadChild, and mapping title to list.
 * It then wires a ListAdapter over the titles and map into the layout's ExpandableListView.
 * ChildList passes each freshly built list from loadChild to the loop.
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

public class fthermo extends Fragment {

    ExpandableListView expandablelistView;
    Map<String, List<String>> ParentListItems;
    /**
     * Holds the titles in display order. It is filled in the constructor rather than in
     * onCreateView, so recreating the view does not add a second copy of each title.
     */
    List<String> ParentList =new ArrayList<>();
    List<String> ChildList;

    String[] fundamentalConceptTopics;
    String[] thermodynamicLawTopics;
    String[] thermodynamicRelationTopics;
    String[] gasTopics;
    String[] lowTemperatureTopics;
    String[] transportTopics;
    String[] blackBodyRadiationTopics;
    /**
     * Holds the placeholder list used for a title that no branch recognises.
     */
    String[] ByDefalutMessagename;

    public  fthermo(){
        // Titles must match the literals in onCreateView exactly, including the double space after
        // "9." and trailing colons. A mismatch leaves that chapter with only "Items Loading".
        ParentList.add("9.  Thermodynamic Fundamental Concepts");
        ParentList.add("10. Laws of Thermodynamics and Their Application:");
        ParentList.add("11. Thermodynamic Relations");
        ParentList.add("12. Concept of Ideal and Real Gases");
        ParentList.add("13. Production of Low Temperature:");
        ParentList.add("14. Transport Phenomenon");
        ParentList.add("15. Black Body Radiation");


        fundamentalConceptTopics = new String[] {"9.1 Thermodynamic systems, Thermal and thermodynamic equilibrium, Equation of state, Thermodynamic processes",
                "9.2 External and internal work, Internal energy, Quasi-static, Isothermal, Adiabatic, Isobaric and isochoric processes "};

        thermodynamicLawTopics = new String[] {"10.1 Zeroth law, First law of thermodynamics, Second law of thermodynamics",
                "10.2 Carnot’s theorem", "10.3 Absolute scale of temperature",
                "10.4 Entropy changes in reversible and irreversible processes, Principle of increase of entropy",
                "10.5 Entropy and second law", " 10.6 Third law of thermodynamics and its applications."};

        thermodynamicRelationTopics = new String[] {"11.1 First and second latent heat equations",
                "11.2 Triple point, Thermodynamic potentials", "11.3 Helmholtz’s function, Enthalpy",
                "11.4 Gibb’s function ", "11.5 Maxwell’s thermodynamic relations, Phase transition",
                "11.6 Clausius-Clapeyron equation"};

        gasTopics = new String[] {"12.1 Concept of ideal and real gases", "12.2 Joule expansion, Joule’s law for perfect gas",
                "12.3 van der Waals equation, Critical constants of van der Waals gas",
                "12.4 Joule-Thomson expansion, Porous plug experiment",
                "12.5 Constancy of enthalpy, Adiabatic expansion"};

        lowTemperatureTopics = new String[] {"13.1 Thermodynamics of refrigeration, Refrigeration cycle, Co-efficient of performance",
                "13.2 Cooling in Joule-Thomson expansion, Regenerative cooling, Cascade cooling",
                "13.3 Boyle’s temperature of inversion", "13.4 Critical temperature and their relations",
                "13.5 Liquefaction of Helium and its properties"};

        transportTopics = new String[] {"14.1 Molecular collisions, Collision cross-section, Molecular diameter, Mean free path",
                "14.2 Transport phenomenon, Transport of momentum - viscosity",
                "14.3 Transport of energy - thermal conductivity,",
                "14.4 Transport of mass - diffusion", "14.5 Brownian motion, Einstein’s theory of Brownian motion"};

        blackBodyRadiationTopics = new String[] {"15.1 Total energy density, Spectral energy density",
                "15.2 Emissive power, Absorptive power, Kirchoff’s law",
                "15.3 Pressure of radiation, Pressure of diffusive radiation, Stefan-Boltzmann’s law ",
                "15.4 Spectrum of black body radiation, Wien’s displacement law ",
                "15.5 Planck’s radiation law, RayleighJean’s law"};

        ByDefalutMessagename = new String[] {"Items Loading"};

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is passed only for layout parameters; the fragment manager attaches the
        // view, hence false.
        View v = inflater.inflate(R.layout.fragment_category,container,false);

        // A LinkedHashMap keeps the chapters in ParentList order. It is replaced on each call, so
        // lists from a previous view are discarded.
        ParentListItems = new LinkedHashMap<String,List<String>>();

        // Example: "13. Production of Low Temperature:" reaches the fifth branch, loadChild copies
        // the five lowTemperatureTopics strings, and the put stores them under that title.
        for(String listgroups: ParentList){
            if(listgroups.equals("9.  Thermodynamic Fundamental Concepts")){
                loadChild(fundamentalConceptTopics);
            }
            else if(listgroups.equals("10. Laws of Thermodynamics and Their Application:")){
                loadChild(thermodynamicLawTopics);
            }
            else if(listgroups.equals("11. Thermodynamic Relations")){
                loadChild(thermodynamicRelationTopics);
            }
            else if(listgroups.equals("12. Concept of Ideal and Real Gases")){
                loadChild(gasTopics);
            }
            else if(listgroups.equals("13. Production of Low Temperature:")){
                loadChild(lowTemperatureTopics);
            }
            else if(listgroups.equals("14. Transport Phenomenon")){
                loadChild(transportTopics);
            }
            else if(listgroups.equals("15. Black Body Radiation")){
                loadChild(blackBodyRadiationTopics);
            }
            else
                loadChild(ByDefalutMessagename);
            // Must come after the branch, because ChildList holds only the list from the latest
            // loadChild call.
            ParentListItems.put(listgroups,ChildList);
        }

        // fragment_category must contain an ExpandableListView with this id, or the cast fails or
        // the result is null.
        expandablelistView = (ExpandableListView) v.findViewById(R.id.expandableListView1);

        final ListAdapter mExpandablelistAdapter = new ListAdapter(getActivity(),ParentList,ParentListItems);
        expandablelistView.setAdapter(mExpandablelistAdapter);


        return v;
    }

    /**
     * Replaces ChildList with a new list rather than clearing it, so earlier map entries keep
     * their own topics.
     */
    private void loadChild(String[] ChildTopics) {
        ChildList = new ArrayList<String>();
        for(String topics: ChildTopics){
            ChildList.add(topics);
        }
    }
}
