/*
 * Holds one page of open groups as Gson maps it from JSON: a total count, the next and previous
 * page strings, and the item list under the "result" key. As a Parcelable it can also pass between
 * Android components. The Parcel constructor reads the fields back in exactly the order
 * writeToParcel writes them, and CREATOR is what Android calls to rebuild an instance.
 */
package com.welrivia.crm.mvp.model.network.church_reports.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrivia.crm.mvp.model.network.admin.OpenGroupItemResponse;

import java.util.List;

@SuppressWarnings("ALL")
public class OpenGroupsListResponse implements Parcelable {

    /**
     * Boxed, so a missing "count" in JSON stays null rather than 0; the parcel code below keeps
     * that null by writing a presence byte first.
     */
    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("next")
    private String next;
    @Expose
    @SerializedName("previous")
    private String previous;
    @Expose
    @SerializedName("result")
    private List<OpenGroupItemResponse> openGroupItemResponses = null;

    /**
     * Must mirror writeToParcel step for step: byte 0 means count was null, any other byte means
     * an int follows, and after that come the two strings and the typed list.
     */
    protected OpenGroupsListResponse(Parcel in) {
        if (in.readByte() == 0) {
            count = null;
        } else {
            count = in.readInt();
        }
        next = in.readString();
        previous = in.readString();
        // A list written as null comes back null, so getOpenGroups can return null after a parcel
        // round trip, just as after JSON with no "result" key.
        openGroupItemResponses = in.createTypedArrayList(OpenGroupItemResponse.CREATOR);
    }

    public OpenGroupsListResponse(Integer count, String next, String previous,
                                  List<OpenGroupItemResponse> openGroupItemResponses) {
        this.count = count;
        this.next = next;
        this.previous = previous;
        this.openGroupItemResponses = openGroupItemResponses;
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

    public List<OpenGroupItemResponse> getOpenGroups() {
        return openGroupItemResponses;
    }

    public void setOpenGroupItemResponses(List<OpenGroupItemResponse> openGroupItemResponses) {
        this.openGroupItemResponses = openGroupItemResponses;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no null int, so a flag byte goes first: for count 5 the parcel holds byte 1
        // then int 5, and for null it holds only byte 0.
        if (count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(count);
        }
        dest.writeString(next);
        dest.writeString(previous);
        dest.writeTypedList(openGroupItemResponses);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OpenGroupsListResponse> CREATOR = new Creator<OpenGroupsListResponse>() {
        @Override
        public OpenGroupsListResponse createFromParcel(Parcel in) {
            return new OpenGroupsListResponse(in);
        }

        @Override
        public OpenGroupsListResponse[] newArray(int size) {
            return new OpenGroupsListResponse[size];
        }
    };
}
