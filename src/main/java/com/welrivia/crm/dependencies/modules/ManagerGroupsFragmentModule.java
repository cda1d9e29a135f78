/*
 * Empty module, so the ManagerGroupsFragment subcomponent gets no bindings of its own from it.
 */
package com.welrivia.crm.dependencies.modules;

import dagger.Module;

@Module
public interface ManagerGroupsFragmentModule {

}
