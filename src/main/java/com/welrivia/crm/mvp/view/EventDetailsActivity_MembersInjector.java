/*
 * Fills the injected fields of an EventDetailsActivity. injectMembers takes one value from each
 * provider: the fragment injector goes to BaseDaggerActivity's injector, and the presenter goes to
 * injectPresenter.
 */
package com.welrivia.crm.mvp.view;

import android.support.v4.app.Fragment;

import com.welrivia.crm.mvp.presenter.EventDetailsMvpPresenter;
import com.welrivia.crm.mvp.view.base.activity.BaseDaggerActivity_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.events.IEventDetailsView;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects the fragment injector declared in BaseDaggerActivity and the event details presenter.
 */
public final class EventDetailsActivity_MembersInjector
        implements MembersInjector<EventDetailsActivity> {
    /**
     * Providers are kept instead of values, so every injectMembers call asks them again; whether
     * that yields new objects depends on how they are scoped.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>>
            fragmentDispatchingAndroidInjectorProvider;

    private final Provider<EventDetailsMvpPresenter<IEventDetailsView>> presenterProvider;

    public EventDetailsActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
            Provider<EventDetailsMvpPresenter<IEventDetailsView>> presenterProvider) {
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * A static factory that does nothing beyond calling the constructor.
     */
    public static MembersInjector<EventDetailsActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
            Provider<EventDetailsMvpPresenter<IEventDetailsView>> presenterProvider) {
        return new EventDetailsActivity_MembersInjector(
                fragmentDispatchingAndroidInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(EventDetailsActivity instance) {
        BaseDaggerActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
                instance, fragmentDispatchingAndroidInjectorProvider.get());
        // The presenter must be set before onCreate calls presenter.onAttach.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(
            EventDetailsActivity instance, EventDetailsMvpPresenter<IEventDetailsView> presenter) {
        // Writes the activity's package-private field directly, which works only because this
        // class is in the same package.
        instance.presenter = presenter;
    }
}
