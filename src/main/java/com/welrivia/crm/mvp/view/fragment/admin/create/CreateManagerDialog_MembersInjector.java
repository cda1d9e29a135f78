/*
 * Fills CreateManagerDialog's presenter field from a Provider, following Dagger's MembersInjector
 * interface. It assigns the field directly, which requires the field to be visible in this package
 * rather than private.
 */
package com.welrivia.crm.mvp.view.fragment.admin.create;

import com.welrivia.crm.mvp.presenter.CreateManagerMvpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateManagerDialog_MembersInjector implements MembersInjector<CreateManagerDialog> {
    private final Provider<CreateManagerMvpPresenter<ICreateManagerView>> presenterProvider;

    public CreateManagerDialog_MembersInjector(
            Provider<CreateManagerMvpPresenter<ICreateManagerView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CreateManagerDialog> create(
            Provider<CreateManagerMvpPresenter<ICreateManagerView>> presenterProvider) {
        return new CreateManagerDialog_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CreateManagerDialog instance) {
        // The provider is asked on each call. Whether dialogs share one presenter instance
        // therefore depends on how that provider is bound.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(CreateManagerDialog instance,
                                       CreateManagerMvpPresenter<ICreateManagerView> presenter) {
        instance.presenter = presenter;
    }
}
