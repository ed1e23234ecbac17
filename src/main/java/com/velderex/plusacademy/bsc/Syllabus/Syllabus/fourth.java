/*
 * Builds a tappable list of five subject rows and opens a further fragment for the tapped row.
 * onCreateView copies the first five titles and drawable ids into one map per row, hands the maps
 * to a SimpleAdapter bound to R.layout.syllabus_listviewlayout, and sets itemClickListener on the
 * ListView. The listener turns the tapped position into a new foqua, fonuc, fosol, fomat or foeco
 * instance and puts it into R.id.container with a back-stack entry, so Back shows this list again.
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
import com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.foursagar.foeco;
import com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.foursagar.fomat;
import com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.foursagar.fonuc;
import com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.foursagar.foqua;
import com.velderex.plusacademy.bsc.Syllabus.SyllabusClass.foursagar.fosol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class fourth extends Fragment {

    /**
     * The loop shows only the first five entries of each array, so subjects (5) is the limiting
     * array.
     */
    String[] subjects = {"Quantum Mechanics", "Nuclear Physics", "Solid State Physics", "Material Science", "Econophysics"};

    /**
     * flags has six entries, one more than subjects; the sixth is never read because the loop
     * stops at 5.
     */
    int[] flags = {R.drawable.par, R.drawable.ele, R.drawable.sol, R.drawable.elec, R.drawable.nan, R.drawable.nan};

    @Nullable
    @Override

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Inflated without attaching so the fragment manager can attach the returned view to
        // container.
        View view = inflater.inflate(R.layout.main, container, false);

        List<Map<String, String>> data = new ArrayList<Map<String, String>>();

        // The bound 5 must not exceed subjects.length, or subjects[5] throws
        // ArrayIndexOutOfBoundsException.
        for(int i = 0; i<5; i++)
        {
            Map<String, String> datum = new HashMap<String, String>();
            // A single space is prepended to each title before display.
            datum.put("mero", " "+ subjects[i]);
            // Map values must be Strings, so the drawable id goes in as decimal text;
            // SimpleAdapter turns it back into a resource id when binding an ImageView.
            datum.put("flag", Integer.toString(flags[i]));
            data.add(datum);
        }
        String[] from = {"flag", "mero"};

        // Each map becomes one row of R.layout.syllabus_listviewlayout; a key in from fills the
        // view id at the same index, so flag fills R.id.flag and mero fills R.id.mero.
        SimpleAdapter adapter = new SimpleAdapter(getActivity(), data,
                R.layout.syllabus_listviewlayout,from, new int[]{R.id.flag,R.id.mero});

        ListView listV = view.findViewById(R.id.listview);
        listV.setAdapter(adapter);


        listV.setOnItemClickListener(itemClickListener);



        return view;
    }

    /**
     * A position outside 0 to 4 matches no branch and the click does nothing.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> av, View v, int position, long id)
        {
            // Positions 0 to 4 follow the subjects order: 0 Quantum, 1 Nuclear, 2 Solid State, 3
            // Material, 4 Econophysics.
            if(position == 0)
            {
                foqua foqua = new foqua();
                // This is the manager holding this fragment, so the new fragment takes this list's
                // place in R.id.container.
                FragmentManager manager1 = getFragmentManager();
                assert manager1 != null;
                // replace swaps the container's content, addToBackStack lets Back restore this
                // list, and commit schedules the change instead of applying it immediately.
                manager1.beginTransaction().replace(R.id.container, foqua)
                        .addToBackStack(null)
                        .commit();
            }
            else if(position == 1)
            {
                fonuc fonuc = new fonuc();
                FragmentManager manager1 = getFragmentManager();
                assert manager1 != null;
                manager1.beginTransaction().replace(R.id.container, fonuc)
                        .addToBackStack(null)
                        .commit();
            }
            else if(position == 2)
            {
                fosol fsol = new fosol();
                FragmentManager manager1 = getFragmentManager();
                assert manager1 != null;
                manager1.beginTransaction().replace(R.id.container, fsol)
                        .addToBackStack(null)
                        .commit();
            }
            else if(position == 3)
            {
                fomat fomat = new fomat();
                FragmentManager manager1 = getFragmentManager();
                assert manager1 != null;
                manager1.beginTransaction().replace(R.id.container, fomat)
                        .addToBackStack(null)
                        .commit();
            }
            else if(position == 4)
            {
                // Every tap builds a fresh instance, so no state from an earlier visit to foeco
                // carries over through this code.
                foeco foeco = new foeco();
                FragmentManager manager1 = getFragmentManager();
                assert manager1 != null;
                manager1.beginTransaction().replace(R.id.container, foeco)
                        .addToBackStack(null)
                        .commit();
            }


        }




    };
}
