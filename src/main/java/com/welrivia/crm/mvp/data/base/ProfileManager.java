/*
 * Tracks the signed-in main profile and any child profiles, and keeps the main profile's login,
 * password and token through getter and setter pairs. Login, logout, password changes and photo
 * updates return nothing, so their outcome is not passed back to the caller. Only getUserProfile
 * emits through an Observable.
 */
package com.welrivia.crm.mvp.data.base;

import com.welrivia.crm.mvp.model.network.LogInRequest;
import com.welrivia.crm.mvp.model.network.RestorePasswordRequest;
import com.welrivia.crm.mvp.model.network.user.UserProfile;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface ProfileManager {

    void init();

    void tryLoadProfiles();

    List<UserProfile> getChildProfiles();

    void trySwitchChildProfile(long id);

    boolean isLoginedAsChildUser();

    boolean isLoginedMainUser();

    int getMainProfileId();

    int getCurChildProfileId();

    UserProfile getMainUserProfile();

    Observable<UserProfile> getUserProfile(int id);

    void updateMainProfile(UserProfile userProfile);

    void logout();

    void login(LogInRequest logInRequest);

    void changePassword(String newPass);

    void restorePassword(RestorePasswordRequest restorePasswordRequest);

    void updateProfilePhoto(File mPhotoFile);

    String getMainProfileLogin();

    void setMainProfileLogin(String loginValue);

    String getMainProfilePass();

    void setMainProfilePass(String passValue);

    String getMainProfileToken();

    void setMainProfileToken(String tokenValue);
}
