package com.welrivia.crm.mvp.model.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrivia.crm.mvp.model.network.events.TicketItemResponse;
import com.welrivia.crm.mvp.model.network.events.TicketUser;

/**
 * The user's latest event ticket: the event (summit), the ticket holder, the ticket id for the barcode
 * and the holder's photo. Also stored offline as JSON by OfflineHelper.
 */
public class LastTicketResponse {

    /**
     * Nested objects are null if the server leaves out their key, so chained getters can throw.
     */
    @SerializedName("summit")
    @Expose
    private TicketItemResponse summit;
    @SerializedName("user")
    @Expose
    private TicketUser user;
    /**
     * Kept as a String, so the id reaches the barcode exactly as the server sent it.
     */
    @SerializedName("ticket_id")
    @Expose
    private String ticketId;
    @SerializedName("avatar_url")
    @Expose
    private String avatarUrl;

    public TicketItemResponse getSummit() {
        return summit;
    }

    public TicketUser getUser() {
        return user;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
