/*
 * Loads the list of timed multiple-choice tests once from the Firebase Realtime Database node
 * quiz/tests and shows them in a ListView through the inner TestAdapter. getQues turns each child
 * node into a Test with its name, time and Question list, refills the shared tests list and tells
 * the adapter to redraw. As each row is bound, the adapter makes its own single read under
 * quiz/Results for that test and the signed-in user to pick the row icon. The row's Attempt button
 * starts AttemptTest with the whole Test as an extra. The adapter reads the activity's myRef and
 * currentUser, so both must be set before any row is drawn.
 */
package com.velderex.plusacademy.MCQ;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.velderex.plusacademy.MCQ.data.Question;
import com.velderex.plusacademy.MCQ.data.Test;
import com.velderex.plusacademy.R;

import java.util.ArrayList;

public class Tests extends AppCompatActivity {
    FirebaseUser currentUser;
    /**
     * The same list instance is handed to the adapter, so clearing and refilling it in place is
     * what the ListView shows after notifyDataSetChanged.
     */
    ArrayList<Test> tests=new ArrayList<>();
    private FirebaseAuth mAuth;
    private TestAdapter testAdapter;
    private ProgressBar progressBar;
    private DatabaseReference myRef;
    private ListView listView;
    private FirebaseDatabase database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tests_mcq);
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Pro Test Set");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAuth=FirebaseAuth.getInstance();
        currentUser=mAuth.getCurrentUser();
        progressBar=(ProgressBar)findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        database =FirebaseDatabase.getInstance();
        myRef = database.getReference();
        // Keeps a local copy of the tests subtree in sync, so the single-value read in getQues can
        // be answered from that local data.
        myRef.child("quiz").child("tests").keepSynced(true);

        listView=(ListView)findViewById(R.id.test_listview);
        testAdapter=new TestAdapter(this,tests);
        listView.setAdapter(testAdapter);
        // Must run after the adapter is set, because onDataChange calls notifyDataSetChanged on
        // testAdapter.
        getQues();
    }

    public void getQues() {
        myRef.child("quiz").child("tests").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Clearing first means a repeated call to getQues replaces the rows instead of
                // appending a second copy of every test.
                tests.clear();
                for (DataSnapshot ds : snapshot.getChildren()) {
                    Test test = new Test();
                    test.setName(ds.getKey());
                    // Each test node needs a numeric Time child: getValue() returns null when it
                    // is absent, and toString() or parseLong then throws, which ends the whole
                    // load.
                    test.setTime(Long.parseLong(ds.child("Time").getValue().toString()));
                    ArrayList<Question>list=new ArrayList<>();
                    // Questions are added in the order the snapshot yields the children of the
                    // Questions node.
                    for(DataSnapshot dss:ds.child("Questions").getChildren()){
                        Question q=dss.getValue(Question.class);
                        list.add(q);
                    }
                    test.setQuestions(list);
                    tests.add(test);
                }
                // dataList already refers to tests, so this assignment keeps the same reference.
                testAdapter.dataList=tests;
                testAdapter.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
                Log.e("The read success: ", "su"+tests.size());
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // On a cancelled read only the spinner is hidden, and the list stays empty.
                progressBar.setVisibility(View.GONE);
                Log.e("The read failed: ", databaseError.getMessage());

            }
        });
    }



    /**
     * Inner (non-static) class, so it can use the activity's myRef, currentUser and startActivity.
     */
    class TestAdapter extends ArrayAdapter<Test> {

       ArrayList<Test> dataList;
        private Context mContext;

        public TestAdapter(Context context,ArrayList<Test> list) {
            // The layout id is 0 because getView inflates test_item_mcq itself and never relies on
            // the ArrayAdapter default view.
            super(context, 0 , list);
            mContext = context;
           dataList = list;
        }

        @NonNull
        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View listItem = convertView;
            if(listItem == null)
                listItem = LayoutInflater.from(mContext).inflate(R.layout.test_item_mcq,parent,false);
            ((TextView)listItem.findViewById(R.id.item_textView)).setText(dataList.get(position).getName()+" : "+dataList.get(position).getTime()+"Min");
            View finalListItem = listItem;
            // Starts a fresh read every time a row is bound, including when a recycled view is
            // reused. The row is tagged with its test, so a late reply for another test leaves the
            // icon alone. currentUser must be non-null here.
            final String testName = dataList.get(position).getName();
            finalListItem.setTag(testName);
            myRef.child("quiz").child("Results").child(dataList.get(position).getName()).child(currentUser.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    if (!testName.equals(finalListItem.getTag())) return;
                    // A missing result node for this user shows the school icon, and an existing
                    // one shows the check box. A cancelled read leaves whatever icon the recycled
                    // row already had.
                    if(!dataSnapshot.exists()){
                        ((ImageView) finalListItem.findViewById(R.id.item_imageView)).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_school_black_24dp));
                    }else {
                        ((ImageView) finalListItem.findViewById(R.id.item_imageView)).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_check_box_black_24dp));
                    }
                }
                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
            ((Button)listItem.findViewById(R.id.item_button)).setText("Attempt");
            ((Button)listItem.findViewById(R.id.item_button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time, so the click opens the test that was in
                    // that slot when the row was drawn.
                    Intent intent=new Intent(mContext,AttemptTest.class);
                    // This putExtra overload only compiles because Test is Serializable or
                    // Parcelable.
                    intent.putExtra("Questions",dataList.get(position));
                    startActivity(intent);
                }
            });

            return listItem;
        }

    }

}
