package com.velderex.plusacademy.Pacman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Drives the board one step at a time from the test, with swipes sent as touch events.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    private GameActivity.GameView board;

    @Before
    public void start() {
        board = Robolectric.buildActivity(GameActivity.class).setup().get().board;
    }

    /**
     * A swipe is a down at (100, 100) and an up 50 ms later, offset by dx and dy. With (0, 0) it
     * is a tap.
     */
    private void touch(float dx, float dy) {
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
    }

    /** The player stands until swiped, then goes the swiped way; a wall stops it. */
    @Test
    public void swipeMovesThePlayer() {
        // The player starts at x = 1 and does not move without a swipe.
        board.step();
        assertEquals(1, board.playerX);
        touch(120, 0);
        board.step();
        assertEquals(2, board.playerX);
        // A downward swipe from (2, 1) meets a wall, so the position stays.
        touch(0, 120);
        board.step();
        assertEquals(2, board.playerX);
        assertEquals(1, board.playerY);
    }

    /** A dot scores once: going back over an eaten cell adds nothing. */
    @Test
    public void eatingADotRaisesTheScore() {
        assertEquals(0, board.score);
        touch(120, 0);
        board.step();
        assertEquals(10, board.score);
        // Stepping back onto the start cell adds nothing to the score of 10.
        touch(-120, 0);
        board.step();
        assertEquals(1, board.playerX);
        assertEquals(10, board.score);
    }

    /** A ghost that reaches the standing player ends the round; the board then stands until a tap restarts it. */
    @Test
    public void meetingAGhostEndsTheRound() {
        // Up to 20 steps, stopping at the first message. If no ghost arrives, the assertion fails.
        for (int i = 0; i < 20 && board.message == null; i++) {
            board.step();
        }
        assertEquals("Game over", board.message);
        int ticks = board.ticks;
        // Once the round is over a step leaves ticks unchanged.
        board.step();
        assertEquals(ticks, board.ticks);
        // A tap clears the message and resets ticks to 0.
        touch(0, 0);
        assertNull(board.message);
        assertEquals(0, board.ticks);
    }
}
