/*
 * Holds aggregate figures that Gson reads from JSON: four integer counts, a list of groups, a list
 * of periods and a number of weeks. The two lists are parcelled with writeList and readArrayList,
 * which store a length followed by each element written through writeValue, so every element must
 * be a type Parcel can write. The parcel constructor reads the seven entries in exactly the order
 * writeToParcel writes them, lists included.
 */
package com.welrivia.crm.mvp.model.network.admin.manager_stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Total implements Parcelable {

    @SerializedName("leaders_count")
    @Expose
    private Integer leadersCount;
    @SerializedName("groups_count")
    @Expose
    private Integer groupsCount;
    @SerializedName("people_count")
    @Expose
    private Integer peopleCount;
    @SerializedName("trainee_count")
    @Expose
    private Integer traineeCount;
    /**
     * Initialised to null, so a Total built with the no-args constructor, or parsed from JSON
     * without a "groups" key, returns null from getGroups rather than an empty list. Nothing here
     * keeps groupsCount equal to the list's size.
     */
    @SerializedName("groups")
    @Expose
    private List<Group> groups = null;
    /**
     * Gson parses the "period" JSON array into a list of Period objects. Despite the singular
     * name, it can hold any number of entries, including none.
     */
    @SerializedName("period")
    @Expose
    private List<Period> period = null;
    @SerializedName("weeks")
    @Expose
    private Integer weeks;

    /**
     * readArrayList returns a new ArrayList, or null when the list was written as null. The class
     * loaders let each element's CREATOR be found, so the lists come back with their elements in
     * the same order.
     */
    protected Total(Parcel in) {
        leadersCount = (Integer) in.readValue(Integer.class.getClassLoader());
        groupsCount = (Integer) in.readValue(Integer.class.getClassLoader());
        peopleCount = (Integer) in.readValue(Integer.class.getClassLoader());
        traineeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        groups = in.readArrayList(Group.class.getClassLoader());
        period = in.readArrayList(Period.class.getClassLoader());
        weeks = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * No args constructor for use in serialization
     */
    public Total() {
    }

    /**
     * Stores the given list references directly without copying, so later changes to the caller's
     * lists show through getGroups and getPeriod.
     */
    public Total(Integer leadersCount, Integer groupsCount, Integer peopleCount, Integer traineeCount,
                 List<Group> groups, List<Period> period, Integer weeks) {
        super();
        this.leadersCount = leadersCount;
        this.groupsCount = groupsCount;
        this.peopleCount = peopleCount;
        this.traineeCount = traineeCount;
        this.groups = groups;
        this.period = period;
        this.weeks = weeks;
    }

    /**
     * @return The leadersCount
     */
    public Integer getLeadersCount() {
        return leadersCount;
    }

    /**
     * @param leadersCount The leaders_count
     */
    public void setLeadersCount(Integer leadersCount) {
        this.leadersCount = leadersCount;
    }

    /**
     * @return The groupsCount
     */
    public Integer getGroupsCount() {
        return groupsCount;
    }

    /**
     * @param groupsCount The groups_count
     */
    public void setGroupsCount(Integer groupsCount) {
        this.groupsCount = groupsCount;
    }

    /**
     * @return The peopleCount
     */
    public Integer getPeopleCount() {
        return peopleCount;
    }

    /**
     * @param peopleCount The people_count
     */
    public void setPeopleCount(Integer peopleCount) {
        this.peopleCount = peopleCount;
    }

    /**
     * @return The traineeCount
     */
    public Integer getTraineeCount() {
        return traineeCount;
    }

    /**
     * @param traineeCount The trainee_count
     */
    public void setTraineeCount(Integer traineeCount) {
        this.traineeCount = traineeCount;
    }

    /**
     * @return The groups
     */
    public List<Group> getGroups() {
        return groups;
    }

    /**
     * @param groups The groups
     */
    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    /**
     * @return The period
     */
    public List<Period> getPeriod() {
        return period;
    }

    /**
     * @param period The period
     */
    public void setPeriod(List<Period> period) {
        this.period = period;
    }

    /**
     * @return The weeks
     */
    public Integer getWeeks() {
        return weeks;
    }

    /**
     * @param weeks The weeks
     */
    public void setWeeks(Integer weeks) {
        this.weeks = weeks;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(leadersCount);
        dest.writeValue(groupsCount);
        dest.writeValue(peopleCount);
        dest.writeValue(traineeCount);
        // writeList writes the element count and then each element, or a -1 marker for a null
        // list. For example, a period list of two entries writes 2, followed by two Period entries
        // each tagged with its class name.
        dest.writeList(groups);
        dest.writeList(period);
        dest.writeValue(weeks);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Total> CREATOR = new Parcelable.Creator<Total>() {
        @Override
        public Total createFromParcel(Parcel in) {
            return new Total(in);
        }

        @Override
        public Total[] newArray(int size) {
            return new Total[size];
        }
    };
}
