/*
 * Network calls behind profile handling: login, password change and restore, fetching the main
 * user or any profile by id, a profile's skins list, and updating user info or photo. Each result
 * arrives through an RxJava Observable.
 */
package com.welrivia.crm.mvp.data.base;

import com.welrivia.crm.mvp.model.network.ChangePasswordRequest;
import com.welrivia.crm.mvp.model.network.ChangePasswordResponse;
import com.welrivia.crm.mvp.model.network.LogInRequest;
import com.welrivia.crm.mvp.model.network.LogInResponse;
import com.welrivia.crm.mvp.model.network.RestorePasswordRequest;
import com.welrivia.crm.mvp.model.network.RestorePasswordResponse;
import com.welrivia.crm.mvp.model.network.user.UserProfile;
import com.welrivia.crm.mvp.model.network.user.UsersSkin;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import retrofit2.Response;

public interface ProfileRepository {

    Observable<LogInResponse> login(LogInRequest logInRequest);

    /**
     * Password change and restore are wrapped in Retrofit's Response, so the HTTP status and error
     * body can be read; the other calls emit only the parsed body.
     */
    Observable<Response<ChangePasswordResponse>> changePassword(ChangePasswordRequest changePasswordRequest);

    Observable<Response<RestorePasswordResponse>> restorePassword(RestorePasswordRequest restorePasswordRequest);

    Observable<UserProfile> getMainUser();

    Observable<UserProfile> getProfile(int id);

    Observable<List<UsersSkin>> getUsersSkins(int id);

    Observable<UserProfile> updateUserInfo(int currentProfileId, UserProfile mainUserProfile);

    Observable<UserProfile> updateUserPhoto(int id, File photo);
}
