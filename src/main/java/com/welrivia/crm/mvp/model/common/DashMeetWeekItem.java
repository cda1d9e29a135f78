/*
 * Pairs a dashboard date item with a DashMeetWeekDetItem and makes the pair Parcelable.
 * writeToParcel writes the date first and the detail second, and the Parcel constructor reads them
 * back in that order.
 */
package com.welrivia.crm.mvp.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class DashMeetWeekItem implements Parcelable {

    private DashDateItem dashDateItem;

    /**
     * Read through getDashMeetWeekDetItem but written through setDashMeetPeopleItem.
     */
    private DashMeetWeekDetItem dashMeetPeopleItem;

    protected DashMeetWeekItem(Parcel in) {
        dashDateItem = (DashDateItem) in.readValue(DashDateItem.class.getClassLoader());
        // The nested detail is rebuilt by readValue, which runs that class's own Parcel reading. A
        // null written for either field reads back as null.
        dashMeetPeopleItem = (DashMeetWeekDetItem) in.readValue(DashMeetWeekDetItem.class.getClassLoader());
    }

    public DashMeetWeekItem() {
    }

    public DashMeetWeekItem(DashDateItem dashDateItem, DashMeetWeekDetItem dashMeetPeopleItem) {
        this.dashDateItem = dashDateItem;
        this.dashMeetPeopleItem = dashMeetPeopleItem;
    }

    public DashDateItem getDashDateItem() {
        return dashDateItem;
    }

    public void setDashDateItem(DashDateItem dashDateItem) {
        this.dashDateItem = dashDateItem;
    }

    public DashMeetWeekDetItem getDashMeetWeekDetItem() {
        return dashMeetPeopleItem;
    }

    public void setDashMeetPeopleItem(DashMeetWeekDetItem dashMeetPeopleItem) {
        this.dashMeetPeopleItem = dashMeetPeopleItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(dashDateItem);
        dest.writeValue(dashMeetPeopleItem);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DashMeetWeekItem> CREATOR = new Parcelable.Creator<DashMeetWeekItem>() {
        @Override
        public DashMeetWeekItem createFromParcel(Parcel in) {
            return new DashMeetWeekItem(in);
        }

        @Override
        public DashMeetWeekItem[] newArray(int size) {
            return new DashMeetWeekItem[size];
        }
    };
}
