/*
 * Collects six trimmed fields, refuses to send while any is empty, then posts them to the M.Sc or
 * B.Sc form through the matching Retrofit interface. The program extra picks the interface. The
 * callback shows a toast and finishes the screen only on a successful reply.
 */
package com.velderex.plusacademy.Startup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.velderex.plusacademy.GoogleSheets.BSCSpreadsheet;
import com.velderex.plusacademy.GoogleSheets.MSCSpreadsheet;
import com.velderex.plusacademy.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The request to join a program (extra "program", BSC or MSC): name, email, contact, address,
 * what the student asks and who referred them, sent to that program's form. Finishes once the
 * form has it.
 */
public class JoinForm extends AppCompatActivity {
    private EditText name, email, contact, address, asking, refer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_form);
        name = findViewById(R.id.join_name);
        email = findViewById(R.id.join_email);
        contact = findViewById(R.id.join_contact);
        address = findViewById(R.id.join_address);
        asking = findViewById(R.id.join_asking);
        refer = findViewById(R.id.join_refer);
        findViewById(R.id.join_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    private void send() {
        // The order here is the argument order of both feedbackSend calls: name, email, contact,
        // address, asking, refer.
        String[] values = {text(name), text(email), text(contact), text(address), text(asking), text(refer)};
        // The first empty field stops the send with one toast. For example, an address of only
        // spaces trims to an empty string and nothing is posted.
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                Toast.makeText(this, "Fields are empty", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://docs.google.com/forms/d/e/").build();
        // Only the exact string MSC picks the M.Sc form; a missing extra or any other value, BSC
        // included, goes to the B.Sc form. Calling equals on the literal keeps a null extra from
        // throwing.
        Call<Void> call = "MSC".equals(getIntent().getStringExtra("program"))
                ? retrofit.create(MSCSpreadsheet.class).feedbackSend(values[0], values[1], values[2], values[3], values[4], values[5])
                : retrofit.create(BSCSpreadsheet.class).feedbackSend(values[0], values[1], values[2], values[3], values[4], values[5]);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(JoinForm.this, "Sent", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // A non-2xx reply leaves the fields filled for another try.
                    Toast.makeText(JoinForm.this, "Not sent, try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Toast.makeText(JoinForm.this, "Check Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Trims the text so that spaces alone count as empty.
     */
    private static String text(EditText field) {
        return field.getText().toString().trim();
    }
}
