package com.welrivia.crm.mvp.view.fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Posted after a report was saved, so the report lists can drop or reload it.
 */
public class SaveReportEvent {

    /**
     * Null means no report was saved.
     */
    private final Integer reportId;

    public SaveReportEvent(Integer reportId) {
        this.reportId = reportId;
    }

    public Integer getReportId() {
        return reportId;
    }

    /**
     * Posted sticky, so a list that registers later still receives the last save.
     */
    public static void postByEventBus(Integer reportId) {
        // EventBus keeps one sticky event per class, so each post replaces the previous save.
        EventBus.getDefault().postSticky(new SaveReportEvent(reportId));
    }

    public static void removeStickyEvents() {
        // Lists that register later no longer receive the earlier save.
        EventBus.getDefault().removeStickyEvent(SaveReportEvent.class);
    }
}
