/*
 * Lists what the review dashboard's view can ask of its presenter: fetching church, meeting and
 * report stats singly or all at once, refreshing, and opening the detailed church or meeting
 * screens.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.view.base.IPresenter;
import com.welrivia.crm.mvp.view.fragment.dashboard.review.DashReviewMvpView;

public interface DashReviewMvpPresenter<T extends DashReviewMvpView> extends
        IPresenter<T> {

    void fetchChurchStats();

    void fetchMeetStats();

    void fetchReportStats();

    void fetchAllData();
    void onRefreshLoad();

    void onChurchStatsMoreClicked();

    void onMeetStatsMoreClicked();

}
