/*
 * Describes one ticket: the visitor_id, a nested user object, and the ticket_id, reg_code and
 * avatar_url strings from JSON, plus an eventId field that has no Gson annotations and is set
 * through the constructor or setEventId. As a Parcelable, the class writes eventId first, then a
 * presence byte and an int for visitorId, then the user through writeParcelable, then the three
 * strings. The Parcel constructor reads them back in exactly that order.
 */
package com.welrivia.crm.mvp.model.network.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketDetailsResponse implements Parcelable {

    @Expose
    @SerializedName("visitor_id")
    private Integer visitorId;

    @Expose
    @SerializedName("user")
    private TicketUser ticketUser;
    @Expose
    @SerializedName("ticket_id")
    private String ticketId;
    @Expose
    @SerializedName("reg_code")
    private String regCode;
    @SerializedName("avatar_url")
    @Expose
    private String avatarUrl;

    /**
     * Returns the primitive eventId, which is 0 until the constructor or setEventId sets it.
     */
    public int getEventId() {
        return eventId;
    }

    /**
     * As a primitive int, this field is never null and is written as a bare int with no presence
     * byte, unlike visitorId.
     */
    private int eventId;

    /**
     * The read order mirrors writeToParcel. For visitorId, a flag byte of 0 means null; any other
     * value means an int follows, so null stays distinct from 0. readParcelable uses TicketUser's
     * loader to rebuild the nested user, or returns null if null was written, and readString
     * likewise returns null for a null string.
     */
    protected TicketDetailsResponse(Parcel in) {
        eventId = in.readInt();
        if (in.readByte() == 0) {
            visitorId = null;
        } else {
            visitorId = in.readInt();
        }
        ticketUser = in.readParcelable(TicketUser.class.getClassLoader());
        ticketId = in.readString();
        regCode = in.readString();
        avatarUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(eventId);
        if (visitorId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(visitorId);
        }
        // writeParcelable records a null marker, or the class name followed by the object's data,
        // so the nested user may be null.
        dest.writeParcelable(ticketUser, flags);
        dest.writeString(ticketId);
        dest.writeString(regCode);
        dest.writeString(avatarUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TicketDetailsResponse> CREATOR = new Creator<TicketDetailsResponse>() {
        @Override
        public TicketDetailsResponse createFromParcel(Parcel in) {
            return new TicketDetailsResponse(in);
        }

        @Override
        public TicketDetailsResponse[] newArray(int size) {
            return new TicketDetailsResponse[size];
        }
    };

    /**
     * Builds an instance with the event id already known; every reference argument may be null and
     * is stored by reference.
     */
    public TicketDetailsResponse(int eventId, Integer visitorId, TicketUser ticketUser, String ticketId, String regCode,
                                 String avatarUrl) {
        this.eventId = eventId;
        this.visitorId = visitorId;
        this.ticketUser = ticketUser;
        this.ticketId = ticketId;
        this.regCode = regCode;
        this.avatarUrl = avatarUrl;
    }


    /**
     * @return The visitorId
     */
    public Integer getVisitorId() {
        return visitorId;
    }

    /**
     * @param visitorId The visitor_id
     */
    public void setVisitorId(Integer visitorId) {
        this.visitorId = visitorId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    /**
     * @return The ticketUser
     */
    public TicketUser getTicketUser() {
        return ticketUser;
    }

    /**
     * @param ticketUser The user
     */
    public void setTicketUser(TicketUser ticketUser) {
        this.ticketUser = ticketUser;
    }

    /**
     * @return The ticketId
     */
    public String getTicketId() {
        return ticketId;
    }

    /**
     * @param ticketId The ticket_id
     */
    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    /**
     * @return The regCode
     */
    public String getRegCode() {
        return regCode;
    }

    /**
     * @param regCode The reg_code
     */
    public void setRegCode(String regCode) {
        this.regCode = regCode;
    }

    /**
     * @return The avatarUrl
     */
    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * @param avatarUrl The avatar_url
     */
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

}
