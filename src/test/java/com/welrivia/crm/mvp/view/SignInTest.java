/*
 * Walks from the splash screen to login with no saved session, types credentials into the real
 * fields and clicks the button. It then checks which screen the app opens and what the profile
 * manager holds. It also checks that password restore tells a known email from an unknown one.
 * Each server reply arrives on another thread, so results are awaited with waitFor.
 */
package com.welrivia.crm.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.welrivia.crm.R;
import com.welrivia.crm.ServerTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends ServerTestBase {

    /**
     * 1600 ms lets the splash's delayed start fire; it opens login and finishes itself.
     */
    private LoginActivity openLoginFromSplash() {
        SplashScreenDaggerActivity splash = launch(SplashScreenDaggerActivity.class);
        runFor(1600);
        Activity next = follow(splash);
        assertTrue(splash.isFinishing());
        return (LoginActivity) next;
    }

    private void typeAndLogin(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.userEmail)).setText(email);
        ((EditText) login.findViewById(R.id.userPassword)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void rightPasswordReachesMainScreenWithProfileLoaded() {
        LoginActivity login = openLoginFromSplash();
        typeAndLogin(login, ADMIN_EMAIL, ADMIN_PASSWORD);

        // peek leaves the intent in place for follow to consume.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity main = follow(login);
        assertTrue(main instanceof MainActivity);
        // The profile loads after the main screen starts, hence a second wait.
        waitFor(() -> profileManager().getMainUserProfile() != null);
        assertEquals(ADMIN_EMAIL, profileManager().getMainProfileLogin());
        assertEquals(1, profileManager().getMainProfileId());
    }

    @Test
    public void wrongPasswordShowsIncorrectLoginAndStays() {
        LoginActivity login = openLoginFromSplash();
        typeAndLogin(login, ADMIN_EMAIL, "wrong");

        waitFor(() -> login.getString(R.string.incorrect_login).equals(ShadowToast.getTextOfLatestToast()));
        // After the error toast, no screen has been started and the session stays empty.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertFalse(profileManager().isLoginedMainUser());
    }

    @Test
    public void restorePasswordTellsKnownFromUnknownEmail() {
        RestorePasswordActivity restore = launch(RestorePasswordActivity.class);
        EditText email = restore.findViewById(R.id.userEmail);

        email.setText("nobody@church.test");
        restore.findViewById(R.id.btn_get_password).performClick();
        waitFor(() -> restore.getString(R.string.no_user_with_this_email)
                .equals(ShadowToast.getTextOfLatestToast()));

        email.setText(USER_EMAIL);
        restore.findViewById(R.id.btn_get_password).performClick();
        // The reply text for a known email is not fixed here; any toast other than the
        // unknown-email one passes.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && !restore.getString(
                R.string.no_user_with_this_email).equals(ShadowToast.getTextOfLatestToast()));
        // The button is usable again once the reply arrives.
        assertTrue(restore.findViewById(R.id.btn_get_password).isEnabled());
    }
}
