/*
 * Lists third-semester courses, including three elective-group heading rows, and opens the
 * matching course fragment when a course row is tapped. onCreateView builds one map per row from
 * the index-aligned subjects and flags arrays and binds them with SimpleAdapter. itemClickListener
 * reads the tapped position. For a course row it replaces R.id.container with that course's
 * fragment and adds the swap to the back stack; for a heading row it shows a toast. Adding,
 * removing or reordering a row needs the same change in both arrays, in the loop bound and in the
 * position branches.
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
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.thirdsagar.tadv;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.thirdsagar.tast;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.thirdsagar.tatm;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.thirdsagar.tbio;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.thirdsagar.tcomputer;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.thirdsagar.tcon;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.thirdsagar.tele;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.thirdsagar.tent;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.thirdsagar.tgal;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.thirdsagar.tgen;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.thirdsagar.tmath;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.thirdsagar.tmic;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.thirdsagar.tnan;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.thirdsagar.tphy;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.thirdsagar.tpla;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.thirdsagar.tqua;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.thirdsagar.tsol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class third extends Fragment {
    /**
     * Indexes 0 to 3 are core courses. Headings sit at 4, 9 and 14, each followed by four
     * electives, and index 19 is the last course. For example, after the Group A heading at 4, its
     * electives fill 5 to 8, so the next heading lands at 9.
     */
    String[] subjects = {"Quantum Field Theory", "Electrodynamics II", "Math Physics II", "Computational Physics Lab",
            "ELECTIVE COURSES ( Group A )",
            "Advanced Solid State Physics I", "Microprocessor & Optoelectronics", "Nano Physics I", "Solid State Geophysics I",
            "ELECTIVE COURSES ( Group B )",
            "Astrophysics I", "Atmospheric Physics I", "Condensed Matter Physics I", "General Theory of Relativity",
            "ELECTIVE COURSES ( Group C )",
            "Bio Medical Physics I", "Galactic Physics I", "Physics of Materials I", "Plasma Physics I",
            "Entrepreneurship for Physicist"
    };
    /**
     * This array lines up with subjects index by index. All three heading rows share
     * R.drawable.ele, and a drawable can repeat across courses, as sol does at 5 and 17.
     */
    int[] flags = new int[]{R.drawable.qua, R.drawable.cto, R.drawable.mat, R.drawable.com,
            R.drawable.ele,
            R.drawable.sol, R.drawable.elec, R.drawable.nan, R.drawable.geo,
            R.drawable.ele,
            R.drawable.ast, R.drawable.atm, R.drawable.den, R.drawable.gen,
            R.drawable.ele,
            R.drawable.bio, R.drawable.gal, R.drawable.sol, R.drawable.pla,
            R.drawable.ent
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.main, container, false);
        List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

        // 20 equals the length of both subjects and flags; if either array changes without this
        // bound, rows are left out or ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < 20; i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            // "mero" holds the label with a leading space. "flag" holds the drawable id as a
            // decimal string, which SimpleAdapter parses back to a resource id when it fills the
            // ImageView.
            hm.put("mero", " " + subjects[i]);
            hm.put("flag", Integer.toString(flags[i]));
            aList.add(hm);
        }
        // from and to pair by index, so "flag" fills R.id.flag and "mero" fills R.id.mero of each
        // row.
        String[] from ={"flag","mero"};
        int[] to = {R.id.flag,R.id.mero};

        SimpleAdapter adapter = new SimpleAdapter(getActivity(), aList, R.layout.syllabus_listviewlayout, from, to);
        ListView androidListView = v.findViewById(R.id.listview);
        androidListView.setAdapter(adapter);
        // The listener field is initialised when the fragment object is constructed, before
        // onCreateView runs, so it is not null here.
        androidListView.setOnItemClickListener(itemClickListener);

        return v;

    }

    /**
     * Positions 4, 9 and 14 are heading rows and open no fragment. A position above 19 matches no
     * branch.
     */
    AdapterView.OnItemClickListener itemClickListener =  new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


            // Each branch maps a row index to the fragment for that course; indexes must stay in
            // step with subjects.
            if (position == 0) {
                tqua fragment = new tqua();

                // replace removes whatever currently fills R.id.container; addToBackStack(null)
                // lets back navigation return to this list.
                getFragmentManager().beginTransaction().replace(R.id.container, fragment ).addToBackStack(null).commit();
            }
            else if (position == 1) {
                tele fragment = new tele();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment ).addToBackStack(null).commit();
            }
            else if (position == 2) {
                tmath fragment = new tmath();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment ).addToBackStack(null).commit();
            }
            else if (position == 3) {
                tcomputer fragment = new tcomputer();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment ).addToBackStack(null).commit();
            }
            else if (position == 4) {
                // A heading row is not a course, so tapping it only shows the elective-group rule
                // as a short toast and leaves the list on screen.
                String toastMsg = "Students should not allow taking two courses from same Group";
                Toast.makeText(getActivity(), toastMsg, Toast.LENGTH_SHORT).show();
            } else if (position == 5) {
                tadv fragment = new tadv();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment ).addToBackStack(null).commit();
            }
            else if (position == 6) {
                tmic fragment = new tmic();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment ).addToBackStack(null).commit();
            }
            else if (position == 7) {
                tnan fragment = new tnan();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment ).addToBackStack(null).commit();
            }
            else if (position == 8) {
                tsol fragment = new tsol();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment ).addToBackStack(null).commit();
            }
            else if (position == 9) {
                // This is the same heading behaviour as position 4, for the Group B heading at
                // index 9.
                String toastMsg = "Students should not allow taking two courses from same Group";
                Toast.makeText(getActivity(), toastMsg, Toast.LENGTH_SHORT).show();
            }
            else if (position == 10) {
                tast fragment = new tast();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment ).addToBackStack(null).commit();
            } else if (position == 11) {
                tatm fragment = new tatm();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment ).addToBackStack(null).commit();
            }
            else if (position == 12) {
                tcon fragment = new tcon();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment ).addToBackStack(null).commit();
            }
            else if (position == 13) {
                tgen fragment = new tgen();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment ).addToBackStack(null).commit();
            }
            else if (position == 14) {
                // This is the Group C heading at index 14; its electives follow at 15 to 18.
                String toastMsg = "Students should not allow taking two courses from same Group";
                Toast.makeText(getActivity(), toastMsg, Toast.LENGTH_SHORT).show();
            } else if (position == 15) {
                tbio fragment = new tbio();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment ).addToBackStack(null).commit();
            }
            else if (position == 16) {
                tgal fragment = new tgal();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment ).addToBackStack(null).commit();
            }
            else if (position == 17) {
                tphy fragment = new tphy();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment ).addToBackStack(null).commit();
            }
            else if (position == 18) {
                tpla fragment = new tpla();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment ).addToBackStack(null).commit();
            }
            else if (position == 19) {
                // Index 19 comes after the Group C electives and opens its own fragment, the same
                // way a core course does.
                tent fragment = new tent();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment ).addToBackStack(null).commit();
            }

        }
    };
}
