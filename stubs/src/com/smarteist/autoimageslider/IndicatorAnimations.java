// Stand-in for com.smarteist.autoimageslider.IndicatorAnimations of the auto image slider library
// (not served): the indicator animations that the app names. SliderView keeps the choice and draws
// plain dots.
package com.smarteist.autoimageslider;

/**
 * Only SLIDE; the real enum has more.
 */
public enum IndicatorAnimations {
    SLIDE
}
