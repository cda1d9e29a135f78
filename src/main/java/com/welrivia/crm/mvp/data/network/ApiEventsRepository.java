/*
 * Reads event and ticket data through the logging RetrofitService and uses the application Context
 * only to read the device's Android ID for ticket requests. getEventTicket builds on
 * getEventTicketResponse and unwraps the body, while the other calls pass the service's
 * Observables through.
 */
package com.welrivia.crm.mvp.data.network;

import android.content.Context;
import android.provider.Settings;

import com.welrivia.crm.mvp.data.base.NetworkEventsRepository;
import com.welrivia.crm.mvp.model.network.LastTicketResponse;
import com.welrivia.crm.mvp.model.network.events.TicketDetailsResponse;
import com.welrivia.crm.mvp.model.network.events.TicketListResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Response;

public class ApiEventsRepository implements NetworkEventsRepository {

    private RetrofitService retrofitService;

    private Context appContext;

    @Inject
    public ApiEventsRepository(@Named("WithLog") RetrofitService retrofitService, Context context) {
        this.retrofitService = retrofitService;
        this.appContext = context;
    }

    @Override
    public Observable<TicketListResponse> getAllEvents() {
        // Passes the fixed argument 1000 to the service on every call.
        return retrofitService.getUserEvents(1000);
    }

    @Override
    public Observable<Response<TicketDetailsResponse>> getEventTicketResponse(Integer eventId, String key) {
        // "android_id" is the Settings.Secure.ANDROID_ID key, so the device identifier is sent
        // along with the event id and key.
        String androidId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
        return retrofitService.getTicketDetails(eventId, androidId, key);
    }

    @Override
    public Observable<TicketDetailsResponse> getEventTicket(Integer eventId, String key) {
        return getEventTicketResponse(eventId, key).map(new Function<Response<TicketDetailsResponse>, TicketDetailsResponse>() {
            @Override
            public TicketDetailsResponse apply(Response<TicketDetailsResponse> response) throws Exception {
                // Only the body is kept. For an unsuccessful response body() is null, and RxJava
                // 2's map then signals an error instead of emitting. Callers that need the status
                // use getEventTicketResponse.
                return response.body();
            }
        });
    }

    @Override
    public Observable<LastTicketResponse> getLastTicket() {
        return retrofitService.getLastTicket();
    }

}
