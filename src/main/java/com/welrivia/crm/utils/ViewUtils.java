package com.welrivia.crm.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.welrivia.crm.R;

public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * True when the list cannot scroll further down, which includes a list too short to scroll at
     * all.
     */
    public static boolean scrolledRecyclerViewToEnd(RecyclerView recyclerView) {
        return !recyclerView.canScrollVertically(1);
    }

    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // DENSITY_DEFAULT is 160, so on a 480 dpi screen 10 dp gives 10 * 3 = 30 px.
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Makes a field read-only and greys its text.
     */
    public static void disableInputView(TextView textView) {
        textView.setEnabled(false);
        // setTextColor with one colour replaces any colour state list the view had. Use this
        // helper and enableInputView as a pair.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.inactive_field_text_color));
    }

    /**
     * Makes a field editable again with the active text colour.
     */
    public static void enableInputView(TextView textView) {
        textView.setEnabled(true);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.active_field_text_color));
    }
}
