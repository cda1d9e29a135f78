package com.welrivia.crm.mvp.data;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.EventsUseCase;
import com.welrivia.crm.mvp.data.base.LocalTicketsRepository;
import com.welrivia.crm.mvp.data.base.NetworkEventsRepository;
import com.welrivia.crm.mvp.data.base.PreferencesRepository;
import com.welrivia.crm.mvp.model.network.LastTicketResponse;
import com.welrivia.crm.mvp.model.network.events.TicketDetailsResponse;
import com.welrivia.crm.mvp.model.network.events.TicketListResponse;
import com.welrivia.crm.utils.OfflineHelper;
import com.welrivia.crm.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Joins the network and the on-device ticket stores: every ticket the server hands out is kept
 * locally under its event id, and the local copy is what an event shows when the server cannot be
 * asked.
 */
public class AppEventsUseCase implements EventsUseCase {

    private final NetworkEventsRepository networkEventsRepository;
    private final LocalTicketsRepository localTicketsRepository;
    private final Context appContext;
    private final PreferencesRepository preferencesRepository;

    @Inject
    public AppEventsUseCase(NetworkEventsRepository networkEventsRepository,
                            LocalTicketsRepository localTicketsRepository,
                            Context appContext,
                            PreferencesRepository preferencesRepository) {
        this.networkEventsRepository = networkEventsRepository;
        this.localTicketsRepository = localTicketsRepository;
        this.appContext = appContext;
        this.preferencesRepository = preferencesRepository;
    }

    /**
     * Not stored locally: network errors reach the subscriber unchanged, with no offline fallback.
     */
    @Override
    public Observable<TicketListResponse> getAllEvents() {
        return networkEventsRepository.getAllEvents();
    }

    /**
     * Every ticket received is written to the offline file that getCachedLastTicket reads.
     */
    @Override
    public Observable<LastTicketResponse> getLastTicket() {
        return networkEventsRepository.getLastTicket()
                .doOnNext(new Consumer<LastTicketResponse>() {
                    @Override
                    public void accept(LastTicketResponse response) throws Exception {
                        // If saving throws, the stream ends with an error, even though the ticket
                        // was received.
                        OfflineHelper.LastTickets.save(response);
                    }
                });
    }

    /**
     * No network call is made. The result is only as fresh as the last ticket saved by
     * getLastTicket.
     */
    @Override
    public LastTicketResponse getCachedLastTicket() {
        return OfflineHelper.LastTickets.load();
    }

    /**
     * Only an event with a saved ticket has a code to ask the server with; without one the result
     * is unsuccessful, which sends the user to registration. With one, a fresh ticket from the
     * server replaces the saved copy, and the saved copy is returned whenever the server does not
     * give the ticket (no connection, nothing cached, or an error status).
     */
    @Override
    public Observable<GetTicketResult> getEventTicket(final Integer eventId) {
        // Deferred, so the local file is read on the subscriber's scheduler, not the caller's.
        return Observable.defer(new Callable<ObservableSource<GetTicketResult>>() {
            @Override
            public ObservableSource<GetTicketResult> call() throws Exception {
                // If reading the local store fails, the error propagates. The onErrorReturn below
                // covers only the network chain.
                final TicketDetailsResponse savedTicket = localTicketsRepository.getEventTicket(eventId);
                if (savedTicket == null) {
                    // A null error message marks that no request was made, which differs from a
                    // refused code.
                    return Observable.just(new GetTicketResult(null, null));
                }
                final String ticketCode = savedTicket.getRegCode();
                return networkEventsRepository.getEventTicketResponse(eventId, ticketCode)
                        .map(new Function<Response<TicketDetailsResponse>, GetTicketResult>() {
                            @Override
                            public GetTicketResult apply(Response<TicketDetailsResponse> response) throws Exception {
                                // Saving inside map means a save failure becomes an error, which
                                // the onErrorReturn below catches.
                                TicketDetailsResponse ticket = saveReceivedTicket(eventId, ticketCode, response);
                                // An error status gives no ticket, so the saved copy is returned
                                // and the result still counts as successful.
                                return new GetTicketResult(ticket != null ? ticket : savedTicket, null);
                            }
                        })
                        .onErrorReturn(new Function<Throwable, GetTicketResult>() {
                            @Override
                            public GetTicketResult apply(Throwable throwable) throws Exception {
                                // Any network or save failure falls back to the ticket found on
                                // the device.
                                return new GetTicketResult(savedTicket, null);
                            }
                        });
            }
        });
    }

    /**
     * Always emits a result; a refused code gives an unsuccessful one carrying the message to show.
     */
    @Override
    public Observable<GetTicketResult> registerEventTicket(final Integer eventId, final String ticketCode) {
        return networkEventsRepository.getEventTicketResponse(eventId, ticketCode)
                .map(new Function<Response<TicketDetailsResponse>, GetTicketResult>() {
                    @Override
                    public GetTicketResult apply(Response<TicketDetailsResponse> response) throws Exception {
                        // A successful answer is saved before it is returned, so the local store
                        // matches what the user sees.
                        TicketDetailsResponse ticket = saveReceivedTicket(eventId, ticketCode, response);
                        if (ticket == null) {
                            // The error body is read only here, because readErrorMessage consumes
                            // it.
                            return new GetTicketResult(null, readErrorMessage(response));
                        }
                        return new GetTicketResult(ticket, null);
                    }
                })
                .onErrorReturn(new Function<Throwable, GetTicketResult>() {
                    @Override
                    public GetTicketResult apply(Throwable throwable) throws Exception {
                        // Network and save failures show the common message, never a server text.
                        return new GetTicketResult(null, appContext.getString(R.string.common_error_msg));
                    }
                });
    }

    /**
     * Returns the ticket of a successful response after saving it, or null when the response
     * holds no ticket. The event id is not in the server's answer and is set here, since the local
     * store is keyed by it; the code asked with is kept when the answer has none, so the ticket can
     * be asked for again.
     */
    private TicketDetailsResponse saveReceivedTicket(int eventId, String ticketCode,
                                                     Response<TicketDetailsResponse> response) {
        TicketDetailsResponse ticket = response.body();
        // A successful status with an empty body is treated like a refused code.
        if (!response.isSuccessful() || ticket == null) {
            return null;
        }
        ticket.setEventId(eventId);
        if (StringUtils.isNullOrEmpty(ticket.getRegCode())) {
            ticket.setRegCode(ticketCode);
        }
        localTicketsRepository.saveEventTicket(ticket);
        return ticket;
    }

    /**
     * The server's "detail" text when the error body has one, else the common error message.
     */
    private String readErrorMessage(Response<TicketDetailsResponse> response) {
        String message = null;
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                // string() reads the whole body, and OkHttp allows it only once per response.
                JsonElement json = new JsonParser().parse(errorBody.string());
                // Only a primitive "detail" is used. For example, {"detail":"Code used"} gives
                // "Code used", while {"detail":{}} or a JSON array falls back to the common
                // message.
                if (json.isJsonObject() && json.getAsJsonObject().has("detail")
                        && json.getAsJsonObject().get("detail").isJsonPrimitive()) {
                    message = json.getAsJsonObject().get("detail").getAsString();
                }
            } catch (IOException | JsonParseException e) {
                // A body that cannot be read or parsed falls back to the common message instead of
                // failing the stream.
                message = null;
            }
        }
        // An empty detail string is also replaced by the common message.
        return StringUtils.isNullOrEmpty(message) ? appContext.getString(R.string.common_error_msg) : message;
    }

    /**
     * Outcome of a ticket request: successful when it holds a ticket; otherwise the error message
     * may say why (it is null when no request was made).
     */
    public static class GetTicketResult {

        private final TicketDetailsResponse ticket;
        private final String errorMessage;

        /**
         * Both null means there was no saved ticket and no request. A message without a ticket
         * means a refused or failed request.
         */
        public GetTicketResult(TicketDetailsResponse ticket, String errorMessage) {
            this.ticket = ticket;
            this.errorMessage = errorMessage;
        }

        /**
         * Only the ticket decides success. A result with a ticket and a message would still count
         * as successful.
         */
        public boolean isSuccessful() {
            return ticket != null;
        }

        public TicketDetailsResponse getTicket() {
            return ticket;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
