/*
 * Pairs a DashDateItem with a DashChurchWeekDetItem and parcels both with writeValue and
 * readValue. Those calls tag each value with its type, so either part can be null.
 */
package com.welrivia.crm.mvp.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class DashChurchWeekItem implements Parcelable {

    private DashDateItem dashDateItem;
    /**
     * Read through getDashChurchWeekDetItem and written through setDashChurchMoneyItem.
     */
    private DashChurchWeekDetItem dashChurchMoneyItem;

    protected DashChurchWeekItem(Parcel in) {
        // readValue returns Object, so each cast relies on that slot holding the value written
        // there. Reading in a different order from writeToParcel would make the cast throw
        // ClassCastException.
        dashDateItem = (DashDateItem) in.readValue(DashDateItem.class.getClassLoader());
        dashChurchMoneyItem = (DashChurchWeekDetItem) in.readValue(DashChurchWeekDetItem.class.getClassLoader());
    }

    /**
     * Both parts start null and are parcelled as null markers.
     */
    public DashChurchWeekItem() {

    }

    public DashChurchWeekItem(DashDateItem dashDateItem, DashChurchWeekDetItem dashChurchMoneyItem) {
        this.dashDateItem = dashDateItem;
        this.dashChurchMoneyItem = dashChurchMoneyItem;
    }

    public DashDateItem getDashDateItem() {
        return dashDateItem;
    }

    public void setDashDateItem(DashDateItem dashDateItem) {
        this.dashDateItem = dashDateItem;
    }

    public DashChurchWeekDetItem getDashChurchWeekDetItem() {
        return dashChurchMoneyItem;
    }

    public void setDashChurchMoneyItem(DashChurchWeekDetItem dashChurchMoneyItem) {
        this.dashChurchMoneyItem = dashChurchMoneyItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(dashDateItem);
        dest.writeValue(dashChurchMoneyItem);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DashChurchWeekItem> CREATOR = new Parcelable.Creator<DashChurchWeekItem>() {
        @Override
        public DashChurchWeekItem createFromParcel(Parcel in) {
            return new DashChurchWeekItem(in);
        }

        @Override
        public DashChurchWeekItem[] newArray(int size) {
            return new DashChurchWeekItem[size];
        }
    };

}
