package com.velderex.plusacademy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waits for answers that arrive on the main looper (stub server, database stand-in). */
public class Wait {

    /** Idles the main looper until cond holds; fails the test after about 10 s. */
    public static void until(BooleanSupplier cond) {
        for (long end = System.currentTimeMillis() + 10000; ; ) {
            // Runs what other threads have posted to the main looper before each check; without it
            // the condition never sees their results.
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
