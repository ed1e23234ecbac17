/*
 * Lets a signed-in user write a forum post, stores it in Firebase Realtime Database and then sends
 * the same post to a Google Form. onCreate picks the database node Forum/<name> from the name
 * saved under "dbn" in the "dbname" preferences, which RecyclerViewAdapter writes when a forum row
 * is tapped. The save button runs startposting, which validates the fields, reads the user's quiz
 * node once and writes the post under a new push key. Only a successful last write leads to
 * sendData, and only a successful form response leads to UpdateUI. title and desc are set in
 * startposting and read again in sendData, and the progress dialog shown in startposting is
 * dismissed on every path that follows.
 */
package com.velderex.plusacademy.Forum;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.velderex.plusacademy.GoogleSheets.PostSheet;
import com.velderex.plusacademy.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PostActivity extends Activity {
    /**
     * Filled by startposting from the trimmed inputs and read later by sendData, so they must be
     * set before the form call is made.
     */
    String title;
    String desc;
    String user;
    private ProgressDialog progressDialog;
    Button button;
    static EditText editText;
    private  EditText titleEditText;
    private  EditText descEditText;

    private DatabaseReference mDatabaseUsers;
    private FirebaseAuth mauth;
    private FirebaseUser mcurrentuser;
    String userId;
    String usr_name;
    String usr_pic;
    SharedPreferences sharedPreferences;
    /**
     * Suggestions for the tags field; with threshold 1 the list filters after the first typed
     * character, so typing "E" offers Entrance, Electronics and Electrodynamics.
     */
    String[] tags = {"Entrance", "Quantum","Classical","Electronics", "Astronomy", "Mathematical", "Electrodynamics", "Statistical", "Particle Physics","Biomedical"};

    private StorageReference storageReference;
    private DatabaseReference databaseReference;

    private ImageButton imageButton;
    private Button saveButton;
    String imagetake;
    private static final int galleryrequest = 1;

    private static final int PERMISSIONS_REQUEST_READ_STORAGE = 100;
    String forumName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_new_forum);
        sharedPreferences=getApplicationContext().getSharedPreferences("dbname",MODE_PRIVATE);
        // Falls back to "NotFound" when nothing was saved, so the Blog branch below is taken only
        // when an empty string was stored under dbn.
        forumName = sharedPreferences.getString("dbn","NotFound");
        Toast.makeText(this,forumName,Toast.LENGTH_SHORT).show();
        mauth = FirebaseAuth.getInstance();
        // The id, name and photo below are read straight from the current user, so the screen
        // expects someone to be signed in.
        mcurrentuser = mauth.getCurrentUser();
        userId = mcurrentuser.getUid(); //unique id of user
        usr_name = mcurrentuser.getDisplayName(); //name of user
        // String.valueOf turns a missing photo Uri into the text "null", which is what then gets
        // stored as the post image.
        usr_pic = String.valueOf(mcurrentuser.getPhotoUrl());
        storageReference = FirebaseStorage.getInstance().getReference();
        if(!TextUtils.isEmpty(forumName)) {
            databaseReference = FirebaseDatabase.getInstance().getReference().child("Forum").child(forumName);
        }
        else
        {
            Toast.makeText(this,"Intent is empty",Toast.LENGTH_SHORT).show();
            databaseReference = FirebaseDatabase.getInstance().getReference().child("Forum").child("Blog");
        }
        // The user's quiz profile, read in startposting for the saved name that goes into the
        // username field.
        mDatabaseUsers = FirebaseDatabase.getInstance().getReference().child("quiz").child("users").child(userId);

        progressDialog = new ProgressDialog(this);
        titleEditText = (EditText) findViewById(R.id.editText);
        descEditText = (EditText) findViewById(R.id.editTextnakoli);
        saveButton = (Button) findViewById(R.id.save);

        ArrayAdapter adapter = new ArrayAdapter<String>
                (this,android.R.layout.select_dialog_item,tags);
        // A local view, separate from the static editText field of the same name.
        AutoCompleteTextView editText = (AutoCompleteTextView)findViewById(R.id.tags);
        editText.setThreshold(1);
        editText.setAdapter(adapter);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startposting();
            }
        });
    }

    private void startposting()
    {
        title = titleEditText.getText().toString().trim();
        desc = descEditText.getText().toString().trim();
        progressDialog.setTitle("Wait");
        progressDialog.setMessage("Saving Your Doubt");
        // The values are trimmed first, so a title of only spaces counts as empty and nothing is
        // saved.
        if(!TextUtils.isEmpty(title ) && !TextUtils.isEmpty(desc)) {
            progressDialog.show();
            // Reads the user's node once, so the post is written and the form sent once.
            mDatabaseUsers.addListenerForSingleValueEvent(new ValueEventListener() {
                // push() runs once, when the listener is created.
                final DatabaseReference newpost = databaseReference.push();

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // All six values land under the one push key, for example Forum/Entrance
                    // Forum/<key>/title, each as its own write.
                    newpost.child("title").setValue(title);
                    newpost.child("desc").setValue(desc);
                    newpost.child("image").setValue(usr_pic);
                    newpost.child("users").setValue(usr_name);
                    newpost.child("uid").setValue(mcurrentuser.getUid());
                    // The name the user saved for the quizzes (quiz/users/<uid>). It is the last
                    // write, and only its completion triggers sendData.
                    newpost.child("username").setValue(dataSnapshot.child("name").getValue())
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    if (task.isSuccessful()) {
                                        sendData();
                                    } else {
                                        progressDialog.dismiss();
                                        Toast.makeText(PostActivity.this,"There was an error!",Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    // A refused or failed read stops before any field is written, so no part of
                    // the post is saved.
                    progressDialog.dismiss();
                    Toast.makeText(PostActivity.this,"There was an error!",Toast.LENGTH_LONG).show();
                }
            });
        }
        else {
            Toast.makeText(this,"Fields are empty",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends the post to a Google Form through Retrofit, using forumName. Retrofit
     * needs the base URL to end with "/".
     */
    private void sendData() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://docs.google.com/forms/d/e/").build();
        PostSheet postSheet = retrofit.create(PostSheet.class);
        // Reads the display name and photo from the current user again rather than the cached
        // usr_name and usr_pic, and passes them after forumName, title and desc.
        Call<Void> call = postSheet.feedbackSend(forumName, title, desc, mauth.getCurrentUser().getDisplayName(), String.valueOf(mauth.getCurrentUser().getPhotoUrl()));
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Dismissed before the status check so the dialog closes on both outcomes.
                progressDialog.dismiss();
                // An error status keeps the screen open with the post, as a failure does.
                if (!response.isSuccessful()) {
                    Toast.makeText(PostActivity.this,"There was an error!",Toast.LENGTH_LONG).show();
                    return;
                }
                UpdateUI();
            }
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                progressDialog.dismiss();
                Log.e("PostActivity", "Failed", t);
                Toast.makeText(PostActivity.this,"There was an error!",Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * finish removes this form from the back stack, so pressing back in MainActivity does not
     * return to the sent post.
     */
    public void UpdateUI() {
        Intent startintent = new Intent(PostActivity.this,MainActivity.class);
        startActivity(startintent);
        finish();
    }

}
