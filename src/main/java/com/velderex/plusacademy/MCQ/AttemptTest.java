/*
 * Runs a timed multiple-choice test from the Test extra. The pick for each question is stored by
 * index in chosen, written by the radio group's listener while current points at that question.
 * show() redraws the options for current, and Next only moves forward. submit() runs from the
 * Submit button or when the timer ends. It compares each pick's text with the stored answer,
 * writes the result to the Realtime Database, posts it through Retrofit to a form, and swaps the
 * quiz views for the score.
 */
package com.velderex.plusacademy.MCQ;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.velderex.plusacademy.GoogleSheets.MockResult;
import com.velderex.plusacademy.MCQ.data.Question;
import com.velderex.plusacademy.MCQ.data.Test;
import com.velderex.plusacademy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Runs the test given in the extra "Questions", one question at a time, until Submit or until its
 * time (minutes) is up; then writes quiz/Results/<test>/<uid> = {name, score, total}, sends the
 * score to the mock result form and shows it.
 */
public class AttemptTest extends AppCompatActivity {
    private Test test;
    private ArrayList<Question> questions;
    /**
     * One slot per question, by index, with null meaning never answered. It stores the option text
     * rather than the button, because scoring compares text with getAnswer().
     */
    private String[] chosen;
    /**
     * Index of the question on screen: starts at 0 and only grows, through Next.
     */
    private int current;
    private TextView timer, number, question, score;
    private RadioGroup options;
    private RadioButton[] buttons;
    private Button next;
    private View quiz;
    private CountDownTimer countDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attempt_test_mcq);
        test = (Test) getIntent().getSerializableExtra("Questions");
        questions = test.getQuestions();
        chosen = new String[questions.size()];
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(test.getName());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        timer = findViewById(R.id.mcq_timer);
        number = findViewById(R.id.mcq_number);
        question = findViewById(R.id.mcq_question);
        score = findViewById(R.id.mcq_score);
        quiz = findViewById(R.id.mcq_quiz);
        options = findViewById(R.id.mcq_options);
        buttons = new RadioButton[]{findViewById(R.id.mcq_option1), findViewById(R.id.mcq_option2),
                findViewById(R.id.mcq_option3), findViewById(R.id.mcq_option4)};
        next = findViewById(R.id.mcq_next);

        options.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck() in show() fires this listener with -1. The guard skips that call,
                // so moving on does not erase the answer just recorded, and findViewById is never
                // asked for -1.
                if (checkedId != -1) {
                    chosen[current] = ((RadioButton) findViewById(checkedId)).getText().toString();
                }
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No bound check here: show() disables Next on the last question, so current never
                // passes questions.size() - 1.
                current++;
                show();
            }
        });
        findViewById(R.id.mcq_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // getTime() is in minutes: a 30-minute test gives 30 × 60000 = 1,800,000 ms, ticking every
        // second.
        countDown = new CountDownTimer(test.getTime() * 60000, 1000) {
            @Override
            public void onTick(long left) {
                // Minutes are whole 60000 ms units and seconds are the remainder, so 125000 ms
                // left shows 02:05.
                timer.setText(String.format(Locale.ROOT, "%02d:%02d", left / 60000, left / 1000 % 60));
            }

            @Override
            public void onFinish() {
                // Running out of time scores whatever has been chosen so far, just as pressing
                // Submit would.
                submit();
            }
        };
        countDown.start();
        show();
    }

    private void show() {
        Question q = questions.get(current);
        number.setText((current + 1) + "/" + questions.size());
        question.setText(q.getQuestion());
        // Unchecks the group so no option stays selected from the previous question; the earlier
        // pick stays in chosen.
        options.clearCheck();
        buttons[0].setText(q.getOption1());
        buttons[1].setText(q.getOption2());
        buttons[2].setText(q.getOption3());
        buttons[3].setText(q.getOption4());
        // Disabled on the last question, which leaves Submit as the only way on from there.
        next.setEnabled(current < questions.size() - 1);
    }

    /** A question counts when the chosen option's text is its answer; unanswered ones count nothing. */
    private void submit() {
        // Stopped first, so the timer cannot call submit() a second time after Submit has been
        // pressed.
        countDown.cancel();
        int right = 0;
        for (int i = 0; i < questions.size(); i++) {
            // Exact string match, case and spacing included. For example, with 5 questions, 3
            // answered and 2 of those matching, right is 2 and the score reads 2/5.
            if (chosen[i] != null && chosen[i].equals(questions.get(i).getAnswer())) {
                right++;
            }
        }
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        Map<String, Object> result = new HashMap<>();
        result.put("name", user.getDisplayName());
        result.put("score", right);
        result.put("total", questions.size());
        // Keyed by test name, then user id; setValue replaces the node, so a later attempt by the
        // same user overwrites the earlier one.
        FirebaseDatabase.getInstance().getReference().child("quiz").child("Results").child(test.getName())
                .child(user.getUid()).setValue(result);
        // The form post runs alongside the database write, and neither waits for the other.
        sendData(user.getDisplayName(), right, questions.size());
        quiz.setVisibility(View.GONE);
        timer.setVisibility(View.GONE);
        score.setText("Your score: " + right + "/" + questions.size());
        score.setVisibility(View.VISIBLE);
    }

    private void sendData(String name, int right, int total) {
        // Retrofit needs the base URL to end with a slash; the rest of the path and the fields
        // come from MockResult's feedbackSend.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://docs.google.com/forms/d/e/").build();
        MockResult mockResult = retrofit.create(MockResult.class);
        // Sent asynchronously: success is ignored and failure is only logged, so the score screen
        // appears either way.
        mockResult.feedbackSend(name, String.valueOf(right), String.valueOf(total)).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Log.e("AttemptTest", "Result form failed", t);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelled so the timer cannot reach onFinish and submit after the screen is gone.
        countDown.cancel();
        super.onDestroy();
    }
}
