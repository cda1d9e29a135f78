/*
 * Holds a user's profile as read by Gson from the JSON keys named in each @SerializedName, and the
 * same object is written back. Name, birth date, image and contact fields have setters for
 * editing, while facebook, odnoklassniki, vkontakte, messengers and isSuperuser can only be set by
 * Gson or by copy(). Because copy() gives a separate instance with its own lists, one profile can
 * be edited while another stays as it was.
 */
package com.welrivia.crm.mvp.model.network.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of a user profile, as read from and sent back to the users endpoints. A null field is
 * left out of the JSON, so a profile holding only the edited fields updates just those.
 */
public class UserProfile {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("middle_name")
    @Expose
    private String middleName;
    @SerializedName("born_date")
    @Expose
    private String bornDate;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    /**
     * Gson leaves this null when the key is absent or null, so a missing list reads as null and
     * not as an empty list.
     */
    @SerializedName("extra_phone_numbers")
    @Expose
    private List<String> extraPhoneNumbers = null;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("skype")
    @Expose
    private String skype;
    @SerializedName("facebook")
    @Expose
    private String facebook;
    @SerializedName("odnoklassniki")
    @Expose
    private String odnoklassniki;
    @SerializedName("vkontakte")
    @Expose
    private String vkontakte;
    /**
     * Each entry pairs a messenger code with the user's address in it, as read by Messenger's two
     * getters.
     */
    @SerializedName("messengers")
    @Expose
    private List<Messenger> messengers = null;
    /**
     * Boxed, so a profile without this key holds null rather than false.
     */
    @SerializedName("is_superuser")
    @Expose
    private Boolean isSuperuser;

    /**
     * Gson builds instances through this no-argument constructor, and copy() starts from it too.
     */
    public UserProfile() {
    }

    /**
     * Copies every field. The two lists are new lists holding the same elements, so adding to or
     * removing from a copy's list leaves this profile unchanged.
     */
    public UserProfile copy() {
        UserProfile copy = new UserProfile();
        copy.id = id;
        copy.fullname = fullname;
        copy.image = image;
        copy.firstName = firstName;
        copy.lastName = lastName;
        copy.middleName = middleName;
        copy.bornDate = bornDate;
        copy.phoneNumber = phoneNumber;
        // A null list stays null instead of becoming empty, so a copy of a profile without extra
        // numbers still leaves that key out of the JSON.
        copy.extraPhoneNumbers = extraPhoneNumbers == null ? null : new ArrayList<>(extraPhoneNumbers);
        copy.email = email;
        copy.skype = skype;
        copy.facebook = facebook;
        copy.odnoklassniki = odnoklassniki;
        copy.vkontakte = vkontakte;
        // The new list holds the same Messenger objects, not copies of them.
        copy.messengers = messengers == null ? null : new ArrayList<>(messengers);
        copy.isSuperuser = isSuperuser;
        return copy;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getBornDate() {
        return bornDate;
    }

    public void setBornDate(String bornDate) {
        this.bornDate = bornDate;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Returns the profile's own list, so adding to it changes this profile.
     */
    public List<String> getExtraPhoneNumbers() {
        return extraPhoneNumbers;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list show up in
     * this profile.
     */
    public void setExtraPhoneNumbers(List<String> extraPhoneNumbers) {
        this.extraPhoneNumbers = extraPhoneNumbers;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSkype() {
        return skype;
    }

    public void setSkype(String skype) {
        this.skype = skype;
    }

    /**
     * There is no setter for this field or the ones below, so an edited profile carries them
     * unchanged from the loaded one.
     */
    public String getFacebook() {
        return facebook;
    }

    public String getOdnoklassniki() {
        return odnoklassniki;
    }

    public String getVkontakte() {
        return vkontakte;
    }

    public List<Messenger> getMessengers() {
        return messengers;
    }

    /**
     * May return null; unboxing it straight into a boolean would throw a NullPointerException.
     */
    public Boolean getIsSuperuser() {
        return isSuperuser;
    }
}
