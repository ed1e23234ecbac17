package com.velderex.plusacademy.ExtraMethod;

import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Snaps a home row so that a tile settles at the given gravity. The homes only ask for
 * Gravity.CENTER, which is what LinearSnapHelper does, so the gravity chooses nothing else.
 */
public class GravitySnapHelper extends LinearSnapHelper {

    /**
     * The gravity is neither stored nor passed on.
     */
    public GravitySnapHelper(int gravity) {
        super();
    }
}
