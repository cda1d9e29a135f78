/*
 * Hands out the SharedPreferences object itself, so callers read and write keys on it directly.
 */
package com.welrivia.crm.mvp.data.base;

import android.content.SharedPreferences;

public interface PreferencesRepository {

    SharedPreferences getSharedPreferences();
}
