/*
 * Presenter contract for an event screen: checking an event's ticket by id and showing the no-data
 * state.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.view.base.IPresenter;
import com.welrivia.crm.mvp.view.fragment.events.IEventDetailsView;

public interface EventDetailsMvpPresenter<T extends IEventDetailsView> extends IPresenter<T> {

    void showIfExistTicket(int eventId);

    void onNoData();

}
