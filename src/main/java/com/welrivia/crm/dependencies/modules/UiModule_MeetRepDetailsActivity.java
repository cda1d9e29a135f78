/*
 * Gives MeetRepDetailsActivity an entry in the activity injector map whose value is the builder of
 * a nested subcomponent using MeetRepDetailsActivityModule.
 */
package com.welrivia.crm.dependencies.modules;

import android.app.Activity;

import com.welrivia.crm.dependencies.scopes.MeetRepDetailsActivityScope;
import com.welrivia.crm.mvp.view.MeetRepDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UiModule_MeetRepDetailsActivity.MeetRepDetailsActivitySubcomponent.class)
public abstract class UiModule_MeetRepDetailsActivity {
    private UiModule_MeetRepDetailsActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(MeetRepDetailsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            MeetRepDetailsActivitySubcomponent.Builder builder);

    /**
     * Because the subcomponent is a child graph, MeetRepDetailsActivityModule can use bindings
     * from the enclosing component, while those bindings cannot see anything declared here.
     */
    @Subcomponent(modules = MeetRepDetailsActivityModule.class)
    @MeetRepDetailsActivityScope
    public interface MeetRepDetailsActivitySubcomponent extends AndroidInjector<MeetRepDetailsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MeetRepDetailsActivity> {
        }
    }
}
