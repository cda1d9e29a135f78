package com.welrivia.crm.mvp.model.network.admin.manager_stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A group in the second report level with its meeting report; Parcelable because Total writes its
 * group list into a Parcel.
 */
public class Group implements Parcelable {

    @SerializedName("group_id")
    @Expose
    private Integer groupId;
    @SerializedName("group_title")
    @Expose
    private String groupTitle;
    /**
     * Written with writeValue, which only accepts Parcelable values or other types that Parcel
     * supports.
     */
    @SerializedName("report")
    @Expose
    private Report report;

    /**
     * No-arg constructor for Gson, which sets the fields by reflection.
     */
    public Group() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; both sides must change together.
     */
    protected Group(Parcel in) {
        groupId = (Integer) in.readValue(Integer.class.getClassLoader());
        groupTitle = (String) in.readValue(String.class.getClassLoader());
        // Report's class loader lets readValue find the class of the nested Parcelable.
        report = (Report) in.readValue(Report.class.getClassLoader());
    }

    public Integer getGroupId() {
        return groupId;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public Report getReport() {
        return report;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(groupId);
        dest.writeValue(groupTitle);
        dest.writeValue(report);
    }

    /**
     * Parcelable requires this public static CREATOR to rebuild groups and arrays.
     */
    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel in) {
            return new Group(in);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };
}
