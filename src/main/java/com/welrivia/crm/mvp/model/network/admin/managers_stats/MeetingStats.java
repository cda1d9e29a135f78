/*
 * Holds statistics for one kind of meeting: average numbers of new people, guests, repented,
 * members and attends, an attendance percentage and a nested Growing block. Gson maps each field
 * from its snake_case key, and MeetingsStatistic holds three instances, one each for home,
 * marathon and serving meetings. For Parcelable transport, writeToParcel writes the six Doubles
 * and then growing, and the Parcel constructor reads them back in that order. The nested Growing
 * is written by its own writeToParcel and rebuilt through Growing.CREATOR.
 */
package com.welrivia.crm.mvp.model.network.admin.managers_stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MeetingStats implements Parcelable{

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
     * A nested object taken from the growing key. It is null when the server omits that key.
     */
    @SerializedName("growing")
    @Expose
    private Growing growing;

    /**
     * Positions must line up with writeToParcel: six Double slots, then one Growing slot. The six
     * averages share a type, so swapping two reads here would not fail; averageGuests would simply
     * appear as averageRepented, for example. Only a shift that reaches the growing slot throws
     * ClassCastException.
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
     * Used by Gson, and all seven fields start null.
     */
    public MeetingStats() {
    }

    public MeetingStats(Double averageNewPeople, Double averageGuests, Double averageRepented, Double averageMembers, Double averageAttends, Double attendsPercentage, Growing growing) {
        this.averageNewPeople = averageNewPeople;
        this.averageGuests = averageGuests;
        this.averageRepented = averageRepented;
        this.averageMembers = averageMembers;
        this.averageAttends = averageAttends;
        this.attendsPercentage = attendsPercentage;
        this.growing = growing;
    }

    public Double getAverageNewPeople() {
        return averageNewPeople;
    }

    public void setAverageNewPeople(Double averageNewPeople) {
        this.averageNewPeople = averageNewPeople;
    }

    public Double getAverageGuests() {
        return averageGuests;
    }

    public void setAverageGuests(Double averageGuests) {
        this.averageGuests = averageGuests;
    }

    public Double getAverageRepented() {
        return averageRepented;
    }

    public void setAverageRepented(Double averageRepented) {
        this.averageRepented = averageRepented;
    }

    public Double getAverageMembers() {
        return averageMembers;
    }

    public void setAverageMembers(Double averageMembers) {
        this.averageMembers = averageMembers;
    }

    public Double getAverageAttends() {
        return averageAttends;
    }

    public void setAverageAttends(Double averageAttends) {
        this.averageAttends = averageAttends;
    }

    public Double getAttendsPercentage() {
        return attendsPercentage;
    }

    public void setAttendsPercentage(Double attendsPercentage) {
        this.attendsPercentage = attendsPercentage;
    }

    public Growing getGrowing() {
        return growing;
    }

    public void setGrowing(Growing growing) {
        this.growing = growing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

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

    /**
     * Creator that Android uses to rebuild the home, marathon and serving entries of
     * MeetingsStatistic.
     */
    public static final Parcelable.Creator<MeetingStats> CREATOR = new Parcelable.Creator<MeetingStats>() {
        @Override
        public MeetingStats createFromParcel(Parcel source) {
            return new MeetingStats(source);
        }

        @Override
        public MeetingStats[] newArray(int size) {
            return new MeetingStats[size];
        }
    };
}
