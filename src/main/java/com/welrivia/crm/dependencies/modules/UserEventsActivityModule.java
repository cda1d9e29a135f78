/*
 * Makes EventDetailsPresenter the implementation behind EventDetailsMvpPresenter for
 * IEventDetailsView, within the graph that installs this module.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.UserEventsActivityScope;
import com.welrivia.crm.mvp.presenter.EventDetailsMvpPresenter;
import com.welrivia.crm.mvp.presenter.EventDetailsPresenter;
import com.welrivia.crm.mvp.view.fragment.events.IEventDetailsView;

import dagger.Binds;
import dagger.Module;

@Module public interface UserEventsActivityModule {
    /**
     * UserEventsActivityScope makes the bound presenter a single instance per scoped component.
     */
    @Binds @UserEventsActivityScope
    EventDetailsMvpPresenter<IEventDetailsView> eventDetailsMvpPresenter(EventDetailsPresenter<IEventDetailsView> presenter);
}
