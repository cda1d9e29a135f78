/*
 * Presenter contract for the screen showing the user's last ticket.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.view.base.IPresenter;
import com.welrivia.crm.mvp.view.fragment.ILastTicketView;

public interface LastTicketMvpPresenter<T extends ILastTicketView> extends IPresenter<T> {


    void showTicket();
}
