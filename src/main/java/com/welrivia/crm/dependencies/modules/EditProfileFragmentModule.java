/*
 * Binds EditProfileMvpPresenter for EditProfileMvpView to EditProfilePresenter; the
 * EditProfileFragmentScope on the binding gives one presenter per scoped component, reused on
 * every injection there.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.EditProfileFragmentScope;
import com.welrivia.crm.mvp.presenter.EditProfileMvpPresenter;
import com.welrivia.crm.mvp.presenter.EditProfilePresenter;
import com.welrivia.crm.mvp.view.fragment.profile.EditProfileMvpView;

import dagger.Binds;
import dagger.Module;

@Module
public interface EditProfileFragmentModule {

    @EditProfileFragmentScope
    @Binds
    EditProfileMvpPresenter<EditProfileMvpView> editProfileMvpPresenter(EditProfilePresenter<EditProfileMvpView> presenter);
}
