/*
 * Contract between the review presenter and its screen: three methods render the church, meeting
 * and pending-report data, and two open the detailed church and meeting screens.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard.review;

import com.welrivia.crm.mvp.model.view_model.DashChurchPeopleVModel;
import com.welrivia.crm.mvp.model.view_model.DashMeetPeopleVModel;
import com.welrivia.crm.mvp.model.view_model.DashReviewReportsVModel;
import com.welrivia.crm.mvp.view.fragment.dashboard.IDashView;

public interface DashReviewMvpView extends IDashView {

    void showChurchStats(DashChurchPeopleVModel model);

    void showMeetStats(DashMeetPeopleVModel model);

    void showReportsStats(DashReviewReportsVModel reportsModel);

    void showMoreChurchStats();

    void showMoreMeetStats();
}
