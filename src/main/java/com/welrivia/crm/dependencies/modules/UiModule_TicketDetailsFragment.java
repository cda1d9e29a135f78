/*
 * Registers an injector for TicketDetailsFragment. FragmentKey and the support Fragment type put
 * this builder in the support-fragment injector map rather than the activity map.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.TicketDetailsFragmentScope;
import com.welrivia.crm.mvp.view.fragment.events.TicketDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UiModule_TicketDetailsFragment.TicketDetailsFragmentSubcomponent.class)
public abstract class UiModule_TicketDetailsFragment {
    private UiModule_TicketDetailsFragment() {
    }

    /**
     * Without this map entry, injecting a TicketDetailsFragment has no factory registered for its
     * class.
     */
    @Binds
    @IntoMap
    @FragmentKey(TicketDetailsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            TicketDetailsFragmentSubcomponent.Builder builder);

    /**
     * Bindings with TicketDetailsFragmentScope are held per fragment subcomponent.
     */
    @TicketDetailsFragmentScope
    @Subcomponent(modules = TicketDetailsFragmentModule.class) public interface TicketDetailsFragmentSubcomponent
            extends AndroidInjector<TicketDetailsFragment> {
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<TicketDetailsFragment> {}
    }
}
