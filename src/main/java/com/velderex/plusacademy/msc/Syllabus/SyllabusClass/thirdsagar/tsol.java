/*
 * Shows a four-chapter geophysics syllabus as an expandable list. The constructor fills ParentList
 * and the topic arrays, and onCreateView maps each title to a fresh topic list by exact string
 * comparison. ListAdapter then receives the titles and the map.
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

public class tsol extends Fragment {

    ExpandableListView expandablelistView;
    List<String> ParentList = new ArrayList<>();
    Map<String, List<String>> ParentListItems;
    List<String> ChildList;
    /**
     * One topic array per chapter plus a one-item fallback; his has 3 entries, imp 4, internal 12
     * and glo 6.
     */
    String[] his,imp, internal, glo,ByDefalutMessagename;
    /**
     * The four titles here are compared with equals in onCreateView, so any change must be made in
     * both places.
     */
    public tsol() {//constructor to add content name in this case parent list
        ParentList.add("1. History of development and scope of geophysics");
        ParentList.add("2. Importance of heat flow");
        ParentList.add("3. Internal structure and constitution of Earth");
        ParentList.add("4. Global tectonics");
        //child for this parent is below defined

        his = new String[]{"1.1 Hypothesis for the origin of solar system",
                " 1.2 Shape and size of the Earth"," gravity formula and rotation of Earth"};

        // Most entries after the first start with a space, and these strings are stored unchanged.
        imp = new String[]{"2.1 Thermal history of Earth"," 2.2 Sources of heat generation and temperature distribution inside the earth",
                " 2.3 Liquid nature of outer core"," 2.4 Terrestrial heat flow"};

        internal = new String[]{"3.1 Crust, mantle and core"," 3.2 Characteristics of lithosphere and asthenosphere",
                " 3.3 Causes of geodynamic process, geodynamic models"," 3.4 Continental drift, sea floor spreading",
                " 3.5 Mechanism of plate tectonics and its geological implications"," 3.6 New global tectonics and plate margin process geomagnetic time scale",
                " 3.7 Beinoff zones"," 3.8 Oceanic ridges"," 3.9 Evolution of triple junction", " 3.10 Trenches and island arcs, hot spots",
                " 3.11 Geodynamics of Indian subcontinent and formation of Himalayas"," 3.12 Iso-stacy, Airy"};

        glo = new String[]{"4.1 Deformation in the crust and the mantle"," 4.2 Transform and transcurrent faults",
                " 4.3 Faulting systems"," 4.4 Subduction zones"," 4.5 Mountain ranges"," 4.6 Mechanism of continental collision"};


        /****************************escape,default or Item spinner loading item*************************************************************************/
        ByDefalutMessagename = new String[]{"Items Loading"};
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_category, container, false);
        // A new map per view creation keeps entries from an earlier view out; insertion order
        // follows ParentList.
        ParentListItems = new LinkedHashMap<>();

        // For example the third title matches the internal branch, so its group gets twelve
        // children.
        for (String mparent : ParentList) {
            if (mparent.equals("1. History of development and scope of geophysics")) {
                loadChild(his);
            } else if (mparent.equals("2. Importance of heat flow")) {
                loadChild(imp);
            } else if (mparent.equals("3. Internal structure and constitution of Earth")) {
                loadChild(internal);
            } else if (mparent.equals("4. Global tectonics")) {
                loadChild(glo);
            } else {
                //unknown parents get the default child item so the list never holds null
                loadChild(ByDefalutMessagename);
            }

            // Stores the list loadChild just built; moving this above the if chain would store the
            // previous title's list, or null on the first pass.
            ParentListItems.put(mparent, ChildList);
        }

        expandablelistView = (ExpandableListView) v.findViewById(R.id.expandableListView1);
        // getActivity supplies the context; the map's keys match ParentList entries one for one.
        ListAdapter adapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(adapter);
        return v;
    }

    /**
     * Rebuilds ChildList from the array on each call, so no two groups share a list object.
     */
    private void loadChild(String[] modelChild) {
        ChildList = new ArrayList<String>();
        for (String model : modelChild) {
            ChildList.add(model);
        }
    }
}
