/*
 * Currency read from JSON by Gson through the SerializedName keys, and passed between components
 * in a Parcel. Gson can use the public no-argument constructor. The Parcel constructor, reached
 * through CREATOR, reads id, name, short name and symbol in exactly the order writeToParcel writes
 * them.
 */
package com.welrivia.crm.mvp.model.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a currency; also Parcelable, because the report models carry it in a Parcel.
 */
public class Currency implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("short_name")
    @Expose
    private String shortName;
    @SerializedName("symbol")
    @Expose
    private String symbol;

    public Currency() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; both sides must change together.
     */
    protected Currency(Parcel in) {
        // readValue returns null where writeValue stored a null, so fields missing from the JSON
        // stay null after a round trip.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        shortName = (String) in.readValue(String.class.getClassLoader());
        symbol = (String) in.readValue(String.class.getClassLoader());
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSymbol() {
        return symbol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(shortName);
        dest.writeValue(symbol);
    }

    /**
     * Android looks this field up by name when it unparcels, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<Currency> CREATOR = new Creator<Currency>() {
        @Override
        public Currency createFromParcel(Parcel in) {
            return new Currency(in);
        }

        @Override
        public Currency[] newArray(int size) {
            return new Currency[size];
        }
    };
}
