/*
 * Shows a splash screen and decides on each start where to go. It goes straight to the main screen
 * when the profile manager reports a logged-in user. It tries an automatic login when both a saved
 * login and password exist, and otherwise opens the login screen. The automatic login's outcome
 * arrives later as a success or failure event on the event bus, and a failure logs out before
 * leaving. Every navigation waits 1500 ms, then starts the next activity and finishes this one.
 */
package com.welrivia.crm.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.AppProfileManager;
import com.welrivia.crm.mvp.data.base.ProfileManager;
import com.welrivia.crm.mvp.model.network.LogInRequest;
import com.welrivia.crm.mvp.view.base.activity.BaseEventBusActivity;
import com.welrivia.crm.view.LoadingViewMaterial;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class SplashScreenDaggerActivity extends BaseEventBusActivity {

    private String login;
    private String password;

    @Inject
    ProfileManager profileManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Credentials are read again on every onStart, so returning to this screen uses the
        // currently saved values.
        login = profileManager.getMainProfileLogin();
        password = profileManager.getMainProfilePass();
        if (profileManager.isLoginedMainUser()) {
            goToMainActivity();
        } else if (checkForLogin()) {
            performLogin();
        } else {
            goToLoginActivity();
        }
    }

    private void performLogin() {
        LoadingViewMaterial.show(this);
        LogInRequest request = new LogInRequest();
        request.setEmail(login);
        request.setPassword(password);
        profileManager.login(request);
    }

    /**
     * Both values must be non-null; the strings are not checked for emptiness.
     */
    private boolean checkForLogin() {
        boolean hasCredentials = false;
        if (login != null && password != null) {
            hasCredentials = true;
        }
        return hasCredentials;
    }

    @Subscribe
    public void successLoginEvent(AppProfileManager.SuccessLoginEvent event) {
        LoadingViewMaterial.hide();
        goToMainActivity();
    }

    @Subscribe
    public void failedLoginEvent(AppProfileManager.FailedLoginEvent event) {
        LoadingViewMaterial.hide();
        profileManager.logout();
        goToLoginActivity();
    }

    private void goToLoginActivity() {
        // A Handler created on the main thread runs the navigation there after a 1500 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashScreenDaggerActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }, 1500);
    }

    private void goToMainActivity() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashScreenDaggerActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, 1500);
    }
}
