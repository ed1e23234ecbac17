// Stand-in for com.smarteist.autoimageslider.SliderAnimations of the auto image slider library
// (not served): the page transforms that the app names. SliderView keeps the choice and switches
// pages without animation.
package com.smarteist.autoimageslider;

/**
 * Only one value; the real enum has more.
 */
public enum SliderAnimations {
    CUBEINROTATIONTRANSFORMATION
}
