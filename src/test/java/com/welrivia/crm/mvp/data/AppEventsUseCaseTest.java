package com.welrivia.crm.mvp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.welrivia.crm.mvp.data.base.LocalTicketsRepository;
import com.welrivia.crm.mvp.data.base.NetworkEventsRepository;
import com.welrivia.crm.mvp.model.network.LastTicketResponse;
import com.welrivia.crm.mvp.model.network.events.TicketDetailsResponse;
import com.welrivia.crm.mvp.model.network.events.TicketListResponse;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import retrofit2.Response;

public class AppEventsUseCaseTest {

    private final FakeNetwork network = new FakeNetwork();
    private final FakeLocal local = new FakeLocal();
    private final AppEventsUseCase useCase = new AppEventsUseCase(network, local, null, null);

    @Test
    public void savedTicketIsShownWhenTheServerCannotBeReached() {
        TicketDetailsResponse saved = ticket(7, "ABC");
        local.saveEventTicket(saved);
        network.answer = Observable.error(new IOException("offline"));

        AppEventsUseCase.GetTicketResult result = useCase.getEventTicket(7).blockingFirst();

        assertEquals("ABC", network.askedCode);
        assertTrue(result.isSuccessful());
        assertSame(saved, result.getTicket());
    }

    @Test
    public void eventWithoutSavedTicketLeadsToRegistration() {
        AppEventsUseCase.GetTicketResult result = useCase.getEventTicket(7).blockingFirst();

        assertFalse(result.isSuccessful());
        assertNull(network.askedCode);
    }

    @Test
    public void registeredTicketIsSavedUnderItsEventWithTheCodeUsed() {
        TicketDetailsResponse received = ticket(0, null);
        network.answer = Observable.just(Response.success(received));

        AppEventsUseCase.GetTicketResult result = useCase.registerEventTicket(7, "ABC").blockingFirst();

        assertTrue(result.isSuccessful());
        assertSame(received, local.getEventTicket(7));
        assertEquals("ABC", received.getRegCode());
    }

    private static TicketDetailsResponse ticket(int eventId, String regCode) {
        return new TicketDetailsResponse(eventId, 1, null, "100482", regCode, null);
    }

    private static class FakeNetwork implements NetworkEventsRepository {
        Observable<Response<TicketDetailsResponse>> answer;
        String askedCode;

        @Override
        public Observable<Response<TicketDetailsResponse>> getEventTicketResponse(Integer ticketId, String cacheType) {
            askedCode = cacheType;
            return answer;
        }

        @Override
        public Observable<LastTicketResponse> getLastTicket() {
            return Observable.empty();
        }

        @Override
        public Observable<TicketListResponse> getAllEvents() {
            return Observable.empty();
        }

        @Override
        public Observable<TicketDetailsResponse> getEventTicket(Integer ticketId, String cacheType) {
            return Observable.empty();
        }
    }

    private static class FakeLocal implements LocalTicketsRepository {
        final Map<Integer, TicketDetailsResponse> tickets = new HashMap<>();

        @Override
        public TicketDetailsResponse getEventTicket(int ticketId) {
            return tickets.get(ticketId);
        }

        @Override
        public void saveEventTicket(TicketDetailsResponse ticket) {
            tickets.put(ticket.getEventId(), ticket);
        }

        @Override
        public void removeEventTicket(int ticketId) {
            tickets.remove(ticketId);
        }
    }
}
