/*
 * Lets a user request a password reset by email. A click on the button validates the address and
 * checks connectivity. It then sends the request through the injected repository on an IO thread
 * and reports the outcome as a message on the main thread. The button stays disabled for the whole
 * attempt. Every exit path re-enables it: validation failure, no connection, success, HTTP error
 * or thrown error. The one pending subscription is disposed when the activity is destroyed.
 */
package com.welrivia.crm.mvp.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrivia.crm.App;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.ProfileRepository;
import com.welrivia.crm.mvp.model.network.RestorePasswordRequest;
import com.welrivia.crm.mvp.model.network.RestorePasswordResponse;
import com.welrivia.crm.mvp.view.base.activity.BaseActivity;
import com.welrivia.crm.utils.ValidationUtils;
import com.welrivia.crm.view.AppEditText;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class RestorePasswordActivity extends BaseActivity {
    @Inject
    ProfileRepository profileRepository;
    @BindView(R.id.userEmailTIL)
    TextInputLayout userEmailTIL;
    @BindView(R.id.btn_get_password)
    Button btnGetPassword;
    @BindView(R.id.userEmail)
    AppEditText userEmail;

    private Disposable disposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This call assigns profileRepository, which must be in place before restorePassword can
        // run.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restore_password);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_get_password)
    public void restorePassword() {

        // Disabling first keeps further clicks from starting a second request while this attempt
        // is still running.
        setButtonsEnabled(false);

        if (!validateInputs()) {
            setButtonsEnabled(true);
            return;
        }

        if (!App.getInstance().isOnline()) {
            Toast.makeText(RestorePasswordActivity.this, getString(R.string.turn_on_internet),
                    Toast.LENGTH_LONG).show();
            setButtonsEnabled(true);
            return;
        }

        final RestorePasswordRequest request = new RestorePasswordRequest();
        // The request carries only the trimmed email address.
        request.setEmail(userEmail.getText().toString().trim());
        // The handle is kept so onDestroy can dispose it and drop the callbacks once the screen is
        // gone.
        disposable = profileRepository.restorePassword(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        hideKeyboard();
                        showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<RestorePasswordResponse>>() {
                    @Override
                    public void accept(Response<RestorePasswordResponse> response) throws Exception {
                        // hideLoading comes before the branch so the indicator disappears for both
                        // a successful and an unsuccessful HTTP status.
                        hideLoading();
                        // isSuccessful means a 2xx status. Any other status goes to
                        // OnPasswordRestoreIncorrect, and only thrown errors reach the error
                        // consumer below.
                        if (response.isSuccessful()) {
                            OnPasswordRestoreSuccess(response.body());
                        } else {
                            OnPasswordRestoreIncorrect();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Thrown errors, such as a failed connection, end here with a generic
                        // message.
                        hideLoading();
                        OnPasswordRestoreFail();
                    }
                });
    }

    /**
     * The single switch for the form's enabled state; it affects only the submit button.
     */
    private void setButtonsEnabled(boolean bEnable) {
        btnGetPassword.setEnabled(bEnable);
    }

    /**
     * Validates the email EditText and shows an error on it if invalid.
     *
     * @return true if the email is valid
     */
    private boolean validateInputs() {
        boolean isValidEmail = ValidationUtils.isValidEmail(userEmail.getText().toString());
        if (!isValidEmail) {
            userEmailTIL.setErrorEnabled(true);
            userEmailTIL.setError(getString(R.string.incorrect_login));
        } else {
            // On a valid address the error is switched off, removing any message left from an
            // earlier attempt.
            userEmailTIL.setErrorEnabled(false);
        }
        return isValidEmail;
    }

    protected void OnPasswordRestoreSuccess(RestorePasswordResponse response) {
        setButtonsEnabled(true);
        // The server's detail text is shown only when present. A success without it just
        // re-enables the button.
        if (response.getDetail() != null) {
            showMessage(response.getDetail());
        }
    }

    protected void OnPasswordRestoreIncorrect() {
        setButtonsEnabled(true);
        showMessage(R.string.no_user_with_this_email);
    }

    protected void OnPasswordRestoreFail() {
        setButtonsEnabled(true);
        showMessage(R.string.common_error_msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disposable stays null until the first request is sent, hence the check.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
