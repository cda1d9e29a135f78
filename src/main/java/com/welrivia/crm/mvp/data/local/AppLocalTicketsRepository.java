/*
 * Keeps event tickets for offline use in the list that OfflineHelper.EventTickets loads and saves,
 * looked up by event id. A lookup scans the loaded list for the first matching id. A save first
 * removes any ticket with the same id and then appends the new one, so each write rewrites the
 * whole stored list. An event id of 0 means no event: lookups return null and writes do nothing.
 */
package com.welrivia.crm.mvp.data.local;

import com.welrivia.crm.mvp.data.base.LocalTicketsRepository;
import com.welrivia.crm.mvp.model.network.events.TicketDetailsResponse;
import com.welrivia.crm.utils.OfflineHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AppLocalTicketsRepository implements LocalTicketsRepository {

    /**
     * Sentinel id checked by all three public methods before the stored list is loaded.
     */
    private static final int NO_EVENT_ID = 0;

    @Inject
    public AppLocalTicketsRepository() {

    }

    @Override
    public TicketDetailsResponse getEventTicket(int eventId) {
        return findTicket(eventId);
    }

    private TicketDetailsResponse findTicket(int eventId) {
        if (eventId == NO_EVENT_ID) {
            return null;
        }
        List<TicketDetailsResponse> tickets = OfflineHelper.EventTickets.load();
        // Linear scan that returns the first ticket with the requested id, or null when none
        // matches.
        for (TicketDetailsResponse response : tickets) {
            if (response.getEventId() == eventId) {
                return response;
            }
        }
        return null;
    }

    @Override
    public void removeEventTicket(int eventId) {
        if (eventId == NO_EVENT_ID) {
            return;
        }
        List<TicketDetailsResponse> tickets = OfflineHelper.EventTickets.load();
        List<TicketDetailsResponse> toRemove = new ArrayList<>();
        for (TicketDetailsResponse response : tickets) {
            if (response.getEventId() == eventId) {
                toRemove.add(response);
                // Only the first matching ticket is collected. The list is saved again only when
                // something was found, so a miss causes no write.
                break;
            }
        }
        if (!toRemove.isEmpty()) {
            tickets.removeAll(toRemove);
            OfflineHelper.EventTickets.save(tickets);
        }
    }

    @Override
    public void saveEventTicket(TicketDetailsResponse response) {
        if (response.getEventId() == NO_EVENT_ID) {
            return;
        }
        // Removal does its own load and save, so the list is loaded afresh on the next line.
        // Example: with [A(5), B(7)] stored, saving A2(5) saves [B] and then [B, A2], moving the
        // replaced ticket to the end.
        removeEventTicket(response.getEventId());
        List<TicketDetailsResponse> tickets = OfflineHelper.EventTickets.load();
        tickets.add(response);
        OfflineHelper.EventTickets.save(tickets);
    }
}
