package com.welrivia.crm.dependencies.modules;

import android.app.Activity;

import com.welrivia.crm.dependencies.scopes.MainActivityScope;
import com.welrivia.crm.mvp.view.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects MainActivity. The class takes its name from the module
 * method mainActivityInjector, the subcomponent from the activity.
 */
@Module(subcomponents = UiModule_MainActivityInjector.MainActivitySubcomponent.class)
public abstract class UiModule_MainActivityInjector {
    /**
     * Holds only abstract bindings, so the private constructor keeps instances from being made.
     */
    private UiModule_MainActivityInjector() {
    }

    /**
     * Keyed by MainActivity's class; the activity's injector lookup uses this key to find the
     * factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            MainActivitySubcomponent.Builder builder);

    /**
     * MainActivityScope bindings in MainActivityModule live once per MainActivity injection graph.
     */
    @MainActivityScope
    @Subcomponent(modules = MainActivityModule.class) public interface MainActivitySubcomponent
            extends AndroidInjector<MainActivity> {
        /**
         * AndroidInjector.Builder seeds the MainActivity being injected, so MainActivityModule
         * bindings can ask for that activity directly.
         */
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
    }
}
