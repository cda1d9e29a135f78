package com.welrivia.crm.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welrivia.crm.App;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.AppProfileManager;
import com.welrivia.crm.mvp.data.base.ProfileManager;
import com.welrivia.crm.mvp.model.network.LogInRequest;
import com.welrivia.crm.mvp.view.base.activity.BaseActivity;
import com.welrivia.crm.mvp.view.base.activity.BaseEventBusActivity;
import com.welrivia.crm.utils.ValidationUtils;
import com.welrivia.crm.view.AppEditText;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Sign-in with e-mail and password. The result of ProfileManager.login arrives only as an event
 * bus event: success opens the main screen, failure shows the incorrect-login message.
 */
public class LoginActivity extends BaseEventBusActivity {

    /**
     * Set by AndroidInjection.inject at the start of onCreate, so it is null before that call.
     */
    @Inject
    ProfileManager profileManager;

    TextInputLayout userEmailTIL;
    AppEditText userEmail;
    TextInputLayout userPasswordTIL;
    AppEditText userPassword;
    Button btnLogin;
    TextView restorePasswordLink;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate, as in the other injected activities.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        userEmailTIL = findViewById(R.id.userEmailTIL);
        userEmail = findViewById(R.id.userEmail);
        userPasswordTIL = findViewById(R.id.userPasswordTIL);
        userPassword = findViewById(R.id.userPassword);
        btnLogin = findViewById(R.id.btn_login);
        restorePasswordLink = findViewById(R.id.restore_password_link);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        restorePasswordLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.startActivity(LoginActivity.this, RestorePasswordActivity.class);
            }
        });
    }

    /**
     * The button is disabled first so repeated taps cannot send a second request. Each early
     * return enables it again, and after a request is sent only failedLoginEvent does.
     */
    public void login() {
        setButtonsEnabled(false);

        if (!validateInputs()) {
            setButtonsEnabled(true);
            return;
        }

        // Checked after validation, so field errors are shown even without a connection.
        if (!App.getInstance().isOnline()) {
            onError(R.string.turn_on_internet);
            setButtonsEnabled(true);
            return;
        }

        hideKeyboard();
        showLoading();
        LogInRequest request = new LogInRequest();
        // The e-mail is trimmed like on the restore screen; the password is sent as typed.
        request.setEmail(userEmail.getText().toString().trim());
        request.setPassword(userPassword.getText().toString());
        // The outcome comes back through successLoginEvent or failedLoginEvent.
        profileManager.login(request);
    }

    /**
     * Only the login button is toggled; the restore-password link stays clickable throughout.
     */
    private void setButtonsEnabled(boolean bEnable) {
        btnLogin.setEnabled(bEnable);
    }

    /**
     * Marks each invalid field with its error and clears the error of a valid one.
     *
     * @return true if both the e-mail and the password can be sent
     */
    private boolean validateInputs() {
        // The trimmed value is checked, the same value login sends, so surrounding spaces never
        // fail validation.
        boolean isValidEmail = ValidationUtils.isValidEmail(userEmail.getText().toString().trim());
        if (!isValidEmail) {
            userEmailTIL.setErrorEnabled(true);
            userEmailTIL.setError(getString(R.string.incorrect_email));
        } else {
            userEmailTIL.setErrorEnabled(false);
        }

        // Only an empty password is rejected here; a wrong one is the server's answer.
        boolean isValidPassword = userPassword.getText().toString().length() > 0;
        if (!isValidPassword) {
            userPasswordTIL.setErrorEnabled(true);
            userPasswordTIL.setError(getString(R.string.incorrect_password));
        } else {
            userPasswordTIL.setErrorEnabled(false);
        }
        // Both fields are checked before the results are combined, so both errors can show at once
        // instead of stopping at the first.
        return isValidEmail && isValidPassword;
    }

    @Subscribe
    public void successLoginEvent(AppProfileManager.SuccessLoginEvent event) {
        hideLoading();
        goToMainActivity();
    }

    @Subscribe
    public void failedLoginEvent(AppProfileManager.FailedLoginEvent event) {
        hideLoading();
        // After success the button stays disabled because the screen finishes; only a failure
        // makes it usable again.
        setButtonsEnabled(true);
        onError(R.string.incorrect_login);
    }

    private void goToMainActivity() {
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        startActivity(intent);
        // Finished so that back from the main screen does not return to the login form.
        finish();
    }
}
