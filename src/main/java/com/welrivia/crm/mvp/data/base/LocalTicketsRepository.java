package com.welrivia.crm.mvp.data.base;

import com.welrivia.crm.mvp.model.network.events.TicketDetailsResponse;

/**
 * Synchronous on-device ticket store keyed by int event id.
 */
public interface LocalTicketsRepository {

    TicketDetailsResponse getEventTicket(int eventId);

    void saveEventTicket(TicketDetailsResponse ticket);

    void removeEventTicket(int eventId);

}
