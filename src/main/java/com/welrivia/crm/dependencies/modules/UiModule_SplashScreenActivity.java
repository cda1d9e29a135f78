/*
 * Registers an injector for SplashScreenDaggerActivity. The map key names that class, so injection
 * requests for other activities never reach this subcomponent.
 */
package com.welrivia.crm.dependencies.modules;

import android.app.Activity;

import com.welrivia.crm.dependencies.scopes.SplashScreenActivityScope;
import com.welrivia.crm.mvp.view.SplashScreenDaggerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UiModule_SplashScreenActivity.SplashScreenDaggerActivitySubcomponent.class)
public abstract class UiModule_SplashScreenActivity {
    private UiModule_SplashScreenActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(SplashScreenDaggerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            SplashScreenDaggerActivitySubcomponent.Builder builder);

    /**
     * Bindings scoped with SplashScreenActivityScope exist once per activity subcomponent, not
     * once for the whole app.
     */
    @SplashScreenActivityScope
    @Subcomponent(modules = SplashScreenActivityModule.class) public interface SplashScreenDaggerActivitySubcomponent
            extends AndroidInjector<SplashScreenDaggerActivity> {
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<SplashScreenDaggerActivity> {}
    }
}
