/*
 * Drives the meet report details activity through whole user flows: each test signs in, opens a
 * report by id, works its counts, attendee rows, photo picker and edit button, then opens the same
 * report again to check what was kept. openReport launches the activity from a report holding
 * nothing but its id and blocks until the loaded content shows, so every read after it sees
 * fetched data. The helpers idle the main looper after each UI action so that posted work finishes
 * before the next assertion. Saves made earlier in a test are what a later openReport of the same
 * id reads back.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welrivia.crm.R;
import com.welrivia.crm.ServerTestBase;
import com.welrivia.crm.mvp.model.network.meet_reports.listing.MeetReportResponse;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.MeetRepDetailsActivity;
import com.welrivia.crm.mvp.view.PreviewImageActivity;
import com.welrivia.crm.mvp.view.fragment.meet_reports.details.CurrencySpinnerView;
import com.welrivia.crm.mvp.view.fragment.meet_reports.unsubmit.MeetRepUnsubmitFragment;
import com.welrivia.crm.utils.Constants;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The details screen of one home group report: view, attendees, photo, submit, edit and leave. */
public class MeetRepDetailsTest extends ServerTestBase {

    /**
     * Gson builds the extra from a JSON literal with just the id, e.g. 3 gives {"id":3}, so
     * everything else on screen must come from the activity's own load; the wait needs both the
     * visible container and a non-empty date field because either can be true before the data
     * arrives.
     */
    private MeetRepDetailsActivity openReport(int id) {
        MeetReportResponse item = new Gson().fromJson("{\"id\":" + id + "}", MeetReportResponse.class);
        Intent intent = new Intent(app(), MeetRepDetailsActivity.class);
        intent.putExtra(Constants.MEET_REPORT, item);
        MeetRepDetailsActivity details = launch(MeetRepDetailsActivity.class, intent);
        waitFor(() -> details.findViewById(R.id.meet_rep_det_content_container).getVisibility() == View.VISIBLE
                && text(details, R.id.meet_rep_det_date_et).length() > 0);
        return details;
    }

    /**
     * Works for edit fields and buttons alike, as both are TextViews; returns the text as a plain
     * string.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idling the main looper after setText lets any work posted in reaction to the change run
     * before the test's next step reads or taps.
     */
    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView creates its row views only during layout, so the list is measured and laid
     * out here at an exact 1080 by 20000 size, tall enough that every row of a short list is
     * bound; after this, child index matches adapter position.
     */
    private static RecyclerView attends(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.meet_rep_det_attends_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static CheckedTextView attendRow(Activity activity, int position) {
        // Depends on the fresh layout from attends, so position 1 is the second attendee as long
        // as nothing has scrolled.
        return attends(activity).getChildAt(position).findViewById(R.id.full_name_checked_tv);
    }

    /**
     * The same button enters edit mode on a read-only report and saves on an editable one, as the
     * tests tap it once or twice for these cases.
     */
    private static void tapFab(Activity activity) {
        activity.findViewById(R.id.fab_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a photo the way the camera hands one back, with the permissions already granted. */
    private void pickPhotoFromCamera(Activity details) {
        // With the permissions granted beforehand, the click starts the picker directly instead of
        // asking for them first.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        details.findViewById(R.id.meet_rep_det_send_photo_btn).performClick();
        // The started picker is captured, not run; its intent is needed to route the fake result
        // back to the activity.
        ShadowActivity.IntentForResult pick = shadowOf(details).getNextStartedActivityForResult();
        assertNotNull("no picker was started", pick);
        Intent result = new Intent();
        // An 8 by 8 bitmap under the "data" extra is the shape of a camera thumbnail result,
        // enough for the screen to treat a photo as chosen.
        result.putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(details).receiveResult(pick.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportOpenedFromTheListShowsItsFieldsAndTheGroupMembers() {
        signIn(USER_EMAIL, USER_PASSWORD);
        MainActivity main = launch(MainActivity.class);
        main.drawer.setSelection(MainActivity.HOME_GROUPS_REPORTS_ID, true);
        shadowOf(Looper.getMainLooper()).idle();
        // Searches the container fragment's child manager, as the unsubmitted tab sits one level
        // below the fragments of the main activity.
        Fragment unsubmitted = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeetRepContainerFragment) {
                for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                    if (tab instanceof MeetRepUnsubmitFragment) unsubmitted = tab;
                }
            }
        }
        RecyclerView list = unsubmitted.getView().findViewById(R.id.meet_rep_list);
        // Both counts are checked because the click below needs a bound row view, not just adapter
        // data.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.rep_details_btn).performClick();

        Activity details = follow(main);
        assertTrue(details instanceof MeetRepDetailsActivity);
        // Four attendees come with this report; the list fills after the fields, so it gets its
        // own wait.
        waitFor(() -> attends(details).getAdapter().getItemCount() == 4);
        assertEquals("20.05.2024", text(details, R.id.meet_rep_det_date_et));
        assertEquals("Koval Olena", attendRow(details, 0).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.meet_rep_det_send_photo_btn).getVisibility());
        // For this report the donation field is shown and the tithe field is hidden.
        assertEquals(View.VISIBLE, details.findViewById(R.id.meet_rep_det_money_donat_til).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.meet_rep_det_money_tithe_til).getVisibility());
    }

    @Test
    public void submittingAFilledReportWithPhotoStoresItOnTheServer() {
        signIn(USER_EMAIL, USER_PASSWORD);
        MeetRepDetailsActivity details = openReport(3);
        waitFor(() -> attends(details).getAdapter().getItemCount() == 4);

        type(details, R.id.meet_rep_det_people_new_et, "2");
        type(details, R.id.meet_rep_det_people_repentances_et, "1");
        type(details, R.id.meet_rep_det_money_donat_et, "120");
        // Clicking the second row toggles that attendee; the reopened report must show row 1
        // checked and row 2 still unchecked.
        attends(details).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The photo is picked before submitting because a submit without one is refused, as the
        // next test shows.
        pickPhotoFromCamera(details);
        tapFab(details);
        waitFor(() -> "The report has been submitted.".equals(ShadowToast.getTextOfLatestToast()));

        MeetRepDetailsActivity reopened = openReport(3);
        waitFor(() -> attends(reopened).getAdapter().getItemCount() == 4);
        assertEquals("2", text(reopened, R.id.meet_rep_det_people_new_et));
        assertEquals("1", text(reopened, R.id.meet_rep_det_people_repentances_et));
        // Compared as a number because the field may show the amount in another format such as
        // 120.0.
        assertEquals(120.0, Double.parseDouble(text(reopened, R.id.meet_rep_det_money_donat_et)), 0.001);
        assertTrue(attendRow(reopened, 1).isChecked());
        assertFalse(attendRow(reopened, 2).isChecked());
        // Submitted now: opened read-only, with the photo kept.
        assertFalse(reopened.findViewById(R.id.meet_rep_det_people_new_et).isEnabled());
        // Once a photo is stored, the photo button's label switches to the change-photo text.
        assertEquals(reopened.getString(R.string.meet_rep_det_change_photo),
                text(reopened, R.id.meet_rep_det_send_photo_btn));
    }

    @Test
    public void submittingWithoutPhotoIsRefusedWithAMessage() {
        signIn(USER_EMAIL, USER_PASSWORD);
        MeetRepDetailsActivity details = openReport(3);
        type(details, R.id.meet_rep_det_money_donat_et, "50");
        tapFab(details);
        // No success toast is expected here, so a fixed wait gives the refusal time to appear.
        runFor(300);

        String message = ShadowToast.getTextOfLatestToast();
        assertNotNull(message);
        assertTrue(message, message.contains(details.getString(R.string.meet_rep_det_photo_no_selected)));
        // Nothing was sent: the report still opens editable with no donation.
        MeetRepDetailsActivity reopened = openReport(3);
        // A donation that was never sent reads back as zero.
        assertEquals(0.0, Double.parseDouble(text(reopened, R.id.meet_rep_det_money_donat_et)), 0.001);
    }

    @Test
    public void submittedReportOpensReadOnlyAndSavesAnEdit() {
        // A ministry meeting: no photo is asked for.
        signIn(USER_EMAIL, USER_PASSWORD);
        // Report 8 is already submitted, so it opens with fields disabled until the edit button is
        // tapped.
        MeetRepDetailsActivity details = openReport(8);
        EditText newCount = details.findViewById(R.id.meet_rep_det_people_new_et);
        assertEquals("0", newCount.getText().toString());
        assertFalse(newCount.isEnabled());

        tapFab(details);
        assertTrue(newCount.isEnabled());
        type(details, R.id.meet_rep_det_people_new_et, "5");
        // The second tap saves; for a submitted report the toast says updated rather than
        // submitted.
        tapFab(details);
        waitFor(() -> "The report has been updated.".equals(ShadowToast.getTextOfLatestToast()));

        MeetRepDetailsActivity reopened = openReport(8);
        assertEquals("5", text(reopened, R.id.meet_rep_det_people_new_et));
        // The untouched repentances count keeps its stored zero.
        assertEquals("0", text(reopened, R.id.meet_rep_det_people_repentances_et));
    }

    @Test
    public void targetDonationKeepsItsDecimalsWhenSaved() {
        // A marathon with target donations, edited after its submit.
        signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
        MeetRepDetailsActivity details = openReport(4);
        tapFab(details);
        // The typed value has a trailing zero; it comes back as "520.5", so the check is that the
        // half survives, not the exact text.
        type(details, R.id.meet_rep_det_money_target_donat_et, "520.50");
        tapFab(details);
        waitFor(() -> "The report has been updated.".equals(ShadowToast.getTextOfLatestToast()));

        MeetRepDetailsActivity reopened = openReport(4);
        assertEquals("520.5", text(reopened, R.id.meet_rep_det_money_target_donat_et));
    }

    @Test
    public void countsOfANewReportAreTypedAndSubmitted() {
        // A ministry meeting of the leader's group without a church: no photo is asked for.
        signIn(USER_EMAIL, USER_PASSWORD);
        // Report 9 is not yet submitted, so its fields take input at once and a single tap
        // submits.
        MeetRepDetailsActivity details = openReport(9);
        assertEquals("0", text(details, R.id.meet_rep_det_people_new_et));
        type(details, R.id.meet_rep_det_people_new_et, "3");
        type(details, R.id.meet_rep_det_people_repentances_et, "2");
        tapFab(details);
        waitFor(() -> "The report has been submitted.".equals(ShadowToast.getTextOfLatestToast()));

        MeetRepDetailsActivity reopened = openReport(9);
        assertEquals("3", text(reopened, R.id.meet_rep_det_people_new_et));
        assertEquals("2", text(reopened, R.id.meet_rep_det_people_repentances_et));
    }

    @Test
    public void currencySpinnerViewHoldsTheCurrenciesItIsGiven() {
        // The callback is empty because only the item count is checked.
        CurrencySpinnerView view = new CurrencySpinnerView(app(), currency -> { });
        view.setCurrencies(Arrays.asList("UAH", "USD"));
        // The spinner is the view's first child; its count equals the two currencies given.
        assertEquals(2, ((Spinner) view.getChildAt(0)).getCount());
    }

    @Test
    public void pickedPhotoOpensInThePreview() {
        signIn(USER_EMAIL, USER_PASSWORD);
        MeetRepDetailsActivity details = openReport(3);
        pickPhotoFromCamera(details);

        details.findViewById(R.id.meet_rep_det_photo_full_btn).performClick();
        // The preview activity is the next plain start after the picker result.
        Intent preview = shadowOf(details).getNextStartedActivity();
        assertNotNull(preview);
        assertEquals(PreviewImageActivity.class.getName(), preview.getComponent().getClassName());
        // The "image" extra carries a file path; the file must exist in the app's external
        // pictures directory.
        File photo = new File(preview.getStringExtra("image"));
        assertTrue(photo.exists());
        assertTrue(photo.getParentFile().equals(details.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)));
    }

    @Test
    public void leavingWithUnsavedChangesAsksFirst() {
        signIn(USER_EMAIL, USER_PASSWORD);
        MeetRepDetailsActivity details = openReport(3);
        type(details, R.id.meet_rep_det_money_donat_et, "40");

        // With a typed donation pending, back opens a dialog and the activity keeps running.
        details.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertFalse(details.isFinishing());

        // Confirming with the positive button is what lets the activity finish.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(details.isFinishing());
    }

    @Test
    public void leavingUnchangedReportClosesAtOnce() {
        signIn(USER_EMAIL, USER_PASSWORD);
        // Report 1 is opened and left untouched, so back finishes it with no dialog.
        MeetRepDetailsActivity details = openReport(1);
        details.onBackPressed();
        assertTrue(details.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
