/*
 * Holds listener interfaces for main-profile, profile, skins, profile-update and photo-update
 * results, each pairing a success callback with a fail callback. On construction, the model builds
 * two RetrofitService instances against RetrofitService.ENDPOINT.
 */
package com.welrivia.crm.mvp.data.network;

import com.welrivia.crm.mvp.model.network.user.UserProfile;
import com.welrivia.crm.mvp.model.network.user.UsersSkin;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Retrofit;

public class ProfileModel {

  public interface OnMainProfileListener {
    void OnMainProfileSuccess(UserProfile userProfile);
    void OnMainProfileFail();
  }

  public interface OnProfileListener {
    void OnProfileSuccess(UserProfile userProfile);
    void OnProfileFail();
  }

  /**
   * The skins callback receives a list, while each of the other success callbacks receives a
   * single UserProfile.
   */
  public interface OnUsersSkinsListener {
    void OnUsersSkinsSuccess(List<UsersSkin> usersSkins);
    void OnUsersSkinsFail();
  }

  public interface OnProfileUpdateListener {
    void OnProfileUpdateSuccess(UserProfile userProfile);
    void OnProfileUpdateFail();
  }

  public interface OnPhotoUpdateListener {
    void OnPhotoUpdateSuccess(UserProfile userProfile);
    void OnPhotoUpdateFail();
  }

  private RetrofitService service;
  /**
   * Second service, created from the Retrofit instance that has the logging interceptor. It
   * differs from the plain service only in the Retrofit instance it comes from.
   */
  private RetrofitService serviceWithLogging;

  public ProfileModel() {
    // Both services are rebuilt each time a model is constructed, so creating many models repeats
    // the Retrofit setup for each one.
    Retrofit retrofit = RetrofitFactory.getInstanceJSON(RetrofitService.ENDPOINT);
    service = retrofit.create(RetrofitService.class);
    Retrofit retrofitWithLogging = RetrofitFactory.getInstanceJSONWithLoggingInterceptor(RetrofitService.ENDPOINT);
    serviceWithLogging = retrofitWithLogging.create(RetrofitService.class);
  }

  public void getMainUser(String token, final OnMainProfileListener onMainProfileListener) {
  }

  public void getUsersSkins(int userId, String userToken, final OnUsersSkinsListener onUsersSkinsListener) {
  }

  public void getProfile(int userId, String userToken, final OnProfileListener onProfileListener) {
  }

  public void updateUserInfo(int userId, UserProfile userProfile, String userToken, final OnProfileUpdateListener onProfileUpdateListener) {
  }

  public void updateUserPhoto(int userId, String userToken, MultipartBody.Part body, final OnPhotoUpdateListener onPhotoUpdateListener) {
  }

}
