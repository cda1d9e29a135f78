/*
 * Exercises the password change screen of MainActivity as the leader account, using its three
 * password fields and its apply button. Each test opens the screen from the drawer and fills the
 * fields and clicks through apply. It then checks field errors, toasts, the password kept by the
 * profile manager and, by signing in again, what the server accepts. The invalid-input test shows
 * that validation stops the request, because the server still takes USER_PASSWORD afterwards.
 */
package com.welrivia.crm.mvp.view.fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.welrivia.crm.R;
import com.welrivia.crm.ServerTestBase;
import com.welrivia.crm.mvp.view.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ChangePasswordTest extends ServerTestBase {

    private MainActivity main;
    private ChangePassFragmentContainer screen;

    private void openChangePassword() {
        signIn(USER_EMAIL, USER_PASSWORD);
        main = launch(MainActivity.class);
        main.drawer.setSelection(MainActivity.PASSWORD_CHANGE_ID, true);
        // Lets the drawer's fragment transaction run before vContainer is read. The cast throws if
        // vContainer holds any other fragment.
        runFor(100);
        screen = (ChangePassFragmentContainer) main.getSupportFragmentManager().findFragmentById(R.id.vContainer);
    }

    private void apply(String oldPassword, String newPassword, String again) {
        ((EditText) screen.getView().findViewById(R.id.userOldPassword)).setText(oldPassword);
        ((EditText) screen.getView().findViewById(R.id.userNewPassword)).setText(newPassword);
        ((EditText) screen.getView().findViewById(R.id.userNewAgainPassword)).setText(again);
        screen.getView().findViewById(R.id.btn_apply).performClick();
        // Lets the click listener take the next click.
        runFor(50);
    }

    private TextInputLayout layout(int id) {
        return screen.getView().findViewById(id);
    }

    private String text(int id) {
        return ((EditText) screen.getView().findViewById(id)).getText().toString();
    }

    /** Whether the server accepts the password, asked through the app's own login. */
    private boolean serverAccepts(String password) {
        // Logs out first so that signIn goes through the app's login with the given password. Any
        // AssertionError from either call counts as a refusal.
        try {
            profileManager().logout();
            signIn(USER_EMAIL, password);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    @Test
    public void newPasswordIsSavedOnServerAndStored() {
        openChangePassword();
        apply(USER_PASSWORD, "secret77", "secret77");

        // A successful change shows the saved toast and clears the old and new fields. It also
        // stores the new password in the profile manager, enables apply again and leaves the
        // server accepting secret77.
        waitFor(() -> main.getString(R.string.new_password_is_saved).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(R.id.userOldPassword));
        assertEquals("", text(R.id.userNewPassword));
        assertEquals("secret77", profileManager().getMainProfilePass());
        assertTrue(screen.getView().findViewById(R.id.btn_apply).isEnabled());
        assertTrue(serverAccepts("secret77"));
    }

    @Test
    public void wrongOldPasswordIsShownOnItsField() {
        openChangePassword();
        apply("wrong-old", "secret77", "secret77");

        // The server's refusal shows as an error on the old password field, and the stored
        // password stays USER_PASSWORD.
        waitFor(() -> layout(R.id.userOldPasswordTIL).isErrorEnabled());
        assertEquals(main.getString(R.string.error_change_pass), layout(R.id.userOldPasswordTIL).getError().toString());
        assertEquals(USER_PASSWORD, profileManager().getMainProfilePass());
        assertTrue(screen.getView().findViewById(R.id.btn_apply).isEnabled());
    }

    @Test
    public void invalidInputsShowErrorsAndSendNothing() {
        openChangePassword();
        // Drops toasts left from opening the screen, so the zero count below covers only this
        // test's clicks.
        ShadowToast.reset();

        apply("", "abc", "abd");
        // One click sets three errors: an empty old password, the three-character new password
        // "abc", and "abd", which does not match it.
        assertTrue(layout(R.id.userOldPasswordTIL).isErrorEnabled());
        assertEquals(main.getString(R.string.incorrect_password), layout(R.id.userNewPasswordTIL).getError().toString());
        assertEquals(main.getString(R.string.new_passwords_does_not_match),
                layout(R.id.userNewAgainPasswordTIL).getError().toString());

        apply(USER_PASSWORD, USER_PASSWORD, USER_PASSWORD);
        // With the other fields valid, a new password equal to the old one is the only error. The
        // errors on the other two fields are cleared.
        assertFalse(layout(R.id.userOldPasswordTIL).isErrorEnabled());
        assertEquals(main.getString(R.string.the_same_new_password_as_old),
                layout(R.id.userNewPasswordTIL).getError().toString());
        assertFalse(layout(R.id.userNewAgainPasswordTIL).isErrorEnabled());

        // No toast appears, apply is enabled and the server still takes the old password, which
        // shows that no change was sent.
        runFor(300);
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(screen.getView().findViewById(R.id.btn_apply).isEnabled());
        assertTrue(serverAccepts(USER_PASSWORD));
    }
}
