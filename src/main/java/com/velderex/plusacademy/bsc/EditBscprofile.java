/*
 * Lets the signed-in B.Sc user change their phone and profile photo. onCreate fills the screen
 * from the auth profile and from a one-off database read, and wires the photo to a permission
 * check and a crop picker, whose result sets pickedImgUri. Saving chains asynchronous calls: the
 * phone write, then, when a photo was picked, the Storage upload, the download URL and the auth
 * profile update. Each call starts only from the success of the one before. Every path through
 * that chain ends in either updateUI, which leaves for BSCHome, or saveFailed, which stays.
 */
package com.velderex.plusacademy.bsc;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.velderex.plusacademy.PaidUser.Activity.BSCHome;
import com.velderex.plusacademy.R;
import com.velderex.plusacademy.Startup.CheckInternet;
import com.velderex.plusacademy.model.paidUser;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Screen for editing the phone number and profile photo of the current BSC user; the phone is
 * stored under users/program/BSC/<uid> of the signed-in account, the record that Bscprofile reads.
 */
public class EditBscprofile extends AppCompatActivity {
    private FirebaseAuth mAuth;
    private EditText user_phone;
    private Button saveBtn;
    /**
     * Checked in onActivityResult together with RESULT_OK, and then the picked URI is read from
     * the result intent's data.
     */
    private final static int CAMERA_REQUEST_CODE = 1;
    private ProgressBar loadingProgress;
    private String userId;
    private String phone;
    private TextView userName;
    ProgressDialog pDialog;
    ImageView ImgUserPhoto;
    private FirebaseDatabase mFirebaseInstance;
    private DatabaseReference mFirebaseDatabase;
    FirebaseUser currentUser;
    /**
     * Request code passed with the storage permission request.
     */
    static int PReqCode = 1;
    /**
     * Null until a crop succeeds; a non-null value is what makes a save upload a new photo.
     */
    Uri pickedImgUri = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_profilepaid);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because a toolbar was just set as the action bar.
        getSupportActionBar().setTitle("Edit Profile");


        mAuth = FirebaseAuth.getInstance();
        // Assumes a signed-in user; a null current user fails at getUid below.
        currentUser = mAuth.getCurrentUser();
        mFirebaseInstance = FirebaseDatabase.getInstance();
        // Root "users" node; the phone is read and written under its child program/BSC/<userId>.
        mFirebaseDatabase = mFirebaseInstance.getReference("users");
        userId = currentUser.getUid();

        userName = (TextView) findViewById(R.id.user_name);
        userName.setText(currentUser.getDisplayName());
        user_phone = (EditText) findViewById(R.id.edit_phone);

        // The read is asynchronous, so the stored phone arrives later and replaces whatever is in
        // the field at that moment.
        loadStoredPhone();

        saveBtn = (Button) findViewById(R.id.buttonPost);
        mAuth = FirebaseAuth.getInstance();

        ImgUserPhoto = findViewById(R.id.frg_usreimage);
        Glide.with(this).load(currentUser.getPhotoUrl()).into(ImgUserPhoto);

        ImgUserPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no connection, only a Snackbar is shown and neither the permission request
                // nor the picker is started.
                if (!CheckInternet.getInstance(getApplicationContext()).isOnline()) {
                    Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "No Internet Connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.RED);
                    snackbar.show();

                } else {
                    // On API 22 and up the permission check runs first; below that, the picker
                    // opens directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        checkAndRequestForPermission();
                    } else
                        openGallery();
                }
            }
        });


        saveBtnonClick();

    }

    private void showMessage(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Starts the crop screen with the current pickedImgUri as its source (null on a first pick),
     * enforcing a 1:1 square and compressing the output at quality 25; the result returns through
     * onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void openGallery() {
        CropImage.activity(pickedImgUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(1, 1)
                .setOutputCompressQuality(25)
                .start(EditBscprofile.this);
    }

    /**
     * If the read permission is denied and a rationale is due, a toast explains it before the
     * request is made again; the gallery does not open on that tap.
     */
    private void checkAndRequestForPermission() {
        if (ContextCompat.checkSelfPermission(EditBscprofile.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(EditBscprofile.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(EditBscprofile.this, "Please accept for required permission", Toast.LENGTH_SHORT).show();
                ActivityCompat.requestPermissions(EditBscprofile.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PReqCode);
            } else {
                ActivityCompat.requestPermissions(EditBscprofile.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PReqCode);
            }
        } else {
            openGallery();
        }
    }

    /**
     * Saves in a fixed order: phone first, then, only when a new image was picked, upload, fetch
     * the download URL, and update the auth profile. The screen is left only on the final success
     * path; a failed step dismisses the dialog and says so.
     */
    void saveBtnonClick() {
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, the tap does nothing at all: no dialog and no message.
                if (CheckInternet.getInstance(EditBscprofile.this).isOnline()) {
                    pDialog = new ProgressDialog(EditBscprofile.this);
                    pDialog.setMessage("Please wait..Saving Changes");
                    pDialog.setIndeterminate(false);
                    // Not cancelable, so the dialog stays until a callback dismisses it; this is
                    // why every success and failure branch below calls dismiss.
                    pDialog.setCancelable(false);
                    pDialog.show();
                    // The text is read at tap time and written as it is, so an empty field stores
                    // an empty phone.
                    phone = user_phone.getText().toString();

                    // Only the phone child is written, so other fields of the user's record stay
                    // as they are.
                    mFirebaseDatabase.child("program").child("BSC").child(userId).child("phone")
                            .setValue(phone)
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    if (task.isSuccessful()) {
                                        // If the phone write succeeded but no new photo was
                                        // picked, the upload steps are skipped entirely.
                                        if (pickedImgUri != null) {
                                            // user profile photo storage reference
                                            final StorageReference imageFilePath = FirebaseStorage.getInstance().getReference().child("users_photos")
                                                    .child(pickedImgUri.getLastPathSegment());
                                            imageFilePath.putFile(pickedImgUri)
                                                    .addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                                                        @Override
                                                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                                                            // image uploaded.. get the image uri
                                                            imageFilePath.getDownloadUrl()
                                                                    .addOnSuccessListener(new OnSuccessListener<Uri>() {
                                                                        @Override
                                                                        public void onSuccess(Uri uri) {
                                                                            UserProfileChangeRequest profileUpdate = new UserProfileChangeRequest.Builder()
                                                                                    .setDisplayName(currentUser.getDisplayName())
                                                                                    .setPhotoUri(uri)
                                                                                    .build();
                                                                            currentUser.updateProfile(profileUpdate)
                                                                                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                                        @Override
                                                                                        public void onComplete(@NonNull Task<Void> task) {
                                                                                            if (task.isSuccessful()) {
                                                                                                showMessage("Changes Saved Sucessfully");
                                                                                                pDialog.dismiss();
                                                                                                updateUI();
                                                                                            } else {
                                                                                                saveFailed();
                                                                                            }
                                                                                        }
                                                                                    });

                                                                        }
                                                                    }).addOnFailureListener(saveFailure);
                                                        }
                                                    }).addOnFailureListener(saveFailure);

                                        } else {

                                            // Phone-only save: the write succeeded, so the screen
                                            // leaves now.
                                            showMessage("Changes Saved Sucessfully");
                                            pDialog.dismiss();
                                            updateUI();

                                        }

                                    } else {
                                        // The phone write failed, so no upload is attempted.
                                        saveFailed();
                                    }
                                }
                            });


                }
            }
        });


    }

    /** Ends a save that failed at any step: the dialog goes and the edits stay on screen. */
    private void saveFailed() {
        // pDialog is created on each save tap before any step runs, so it exists whenever this is
        // called.
        pDialog.dismiss();
        showMessage("Changes could not be saved");
    }

    /**
     * One listener shared by the upload step and the URL step, so both failures end the same way.
     */
    private final OnFailureListener saveFailure = new OnFailureListener() {
        @Override
        public void onFailure(@NonNull Exception e) {
            saveFailed();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Both the request code and RESULT_OK must match; any other result leaves pickedImgUri
        // unchanged.
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {

            // the user has successfully picked an image
            // we need to save its reference to a Uri variable
            pickedImgUri = intent.getData();
            ImgUserPhoto.setImageURI(pickedImgUri);
        }

        // A successful crop replaces both the preview and pickedImgUri, so the next save uploads
        // the cropped file; a cancelled or failed crop keeps the previous value.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            CropImage.ActivityResult result = CropImage.getActivityResult(intent);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                ImgUserPhoto.setImageURI(resultUri);
                pickedImgUri = resultUri;
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        }
    }

    /**
     * Opens the B.Sc home as the root of a fresh task, clearing the back stack so Back does not return
     * to this editor.
     */
    private void updateUI() {

        Intent in = new Intent(getApplicationContext(), BSCHome.class);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // setFlags replaces any earlier flags; the addFlags calls OR in CLEAR_TOP and repeat
        // NEW_TASK and CLEAR_TASK.
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in);
        // finish also ends this editor directly, alongside the task clear.
        finish();
    }

    /**
     * One-time read of the user's B.Sc record; it does not listen for later changes.
     */
    private void loadStoredPhone() {
        mFirebaseDatabase.child("program").child("BSC").child(userId)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // With no stored record, the field keeps whatever text it already has.
                        if (dataSnapshot.exists()) {
                            // The snapshot is mapped onto paidUser, and only its phone is used
                            // here.
                            paidUser user = dataSnapshot.getValue(paidUser.class);
                            phone = user.getPhone();
                            user_phone.setText(phone);
                        }

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // Saving now would replace the stored phone with an empty one.
                        saveBtn.setEnabled(false);
                        showMessage(databaseError.getMessage());
                    }

                });
    }


}
