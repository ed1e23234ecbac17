/*
 * Shows a screen of four image buttons and opens one list fragment for the tapped button.
 * onCreateView inflates R.layout.fragment_bscsyllabus, looks up the ImageViews with ids physics,
 * chemistry, botany and zoology, and registers this fragment as the click listener for all four.
 * onClick chooses by view id which of first, second, third or fourth to create and swaps it into
 * R.id.container with a back-stack entry, so Back returns to the buttons.
 */
package com.velderex.plusacademy.bsc.Syllabus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velderex.plusacademy.ExtraMethod.Item;
import com.velderex.plusacademy.R;
import com.velderex.plusacademy.bsc.Syllabus.Syllabus.first;
import com.velderex.plusacademy.bsc.Syllabus.Syllabus.fourth;
import com.velderex.plusacademy.bsc.Syllabus.Syllabus.second;
import com.velderex.plusacademy.bsc.Syllabus.Syllabus.third;

import java.util.ArrayList;

public class SyllalbusFragment extends Fragment implements View.OnClickListener {

    private RecyclerView re_first, re_second, re_third, re_fourth, re_syllabus;
    private ArrayList<Item> first_items;
    private ArrayList<Item> second_items;
    private ArrayList<Item> third_items;
    private ArrayList<Item> fourth_itesm;
    private ArrayList<Item> syllabus_items;

    private ImageView fragment_btn_1, fragment_btn_2, fragment_btn_3, fragment_btn_4;




    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after a
     * configuration change or process restart.
     */
    public SyllalbusFragment(){}

    /**
     * Calls the empty constructor and sets no arguments Bundle.
     */
    public static SyllalbusFragment newInstance() {
        SyllalbusFragment fragment = new SyllalbusFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bscsyllabus, container, false);


        // These ids must exist in R.layout.fragment_bscsyllabus; if one is missing, findViewById
        // returns null and the matching setOnClickListener call below throws NullPointerException.
        fragment_btn_1 = view.findViewById(R.id.physics);
        fragment_btn_2 = view.findViewById(R.id.chemistry);
        fragment_btn_3 = view.findViewById(R.id.botany);
        fragment_btn_4 = view.findViewById(R.id.zoology);

        // All four buttons share this fragment as listener, so onClick tells them apart by view
        // id.
        fragment_btn_1.setOnClickListener(this);
        fragment_btn_2.setOnClickListener(this);
        fragment_btn_3.setOnClickListener(this);
        fragment_btn_4.setOnClickListener(this);


        return view;
    }





    @Override
    public void onClick(View v) {

        // An id other than the four button ids matches no case and nothing happens.
        switch (v.getId())
        {
            case R.id.physics:
                first first = new first();
                FragmentManager manager1 = getFragmentManager();
                assert manager1 != null;
                // replace swaps the content of R.id.container for the new list, addToBackStack
                // lets Back return here, and commit schedules the transaction instead of running
                // it at once.
                manager1.beginTransaction().replace(R.id.container, first)
                        .addToBackStack(null)
                        .commit();

                break;
            case R.id.chemistry:
                second second = new second();
                FragmentManager manager2 = getFragmentManager();
                assert manager2 != null;
                manager2.beginTransaction().replace(R.id.container, second)
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.botany:
                // Now we will create a new fragment
                third third = new third();
                FragmentManager manager3 = getFragmentManager();
                assert manager3 != null;
                manager3.beginTransaction().replace(R.id.container, third)
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.zoology:
                // Each click creates a new instance, so every visit starts from a freshly built
                // list.
                fourth fourth = new fourth();
                FragmentManager manager4 = getFragmentManager();
                assert manager4 != null;
                manager4.beginTransaction().replace(R.id.container, fourth)
                        .addToBackStack(null)
                        .commit();
                break;
        }

    }
}
