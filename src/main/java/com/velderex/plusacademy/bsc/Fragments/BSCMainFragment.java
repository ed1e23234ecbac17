/*
 * Builds the B.Sc home screen from three parts: an auto-cycling image slider, a horizontal video
 * row read once from the Firebase "youtube" node, and five horizontal menu rows with fixed titles
 * and icons. onCreateView finds the views, starts the video load and fills the item lists through
 * the *_list methods. It then gives each menu row a snap helper, a horizontal LinearLayoutManager
 * and its adapter. The lists must be built before the adapters, because each adapter gets its list
 * when it is constructed. onResume sets the host's title, so the fragment must sit in BSCHome.
 */
package com.velderex.plusacademy.bsc.Fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.velderex.plusacademy.ExtraMethod.GravitySnapHelper;
import com.velderex.plusacademy.ExtraMethod.Item;
import com.velderex.plusacademy.PaidUser.Activity.BSCHome;
import com.velderex.plusacademy.R;
import com.velderex.plusacademy.SliderGallery.SliderAdapterExample;
import com.velderex.plusacademy.bsc.Adapter.firstAdapter;
import com.velderex.plusacademy.bsc.Adapter.fourAdapter;
import com.velderex.plusacademy.bsc.Adapter.secondAdapter;
import com.velderex.plusacademy.bsc.Adapter.syllabusAdapter;
import com.velderex.plusacademy.bsc.Adapter.thirdAdapter;
import com.velderex.plusacademy.model.Youtube;
import com.velderex.plusacademy.msc.Adapter.TopAdapter;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

public class BSCMainFragment extends Fragment {

    private RecyclerView re_syllabus,re_first,re_second,re_third,re_fourth,ma_first,ma_second,ma_third,ma_fourth;

    private ArrayList<Item> syllabus_items;
    private ArrayList<Item> first_itemss;
    private ArrayList<Item> second_items;
    private ArrayList<Item> third_items;
    private ArrayList<Item> fourth_itesm;
    private ArrayList<Item> maiii_item;
    private ArrayList<Item> mai_item;
    private ArrayList<Item> maii_item;
    private ArrayList<Item> maiv_item;
    RecyclerView videoRecycler;

    SliderView sliderView;
    private FirebaseDatabase mFirebaseInstance;
    private DatabaseReference myRef;
    /**
     * Counts the entries the video listener adds; nothing here resets it, so if the view is
     * recreated the count grows past the size of videoList.
     */
    int child_count=0;
    ArrayList<Youtube> videoList;
    TopAdapter videoAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_bsc, container, false);

        LinearLayout notice_top = (LinearLayout) view.findViewById(R.id.notice_top);
        // The notice strip from fragment_bsc is always hidden on this screen.
        notice_top.setVisibility(View.GONE);
        mFirebaseInstance = FirebaseDatabase.getInstance();

        // keepSynced keeps a local copy of "youtube" in step with the server, so the single read
        // in loadTopVideos can be answered from that copy when offline.
        myRef = mFirebaseInstance.getReference("youtube");
        myRef.keepSynced(true);

        // Created before loadTopVideos because its adapter is given this list and the listener
        // fills it in place.
        videoList = new ArrayList<>();

        videoRecycler = (RecyclerView) view.findViewById(R.id.postedjob_admin);
        sliderView = view.findViewById(R.id.imageSlider);

        final SliderAdapterExample adapter = new SliderAdapterExample(getActivity());
        // Fixes the slider at six pages; what each page shows is up to SliderAdapterExample.
        adapter.setCount(6);
        sliderView.setSliderAdapter(adapter);
        sliderView.setIndicatorAnimation(IndicatorAnimations.SLIDE);
        sliderView.setSliderTransformAnimation(SliderAnimations.CUBEINROTATIONTRANSFORMATION);
        // When it reaches the last page the slider runs backwards instead of wrapping to the
        // first.
        sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
        sliderView.setIndicatorSelectedColor(Color.WHITE);
        sliderView.setIndicatorUnselectedColor(Color.GRAY);
        sliderView.startAutoCycle();


        re_syllabus=(RecyclerView)view.findViewById(R.id.re_syllabus);
        re_first=(RecyclerView)view.findViewById(R.id.re_first);
        re_second=(RecyclerView)view.findViewById(R.id.re_second);
        re_third=(RecyclerView)view.findViewById(R.id.re_third);
        ma_fourth=(RecyclerView)view.findViewById(R.id.math_four);

        // loadTopVideos must run after videoRecycler and myRef are set, since it uses both.
        loadTopVideos();
        // Each list method assigns a new list to its field, so these must run before the adapters
        // below are built; if they ran after, the adapters would be given null.
        Syllabus_list();
        First_list();
        Second_list();
        Third_list();
        MathIV_list();

        SnapHelper helper = new GravitySnapHelper(Gravity.CENTER);
        helper.attachToRecyclerView(re_syllabus);
        // A snap helper serves one list, so each of the others gets its own.
        new GravitySnapHelper(Gravity.CENTER).attachToRecyclerView(re_first);
        new GravitySnapHelper(Gravity.CENTER).attachToRecyclerView(re_second);
        new GravitySnapHelper(Gravity.CENTER).attachToRecyclerView(re_third);
        new GravitySnapHelper(Gravity.CENTER).attachToRecyclerView(ma_fourth);

        re_syllabus.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Tells RecyclerView that changes to the adapter never change the row's own size, so it
        // can skip a full relayout on updates.
        re_syllabus.setHasFixedSize(true);
        syllabusAdapter hAdapter = new syllabusAdapter(getActivity(),syllabus_items);
        re_syllabus.setAdapter(hAdapter);

        re_first.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        re_first.setHasFixedSize(true);
        firstAdapter hAdapteri = new firstAdapter(getActivity(),first_itemss);
        re_first.setAdapter(hAdapteri);

        re_second.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        re_second.setHasFixedSize(true);
        secondAdapter hAdapterii = new secondAdapter(getActivity(),second_items);
        re_second.setAdapter(hAdapterii);

        re_third.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        re_third.setHasFixedSize(true);
        thirdAdapter hAdapteriii = new thirdAdapter(getActivity(),third_items);
        re_third.setAdapter(hAdapteriii);

        ma_fourth.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        ma_fourth.setHasFixedSize(true);
        // The last row shows maiv_item, which MathIV_list fills.
        fourAdapter hAdapteriv = new fourAdapter(getActivity(),maiv_item);
        ma_fourth.setAdapter(hAdapteriv);

        return view;
    }

    /**
     * Attaches the adapter while videoList is still empty, then the listener fills that same list,
     * so the row stays blank until the read returns. The listener reads only once, so later
     * changes under "youtube" are not shown until the view is created again.
     */
    private void loadTopVideos() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        videoRecycler.setLayoutManager(layoutManager);
        videoRecycler.setHasFixedSize(true);

        videoAdapter = new TopAdapter(getActivity(),videoList);
        videoRecycler.setAdapter(videoAdapter);

        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing node leaves the row empty with no message.
                if (dataSnapshot.exists()) {
                    for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                        // Firebase maps each child onto Youtube by field name, and getValue throws
                        // if a child cannot be converted.
                        Youtube video = postSnapshot.getValue(Youtube.class);
                        child_count++;
                        videoList.add(video);
                        // Runs once per entry, so the row is redrawn as each video is added; after
                        // the last call the adapter matches the full list.
                        videoAdapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Reached only when the read is cancelled, for example when database rules refuse
                // it; the server's message is shown as it is.
                Toast.makeText(getActivity(), databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * The entries appear in the row in the order they are added. Titles are not unique: "GRE"
     * appears twice with different icons, so anything that tells entries apart by title cannot
     * separate them.
     */
    private void Syllabus_list() {
        syllabus_items=new ArrayList<>();
        syllabus_items.add(new Item("Syllabus", R.drawable.drawable_syllabus));
        syllabus_items.add(new Item("GRE", R.drawable.ic_launcher));
        syllabus_items.add(new Item("News",R.drawable.news_icon));
        syllabus_items.add(new Item("MCQ", R.drawable.drawable_mcq));
        syllabus_items.add(new Item("Forum",R.drawable.drawable_forum));

        syllabus_items.add(new Item("Download", R.drawable.drawable_boxpack));
        syllabus_items.add(new Item("Blogger",R.drawable.drawable_blog));
        syllabus_items.add(new Item("Documentary", R.drawable.doc_icon));
        syllabus_items.add(new Item("GRE", R.drawable.phy_gre));
        syllabus_items.add(new Item("Project",R.drawable.term_icon));
        syllabus_items.add(new Item("Play Game", R.drawable.drawable_pacman));


    }

    /**
     * Five entries, shown in this order in re_first.
     */
    private void First_list() {
        first_itemss = new ArrayList<>();
        first_itemss.add(new Item("Mechanics",R.drawable.drawable_classical));
        first_itemss.add(new Item("Thermodynamic",R.drawable.thermo_icon));
        first_itemss.add(new Item("Statistical Physics", R.drawable.phy_sta_i));
        first_itemss.add(new Item("Electricity and Magnetism",R.drawable.drawable_dynamic));
        first_itemss.add(new Item("Practicals",R.drawable.gen_prac));

    }
    /**
     * Four entries for re_second, in this order.
     */
    private void Second_list() {
        second_items=new ArrayList<>();
        second_items.add(new Item("Optics",R.drawable.optics));
        second_items.add(new Item("Moden Physics", R.drawable.drawable_dynamic));
        second_items.add(new Item("Electronics",R.drawable.drawable_ele));
        second_items.add(new Item("Practicals",R.drawable.gen_prac));

    }
    /**
     * Five entries for re_third, in this order.
     */
    private void Third_list() {
        third_items=new ArrayList<>();
        third_items.add(new Item("Math Physics",R.drawable.drawable_math));
        third_items.add(new Item("Classical Mehchanics",R.drawable.drawable_classical));
        third_items.add(new Item("Applied Mathematics", R.drawable.drawable_math));
        third_items.add(new Item("Space Science",R.drawable.drawable_space));
        third_items.add(new Item("Physics Laborator",R.drawable.gen_prac));


    }


    /**
     * Six entries, shown in ma_fourth.
     */
    private void MathIV_list() {
        maiv_item=new ArrayList<>();
        maiv_item.add(new Item("Quantum Mechanics",R.drawable.drawable_quantum));
        maiv_item.add(new Item("Nuclear and Solid State Physics", R.drawable.drawable_solid));
        maiv_item.add(new Item("Material Science",R.drawable.drawable_comp));
        maiv_item.add(new Item("Econophysics",R.drawable.drawable_eco));
        maiv_item.add(new Item("General Lab", R.drawable.gen_prac));
        maiv_item.add(new Item("Electronics Lab",R.drawable.ele_prac));

    }
    @Override
    public void onResume() {
        // Runs on every resume, so the title comes back after returning from another screen. The
        // cast throws ClassCastException if the host activity is not BSCHome.
        super.onResume();
        ((BSCHome) getActivity()).setActionBarTitle("Pro Bsc");

    }
}
