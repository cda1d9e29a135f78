/*
 * Provides two shared helpers: a new RxJava CompositeDisposable and the default SharedPreferences,
 * read through the Context in the graph.
 */
package com.welrivia.crm.dependencies.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@SuppressWarnings("unused")
@Module
public class ProvidesModule {

    /**
     * The method is unscoped, so each injection point gets its own container and can clear it
     * without affecting others.
     */
    @Provides
    public CompositeDisposable compositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Returns the default preferences file for the given context.
     */
    @Provides
    public SharedPreferences sharedPreferences(Context appContext) {
        return PreferenceManager.getDefaultSharedPreferences(appContext);
    }

}
