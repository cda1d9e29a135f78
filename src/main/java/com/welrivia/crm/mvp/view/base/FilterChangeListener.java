package com.welrivia.crm.mvp.view.base;

/**
 * Told whether the current filter differs from its default.
 */
public interface FilterChangeListener {

    /**
     * True when the filter differs from its default, false once reset.
     */
    void onFilterChanged(boolean isNewParams);
}
