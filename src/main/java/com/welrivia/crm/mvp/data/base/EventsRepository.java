package com.welrivia.crm.mvp.data.base;

import com.welrivia.crm.mvp.model.network.events.TicketDetailsResponse;
import com.welrivia.crm.mvp.model.network.events.TicketListResponse;

import io.reactivex.Observable;

/**
 * Event ticket data source; getEventTicket takes a cache type string alongside the ticket id.
 */
public interface EventsRepository {

    Observable<TicketListResponse> getAllEvents();

    Observable<TicketDetailsResponse> getEventTicket(Integer ticketId, String cacheType);
}
