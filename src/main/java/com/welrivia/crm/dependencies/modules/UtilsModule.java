/*
 * Supplies one UtilsHelper, built from the graph's Context, to each component that installs this
 * module.
 */
package com.welrivia.crm.dependencies.modules;

import android.content.Context;

import com.welrivia.crm.mvp.data.UtilsHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public abstract class UtilsModule {

    @Provides
    @Singleton
    static UtilsHelper utilsModel(Context context) {
        return new UtilsHelper(context);
    }

}
