/*
 * Top-level Gson model that pairs a Manager with its Total, both parsed from the nested "manager"
 * and "total" JSON objects. As a Parcelable it writes the two nested objects in order and reads
 * them back the same way, so the whole tree, including the lists inside Total, can be passed in a
 * Bundle.
 */
package com.welrivia.crm.mvp.model.network.admin.manager_stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManagerStatsResponse implements Parcelable {

    @SerializedName("manager")
    @Expose
    private Manager manager;
    @SerializedName("total")
    @Expose
    private Total total;

    /**
     * readValue needs each class's loader to locate that type's CREATOR. The nested objects are
     * rebuilt by their own parcel constructors, and a null one stays null.
     */
    protected ManagerStatsResponse(Parcel in) {
        manager = (Manager) in.readValue(Manager.class.getClassLoader());
        total = (Total) in.readValue(Total.class.getClassLoader());
    }

    /**
     * No args constructor for use in serialization
     */
    public ManagerStatsResponse() {
    }

    public ManagerStatsResponse(Manager manager, Total total) {
        super();
        this.manager = manager;
        this.total = total;
    }

    /**
     * @return The manager
     */
    public Manager getManager() {
        return manager;
    }

    /**
     * @param manager The manager
     */
    public void setManager(Manager manager) {
        this.manager = manager;
    }

    /**
     * @return The total
     */
    public Total getTotal() {
        return total;
    }

    /**
     * @param total The total
     */
    public void setTotal(Total total) {
        this.total = total;
    }

    /**
     * For each nested Parcelable, writeValue records its class name before its fields, and
     * readValue uses that name to pick the right CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(manager);
        dest.writeValue(total);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ManagerStatsResponse> CREATOR = new Creator<ManagerStatsResponse>() {
        @Override
        public ManagerStatsResponse createFromParcel(Parcel in) {
            return new ManagerStatsResponse(in);
        }

        @Override
        public ManagerStatsResponse[] newArray(int size) {
            return new ManagerStatsResponse[size];
        }
    };
}
