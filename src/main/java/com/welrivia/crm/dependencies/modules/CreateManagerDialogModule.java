/*
 * Binds CreateManagerMvpPresenter for ICreateManagerView to CreateManagerPresenter, scoped to
 * CreateManagerDialogScope, so a component with that scope reuses one presenter instance rather
 * than building a new one per injection.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.CreateManagerDialogScope;
import com.welrivia.crm.mvp.presenter.CreateManagerMvpPresenter;
import com.welrivia.crm.mvp.presenter.CreateManagerPresenter;
import com.welrivia.crm.mvp.view.fragment.admin.create.ICreateManagerView;

import dagger.Binds;
import dagger.Module;

@Module
public interface CreateManagerDialogModule {

    @CreateManagerDialogScope
    @Binds
    CreateManagerMvpPresenter<ICreateManagerView> createManagerMvpPresenter(
            CreateManagerPresenter<ICreateManagerView> presenter
    );

}
