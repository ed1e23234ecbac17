/*
 * Builds the trial home screen for the BSc section: a notice with a join button for signed-out
 * users, an auto-cycling image slider, a horizontal row of videos read from the "youtube" database
 * node, and five horizontal icon menus. onCreateView does all the setup. It hides the notice when
 * a Firebase user is signed in, starts the asynchronous video read, fills the menu lists in
 * memory, and then binds each list to its adapter. The menu lists must be built before their
 * adapters are created, because each adapter is handed the list object held in the field at that
 * moment. onResume sets the host activity's action bar title.
 */
package com.velderex.plusacademy.bsc.Fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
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
import com.velderex.plusacademy.Startup.Userlogin;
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

public class BSCTrialFragment extends Fragment {

    /**
     * Firebase handles created in onCreateView; myRef points at the "youtube" node and is read
     * only by loadTopVideos.
     */
    private FirebaseAuth mAuth;
    private FirebaseDatabase mFirebaseInstance;
    private DatabaseReference myRef;

    SliderView sliderView;
    FirebaseUser currentUser;

    /**
     * Backing list for videoAdapter; it starts empty and grows as the single database read
     * delivers children.
     */
    ArrayList<Youtube> videoList;
    RecyclerView videoRecycler;
    TopAdapter videoAdapter;
    /**
     * Set only when a user is signed in; it stays null for a guest.
     */
    private String userId;
    /**
     * Counts the video children added by loadTopVideos.
     */
    int child_count=0;
    private RecyclerView re_syllabus,re_first,re_second,re_third,re_fourth;
    private RecyclerView ma_first,ma_second,ma_third,ma_fourth;
    /**
     * Menu item lists. Each builder method replaces its field with a new ArrayList, so an adapter
     * must be created after that call to receive the filled list.
     */
    private ArrayList<Item>  first_itemss,second_items,third_items;
    private ArrayList<Item> mai_item,maii_item,maiii_item,maiv_item,syllabus_items,fourth_itesm;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bsc, container, false);


        // currentUser is null for a guest, and that decides below whether the join notice stays
        // visible.
        mAuth = FirebaseAuth.getInstance();
        currentUser =mAuth.getCurrentUser();

        mFirebaseInstance = FirebaseDatabase.getInstance();
        myRef = mFirebaseInstance.getReference("youtube");
        // keepSynced keeps a local copy of this node current, so the single-value read in
        // loadTopVideos can be answered from the cache.
        myRef.keepSynced(true);

        videoList = new ArrayList<>();
        videoRecycler = rootView.findViewById(R.id.postedjob_admin);


        LinearLayout top=(LinearLayout)rootView.findViewById(R.id.notice_top);

        Button join_btn=(Button)rootView.findViewById(R.id.join_btn);
        // Tapping join starts the login activity on top of the host activity.
        join_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i =new Intent(getActivity(),Userlogin.class);
                startActivity(i);
            }
        });
        // For a signed-in user the notice is set to GONE, so it takes no layout space; guests keep
        // it.
        if (currentUser!=null){
            userId =currentUser.getUid();
            top.setVisibility(View.GONE);
        }

        //IMAGE SLIDER
        sliderView = rootView.findViewById(R.id.imageSlider);
        SliderAdapterExample adapter = new SliderAdapterExample(getActivity());

        // The adapter is told to show six slides.
        adapter.setCount(6);
        sliderView.setSliderAdapter(adapter);

        sliderView.setIndicatorAnimation(IndicatorAnimations.SLIDE); //set indicator animation by using SliderLayout.IndicatorAnimations. :WORM or THIN_WORM or COLOR or DROP or FILL or NONE or SCALE or SCALE_DOWN or SLIDE and SWAP!!
        sliderView.setSliderTransformAnimation(SliderAnimations.CUBEINROTATIONTRANSFORMATION);
        // Auto-cycling runs forward to the last slide and then backward, rather than wrapping
        // around to the first.
        sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
        sliderView.setIndicatorSelectedColor(Color.WHITE);
        sliderView.setIndicatorUnselectedColor(Color.GRAY);
        // No scroll interval is set, so cycling uses the slider library's default period.
        sliderView.startAutoCycle();

         re_syllabus =rootView.findViewById(R.id.re_syllabus);
        re_first =rootView.findViewById(R.id.re_first);
        re_second =rootView.findViewById(R.id.re_second);
        re_third =rootView.findViewById(R.id.re_third);
        ma_fourth =rootView.findViewById(R.id.math_four);

        // The video read is asynchronous, so loadTopVideos returns at once with an empty list
        // bound. The five builders below must run before the adapter setup further down, because
        // each adapter is given the field's current value when it is constructed.
        loadTopVideos();
        Syllabus_list();
        First_list();
        Second_list();
        Third_list();
        MathIV_list();


        // A snap helper serves one list, so each of the others gets its own; the fourth menu is
        // ma_fourth.
        SnapHelper smoothScroller = new GravitySnapHelper(Gravity.CENTER);
        smoothScroller.attachToRecyclerView(re_syllabus);
        new GravitySnapHelper(Gravity.CENTER).attachToRecyclerView(re_first);
        new GravitySnapHelper(Gravity.CENTER).attachToRecyclerView(re_second);
        new GravitySnapHelper(Gravity.CENTER).attachToRecyclerView(re_third);
        new GravitySnapHelper(Gravity.CENTER).attachToRecyclerView(ma_fourth);

        // Every menu list scrolls horizontally and declares a fixed size, so changes to its items
        // do not make the RecyclerView re-measure itself.
        re_syllabus.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
        re_syllabus.setHasFixedSize(true);
        syllabusAdapter syllabus_adapter = new syllabusAdapter(getActivity(), syllabus_items );
        re_syllabus.setAdapter(syllabus_adapter);

        re_first.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
        re_first.setHasFixedSize(true);
        firstAdapter first_adapter = new firstAdapter(getActivity(), first_itemss );
        re_first.setAdapter(first_adapter);

        re_second.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
        re_second.setHasFixedSize(true);
        secondAdapter second_adapter = new secondAdapter(getActivity(), second_items );
        re_second.setAdapter(second_adapter);

        re_third.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
        re_third.setHasFixedSize(true);
        thirdAdapter third_adapter = new thirdAdapter(getActivity(), third_items );
        re_third.setAdapter(third_adapter);

        ma_fourth.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
        ma_fourth.setHasFixedSize(true);
        // The fourth menu shows the six maiv_item entries built by MathIV_list.
        fourAdapter four_adapter = new fourAdapter(getActivity(), maiv_item );
        ma_fourth.setAdapter(four_adapter);

        return rootView;
    }
    /**
     * Binds the top list to videoList first and fills it later from one read of "youtube". The
     * adapter keeps this same list object, so adding to it and notifying is enough to refresh the
     * view.
     */
    private void loadTopVideos(){
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false);

        videoRecycler.setLayoutManager(linearLayoutManager);
        videoRecycler.setHasFixedSize(true);
        videoAdapter =new TopAdapter(getActivity(),videoList);
        videoRecycler.setAdapter(videoAdapter);

        // The listener fires once with the whole node, and its children are iterated in the order
        // the snapshot holds them.
        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // A missing node leaves the list empty and the video row blank.
                if (dataSnapshot.exists())
                {
                    for (DataSnapshot videoSnapshot : dataSnapshot.getChildren()) {
                        Youtube video = videoSnapshot.getValue(Youtube.class);
                        // child_count is never reset, so it keeps growing if onCreateView runs
                        // again while this fragment instance lives. videoList is re-created on
                        // each run, so it does not grow the same way.
                        child_count=child_count+1;
                        videoList.add(video);
                        // Because the refresh happens inside the loop, the row is redrawn once for
                        // each child added.
                        videoAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // A cancelled read, such as one refused by database rules, shows the error text as
                // a short toast and leaves the list unchanged.
                Toast.makeText(getActivity(), databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }




    /**
     * Builds the eleven-entry tools menu; each Item pairs a label with a drawable resource. Two
     * entries share the label GRE but use different icons.
     */
    private void Syllabus_list() {
        syllabus_items =new ArrayList<>();
        syllabus_items.add(new Item("Syllabus",R.drawable.drawable_syllabus));
        syllabus_items.add(new Item("GRE", R.drawable.ic_launcher));
        syllabus_items.add(new Item("News",R.drawable.news_icon));
        syllabus_items.add(new Item("MCQ",R.drawable.drawable_mcq));
        syllabus_items.add(new Item("Forum",R.drawable.drawable_forum));
        syllabus_items.add(new Item("Download",R.drawable.drawable_boxpack));
        syllabus_items.add(new Item("Blogger",R.drawable.drawable_blog));
        syllabus_items.add(new Item("Documentary",R.drawable.doc_icon));
        syllabus_items.add(new Item("GRE",R.drawable.phy_gre));
        syllabus_items.add(new Item("Project",R.drawable.term_icon));
        syllabus_items.add(new Item("Play Game",R.drawable.drawable_pacman));

    }
    /**
     * Five entries for the first menu, in display order.
     */
    private void First_list() {
        first_itemss =new ArrayList<>();
        first_itemss.add(new Item("Mechanics",R.drawable.drawable_classical));
        first_itemss.add(new Item("Thermodynamic", R.drawable.thermo_icon));
        first_itemss.add(new Item("Statistical Physics",R.drawable.phy_sta_i));
        first_itemss.add(new Item("Electricity and Magnetism",R.drawable.drawable_dynamic));
        first_itemss.add(new Item("Practicals",R.drawable.gen_prac));

    }

    /**
     * Four entries for the second menu, in display order.
     */
    private void Second_list() {
        second_items =new ArrayList<>();
        second_items.add(new Item("Optics",R.drawable.optics));
        second_items.add(new Item("Moden Physics", R.drawable.drawable_dynamic));
        second_items.add(new Item("Electronics", R.drawable.drawable_ele));
        second_items.add(new Item("Practicals", R.drawable.gen_prac));
    }

    /**
     * Five entries for the third menu, in display order.
     */
    private void Third_list() {
        third_items =new ArrayList<>();
        third_items.add(new Item("Math Physics",R.drawable.drawable_math));
        third_items.add(new Item("Classical Mehchanics",R.drawable.drawable_classical));
        third_items.add(new Item("Applied Mathematics",R.drawable.drawable_math));
        third_items.add(new Item("Space Science",R.drawable.drawable_space));
        third_items.add(new Item("Physics Laborator",R.drawable.gen_prac));
    }

    /**
     * Six entries for the fourth menu, which is shown in ma_fourth.
     */
    private void MathIV_list() {
        maiv_item =new ArrayList<>();
        maiv_item.add(new Item("Quantum Mechanics",R.drawable.drawable_quantum));
        maiv_item.add(new Item("Nuclear and Solid State Physics", R.drawable.drawable_solid));
        maiv_item.add(new Item("Material Science", R.drawable.drawable_comp));
        maiv_item.add(new Item("Econophysics",R.drawable.drawable_eco));
        maiv_item.add(new Item("General Lab",R.drawable.gen_prac));
        maiv_item.add(new Item("Electronics Lab",R.drawable.ele_prac));

    }



    @Override
    public void onResume() {
        super.onResume();
        ((BSCHome)getActivity()).setActionBarTitle("Pro Bsc\u00ae");
    }
}
