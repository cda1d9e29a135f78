/*
 * Opens the app's private SharedPreferences file named "prefs" once at construction and hands that
 * same instance to every caller of getSharedPreferences. All code that reaches preferences through
 * this repository therefore shares one store.
 */
package com.welrivia.crm.mvp.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrivia.crm.mvp.data.base.PreferencesRepository;

import javax.inject.Inject;

public class AppPrefsRepository implements PreferencesRepository {

    private Context appContext;
    private SharedPreferences preferences;


    @Inject
    public AppPrefsRepository(Context appContext) {
        this.appContext = appContext;
        preferences = appContext.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        return preferences;
    }
}
