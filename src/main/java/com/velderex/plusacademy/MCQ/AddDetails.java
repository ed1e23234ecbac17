/*
 * Lets the signed-in user edit a quiz profile of name, phone and email, and saves it under
 * quiz/users/<uid> in the Firebase Realtime Database. onCreate reads the auth user, shows their
 * photo, wires the save button and starts a one-time read that fills the form from any stored
 * profile. On save, a User is built from the fields plus the auth photo URL and written, and the
 * screen closes once the write succeeds.
 */
package com.velderex.plusacademy.MCQ;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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

public class AddDetails extends AppCompatActivity {
    /**
     * Holds the photo URI as text; String.valueOf turns a missing photo into the literal string
     * "null".
     */
    String pics;
    private DatabaseReference mDatabase;
    private EditText name, email, phone;
    private Button update;
    private ArrayAdapter<String> UnivAdapter, BranchAdapter, SemAdapter;
    private Spinner univ, branch, sem;
    private FirebaseAuth auth;
    ImageView iv;
    FirebaseUser currentUser;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_details_mcq);
    mDatabase= FirebaseDatabase.getInstance().getReference();
    auth= FirebaseAuth.getInstance();
    // The screen needs a signed-in user, since the next line calls a method on it.
    currentUser = auth.getCurrentUser();
    pics = String.valueOf(currentUser.getPhotoUrl());

        update=(Button)findViewById(R.id.update_button);
        name=(EditText)findViewById(R.id.Name_details);
        email=(EditText)findViewById(R.id.user_email);
        phone=(EditText)findViewById(R.id.user_phone);
        iv = (ImageView)findViewById(R.id.user_pic);
        // Shows the account photo cropped to a circle; the form has no field to change it.
        Glide.with(this)
                .load(currentUser.getPhotoUrl())
                .apply(RequestOptions.circleCropTransform())
                .into(iv);

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored picture comes only from the auth account, never from the form.
                User user= new User(name.getText().toString(),phone.getText().toString(), email.getText().toString(),pics);
            if(name!=null && !name.getText().toString().equals("")) {
               // setValue replaces the whole node at quiz/users/<uid>, so any child not held in
               // User is dropped.
               mDatabase.child("quiz").child("users").child(auth.getUid()).setValue(user).addOnCompleteListener(new OnCompleteListener<Void>() {
                   @Override
                   public void onComplete(@NonNull Task<Void> task) {
                       // A failed write keeps the screen open with the user's edits.
                       if (!task.isSuccessful()) {
                           Toast.makeText(AddDetails.this, "There was an error!", Toast.LENGTH_SHORT).show();
                           return;
                       }
                       Toast.makeText(AddDetails.this, "Updated", Toast.LENGTH_SHORT).show();
                       // Closing only after a successful write means the toast and the exit
                       // confirm that the data was stored.
                       finish();
                   }
               });

            }else{
                Toast.makeText(AddDetails.this, "Enter Valid Name", Toast.LENGTH_SHORT).show();
            }
            }
        });
    // Prefill the form from the stored profile unless the user already typed a name
    mDatabase.child("quiz").child("users").child(auth.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {

                // Only the name field is checked, so text already typed into phone or email is
                // still overwritten while the name is empty.
                if(name.getText().toString().equals("")) {

                    // A new user has no node yet, so the form stays blank.
                    if (snapshot.exists()) {
                        // Only name, phone and email are copied back; the stored picture is not
                        // read.
                        User stored = snapshot.getValue(User.class);
                        name.setText(stored.name);
                        phone.setText(stored.phone);
                        email.setText(stored.email);

                    }
                }
        }
        // A cancelled read leaves the form unfilled and shows the user no message.
        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    });


    }


}
