/*
 * Opens TestingActivity the way the drawer does and checks what its web view loads. The link is
 * requested for the main user's id even while a child profile is active. A refused request leaves
 * the web view empty and shows a no-data message.
 */
package com.welrivia.crm.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welrivia.crm.R;
import com.welrivia.crm.ServerTestBase;

import org.junit.Test;

/** The testing link, opened from the drawer of the main screen. */
public class TestingScreenTest extends ServerTestBase {

    /**
     * Launches main without waiting; callers sign in first when the test needs a session.
     */
    private static TestingActivity openFromDrawer() {
        MainActivity main = launch(MainActivity.class);
        main.drawer.setSelection(MainActivity.TESTING_ID, true);
        Activity next = follow(main);
        assertTrue(next instanceof TestingActivity);
        return (TestingActivity) next;
    }

    @Test
    public void drawerItemOpensTheTestingLinkOfTheUser() {
        signIn(USER_EMAIL, USER_PASSWORD);
        TestingActivity testing = openFromDrawer();
        WebView web = testing.findViewById(R.id.testing_web_view);

        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // user=2 is the plain user's id.
        assertEquals("http://localhost:8765/testing/start/?user=2", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, testing.findViewById(R.id.base_empty_view).getVisibility());
        assertEquals(testing.getString(R.string.testing_model_name), testing.getSupportActionBar().getTitle());
    }

    @Test
    public void linkIsAskedForTheMainUserWhileAChildProfileIsActive() {
        signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
        // Child profile 3 is made active directly, without the drawer.
        profileManager().trySwitchChildProfile(3);
        TestingActivity testing = openFromDrawer();
        WebView web = testing.findViewById(R.id.testing_web_view);

        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // Still the main user's id 1, not the child's 3.
        assertEquals("http://localhost:8765/testing/start/?user=1", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void refusedRequestShowsNoData() {
        // Without a session the server refuses the call.
        TestingActivity testing = launch(TestingActivity.class);
        TextView empty = testing.findViewById(R.id.base_empty_view);

        // The request has finished only when the progress bar is gone as well as the message
        // shown.
        waitFor(() -> empty.getVisibility() == View.VISIBLE
                && testing.findViewById(R.id.base_progress_bar).getVisibility() == View.GONE);
        assertEquals(testing.getString(R.string.common_no_data), empty.getText().toString());
        assertEquals(View.GONE, testing.findViewById(R.id.testing_web_view).getVisibility());
        // The web view never received a URL.
        assertEquals(null, shadowOf((WebView) testing.findViewById(R.id.testing_web_view)).getLastLoadedUrl());
    }
}
