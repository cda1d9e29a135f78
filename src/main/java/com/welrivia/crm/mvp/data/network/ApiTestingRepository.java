/*
 * Fetches a testing redirect response through a RetrofitService injected under the name "WithLog".
 * Every call passes the same fixed key string to the service.
 */
package com.welrivia.crm.mvp.data.network;

import com.welrivia.crm.mvp.data.base.TestingRepository;
import com.welrivia.crm.mvp.model.network.TestingRedirectResponse;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class ApiTestingRepository implements TestingRepository {

    private RetrofitService retrofitService;

    @Inject
    public ApiTestingRepository(@Named("WithLog") RetrofitService retrofitService) {
        this.retrofitService = retrofitService;
    }

    @Override
    public Observable<TestingRedirectResponse> getTestingLink() {
        return retrofitService.getTestingLink("YOUR_TESTING_SERVICE_KEY");
    }

}
