/*
 * Sets up a quiz home screen for the signed-in Firebase user. It shows a greeting and profile
 * photo and wires four cards to open the test list, the results screen, the details form or a
 * plain-text share chooser. After the views are bound, it reads the user's record under quiz/users
 * and writes one if none exists, and separately reads the admins node to set an admin flag. Both
 * reads are asynchronous single reads, so their results arrive after onCreate has returned.
 */
package com.velderex.plusacademy.MCQ;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.velderex.plusacademy.MCQ.data.User;
import com.velderex.plusacademy.R;
import com.pkmmte.view.CircularImageView;
import com.squareup.picasso.Picasso;

public class QuizActivity extends AppCompatActivity {

    TextView welcome_txt;
    CircularImageView iv;
    private String email, pics;
    FirebaseUser currentUser ;
    CardView card_i, card_ii, card_iii, card_iv;
    private String userId, name;
    private FirebaseAuth auth;
    private DatabaseReference myRef;
    private FirebaseDatabase database;
    /**
     * Default phone value stored in each new user record, since this screen never asks for one.
     */
    private String phone = "Not added yet";
    private boolean isAdmin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_mcq);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Pro MCQ");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        welcome_txt = findViewById(R.id.welcome_txt);
        // Firebase authentication
        auth = FirebaseAuth.getInstance();
        currentUser = auth.getCurrentUser();
        // getCurrentUser returns null when nobody is signed in, so these lines require that a user
        // has signed in before this screen opens.
        userId = currentUser.getUid();
        name = currentUser.getDisplayName();
        email = currentUser.getEmail();
        iv = findViewById(R.id.regUserPhoto);
        // String.valueOf turns a null photo URL into the text "null", and that text is what a new
        // user record stores.
        pics = String.valueOf(currentUser.getPhotoUrl());
        // Update UI
        welcome_txt.setText("Welcome " + name);
        // Picasso shows the male drawable while loading and keeps it if the load fails.
        Picasso.with(this).load(currentUser.getPhotoUrl()).fit().centerCrop()
                .placeholder(R.drawable.drawable_male).error(R.drawable.drawable_male)
                .into(iv);
        card_i = findViewById(R.id.card_i);
        card_ii = findViewById(R.id.card_ii);
        card_iii = findViewById(R.id.card_iii);
        card_iv = findViewById(R.id.card_iv);

        card_i.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(QuizActivity.this, Tests.class));
            }
        });

        card_ii.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(QuizActivity.this, ResultsAdmin.class));
            }
        });

        card_iii.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(QuizActivity.this, AddDetails.class));
            }
        });
        card_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local Intent named email hides the email field inside the listener; with no
                // recipient set, the chooser offers any app that accepts plain text.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("text/plain");
                email.putExtra(Intent.EXTRA_SUBJECT, "FeedBacks");
                startActivity(Intent.createChooser(email, "Share With"));
            }
        });

        database = FirebaseDatabase.getInstance();
        myRef = database.getReference();
        // checkUsers reads database and userId, so it must run after both are assigned above.
        checkUsers();

        myRef.child("admins").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // Both checks are needed because getValue on a missing child returns null and
                // toString would then throw; a stored boolean true and the string "true" both
                // print as "true", so either sets the flag.
                if (snapshot.child(auth.getUid()).exists()) {
                    if (snapshot.child(auth.getUid()).getValue().toString().equals("true")) {
                        isAdmin = true;
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    private void checkUsers() {
        DatabaseReference ref = database.getReference().child("quiz").child("users").child(userId);
        // keepSynced keeps this path cached on the device, so the existence check can be answered
        // from the local copy.
        ref.keepSynced(true);
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Only a missing record triggers a write, so an existing profile is never replaced
                // by the current sign-in values.
                if(!dataSnapshot.exists()) {
                    addUser();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    public void addUser() {
        // Builds the record from values captured in onCreate; the path uses auth.getUid(), which
        // matches userId for the same signed-in user.
        User user = new User(name, phone, email, pics);
        myRef.child("quiz").child("users").child(auth.getUid()).setValue(user).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {

            }
        });
    }
}
