/*
 * Builds a tappable list of four subject rows and opens a further fragment for the tapped row.
 * onCreateView turns the index-paired subjects and flags arrays into one map per row, binds those
 * maps to R.layout.syllabus_listviewlayout through a SimpleAdapter, and attaches itemClickListener
 * to the ListView. A tap at position 0 to 3 creates a new fmecha, fthermo, fsta or felemag and
 * swaps it into R.id.container with a back-stack entry, so Back returns to this list.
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
import com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.firstsagar.felemag;
import com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.firstsagar.fmecha;
import com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.firstsagar.fsta;
import com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.firstsagar.fthermo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class first extends Fragment {
    /**
     * Row titles, paired by index with flags; both arrays hold four entries.
     */
    String[] subjects = {"Mechanics", "Thermodynamics", "Statistical Physics", "Electricity and Magnetism",};

    int[] flags = {R.drawable.cla, R.drawable.mat, R.drawable.qua, R.drawable.elec};

    @Nullable
    @Override

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.main, container, false);

        List<Map<String, String>> data = new ArrayList<Map<String, String>>();

        // The bound 4 is fixed and does not follow subjects.length; adding a title without
        // raising it hides the row, and raising it past either array throws
        // ArrayIndexOutOfBoundsException.
        for(int i = 0; i<4; i++)
        {
            Map<String, String> datum = new HashMap<String, String>();
            // Unlike the other syllabus lists, no leading space is added to the title here.
            datum.put("mero", ""+ subjects[i]);
            // The drawable id is stored as its decimal string because every map value is a String;
            // SimpleAdapter parses it back into a resource id when the target view is an
            // ImageView.
            datum.put("flag", Integer.toString(flags[i]));
            data.add(datum);
        }
        // from and the int array below are matched by position, so the flag key fills R.id.flag
        // and the mero key fills R.id.mero.
        String[] from = {"flag", "mero"};

        SimpleAdapter adapter = new SimpleAdapter(getActivity(), data,
                R.layout.syllabus_listviewlayout,from, new int[]{R.id.flag,R.id.mero});

        ListView listV = view.findViewById(R.id.listview);
        listV.setAdapter(adapter);


        listV.setOnItemClickListener(itemClickListener);



        return view;
    }

    /**
     * Created with the fragment, but getFragmentManager is read at click time, so the manager the
     * fragment is attached to at that moment is used.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> av, View v, int position, long id)
        {
            // Positions 0 to 3 follow the subjects order, so reordering titles also needs these
            // branches reordered.
            if(position == 0)
            {
                fmecha fmecha = new fmecha();
                FragmentManager manager1 = getFragmentManager();
                assert manager1 != null;
                // replace removes the fragment in R.id.container and adds the new one;
                // addToBackStack lets Back undo the swap, and commit schedules the transaction
                // rather than running it immediately.
                manager1.beginTransaction().replace(R.id.container, fmecha)
                        .addToBackStack(null)
                        .commit();
            }
            else if(position == 1)
            {
                fthermo fthermo = new fthermo();
                FragmentManager manager1 = getFragmentManager();
                assert manager1 != null;
                manager1.beginTransaction().replace(R.id.container, fthermo)
                        .addToBackStack(null)
                        .commit();
            }
            else if(position == 2)
            {
                fsta fsta = new fsta();
                FragmentManager manager1 = getFragmentManager();
                assert manager1 != null;
                manager1.beginTransaction().replace(R.id.container, fsta)
                        .addToBackStack(null)
                        .commit();
            }
            else if(position == 3)
            {
                felemag fl = new felemag();
                FragmentManager manager1 = getFragmentManager();
                assert manager1 != null;
                manager1.beginTransaction().replace(R.id.container, fl)
                        .addToBackStack(null)
                        .commit();
            }


        }




    };








}
