// Stand-in for the chart library's Easing: the easing curves the app's chart animations name.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/**
 * Easing curves for chart animations; each option maps the animation's elapsed fraction to the
 * drawn fraction.
 */
public class Easing {

    public enum EasingOption implements TimeInterpolator {
        /**
         * Starts fast and slows down towards the end along a quarter sine wave.
         */
        EaseOutSine {
            @Override
            public float getInterpolation(float input) {
                return (float) Math.sin(input * Math.PI / 2);
            }
        }
    }
}
