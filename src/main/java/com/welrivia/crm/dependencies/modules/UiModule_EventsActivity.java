/*
 * Despite the file name, the key here is EventDetailsActivity. Its class maps to the builder of a
 * subcomponent built from UserEventsActivityModule under UserEventsActivityScope.
 */
package com.welrivia.crm.dependencies.modules;

import android.app.Activity;

import com.welrivia.crm.dependencies.scopes.UserEventsActivityScope;
import com.welrivia.crm.mvp.view.EventDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UiModule_EventsActivity.EventDetailsActivitySubcomponent.class)
public abstract class UiModule_EventsActivity {
    private UiModule_EventsActivity() {}

    /**
     * The map key must equal the exact runtime class of the activity being injected, so a subclass
     * would not match this entry.
     */
    @Binds
    @IntoMap
    @ActivityKey(EventDetailsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(EventDetailsActivitySubcomponent.Builder builder);

    @Subcomponent(modules = UserEventsActivityModule.class)
    @UserEventsActivityScope
    public interface EventDetailsActivitySubcomponent extends AndroidInjector<EventDetailsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EventDetailsActivity> {}
    }
}
