/*
 * Operations the meeting dashboard screen offers: drawing gender and people statistics, opening
 * the month filter popup, and showing the displayed year and month.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard.meet;

import com.welrivia.crm.mvp.model.view_model.DashMeetGenderVModel;
import com.welrivia.crm.mvp.model.view_model.DashMeetPeopleVModel;
import com.welrivia.crm.mvp.view.fragment.dashboard.IDashView;

public interface DashMeetMvpView extends IDashView {

    void showGenderStats(DashMeetGenderVModel model);

    void showPeopleStats(DashMeetPeopleVModel model);

    void showMonthFilterDialog();

    void showCurrentDataMonth(int year, int month);
}
