/*
 * Contract for the managers list: load managers for a start and end date range, or filter them by
 * name.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.view.base.IPresenter;
import com.welrivia.crm.mvp.view.fragment.admin.managers.IManagersView;

import java.util.Calendar;

public interface ManagersMvpPresenter<T extends IManagersView> extends IPresenter<T> {

   void showManagers(Calendar calendarStart, Calendar calendarEnd);

   void showManagersByName(String name);
}
