/*
 * Binds LastTicketMvpPresenter for ILastTicketView to LastTicketPresenter; LastTicketFragmentScope
 * on the binding makes a scoped component hand out the same presenter each time.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.LastTicketFragmentScope;
import com.welrivia.crm.mvp.presenter.LastTicketMvpPresenter;
import com.welrivia.crm.mvp.presenter.LastTicketPresenter;
import com.welrivia.crm.mvp.view.fragment.ILastTicketView;

import dagger.Binds;
import dagger.Module;

@Module
public interface LastTicketFragmentModule {

    @LastTicketFragmentScope
    @Binds
    LastTicketMvpPresenter<ILastTicketView> lastTicketMvpPresenter(LastTicketPresenter<ILastTicketView> presenter);

}
