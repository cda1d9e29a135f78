/*
 * Holds one block of growth counters and a growth percentage, filled by Gson from JSON keys such
 * as new_people and growing_percentage and carried between Android components as a Parcelable.
 * writeToParcel writes the six fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Every field is a boxed type, so a key
 * missing from the JSON leaves the field null, and that null also survives the parcel round trip.
 */
package com.welrivia.crm.mvp.model.network.admin.managers_stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Growing implements Parcelable {

    @SerializedName("new_people")
    @Expose
    private Integer newPeople;
    @SerializedName("guests")
    @Expose
    private Integer guests;
    @SerializedName("members")
    @Expose
    private Integer members;
    @SerializedName("attends")
    @Expose
    private Integer attends;
    @SerializedName("repented")
    @Expose
    private Integer repented;
    @SerializedName("growing_percentage")
    @Expose
    private Double growingPercentage;

    /**
     * Each readValue must sit at the same position as its writeValue in writeToParcel, and a slot
     * written as null reads back as null. If the order drifts, two Integer counts swap silently,
     * or an Integer slot lands in growingPercentage and the Double cast throws ClassCastException.
     */
    protected Growing(Parcel in) {
        newPeople = (Integer) in.readValue(Integer.class.getClassLoader());
        guests = (Integer) in.readValue(Integer.class.getClassLoader());
        members = (Integer) in.readValue(Integer.class.getClassLoader());
        attends = (Integer) in.readValue(Integer.class.getClassLoader());
        repented = (Integer) in.readValue(Integer.class.getClassLoader());
        growingPercentage = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Gson uses this constructor and then sets fields reflectively, so every field starts null.
     */
    public Growing() {
    }

    public Growing(Integer newPeople, Integer guests, Integer members, Integer attends, Integer repented, Double growingPercentage) {
        this.newPeople = newPeople;
        this.guests = guests;
        this.members = members;
        this.attends = attends;
        this.repented = repented;
        this.growingPercentage = growingPercentage;
    }

    public Integer getNewPeople() {
        return newPeople;
    }

    public void setNewPeople(Integer newPeople) {
        this.newPeople = newPeople;
    }

    public Integer getGuests() {
        return guests;
    }

    public void setGuests(Integer guests) {
        this.guests = guests;
    }

    public Integer getMembers() {
        return members;
    }

    public void setMembers(Integer members) {
        this.members = members;
    }

    public Integer getAttends() {
        return attends;
    }

    public void setAttends(Integer attends) {
        this.attends = attends;
    }

    public Integer getRepented() {
        return repented;
    }

    public void setRepented(Integer repented) {
        this.repented = repented;
    }

    public Double getGrowingPercentage() {
        return growingPercentage;
    }

    public void setGrowingPercentage(Double growingPercentage) {
        this.growingPercentage = growingPercentage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(newPeople);
        dest.writeValue(guests);
        dest.writeValue(members);
        dest.writeValue(attends);
        dest.writeValue(repented);
        dest.writeValue(growingPercentage);
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances. newArray only
     * allocates the array and leaves every slot null.
     */
    public static final Parcelable.Creator<Growing> CREATOR = new Parcelable.Creator<Growing>() {
        @Override
        public Growing createFromParcel(Parcel source) {
            return new Growing(source);
        }

        @Override
        public Growing[] newArray(int size) {
            return new Growing[size];
        }
    };
}
