/*
 * Shows a hub layout with four image buttons and, on a tap, swaps the fragment in R.id.container
 * for the list fragment that the tapped button maps to. onCreateView inflates the layout, finds
 * the four buttons and registers this fragment as the click listener of each one, so every tap
 * goes through onClick. onClick picks a fragment class by view id and commits a replace that is
 * put on the back stack.
 */
package com.velderex.plusacademy.msc.Syllabus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velderex.plusacademy.R;
import com.velderex.plusacademy.msc.Syllabus.Syllabus.first;
import com.velderex.plusacademy.msc.Syllabus.Syllabus.fourth;
import com.velderex.plusacademy.msc.Syllabus.Syllabus.second;
import com.velderex.plusacademy.msc.Syllabus.Syllabus.third;

/**
 * Hub screen for the MSc syllabus: four image buttons, one a semester, each opening its list
 * fragment (first, second, third, fourth) in R.id.container.
 */
public class SyllalbusFragment extends Fragment implements View.OnClickListener {

    /**
     * Kept only so the listeners can be attached; all four buttons share this fragment as their
     * one listener.
     */
    private ImageView fragment_btn_1, fragment_btn_2, fragment_btn_3, fragment_btn_4;

    /**
     * Public no-argument constructor, which the fragment framework needs to re-create the fragment
     * after a configuration change or process death.
     */
    public SyllalbusFragment(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself; passing true
        // would add it twice.
        View view = inflater.inflate(R.layout.fragment_mscsyllabus, container, false);

        fragment_btn_1 = view.findViewById(R.id.physics);
        fragment_btn_2 = view.findViewById(R.id.chemistry);
        fragment_btn_3 = view.findViewById(R.id.botany);
        fragment_btn_4 = view.findViewById(R.id.zoology);

        fragment_btn_1.setOnClickListener(this);
        fragment_btn_2.setOnClickListener(this);
        fragment_btn_3.setOnClickListener(this);
        fragment_btn_4.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Each of the four ids maps to one fragment class, for example a tap on R.id.botany opens
        // third; any other id returns before a transaction starts.
        Fragment semester;
        switch (v.getId())
        {
            case R.id.physics:
                semester = new first();
                break;
            case R.id.chemistry:
                semester = new second();
                break;
            case R.id.botany:
                semester = new third();
                break;
            case R.id.zoology:
                semester = new fourth();
                break;
            default:
                return;
        }
        FragmentManager manager = getFragmentManager();
        assert manager != null;
        // Back returns to this hub.
        manager.beginTransaction().replace(R.id.container, semester)
                .addToBackStack(null)
                .commit();
    }
}
