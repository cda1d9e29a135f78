/*
 * Wraps one page of manager statistics returned by the server: a total count, next and previous
 * strings, and the list found under the JSON key result. Gson fills it, and as a Parcelable it
 * writes count, next, previous and the list in that order. Each list element is parcelled as a
 * ManagerStats and rebuilt through that class's CREATOR.
 */
package com.welrivia.crm.mvp.model.network.admin.managers_stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ManagerStatsListResponse implements Parcelable {

    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("next")
    @Expose
    private String next;
    @SerializedName("previous")
    @Expose
    private String previous;
    /**
     * The JSON key is result, not the field name. The list stays null when that key is absent.
     */
    @SerializedName("result")
    @Expose
    private List<ManagerStats> managerStats = null;

    public ManagerStatsListResponse() {
    }

    /**
     * A new list is always created here before readList fills it, so a list written as null comes
     * back empty rather than null. readString pairs with writeString, so a null next or previous
     * comes back as null.
     */
    protected ManagerStatsListResponse(Parcel in) {
        count = (Integer) in.readValue(Integer.class.getClassLoader());
        next = in.readString();
        previous = in.readString();
        managerStats = new ArrayList<>();
        in.readList(managerStats, ManagerStats.class.getClassLoader());
    }

    public ManagerStatsListResponse(Integer count, String next, String previous, List<ManagerStats> managerStats) {
        this.count = count;
        this.next = next;
        this.previous = previous;
        this.managerStats = managerStats;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getPrevious() {
        return previous;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public List<ManagerStats> getManagerStats() {
        return managerStats;
    }

    public void setManagerStats(List<ManagerStats> managerStats) {
        this.managerStats = managerStats;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // count goes through writeValue so that a null count stays null, which a plain writeInt
        // could not carry.
        dest.writeValue(count);
        dest.writeString(next);
        dest.writeString(previous);
        dest.writeList(managerStats);
    }

    public static final Parcelable.Creator<ManagerStatsListResponse> CREATOR = new Parcelable.Creator<ManagerStatsListResponse>() {
        @Override
        public ManagerStatsListResponse createFromParcel(Parcel source) {
            return new ManagerStatsListResponse(source);
        }

        @Override
        public ManagerStatsListResponse[] newArray(int size) {
            return new ManagerStatsListResponse[size];
        }
    };
}
