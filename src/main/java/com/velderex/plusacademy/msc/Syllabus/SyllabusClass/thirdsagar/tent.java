/*
 * Lists an entrepreneurship syllabus as expandable groups: seven unit titles, each with its topic
 * strings as children. The constructor fills the title list. onCreateView picks each title's
 * source array through an if-chain on the exact title, builds a list from it with loadChild, and
 * maps the title to that list in a LinkedHashMap. It then passes the list and the map to
 * ListAdapter. loadChild returns nothing and leaves its list in ChildList, which the loop reads
 * straight away.
 */
package com.velderex.plusacademy.msc.Syllabus.SyllabusClass.thirdsagar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velderex.plusacademy.ListAdapter;
import com.velderex.plusacademy.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class tent extends Fragment {

    /**
     * Seven titles; their order also sets the map's key order.
     */
    List<String> ParentList;
    List<String> ChildList;
    Map<String,List<String>> ParentListItems;
    ExpandableListView expandablelistView;

    public tent(){
        ParentList = new ArrayList<>();

        ParentList.add("1. Overview of the basics of Entrepreneurship");
        ParentList.add("2. Entrepreneurship Growth");
        ParentList.add("3. Creativity and innovation");
        ParentList.add("4. Entrepreneurial Risk Stress and Management");
        ParentList.add("5. Business opportunity identification");
        ParentList.add("6. Feasibility studies");
        ParentList.add("7. Institutional Support to Entrepreneurship");

    }
    String[] ove ={"1.1 Concepts and elements of entrepreneurship"
                    ," 1.2 Entrepreneur and entrepreneurship"
                    ," 1.3 Entrepreneurial role in economy"
                    ," 1.4 Emerging challenge and trends in entrepreneurship (internet and e-commerce)"};
    String[] ent ={"2.1 Factors affecting entrepreneurship growth"
                    ," 2.2 Entrepreneurial thought, process and approaches"};

    String[] cre ={"3.1 Concept and development of creativity"
                    ," 3.2 Sources and Innovation"
                    ," 3.3 History and development of successful entrepreneurs"};

    String[] ris = {"4.1 Entrepreneurial risk and types"
                    ," 4.2 Entrepreneurial stress, types and sources"
                    ," 4.3 Management of stress"};

    /**
     * A single topic, so unit 5 gets a one-item child list.
     */
    String[] bus ={"5.1 Concept, sources and methods of generating new ideas"};

    String[] fea ={"6.1 Concepts and components"
                    ," 6.2 Business description, marketing and financial component"
                    ," 6.3 Development and production"
                    ," 6.4 Organization and management and forms of ownership"
                    ," 6.5 Selection of best option"};

    /**
     * " support modus" is a separate element, which gives unit 7 three children.
     */
    String[] ins ={"7.1 Need, institutions (government, non-government and others) involved for entrepreneurial development"
                    ," support modus"
                    ," 7.2 Present status of institutional support and its strength and weaknesses"};

    /**
     * Used only for a title with no branch. All seven constructor titles have one, so it comes
     * into play only when a title is reworded or added.
     */
    String [] ByDefalutMessagename = {"Items Loading"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager adds the returned view to
        // container itself.
        View v =  inflater.inflate(R.layout.fragment_category,container, false);


        // Created fresh on every call, so a recreated view starts from an empty map instead of
        // adding to an old one.
        ParentListItems = new LinkedHashMap<>();
        // Walks ParentList in order; for example, "6. Feasibility studies" reaches the sixth
        // branch and loads the five topics of fea.
        for (String key:ParentList) {
            if(key.equals("1. Overview of the basics of Entrepreneurship")){
                loadChild(ove);
            }
            else if(key.equals("2. Entrepreneurship Growth")){
                loadChild(ent);
            }
            else if(key.equals("3. Creativity and innovation")){
                loadChild(cre);
            }
            else if(key.equals("4. Entrepreneurial Risk Stress and Management")){
                loadChild(ris);
            }
            else if(key.equals("5. Business opportunity identification")){
                loadChild(bus);
            }
            else if(key.equals("6. Feasibility studies")){
                loadChild(fea);
            }
            else if(key.equals("7. Institutional Support to Entrepreneurship")){
                loadChild(ins);
            }
            else{
                loadChild(ByDefalutMessagename);
            }
            // Reached on every path, since each branch calls loadChild first, so no title is
            // stored with a stale list.
            ParentListItems.put(key,ChildList);
        }

        // The layout must define expandableListView1, or findViewById returns null and setAdapter
        // throws.
        expandablelistView = v.findViewById(R.id.expandableListView1);
        ListAdapter adapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(adapter);



        return  v;
    }

    /**
     * Allocates a new list per call. Sharing one list would leave all seven map values pointing at
     * the last unit's topics.
     */
    private void loadChild(String[] Child) {

        ChildList = new ArrayList<>();
        for(String topic:Child){
            ChildList.add(topic);
        }
    }
}
