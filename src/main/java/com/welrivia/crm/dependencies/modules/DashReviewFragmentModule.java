/*
 * Binds DashReviewMvpPresenter for DashReviewMvpView to DashReviewPresenter, scoped by
 * DashReviewFragmentScope, so one presenter instance is shared by all injections within a
 * component of that scope.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.DashReviewFragmentScope;
import com.welrivia.crm.mvp.presenter.DashReviewMvpPresenter;
import com.welrivia.crm.mvp.presenter.DashReviewPresenter;
import com.welrivia.crm.mvp.view.fragment.dashboard.review.DashReviewMvpView;

import dagger.Binds;
import dagger.Module;

@Module
public interface DashReviewFragmentModule {

    @DashReviewFragmentScope
    @Binds
    DashReviewMvpPresenter<DashReviewMvpView> dashReviewMvpPresenter(
            DashReviewPresenter<DashReviewMvpView> presenter
    );
}
