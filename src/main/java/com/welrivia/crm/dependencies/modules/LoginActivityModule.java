/*
 * Empty Dagger module that contributes no bindings to any component including it.
 */
package com.welrivia.crm.dependencies.modules;

import dagger.Module;

@Module
public interface LoginActivityModule {

}
