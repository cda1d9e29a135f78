/*
 * Single holder that hands out the app's use cases, repositories, helpers and context, so a
 * presenter can take one object instead of ten. Every getter returns the exact instance given to
 * the constructor; nothing is built lazily or replaced later, so the lifetime of each part is set
 * by the binding that supplied it.
 */
package com.welrivia.crm.mvp.data;

import android.content.Context;

import com.welrivia.crm.mvp.data.base.ChurchReportsUseCase;
import com.welrivia.crm.mvp.data.base.DashboardUseCase;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.data.base.EventsUseCase;
import com.welrivia.crm.mvp.data.base.LessonsUseCase;
import com.welrivia.crm.mvp.data.base.ManagerUseCase;
import com.welrivia.crm.mvp.data.base.MeetReportsUseCase;
import com.welrivia.crm.mvp.data.base.PreferencesRepository;
import com.welrivia.crm.mvp.data.base.ProfileManager;

import javax.inject.Inject;

public class AppDataManager implements DataManager {

    private final LessonsUseCase lessonsUseCase;
    private final DashboardUseCase dashboardUseCase;
    private final PreferencesRepository preferencesRepository;
    private final UtilsHelper utilsHelper;
    private final ChurchReportsUseCase churchReportsUseCase;
    private final MeetReportsUseCase meetReportsUseCase;
    private final EventsUseCase eventsUseCase;
    private final Context appContext;
    private final ProfileManager profileManager;
    private final ManagerUseCase managerUseCase;

    /**
     * All ten parts must be bound in the graph; the constructor stores them without checks, so a
     * null from a binding only shows when its getter's result is used.
     */
    @Inject
    public AppDataManager(LessonsUseCase lessonsUseCase,
                          DashboardUseCase dashboardUseCase,
                          PreferencesRepository preferencesRepository,
                          UtilsHelper utilsHelper,
                          ChurchReportsUseCase churchReportsUseCase,
                          MeetReportsUseCase meetReportsUseCase,
                          EventsUseCase eventsUseCase,
                          Context appContext,
                          ProfileManager profileManager,
                          ManagerUseCase managerUseCase) {
        this.lessonsUseCase = lessonsUseCase;
        this.dashboardUseCase = dashboardUseCase;
        this.preferencesRepository = preferencesRepository;
        this.utilsHelper = utilsHelper;
        this.churchReportsUseCase = churchReportsUseCase;
        this.meetReportsUseCase = meetReportsUseCase;
        this.eventsUseCase = eventsUseCase;
        // The Context is held for as long as this manager lives, and getAppContext returns that
        // same object.
        this.appContext = appContext;
        this.profileManager = profileManager;
        this.managerUseCase = managerUseCase;
    }

    /**
     * Returns the stored context rather than looking one up, so every caller gets the one bound
     * when this manager was made.
     */
    @Override
    public Context getAppContext() {
        return appContext;
    }

    @Override
    public UtilsHelper getUtilsHelper() {
        return utilsHelper;
    }

    @Override
    public ProfileManager getProfileManager() {
        return profileManager;
    }

    @Override
    public PreferencesRepository getPreferencesRepository() {
        return preferencesRepository;
    }

    @Override
    public ChurchReportsUseCase getChurchReportsUseCase() {
        return churchReportsUseCase;
    }

    @Override
    public MeetReportsUseCase getMeetReportsUseCase() {
        return meetReportsUseCase;
    }

    @Override
    public EventsUseCase getEventsUseCase() {
        return eventsUseCase;
    }

    @Override
    public DashboardUseCase getDashboardUseCase() {
        return dashboardUseCase;
    }

    @Override
    public LessonsUseCase getLessonsUseCase() {
        return lessonsUseCase;
    }

    /**
     * Like every getter here, it has no side effects and may be called any number of times.
     */
    @Override
    public ManagerUseCase getManagerUseCase() {
        return managerUseCase;
    }
}
