/*
 * Makes EventsFragmentContainer injectable as a support fragment by putting the builder of a
 * nested subcomponent into the fragment injector map under its class.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.EventsFragmentScope;
import com.welrivia.crm.mvp.view.fragment.events.EventsFragmentContainer;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UiModule_EventsFragmentContainer.EventsFragmentContainerSubcomponent.class)
public abstract class UiModule_EventsFragmentContainer {
    private UiModule_EventsFragmentContainer() {}

    @Binds
    @IntoMap
    @FragmentKey(EventsFragmentContainer.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(EventsFragmentContainerSubcomponent.Builder builder);

    /**
     * Objects scoped to EventsFragmentScope live once per injected fragment instance.
     */
    @Subcomponent(modules = EventsFragmentModule.class)
    @EventsFragmentScope
    public interface EventsFragmentContainerSubcomponent extends AndroidInjector<EventsFragmentContainer> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EventsFragmentContainer> {}
    }
}
