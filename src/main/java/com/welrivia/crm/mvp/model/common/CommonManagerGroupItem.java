/*
 * Holds a selectable group entry (a checked flag, id, title and count) and flattens it into a
 * Parcel for passing between Android components. The write order is the checked byte, the id flag
 * and value, the title, then the count flag and value. The Parcel constructor reads exactly that
 * sequence, so adding or reordering a field means changing both.
 */
package com.welrivia.crm.mvp.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonManagerGroupItem implements Parcelable {
    private boolean checked;
    private Integer id;
    private String title;
    private Integer peoplesCount;

    public CommonManagerGroupItem(boolean checked, Integer id, String title, Integer peoplesCount) {
        this.checked = checked;
        this.id = id;
        this.title = title;
        this.peoplesCount = peoplesCount;
    }

    protected CommonManagerGroupItem(Parcel in) {
        // Any nonzero byte reads as true; writeToParcel only emits 1 or 0.
        checked = in.readByte() != 0;
        // Presence flags let the boxed id and peoplesCount come back as null instead of 0.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        title = in.readString();
        if (in.readByte() == 0) {
            peoplesCount = null;
        } else {
            peoplesCount = in.readInt();
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getPeoplesCount() {
        return peoplesCount;
    }

    public void setPeoplesCount(Integer peoplesCount) {
        this.peoplesCount = peoplesCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (checked ? 1 : 0));
        // With id null and peoplesCount 12, the stream is: the checked byte, 0, the title, 1, 12.
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(id);
        }
        dest.writeString(title);
        if (peoplesCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(peoplesCount);
        }
    }

    /**
     * The platform looks up this field by name, so it must stay public, static and named CREATOR.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<CommonManagerGroupItem> CREATOR = new Parcelable.Creator<CommonManagerGroupItem>() {
        @Override
        public CommonManagerGroupItem createFromParcel(Parcel in) {
            return new CommonManagerGroupItem(in);
        }

        @Override
        public CommonManagerGroupItem[] newArray(int size) {
            return new CommonManagerGroupItem[size];
        }
    };
}
