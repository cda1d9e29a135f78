/*
 * Dagger module with no bindings; including it adds nothing to a component.
 */
package com.welrivia.crm.dependencies.modules;

import dagger.Module;

@Module
public interface EventsFragmentModule {
}
