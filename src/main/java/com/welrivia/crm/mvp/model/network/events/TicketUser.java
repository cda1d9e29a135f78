/*
 * Holds a ticket holder's name and phone number as Gson fills them from the JSON keys first_name,
 * last_name and phone_number, and carries them across Parcels. writeToParcel and the Parcel
 * constructor move the three strings in one fixed order (first name, last name, phone), so a read
 * matches the write before it.
 */
package com.welrivia.crm.mvp.model.network.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The holder of an event ticket; Parcelable because TicketDetailsResponse writes it with
 * writeParcelable.
 */
public class TicketUser implements Parcelable {

    /**
     * Left null when the JSON lacks the key, so callers of each of the three getters must expect
     * null.
     */
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    public TicketUser() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; both sides must change together.
     */
    protected TicketUser(Parcel in) {
        firstName = (String) in.readValue(String.class.getClassLoader());
        lastName = (String) in.readValue(String.class.getClassLoader());
        phoneNumber = (String) in.readValue(String.class.getClassLoader());
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type and accepts null, which is why readValue in the
        // constructor can hand a null back unchanged.
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(phoneNumber);
    }

    public static final Creator<TicketUser> CREATOR = new Creator<TicketUser>() {
        @Override
        public TicketUser createFromParcel(Parcel in) {
            return new TicketUser(in);
        }

        @Override
        public TicketUser[] newArray(int size) {
            return new TicketUser[size];
        }
    };
}
