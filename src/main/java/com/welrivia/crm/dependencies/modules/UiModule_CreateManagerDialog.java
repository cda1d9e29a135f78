/*
 * Adds CreateManagerDialog to the support-fragment injector map, keyed by its class, with the
 * builder of a nested subcomponent as the factory. Each injection creates that subcomponent afresh
 * from CreateManagerDialogModule.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.CreateManagerDialogScope;
import com.welrivia.crm.mvp.view.fragment.admin.create.CreateManagerDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UiModule_CreateManagerDialog.CreateManagerDialogSubcomponent.class)
public abstract class UiModule_CreateManagerDialog {
    private UiModule_CreateManagerDialog() {}

    /**
     * Builder extends AndroidInjector.Builder, which implements AndroidInjector.Factory, so it can
     * be bound as the factory type directly with no adapter.
     */
    @Binds
    @IntoMap
    @FragmentKey(CreateManagerDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(CreateManagerDialogSubcomponent.Builder builder);

    @Subcomponent(modules = CreateManagerDialogModule.class)
    @CreateManagerDialogScope
    public interface CreateManagerDialogSubcomponent extends AndroidInjector<CreateManagerDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CreateManagerDialog> {}
    } }
