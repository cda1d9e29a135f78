/*
 * View contract that adds displaying one loaded ticket to the loading-view contract.
 */
package com.welrivia.crm.mvp.view.fragment;

import com.welrivia.crm.mvp.model.network.LastTicketResponse;
import com.welrivia.crm.mvp.view.base.ILoadingView;

public interface ILastTicketView extends ILoadingView {

    void showTicket(LastTicketResponse lastTicketResponse);
}
