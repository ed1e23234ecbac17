/*
 * Builds a tappable list of four subject rows and opens a further fragment for the tapped row.
 * onCreateView builds one map per row from the index-paired subjects and flags arrays, binds them
 * through a SimpleAdapter to R.layout.syllabus_listviewlayout, and installs itemClickListener on
 * the ListView. A tap at position 0 to 3 creates tmath, tclassi, tappmath or tspace and swaps it
 * into R.id.container with a back-stack entry, so Back returns to this list.
 */
package com.velderex.plusacademy.bsc.Syllabus.Syllabus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velderex.plusacademy.R;
import com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.thirdsagar.tappmath;
import com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.thirdsagar.tclassi;
import com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.thirdsagar.tspace;
import com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.thirdsagar.tmath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class third extends Fragment {
    /**
     * Paired by index with flags; both hold four entries, matching the loop bound of 4.
     */
    String[] subjects = {"Mathematical Physics", "Classical Mechanics", "Applied Mathematics", "Space Science"};

    int[] flags = {R.drawable.qua, R.drawable.cto, R.drawable.mat, R.drawable.com};

    @Nullable
    @Override

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the view returned below.
        View view = inflater.inflate(R.layout.main, container, false);

        List<Map<String, String>> data = new ArrayList<Map<String, String>>();

        // The bound 4 is fixed; raising it past the array lengths throws
        // ArrayIndexOutOfBoundsException, and lowering it drops rows whose click branches stay in
        // place.
        for(int i = 0; i<4; i++)
        {
            Map<String, String> datum = new HashMap<String, String>();
            // A single space is prepended to each title before display.
            datum.put("mero", " "+ subjects[i]);
            // The drawable id is stored as decimal text and parsed back by SimpleAdapter when it
            // binds an ImageView.
            datum.put("flag", Integer.toString(flags[i]));
            data.add(datum);
        }
        String[] from = {"flag", "mero"};

        // Keys in from map by index onto R.id.flag and R.id.mero in each row layout.
        SimpleAdapter adapter = new SimpleAdapter(getActivity(), data,
                R.layout.syllabus_listviewlayout,from, new int[]{R.id.flag,R.id.mero});

        ListView listV = view.findViewById(R.id.listview);
        listV.setAdapter(adapter);


        listV.setOnItemClickListener(itemClickListener);



        return view;
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener()
    {
        // A position outside 0 to 3 matches no branch and the click is ignored.
        @Override
        public void onItemClick(AdapterView<?> av, View v, int position, long id)
        {
            // Position order follows subjects: 0 Mathematical, 1 Classical, 2 Applied, 3 Space.
            if(position == 0)
            {
                tmath tmath = new tmath();
                FragmentManager manager1 = getFragmentManager();
                assert manager1 != null;
                // replace puts the new fragment in R.id.container in place of this list,
                // addToBackStack lets Back restore it, and commit schedules the transaction.
                manager1.beginTransaction().replace(R.id.container, tmath)
                        .addToBackStack(null)
                        .commit();
            }
            else if(position == 1)
            {
                tclassi tclassi = new tclassi();
                FragmentManager manager1 = getFragmentManager();
                assert manager1 != null;
                manager1.beginTransaction().replace(R.id.container, tclassi)
                        .addToBackStack(null)
                        .commit();
            }
            else if(position == 2)
            {
                tappmath tappmath = new tappmath();
                FragmentManager manager1 = getFragmentManager();
                assert manager1 != null;
                manager1.beginTransaction().replace(R.id.container, tappmath)
                        .addToBackStack(null)
                        .commit();
            }
            else if(position == 3)
            {
                tspace tspace = new tspace();
                FragmentManager manager1 = getFragmentManager();
                assert manager1 != null;
                manager1.beginTransaction().replace(R.id.container, tspace)
                        .addToBackStack(null)
                        .commit();
            }


        }




    };


}
