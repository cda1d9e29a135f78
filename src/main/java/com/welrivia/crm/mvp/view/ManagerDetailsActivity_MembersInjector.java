/*
 * Dagger members injector for the manager details screen, built through create from two providers.
 * injectMembers first sets the fragment injector declared in BaseDaggerActivity through that
 * class's own injector, and then the presenter, taking one value from each provider per call. The
 * presenter goes straight into the activity's package-visible field, so this class has to share
 * the activity's package.
 */
package com.welrivia.crm.mvp.view;

import android.support.v4.app.Fragment;

import com.welrivia.crm.mvp.presenter.ManagerDetailsMvpPresenter;
import com.welrivia.crm.mvp.view.base.activity.BaseDaggerActivity_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.admin.manager.IManagerDetailsView;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects the fragment injector declared in BaseDaggerActivity and the manager details presenter.
 */
public final class ManagerDetailsActivity_MembersInjector
        implements MembersInjector<ManagerDetailsActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>>
            fragmentDispatchingAndroidInjectorProvider;

    /**
     * Typed to the same generic presenter as the activity's field, so the assignment in
     * injectPresenter compiles without a cast.
     */
    private final Provider<ManagerDetailsMvpPresenter<IManagerDetailsView>> presenterProvider;

    public ManagerDetailsActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
            Provider<ManagerDetailsMvpPresenter<IManagerDetailsView>> presenterProvider) {
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ManagerDetailsActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
            Provider<ManagerDetailsMvpPresenter<IManagerDetailsView>> presenterProvider) {
        return new ManagerDetailsActivity_MembersInjector(
                fragmentDispatchingAndroidInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ManagerDetailsActivity instance) {
        // The base class's field is filled by its own static helper, so the base injection is not
        // written twice.
        BaseDaggerActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
                instance, fragmentDispatchingAndroidInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, so it can be called without an injector object: it only assigns the given presenter
     * to the field.
     */
    public static void injectPresenter(
            ManagerDetailsActivity instance, ManagerDetailsMvpPresenter<IManagerDetailsView> presenter) {
        instance.presenter = presenter;
    }
}
