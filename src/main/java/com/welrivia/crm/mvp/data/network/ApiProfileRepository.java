/*
 * Implements the profile repository by forwarding each call to a RetrofitService injected under
 * the name "WithLog" and returning the service's Observable unchanged. Only updateUserPhoto does
 * work of its own: it wraps a file as a multipart image part. The password change and restore
 * calls return the full Retrofit Response rather than just the parsed body.
 */
package com.welrivia.crm.mvp.data.network;

import com.welrivia.crm.mvp.data.base.ProfileRepository;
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

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class ApiProfileRepository implements ProfileRepository {

    private RetrofitService retrofitService;

    @Inject
    public ApiProfileRepository(@Named("WithLog") RetrofitService retrofitService) {
        this.retrofitService = retrofitService;
    }

    @Override
    public Observable<UserProfile> getMainUser() {
        return retrofitService.getMainUser();
    }

    @Override
    public Observable<List<UsersSkin>> getUsersSkins(int userId) {
        return retrofitService.getUsersSkins(userId);
    }

    @Override
    public Observable<UserProfile> getProfile(int id) {
        return retrofitService.getUser(id);
    }

    @Override
    public Observable<UserProfile> updateUserInfo(int id, UserProfile userProfile) {
        return retrofitService.updateUserInfo(id, userProfile);
    }

    @Override
    public Observable<UserProfile> updateUserPhoto(int id, File file) {
        final RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        final MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        return retrofitService.updateUserPhoto(id, body);
    }

    @Override
    public Observable<LogInResponse> login(LogInRequest logInRequest) {
        return retrofitService.logIn(logInRequest);
    }

    @Override
    public Observable<Response<ChangePasswordResponse>> changePassword(ChangePasswordRequest changePasswordRequest) {
        return retrofitService.changePassword(changePasswordRequest);
    }

    @Override
    public Observable<Response<RestorePasswordResponse>> restorePassword(RestorePasswordRequest restorePasswordRequest) {
        return retrofitService.restorePassword(restorePasswordRequest);
    }

}
