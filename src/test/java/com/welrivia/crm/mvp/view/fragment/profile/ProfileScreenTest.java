/*
 * Drives the profile editing screen inside MainActivity: each test signs in, selects the profile
 * drawer item, finds EditProfileFragment by tag in the container's child manager, and then taps
 * the edit button once to enter edit mode and again to save. Outcomes are checked through the
 * toast, the profile read back through profileManager for user id 1 or 2, the cached main profile
 * and the drawer header. The main field keeps the launched activity so showProfile can select the
 * screen again without a relaunch, and waitForToast depends on it being set. Photo tests feed
 * picker and cropper results back through ShadowActivity.
 */
package com.welrivia.crm.mvp.view.fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.welrivia.crm.R;
import com.welrivia.crm.ServerTestBase;
import com.welrivia.crm.mvp.model.network.user.UserProfile;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.stub.server.StubServer;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics gives bitmaps real pixels, which the avatar test needs to read a blue pixel back
 * from the loaded image.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileScreenTest extends ServerTestBase {

    /**
     * Set by openProfile and then used by showProfile, waitForToast and the tests; it is null
     * before the first openProfile.
     */
    private MainActivity main;

    private EditProfileFragment openProfile() {
        return openProfile(ADMIN_EMAIL, ADMIN_PASSWORD);
    }

    /**
     * Sign-in comes before the launch so the activity starts with a session.
     */
    private EditProfileFragment openProfile(String email, String password) {
        signIn(email, password);
        main = launch(MainActivity.class);
        return showProfile();
    }

    private EditProfileFragment showProfile() {
        main.drawer.setSelection(MainActivity.PROFILE_SETTINGS_ID, true);
        // The short wait lets the drawer selection commit its fragment transaction before the
        // lookup.
        runFor(100);
        ProfileFragmentContainer container = (ProfileFragmentContainer)
                main.getSupportFragmentManager().findFragmentById(R.id.vContainer);
        EditProfileFragment edit = (EditProfileFragment)
                container.getChildFragmentManager().findFragmentByTag(EditProfileFragment.TAG);
        assertNotNull(edit);
        return edit;
    }

    private static EditText field(EditProfileFragment edit, int id) {
        return edit.getView().findViewById(id);
    }

    private static TextInputLayout layout(EditProfileFragment edit, int id) {
        return edit.getView().findViewById(id);
    }

    /**
     * The same button toggles edit mode and saves; the 50 ms run lets the click's posted work
     * proceed.
     */
    private static void clickFab(EditProfileFragment edit) {
        edit.getView().findViewById(R.id.fab_edit).performClick();
        runFor(50);
    }

    /**
     * blockingFirst waits for the first value; id 1 is the profile of the admin account most tests
     * sign in with.
     */
    private UserProfile serverProfile() {
        return profileManager().getUserProfile(1).blockingFirst();
    }

    /**
     * The resource is resolved through main, so this works only after openProfile has set it.
     */
    private void waitForToast(int resId) {
        String text = main.getString(resId);
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void profileShowsMainUserReadOnlyUntilEditClicked() {
        EditProfileFragment edit = openProfile();
        assertEquals("Andrew", field(edit, R.id.userNameEdit).getText().toString());
        assertEquals("Shepherd", field(edit, R.id.userSurnameEdit).getText().toString());
        assertEquals("Paul", field(edit, R.id.userPatronymicEdit).getText().toString());
        assertEquals("+380671112233", field(edit, R.id.userAdditionalNumberEdit).getText().toString());
        assertEquals(ADMIN_EMAIL, field(edit, R.id.userEmailEdit).getText().toString());
        // One icon per messenger of the seed (telegram, viber); no empty social links.
        assertEquals(2, ((ViewGroup) edit.getView().findViewById(R.id.soc_networks_c)).getChildCount());
        // Fields stay disabled until the edit button is tapped.
        assertFalse(field(edit, R.id.userNameEdit).isEnabled());

        clickFab(edit);
        assertTrue(field(edit, R.id.userNameEdit).isEnabled());
    }

    @Test
    public void backLeavesTheProfileScreen() {
        openProfile();
        // Closed as the first back would, but at once: the drawer opens on the first start.
        main.drawer.getDrawerLayout().closeDrawer(android.view.Gravity.START, false);
        // With the drawer already closed, the first back leaves the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void editedDetailsAreSavedOnServerAndShownInHeader() {
        EditProfileFragment edit = openProfile();
        clickFab(edit);
        field(edit, R.id.userNameEdit).setText("Andrii");
        field(edit, R.id.userSkypeEdit).setText("andrii.sh");
        clickFab(edit);

        waitForToast(R.string.success_update_profile_details_msg);
        UserProfile saved = serverProfile();
        assertEquals("Andrii", saved.getFirstName());
        assertEquals("andrii.sh", saved.getSkype());
        // A field the test never touched keeps its stored value after the save.
        assertEquals("14.03.1975", saved.getBornDate());
        assertEquals("Andrii", profileManager().getMainUserProfile().getFirstName());
        // The header lists surname, first name and patronymic in that order, so it reflects the
        // new first name.
        assertEquals("Shepherd Andrii Paul", main.accountHeader.getActiveProfile().getName().getText().toString());
        // A successful save ends edit mode.
        assertFalse(field(edit, R.id.userNameEdit).isEnabled());
    }

    @Test
    public void unchangedOrInvalidDetailsAreNotSent() {
        EditProfileFragment edit = openProfile();
        clickFab(edit);
        // Typing a value back to what was loaded leaves nothing to save.
        field(edit, R.id.userNameEdit).setText("Andre");
        field(edit, R.id.userNameEdit).setText("Andrew");
        clickFab(edit);
        // Edit mode staying on shows that nothing was sent.
        assertTrue(field(edit, R.id.userNameEdit).isEnabled());

        // Blank name, malformed email and a two-digit number each must flag their own layout,
        // while the untouched surname layout stays clear.
        field(edit, R.id.userNameEdit).setText(" ");
        field(edit, R.id.userEmailEdit).setText("not-an-email");
        field(edit, R.id.userNumberEdit).setText("12");
        clickFab(edit);
        runFor(300);

        assertTrue(layout(edit, R.id.userNameEditTIL).isErrorEnabled());
        assertTrue(layout(edit, R.id.userEmailEditTIL).isErrorEnabled());
        assertTrue(layout(edit, R.id.userNumberEditTIL).isErrorEnabled());
        assertFalse(layout(edit, R.id.userSurnameEditTIL).isErrorEnabled());
        // The stored name is unchanged, so invalid input never reached the server.
        assertEquals("Andrew", serverProfile().getFirstName());
        assertTrue(field(edit, R.id.userNameEdit).isEnabled());
    }

    @Test
    public void profileWithoutExtraPhoneIsSaved() {
        EditProfileFragment edit = openProfile(USER_EMAIL, USER_PASSWORD);
        clickFab(edit);
        field(edit, R.id.userSkypeEdit).setText("olena.koval");
        clickFab(edit);
        waitForToast(R.string.success_update_profile_details_msg);
        // This account is read as user id 2.
        assertEquals("olena.koval", profileManager().getUserProfile(2).blockingFirst().getSkype());
    }

    @Test
    public void furtherExtraPhonesSurviveSave() {
        signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
        // Two extra phones are stored first through a copy of the main profile; the wait makes
        // sure the cache holds both before the screen loads.
        UserProfile twoPhones = profileManager().getMainUserProfile().copy();
        twoPhones.setExtraPhoneNumbers(Arrays.asList("+380671112233", "+380672223344"));
        profileManager().updateMainProfile(twoPhones);
        waitFor(() -> profileManager().getMainUserProfile().getExtraPhoneNumbers().size() == 2);
        EditProfileFragment edit = openProfile();
        clickFab(edit);
        field(edit, R.id.userAdditionalNumberEdit).setText("+380673334455");
        clickFab(edit);
        waitForToast(R.string.success_update_profile_details_msg);
        // The single extra-phone field replaces the first number only; the second one from the
        // server survives the save.
        assertEquals(Arrays.asList("+380673334455", "+380672223344"), serverProfile().getExtraPhoneNumbers());
    }

    @Test
    public void emailChangeIsKeptUnlessTaken() {
        EditProfileFragment edit = openProfile();
        clickFab(edit);
        // This email belongs to the other account, so the first save fails with the common error.
        field(edit, R.id.userEmailEdit).setText(USER_EMAIL);
        clickFab(edit);
        waitForToast(R.string.common_error_msg);
        field(edit, R.id.userEmailEdit).setText("andrew@church.test");
        clickFab(edit);
        waitForToast(R.string.success_update_profile_details_msg);
        assertEquals("andrew@church.test", serverProfile().getEmail());

        // Going to the dashboard and back makes showProfile rebuild the screen from stored data.
        main.drawer.setSelection(MainActivity.DASHBOARD_ID, true);
        runFor(50);
        assertEquals("andrew@church.test", field(showProfile(), R.id.userEmailEdit).getText().toString());
    }

    @Test
    public void failedDetailsSaveWithAPickedPhotoIsReportedAndCanBeRetried() throws Exception {
        EditProfileFragment edit = openProfile();
        clickFab(edit);
        field(edit, R.id.userEmailEdit).setText(USER_EMAIL);
        // The photo is handed straight to the presenter, bypassing the picker, so the failing save
        // covers both details and photo.
        edit.presenter.onPhotoPicked(File.createTempFile("avatar", ".jpg"));
        clickFab(edit);
        waitForToast(R.string.common_error_msg);
        assertTrue(field(edit, R.id.userEmailEdit).isEnabled());

        field(edit, R.id.userEmailEdit).setText("andrew@church.test");
        clickFab(edit);
        // Waits on the stored email rather than a toast, as the photo upload may post its own
        // message.
        waitFor(() -> "andrew@church.test".equals(serverProfile().getEmail()));
    }

    @Test
    public void failedSaveKeepsEditsForRetry() throws Exception {
        EditProfileFragment edit = openProfile();
        clickFab(edit);
        field(edit, R.id.userNameEdit).setText("Andrii");
        // Stopping the server makes the save fail, and the cached profile must keep the old name.
        server.stop();
        clickFab(edit);
        waitForToast(R.string.common_error_msg);
        assertEquals("Andrew", profileManager().getMainUserProfile().getFirstName());

        server = StubServer.start(StubServer.DEFAULT_PORT);
        // A fresh server needs a fresh session.
        signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
        // The typed name is still in the field, so tapping again resends it.
        clickFab(edit);
        waitForToast(R.string.success_update_profile_details_msg);
        assertEquals("Andrii", serverProfile().getFirstName());
    }

    @Test
    public void cameraPhotoIsCroppedUploadedAndShownFromTheServer() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EditProfileFragment edit = openProfile();
        clickFab(edit);

        edit.getView().findViewById(R.id.userAvatarEdit).performClick();
        runFor(50);
        ShadowActivity shadowMain = shadowOf(main);
        ShadowActivity.IntentForResult pick = shadowMain.getNextStartedActivityForResult();
        // With the camera permission granted, the picker is a chooser.
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        // An 800 by 600 all-blue bitmap, so the later pixel check can tell it apart.
        Bitmap photo = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        shadowMain.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));

        ShadowActivity.IntentForResult crop = shadowMain.getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The cropper is built as a real activity from the intent the fragment started.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(1)).getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // The cropper's result is returned to main as if the cropping activity had closed.
        shadowMain.receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        runFor(50);

        clickFab(edit);
        waitForToast(R.string.success_update_photo_msg);
        String image = serverProfile().getImage();
        assertNotNull(image);
        // The uploaded image path names user 1 and a cropped file.
        assertTrue(image, image.contains("/media/users/1/cropped_"));
        assertEquals(image, profileManager().getMainUserProfile().getImage());

        // Reopened, the avatar is the blue photo fetched back from the server's URL.
        ImageView avatar = openProfile().getView().findViewById(R.id.userAvatarEdit);
        waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable
                && Color.blue(((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(10, 10)) > 200);
    }

    @Test
    public void cancelledGalleryPickLeavesNothingToSave() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EditProfileFragment edit = openProfile();
        clickFab(edit);
        edit.getView().findViewById(R.id.userAvatarEdit).performClick();
        runFor(50);
        ShadowActivity shadowMain = shadowOf(main);
        ShadowActivity.IntentForResult pick = shadowMain.getNextStartedActivityForResult();
        // Without the camera permission only the gallery is offered.
        assertNull(pick.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS));
        // The chooser wraps a pick intent as its main intent.
        assertEquals(Intent.ACTION_PICK, ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        shadowMain.receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        // A cancelled pick starts no cropper.
        assertNull(shadowMain.getNextStartedActivityForResult());
        clickFab(edit);
        runFor(300);
        // With nothing changed and no photo, the save sends nothing and the screen stays in edit
        // mode.
        assertNull(serverProfile().getImage());
        assertTrue(field(edit, R.id.userNameEdit).isEnabled());
    }
}
