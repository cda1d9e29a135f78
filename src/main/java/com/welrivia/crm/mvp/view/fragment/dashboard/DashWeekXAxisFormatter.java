/*
 * Labels x-axis values as a whole week number followed by a postfix, so 12.0 becomes "12 " plus
 * the postfix. With no postfix, or an empty one, the localized dashboard week postfix resource is
 * used.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard;

import android.content.Context;
import android.support.annotation.Nullable;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.welrivia.crm.R;
import com.welrivia.crm.utils.StringUtils;

public class DashWeekXAxisFormatter implements IAxisValueFormatter {

    private Context context;
    private String postfix;

    public DashWeekXAxisFormatter(Context context, @Nullable String xLabelPostfix) {
        this.context = context;
        this.postfix = xLabelPostfix;
    }

    public DashWeekXAxisFormatter(Context context) {
        this.context = context;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Resolved lazily on the first label and then cached in the field, so the resource is read
        // once per formatter.
        if (StringUtils.isNullOrEmpty(postfix))
            postfix = context.getString(R.string.dash_week_postfix);

        // The int cast truncates, so 12.9 would show as 12.
        return String.format("%d %s", (int) value, postfix);
    }
}
