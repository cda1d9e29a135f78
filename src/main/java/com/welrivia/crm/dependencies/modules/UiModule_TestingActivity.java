/*
 * Registers an injector for TestingActivity by contributing its subcomponent builder to the
 * activity-keyed injector factory map. Injecting the activity builds a TestingActivitySubcomponent
 * from TestingActivityModule.
 */
package com.welrivia.crm.dependencies.modules;

import android.app.Activity;

import com.welrivia.crm.dependencies.scopes.TestingActivityScope;
import com.welrivia.crm.mvp.view.TestingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UiModule_TestingActivity.TestingActivitySubcomponent.class)
public abstract class UiModule_TestingActivity {
    private UiModule_TestingActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(TestingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            TestingActivitySubcomponent.Builder builder);

    /**
     * TestingActivityScope bindings are created once per subcomponent, and each injection builds a
     * new subcomponent, so every injected activity gets its own set.
     */
    @TestingActivityScope
    @Subcomponent(modules = TestingActivityModule.class) public interface TestingActivitySubcomponent
            extends AndroidInjector<TestingActivity> {
        /**
         * Creating an injector from this builder first seeds the activity instance, then builds
         * the subcomponent.
         */
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<TestingActivity> {}
    }
}
