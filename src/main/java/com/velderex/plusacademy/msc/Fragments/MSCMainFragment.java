/*
 * Builds the MSc home screen: an auto-cycling image slider, a horizontal row of top videos read
 * once from the Firebase "youtube" node, and five horizontal, center-snapping rows of fixed menu
 * and subject items. onCreateView works in a set order: first the video list and its view, then
 * the slider, then the video load, and then the five item lists before the adapters that take
 * them. The video adapter holds the same videoList that the Firebase callback later fills, so rows
 * appear as the read arrives. onResume sets the host activity's action bar title.
 */
package com.velderex.plusacademy.msc.Fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.velderex.plusacademy.R;
import com.velderex.plusacademy.SliderGallery.SliderAdapterExample;
import com.velderex.plusacademy.model.Youtube;
import com.velderex.plusacademy.msc.Adapter.TopAdapter;
import com.velderex.plusacademy.msc.Adapter.firstAdapter;
import com.velderex.plusacademy.msc.Adapter.fourAdapter;
import com.velderex.plusacademy.msc.Adapter.secondAdapter;
import com.velderex.plusacademy.msc.Adapter.syllabusAdapter;
import com.velderex.plusacademy.msc.Adapter.thirdAdapter;
import com.velderex.plusacademy.msc.MscUser;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

public class MSCMainFragment extends Fragment {


    SliderView sliderView;
    /**
     * Counts every Youtube child added by loadTopVideos. It belongs to the fragment instance, so
     * rebuilding the view does not reset it.
     */
    int child_count=0;
    String str_title;
    String str_videoID;
    TopAdapter videoAdapter;
    /**
     * The Firebase callback appends to this exact list object. Replacing it after TopAdapter is
     * built would leave the adapter showing the old list.
     */
    ArrayList<Youtube> videoList;
    private FirebaseDatabase mFirebaseInstance;
    private DatabaseReference myRef;

    RecyclerView  videoRecycler;

    /**
     * Each row pairs with the item list in the same position in the next declaration: syllabus,
     * first, second, third, fourth.
     */
    private RecyclerView re_syllabus,re_first,re_second,re_third,re_fourth;
    private ArrayList<Item> syllabus_items,first_itemss,second_items,third_items,fourth_itesm;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,
                              Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View magazineView= inflater.inflate(R.layout.fragment_home, container, false);


        mFirebaseInstance = FirebaseDatabase.getInstance();
        myRef = mFirebaseInstance.getReference("youtube");
        // Keeps a local copy of this node in sync, so the read in loadTopVideos can be answered
        // from that copy.
        myRef.keepSynced(true);





        // A new list is made on each view creation, so a rebuilt view starts its top-video row
        // empty until the read refills it.
        videoList = new ArrayList<Youtube>();
        // The list and its view are set up before loadTopVideos runs, because that method attaches
        // the adapter to this view and fills videoList.
        videoRecycler = (RecyclerView) magazineView.findViewById(R.id.postedjob_admin);

        // The notice bar in fragment_home is hidden on this screen.
        LinearLayout notice_layout=(LinearLayout)  magazineView.findViewById(R.id.notice_top);
        notice_layout.setVisibility(View.GONE);

        sliderView =   magazineView.findViewById(R.id.imageSlider);





        SliderAdapterExample adapter = new SliderAdapterExample(getActivity());
        // The slider adapter is told to show six pages.
        adapter.setCount(6);
        sliderView.setSliderAdapter(adapter);

        sliderView.setIndicatorAnimation(IndicatorAnimations.SLIDE); //set indicator animation
        sliderView.setSliderTransformAnimation(SliderAnimations.CUBEINROTATIONTRANSFORMATION);
        sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
        sliderView.setIndicatorSelectedColor(Color.WHITE);
        sliderView.setIndicatorUnselectedColor(Color.GRAY);
        sliderView.startAutoCycle();

        //Top videos
        loadTopVideos();


        // The five rows are looked up only now; nothing above touches them.
        re_syllabus =   magazineView.findViewById(R.id.re_syllabus);
        re_first =   magazineView.findViewById(R.id.re_first);
        re_second =   magazineView.findViewById(R.id.re_second);
        re_third =   magazineView.findViewById(R.id.re_third);
        re_fourth =   magazineView.findViewById(R.id.re_four);


        // These must run before the adapters below are built, because each adapter takes its list
        // field, which is null until its method fills it.
        Syllabus_list();
        First_list();
        Second_list();
        Third_list();
        Four_list();




        // A GravitySnapHelper serves one list, so each of the five gets its own.
        SnapHelper snapHelper = new GravitySnapHelper(Gravity.CENTER);
        snapHelper.attachToRecyclerView(re_syllabus);
        new GravitySnapHelper(Gravity.CENTER).attachToRecyclerView(re_first);
        new GravitySnapHelper(Gravity.CENTER).attachToRecyclerView(re_second);
        new GravitySnapHelper(Gravity.CENTER).attachToRecyclerView(re_third);
        new GravitySnapHelper(Gravity.CENTER).attachToRecyclerView(re_fourth);


        //RecyclerView Part
        re_syllabus.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        // The RecyclerView's own size does not change when its items change, so it can skip a full
        // re-layout. The four rows below use the same setting.
        re_syllabus.setHasFixedSize(true);
        syllabusAdapter syllabusAdapter = new syllabusAdapter(getActivity(),syllabus_items);
        re_syllabus.setAdapter(syllabusAdapter);


        re_first.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        re_first.setHasFixedSize(true);
        firstAdapter firstAdapter = new firstAdapter(getActivity(),first_itemss);
        re_first.setAdapter(firstAdapter);


        re_second.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        re_second.setHasFixedSize(true);
        secondAdapter secondAdapter = new secondAdapter(getActivity(),second_items);
        re_second.setAdapter(secondAdapter);


        re_third.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        re_third.setHasFixedSize(true);
        thirdAdapter thirdAdapter = new thirdAdapter(getActivity(),third_items);
        re_third.setAdapter(thirdAdapter);


        re_fourth.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        re_fourth.setHasFixedSize(true);
        fourAdapter fourAdapter = new fourAdapter(getActivity(),fourth_itesm);
        re_fourth.setAdapter(fourAdapter);

        return magazineView;
    }

    /**
     * Attaches TopAdapter to videoRecycler around the still-empty videoList, then starts one
     * asynchronous read of the "youtube" node. The listener is dropped after its first result, so
     * later database changes reach the row only when the view is created again.
     */
    private void loadTopVideos() {


        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        videoRecycler.setLayoutManager(mLayoutManager);
        videoRecycler.setHasFixedSize(true);
        videoAdapter = new TopAdapter(getActivity(),videoList);
        videoRecycler.setAdapter(videoAdapter);

        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // A missing node leaves the list empty; a read error is shown in onCancelled.
                if (snapshot.exists()) {
                    for (DataSnapshot dataSnapshot : snapshot.getChildren()) {


                        // Firebase maps each child's fields onto a Youtube object. A node with
                        // three children adds three entries, in the order the snapshot yields
                        // them.
                        Youtube youtube = dataSnapshot.getValue(Youtube.class);
                        child_count++;

                        videoList.add(youtube);
                        // The adapter is notified after every child, so with three children it
                        // refreshes three times, each time seeing the list one longer.
                        videoAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Shows the database error message briefly and leaves the list as it was.
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Fixed menu tiles, each with a label and a drawable id. "GRE" appears twice with different
     * icons, so labels are not unique and cannot identify an entry.
     */
    private void Syllabus_list() {
        syllabus_items = new ArrayList<>();
        syllabus_items.add(new Item( "Syllabus", R.drawable.drawable_syllabus));
        syllabus_items.add(new Item( "GRE", R.drawable.ic_launcher));
        syllabus_items.add(new Item( "News", R.drawable.news_icon));
        syllabus_items.add(new Item( "Download", R.drawable.drawable_boxpack));
        syllabus_items.add(new Item( "MCQ", R.drawable.drawable_mcq));
        syllabus_items.add(new Item( "Forum", R.drawable.drawable_forum));
        syllabus_items.add(new Item( "Vault", R.drawable.vaulte));
        syllabus_items.add(new Item( "Blogger", R.drawable.drawable_blog));
        syllabus_items.add(new Item( "Documentary", R.drawable.doc_icon));
        syllabus_items.add(new Item( "GRE", R.drawable.phy_gre));
        syllabus_items.add(new Item( "Thesis", R.drawable.thesis_icon));
        syllabus_items.add(new Item( "Term Paper", R.drawable.term_icon));
        syllabus_items.add(new Item( "Play Game", R.drawable.drawable_pacman));


    }

    /**
     * Subject tiles for the first row. One drawable can serve several subjects; drawable_quantum
     * appears in all four subject lists.
     */
    private void First_list() {
        first_itemss = new ArrayList<>();
        first_itemss.add(new Item( "Mathematical Physics", R.drawable.drawable_math));
        first_itemss.add(new Item( "Classical Mechanics", R.drawable.drawable_classical));
        first_itemss.add(new Item( "Quantum Mechanics", R.drawable.drawable_quantum));
        first_itemss.add(new Item( "Electronics", R.drawable.drawable_ele));
        first_itemss.add(new Item( "General Practical", R.drawable.gen_prac));
        first_itemss.add(new Item( "Electronic Practical", R.drawable.ele_prac));
    }

    /**
     * Subject tiles for the second row. Quantum Mechanics and both practicals also appear in the
     * first list.
     */
    private void Second_list() {
        second_items = new ArrayList<>();
        second_items.add(new Item( "Quantum Mechanics", R.drawable.drawable_quantum));
        second_items.add(new Item( "Statistical Mechanics", R.drawable.drawable_stat));
        second_items.add(new Item( "Solid State", R.drawable.drawable_solid));
        second_items.add(new Item( "ElectroDyanmics", R.drawable.drawable_dynamic));
        second_items.add(new Item( "General Practical", R.drawable.gen_prac));
        second_items.add(new Item( "Electronic Practical", R.drawable.ele_prac));
    }

    /**
     * Subject tiles for the third row, with four entries.
     */
    private void Third_list() {
        third_items = new ArrayList<>();
        third_items.add(new Item( "Quantum Field Theory", R.drawable.drawable_quantum));
        third_items.add(new Item( "ElectroDynamics", R.drawable.drawable_dynamic));
        third_items.add(new Item( "Mathematical Physics", R.drawable.drawable_math));
        third_items.add(new Item( "Computational Physics", R.drawable.drawable_comp));
    }
    /**
     * Subject tiles for the fourth row; both practicals repeat from the first two lists.
     */
    private void Four_list() {
        fourth_itesm = new ArrayList<>();
        fourth_itesm.add(new Item( "Particle Physics", R.drawable.drawable_quantum));
        fourth_itesm.add(new Item( "General Practical", R.drawable.gen_prac));
        fourth_itesm.add(new Item( "Electronic Practical", R.drawable.ele_prac));
    }


    @Override
    public void onResume() {
        // The cast below requires the host activity to be MscUser; under any other activity it
        // throws ClassCastException. Setting the title on each resume restores it whenever this
        // fragment returns to the front.
        super.onResume();

        ((MscUser) getActivity()). setActionBarTitle("Pro MSC");
    }




}
