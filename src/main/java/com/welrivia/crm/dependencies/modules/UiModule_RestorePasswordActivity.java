/*
 * Registers an injector for RestorePasswordActivity. Its subcomponent builder goes into the
 * activity-keyed injector factory map, and each injection builds a subcomponent from
 * RestorePassActivityModule.
 */
package com.welrivia.crm.dependencies.modules;

import android.app.Activity;

import com.welrivia.crm.dependencies.scopes.RestorePassActivityScope;
import com.welrivia.crm.mvp.view.RestorePasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UiModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.class)
public abstract class UiModule_RestorePasswordActivity {
    /**
     * The constructor is private because the class only carries binding declarations and is never
     * instantiated.
     */
    private UiModule_RestorePasswordActivity() {
    }

    /**
     * This uses ActivityKey rather than FragmentKey because the map it joins holds factories for
     * Activity types.
     */
    @Binds
    @IntoMap
    @ActivityKey(RestorePasswordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            RestorePasswordActivitySubcomponent.Builder builder);

    @RestorePassActivityScope
    @Subcomponent(modules = RestorePassActivityModule.class) public interface RestorePasswordActivitySubcomponent
            extends AndroidInjector<RestorePasswordActivity> {
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<RestorePasswordActivity> {}
    }
}
