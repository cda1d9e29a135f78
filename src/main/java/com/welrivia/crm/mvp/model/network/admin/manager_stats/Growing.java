/*
 * Holds one set of growth figures that Gson reads from JSON: five boxed integer counts and a boxed
 * percentage, so a key missing from the JSON leaves its field null rather than 0. As a Parcelable
 * it can travel inside a Bundle or Intent. writeToParcel and the Parcel constructor must handle
 * the six fields in the same order, because parcel values carry no names and are read back purely
 * by position.
 */
package com.welrivia.crm.mvp.model.network.admin.manager_stats;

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
     * Rebuilds the object from a parcel, reading fields in exactly the order writeToParcel wrote
     * them. Swapping two Integer lines would silently put the guests count into newPeople. Reading
     * a Double position into an Integer field would throw a ClassCastException at the cast.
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
     * No args constructor for use in serialization
     */
    public Growing() {
    }

    public Growing(Integer newPeople, Integer guests, Integer members, Integer attends, Integer repented, Double growingPercentage) {
        super();
        this.newPeople = newPeople;
        this.guests = guests;
        this.members = members;
        this.attends = attends;
        this.repented = repented;
        this.growingPercentage = growingPercentage;
    }

    /**
     * @return The newPeople
     */
    public Integer getNewPeople() {
        return newPeople;
    }

    /**
     * @param newPeople The new_people
     */
    public void setNewPeople(Integer newPeople) {
        this.newPeople = newPeople;
    }

    /**
     * @return The guests
     */
    public Integer getGuests() {
        return guests;
    }

    /**
     * @param guests The guests
     */
    public void setGuests(Integer guests) {
        this.guests = guests;
    }

    /**
     * @return The members
     */
    public Integer getMembers() {
        return members;
    }

    /**
     * @param members The members
     */
    public void setMembers(Integer members) {
        this.members = members;
    }

    /**
     * @return The attends
     */
    public Integer getAttends() {
        return attends;
    }

    /**
     * @param attends The attends
     */
    public void setAttends(Integer attends) {
        this.attends = attends;
    }

    /**
     * @return The repented
     */
    public Integer getRepented() {
        return repented;
    }

    /**
     * @param repented The repented
     */
    public void setRepented(Integer repented) {
        this.repented = repented;
    }

    /**
     * @return The growingPercentage
     */
    public Double getGrowingPercentage() {
        return growingPercentage;
    }

    /**
     * @param growingPercentage The growing_percentage
     */
    public void setGrowingPercentage(Double growingPercentage) {
        this.growingPercentage = growingPercentage;
    }

    /**
     * writeValue writes a type tag before each value, so a null field round-trips as null. For
     * example, newPeople = 3 and guests = null come back as 3 and null.
     */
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
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the exact name CREATOR when unparcelling. newArray only
     * allocates a Growing array of the given size, filled with nulls.
     */
    public static final Parcelable.Creator<Growing> CREATOR = new Parcelable.Creator<Growing>() {
        @Override
        public Growing createFromParcel(Parcel in) {
            return new Growing(in);
        }

        @Override
        public Growing[] newArray(int size) {
            return new Growing[size];
        }
    };
}
