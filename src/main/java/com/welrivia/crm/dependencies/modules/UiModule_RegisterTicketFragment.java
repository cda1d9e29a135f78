/*
 * Registers an injector for RegisterTicketFragment by binding its subcomponent builder into the
 * map of fragment injector factories, keyed by fragment class.
 */
package com.welrivia.crm.dependencies.modules;

import android.support.v4.app.Fragment;

import com.welrivia.crm.dependencies.scopes.RegisterTicketFragmentScope;
import com.welrivia.crm.mvp.view.fragment.events.RegisterTicketFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UiModule_RegisterTicketFragment.RegisterTicketFragmentSubcomponent.class)
public abstract class UiModule_RegisterTicketFragment {
    private UiModule_RegisterTicketFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(RegisterTicketFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            RegisterTicketFragmentSubcomponent.Builder builder);

    /**
     * Each injected fragment gets its own subcomponent, so bindings in
     * RegisterTicketFragmentModule marked RegisterTicketFragmentScope are shared only within that
     * one instance.
     */
    @RegisterTicketFragmentScope
    @Subcomponent(modules = RegisterTicketFragmentModule.class) public interface RegisterTicketFragmentSubcomponent
            extends AndroidInjector<RegisterTicketFragment> {
        /**
         * AndroidInjector.Builder seeds the fragment instance before building, which makes the
         * fragment itself available as a binding inside the subcomponent.
         */
        @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<RegisterTicketFragment> {}
    }
}
