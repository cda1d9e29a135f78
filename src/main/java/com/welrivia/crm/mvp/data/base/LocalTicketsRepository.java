package com.welrivia.crm.mvp.data.base;

import com.welrivia.crm.mvp.model.network.events.TicketDetailsResponse;

/**
 * Synchronous on-device ticket store keyed by int ticket id.
 */
public interface LocalTicketsRepository {

    TicketDetailsResponse getEventTicket(int ticketId);

    void saveEventTicket(TicketDetailsResponse ticket);

    void removeEventTicket(int ticketId);

}
