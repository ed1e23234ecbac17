/*
 * Builds the trial home screen: a credit line with an inline heart icon, a join notice that opens
 * login and is hidden for signed-in users, an auto-cycling image slider, a horizontal row of
 * videos read once from the "youtube" node of Firebase Realtime Database, and five horizontal rows
 * of fixed menu items that snap to center. onCreateView does all the wiring in one pass. It fills
 * the item lists before creating the adapters that receive them, and it binds the video adapter to
 * an empty list that the database callback fills later. onResume sets the host activity's title.
 */
package com.velderex.plusacademy.msc.Fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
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
import com.velderex.plusacademy.PaidUser.Activity.MSCHome;
import com.velderex.plusacademy.R;
import com.velderex.plusacademy.SliderGallery.SliderAdapterExample;
import com.velderex.plusacademy.Startup.Userlogin;
import com.velderex.plusacademy.model.Youtube;
import com.velderex.plusacademy.msc.Adapter.TopAdapter;
import com.velderex.plusacademy.msc.Adapter.firstAdapter;
import com.velderex.plusacademy.msc.Adapter.fourAdapter;
import com.velderex.plusacademy.msc.Adapter.secondAdapter;
import com.velderex.plusacademy.msc.Adapter.syllabusAdapter;
import com.velderex.plusacademy.msc.Adapter.thirdAdapter;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

public class MSCTrialFragment extends Fragment {
    /**
     * Shows the credit text that onCreateView builds as a span.
     */
    TextView tv_sagar;
    private FirebaseDatabase mFirebaseInstance;
    private DatabaseReference myRef;
    RecyclerView videoRecycler;
    TopAdapter videoAdapter;
    /**
     * Shared by the video adapter and the database callback, which appends to this same instance,
     * so it must not be reassigned after loadTopVideos binds it.
     */
    ArrayList<Youtube> videoList;
    FirebaseUser currentUser;
    private FirebaseAuth mAuth;
    /**
     * Incremented once per child that the video callback adds, so after one read of a node with
     * three children it holds 3.
     */
    int child_count=0;
    /**
     * Assigned only when an account is signed in; for guests it stays null.
     */
    private String userId;

    SliderView sliderView;

    private RecyclerView re_syllabus, re_first, re_second, re_third, re_fourth;
    /**
     * Filled by the list builders, which onCreateView calls before it creates the adapters,
     * because each adapter is given the list reference at construction and would receive null if
     * the builders ran later.
     */
    private ArrayList<Item> syllabus_items, first_itemss, second_items, third_items, fourth_itesm, youtube_list;

    private ScrollView scrollView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        mAuth = FirebaseAuth.getInstance();
        // Read only once, here, so a sign-in that happens while this view exists does not hide the
        // join notice until the view is created again.
        currentUser = mAuth.getCurrentUser();

        tv_sagar = (TextView) view.findViewById(R.id.tv_sagar);
        ImageSpan imageSpan = new ImageSpan(getActivity(),R.drawable.ic_favorite_black_24dp);
        SpannableString spannableString = new SpannableString("Made with   by Alex Doe");
        // "Made with" occupies indices 0 to 8, so indices 9 to 11 are spaces; the range 10 to 11
        // covers only the middle one, which leaves one space on each side of the icon.
        spannableString.setSpan(imageSpan, 10,11,0);
        tv_sagar.setText(spannableString);

        mFirebaseInstance = FirebaseDatabase.getInstance();
        // All top-video reads go through this reference to the "youtube" node.
        myRef = mFirebaseInstance.getReference("youtube");
        // Keeps the local cache of "youtube" in sync, so the single read in loadTopVideos can be
        // answered from cache when offline.
        myRef.keepSynced(true);

        videoList = new ArrayList<>();
        videoRecycler = (RecyclerView) view.findViewById(R.id.postedjob_admin);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.notice_top);
        Button join_btn = (Button) view.findViewById(R.id.join_btn);
        // Starts the login activity on top of the host activity; this fragment stays on the back
        // stack beneath it.
        join_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), Userlogin.class);
                startActivity(i);
            }
        });
        // Signed-in users don't need the join notice
        if(currentUser!=null){
            userId = currentUser.getUid();
            layout.setVisibility(View.GONE);
        }


        sliderView = (SliderView) view.findViewById(R.id.imageSlider);
        SliderAdapterExample adapt = new SliderAdapterExample(getActivity());
        // Fixes the slider at six pages; with back-and-forth cycling it reverses at the last page
        // instead of wrapping to the first.
        adapt.setCount(6);
        sliderView.setSliderAdapter(adapt);
        sliderView.setIndicatorAnimation(IndicatorAnimations.SLIDE);
        sliderView.setSliderTransformAnimation(SliderAnimations.CUBEINROTATIONTRANSFORMATION);
        sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
        sliderView.setIndicatorSelectedColor(Color.WHITE);
        sliderView.setIndicatorUnselectedColor(Color.GRAY);
        // Cycling starts at once, when the view is created.
        sliderView.startAutoCycle();

        re_syllabus = (RecyclerView) view.findViewById(R.id.re_syllabus);
        re_first = (RecyclerView) view.findViewById(R.id.re_first);
        re_second = (RecyclerView) view.findViewById(R.id.re_second);
        re_third = (RecyclerView) view.findViewById(R.id.re_third);
        re_fourth = (RecyclerView) view.findViewById(R.id.re_four);

        // Must come after videoRecycler is looked up and after myRef and videoList are created,
        // since loadTopVideos uses all three.
        loadTopVideos();
        youtube_list();
        // These builders must run before the adapter blocks below, which pass the list fields to
        // the adapters.
        Syllabus_list();
        First_list();
        Second_list();
        Third_list();
        Four_list();

        // Each of the five rows gets its own snap helper, which snaps its nearest item to the
        // center; a helper serves one list.
        SnapHelper snapHelper;
        snapHelper = new GravitySnapHelper(Gravity.CENTER);
        snapHelper.attachToRecyclerView(re_syllabus);
        new GravitySnapHelper(Gravity.CENTER).attachToRecyclerView(re_first);
        new GravitySnapHelper(Gravity.CENTER).attachToRecyclerView(re_second);
        new GravitySnapHelper(Gravity.CENTER).attachToRecyclerView(re_third);
        new GravitySnapHelper(Gravity.CENTER).attachToRecyclerView(re_fourth);

        // LinearLayout.HORIZONTAL has the same value as RecyclerView's horizontal orientation, so
        // this manager lays items out left to right, and false keeps that order unreversed.
        re_syllabus.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        // Declares that adapter changes do not change the RecyclerView's own size, so item updates
        // can skip requesting a layout pass of the parent.
        re_syllabus.setHasFixedSize(true);
        syllabusAdapter syllabus = new syllabusAdapter(getActivity(), syllabus_items);
        re_syllabus.setAdapter(syllabus);

        re_first.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        re_first.setHasFixedSize(true);
        firstAdapter first = new firstAdapter(getActivity(), first_itemss);
        re_first.setAdapter(first);

        re_second.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        re_second.setHasFixedSize(true);
        secondAdapter second = new secondAdapter(getActivity(), second_items);
        re_second.setAdapter(second);

        re_third.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        re_third.setHasFixedSize(true);
        thirdAdapter third = new thirdAdapter(getActivity(), third_items);
        re_third.setAdapter(third);

        re_fourth.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        re_fourth.setHasFixedSize(true);
        fourAdapter four = new fourAdapter(getActivity(), fourth_itesm);
        re_fourth.setAdapter(four);

        return view;
    }
    /**
     * The adapter is set while videoList is still empty. Because it holds that same list instance,
     * the items added in the callback appear once it is notified.
     */
    private void loadTopVideos() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayout.HORIZONTAL,false);
        videoRecycler.setLayoutManager(linearLayoutManager);
        videoRecycler.setHasFixedSize(true);

        videoAdapter = new TopAdapter(getActivity(), videoList);
        videoRecycler.setAdapter(videoAdapter);
        // A single read: server changes made later do not reach the row unless loadTopVideos runs
        // again.
        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // If the node is absent, the list stays empty and the row stays blank with no
                // message.
                if (dataSnapshot.exists()){
                    for(DataSnapshot datas : dataSnapshot.getChildren()){
                        // Firebase maps each child's fields onto Youtube by property name. For a
                        // node with three children, videoList grows to three items in the order
                        // the snapshot iterates them.
                        Youtube youtube = datas.getValue(Youtube.class);
                        child_count++;
                        videoList.add(youtube);
                        // Runs once per child, so with three children the adapter is notified
                        // three times and ends up showing all three.
                        videoAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // A failed or denied read shows the database's message as a short toast, and
                // videoList stays as it was.
                Toast.makeText(getActivity(), databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
            });
        }

    /**
     * The adapter receives this list as is, so insertion order is the on-screen order. Duplicate
     * labels are kept: "GRE" appears twice, each time with a different icon.
     */
    private void Syllabus_list() {
        syllabus_items = new ArrayList<>();
        syllabus_items.add(new Item("Syllabus", R.drawable.drawable_syllabus));
        syllabus_items.add(new Item("GRE", R.drawable.ic_launcher));
        syllabus_items.add(new Item("News", R.drawable.news_icon));
        syllabus_items.add(new Item("Download", R.drawable.drawable_boxpack));
        syllabus_items.add(new Item("MCQ", R.drawable.drawable_mcq));
        syllabus_items.add(new Item("Forum", R.drawable.drawable_forum));
        syllabus_items.add(new Item("Vault", R.drawable.vaulte));
        syllabus_items.add(new Item("Blogger", R.drawable.drawable_blog));
        syllabus_items.add(new Item("Documentary", R.drawable.doc_icon));
        syllabus_items.add(new Item("GRE", R.drawable.phy_gre));
        syllabus_items.add(new Item("Thesis", R.drawable.thesis_icon));
        syllabus_items.add(new Item("Term Paper", R.drawable.term_icon));
        syllabus_items.add(new Item("Play Game", R.drawable.drawable_pacman));
    }

    /**
     * The first of the four course rows; each row has its own builder with the same pattern and a
     * fixed set of label-and-icon pairs.
     */
    private void First_list() {
        first_itemss = new ArrayList<>();
        first_itemss.add(new Item("Mathematical Physics", R.drawable.drawable_math));
        first_itemss.add(new Item("Classical Mechanics", R.drawable.drawable_classical));
        first_itemss.add(new Item("Quantum Mechanics", R.drawable.drawable_quantum));
        first_itemss.add(new Item("Electronics", R.drawable.drawable_ele));
        first_itemss.add(new Item("General Practical", R.drawable.gen_prac));
        first_itemss.add(new Item("Electronic Practical", R.drawable.ele_prac));
    }

    /**
     * Some labels and icons repeat across rows, for example "Quantum Mechanics" here and in the
     * first row; every row builds its own Item objects.
     */
    private void Second_list() {
        second_items = new ArrayList<>();
        second_items.add(new Item("Quantum Mechanics", R.drawable.drawable_quantum));
        second_items.add(new Item("Statistical Mechanics", R.drawable.drawable_stat));
        second_items.add(new Item("Solid State", R.drawable.drawable_solid));
        second_items.add(new Item("ElectroDyanmics", R.drawable.drawable_dynamic));
        second_items.add(new Item("General Practical", R.drawable.gen_prac));
        second_items.add(new Item("Electronic Practical", R.drawable.ele_prac));
    }

    private void Third_list() {
        third_items = new ArrayList<>();
        third_items.add(new Item("Quantum Field Theory", R.drawable.drawable_quantum));
        third_items.add(new Item("ElectroDynamics", R.drawable.drawable_dynamic));
        third_items.add(new Item("Mathematical Physics", R.drawable.drawable_math));
        third_items.add(new Item("Computational Physics", R.drawable.drawable_comp));
    }

    private void Four_list() {
        fourth_itesm = new ArrayList<>();
        fourth_itesm.add(new Item("Particle Physics", R.drawable.drawable_quantum));
        fourth_itesm.add(new Item("General Practical", R.drawable.gen_prac));
        fourth_itesm.add(new Item("Electronic Practical", R.drawable.ele_prac));
    }

    private void youtube_list() {
        youtube_list = new ArrayList<>();
        youtube_list.add(new Item("Particle Physics", R.drawable.drawable_quantum));
        youtube_list.add(new Item("General Practical", R.drawable.gen_prac));
        youtube_list.add(new Item("Electronic Practical", R.drawable.ele_prac));
    }

    /**
     * Casts the host to MSCHome, so hosting this fragment in any other activity throws
     * ClassCastException. Running on every resume restores the title after the user comes back
     * from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MSCHome) getActivity()).setActionBarTitle("Pro MSC®");
    }
    }
