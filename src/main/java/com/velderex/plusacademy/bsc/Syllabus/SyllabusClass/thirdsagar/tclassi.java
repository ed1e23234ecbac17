/*
 * Builds the syllabus screen for units 7 to 13 as an expandable list of headings with their
 * sub-topics. The constructor records the seven headings in display order and a topic array for
 * each. onCreateView maps every heading to a fresh list of its topics, chosen by comparing the
 * heading text against literal copies, and passes the headings plus the map to ListAdapter on the
 * inflated list view. The heading strings act as lookup keys in two places, so the constructor and
 * the comparisons have to stay identical.
 */
package com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.thirdsagar;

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

public class tclassi extends Fragment {
    ExpandableListView expandablelistView;
    /**
     * Keyed by the exact heading text; insertion order, kept by the LinkedHashMap, follows
     * ParentList.
     */
    Map<String, List<String>> ParentListItems;
    List<String> ParentList=new ArrayList<>();
    /**
     * Holds the list produced by the latest loadChild call until onCreateView stores it in the
     * map.
     */
    List<String> ChildList;
    /**
     * Fallback rows for a heading with no matching branch.
     */
    String ByDefalutMessagename[];
    String[] centralMotionTopics;
    String[] collisionTopics;
    String[] elementaryPrincipleTopics;
    String[] variationalPrincipleTopics;
    String[] inertialFrameTopics;
    String[] rigidBodyTopics;
    String[] relativityTopics;
    public tclassi() {
        ParentList.add("7. Motion in Central Field: ");
        ParentList.add("8. Elastic and Inelastic Collision:");
        ParentList.add("9. Elementary Principles: ");
        ParentList.add("10. Variational Principles and Lagrange’s Equations: ");
        // Headings 11 and 12 carry no colon or trailing space, unlike most others; the literals in
        // onCreateView copy that form exactly.
        ParentList.add("11. Inertial Frames");
        ParentList.add("12. Motion of Rigid Bodies");
        ParentList.add("13. Relativity: ");

        centralMotionTopics = new String[]{
                "7.1 Motion in central force field, motion in arbitrary potential field, equation of orbits",
                "7.2 Kepler’s laws of planetary motion"
        };

        // **8. Elastic and Inelastic Collision**
        collisionTopics = new String[]{
                "8.1 Collision of particles, collision in laboratory and center of mass systems, cross section",
                "8.2 Rutherford scattering"
        };

        // **9. Elementary Principles**
        elementaryPrincipleTopics = new String[]{
                "9.1 Constraints",
                "9.2 Generalized coordinates, generalized displacement, generalized velocity, generalized acceleration, generalized momentum, generalized force and generalized potential",
                "9.3 D’Alembert’s principle and Lagrange’s equation"
        };

        // **10. Variational Principles and Lagrange’s Equations**
        variationalPrincipleTopics = new String[]{
                "10.1 Calculus of variations: Geodesics, Minimum surface of revolution, The brachistochrone problem",
                "10.2 Hamilton’s principle and derivation of Lagrange’s equation, Extension of Hamilton’s principle to nonholonomic systems (Method of Lagrange undetermined multipliers)",
                "10.3 Conservation theorems and symmetry properties",
                "10.4 Energy function and the conservation of energy"
        };

        // **11. Inertial Frames**
        inertialFrameTopics = new String[]{
                "11.1 Moving co-ordinate system, translating and rotating coordinate systems",
                "11.2 Coriolis force, Foucault pendulum "
        };

        // **12. Motion of Rigid Bodies**
        rigidBodyTopics = new String[]{
                " 12.1 Motion of rigid body",
                "12.2 Euler’s theorem, angular momentum and kinetic energy, the inertia tensor",
                "12.3 Euler’s equation of motion, torque free motion, Eulerian angle, symmetrical top"
        };

        // **13. Relativity**
        relativityTopics = new String[]{
                "13.1 Gallilean invariance, inertial frames of reference",
                "13.2 Gallilean transformations, non-inertial frames and fictitious forces",
                "13.3 Michelson-Morley experiment",
                "13.4 Lorentz transformation, length contraction, time dilation, transformation and addition of velocities, variation of mass with velocity",
                "13.5 Mass energy relation","13.6 relation between momentum and energy","13.7 transformation of energy and momentum"
        };


        ByDefalutMessagename = new String[]{"Items Loading"};
    }
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // Created per call, so inflating the view a second time starts from an empty map while
        // ParentList, filled only in the constructor, stays the same.
        ParentListItems = new LinkedHashMap<String, List<String>>();
        // Iterates in ParentList order. Example: "12. Motion of Rigid Bodies" skips the first five
        // tests, matches the sixth and gets three topics.
        for (String heading : ParentList) {
            if (heading.equals("7. Motion in Central Field: ")){
                loadChild(centralMotionTopics);
            } else if (heading.equals("8. Elastic and Inelastic Collision:")) {
                loadChild(collisionTopics);
            } else if (heading.equals("9. Elementary Principles: ")) {
                loadChild(elementaryPrincipleTopics);
            } else if (heading.equals("10. Variational Principles and Lagrange’s Equations: ")) {
                loadChild(variationalPrincipleTopics);
            } else if (heading.equals("11. Inertial Frames")) {
                loadChild(inertialFrameTopics);
            } else if (heading.equals("12. Motion of Rigid Bodies")) {
                loadChild(rigidBodyTopics);
            } else if (heading.equals("13. Relativity: ")) {
                loadChild(relativityTopics);
            }else{
                // Any heading whose text differs even by one space from every literal above gets
                // the single "Items Loading" entry.
                loadChild(ByDefalutMessagename);
            }

            // ChildList still points at the list loadChild just built; the next loadChild replaces
            // the field, not this stored list.
            ParentListItems.put(heading, ChildList);

        }
        // Requires the category layout to define this id; a null result would make setAdapter
        // throw.
        expandablelistView = view.findViewById(R.id.expandableListView1);
        // getActivity supplies the context; the adapter receives the same ParentList whose strings
        // are the map's keys.
        ListAdapter adapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(adapter);

        return view;
    } private void loadChild(String[] ChildTexts) {
        // A new list on each call, so entries already in the map are never shared with a later
        // heading.
        ChildList = new ArrayList<>();
        for (String node : ChildTexts)
            ChildList.add(node);
    }
}
