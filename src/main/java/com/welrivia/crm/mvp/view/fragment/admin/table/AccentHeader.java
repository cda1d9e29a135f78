package com.welrivia.crm.mvp.view.fragment.admin.table;

import android.support.annotation.ColorRes;

/**
 * Column header whose title the adapter draws in its own colour, to set the column apart.
 */
public class AccentHeader extends ColumnHeader {

    @ColorRes
    private int colorRes;

    /**
     * colorRes is a colour resource id, as the annotation requires, not a packed colour value.
     */
    public AccentHeader(String header, @ColorRes int colorRes) {
        super(header);
        this.colorRes = colorRes;
    }

    @ColorRes
    public int getColorRes() {
        return colorRes;
    }
}
