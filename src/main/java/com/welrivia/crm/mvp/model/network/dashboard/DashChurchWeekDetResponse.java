/*
 * Groups the church dashboard figures by currency, with one DashChurchCurrencyResponse under each
 * of the Gson keys "eur", "rur", "uah" and "usd". The four are parcelled as nested Parcelables,
 * and writeToParcel and the Parcel constructor must keep the same order: eur, rur, uah, usd.
 */
package com.welrivia.crm.mvp.model.network.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashChurchWeekDetResponse implements Parcelable {

    /**
     * Recreates instances through the Parcel constructor, which in turn rebuilds the four nested
     * currency objects.
     */
    public static final Parcelable.Creator<DashChurchWeekDetResponse> CREATOR = new Parcelable.Creator<DashChurchWeekDetResponse>() {
        @Override
        public DashChurchWeekDetResponse createFromParcel(Parcel source) {
            return new DashChurchWeekDetResponse(source);
        }

        @Override
        public DashChurchWeekDetResponse[] newArray(int size) {
            return new DashChurchWeekDetResponse[size];
        }
    };
    /**
     * Gson leaves this null when the key is missing from the JSON, and any subset of the four
     * currencies may be present.
     */
    @SerializedName("eur")
    @Expose
    private DashChurchCurrencyResponse eur;

    @SerializedName("rur")
    @Expose
    private DashChurchCurrencyResponse rur;

    @SerializedName("uah")
    @Expose
    private DashChurchCurrencyResponse uah;

    @SerializedName("usd")
    @Expose
    private DashChurchCurrencyResponse usd;

    public DashChurchWeekDetResponse(DashChurchCurrencyResponse eur, DashChurchCurrencyResponse rur, DashChurchCurrencyResponse uah, DashChurchCurrencyResponse usd) {
        this.eur = eur;
        this.rur = rur;
        this.uah = uah;
        this.usd = usd;
    }

    /**
     * readParcelable reads the class name that writeParcelable stored and resolves it through the
     * given loader. A currency written as null comes back as null, so callers must handle a
     * missing currency.
     */
    protected DashChurchWeekDetResponse(Parcel in) {
        this.eur = in.readParcelable(DashChurchCurrencyResponse.class.getClassLoader());
        this.rur = in.readParcelable(DashChurchCurrencyResponse.class.getClassLoader());
        this.uah = in.readParcelable(DashChurchCurrencyResponse.class.getClassLoader());
        this.usd = in.readParcelable(DashChurchCurrencyResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed unchanged to each nested writeToParcel.
        dest.writeParcelable(this.eur, flags);
        dest.writeParcelable(this.rur, flags);
        dest.writeParcelable(this.uah, flags);
        dest.writeParcelable(this.usd, flags);
    }

    public DashChurchCurrencyResponse getEur() {
        return eur;
    }

    public void setEur(DashChurchCurrencyResponse eur) {
        this.eur = eur;
    }

    public DashChurchCurrencyResponse getRur() {
        return rur;
    }

    public void setRur(DashChurchCurrencyResponse rur) {
        this.rur = rur;
    }

    public DashChurchCurrencyResponse getUah() {
        return uah;
    }

    public void setUah(DashChurchCurrencyResponse uah) {
        this.uah = uah;
    }

    public DashChurchCurrencyResponse getUsd() {
        return usd;
    }

    public void setUsd(DashChurchCurrencyResponse usd) {
        this.usd = usd;
    }

}
