/*
 * Activity that runs a tile maze game in one custom view, driven by a fixed 250 ms tick. onResume
 * schedules the repeating tick and onPause removes it, so the game freezes while the activity is
 * not in front. Each tick calls GameView.step, which moves the player, eats a dot, moves the
 * ghosts on even ticks and sets message on a loss or a win. Once message is set, step does nothing
 * until a tap calls restart. Touch only changes the direction; the next tick applies it.
 */
package com.velderex.plusacademy.Pacman;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.app.AppCompatActivity;

import com.velderex.plusacademy.R;

/**
 * A small maze game: swipes turn the player, dots score, two ghosts chase the player and end
 * the round on touching it; clearing the dots wins, and a tap then starts a new round.
 */
public class GameActivity extends AppCompatActivity {

    /**
     * The player moves one cell per tick, four a second; ghosts step every second tick, so they
     * move half as fast.
     */
    private static final long TICK_MS = 250;

    private final Handler handler = new Handler(Looper.getMainLooper());
    GameView board;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            board.step();
            // Re-posts itself after every step; onPause removing it is what stops the loop.
            handler.postDelayed(this, TICK_MS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per activity; its constructor calls restart to set up the first round.
        board = new GameView(this);
        setContentView(board);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.postDelayed(tick, TICK_MS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(tick);
    }

    /** The maze, its state and its drawing; '#' is a wall, 'P' the player, 'G' a ghost, the rest dots. */
    static class GameView extends View {
        /**
         * All rows are 11 characters long and the border is all walls, so a lookup at x±1 or y±1
         * from any open cell stays inside the array. The maze holds exactly two 'G' cells,
         * matching the ghost array.
         */
        private static final String[] MAZE = {
                "###########",
                "#P...#...G#",
                "#.##.#.##.#",
                "#.........#",
                "#.##.#.##.#",
                "#G...#....#",
                "###########",
        };

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int touchSlop;
        private boolean[][] dots;
        int playerX, playerY, dirX, dirY, score, dotsLeft, ticks;
        int[][] ghosts;
        /**
         * Non-null means the round is over, won or lost; step then returns at once.
         */
        String message;
        private float downX, downY;

        GameView(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            restart();
        }

        void restart() {
            // New grids each round, sized from the first row, which relies on all rows having
            // equal length.
            dots = new boolean[MAZE.length][MAZE[0].length()];
            // Room for exactly two ghosts; a maze with a third 'G' would overflow ghosts[g++].
            ghosts = new int[2][];
            int g = 0;
            dotsLeft = 0;
            for (int y = 0; y < MAZE.length; y++) {
                for (int x = 0; x < MAZE[y].length(); x++) {
                    char c = MAZE[y].charAt(x);
                    if (c == 'P') {
                        playerX = x;
                        playerY = y;
                    } else if (c != '#') {
                        dots[y][x] = true;
                        dotsLeft++;
                    }
                    if (c == 'G') {
                        ghosts[g++] = new int[]{x, y};
                    }
                }
            }
            // A zero direction keeps the player still until the first swipe.
            dirX = 0;
            dirY = 0;
            score = 0;
            ticks = 0;
            message = null;
            invalidate();
        }

        private static boolean wall(int x, int y) {
            // No bounds check; callers rely on the wall border.
            return MAZE[y].charAt(x) == '#';
        }

        /** One move: the player goes on in its direction, eats a dot, and every other tick the ghosts step. */
        void step() {
            if (message != null) {
                return;
            }
            ticks++;
            // A move into a wall is skipped but the direction is kept, so the player waits there
            // until a swipe picks an open way.
            if (!wall(playerX + dirX, playerY + dirY)) {
                playerX += dirX;
                playerY += dirY;
            }
            // A cleared cell stays false, so standing still never scores the same dot twice.
            if (dots[playerY][playerX]) {
                dots[playerY][playerX] = false;
                dotsLeft--;
                score += 10;
            }
            // caught() runs every tick, first catching a player who walked onto a ghost. Ghosts
            // step only on even ticks, and then caught() runs again for a ghost that stepped onto
            // the player.
            if (!caught() && ticks % 2 == 0) {
                for (int[] ghost : ghosts) {
                    chase(ghost);
                }
                // The return value is unused; the message it sets is what ends the round.
                caught();
            }
            // A loss in this tick wins over clearing the last dot, because message is already set.
            if (message == null && dotsLeft == 0) {
                message = getContext().getString(R.string.pacman_win);
            }
            invalidate();
        }

        /** Moves the ghost to the open neighbour nearest the player. */
        private void chase(int[] ghost) {
            // The up, down, left, right order breaks ties, since only a strictly smaller distance
            // replaces the best. Example: a ghost at (9,1) with the player at (1,1): up and right
            // are walls, down gives 8+1 = 9, left gives 7+0 = 7, so it moves left.
            int[][] moves = {{0, -1}, {0, 1}, {-1, 0}, {1, 0}};
            int best = Integer.MAX_VALUE;
            int bestX = ghost[0], bestY = ghost[1];
            for (int[] m : moves) {
                int x = ghost[0] + m[0], y = ghost[1] + m[1];
                // Manhattan distance ignores walls in between, so a ghost can head into a dead end
                // that looks closer.
                int distance = Math.abs(x - playerX) + Math.abs(y - playerY);
                if (!wall(x, y) && distance < best) {
                    best = distance;
                    bestX = x;
                    bestY = y;
                }
            }
            ghost[0] = bestX;
            ghost[1] = bestY;
        }

        private boolean caught() {
            for (int[] ghost : ghosts) {
                if (ghost[0] == playerX && ghost[1] == playerY) {
                    // The first ghost found on the player's cell ends the round.
                    message = getContext().getString(R.string.pacman_game_over);
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // A swipe is judged only from the press point to the release point; moves in between
            // are ignored.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                float dx = event.getX() - downX, dy = event.getY() - downY;
                // Within the touch slop the gesture counts as a tap. A tap restarts only a
                // finished round and never changes the direction.
                if (Math.max(Math.abs(dx), Math.abs(dy)) < touchSlop) {
                    if (message != null) {
                        restart();
                    }
                    performClick();
                } else if (Math.abs(dx) > Math.abs(dy)) {
                    dirX = dx > 0 ? 1 : -1;
                    dirY = 0;
                } else {
                    dirX = 0;
                    dirY = dy > 0 ? 1 : -1;
                }
            }
            // Consuming ACTION_DOWN is what lets this view receive the matching ACTION_UP.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.BLACK);
            int rows = MAZE.length, cols = MAZE[0].length();
            // Two extra rows below the maze hold the score and the message, and cells stay square.
            // Example: on a 1080x1920 view, min(1080/11, 1920/9) = min(98.2, 213.3), so each cell
            // is 98.2 px.
            float cell = Math.min(getWidth() / (float) cols, getHeight() / (float) (rows + 2));
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < cols; x++) {
                    if (wall(x, y)) {
                        paint.setColor(Color.rgb(33, 66, 200));
                        canvas.drawRect(x * cell, y * cell, (x + 1) * cell, (y + 1) * cell, paint);
                    } else if (dots[y][x]) {
                        paint.setColor(Color.rgb(255, 224, 178));
                        canvas.drawCircle((x + .5f) * cell, (y + .5f) * cell, cell / 8, paint);
                    }
                }
            }
            paint.setColor(Color.YELLOW);
            canvas.drawCircle((playerX + .5f) * cell, (playerY + .5f) * cell, cell * .4f, paint);
            // One colour per ghost; indexing assumes there are at most two ghosts.
            int[] ghostColors = {Color.RED, Color.rgb(255, 105, 180)};
            for (int i = 0; i < ghosts.length; i++) {
                paint.setColor(ghostColors[i]);
                canvas.drawCircle((ghosts[i][0] + .5f) * cell, (ghosts[i][1] + .5f) * cell, cell * .4f, paint);
            }
            paint.setColor(Color.WHITE);
            paint.setTextSize(cell * .6f);
            // The score sits on the baseline of the first extra row.
            canvas.drawText(getContext().getString(R.string.pacman_score, score), cell / 2, (rows + 1) * cell, paint);
            if (message != null) {
                // The message sits on the second extra row, lifted a quarter cell to stay inside
                // the view.
                canvas.drawText(message + " - " + getContext().getString(R.string.pacman_restart),
                        cell / 2, (rows + 2) * cell - cell / 4, paint);
            }
        }
    }
}
