/*
 * Tests the events list that the main screen's drawer opens. While signed in, the list shows the
 * seed's two summits in order, and a row click opens the details activity with that event in its
 * extras. With no active network, the list is still shown, with an offline notice. Without a
 * sign-in the server refuses the list, and the screen shows its empty view with no items.
 */
package com.welrivia.crm.mvp.view.fragment.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrivia.crm.R;
import com.welrivia.crm.ServerTestBase;
import com.welrivia.crm.mvp.model.network.events.TicketItemResponse;
import com.welrivia.crm.mvp.view.EventDetailsActivity;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class EventsListTest extends ServerTestBase {

    private static MainActivity showEvents() {
        MainActivity main = launch(MainActivity.class);
        main.drawer.setSelection(MainActivity.EVENTS_ID, true);
        return main;
    }

    /**
     * Returns null until the events fragment has been attached, hence the null checks in the
     * waits.
     */
    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.events_rv);
    }

    /**
     * Reads only the rows currently laid out as children of the RecyclerView, not every adapter
     * item.
     */
    private static List<String> shownTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.event_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void openSummitsAreListedAndARowOpensItsEvent() {
        signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
        MainActivity main = showEvents();
        // Both rows must be laid out before the titles and dates are read.
        waitFor(() -> list(main) != null && list(main).getChildCount() == 2);

        RecyclerView list = list(main);
        assertEquals(main.getString(R.string.events_title), main.getSupportActionBar().getTitle());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(List.of("Summer Summit", "Autumn Leaders Summit"), shownTitles(list));
        assertEquals("20.06.2024 - 23.06.2024", ((TextView) list.getChildAt(0)
                .findViewById(R.id.event_time_period_tv)).getText().toString());

        list.getChildAt(1).performClick();
        Activity details = follow(main);
        assertTrue(details instanceof EventDetailsActivity);
        // The second row carries the event with id 2 and its own ticket title in the parcelable
        // extra.
        TicketItemResponse event = details.getIntent().getExtras().getParcelable(Constants.EVENT_ITEM);
        assertEquals(Integer.valueOf(2), event.getId());
        assertEquals("Leaders Summit ticket", event.getTicketTitle());
    }

    @Test
    public void listLoadedWithoutAConnectionIsShownWithANotice() {
        signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline while the stub server still runs.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = launch(MainActivity.class);
        // The dashboard shown first gives its own offline notice.
        runFor(1000);
        // Clears the dashboard's toasts, so the wait below only sees the notice given by the
        // events screen.
        ShadowToast.reset();
        main.drawer.setSelection(MainActivity.EVENTS_ID, true);

        waitFor(() -> ShadowToast.showedToast(main.getString(R.string.data_is_offline)));
        waitFor(() -> list(main).getChildCount() == 2);
        assertEquals(List.of("Summer Summit", "Autumn Leaders Summit"), shownTitles(list(main)));
    }

    @Test
    public void failedLoadShowsNoData() {
        // Not signed in: the server refuses the list.
        MainActivity main = showEvents();
        waitFor(() -> list(main) != null);
        // The empty view belongs to the fragment in the main container, which at this point shows
        // the events list.
        View empty = main.getSupportFragmentManager().findFragmentById(R.id.vContainer).getView()
                .findViewById(R.id.base_empty_view);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.common_no_data), ((TextView) empty).getText().toString());
        // A refused load leaves the adapter with no items.
        assertEquals(0, list(main).getAdapter().getItemCount());
    }
}
