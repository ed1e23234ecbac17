/*
 * Builds the mechanics part of the syllabus as chapter titles with nested topic lists for an
 * expandable list view. The constructor records eight titles in display order plus one topic array
 * per title. Each onCreateView call rebuilds ParentListItems by comparing every title against
 * fixed strings and copying the matching array through loadChild. It then hands the titles, map
 * and hosting activity to a ListAdapter on the layout's ExpandableListView. Titles and the
 * literals they are compared with must stay identical, or a chapter shows only the placeholder.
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

public class fmecha extends Fragment {

    ExpandableListView expandablelistView;
    Map<String, List<String>> ParentListItems;
    /**
     * Holds the titles in display order; written only by the constructor and read both by the
     * matching loop and by the adapter.
     */
    List<String> ParentList = new ArrayList<>();
    List<String> ChildList;


    String[] lawsOfMotionTopics;
    String[] momentumTopics;
    String[] gravitationTopics;
    String[] rigidBodyTopics;
    String[] oscillatorTopics;
    String waveMotionTopics[];
    String[] elasticityTopics;
    String[] fluidMechanicsTopics;
    /**
     * Holds the one-item fallback used when a title matches no branch.
     */
    String[] ByDefalutMessagename;


    public fmecha() {


        // The spacing after each number varies (one, two or three spaces, and "8" has no dot). The
        // equals checks in onCreateView repeat the same spacing, so both places must change
        // together.
        ParentList.add("1. Review of Laws of Motion");
        ParentList.add("2.  Linear and Angular Momentum");
        ParentList.add("3.  Gravitational Potentials and Fields");
        ParentList.add("4.  Dynamics of Rigid Bodies");
        ParentList.add("5.  Harmonic Oscillator:");
        ParentList.add("6.   Wave Motion");
        ParentList.add("7.   Elasticity");
        ParentList.add("8  Fluid Mechanics - Viscosity");


        lawsOfMotionTopics = new String[] {"1.1 Dynamics of a particle, General equations of motion, Types of forces, Conservation laws, Work-Energy theorem, Conservative forces",
                "1.2  Motion of a body near the surface of the earth, Linear restoring force, Potential energy curve, Non-conservative forces"};

        momentumTopics = new String[] {"2.1  Conservation of linear momentum, Centre of mass, Collision of two particles",
                "2.2  Deflection of a moving particle by a particle at rest, Rocket, Angular momentum and torque",
                "2.3  Motion under central force, Areal velocity", "2.4  Examples of conservation of angular momentum"};

        gravitationTopics = new String[] {"3.1 Central Forces, Inverse square-law of force",
                "3.2 Gravitational field and potential, Velocity of escape",
                "3.3 Potential and field due to a thin spherical shell and due to a solid sphere, Gravitational self energy",
                "3.4 Gauss’s and Poisson’s equation for gravitational field", "3.5 Kepler's laws of planetary motion",
                "3.6 Deduction of Newton’s law of gravitation from Kepler’s Laws"};

        rigidBodyTopics = new String[] {"4.1 Equations of motion for a rotating rigid body",
                "4.2 Theorems on moment of inertia (M.I.), M.I. of a rectangular lamina, Solid uniform bar of rectangular cross-section, Circular disc, Solid cylinder, Solid sphere and spherical shell",
                "4.3 Kinetic energy of a rotating and rolling bodies", "4.4 Motion of a body rolling  down an inclined plane",
                "4.5 Reduction of two body problem to a single body problem."};

        oscillatorTopics = new String[] {"5.1 Simple harmonic motion (S.H.M.) and harmonic oscillator",
                "5.2 Examples of harmonic oscillator, Simple pendulum, Compound pendulum","5.3 Mass-spring system",
                "5.4 Torsional pendulum", "5.5 Helmholtz resonator", "5.6 Oscillation of two particles connected by a spring ,N-coupled oscillators",
                "5.7 Damping force, Damped and forced harmonic oscillator", "5.8 Power dissipation, Quality factor", "5.9 Power absorption"};

        waveMotionTopics = new String[] {"6.1 General equation of wave motion", "6.2 Equation of plane progressive harmonic wave",
                "6.3 Particle velocity and wave velocity", "6.4 Energy density for a plane progressive wave",
                "6.5 Intensity of wave and spherical waves", "6.6 Transverse waves in stretched strings,Modes of vibration",
                "6.7 Longitudinal waves in rods and gases", "6.8 Flow of energy in stationary waves"};

        elasticityTopics = new String[] {"7.1 Relations connecting various elastic constants","7.2 Angle of twist and angle of shear",
                "7.3 Twisting couple on a cylindrical rod or wire","7.4 Work done in twisting a rod or wire",
                "7.5 Bending of beams, Bending moment, ","7.6 Cantilever", "7.7 Beam supported at its ends and loaded in the middle."};

        fluidMechanicsTopics = new String[] {"8.1 Kinematics of moving fluid","8.2 Equation of continuity",
                "8.3 Bernoulli's theorem and its applications","8.4 Viscous fluids, Streamline and turbulent flow, Critical velocity",
                "8.5 Reynold's number","8.6 Poiseuille's equation, Capillaries in series and parallel"};

        ByDefalutMessagename = new String[]{"Items Loading"};
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_category,container,false);

        // A fresh LinkedHashMap per call keeps insertion order equal to ParentList and drops lists
        // from any earlier view.
        ParentListItems = new LinkedHashMap<String,List<String>>();

        // Example: "5.  Harmonic Oscillator:" matches its branch, so loadChild copies the nine
        // oscillatorTopics entries and the put stores that list under the title.
        for(String listgroups: ParentList){
            if(listgroups.equals("1. Review of Laws of Motion")){
                loadChild(lawsOfMotionTopics);
            }
            else if(listgroups.equals("2.  Linear and Angular Momentum")){
                loadChild(momentumTopics);
            }
            else if(listgroups.equals("3.  Gravitational Potentials and Fields")){
                loadChild(gravitationTopics);
            }
            else if(listgroups.equals("4.  Dynamics of Rigid Bodies")){
                loadChild(rigidBodyTopics);
            }
            else if(listgroups.equals("5.  Harmonic Oscillator:")){
                loadChild(oscillatorTopics);
            }
            else if(listgroups.equals("6.   Wave Motion")){
                loadChild(waveMotionTopics);
            }
            else if(listgroups.equals("7.   Elasticity")){
                loadChild(elasticityTopics);
            }
            else if(listgroups.equals("8  Fluid Mechanics - Viscosity")){
                loadChild(fluidMechanicsTopics);
            }
            else
                loadChild(ByDefalutMessagename);
            // Stores whatever list the preceding loadChild call left in ChildList, so the order
            // branch-then-put is required.
            ParentListItems.put(listgroups,ChildList);
        }

        // Needs an ExpandableListView with this id in fragment_category; otherwise this is null or
        // the cast throws.
        expandablelistView = (ExpandableListView) v.findViewById(R.id.expandableListView1);

        final ListAdapter mExpandablelistAdapter = new ListAdapter(getActivity(),ParentList,ParentListItems);
        expandablelistView.setAdapter(mExpandablelistAdapter);


        return v;
    }
    /**
     * Creates a new list per call so map entries never share one list. Entries are added in array
     * order.
     */
    private void loadChild(String[] ChildTopics) {
        ChildList = new ArrayList<String>();
        for(String topics: ChildTopics){
            ChildList.add(topics);
        }
    }
}
