/*
 * Gathers the app context, the date helper, profile and preference access, and the six feature use
 * cases behind one object, so a caller holding it can reach any of them through its getters.
 */
package com.welrivia.crm.mvp.data.base;

import android.content.Context;

import com.welrivia.crm.mvp.data.UtilsHelper;

public interface DataManager {

    Context getAppContext();

    UtilsHelper getUtilsHelper();

    ProfileManager getProfileManager();

    PreferencesRepository getPreferencesRepository();

    ChurchReportsUseCase getChurchReportsUseCase();

    MeetReportsUseCase getMeetReportsUseCase();

    EventsUseCase getEventsUseCase();

    DashboardUseCase getDashboardUseCase();

    LessonsUseCase getLessonsUseCase();

    ManagerUseCase getManagerUseCase();

}
