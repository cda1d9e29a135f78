/*
 * Event ticket operations; both ticket calls report through AppEventsUseCase.GetTicketResult, a
 * type nested in an implementing class.
 */
package com.welrivia.crm.mvp.data.base;

import com.welrivia.crm.mvp.data.AppEventsUseCase;
import com.welrivia.crm.mvp.model.network.LastTicketResponse;
import com.welrivia.crm.mvp.model.network.events.TicketListResponse;

import io.reactivex.Observable;

public interface EventsUseCase {

    Observable<TicketListResponse> getAllEvents();
    Observable<LastTicketResponse> getLastTicket();
    /**
     * Returns synchronously, unlike getLastTicket, which emits through an Observable.
     */
    LastTicketResponse getCachedLastTicket();
    Observable<AppEventsUseCase.GetTicketResult> getEventTicket(Integer eventId);
    Observable<AppEventsUseCase.GetTicketResult> registerEventTicket(Integer eventId, String ticketCode);
}
