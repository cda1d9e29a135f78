/*
 * Groups four nested breakdowns of one result, read from the JSON keys "sex", "congregation",
 * "convert" and "age". Gson builds each nested object from the annotated fields. As a Parcelable,
 * the class writes each nested object with writeValue and reads it back with readValue, always in
 * the order sex, congregation, convert, age.
 */
package com.welrivia.crm.mvp.model.network.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashMeetWeekDetResponse implements Parcelable {

    @SerializedName("sex")
    @Expose
    private DashMeetSexResponse sex;
    @SerializedName("congregation")
    @Expose
    private DashMeetCongregationResponse congregation;
    @SerializedName("convert")
    @Expose
    private DashMeetConvertResponse convert;
    @SerializedName("age")
    @Expose
    private DashMeetAgeResponse age;

    /**
     * Android finds this CREATOR by name when unparcelling, and createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public final static Parcelable.Creator<DashMeetWeekDetResponse> CREATOR = new Creator<DashMeetWeekDetResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public DashMeetWeekDetResponse createFromParcel(Parcel in) {
            return new DashMeetWeekDetResponse(in);
        }

        public DashMeetWeekDetResponse[] newArray(int size) {
            return (new DashMeetWeekDetResponse[size]);
        }

    };

    /**
     * Each readValue gets the nested class's own loader, so the class name recorded by writeValue
     * can be resolved when the value is rebuilt. A null field was written as a null tag and comes
     * back as null. The reads must stay in the same order as writeToParcel.
     */
    protected DashMeetWeekDetResponse(Parcel in) {
        this.sex = ((DashMeetSexResponse) in.readValue((DashMeetSexResponse.class.getClassLoader())));
        this.congregation = ((DashMeetCongregationResponse) in.readValue((DashMeetCongregationResponse.class.getClassLoader())));
        this.convert = ((DashMeetConvertResponse) in.readValue((DashMeetConvertResponse.class.getClassLoader())));
        this.age = ((DashMeetAgeResponse) in.readValue((DashMeetAgeResponse.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public DashMeetWeekDetResponse() {
    }

    /**
     * Keeps the passed objects by reference, so later changes to them show through the getters.
     */
    public DashMeetWeekDetResponse(DashMeetSexResponse sex, DashMeetCongregationResponse congregation, DashMeetConvertResponse convert, DashMeetAgeResponse age) {
        this.sex = sex;
        this.congregation = congregation;
        this.convert = convert;
        this.age = age;
    }

    /**
     *
     * @return
     *     The sex
     */
    public DashMeetSexResponse getSex() {
        return sex;
    }

    /**
     *
     * @param sex
     *     The sex
     */
    public void setSex(DashMeetSexResponse sex) {
        this.sex = sex;
    }

    /**
     *
     * @return
     *     The congregation
     */
    public DashMeetCongregationResponse getCongregation() {
        return congregation;
    }

    /**
     *
     * @param congregation
     *     The congregation
     */
    public void setCongregation(DashMeetCongregationResponse congregation) {
        this.congregation = congregation;
    }

    /**
     *
     * @return
     *     The convert
     */
    public DashMeetConvertResponse getConvert() {
        return convert;
    }

    /**
     *
     * @param convert
     *     The convert
     */
    public void setConvert(DashMeetConvertResponse convert) {
        this.convert = convert;
    }

    /**
     *
     * @return
     *     The age
     */
    public DashMeetAgeResponse getAge() {
        return age;
    }

    /**
     *
     * @param age
     *     The age
     */
    public void setAge(DashMeetAgeResponse age) {
        this.age = age;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For a Parcelable value, writeValue writes a type tag, then the class name, then the
        // value's own writeToParcel output. A value of a type Parcel cannot write makes this call
        // throw.
        dest.writeValue(sex);
        dest.writeValue(congregation);
        dest.writeValue(convert);
        dest.writeValue(age);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
