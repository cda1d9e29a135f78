/*
 * Decides from the device's current date, in the default time zone, whether the winter theme
 * period is active.
 */
package com.welrivia.crm.utils;

import java.util.Calendar;
import java.util.TimeZone;

public final class ThemeDateUtils {
    /**
     * Calendar months are zero-based, so these constants are 11 for December and 1 for February.
     */
    public static final int firstMonthOfWinterTheme = Calendar.DECEMBER;
    public static final int firstDayOfWinterTheme = 15;

    public static final int lastMonthOfWinterTheme = Calendar.FEBRUARY;
    public static final int lastDayOfWinterTheme = 15;

    /**
     * Both boundary days are excluded: December 15 gives false and December 16 gives true, all of
     * January gives true, February 14 gives true and February 15 gives false.
     */
    public static boolean isWinterThemeRange() {
        int dayOfMonth = Calendar.getInstance(TimeZone.getDefault())
                .get(Calendar.DAY_OF_MONTH);
        int month = Calendar.getInstance(TimeZone.getDefault())
                .get(Calendar.MONTH);
        // the range wraps over the new year
        return (month == firstMonthOfWinterTheme && dayOfMonth > firstDayOfWinterTheme)
                || month > firstMonthOfWinterTheme
                || month < lastMonthOfWinterTheme
                || (month == lastMonthOfWinterTheme && dayOfMonth < lastDayOfWinterTheme);
    }
}
