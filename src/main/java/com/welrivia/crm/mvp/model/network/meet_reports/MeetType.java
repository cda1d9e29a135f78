package com.welrivia.crm.mvp.model.network.meet_reports;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Type of a meeting as the server sends it: its id and display name. The id is the same value the
 * listing filter sends (FilterMeetType), and getType maps it to a Type.
 */
public class MeetType implements Parcelable {

    /**
     * Meeting types the report logic tells apart, each with the id the server uses for it.
     */
    public enum Type {
        /**
         * These ids must match the server's meeting type ids; for example, getType maps id 2 to
         * HOME_GROUP.
         */
        MINISTRY(1),
        HOME_GROUP(2),
        MARATHON(3);

        private final int id;

        Type(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;

    public MeetType() {
    }

    /**
     * Reads id and name in the order writeToParcel writes them.
     */
    protected MeetType(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    /**
     * Gives the Type whose id matches, or null for a missing or unknown id.
     */
    public Type getType() {
        // Needed before the loop: comparing with a null Integer would unbox it and throw.
        if (id == null) {
            return null;
        }
        for (Type type : Type.values()) {
            // Comparing an int with an Integer unboxes id, so this compares values, not
            // references.
            if (type.getId() == id) {
                return type;
            }
        }
        // Reached for an id outside 1 to 3, for example 4.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id before name, because the Parcel constructor reads in this order.
        dest.writeValue(id);
        dest.writeValue(name);
    }

    public static final Creator<MeetType> CREATOR = new Creator<MeetType>() {
        @Override
        public MeetType createFromParcel(Parcel in) {
            return new MeetType(in);
        }

        @Override
        public MeetType[] newArray(int size) {
            return new MeetType[size];
        }
    };
}
