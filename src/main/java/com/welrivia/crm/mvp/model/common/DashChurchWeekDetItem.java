/*
 * Groups four DashChurchCurrencyItem snapshots, one per currency field, and passes them through a
 * Parcel as nested Parcelables. Each slot is written with writeParcelable, which records the class
 * name before the nested item's own fields. Each is read back with readParcelable in the same eur,
 * rur, uah, usd order. Any slot may be null, and it round-trips as null.
 */
package com.welrivia.crm.mvp.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class DashChurchWeekDetItem implements Parcelable {

    private DashChurchCurrencyItem eurCurrencyItem;
    private DashChurchCurrencyItem rurCurrencyItem;
    private DashChurchCurrencyItem uahCurrencyItem;
    private DashChurchCurrencyItem usdCurrencyItem;

    /**
     * The nested items are stored by reference, so later changes made through their setters show
     * up here too.
     */
    public DashChurchWeekDetItem(DashChurchCurrencyItem eurCurrencyItem,
                                 DashChurchCurrencyItem rurCurrencyItem,
                                 DashChurchCurrencyItem uahCurrencyItem,
                                 DashChurchCurrencyItem usdCurrencyItem) {
        this.eurCurrencyItem = eurCurrencyItem;
        this.rurCurrencyItem = rurCurrencyItem;
        this.uahCurrencyItem = uahCurrencyItem;
        this.usdCurrencyItem = usdCurrencyItem;
    }

    protected DashChurchWeekDetItem(Parcel in) {
        // The class loader of DashChurchCurrencyItem lets the stored class name be resolved and
        // its CREATOR found. A swapped read order would put one currency's figures in another slot
        // without any error, since all four slots share one type.
        eurCurrencyItem = in.readParcelable(DashChurchCurrencyItem.class.getClassLoader());
        rurCurrencyItem = in.readParcelable(DashChurchCurrencyItem.class.getClassLoader());
        uahCurrencyItem = in.readParcelable(DashChurchCurrencyItem.class.getClassLoader());
        usdCurrencyItem = in.readParcelable(DashChurchCurrencyItem.class.getClassLoader());
    }

    public DashChurchCurrencyItem getEurCurrencyItem() {
        return eurCurrencyItem;
    }

    public void setEurCurrencyItem(DashChurchCurrencyItem eurCurrencyItem) {
        this.eurCurrencyItem = eurCurrencyItem;
    }

    public DashChurchCurrencyItem getRurCurrencyItem() {
        return rurCurrencyItem;
    }

    public void setRurCurrencyItem(DashChurchCurrencyItem rurCurrencyItem) {
        this.rurCurrencyItem = rurCurrencyItem;
    }

    public DashChurchCurrencyItem getUahCurrencyItem() {
        return uahCurrencyItem;
    }

    public void setUahCurrencyItem(DashChurchCurrencyItem uahCurrencyItem) {
        this.uahCurrencyItem = uahCurrencyItem;
    }

    public DashChurchCurrencyItem getUsdCurrencyItem() {
        return usdCurrencyItem;
    }

    public void setUsdCurrencyItem(DashChurchCurrencyItem usdCurrencyItem) {
        this.usdCurrencyItem = usdCurrencyItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The caller's flags are passed through unchanged to each nested write.
        dest.writeParcelable(eurCurrencyItem, flags);
        dest.writeParcelable(rurCurrencyItem, flags);
        dest.writeParcelable(uahCurrencyItem, flags);
        dest.writeParcelable(usdCurrencyItem, flags);
    }

    /**
     * Referenced by the platform by name, not from this code.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DashChurchWeekDetItem> CREATOR = new Parcelable.Creator<DashChurchWeekDetItem>() {
        @Override
        public DashChurchWeekDetItem createFromParcel(Parcel in) {
            return new DashChurchWeekDetItem(in);
        }

        @Override
        public DashChurchWeekDetItem[] newArray(int size) {
            return new DashChurchWeekDetItem[size];
        }
    };
}
