/*
 * Binds the DataManager interface to AppDataManager as one singleton, and includes
 * AndroidInjectionModule so Android framework classes can be injected.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.mvp.data.AppDataManager;
import com.welrivia.crm.mvp.data.base.DataManager;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Module(includes = AndroidInjectionModule.class)
public interface AppModule {

    @Binds
    @Singleton
    DataManager dataManager(AppDataManager mAppDataManager);
}
