/*
 * Callbacks a host screen implements for the ticket flow; RegisterTicketFragment calls
 * onSuccessRegister on its activity after a successful registration.
 */
package com.welrivia.crm.mvp.view.fragment.events;

import com.welrivia.crm.mvp.model.network.events.TicketDetailsResponse;
import com.welrivia.crm.mvp.view.base.ILoadingView;

public interface IEventDetailsView extends ILoadingView {
    void showTicketScreen(TicketDetailsResponse ticketDetails);
    void showRegisterTicketScreen();
    void onSuccessRegister();
}
