package com.velderex.plusacademy.PaidUser;

import androidx.annotation.NonNull;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.velderex.plusacademy.model.paidUser;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

/**
 * The one paid check of the homes: a signed-in user whose users/program/<BSC|MSC>/<uid> record
 * has days left, that is its days minus the whole days since its date (yyyy-MM-dd, counted as the
 * profiles count them) above 0. No user, no record, a date that does not parse or a read that
 * fails means not paid.
 */
public class PaidCheck {

    /**
     * Called exactly once per check, with false for every failure as well as for a real no.
     */
    public interface Result {
        void onResult(boolean paid);
    }

    /** Answers on the main looper, at once when nobody is signed in. */
    public static void check(String program, final Result result) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Answers synchronously, before check() returns.
        if (user == null) {
            result.onResult(false);
            return;
        }
        // A single read, so a later change to the record does not call the result again.
        FirebaseDatabase.getInstance().getReference("users").child("program").child(program).child(user.getUid())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        // exists() comes first, so a missing record is never mapped to a paidUser.
                        result.onResult(dataSnapshot.exists() && daysLeft(dataSnapshot.getValue(paidUser.class)) > 0);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        // A denied or failed read means not paid. No retry.
                        result.onResult(false);
                    }
                });
    }

    /** Days left; 0 when the date is missing or does not parse. */
    private static int daysLeft(paidUser user) {
        if (user.getDate() == null) {
            return 0;
        }
        LocalDate start;
        try {
            start = DateTimeFormat.forPattern("yyyy-MM-dd").parseLocalDate(user.getDate());
        } catch (IllegalArgumentException e) {
            return 0;
        }
        // Whole days between local dates. Example: days 30 with a date 29 days ago gives 1, so
        // paid. With a date 31 days ago it gives -1, so not paid.
        return user.getDays() - Days.daysBetween(start, LocalDate.now()).getDays();
    }
}
