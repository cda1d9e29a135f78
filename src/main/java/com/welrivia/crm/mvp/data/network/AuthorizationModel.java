/*
 * Declares callback interfaces for login, password restore and password change results, each with
 * one success method and one or two failure methods. On construction, the model builds its own
 * RetrofitService rather than receiving one by injection.
 */
package com.welrivia.crm.mvp.data.network;

import com.welrivia.crm.mvp.model.network.ChangePasswordRequest;
import com.welrivia.crm.mvp.model.network.LogInRequest;
import com.welrivia.crm.mvp.model.network.LogInResponse;
import com.welrivia.crm.mvp.model.network.RestorePasswordRequest;
import com.welrivia.crm.mvp.model.network.RestorePasswordResponse;

import retrofit2.Retrofit;

public class AuthorizationModel {

  public interface OnLogInListener {
    void OnLogInSuccess(LogInResponse logInResponse);
    void OnLogInFail();
    void OnLogInIncorrect();
  }

  public interface OnPasswordChangeListener {
    void OnPasswordChangedSuccess();
    void OnPasswordChangedFail();
  }

  /**
   * A successful restore hands over the parsed RestorePasswordResponse, whereas a successful
   * password change carries no data.
   */
  public interface OnPasswordRestoreListener {
    void OnPasswordRestoreSuccess(RestorePasswordResponse restorePasswordResponse);
    void OnPasswordRestoreFail();
    void OnPasswordRestoreIncorrect();
  }


  private RetrofitService service;

  public AuthorizationModel() {
    // Every new model creates a JSON Retrofit instance for RetrofitService.ENDPOINT and derives
    // its service from it.
    Retrofit retrofit = RetrofitFactory.getInstanceJSON(RetrofitService.ENDPOINT);
    service = retrofit.create(RetrofitService.class);
  }

  public void login(LogInRequest logInRequest, final OnLogInListener onLoginListener) {
  }

  public void restorePassword(RestorePasswordRequest restorePasswordRequest, final OnPasswordRestoreListener onPasswordRestoreListener) {
  }
  public void changePassword(ChangePasswordRequest changePasswordRequest, String userToken, final OnPasswordChangeListener onPasswordChangeListener) {
  }

}
