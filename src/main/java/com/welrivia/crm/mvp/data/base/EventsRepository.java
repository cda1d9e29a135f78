package com.welrivia.crm.mvp.data.base;

import com.welrivia.crm.mvp.model.network.events.TicketDetailsResponse;
import com.welrivia.crm.mvp.model.network.events.TicketListResponse;

import io.reactivex.Observable;

/**
 * Event ticket data source; getEventTicket takes the ticket code alongside the event id.
 */
public interface EventsRepository {

    Observable<TicketListResponse> getAllEvents();

    Observable<TicketDetailsResponse> getEventTicket(Integer eventId, String ticketCode);
}
