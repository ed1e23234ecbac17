/*
 * Shows a fixed course outline as an expandable list of six chapter titles, each opening onto its
 * numbered section headings. The constructor fills the title list and the section arrays once per
 * instance. Each onCreateView pairs every title with a copy of its array through loadChild.
 * loadChild leaves its result in the shared ChildList field, which the loop reads straight after.
 * The titles and the finished map then go to ListAdapter, which is set on the ExpandableListView.
 */
package com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.foursagar;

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

public class foeco extends Fragment {

    ExpandableListView expandablelistView;
    /**
     * Group titles in display order; only the constructor adds to it, so every view this instance
     * creates sees the same six entries.
     */
    List<String> ParentList = new ArrayList<>();
    /**
     * Rebuilt as a new LinkedHashMap on each onCreateView, so its keys iterate in the order of
     * ParentList.
     */
    Map<String, List<String>> ParentListItems;
    /**
     * Scratch slot written by loadChild and read by the put right after it; it only ever holds the
     * list for the latest title.
     */
    List<String> ChildList;


    String[] introSections;
    String[] efficientMarketSections;
    String[] randomWalkSections;
    String[] levySections ;
    String[] priceScaleSections ;
    String[] stationaryCorrelationSections ;
    /**
     * Single-row list used for any title that no branch below matches.
     */
    String[] defaultMessage;

    public foeco() {
        ParentList.add("1. Introduction");
        ParentList.add("2. Efficient market hypothesis:");
        ParentList.add("3. Random walk: ");
        ParentList.add("4. Levy stochastic processes and limit theorems: ");
        ParentList.add("5. Scales in financial data: ");
        ParentList.add("6. Stationary and time correlation:");

        introSections = new String[] {"1.1 Motivation",  "1.2 Pioneering approaches" ,"1.3 The chaos approach" , "1.4 The present focus" };
        efficientMarketSections = new String[] {"2.1 Introduction " ,"2.2 Concepts, paradigms, and variables ","2.3 Arbitrage","2.4 Efficient market hypothesis","2.5 Algorithmic complexity theory","2.6 Amount of information in a financial time series","2.7 Idealized systems in physics and finance"};
        randomWalkSections=new String[] {"3.1 Introduction ","3.2 One-dimensional discrete case",  "3.3 The continuous limit","3.4 Central limit theorem","3.5 The speed of convergence","3.6 BerryEsseen Theorem-1 ","3.7 Berry-Esseen Theorem-2 ",  "3.8 Basin of attraction"};
        levySections =new String[] {"4.1 Introduction ","4.2 Stable distributions","4.3 Scaling and self-similarity ","4.4 Limit theorem for stable distributions ", "4.5 Power-law distributions","4.6 The St Petersburg paradox ","4.7 Power laws in finite systems ","4.8 Price change statistics ","4.9 Infinitely divisible random processes","4.10 Stable processes","4.11 Poisson process ","4.12 Gamma distributed random variable","4.13 Uniformly distributed random variables","4.14 Summary "};
        priceScaleSections=new String[] {"5.1 Introduction","5.2 Price scales in financial market"," 5.3 Time scales in financial markets" , "5.4 Summary"};
        stationaryCorrelationSections=new String[] {"6.1 Introduction","6.2 Stationary stochastic processes","6.3 Correlation ","6.4 Short-range correlated random processes ","6.5 Longrange correlated random processes","6.6 Short-range compared with long-range correlated noise","6.7 Time correlation in financial time series","6.8 Autocorrelation function and spectral density ","6.9 Higher-order correlations: The volatility","6.10 Stationary of price changes ","6.11 Summary"};

        defaultMessage = new String[] {"Items Loading" };


    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);

        ParentListItems = new LinkedHashMap<>();

        for (String parent : ParentList) {

            // Matching is exact String equality, so spaces and colons count: "3. Random walk: "
            // finds randomWalkSections only while the constructor adds it with the same trailing
            // space, otherwise it gets defaultMessage.
            if (parent.equals("1. Introduction")) {
                loadChild(introSections);
            }
            else if (parent.equals("2. Efficient market hypothesis:")) {
                loadChild(efficientMarketSections);
            }
            else if (parent.equals("3. Random walk: ")) {
                loadChild(randomWalkSections);
            }

            else if (parent.equals("4. Levy stochastic processes and limit theorems: ")) {
                loadChild(levySections);
            }

            else if (parent.equals("5. Scales in financial data: ")) {
                loadChild(priceScaleSections);
            }

            else if (parent.equals("6. Stationary and time correlation:")) {
                loadChild(stationaryCorrelationSections);
            }

            else
                loadChild(defaultMessage);



            // Must come after loadChild, since it stores whatever ChildList points to now; because
            // loadChild allocates a new list on every call, the six map values never share a list.
            ParentListItems.put(parent, ChildList);

        }

        // Looked up in the layout just inflated; if fragment_category has no view with this id the
        // result is null and setAdapter throws.
        expandablelistView = view.findViewById(R.id.expandableListView1);

        ListAdapter adapter = new ListAdapter(getActivity(), ParentList, ParentListItems);

        expandablelistView.setAdapter(adapter);


        return view;
    }
    /**
     * Copies the array in order into a fresh ArrayList, one child row per element, so
     * levySections' 14 strings become 14 rows under chapter 4.
     */
    private void loadChild(String[] children) {
        ChildList = new ArrayList<>();
        for (String name : children) {
            ChildList.add(name);
        }
    }
}
