/*
 * Declares the singleton-scoped root graph, built from four modules. App builds it once and calls
 * injectApp to fill its fields. The builder must receive a Context, which then goes to any
 * provider in the graph that takes a Context.
 */
package com.welrivia.crm.dependencies;

import android.content.Context;

import com.welrivia.crm.App;
import com.welrivia.crm.dependencies.modules.AppModule;
import com.welrivia.crm.dependencies.modules.DataModule;
import com.welrivia.crm.dependencies.modules.ProvidesModule;
import com.welrivia.crm.dependencies.modules.UiModule;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AppModule.class,
        UiModule.class,
        DataModule.class,
        ProvidesModule.class})
public interface AppComponent {

    void injectApp(App app);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given object as the Context for the whole graph; build() throws if this was
         * never called.
         */
        @BindsInstance
        Builder context(Context context);

        Builder providesModule(ProvidesModule providesModule);

        AppComponent build();

    }
}
