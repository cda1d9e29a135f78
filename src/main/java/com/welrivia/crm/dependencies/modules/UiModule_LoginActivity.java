package com.welrivia.crm.dependencies.modules;

import android.app.Activity;

import com.welrivia.crm.dependencies.scopes.LoginActivityScope;
import com.welrivia.crm.mvp.view.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Declares the subcomponent that injects LoginActivity.
 */
@Module(subcomponents = UiModule_LoginActivity.LoginActivitySubcomponent.class)
public abstract class UiModule_LoginActivity {
    /**
     * Holds only abstract bindings, so the private constructor keeps instances from being made.
     */
    private UiModule_LoginActivity() {
    }

    /**
     * Keyed by LoginActivity's class, so AndroidInjection finds this factory when the login screen
     * injects itself.
     */
    @Binds
    @IntoMap
    @ActivityKey(LoginActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            LoginActivitySubcomponent.Builder builder);

    /**
     * LoginActivityScope bindings in LoginActivityModule live as long as this subcomponent.
     */
    @LoginActivityScope
    @Subcomponent(modules = LoginActivityModule.class) public interface LoginActivitySubcomponent
            extends AndroidInjector<LoginActivity> {
        /**
         * AndroidInjector.Builder seeds the LoginActivity instance into the subcomponent before
         * build(), so bindings inside can depend on it.
         */
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
    }
}
