/*
 * Builds one row per course as a map keyed "flag" and "mero", binds the maps through SimpleAdapter
 * to the R.id.flag and R.id.mero views of syllabus_listviewlayout, and routes taps by row
 * position. Each course row replaces R.id.container, a view of the host activity rather than of
 * this layout, with that course's fragment. The change is added to the back stack, so Back returns
 * to this list.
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
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.firstsagar.fcla;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.firstsagar.fele;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.firstsagar.fmat;
import com.velderex.plusacademy.msc.Syllabus.SyllabusClass.firstsagar.fqua;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment that lists the four first-semester courses and opens each course's syllabus fragment
 * when its row is tapped.
 */
public class first extends Fragment {

    /**
     * Order matters: the listener maps position 0 to fcla, 1 to fqua, 2 to fmat and 3 to fele.
     */
    String[] subjects = {"Classical Mechanics", "Quantum Mechanics I", "Math Physics I", "Electronics"};
    /**
     * Must line up index for index with subjects: flags[i] is the icon shown beside subjects[i].
     */
    int[] flags = new int[]{R.drawable.cla, R.drawable.qua, R.drawable.mat, R.drawable.elec};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.main, container, false);
        List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

        // The bound of 4 must equal the length of both arrays. With fewer entries this throws
        // ArrayIndexOutOfBoundsException; with more, the extra entries are not shown.
        for (int i = 0; i < 4; i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            // The leading space pads each title, for example " Electronics".
            hm.put("mero", " " + subjects[i]);
            // SimpleAdapter binds a string to an ImageView by reading it as a resource id, so the
            // drawable id travels as decimal text.
            hm.put("flag", Integer.toString(flags[i]));
            aList.add(hm);
        }
        // from and to pair by index: "flag" fills R.id.flag, and "mero" fills R.id.mero.
        String[] from = {"flag", "mero"};
        int[] to = {R.id.flag, R.id.mero};

        SimpleAdapter adapter = new SimpleAdapter(getActivity(), aList, R.layout.syllabus_listviewlayout, from, to);
        ListView androidListView = v.findViewById(R.id.listview);
        androidListView.setAdapter(adapter);
        androidListView.setOnItemClickListener(itemClickListener);
        return v;
    }

    /**
     * A field initialised with the fragment, so it already exists when onCreateView attaches it.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (position == 0) {
                fcla fragment = new fcla();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
            }
            else if (position == 1) {
                fqua fragment = new fqua();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
            }
            else if (position == 2) {
                fmat fragment = new fmat();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
            }
            else if (position == 3) {
                fele fragment = new fele();

                getFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
            }
        }
    };
}
