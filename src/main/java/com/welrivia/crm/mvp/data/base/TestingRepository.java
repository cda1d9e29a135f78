/*
 * A single call that emits a TestingRedirectResponse through an Observable.
 */
package com.welrivia.crm.mvp.data.base;

import com.welrivia.crm.mvp.model.network.TestingRedirectResponse;

import io.reactivex.Observable;

public interface TestingRepository {

    Observable<TestingRedirectResponse> getTestingLink();
}
