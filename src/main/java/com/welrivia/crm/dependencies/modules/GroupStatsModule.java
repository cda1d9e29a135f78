/*
 * Binds GroupStatsMvpPresenter for IGroupStatsView to GroupStatsPresenter, scoped to
 * GroupStatsScope, so a component with that scope keeps and reuses a single presenter.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.GroupStatsScope;
import com.welrivia.crm.mvp.presenter.GroupStatsMvpPresenter;
import com.welrivia.crm.mvp.presenter.GroupStatsPresenter;
import com.welrivia.crm.mvp.view.fragment.admin.group.IGroupStatsView;

import dagger.Binds;
import dagger.Module;

@Module
public interface GroupStatsModule {

    @GroupStatsScope
    @Binds
    GroupStatsMvpPresenter<IGroupStatsView> groupStatsMvpPresenter(GroupStatsPresenter<IGroupStatsView> presenter);
}
