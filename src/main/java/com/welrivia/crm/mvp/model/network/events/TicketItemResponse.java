/*
 * Models one ticket item from JSON: id, start and end date strings, title, description, a raw list
 * of lessons, club_name, two cost strings, ticket_title, instruction and type_id. Gson fills the
 * fields from the annotated names. As a Parcelable, the class writes the fields in declaration
 * order, using writeValue for scalars and strings and writeList for lessons. The Parcel
 * constructor must read the twelve values in that same order, because the parcel carries no field
 * names.
 */
package com.welrivia.crm.mvp.model.network.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketItemResponse implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("start_date")
    private String startDate;
    @Expose
    @SerializedName("end_date")
    private String endDate;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * The elements are typed only as Object, so the list holds whatever Gson produces for each
     * JSON element. Parcelling works only if every element is null or a type Parcel.writeValue
     * supports; otherwise writeToParcel throws a RuntimeException.
     */
    @Expose
    @SerializedName("lessons")
    private List<Object> lessons = null;
    @Expose
    @SerializedName("club_name")
    private String clubName;
    /**
     * The costs stay as the strings received; this class parses no numbers.
     */
    @Expose
    @SerializedName("full_cost")
    private String fullCost;
    @Expose
    @SerializedName("special_cost")
    private String specialCost;
    @Expose
    @SerializedName("ticket_title")
    private String ticketTitle;
    @Expose
    @SerializedName("instruction")
    private String instruction;
    /**
     * This is an Integer rather than an int, so a missing type_id stays null instead of becoming
     * 0.
     */
    @Expose
    @SerializedName("type_id")
    private Integer typeId;

    /**
     * Each readValue pairs with the writeValue at the same position in writeToParcel. Because each
     * value carries its own type tag, nulls come back as null. The twelve reads must stay in step
     * with the writes, so a new field has to go into both methods at the same place.
     */
    protected TicketItemResponse(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        startDate = (String) in.readValue(String.class.getClassLoader());
        endDate = (String) in.readValue(String.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        // readArrayList returns null for a list written as null
        lessons = in.readArrayList(Object.class.getClassLoader());
        clubName = (String) in.readValue(String.class.getClassLoader());
        fullCost = (String) in.readValue(String.class.getClassLoader());
        specialCost = (String) in.readValue(String.class.getClassLoader());
        ticketTitle = (String) in.readValue(String.class.getClassLoader());
        instruction = (String) in.readValue(String.class.getClassLoader());
        typeId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Leaves every field null, including lessons, for Gson or the setters to fill.
     */
    public TicketItemResponse() {
    }

    /**
     * Stores each argument by reference; the lessons list is shared with the caller, not copied.
     */
    public TicketItemResponse(Integer id, String startDate, String endDate, String title, String description,
                              List<Object> lessons, String clubName, String fullCost, String specialCost,
                              String ticketTitle, String instruction, Integer typeId) {
        this.id = id;
        this.startDate = startDate;
        this.endDate = endDate;
        this.title = title;
        this.description = description;
        this.lessons = lessons;
        this.clubName = clubName;
        this.fullCost = fullCost;
        this.specialCost = specialCost;
        this.ticketTitle = ticketTitle;
        this.instruction = instruction;
        this.typeId = typeId;
    }

    /**
     * @return The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return The startDate
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * @param startDate The start_date
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * @return The endDate
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * @param endDate The end_date
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return The lessons
     */
    public List<Object> getLessons() {
        // Returns the stored list itself, so a caller that modifies it changes this object.
        return lessons;
    }

    /**
     * @param lessons The lessons
     */
    public void setLessons(List<Object> lessons) {
        this.lessons = lessons;
    }

    /**
     * @return The clubName
     */
    public String getClubName() {
        return clubName;
    }

    /**
     * @param clubName The club_name
     */
    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    /**
     * @return The fullCost
     */
    public String getFullCost() {
        return fullCost;
    }

    /**
     * @param fullCost The full_cost
     */
    public void setFullCost(String fullCost) {
        this.fullCost = fullCost;
    }

    /**
     * @return The specialCost
     */
    public String getSpecialCost() {
        return specialCost;
    }

    /**
     * @param specialCost The special_cost
     */
    public void setSpecialCost(String specialCost) {
        this.specialCost = specialCost;
    }

    /**
     * @return The ticketTitle
     */
    public String getTicketTitle() {
        return ticketTitle;
    }

    /**
     * @param ticketTitle The ticket_title
     */
    public void setTicketTitle(String ticketTitle) {
        this.ticketTitle = ticketTitle;
    }

    /**
     * @return The instruction
     */
    public String getInstruction() {
        return instruction;
    }

    /**
     * @param instruction The instruction
     */
    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    /**
     * @return The typeId
     */
    public Integer getTypeId() {
        return typeId;
    }

    /**
     * @param typeId The type_id
     */
    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value, so null ids and strings round-trip as null.
        dest.writeValue(id);
        dest.writeValue(startDate);
        dest.writeValue(endDate);
        dest.writeValue(title);
        dest.writeValue(description);
        // writeList stores a null list as a null marker; otherwise it writes the size and then
        // each element through writeValue, which the constructor's readArrayList reverses.
        dest.writeList(lessons);
        dest.writeValue(clubName);
        dest.writeValue(fullCost);
        dest.writeValue(specialCost);
        dest.writeValue(ticketTitle);
        dest.writeValue(instruction);
        dest.writeValue(typeId);
    }

    /**
     * Android reads this static CREATOR to rebuild items, including each item inside a parcelled
     * TicketListResponse.
     */
    public static final Parcelable.Creator<TicketItemResponse> CREATOR = new Parcelable.Creator<TicketItemResponse>() {
        @Override
        public TicketItemResponse createFromParcel(Parcel in) {
            return new TicketItemResponse(in);
        }

        @Override
        public TicketItemResponse[] newArray(int size) {
            return new TicketItemResponse[size];
        }
    };
}
