/*
 * Shows the signed-in user's profile. Name, email and photo come from the Firebase account, while
 * phone, college and remaining subscription days come from one read of users/program/MSC/<uid>.
 * Remaining days are the stored day count minus the whole calendar days since the stored start
 * date, with both dates handled as yyyy-MM-dd strings. onCreateView uses the current account
 * directly, so the fragment expects a signed-in user. The close button pops the back stack, edit
 * opens the profile editor activity, and onResume sets the host's title.
 */
package com.velderex.plusacademy.msc.Fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.velderex.plusacademy.R;
import com.velderex.plusacademy.model.paidUser;
import com.velderex.plusacademy.msc.EditMscprofile;
import com.velderex.plusacademy.msc.MscUser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class Mscprofile extends Fragment {

    FirebaseUser currentUser;
    private FirebaseDatabase mFirebaseInstance;
    private DatabaseReference mFirebaseDatabase;
    private TextView txt_name;
    private TextView txt_email;
    FirebaseAuth mAuth;
    private TextView txt_phone;
    private TextView txt_uni;
    private TextView txt_Days;
    private Button btn_close;
    private Button btn_edit;
    String userId;
    private ImageView usr_image;
    private ProgressDialog progressDialog;

    private int count_Days;
    private String college;
    private String phone;
    private String curr_date;
    private String mStartDate;
    private String strtDate;
    private String getDeviceId;
    /**
     * Parsing with this pattern yields midnight of the given day, so both dates compared below
     * carry no time of day.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private int result;
    private String result_txt;
    private String email;
    private String name;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        mAuth = FirebaseAuth.getInstance();
        currentUser = mAuth.getCurrentUser();
        mFirebaseInstance = FirebaseDatabase.getInstance();
        mFirebaseDatabase= mFirebaseInstance.getReference("users");
        // Keeps the users node cached locally so the profile read can be answered while offline.
        mFirebaseDatabase.keepSynced(true);
        getDeviceId = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);

        //get name
        txt_name = (TextView) view.findViewById(R.id.frag_name);
        txt_name.setText(currentUser.getDisplayName());

        txt_email = (TextView) view.findViewById(R.id.frag_email);
        txt_email.setText(currentUser.getEmail());

        usr_image = (ImageView) view.findViewById(R.id.frg_usreimage);
        // Glide ties the load to this fragment's lifecycle, so the request stops when the fragment
        // does.
        Glide.with(this).load(currentUser.getPhotoUrl()).into(usr_image);

        txt_phone = (TextView) view.findViewById(R.id.frag_phone);
        txt_uni = (TextView) view.findViewById(R.id.frag_uni);
        txt_Days = (TextView) view.findViewById(R.id.frag_days);
        txt_Days.setText(phone);
        btn_close = (Button) view.findViewById(R.id.btn_profile);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the previous back-stack entry; on an empty back stack the pop has
                // nothing to remove.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        btn_edit = (Button) view.findViewById(R.id.btn_edit);
        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), EditMscprofile.class);
                startActivity(i);
            }
        });

        userId = currentUser.getUid();
        // Reads once, so later changes to this record are not shown until the view is created
        // again.
        mFirebaseDatabase.child("program").child("MSC").child(userId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // With no record for this user, the phone and college views keep whatever the
                // layout set.
                if(dataSnapshot.exists()){
                    paidUser user = dataSnapshot.getValue(paidUser.class);
                    college = user.getCollege();
                    count_Days = user.getDays();
                    mStartDate = user.getDate();
                    phone = user.getPhone();
                    txt_phone.setText(phone);
                    txt_uni.setText(college);

                    Date date_current = null;
                    Date date = null;
                    SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    // Today is formatted and then parsed back below to drop the time of day. A
                    // moment in the afternoon becomes that day at midnight, which keeps the day
                    // count whole.
                    curr_date = dates.format(new Date());

                    try {
                        date_current = format.parse(curr_date);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    try {
                        date = format.parse(mStartDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Remaining days = subscribed days minus days elapsed since start
                     DateTime currdate = new DateTime(date_current);
                    DateTime stardate = new DateTime(date);

                    // Example: a start date 12 days before today gives daysDiff 12, and a count of
                    // 30 gives a result of 18. Once more days have passed than were granted, for
                    // example 35 against 30, the result is -5 and that value is shown.
                    int daysDiff = Days.daysBetween(stardate, currdate).getDays();

                    result = count_Days - daysDiff;
                    result_txt = String.valueOf(result);

                    txt_Days.setText(result_txt);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });



        return view;

    }

    /**
     * Casts the host to MscUser, so any other host activity throws ClassCastException. The title
     * is reset on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MscUser) getActivity()).setActionBarTitle("Profile");
    }
}
