/*
 * Tests the church report details screen against the stub server. open signs in as the admin,
 * builds the launch intent through ChurchRepDetailsActivity.startActivity and launches the intent
 * it recorded; openLoaded also waits for the content and its date. The floating button switches a
 * submitted report into edit mode and, pressed again, saves it. serverReport then reads the report
 * back over HTTP with the profile's token, so the assertions see what the server stored rather
 * than what the screen shows. Back and the up arrow leave at once when nothing changed and ask
 * first otherwise.
 */
package com.welrivia.crm.mvp.view.fragment.church_reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrivia.crm.R;
import com.welrivia.crm.ServerTestBase;
import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchReportItemResponse;
import com.welrivia.crm.mvp.view.ChurchRepDetailsActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The church report details screen: viewing, editing a submitted report, submitting an open one,
 * the unsaved-changes dialog and the states the server's report puts it in.
 */
public class ChurchRepDetailsTest extends ServerTestBase {

    private ChurchRepDetailsActivity open(Integer reportId) {
        signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
        // A null id leaves the item null; the last test uses this for the no-report case.
        ChurchReportItemResponse item = null;
        if (reportId != null) {
            item = new ChurchReportItemResponse();
            item.setId(reportId);
        }
        ChurchRepDetailsActivity.startActivity(app(), item);
        // The helper started the activity from the application context, and the shadow hands back
        // that recorded intent, so the test launches exactly what the app built.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return launch(ChurchRepDetailsActivity.class, intent);
    }

    private ChurchRepDetailsActivity openLoaded(int reportId) {
        ChurchRepDetailsActivity details = open(reportId);
        // The date must be non-empty as well as the content being visible, so the wait ends only
        // once report values are in the fields.
        waitFor(() -> details.findViewById(R.id.church_rep_det_content_container).getVisibility() == View.VISIBLE
                && !text(details, R.id.church_rep_det_date_et).isEmpty());
        return details;
    }

    private static String text(ChurchRepDetailsActivity details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    private static EditText edit(ChurchRepDetailsActivity details, int id) {
        return details.findViewById(id);
    }

    private static View fab(ChurchRepDetailsActivity details) {
        return details.findViewById(R.id.fab_edit);
    }

    private JsonObject serverReport(int id) throws Exception {
        // Uses its own OkHttpClient with the token from the profile manager, so it reads the
        // server's copy directly and not through the app.
        Request request = new Request.Builder()
                .url("http://localhost:" + server.getPort() + "/api/events/church_reports/" + id + "/")
                .header("Authorization", "Token " + profileManager().getMainProfileToken())
                .build();
        // try-with-resources closes the response once its body has been read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void submittedReportIsShownReadOnlyWithItsCurrency() {
        ChurchRepDetailsActivity details = openLoaded(6);

        assertEquals("North Church", details.getSupportActionBar().getSubtitle());
        assertEquals("05.05.2024", text(details, R.id.church_rep_det_date_et));
        assertEquals("64", text(details, R.id.church_rep_det_people_all_et));
        assertEquals("2", text(details, R.id.church_rep_det_people_new_et));
        assertEquals("Baptism service", text(details, R.id.church_rep_det_people_comment_et));
        assertEquals("700.00", text(details, R.id.church_rep_det_money_all_tithe));
        assertEquals("150.00", text(details, R.id.church_rep_det_money_15_percent_transfer));
        // The money title carries the report's currency; report 3 below shows a different one.
        assertEquals("Money\n($ USD)", text(details, R.id.church_rep_det_money_title));
        // A submitted report's fields start disabled, and the button is what switches them on.
        assertFalse(edit(details, R.id.church_rep_det_people_all_et).isEnabled());
        assertEquals(View.VISIBLE, fab(details).getVisibility());

        // Back with nothing changed leaves at once.
        details.onBackPressed();
        assertTrue(details.isFinishing());
    }

    @Test
    public void editingASubmittedReportSavesItOnTheServer() throws Exception {
        ChurchRepDetailsActivity details = openLoaded(6);
        // The first press enters edit mode.
        fab(details).performClick();
        assertTrue(edit(details, R.id.church_rep_det_people_all_et).isEnabled());

        edit(details, R.id.church_rep_det_people_all_et).setText("70");
        edit(details, R.id.church_rep_det_money_all_tithe).setText("5325.50");
        edit(details, R.id.church_rep_det_money_donations).setText("1940");
        // The three changed fields are processed during runFor before the transfer is read:
        // 5325.50 plus 1940 is 7265.50, whose 15% is 1089.825, shown rounded up to 1089.83.
        runFor(100);
        // The 15% transfer follows tithes and donations, decimals kept: (5325.50 + 1940) * 0.15.
        assertEquals("1089.83", text(details, R.id.church_rep_det_money_15_percent_transfer));
        // The second press, made in edit mode, saves.
        fab(details).performClick();

        // Saving a submitted report is an update with its own toast text; compare the submitted
        // message below.
        waitFor(() -> "The report has been updated.".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = serverReport(6);
        assertEquals(70, saved.get("total_peoples").getAsInt());
        // The server keeps the tithe and the transfer as two-decimal strings that match the
        // screen, and the untouched comment is sent unchanged.
        assertEquals("5325.50", saved.get("total_tithe").getAsString());
        assertEquals("1089.83", saved.get("transfer_payments").getAsString());
        assertEquals("Baptism service", saved.get("comment").getAsString());
        // After the save, the fields are disabled again.
        assertFalse(edit(details, R.id.church_rep_det_people_all_et).isEnabled());
        // The save is the new baseline: back leaves without asking.
        details.onBackPressed();
        assertTrue(details.isFinishing());
    }

    @Test
    public void dateIsPickedWithinTheReportsWeekAndSaved() throws Exception {
        ChurchRepDetailsActivity details = openLoaded(6);
        fab(details).performClick();
        // Tapping the date field in edit mode opens the picker read below.
        details.findViewById(R.id.church_rep_det_date_et).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // 05.05.2024 is a Sunday: the picker offers that week only.
        assertEquals("05.05.2024", new java.text.SimpleDateFormat("dd.MM.yyyy")
                .format(new java.util.Date(picker.getDatePicker().getMinDate())));
        // The minimum and maximum are six days apart, so the picker covers exactly one seven-day
        // week starting on the report's date.
        assertEquals("11.05.2024", new java.text.SimpleDateFormat("dd.MM.yyyy")
                .format(new java.util.Date(picker.getDatePicker().getMaxDate())));
        // DatePicker months are zero-based, so the month argument is one below the month shown in
        // the field.
        picker.getDatePicker().updateDate(2024, 4, 8);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runFor(100);
        assertEquals("08.05.2024", text(details, R.id.church_rep_det_date_et));

        fab(details).performClick();
        waitFor(() -> "The report has been updated.".equals(ShadowToast.getTextOfLatestToast()));
        // The server stores the date in the same day.month.year form that the field shows.
        assertEquals("08.05.2024", serverReport(6).get("date").getAsString());
    }

    @Test
    public void fillingInAnOpenReportSubmitsIt() throws Exception {
        ChurchRepDetailsActivity details = openLoaded(3);
        // An open report starts in edit mode; its empty comment shows the hint.
        assertTrue(edit(details, R.id.church_rep_det_people_all_et).isEnabled());
        // The comment field's text equals the hint string, yet after submitting the server's
        // comment is JSON null, so that text is not sent as a comment.
        assertEquals(details.getString(R.string.church_rep_comment_hint),
                text(details, R.id.church_rep_det_people_comment_et));
        assertEquals("Money\n(₴ UAH)", text(details, R.id.church_rep_det_money_title));

        edit(details, R.id.church_rep_det_people_all_et).setText("140");
        edit(details, R.id.church_rep_det_people_new_et).setText("5");
        edit(details, R.id.church_rep_det_money_donations).setText("200");
        runFor(100);
        // For an open report the button submits rather than updates, as the toast below shows.
        fab(details).performClick();

        waitFor(() -> "The report has been submitted.".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = serverReport(3);
        // Status 2 is what the server holds once the report has been submitted.
        assertEquals(2, saved.get("status").getAsInt());
        assertEquals(140, saved.get("total_peoples").getAsInt());
        assertEquals(5, saved.get("total_new_peoples").getAsInt());
        assertEquals("200.00", saved.get("total_donations").getAsString());
        // The date was never touched, so the report's own date is what gets submitted.
        assertEquals("19.05.2024", saved.get("date").getAsString());
        assertTrue(saved.get("comment").isJsonNull());
    }

    @Test
    public void backWithUnsavedChangesAsksFirst() {
        ChurchRepDetailsActivity details = openLoaded(6);
        fab(details).performClick();
        // This one changed comment is enough to count as unsaved.
        edit(details, R.id.church_rep_det_people_comment_et).setText("Changed");
        runFor(100);

        // The toolbar's up arrow goes the way of back.
        details.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
        // The up arrow brings up the same prompt as back and does not finish the activity yet.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertFalse(details.isFinishing());

        // The negative button closes the prompt and keeps both the activity and the typed text.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        runFor(50);
        assertFalse(dialog.isShowing());
        assertFalse(details.isFinishing());
        assertEquals("Changed", text(details, R.id.church_rep_det_people_comment_et));

        // Back asks again, and this time the positive button discards the edit and finishes.
        details.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runFor(50);
        assertTrue(details.isFinishing());
    }

    @Test
    public void aCommentTypedWhereThereWasNoneCountsAsAChange() {
        ChurchRepDetailsActivity details = openLoaded(3);
        // No button press is needed here; real text in place of the hint makes back prompt instead
        // of leaving.
        edit(details, R.id.church_rep_det_people_comment_et).setText("Youth evening");
        runFor(100);

        details.onBackPressed();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertFalse(details.isFinishing());
    }

    @Test
    public void failedSaveKeepsTheEditsAndOffersARetry() throws Exception {
        ChurchRepDetailsActivity details = openLoaded(6);
        fab(details).performClick();
        edit(details, R.id.church_rep_det_people_all_et).setText("99");
        runFor(100);
        // With the stub server stopped, the next save fails.
        server.stop();

        fab(details).performClick();
        // The failure toast appears while the typed value and edit mode stay, so the user can
        // press save again.
        waitFor(() -> details.getString(R.string.save_changed_data_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("99", text(details, R.id.church_rep_det_people_all_et));
        assertTrue(edit(details, R.id.church_rep_det_people_all_et).isEnabled());
        // Restarts the stub server on the same port and stores it back in the server field.
        server = com.welrivia.crm.stub.server.StubServer.start(server.getPort());
    }

    @Test
    public void expiredReportOpensForFillingIn() {
        // Report 4 is expired, yet it opens for filling in: editable, with the button shown.
        ChurchRepDetailsActivity details = openLoaded(4);
        assertEquals("12.05.2024", text(details, R.id.church_rep_det_date_et));
        assertTrue(edit(details, R.id.church_rep_det_people_all_et).isEnabled());
        assertEquals(View.VISIBLE, fab(details).getVisibility());
    }

    @Test
    public void unknownMissingOrOfflineReportShowsTheEmptyState() {
        // An id the server does not know shows the not-found message in the empty view, with the
        // content hidden.
        ChurchRepDetailsActivity details = open(999);
        TextView empty = details.findViewById(R.id.base_empty_view);
        waitFor(() -> empty.getVisibility() == View.VISIBLE
                && details.getString(R.string.church_rep_det_not_found).equals(empty.getText().toString()));
        assertEquals(View.GONE, details.findViewById(R.id.church_rep_det_content_container).getVisibility());

        // With no item at all, the screen shows common_no_data and starts no other activity.
        ChurchRepDetailsActivity none = open(null);
        TextView noneEmpty = none.findViewById(R.id.base_empty_view);
        waitFor(() -> noneEmpty.getVisibility() == View.VISIBLE);
        assertEquals(none.getString(R.string.common_no_data), noneEmpty.getText().toString());
        assertNull(shadowOf(none).getNextStartedActivity());

        // Offline, nothing is loaded: the empty state asks to turn the network on.
        shadowOf((android.net.ConnectivityManager) app().getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // With no active network info, the screen shows the turn-on-internet message instead of
        // loading; runFor(200) takes the place of waitFor here, so the message must be set within
        // that time.
        ChurchRepDetailsActivity offline = open(6);
        runFor(200);
        assertEquals(offline.getString(R.string.turn_on_internet), text(offline, R.id.base_empty_view));
        assertEquals(View.GONE, offline.findViewById(R.id.church_rep_det_content_container).getVisibility());
    }
}
