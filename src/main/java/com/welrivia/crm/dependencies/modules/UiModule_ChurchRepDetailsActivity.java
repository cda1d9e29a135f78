/*
 * Registers the injector factory for ChurchRepDetailsActivity by binding the builder of a nested
 * subcomponent into the activity injector map under that class. Injecting such an activity then
 * builds a new subcomponent from ChurchRepDetailsActivityModule.
 */
package com.welrivia.crm.dependencies.modules;

import android.app.Activity;

import com.welrivia.crm.dependencies.scopes.ChurchRepDetailsActivityScope;
import com.welrivia.crm.mvp.view.ChurchRepDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UiModule_ChurchRepDetailsActivity.ChurchRepDetailsActivitySubcomponent.class)
public abstract class UiModule_ChurchRepDetailsActivity {
    /**
     * Only abstract bindings exist here, so no instance of this module is ever needed.
     */
    private UiModule_ChurchRepDetailsActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(ChurchRepDetailsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ChurchRepDetailsActivitySubcomponent.Builder builder);

    /**
     * Bindings marked ChurchRepDetailsActivityScope are kept once per built subcomponent, that is
     * once per injected activity.
     */
    @Subcomponent(modules = ChurchRepDetailsActivityModule.class)
    @ChurchRepDetailsActivityScope
    public interface ChurchRepDetailsActivitySubcomponent extends AndroidInjector<ChurchRepDetailsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChurchRepDetailsActivity> {}
    }
}
