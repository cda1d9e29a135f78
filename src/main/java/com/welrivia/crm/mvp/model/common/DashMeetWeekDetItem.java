/*
 * Groups four nested dashboard breakdown items into one object that can be sent through an Android
 * Parcel. writeToParcel stores the four fields as tagged values in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Any field may be null,
 * and the no-arg constructor leaves all four null.
 */
package com.welrivia.crm.mvp.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class DashMeetWeekDetItem implements Parcelable {

    private DashMeetSexItem dashMeetSexItem;
    private DashMeetCongregationItem dashMeetCongregationItem;
    private DashMeetConvertItem dashMeetConvertItem;
    private DashMeetAgeItem dashMeetAgeItem;

    /**
     * Reads fields in exactly the order writeToParcel writes them: sex, congregation, convert,
     * age. Reordering either side makes each cast receive the wrong object and fail with a
     * ClassCastException. Each class loader lets readValue rebuild the nested type.
     */
    protected DashMeetWeekDetItem(Parcel in) {
        dashMeetSexItem = (DashMeetSexItem) in.readValue(DashMeetSexItem.class.getClassLoader());
        dashMeetCongregationItem = (DashMeetCongregationItem) in.readValue(DashMeetCongregationItem.class.getClassLoader());
        dashMeetConvertItem = (DashMeetConvertItem) in.readValue(DashMeetConvertItem.class.getClassLoader());
        dashMeetAgeItem = (DashMeetAgeItem) in.readValue(DashMeetAgeItem.class.getClassLoader());
    }

    public DashMeetWeekDetItem() {
    }

    public DashMeetWeekDetItem(DashMeetSexItem dashMeetSexItem, DashMeetCongregationItem dashMeetCongregationItem,
                               DashMeetConvertItem dashMeetConvertItem, DashMeetAgeItem dashMeetAgeItem) {
        this.dashMeetSexItem = dashMeetSexItem;
        this.dashMeetCongregationItem = dashMeetCongregationItem;
        this.dashMeetConvertItem = dashMeetConvertItem;
        this.dashMeetAgeItem = dashMeetAgeItem;
    }

    public DashMeetSexItem getDashMeetSexItem() {
        return dashMeetSexItem;
    }

    public void setDashMeetSexItem(DashMeetSexItem dashMeetSexItem) {
        this.dashMeetSexItem = dashMeetSexItem;
    }

    public DashMeetCongregationItem getDashMeetCongregationItem() {
        return dashMeetCongregationItem;
    }

    public void setDashMeetCongregationItem(DashMeetCongregationItem dashMeetCongregationItem) {
        this.dashMeetCongregationItem = dashMeetCongregationItem;
    }

    public DashMeetConvertItem getDashMeetConvertItem() {
        return dashMeetConvertItem;
    }

    public void setDashMeetConvertItem(DashMeetConvertItem dashMeetConvertItem) {
        this.dashMeetConvertItem = dashMeetConvertItem;
    }

    public DashMeetAgeItem getDashMeetAgeItem() {
        return dashMeetAgeItem;
    }

    public void setDashMeetAgeItem(DashMeetAgeItem dashMeetAgeItem) {
        this.dashMeetAgeItem = dashMeetAgeItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before each value and writes null as its own tag, so a
        // missing item comes back as null. A nested item of a type Parcel cannot write makes this
        // call throw.
        dest.writeValue(dashMeetSexItem);
        dest.writeValue(dashMeetCongregationItem);
        dest.writeValue(dashMeetConvertItem);
        dest.writeValue(dashMeetAgeItem);
    }

    /**
     * The framework looks up this public static field by name to rebuild instances, which is why
     * app code never appears to use it.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DashMeetWeekDetItem> CREATOR = new Parcelable.Creator<DashMeetWeekDetItem>() {
        @Override
        public DashMeetWeekDetItem createFromParcel(Parcel in) {
            return new DashMeetWeekDetItem(in);
        }

        @Override
        public DashMeetWeekDetItem[] newArray(int size) {
            return new DashMeetWeekDetItem[size];
        }
    };
}
