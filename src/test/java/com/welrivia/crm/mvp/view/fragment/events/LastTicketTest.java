/*
 * Tests the last ticket screen that the main screen's drawer opens. openFromDrawer selects the
 * drawer item and waits until a LastTicketFragment with a view fills the container. Online, it
 * shows the signed-in user's latest ticket with its QR image. Once a ticket has loaded, a later
 * launch shows it again when the server is stopped, whether the device also reports no network or
 * not. With no ticket offline, or for a child profile without tickets, it shows the "no last
 * ticket" text. Tests that stop the server restart it on the default port at their end.
 */
package com.welrivia.crm.mvp.view.fragment.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrivia.crm.R;
import com.welrivia.crm.ServerTestBase;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.fragment.LastTicketFragment;
import com.welrivia.crm.stub.server.StubServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The drawer's last ticket screen, hosted by MainActivity. */
public class LastTicketTest extends ServerTestBase {

    /**
     * The fragment is looked up again after the wait, because the container only holds it once the
     * drawer's switch has run.
     */
    private static LastTicketFragment openFromDrawer(MainActivity main) {
        main.drawer.setSelection(MainActivity.LAST_TICKET_ID, true);
        waitFor(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.vContainer);
            return f instanceof LastTicketFragment && f.getView() != null;
        });
        return (LastTicketFragment) main.getSupportFragmentManager().findFragmentById(R.id.vContainer);
    }

    private static TextView view(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    /**
     * Clears the active network so the app treats the device as offline. The stub server is not
     * touched.
     */
    private void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void drawerItemShowsTheUsersLatestTicket() {
        signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
        MainActivity main = launch(MainActivity.class);
        LastTicketFragment ticket = openFromDrawer(main);

        // The ticket loads asynchronously, so the test waits for its number before reading the
        // other views.
        waitFor(() -> "T-2001".equals(view(ticket, R.id.barcode_num).getText().toString()));
        assertEquals(main.getString(R.string.last_ticket_fragment_title), main.getSupportActionBar().getTitle());
        assertEquals("Autumn Leaders Summit", view(ticket, R.id.ticket_title).getText().toString());
        assertEquals("Andrew", view(ticket, R.id.ticket_det_first_name_et).getText().toString());
        assertEquals("+380501112233", view(ticket, R.id.ticket_det_phone_et).getText().toString());
        ImageView qr = ticket.getView().findViewById(R.id.barcode);
        // The QR image is already a bitmap when the number shows, so it is asserted without
        // waiting.
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void offlineTheSavedTicketIsShownWithANotice() throws Exception {
        // The plain user is signed in here, so the saved ticket is that user's latest one.
        signIn(USER_EMAIL, USER_PASSWORD);
        MainActivity first = launch(MainActivity.class);
        LastTicketFragment online = openFromDrawer(first);
        waitFor(() -> "T-1002".equals(view(online, R.id.barcode_num).getText().toString()));

        // Stops the server and reports no network, so the second launch can only show the ticket
        // saved during the first.
        server.stop();
        goOffline();
        MainActivity main = launch(MainActivity.class);
        // The dashboard shown first gives its own offline notice.
        runFor(1000);
        ShadowToast.reset();
        LastTicketFragment ticket = openFromDrawer(main);
        waitFor(() -> "T-1002".equals(view(ticket, R.id.barcode_num).getText().toString()));
        // The offline notice has been shown by the time the ticket appears, so it is asserted
        // without waiting.
        assertTrue(ShadowToast.showedToast(main.getString(R.string.data_is_offline)));
        assertEquals("Summer Summit", view(ticket, R.id.ticket_title).getText().toString());
        assertEquals(View.VISIBLE, ticket.getView().findViewById(R.id.ticket_det_c).getVisibility());
        assertEquals(View.GONE, ticket.getView().findViewById(R.id.base_progress_bar).getVisibility());
        server = StubServer.start(StubServer.DEFAULT_PORT);
    }

    @Test
    public void serverDownKeepsTheSavedTicket() throws Exception {
        signIn(USER_EMAIL, USER_PASSWORD);
        LastTicketFragment online = openFromDrawer(launch(MainActivity.class));
        waitFor(() -> "T-1002".equals(view(online, R.id.barcode_num).getText().toString()));

        server.stop();
        // Here the network is still reported as connected, so the request is made and fails.
        // Clearing the HTTP cache keeps a cached response from answering it.
        clearHttpCache();
        LastTicketFragment ticket = openFromDrawer(launch(MainActivity.class));
        // Waits for the load to end, then checks that the failed request left the saved ticket in
        // place and did not switch to the empty view.
        waitFor(() -> ticket.getView().findViewById(R.id.base_progress_bar).getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, ticket.getView().findViewById(R.id.ticket_det_c).getVisibility());
        assertEquals(View.GONE, view(ticket, R.id.base_empty_view).getVisibility());
        assertEquals("T-1002", view(ticket, R.id.barcode_num).getText().toString());
        server = StubServer.start(StubServer.DEFAULT_PORT);
    }

    @Test
    public void offlineWithoutSavedTicketSaysThereIsNone() {
        signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
        // No ticket was loaded earlier in this test, so going offline leaves nothing to show.
        goOffline();
        MainActivity main = launch(MainActivity.class);
        LastTicketFragment ticket = openFromDrawer(main);

        assertEquals(View.VISIBLE, view(ticket, R.id.base_empty_view).getVisibility());
        assertEquals(main.getString(R.string.no_last_ticket), view(ticket, R.id.base_empty_view).getText().toString());
        assertEquals(View.GONE, ticket.getView().findViewById(R.id.ticket_det_c).getVisibility());
    }

    @Test
    public void childProfileWithoutTicketsSaysThereIsNone() {
        signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
        // Switching to child profile 3 before launch makes the screen load that profile's tickets,
        // which the seed leaves empty.
        profileManager().trySwitchChildProfile(3);
        MainActivity main = launch(MainActivity.class);
        LastTicketFragment ticket = openFromDrawer(main);

        // The answer comes from the server, so the test waits for the empty view to appear.
        waitFor(() -> view(ticket, R.id.base_empty_view).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.no_last_ticket), view(ticket, R.id.base_empty_view).getText().toString());
        assertEquals(View.GONE, ticket.getView().findViewById(R.id.ticket_det_c).getVisibility());
    }
}
