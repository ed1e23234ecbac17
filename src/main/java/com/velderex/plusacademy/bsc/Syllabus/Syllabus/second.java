/*
 * Builds a tappable list of three subject rows and opens a further fragment for the tapped row.
 * onCreateView pairs each title with its drawable id in a map, binds the maps through a
 * SimpleAdapter to R.layout.syllabus_listviewlayout, and registers itemClickListener on the
 * ListView. Tapping position 0, 1 or 2 creates soptic, smodern or selec and swaps it into
 * R.id.container with a back-stack entry, so Back returns to this list.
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
import com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.secsagar.selec;
import com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.secsagar.smodern;
import com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.secsagar.soptic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class second extends Fragment {
    /**
     * subjects and flags are paired by index and both hold exactly 3 entries, matching the loop
     * bound.
     */
    String[] subjects = {"Optics", "Modern Physics", "Electronics"};

    int[] flags = {R.drawable.qua, R.drawable.sta, R.drawable.sol};

    @Nullable
    @Override

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.main, container, false);

        List<Map<String, String>> data = new ArrayList<Map<String, String>>();

        // The literal 3 must match the array lengths; a larger bound throws
        // ArrayIndexOutOfBoundsException at subjects[3] and a smaller one drops rows.
        for(int i = 0; i<3; i++)
        {
            Map<String, String> datum = new HashMap<String, String>();
            datum.put("mero", " "+ subjects[i]);
            // The drawable id is kept as a String; SimpleAdapter parses it back into a resource id
            // when the target is an ImageView.
            datum.put("flag", Integer.toString(flags[i]));
            data.add(datum);
        }
        // Keys are matched by index to the view ids below: flag to R.id.flag, mero to R.id.mero.
        String[] from = {"flag", "mero"};

        SimpleAdapter adapter = new SimpleAdapter(getActivity(), data,
                R.layout.syllabus_listviewlayout,from, new int[]{R.id.flag,R.id.mero});

        ListView listV = view.findViewById(R.id.listview);
        listV.setAdapter(adapter);


        listV.setOnItemClickListener(itemClickListener);



        return view;
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> av, View v, int position, long id)
        {
            // Positions follow subjects: 0 Optics opens soptic, 1 Modern Physics smodern, 2
            // Electronics selec; any other position does nothing.
            if(position == 0)
            {
                soptic soptic = new soptic();
                FragmentManager manager1 = getFragmentManager();
                assert manager1 != null;
                // replace swaps the container's fragment, addToBackStack lets Back bring this list
                // back, and commit schedules the transaction.
                manager1.beginTransaction().replace(R.id.container, soptic)
                        .addToBackStack(null)
                        .commit();
            }
            else if(position == 1)
            {
                smodern smodern = new smodern();
                FragmentManager manager1 = getFragmentManager();
                assert manager1 != null;
                manager1.beginTransaction().replace(R.id.container, smodern)
                        .addToBackStack(null)
                        .commit();
            }
            else if(position == 2)
            {
                selec selec = new selec();
                FragmentManager manager1 = getFragmentManager();
                assert manager1 != null;
                manager1.beginTransaction().replace(R.id.container, selec)
                        .addToBackStack(null)
                        .commit();
            }


        }


    };

}
