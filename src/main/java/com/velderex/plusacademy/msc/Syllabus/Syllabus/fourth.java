/*
 * Builds sixteen rows from the parallel subjects and flags arrays as maps keyed "flag" and "mero",
 * shows them through SimpleAdapter, and dispatches each tap purely by position. Course rows
 * replace the host activity's R.id.container with that course's fragment and push the change on
 * the back stack. The three group headers stay on this list and show one shared toast. Inserting,
 * removing or reordering a title shifts every later position, so the arrays and the listener's
 * branches have to change together.
 */
package com.velderex.plusacademy.msc.Syllabus.Syllabus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velderex.plusacademy.R;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.foursagar.fadv;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.foursagar.fast;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.foursagar.fatm;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.foursagar.fbio;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.foursagar.fcon;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.foursagar.fgal;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.foursagar.fgra;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.foursagar.fmic;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.foursagar.fnan;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.foursagar.fpar;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.foursagar.fphy;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.foursagar.fpla;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.foursagar.fsol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment for the fourth semester: the core course, then three elective groups, each opened by a
 * header row that only shows a toast.
 */
public class fourth extends Fragment {
    /**
     * Header rows sit at indexes 1, 6 and 11; the click listener relies on these exact positions.
     */
    String[] subjects = {
            "Particle Physics",
            "ELECTIVE COURSES ( Group A )",
            "Advanced Solid State Physics II", "Microprocessor & Optoelectronics II", "Nano Physics II", "Solid State Geophysics II",
            "ELECTIVE COURSES ( Group B )",
            "Astrophysics II", "Atmospheric Physics II", "Condensed Matter Physics II", "General Theory of Relativity II",
            "ELECTIVE COURSES ( Group C )",
            "Bio Medical Physics II", "Galactic Physics II", "Physics of Materials II", "Plasma Physics II"
    };
    /**
     * Sixteen entries, one per title; the three header rows reuse the same icon.
     */
    int[] flags = new int[]{
            R.drawable.par,
            R.drawable.ele,
            R.drawable.sol, R.drawable.elec, R.drawable.nan, R.drawable.geo,
            R.drawable.ele,
            R.drawable.ast, R.drawable.atm, R.drawable.den, R.drawable.gen,
            R.drawable.ele,
            R.drawable.bio, R.drawable.gal, R.drawable.sol, R.drawable.pla
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.main, container, false);
        List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

        // The bound of 16 must equal both array lengths. For example, i = 11 gives the row "
        // ELECTIVE COURSES ( Group C )" with R.drawable.ele.
        for (int i = 0; i < 16; i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            // A leading space pads every title, headers included.
            hm.put("mero", " " + subjects[i]);
            // SimpleAdapter reads this string back as a drawable resource id for the ImageView.
            hm.put("flag", Integer.toString(flags[i]));
            aList.add(hm);
        }
        String[] from = {"flag", "mero"};
        int[] to = {R.id.flag, R.id.mero};

        SimpleAdapter adapter = new SimpleAdapter(getActivity(), aList, R.layout.syllabus_listviewlayout, from, to);
        ListView androidListView = v.findViewById(R.id.listview);
        androidListView.setAdapter(adapter);
        androidListView.setOnItemClickListener(itemClickListener);
        return v;
    }

    /**
     * Branches follow the layout of subjects: position 0 is the core course, and each header is
     * followed by four course rows. For example, tapping position 9, "Condensed Matter Physics
     * II", opens fcon.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Row 0, the core course, opens fpar. Each course branch replaces the container and
            // adds to the back stack, so Back returns to this list.
            if (position == 0) {
                fpar fragment = new fpar();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
            }
            else if (position == 1) {
                // The Group A header shows only a toast; the list stays on screen and no fragment
                // changes.
                String toastMsg = "Students should not allow taking two courses from same Group";
                Toast.makeText(getActivity(), toastMsg, Toast.LENGTH_SHORT).show();
            }
            else if (position == 2) {
                // Group A courses occupy positions 2 to 5 and open fadv, fmic, fnan and fsol, in
                // title order.
                fadv fragment = new fadv();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
            }
            else if (position == 3) {
                fmic fragment = new fmic();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
            }
            else if (position == 4) {
                fnan fragment = new fnan();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
            }
            else if (position == 5) {
                fsol fragment = new fsol();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
            }
            else if (position == 6) {
                // The Group B header, with the same toast text as the other two headers.
                String toastMsg = "Students should not allow taking two courses from same Group";
                Toast.makeText(getActivity(), toastMsg, Toast.LENGTH_SHORT).show();
            }
            else if (position == 7) {
                // Group B courses at positions 7 to 10 open fast, fatm, fcon and fgra, in title
                // order.
                fast fragment = new fast();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
            }
            else if (position == 8) {
                fatm fragment = new fatm();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
            }
            else if (position == 9) {
                fcon fragment = new fcon();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
            }
            else if (position == 10) {
                fgra fragment = new fgra();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
            }
            else if (position == 11) {
                // The Group C header; like the others, it leaves the list in place.
                String toastMsg = "Students should not allow taking two courses from same Group";
                Toast.makeText(getActivity(), toastMsg, Toast.LENGTH_SHORT).show();
            }
            else if (position == 12) {
                // Group C courses at positions 12 to 15 open fbio, fgal, fphy and fpla; position
                // 14, "Physics of Materials II", opens fphy.
                fbio fragment = new fbio();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
            }
            else if (position == 13) {
                fgal fragment = new fgal();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
            }
            else if (position == 14) {
                fphy fragment = new fphy();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
            }
            else if (position == 15) {
                // Position 15 is the last row. No branch covers a later position, so a seventeenth
                // title would be shown but do nothing when tapped.
                fpla fragment = new fpla();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
            }
        }
    };
}
