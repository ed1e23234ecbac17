/*
 * Shows the second-semester course list as a ListView and opens a course's own fragment when its
 * row is tapped. onCreateView turns the parallel subjects and flags arrays into one map per row,
 * and SimpleAdapter binds those maps to the row layout. itemClickListener then maps the tapped row
 * index to a fragment and swaps it into R.id.container. The row order set by the arrays is the
 * order that the listener's position checks assume.
 */
package com.velderex.plusacademy.msc.Syllabus.Syllabus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velderex.plusacademy.R;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.secsagar.sele;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.secsagar.squa;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.secsagar.ssol;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.secsagar.ssta;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class second extends Fragment  {

    //this is the array for second semester in which we will make list

    String[] subjects = {"Quantum Mechanics II", "Statistical Mechanics", "Solid State Physics", "Electrodynamics"};
    /**
     * Must line up index for index with subjects: flags[i] is the icon shown beside subjects[i].
     */
    int[] flags = new int[]{R.drawable.qua,R.drawable.sta,R.drawable.sol,R.drawable.cto
            };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.main, container, false);
        List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

        // The bound 4 is fixed, not subjects.length, so adding a course without raising it hides
        // the new row, and a shorter array throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            // The leading space is part of the shown text, so row 0 reads " Quantum Mechanics II".
            hm.put("mero", " " + subjects[i]);
            // The drawable id is stored as text because every map value here is a String; when
            // SimpleAdapter fills an ImageView, it parses the text back to a resource id.
            hm.put("flag", Integer.toString(flags[i]));
            aList.add(hm);
        }
        // from and to pair by index, so the "flag" value fills R.id.flag and the "mero" value
        // fills R.id.mero in syllabus_listviewlayout.
        String[] from ={"flag","mero"};
        int[] to = {R.id.flag,R.id.mero};

        SimpleAdapter adapter = new SimpleAdapter(getActivity(), aList, R.layout.syllabus_listviewlayout, from, to);
        ListView androidListView = v.findViewById(R.id.listview);
        androidListView.setAdapter(adapter);
        androidListView.setOnItemClickListener(itemClickListener);
        return v;


    }

    /**
     * The field is set when the fragment object is constructed, so it already exists when
     * onCreateView registers it. Positions outside 0 to 3 match no branch and do nothing.
     */
    AdapterView.OnItemClickListener itemClickListener =  new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (position == 0) {
                squa fragment = new squa();

                // replace removes whatever fills R.id.container, and addToBackStack(null) lets
                // back navigation undo the swap and show this list again.
                getFragmentManager().beginTransaction().replace(R.id.container, fragment ).addToBackStack(null).commit();
            }
            else if (position == 1) {
                ssta fragment = new ssta();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment ).addToBackStack(null).commit();
            }
            else if (position == 2) {
                ssol fragment = new ssol();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment ).addToBackStack(null).commit();
            }
            else if (position == 3) {
                sele fragment = new sele();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment ).addToBackStack(null).commit();
            }

        }
    };
}
