/*
 * Shows the signed-in user's BSc profile. Name, email and photo come straight from the Firebase
 * user, while phone, college and the remaining subscription days come from one read of
 * users/program/BSC/<uid>. A signed-in user is required, because currentUser is dereferenced
 * without a null check. The close button pops the fragment back stack, and the edit button opens
 * the profile editor activity. The remaining-day count is computed in the read callback from the
 * stored day allowance and start date.
 */
package com.velderex.plusacademy.bsc.Fragments;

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
import androidx.annotation.Nullable;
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
import com.velderex.plusacademy.bsc.EditBscprofile;
import com.velderex.plusacademy.model.paidUser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class Bscprofile extends Fragment {
    private DatabaseReference  mFirebaseDatabase;
    private FirebaseDatabase mFirebaseInstance;
    FirebaseUser currentUser;

    String userId;
    private ImageView usr_image;
    private ProgressDialog progressDialog;
    private String getDeviceId;

    private TextView txt_name,txt_email,txt_phone,txt_uni,txt_Days;
    private String name,email,phone,college;

    private Button btn_close,btn_edit;

    FirebaseAuth mAuth;

    /**
     * count_Days holds the subscription length in days and result holds the days left; mStartDate
     * is the stored start date in yyyy-MM-dd form.
     */
    private int count_Days,result;
    private String mStartDate,curr_date,strtDate,result_txt;
    /**
     * Parser for both dates below; its pattern must match the stored start-date form, yyyy-MM-dd.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);

        mAuth = FirebaseAuth.getInstance();
        currentUser =mAuth.getCurrentUser();

        mFirebaseInstance = FirebaseDatabase.getInstance();
        mFirebaseDatabase = mFirebaseInstance.getReference("users");
        // The BSC profile node is read once below, and keepSynced lets that read be served from a
        // cached copy.
        mFirebaseDatabase.keepSynced(true);


        getDeviceId = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);

        txt_name =rootView.findViewById(R.id.frag_name);
        txt_name.setText(currentUser.getDisplayName());
        txt_email=rootView.findViewById(R.id.frag_email);
        txt_email.setText(currentUser.getEmail());
        usr_image =rootView.findViewById(R.id.frg_usreimage);
        // Glide loads the profile photo URL into the image view, with the request tied to this
        // fragment's lifecycle.
        Glide.with(this).load(currentUser.getPhotoUrl()).into(usr_image);




        txt_phone=rootView.findViewById(R.id.frag_phone);
        txt_uni =rootView.findViewById(R.id.frag_uni);
        txt_Days=rootView.findViewById(R.id.frag_days);
        txt_Days.setText(phone);


        btn_close=(Button)rootView.findViewById(R.id.btn_profile);
        btn_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Closing pops the top back-stack entry of the activity's fragment manager, which
                // returns to whatever was shown before this profile.
                getActivity().getSupportFragmentManager().popBackStack();

            }
        });

        btn_edit=(Button)rootView.findViewById(R.id.btn_edit);
        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i =new Intent(getActivity(),EditBscprofile.class);
                startActivity(i);
            }
        });

        userId =currentUser.getUid();

        // The path read is users/program/BSC/<uid>; when no record exists there, the phone,
        // college and day values are not filled in.
        mFirebaseDatabase.child("program").child("BSC").child(userId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()){
                    paidUser user = dataSnapshot.getValue(paidUser.class);

                    college =user.getCollege();
                    count_Days =user.getDays();
                    mStartDate=user.getDate();
                    phone=user.getPhone();
                    txt_phone.setText(phone);
                    txt_uni.setText(college);

                    // Remaining days = subscription days minus days elapsed since the start date
                    SimpleDateFormat format_date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    // Today's date is formatted and then parsed back, which gives today at
                    // midnight. That matches the midnight time of the parsed start date, so the
                    // difference comes out in whole days.
                    curr_date = format_date.format(new Date());

                        Date currnt_date = null;
                    // If parsing fails, the stack trace is printed and the date stays null.
                    try {
                        currnt_date = format.parse(curr_date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Date start_date = null;
                    try {
                        start_date = format.parse(mStartDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    DateTime strtDate = new DateTime((start_date));
                    DateTime endDate = new DateTime(currnt_date);
                    // Days.daysBetween counts full days from the start date to today; for example,
                    // a start ten days ago gives 10.
                    int days = Days.daysBetween(strtDate,endDate).getDays();


                    // For example, a 30-day allowance with 10 days elapsed shows 20. Once the
                    // elapsed days pass the allowance the value goes negative, so 30 minus 35
                    // shows -5.
                    int finalresult=count_Days-days;
                    result=finalresult;
                    result_txt =String.valueOf(result);
                    txt_Days.setText(result_txt);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
        return rootView;
    }
}
