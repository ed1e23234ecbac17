/*
 * Checks the two fields, posts them through the FeedbackSpreadsheet Retrofit interface and reports
 * the outcome with a toast. Retrofit delivers the callback on the main thread, so the toasts and
 * finish run there.
 */
package com.velderex.plusacademy.Startup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velderex.plusacademy.GoogleSheets.FeedbackSpreadsheet;
import com.velderex.plusacademy.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Feedback on the app: a name and a comment, sent to the feedback form. Finishes once the form
 * has it.
 */
public class Feedback extends AppCompatActivity {
    private EditText name, comment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        name = findViewById(R.id.feedback_name);
        comment = findViewById(R.id.feedback_comment);
        findViewById(R.id.feedback_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    private void send() {
        String userName = name.getText().toString().trim();
        String text = comment.getText().toString().trim();
        // Both fields were trimmed first, so text made only of spaces counts as empty and nothing
        // is sent.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Fields are empty", Toast.LENGTH_SHORT).show();
            return;
        }
        // Built for each send with no converter; the call returns Void, so only the status
        // matters. Retrofit requires the base URL to end with a slash.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://docs.google.com/forms/d/e/").build();
        retrofit.create(FeedbackSpreadsheet.class).feedbackSend(userName, text).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(Feedback.this, "Sent", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // A reply with a non-2xx status keeps the screen and its text, so the user can
                    // send again.
                    Toast.makeText(Feedback.this, "Not sent, try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // onFailure means no HTTP reply came at all, as with a network or I/O error.
                Toast.makeText(Feedback.this, "Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
