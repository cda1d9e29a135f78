/*
 * Shared helpers for the dashboard tests, built on ServerTestBase's sign-in, launch and wait
 * methods. The static helpers drive the UI: they wait for the progress bar to hide, read view
 * visibility and the toolbar subtitle, open the month filter popup and pick a month, fire the
 * swipe refresh listener, and read or select spinner entries. submitChurchReport changes the stub
 * server directly over HTTP. It logs in to get a token, then posts the report with that token, so
 * a test can alter server data independently of the app.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Spinner;

import com.welrivia.crm.R;
import com.welrivia.crm.ServerTestBase;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Helpers for the dashboard screens: waiting for a load, the month filter popup and the
 * pull-to-refresh gesture.
 */
abstract class DashboardTestBase extends ServerTestBase {

    /** Waits until the fragment's progress view is gone, i.e. its load has finished. */
    static void waitLoaded(Fragment fragment) {
        // Relies on every dashboard fragment showing base_progress_bar while loading. The fragment
        // must already have a view.
        waitFor(() -> fragment.getView().findViewById(R.id.base_progress_bar).getVisibility() != View.VISIBLE);
    }

    static int visibility(Fragment fragment, int id) {
        return fragment.getView().findViewById(id).getVisibility();
    }

    /**
     * Returns null when no subtitle is set, so tests can compare against an absent subtitle.
     */
    static String subtitle(Activity activity) {
        CharSequence subtitle = ((AppCompatActivity) activity).getSupportActionBar().getSubtitle();
        return subtitle == null ? null : subtitle.toString();
    }

    /** Taps the filter item of the toolbar and returns the month filter popup it shows. */
    static PopupWindow openMonthFilter(Activity activity) {
        // Clicking the toolbar item is what shows the popup. It is then taken as the application's
        // most recent popup window.
        shadowOf(activity).clickMenuItem(R.id.sort_action);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    /** Chooses a month through the popup's date picker, then closes the popup with its OK button. */
    static void pickMonth(Activity activity, Fragment fragment, int year, int month) {
        PopupWindow popup = openMonthFilter(activity);
        popup.getContentView().findViewById(R.id.sort_choice_set_month).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Converts the 1-based month to the picker's zero-based one, so month 5 becomes
        // updateDate(year, 4, 1). The day is always the 1st.
        dialog.getDatePicker().updateDate(year, month - 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's positive button starts a reload. The short run gives that reload a chance
        // to start before waitLoaded polls for the progress bar to hide.
        runFor(50);
        waitLoaded(fragment);
        // The popup's OK is pressed only after the load, and the popup must then be closed.
        popup.getContentView().findViewById(R.id.sort_btn_ok).performClick();
        assertTrue(!popup.isShowing());
    }

    /** Pulls to refresh: the layout gives its listener the gesture's end as the user would. */
    static void pullToRefresh(Fragment fragment) throws Exception {
        SwipeRefreshLayout layout = fragment.getView().findViewById(R.id.swipe_refresh_layout);
        // SwipeRefreshLayout keeps its listener in the private field mListener.
        // setRefreshing(true) only shows the spinner without notifying the listener, so onRefresh
        // is called directly through reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        runFor(50);
        // The refresh reloads asynchronously. The short run and waitLoaded let it finish before
        // the caller reads the views.
        waitLoaded(fragment);
    }

    /**
     * Casts each adapter item to String, so the spinner's adapter must hold strings.
     */
    static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            items.add((String) spinner.getAdapter().getItem(i));
        }
        return items;
    }

    static void select(Spinner spinner, String label) {
        // indexOf gives -1 for an absent label, and the assertion message then names the label
        // that is not offered.
        int position = items(spinner).indexOf(label);
        assertTrue(label + " not offered", position >= 0);
        spinner.setSelection(position);
        runFor(100);
    }

    /** Submits a church report on the server as the given user, the way another device would. */
    protected void submitChurchReport(String email, String password, int reportId, String fields) throws Exception {
        // The regex keeps only the value of the "key" field of the login response. (?s) lets it
        // match across line breaks. If no key is present, replaceAll leaves the whole body
        // unchanged.
        String key = call("POST", "rest-auth/login/", null,
                "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}")
                .replaceAll("(?s).*\"key\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        // The fields are wrapped in braces here, so callers pass bare JSON members such as
        // "\"total_peoples\":118".
        call("POST", "api/events/church_reports/" + reportId + "/submit/", key, "{" + fields + "}");
    }

    /**
     * Any status other than 200 fails the test. The "\A" delimiter reads the whole body as one
     * token, and an empty body gives "".
     */
    private String call(String method, String path, String key, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(
                "http://localhost:" + server.getPort() + "/" + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Content-Type", "application/json");
        if (key != null) {
            connection.setRequestProperty("Authorization", "Token " + key);
        }
        // Output is enabled because every call sends a JSON body, and the body is written before
        // the response code is read.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
    }
}
