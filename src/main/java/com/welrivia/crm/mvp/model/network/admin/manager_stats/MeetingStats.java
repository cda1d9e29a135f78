/*
 * Holds the statistics for one kind of meeting as Gson reads them from JSON: five averages, an
 * attends percentage and a nested Growing object with the underlying growth figures. All numeric
 * fields are boxed Double, so an average sent as an integer such as 4 is stored as 4.0, and a
 * missing key stays null. The Parcelable part writes the six doubles and then the Growing object.
 * The parcel constructor must read them back in that same order for each value to land in the
 * right field.
 */
package com.welrivia.crm.mvp.model.network.admin.manager_stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MeetingStats implements Parcelable {

    @SerializedName("average_new_people")
    @Expose
    private Double averageNewPeople;
    @SerializedName("average_guests")
    @Expose
    private Double averageGuests;
    @SerializedName("average_repented")
    @Expose
    private Double averageRepented;
    @SerializedName("average_members")
    @Expose
    private Double averageMembers;
    @SerializedName("average_attends")
    @Expose
    private Double averageAttends;
    @SerializedName("attends_percentage")
    @Expose
    private Double attendsPercentage;
    /**
     * Parsed by Gson from the nested "growing" JSON object. It is null when the key is absent or
     * its JSON value is null.
     */
    @SerializedName("growing")
    @Expose
    private Growing growing;

    /**
     * Reads the six doubles before growing, mirroring writeToParcel. The Growing loader lets
     * readValue find Growing.CREATOR, which in turn reads its own six values from the same parcel.
     */
    protected MeetingStats(Parcel in) {
        averageNewPeople = (Double) in.readValue(Double.class.getClassLoader());
        averageGuests = (Double) in.readValue(Double.class.getClassLoader());
        averageRepented = (Double) in.readValue(Double.class.getClassLoader());
        averageMembers = (Double) in.readValue(Double.class.getClassLoader());
        averageAttends = (Double) in.readValue(Double.class.getClassLoader());
        attendsPercentage = (Double) in.readValue(Double.class.getClassLoader());
        growing = (Growing) in.readValue(Growing.class.getClassLoader());
    }

    /**
     * No args constructor for use in serialization
     */
    public MeetingStats() {
    }

    /**
     * Parameters follow the parcel order, in which repented comes before members. In Growing,
     * members comes before repented, so take care when passing values positionally.
     */
    public MeetingStats(Double averageNewPeople, Double averageGuests, Double averageRepented,
                        Double averageMembers, Double averageAttends, Double attendsPercentage,
                        Growing growing) {
        super();
        this.averageNewPeople = averageNewPeople;
        this.averageGuests = averageGuests;
        this.averageRepented = averageRepented;
        this.averageMembers = averageMembers;
        this.averageAttends = averageAttends;
        this.attendsPercentage = attendsPercentage;
        this.growing = growing;
    }

    /**
     * @return The averageNewPeople
     */
    public Double getAverageNewPeople() {
        return averageNewPeople;
    }

    /**
     * @param averageNewPeople The average_new_people
     */
    public void setAverageNewPeople(Double averageNewPeople) {
        this.averageNewPeople = averageNewPeople;
    }

    /**
     * @return The averageGuests
     */
    public Double getAverageGuests() {
        return averageGuests;
    }

    /**
     * @param averageGuests The average_guests
     */
    public void setAverageGuests(Double averageGuests) {
        this.averageGuests = averageGuests;
    }

    /**
     * @return The averageRepented
     */
    public Double getAverageRepented() {
        return averageRepented;
    }

    /**
     * @param averageRepented The average_repented
     */
    public void setAverageRepented(Double averageRepented) {
        this.averageRepented = averageRepented;
    }

    /**
     * @return The averageMembers
     */
    public Double getAverageMembers() {
        return averageMembers;
    }

    /**
     * @param averageMembers The average_members
     */
    public void setAverageMembers(Double averageMembers) {
        this.averageMembers = averageMembers;
    }

    /**
     * @return The averageAttends
     */
    public Double getAverageAttends() {
        return averageAttends;
    }

    /**
     * @param averageAttends The average_attends
     */
    public void setAverageAttends(Double averageAttends) {
        this.averageAttends = averageAttends;
    }

    /**
     * @return The attendsPercentage
     */
    public Double getAttendsPercentage() {
        return attendsPercentage;
    }

    /**
     * @param attendsPercentage The attends_percentage
     */
    public void setAttendsPercentage(Double attendsPercentage) {
        this.attendsPercentage = attendsPercentage;
    }

    /**
     * @return The growing
     */
    public Growing getGrowing() {
        return growing;
    }

    /**
     * @param growing The growing
     */
    public void setGrowing(Growing growing) {
        this.growing = growing;
    }

    /**
     * Writes values in the same order the parcel constructor reads them. Growing is written with
     * its class name, and a null growing is written as a null tag and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(averageNewPeople);
        dest.writeValue(averageGuests);
        dest.writeValue(averageRepented);
        dest.writeValue(averageMembers);
        dest.writeValue(averageAttends);
        dest.writeValue(attendsPercentage);
        dest.writeValue(growing);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this up by the exact name CREATOR. newArray returns an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<MeetingStats> CREATOR = new Parcelable.Creator<MeetingStats>() {
        @Override
        public MeetingStats createFromParcel(Parcel in) {
            return new MeetingStats(in);
        }

        @Override
        public MeetingStats[] newArray(int size) {
            return new MeetingStats[size];
        }
    };
}
