/*
 * Holds a count, values under "next" and "previous" kept as untyped objects, and the "results"
 * list of TicketItemResponse. Gson fills the fields from the annotated keys. As a Parcelable, it
 * writes count, next and previous with writeValue and the list with writeList, and the Parcel
 * constructor reads them back in that order. Each list element is written through its own
 * writeToParcel and rebuilt through TicketItemResponse.CREATOR.
 */
package com.welrivia.crm.mvp.model.network.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketListResponse implements Parcelable {

    @Expose
    @SerializedName("count")
    private Integer count;
    /**
     * Typed as Object, so whatever Gson produces for this key is kept as it is. Parcelling then
     * works only if the value is null or a type Parcel.writeValue supports; the same holds for
     * previous.
     */
    @Expose
    @SerializedName("next")
    private Object next;
    @Expose
    @SerializedName("previous")
    private Object previous;
    @Expose
    @SerializedName("results")
    private List<TicketItemResponse> ticketItemRespons = null;

    /**
     * No args constructor for use in serialization
     */
    public TicketListResponse() {
    }

    /**
     * The reads follow the write order: count, next, previous, then the list. TicketItemResponse's
     * loader lets readArrayList resolve the element class named in the parcel.
     */
    protected TicketListResponse(Parcel in) {
        count = (Integer) in.readValue(Integer.class.getClassLoader());
        next = in.readValue(Object.class.getClassLoader());
        previous = in.readValue(Object.class.getClassLoader());
        // readArrayList returns null for a list written as null
        ticketItemRespons = in.readArrayList(TicketItemResponse.class.getClassLoader());
    }

    /**
     * Stores the list by reference; it is not copied.
     */
    public TicketListResponse(Integer count, Object next, Object previous, List<TicketItemResponse> ticketItemRespons) {
        this.count = count;
        this.next = next;
        this.previous = previous;
        this.ticketItemRespons = ticketItemRespons;
    }

    /**
     * @return The count
     */
    public Integer getCount() {
        return count;
    }

    /**
     * @param count The count
     */
    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * @return The next
     */
    public Object getNext() {
        return next;
    }

    /**
     * @param next The next
     */
    public void setNext(Object next) {
        this.next = next;
    }

    /**
     * @return The previous
     */
    public Object getPrevious() {
        return previous;
    }

    /**
     * @param previous The previous
     */
    public void setPrevious(Object previous) {
        this.previous = previous;
    }

    /**
     * @return The ticketItemRespons
     */
    public List<TicketItemResponse> getItems() {
        // Returns the stored list itself, which may be null; the getter is named getItems while
        // the setter keeps the field's name.
        return ticketItemRespons;
    }

    /**
     * @param ticketItemRespons The results
     */
    public void setTicketItemRespons(List<TicketItemResponse> ticketItemRespons) {
        this.ticketItemRespons = ticketItemRespons;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(count);
        dest.writeValue(next);
        dest.writeValue(previous);
        // writeList writes a null marker for a null list; otherwise it writes the size and then
        // each item, and readArrayList in the constructor turns that back into an ArrayList.
        dest.writeList(ticketItemRespons);
    }

    public static final Creator<TicketListResponse> CREATOR = new Creator<TicketListResponse>() {
        @Override
        public TicketListResponse createFromParcel(Parcel in) {
            return new TicketListResponse(in);
        }

        @Override
        public TicketListResponse[] newArray(int size) {
            return new TicketListResponse[size];
        }
    };
}
