/*
 * Tests ticket registration on the event details screen. Each test fixes the device's ANDROID_ID
 * and signs in as the admin. It then launches EventDetailsActivity with an event in its intent
 * extras, the way the events list hands it on. The activity shows either the registration form or
 * the ticket details in one container. The helpers wait until the wanted fragment is there with a
 * view. The tests cover an accepted code, refused codes, reopening a registered ticket with the
 * server stopped, and a launch without an event.
 */
package com.welrivia.crm.mvp.view.fragment.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrivia.crm.R;
import com.welrivia.crm.ServerTestBase;
import com.welrivia.crm.mvp.model.network.events.TicketItemResponse;
import com.welrivia.crm.mvp.view.EventDetailsActivity;
import com.welrivia.crm.stub.server.StubServer;
import com.welrivia.crm.utils.Constants;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class EventTicketTest extends ServerTestBase {

    /** Summer Summit of the seed, as the events list hands it on. */
    private static TicketItemResponse summerSummit() {
        return new TicketItemResponse(1, "20.06.2024", "23.06.2024", "Summer Summit",
                "Four days of teaching and worship", new ArrayList<>(), "Summit club", "1500.00", "1000.00",
                "Summer Summit ticket", "Show the QR code at the entrance", 1);
    }

    @Before
    public void signInOnThisDevice() {
        // A fixed ANDROID_ID keeps the device id the app sends the same in every test, so the
        // seed's ticket bound to another device is refused on this one.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "device-of-test");
        signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
    }

    private static EventDetailsActivity openEvent() {
        Intent intent = new Intent();
        intent.putExtra(Constants.EVENT_ITEM, summerSummit());
        return launch(EventDetailsActivity.class, intent);
    }

    private static Fragment shown(EventDetailsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.event_details_container);
    }

    /**
     * Polls because the container may briefly hold no fragment or a fragment without a view.
     */
    private static RegisterTicketFragment registerScreen(EventDetailsActivity activity) {
        waitFor(() -> shown(activity) instanceof RegisterTicketFragment && shown(activity).getView() != null);
        return (RegisterTicketFragment) shown(activity);
    }

    private static TicketDetailsFragment ticketScreen(EventDetailsActivity activity) {
        waitFor(() -> shown(activity) instanceof TicketDetailsFragment && shown(activity).getView() != null);
        return (TicketDetailsFragment) shown(activity);
    }

    /**
     * The code is typed into the field before the button is clicked, since the button reads the
     * field.
     */
    private static void submitCode(RegisterTicketFragment form, String code) {
        ((EditText) form.getView().findViewById(R.id.reg_code_et)).setText(code);
        form.getView().findViewById(R.id.get_ticket_btn).performClick();
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void rightCodeRegistersTheTicketAndShowsItWithItsQrCode() {
        EventDetailsActivity activity = openEvent();
        RegisterTicketFragment form = registerScreen(activity);
        assertEquals("Summer Summit", activity.getSupportActionBar().getSubtitle());
        assertTrue(shadowOf((android.webkit.WebView) form.getView().findViewById(R.id.explanations_wv))
                .getLastLoadData().data.contains("Show the QR code at the entrance"));

        // The surrounding spaces must not stop the code from being accepted.
        submitCode(form, " 111111 ");
        TicketDetailsFragment ticket = ticketScreen(activity);
        // Success is reported with a toast, and the screen switches to the ticket details.
        assertEquals(activity.getString(R.string.common_success_msg), ShadowToast.getTextOfLatestToast());
        assertEquals("Summer Summit ticket", text(ticket, R.id.ticket_title));
        assertEquals("Andrew", text(ticket, R.id.ticket_det_first_name_et));
        assertEquals("Shepherd", text(ticket, R.id.ticket_det_last_name_et));
        assertEquals("+380501112233", text(ticket, R.id.ticket_det_phone_et));
        ImageView qr = ticket.getView().findViewById(R.id.barcode);
        // The QR image is drawn asynchronously, so the test waits for a bitmap before going on.
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertEquals("T-1001", text(ticket, R.id.barcode_num));
    }

    @Test
    public void refusedCodesShowWhyAndKeepTheForm() {
        EventDetailsActivity activity = openEvent();
        RegisterTicketFragment form = registerScreen(activity);

        // A blank code is refused without a server call. The toast is there at once, so it is
        // asserted without waiting.
        submitCode(form, "   ");
        assertEquals(activity.getString(R.string.incorrect_field_ticket_key_msg), ShadowToast.getTextOfLatestToast());

        submitCode(form, "999999");
        // Server refusals arrive asynchronously, so the test waits until their message appears as
        // the latest toast.
        waitFor(() -> "No ticket with this code for this summit.".equals(ShadowToast.getTextOfLatestToast()));

        // The seed's ticket 333333 is bound to another device: the Device-Id header is checked.
        submitCode(form, "333333");
        waitFor(() -> "This ticket is already registered on another device."
                .equals(ShadowToast.getTextOfLatestToast()));
        // Runs a while longer so that any late switch to the ticket screen would have happened
        // before the form is checked.
        runFor(200);
        assertTrue(shown(activity) instanceof RegisterTicketFragment);
    }

    @Test
    public void registeredTicketOpensAtOnceAndIsShownWhenTheServerCannotBeReached() throws Exception {
        EventDetailsActivity first = openEvent();
        submitCode(registerScreen(first), "111111");
        ticketScreen(first);
        // The first activity is finished so the next launch builds a new screen instead of reusing
        // it.
        first.finish();

        // Only the app's own ticket store may answer, not the HTTP cache.
        clearHttpCache();
        // With the server stopped, the ticket screen must open straight away from the stored
        // ticket rather than after a registration round trip.
        server.stop();
        EventDetailsActivity again = openEvent();
        TicketDetailsFragment ticket = ticketScreen(again);
        assertEquals("T-1001", text(ticket, R.id.barcode_num));
        assertEquals("Andrew", text(ticket, R.id.ticket_det_first_name_et));
        server = StubServer.start(StubServer.DEFAULT_PORT);
    }

    @Test
    public void withoutAnEventNoDataIsShown() {
        // An intent without the EVENT_ITEM extra makes the activity show its no-data view instead
        // of the container.
        EventDetailsActivity activity = launch(EventDetailsActivity.class, new Intent());
        TextView empty = activity.findViewById(R.id.base_empty_view);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(activity.getString(R.string.common_no_data), empty.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.event_details_container).getVisibility());
    }
}
