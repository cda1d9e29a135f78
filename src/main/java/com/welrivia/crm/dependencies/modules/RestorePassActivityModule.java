/*
 * Declares an empty Dagger module, so including it adds no bindings.
 */
package com.welrivia.crm.dependencies.modules;

import dagger.Module;

@Module
@SuppressWarnings("unused")
public interface RestorePassActivityModule {

}
