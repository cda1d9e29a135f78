/*
 * Holds one meet report's details as Gson reads them from JSON, and lets the object travel between
 * Android components as a Parcelable. Gson fills the @Expose fields by their serialized keys.
 * newPhotoFile is set only through the constructor or its setter, and it is neither exposed nor
 * parcelled. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order and encoding: each nullable number is a presence byte followed by the value, and each
 * Boolean is one byte. The has, is, calculate and can methods decide which report sections apply,
 * using the meet type and whether the home group has a church id.
 */
package com.welrivia.crm.mvp.model.network.meet_reports.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welrivia.crm.mvp.model.network.Currency;
import com.welrivia.crm.mvp.model.network.ReportStatus;
import com.welrivia.crm.mvp.model.network.meet_reports.HomeGroup;
import com.welrivia.crm.mvp.model.network.meet_reports.MeetType;
import com.welrivia.crm.mvp.model.network.meet_reports.Owner;
import com.welrivia.crm.utils.ModelConverter;

import java.io.File;
import java.util.List;

public class MeetReportDetResponse implements Parcelable {
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("home_group")
    private HomeGroup homeGroup;
    @Expose
    @SerializedName("owner")
    private Owner owner;
    @Expose
    @SerializedName("type")
    private MeetType type;
    @Expose
    @SerializedName("date")
    private String date;
    /**
     * The JSON key total_sum lands here as a String, while the other money amounts in this class
     * are Doubles.
     */
    @Expose
    @SerializedName("total_sum")
    private String simpleDonation;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("can_submit")
    private Boolean canSubmit;
    @Expose
    @SerializedName("cant_submit_cause")
    private String cantSubmitCause;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * The key guest_count fills childrenCount, and the key guests fills guestsCount below. Keep
     * this pairing when renaming fields or keys, because the two look swapped but the code maps
     * them this way.
     */
    @Expose
    @SerializedName("guest_count")
    private Integer childrenCount;
    @Expose
    @SerializedName("guests")
    private Integer guestsCount;
    @Expose
    @SerializedName("new_count")
    private Integer newCount;
    @Expose
    @SerializedName("repentance_count")
    private Integer repentanceCount;
    /**
     * Stays null when the JSON has no attends key. writeTypedList and createTypedArrayList carry a
     * null list through a parcel as null.
     */
    @Expose
    @SerializedName("attends")
    private List<AttendPerson> attends = null;
    @Expose
    @SerializedName("currency")
    private Currency currency;
    /**
     * The JSON key donation fills targetDonation, which hasTargetDonations shows only for MARATHON
     * meets.
     */
    @Expose
    @SerializedName("donation")
    private Double targetDonation;
    @Expose
    @SerializedName("tithe")
    private Double tithe;
    /**
     * The JSON key enable_night_donation fills this field. It stays null when the key is absent,
     * and hasTargetDonations checks for that null.
     */
    @Expose
    @SerializedName("enable_night_donation")
    private Boolean enableMarathonDonations;

    private File newPhotoFile; //New photo

    public MeetReportDetResponse() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable Integer or Double
     * comes after a byte that is 0 for null and 1 when a value follows. Reordering either side
     * shifts every later read.
     */
    protected MeetReportDetResponse(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        homeGroup = in.readParcelable(HomeGroup.class.getClassLoader());
        owner = in.readParcelable(Owner.class.getClassLoader());
        type = in.readParcelable(MeetType.class.getClassLoader());
        date = in.readString();
        simpleDonation = in.readString();
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        byte tmpCanSubmit = in.readByte();
        // Byte 0 restores null, 1 restores true, and any other value restores false. writeToParcel
        // writes 2 for false.
        canSubmit = tmpCanSubmit == 0 ? null : tmpCanSubmit == 1;
        cantSubmitCause = in.readString();
        image = in.readString();
        if (in.readByte() == 0) {
            childrenCount = null;
        } else {
            childrenCount = in.readInt();
        }
        if (in.readByte() == 0) {
            guestsCount = null;
        } else {
            guestsCount = in.readInt();
        }
        if (in.readByte() == 0) {
            newCount = null;
        } else {
            newCount = in.readInt();
        }
        if (in.readByte() == 0) {
            repentanceCount = null;
        } else {
            repentanceCount = in.readInt();
        }
        // Rebuilds each AttendPerson through its CREATOR and returns null if a null list was
        // written.
        attends = in.createTypedArrayList(AttendPerson.CREATOR);
        currency = in.readParcelable(Currency.class.getClassLoader());
        if (in.readByte() == 0) {
            targetDonation = null;
        } else {
            targetDonation = in.readDouble();
        }
        if (in.readByte() == 0) {
            tithe = null;
        } else {
            tithe = in.readDouble();
        }
        byte tmpEnableMarathonDonations = in.readByte();
        enableMarathonDonations = tmpEnableMarathonDonations == 0 ? null : tmpEnableMarathonDonations == 1;
    }

    /**
     * Stores every argument as the same reference it was given, including the attends list and
     * newPhotoFile.
     */
    public MeetReportDetResponse(File newPhotoFile, Integer id, HomeGroup homeGroup, Owner owner,
                                 MeetType type, String date, String simpleDonation, Integer status,
                                 Boolean canSubmit, String cantSubmitCause, String image, Integer childrenCount,
                                 Integer guestsCount, Integer newCount, Integer repentanceCount, List<AttendPerson> attends,
                                 Currency currency, Double targetDonation, Double tithe, Boolean enableMarathonDonations) {
        this.newPhotoFile = newPhotoFile;
        this.id = id;
        this.homeGroup = homeGroup;
        this.owner = owner;
        this.type = type;
        this.date = date;
        this.simpleDonation = simpleDonation;
        this.status = status;
        this.canSubmit = canSubmit;
        this.cantSubmitCause = cantSubmitCause;
        this.image = image;
        this.childrenCount = childrenCount;
        this.guestsCount = guestsCount;
        this.newCount = newCount;
        this.repentanceCount = repentanceCount;
        this.attends = attends;
        this.currency = currency;
        this.targetDonation = targetDonation;
        this.tithe = tithe;
        this.enableMarathonDonations = enableMarathonDonations;
    }

    /**
     * Builds a new instance from the getters, so homeGroup, owner, type, currency and the other
     * objects are shared with the source report. Only the attends list goes through
     * ModelConverter.copyAttends. Assigning a field on the copy through a setter leaves the source
     * alone, but changing a shared object is seen by both. report must be non-null.
     */
    public static MeetReportDetResponse copy(MeetReportDetResponse report) {
        return new MeetReportDetResponse(report.getNewPhotoFile(), report.getId(), report.getHomeGroup(), report.getOwner(), report.getMeetType(),
                report.getDate(), report.getSimpleDonation(), report.getStatus(), report.getCanSubmit(), report.getCantSubmitCause(),
                report.getImage(), report.getChildrenCount(), report.getGuestsCount(), report.getNewCount(), report.getRepentanceCount(),
                ModelConverter.copyAttends(report.getAttends()), report.getCurrency(), report.getTargetDonation(),
                report.getTithe(), report.getEnableMarathonDonations());
    }

    public Boolean getEnableMarathonDonations() {
        return enableMarathonDonations;
    }

    public void setEnableMarathonDonations(Boolean enableMarathonDonations) {
        this.enableMarathonDonations = enableMarathonDonations;
    }

    public Integer getGuestsCount() {
        return guestsCount;
    }

    public void setGuestsCount(Integer guestsCount) {
        this.guestsCount = guestsCount;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public HomeGroup getHomeGroup() {
        return homeGroup;
    }

    public void setHomeGroup(HomeGroup homeGroup) {
        this.homeGroup = homeGroup;
    }

    public Owner getOwner() {
        return owner;
    }

    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    /**
     * Returns the type field; its setter is setType.
     */
    public MeetType getMeetType() {
        return type;
    }

    public void setType(MeetType type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSimpleDonation() {
        return simpleDonation;
    }

    public void setSimpleDonation(String simpleDonation) {
        this.simpleDonation = simpleDonation;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getCanSubmit() {
        return canSubmit;
    }

    public void setCanSubmit(Boolean canSubmit) {
        this.canSubmit = canSubmit;
    }

    public String getCantSubmitCause() {
        return cantSubmitCause;
    }

    public void setCantSubmitCause(String cantSubmitCause) {
        this.cantSubmitCause = cantSubmitCause;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(Integer childrenCount) {
        this.childrenCount = childrenCount;
    }

    public Integer getNewCount() {
        return newCount;
    }

    public void setNewCount(Integer newCount) {
        this.newCount = newCount;
    }

    public Integer getRepentanceCount() {
        return repentanceCount;
    }

    public void setRepentanceCount(Integer repentanceCount) {
        this.repentanceCount = repentanceCount;
    }

    public List<AttendPerson> getAttends() {
        return attends;
    }

    /**
     * Replaces the attends list; the setter name differs from the getter getAttends.
     */
    public void setAttendPeople(List<AttendPerson> attends) {
        this.attends = attends;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public Double getTargetDonation() {
        return targetDonation;
    }

    public void setTargetDonation(Double targetDonation) {
        this.targetDonation = targetDonation;
    }

    public Double getTithe() {
        return tithe;
    }

    public void setTithe(Double tithe) {
        this.tithe = tithe;
    }

    public File getNewPhotoFile() {
        return newPhotoFile;
    }

    public void setNewPhotoFile(File newPhotoFile) {
        this.newPhotoFile = newPhotoFile;
    }

    /**
     * Includes newPhotoFile and the toString of each nested object and list element.
     */
    @Override
    public String toString() {
        return "MeetReportDetResponse{" +
                "newPhotoFile=" + newPhotoFile +
                ", id=" + id +
                ", homeGroup=" + homeGroup +
                ", owner=" + owner +
                ", type=" + type +
                ", date='" + date + '\'' +
                ", simpleDonation='" + simpleDonation + '\'' +
                ", status=" + status +
                ", canSubmit=" + canSubmit +
                ", cantSubmitCause='" + cantSubmitCause + '\'' +
                ", image='" + image + '\'' +
                ", childrenCount=" + childrenCount +
                ", guestsCount=" + guestsCount +
                ", newCount=" + newCount +
                ", repentanceCount=" + repentanceCount +
                ", attends=" + attends +
                ", currency=" + currency +
                ", targetDonation=" + targetDonation +
                ", tithe=" + tithe +
                ", enableMarathonDonations=" + enableMarathonDonations +
                '}';
    }

    /**
     * Status SUBMITTED counts as submitted.
     */
    public boolean getIsSubmitted() {
        // True only when status equals the value of ReportStatus.SUBMITTED.
        return status == ReportStatus.SUBMITTED.getValue();
    }

    /**
     * Maps the status code to an enum by checking IN_PROGRESS first, then SUBMITTED. Any other
     * code, such as one the server adds later, falls through to EXPIRED, so the method never
     * returns anything other than those three values.
     */
    public ReportStatus getReportStatus() {
        ReportStatus reportStatus;
        if (this.status == ReportStatus.IN_PROGRESS.getValue())
            reportStatus = ReportStatus.IN_PROGRESS;
        else if (this.status == ReportStatus.SUBMITTED.getValue())
            reportStatus = ReportStatus.SUBMITTED;
        else reportStatus = ReportStatus.EXPIRED;

        return reportStatus;
    }

    public boolean hasPhoto() {
        // Reads type, so type must be non-null. Only HOME_GROUP meets show a photo.
        return type.getType() == MeetType.Type.HOME_GROUP;
    }

    public boolean hasRepentances() {
        // Repentance counts apply to HOME_GROUP and MINISTRY meets.
        return type.getType() == MeetType.Type.HOME_GROUP || type.getType() == MeetType.Type.MINISTRY;
    }

    public boolean hasChildrenCount() {
        // Always false, so the children count section never applies.
        return false;
    }

    public boolean hasGuestCount() {
        // Always false, so the guest count section never applies.
        return false;
    }

    public boolean calculateSimpleDonationsByAttends() {
        // Always false, so simple donations are never summed from attendees.
        return false;
    }

    public boolean calculateTithesByAttends() {
        // Uses the same condition as hasTithes and canChangeCurrency: a MINISTRY meet whose home
        // group has no church id.
        return type.getType() == MeetType.Type.MINISTRY && !isHomeGroupWithChurch();
    }

    public boolean hasSimpleDonations() {
        // Because && binds tighter than ||, this reads as HOME_GROUP, or (MINISTRY and no church).
        // For example, a HOME_GROUP meet with church id 5 returns true, and a MINISTRY meet with
        // church id 5 returns false.
        return type.getType() == MeetType.Type.HOME_GROUP ||
                type.getType() == MeetType.Type.MINISTRY && !isHomeGroupWithChurch();
    }

    public boolean hasTargetDonations() {
        // The null check comes before the Boolean unboxes, so a missing enable_night_donation key
        // gives false instead of a NullPointerException.
        return type.getType() == MeetType.Type.MARATHON && getEnableMarathonDonations() != null &&
                getEnableMarathonDonations();
    }

    public boolean hasTithes() {
        return type.getType() == MeetType.Type.MINISTRY && !isHomeGroupWithChurch();
    }

    public boolean isSimpleDonationsRequired() {
        // Only HOME_GROUP meets require simple donations, even though MINISTRY meets without a
        // church can show them.
        return type.getType() == MeetType.Type.HOME_GROUP;
    }

    public boolean isTargetDonationsRequired() {
        // Always false, so target donations are never required.
        return false;
    }

    public boolean isTithesRequired() {
        // Always false, so tithes are never required.
        return false;
    }

    public boolean isHomeGroupWithChurch() {
        // Dereferences homeGroup, so homeGroup must be non-null. In the shown callers, &&
        // short-circuits this call and only reaches it once the type is MINISTRY.
        return homeGroup.getChurchId() != null;
    }

    public boolean canChangeCurrency() {
        // Currency can change only under the MINISTRY-without-church condition that also turns on
        // tithes.
        return type.getType() == MeetType.Type.MINISTRY && !isHomeGroupWithChurch();
    }


    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeParcelable(homeGroup, flags);
        dest.writeParcelable(owner, flags);
        dest.writeParcelable(type, flags);
        dest.writeString(date);
        dest.writeString(simpleDonation);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        // Encodes the Boolean as three states: 0 for null, 1 for true, 2 for false.
        dest.writeByte((byte) (canSubmit == null ? 0 : canSubmit ? 1 : 2));
        dest.writeString(cantSubmitCause);
        dest.writeString(image);
        if (childrenCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(childrenCount);
        }
        if (guestsCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(guestsCount);
        }
        if (newCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(newCount);
        }
        if (repentanceCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(repentanceCount);
        }
        // writeTypedList writes a count and each element's own writeToParcel; a null list is
        // written as a marker that reads back as null.
        dest.writeTypedList(attends);
        dest.writeParcelable(currency, flags);
        if (targetDonation == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(targetDonation);
        }
        if (tithe == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(tithe);
        }
        // Uses the same three-state byte as canSubmit, so null survives the round trip.
        dest.writeByte((byte) (enableMarathonDonations == null ? 0 : enableMarathonDonations ? 1 : 2));
    }

    /**
     * Android looks up this static CREATOR to rebuild the object from a parcel, including when it
     * is nested inside MeetReportSendBody.
     */
    public static final Creator<MeetReportDetResponse> CREATOR = new Creator<MeetReportDetResponse>() {
        @Override
        public MeetReportDetResponse createFromParcel(Parcel in) {
            return new MeetReportDetResponse(in);
        }

        @Override
        public MeetReportDetResponse[] newArray(int size) {
            return new MeetReportDetResponse[size];
        }
    };
}
