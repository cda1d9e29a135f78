/*
 * Carries a video file's title, description, width, height, duration and file string, and makes
 * them Parcelable. Every field is written with Parcel.writeValue and read with readValue, which
 * store a type tag per value, so nulls round-trip without separate marker bytes. The read order in
 * the Parcel constructor must still match the write order in writeToParcel.
 */
package com.welrivia.crm.mvp.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public class TextLessonVideoFileItem implements Parcelable{

    private String title;
    private String description;
    private Integer width;
    private Integer height;
    private Double duration;
    private String file;

    /**
     * Reads the six values in writeToParcel's order; each cast must match the type that was
     * written, e.g. duration must have been written as a Double or the cast fails.
     */
    protected TextLessonVideoFileItem(Parcel in) {
        title = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        width = (Integer) in.readValue(Integer.class.getClassLoader());
        height = (Integer) in.readValue(Integer.class.getClassLoader());
        duration = (Double) in.readValue(Double.class.getClassLoader());
        file = (String) in.readValue(String.class.getClassLoader());
    }

    public TextLessonVideoFileItem(String title, String description, Integer width, Integer height, Double duration, String file) {
        super();
        this.title = title;
        this.description = description;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.file = file;
    }

    public static final Creator<TextLessonVideoFileItem> CREATOR = new Creator<TextLessonVideoFileItem>() {
        @Override
        public TextLessonVideoFileItem createFromParcel(Parcel in) {
            return new TextLessonVideoFileItem(in);
        }

        @Override
        public TextLessonVideoFileItem[] newArray(int size) {
            return new TextLessonVideoFileItem[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Double getDuration() {
        return duration;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    /**
     * Leaves every field null until setters are called; writeValue and readValue carry those nulls
     * through a Parcel unchanged.
     */
    public TextLessonVideoFileItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the layout: title, description, width, height, duration, file;
     * writeValue handles null fields itself.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(description);
        dest.writeValue(width);
        dest.writeValue(height);
        dest.writeValue(duration);
        dest.writeValue(file);
    }
}
