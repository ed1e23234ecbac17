/*
 * Builds a four-heading expandable outline of geomagnetism and earthquake chapters, each with its
 * numbered topic lines. The constructor sets up the heading text and the topic arrays.
 * onCreateView turns them into a heading-to-list map, choosing each list by comparing the heading
 * against fixed literals. It then hands the headings and the map to ListAdapter for the
 * ExpandableListView.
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

public class fsol extends Fragment {
    ExpandableListView expandablelistView;
    /**
     * Written by loadChild and read right after by the loop in onCreateView; each call leaves a
     * brand-new list here.
     */
    List<String> ChildList;
    Map<String, List<String>> ParentListItems;
    /**
     * Populated once, in the constructor, so repeated view creation reuses the same four headings.
     */
    List<String> ParentList = new ArrayList<>();
    String[] originTopics,seismologyTopics,himalayanTopics,hazardTopics,ByDefalutMessagename;

    /**
     * All four topic arrays and the fallback are set here, ahead of any onCreateView call that
     * reads them.
     */
    public fsol() {
        addParent();
        OriginOfTheGeomagneticField();
        EarthquakesSeismologyAndEarthsInterior();
        EarthquakesAndHimalayanSeismicity();
        EarthquakesHazardAndRisk();
        DefalutMessage();

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // Fresh insertion-ordered map per view, so headings come out in ParentList order and
        // nothing carries over from an earlier view.
        ParentListItems = new LinkedHashMap<String, List<String>>();
        for (String parentheader : ParentList) {

            // Each heading must match one of these literals character for character; for example
            // "4. Earthquake Hazard and Rsik" appears identically in addParent, and changing it in
            // only one place sends it to the fallback.
            if (parentheader.equals("1. Origin of the geomagnetic field")) {
                loadChild(originTopics);
            } else if (parentheader.equals("2. Earthquake Seismology and Earth's Interior")) {
                loadChild(seismologyTopics);
            } else if (parentheader.equals("3. Earthquake and Himalayan Seismicity")) {
                loadChild(himalayanTopics);
            } else if (parentheader.equals("4. Earthquake Hazard and Rsik")) {
                loadChild(hazardTopics);
            } else {
                // Reached only by a heading with no branch above; it yields a one-item "Items
                // Loading" list.
                loadChild(ByDefalutMessagename);
            }

            // Stores the list just built by loadChild; keeping put after loadChild is what pairs
            // each heading with its own topics.
            ParentListItems.put(parentheader, ChildList);
        }


        // Requires a view with this id inside fragment_category, or the adapter is set on null.
        expandablelistView = (ExpandableListView) view.findViewById(R.id.expandableListView1);
        final ListAdapter expandableListAdapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(expandableListAdapter);
        return view;
    }

    private void OriginOfTheGeomagneticField() {
        // Eleven entries; the trailing comma after 1.11 adds no element.
        originTopics = new String[]{"1.1 Polar wandering",
                "1.2 Secular-variation and westward drift",
                "1.3 Reversal of geomagnetic field",
                "1.4 Geomagnetic storms",
                "1.5 Paleomagnetism",
                "1.6 Earth's current",
                "1.7 Sunspot",
                "1.8 Solar flares",
                "1.9 Lunar and solar variations",
                "1.10 Paleomagnetic studies of rock samples and their applications in geophysics",
                "1.11 Radiometric dating principles and age of rocks and the Earth",
        };

    }

    private void EarthquakesSeismologyAndEarthsInterior() {
        seismologyTopics = new String[]{
                "2.1 Elastic Waves",
                "2.2 Snell's Law: the ray parameter",
                "2.3 Surface waves",
                "2.4 Body waves",
                "2.5 Free oscillations",
                "2.6 Earthquake phases",
                "2.7 Travel-time",
                "2.8 Inversion",
                "2.9 Velocity structures",
                "2.10 Hypocenter determination",
                "2.11 Velocity Structure of the Earth",
        };
    }

    private void EarthquakesAndHimalayanSeismicity() {
        // Fourteen entries; 3.13 is one string, parenthesis and years included.
        himalayanTopics = new String[]{
                "3.1 Concepts of focus, focal lenght",
                "3.2 Epicenter",
                "3.3 Intensity and magnitude scales",
                "3.4 Magnitude and frequency occurance relation",
                "3.5 Energy of earthquakes",
                "3.6 Foreshocks and aftershocks",
                "3.7 Elastic rebound theory",
                "3.8 Earthquake precursors and prediction",
                "3.9 Effects of Earthquake",
                "3.10 Plate tectonics and Himalayan tectonics",
                "3.11 Global Seismicity",
                "3.12 Seismicityof Himalayas",
                "3.13 Major earthquakes in Himalays ( emphasis on Nepal earthquakes of 1934,1948 and 2015)",
                "3.14 Seismic networks and EEWS ( Earthquake Early Warning System ) in Nepal",
        };
    }

    private void EarthquakesHazardAndRisk() {
        hazardTopics = new String[]{
                "4.1 Earthquake hazard and risk",
                "4.2 mitigation of earthquake risk",
                "4.3 Seismic zoning and microzoning",
                "4.4 Earthquake resistant design and retro-fitting."
        };
    }

    private void DefalutMessage() {
        ByDefalutMessagename = new String[]{
                "Items Loading",
        };
    }

    /**
     * Order of these calls is the order of groups on screen.
     */
    private void addParent() {
        ParentList.add("1. Origin of the geomagnetic field");
        ParentList.add("2. Earthquake Seismology and Earth's Interior");
        ParentList.add("3. Earthquake and Himalayan Seismicity");
        ParentList.add("4. Earthquake Hazard and Rsik");
    }

    /**
     * Builds a new ArrayList from the array each time, so lists stored under earlier headings are
     * never changed by later calls.
     */
    private void loadChild(String[] modelNames) {
        ChildList = new ArrayList<String>();
        for (String model : modelNames)
            ChildList.add(model);
    }
}
