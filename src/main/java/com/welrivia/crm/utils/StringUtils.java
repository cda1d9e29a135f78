/*
 * Provides small string helpers: null-or-empty checks, joining, HTML stripping, and lenient number
 * parsing that turns bad input into zero.
 */
package com.welrivia.crm.utils;

import android.os.Build;
import android.text.Html;
import android.util.Log;

import java.util.List;

public final class StringUtils {
    public static final String TAG = StringUtils.class.getSimpleName();

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.toString().isEmpty();
    }

    /**
     * Returns null for a null or empty list. Each item is trimmed and the delimiter goes only
     * between items, so ["a ", " b"] with ", " gives "a, b"; items must be non-null.
     */
    public static String concatItemsToString(List<String> items, String delimiter) {
        if (items == null || items.isEmpty()) {
            return null;
        } else {
            StringBuffer result = new StringBuffer();
            for (int i = 0; i < items.size(); i++) {
                result.append(items.get(i).trim());
                if (i != items.size() - 1) {
                    result.append(delimiter);
                }
            }
            return result.toString();
        }
    }

    public static String stripHtml(String html) {
        if (html == null) {
            return null;
        }
        // From API 24 the flag-taking form is used in legacy mode, while older versions only have
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            return Html.fromHtml(html).toString();
        }
    }

    public static Integer parseToInt(String value) {
        try {
            // Parses through parseToDouble and truncates toward zero, so "3.9" gives 3 and "-2.5"
            // gives -2, while null, empty or unparseable text gives 0.
            return isNullOrEmpty(value) ? 0 : parseToDouble(value).intValue();
        } catch (NumberFormatException ex) {
            Log.e(TAG, "parseString: ", ex);
            return 0;
        }
    }

    public static Double parseToDouble(String value) {
        try {
            // Null or empty text gives 0.0 without logging. Text that Double.parseDouble rejects
            // is logged and also gives 0.0.
            return isNullOrEmpty(value) ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException ex) {
            Log.e(TAG, "parseString: ", ex);
            return 0d;
        }
    }

    /**
     * Returns the parsed Double only when it is above zero. Zero, negatives and NaN give the
     * Integer 0, so "-5" gives 0 and "2.5" gives 2.5.
     */
    public static Number parseWithZeroCheck(String value) {
        double number = parseToDouble(value);
        if (number > 0) {
            return number;
        }
        return 0;
    }
}
