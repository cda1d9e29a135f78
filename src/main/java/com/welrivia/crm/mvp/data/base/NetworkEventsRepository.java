/*
 * Extends EventsRepository with a ticket call wrapped in Retrofit's Response, which keeps the HTTP
 * status and error body visible, and adds a call for the last ticket.
 */
package com.welrivia.crm.mvp.data.base;

import com.welrivia.crm.mvp.model.network.LastTicketResponse;
import com.welrivia.crm.mvp.model.network.events.TicketDetailsResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public interface NetworkEventsRepository extends EventsRepository {

    Observable<Response<TicketDetailsResponse>> getEventTicketResponse(Integer eventId, String ticketCode);
    Observable<LastTicketResponse> getLastTicket();
}
