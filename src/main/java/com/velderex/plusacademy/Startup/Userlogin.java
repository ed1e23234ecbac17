/*
 * Drives Firebase email sign-in and sign-up from four fields: signIn needs email and password, and
 * register needs all four. Sign-up is a chain of three asynchronous steps: account creation, the
 * display name update, then the register form post, after which the launcher restarts. The task
 * listeners are bound to this activity, so they are dropped if it stops before an answer comes.
 */
package com.velderex.plusacademy.Startup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.velderex.plusacademy.GoogleSheets.RegisterUser;
import com.velderex.plusacademy.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Sign-in screen, opened for signed-out users: signs in with email and password, or registers a
 * new account with its display name and sends the registration to the register form. Once signed
 * in, opens the launcher afresh, so that the home chosen next is made for the signed-in user.
 */
public class Userlogin extends AppCompatActivity {
    private EditText name, email, contact, password;
    private FirebaseAuth auth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userlogin);
        auth = FirebaseAuth.getInstance();
        name = findViewById(R.id.login_name);
        email = findViewById(R.id.login_email);
        contact = findViewById(R.id.login_contact);
        password = findViewById(R.id.login_password);

        findViewById(R.id.login_sign_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
        findViewById(R.id.login_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
    }

    private void signIn() {
        String mail = email.getText().toString().trim();
        // The password is not trimmed, so spaces typed in it are kept as part of it.
        String pass = password.getText().toString();
        if (TextUtils.isEmpty(mail) || TextUtils.isEmpty(pass)) {
            Toast.makeText(this, "Enter email and password", Toast.LENGTH_SHORT).show();
            return;
        }
        auth.signInWithEmailAndPassword(mail, pass).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    Toast.makeText(Userlogin.this, "Signed in", Toast.LENGTH_SHORT).show();
                    openLauncher();
                } else {
                    // On failure the task's exception carries Firebase's message, which is shown
                    // as is, for example for a wrong password or an unknown email.
                    Toast.makeText(Userlogin.this, task.getException().getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /** Creates the account, sets its display name, then sends name, email, contact and uid to the form. */
    private void register() {
        final String userName = name.getText().toString().trim();
        final String mail = email.getText().toString().trim();
        final String phone = contact.getText().toString().trim();
        String pass = password.getText().toString();
        // Name and contact are required only here, because they go into the display name and the
        // register form.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(mail) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(pass)) {
            Toast.makeText(this, "Fields are empty", Toast.LENGTH_SHORT).show();
            return;
        }
        auth.createUserWithEmailAndPassword(mail, pass).addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                // If creation fails, for instance because the email is already in use, the message
                // is shown and the flow stops before any profile or form step.
                if (!task.isSuccessful()) {
                    Toast.makeText(Userlogin.this, task.getException().getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                // On success the new account is also signed in, so this user is the one the homes
                // will see.
                final FirebaseUser user = task.getResult().getUser();
                UserProfileChangeRequest profile = new UserProfileChangeRequest.Builder().setDisplayName(userName).build();
                user.updateProfile(profile).addOnCompleteListener(Userlogin.this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // The form post is enqueued before the activity finishes. The call carries
                        // on without the activity, and its result is only logged.
                        sendData(userName, mail, phone, user.getUid());
                        Toast.makeText(Userlogin.this, "Registered", Toast.LENGTH_SHORT).show();
                        openLauncher();
                    }
                });
            }
        });
    }

    /** Opens the launcher as the root of a fresh task, as EditBscprofile opens its home. */
    private void openLauncher() {
        // The application context is enough here because NEW_TASK is set; a non-activity context
        // requires that flag.
        Intent in = new Intent(getApplicationContext(), MainActivity.class);
        // NEW_TASK with CLEAR_TASK discards every activity of the old task, so Back cannot return
        // to this screen or anything under it.
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in);
        finish();
    }

    private void sendData(String userName, String mail, String phone, String uid) {
        // Built for each call with no converter; Void means the reply body is ignored.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://docs.google.com/forms/d/e/").build();
        RegisterUser registerUser = retrofit.create(RegisterUser.class);
        registerUser.feedbackSend(userName, mail, phone, uid).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // A failure is only logged, since the user has already moved on to the launcher.
                Log.e("Userlogin", "Register form failed", t);
            }
        });
    }
}
