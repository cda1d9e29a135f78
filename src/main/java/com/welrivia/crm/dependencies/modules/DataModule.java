/*
 * Wires the data layer's interfaces to their concrete classes, each as an application-wide
 * singleton. Most repositories point at network-backed Api classes, while the use cases,
 * preferences, profile manager and local tickets point at App classes. Including UtilsModule and
 * ApiModule brings their bindings into any component that uses this module, so the concrete
 * classes can receive whatever those modules provide. Every binding here is @Binds, so each
 * concrete class must itself be available to Dagger, for example through an @Inject constructor.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.mvp.data.AppChurchRepUseCase;
import com.welrivia.crm.mvp.data.AppDashUseCase;
import com.welrivia.crm.mvp.data.AppEventsUseCase;
import com.welrivia.crm.mvp.data.AppLessonsUseCase;
import com.welrivia.crm.mvp.data.AppManagerUseCase;
import com.welrivia.crm.mvp.data.AppMeetRepUseCase;
import com.welrivia.crm.mvp.data.AppPrefsRepository;
import com.welrivia.crm.mvp.data.AppProfileManager;
import com.welrivia.crm.mvp.data.base.ChurchReportsRepository;
import com.welrivia.crm.mvp.data.base.ChurchReportsUseCase;
import com.welrivia.crm.mvp.data.base.DashboardRepository;
import com.welrivia.crm.mvp.data.base.DashboardUseCase;
import com.welrivia.crm.mvp.data.base.EventsUseCase;
import com.welrivia.crm.mvp.data.base.LessonsRepository;
import com.welrivia.crm.mvp.data.base.LessonsUseCase;
import com.welrivia.crm.mvp.data.base.LocalTicketsRepository;
import com.welrivia.crm.mvp.data.base.ManagerRepository;
import com.welrivia.crm.mvp.data.base.ManagerUseCase;
import com.welrivia.crm.mvp.data.base.MeetReportsRepository;
import com.welrivia.crm.mvp.data.base.MeetReportsUseCase;
import com.welrivia.crm.mvp.data.base.NetworkEventsRepository;
import com.welrivia.crm.mvp.data.base.PreferencesRepository;
import com.welrivia.crm.mvp.data.base.ProfileManager;
import com.welrivia.crm.mvp.data.base.ProfileRepository;
import com.welrivia.crm.mvp.data.base.TestingRepository;
import com.welrivia.crm.mvp.data.local.AppLocalTicketsRepository;
import com.welrivia.crm.mvp.data.network.ApiChurchRepRepository;
import com.welrivia.crm.mvp.data.network.ApiDashRepository;
import com.welrivia.crm.mvp.data.network.ApiEventsRepository;
import com.welrivia.crm.mvp.data.network.ApiLessonRepository;
import com.welrivia.crm.mvp.data.network.ApiManagerRepository;
import com.welrivia.crm.mvp.data.network.ApiMeetRepRepository;
import com.welrivia.crm.mvp.data.network.ApiProfileRepository;
import com.welrivia.crm.mvp.data.network.ApiTestingRepository;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

@Module(includes = {UtilsModule.class, ApiModule.class})
public interface DataModule {

    // Scoping a @Binds method makes the interface binding itself singleton: every injection of
    // ProfileRepository within the component gets the same ApiProfileRepository, even if that
    // class carries no scope of its own.
    @Binds
    @Singleton
    ProfileRepository profileRepository(ApiProfileRepository mProfileRepository);

    @Binds
    @Singleton
    TestingRepository testingRepository(ApiTestingRepository mTestingRepository);

    @Binds
    @Singleton
    ProfileManager profileManager(AppProfileManager mProfileManager);

    @Binds
    @Singleton
    PreferencesRepository preferencesRepository(AppPrefsRepository mPrefsRepository);

    @Binds
    @Singleton
    MeetReportsRepository meetReportsRepository(ApiMeetRepRepository mMeetReportsRepository);

    @Binds
    @Singleton
    ChurchReportsRepository churchReportsRepository(ApiChurchRepRepository mChurchReportsRepository);

    @Binds
    @Singleton
    DashboardRepository dashboardRepository(ApiDashRepository mDashboardRepository);

    @Binds
    @Singleton
    ManagerRepository managerRepository(ApiManagerRepository mManagerRepository);

    @Binds
    @Singleton
    LessonsRepository lessonsRepository(ApiLessonRepository mLessonsRepository);

    // The use-case bindings start here. Each App use case is likewise a single instance for the
    // component's lifetime, so any state it keeps is shared by everything that injects it.
    @Binds
    @Singleton
    MeetReportsUseCase meetReportsUseCase(AppMeetRepUseCase mMeetReportsUseCase);

    @Binds
    @Singleton
    ChurchReportsUseCase churchReportsUseCase(AppChurchRepUseCase mChurchReportsUseCase);

    @Binds
    @Singleton
    DashboardUseCase dashboardUseCase(AppDashUseCase mAppDashUseCase);

    @Binds
    @Singleton
    ManagerUseCase managerUseCase(AppManagerUseCase mManagerUseCase);

    @Binds
    @Singleton
    LessonsUseCase lessonsUseCase(AppLessonsUseCase lessonsUseCase);

    @Binds
    @Singleton
    EventsUseCase eventsUseCase(AppEventsUseCase mEventsUseCase);

    // Event data is split across two interfaces: NetworkEventsRepository for the Api-backed side
    // and LocalTicketsRepository below for the local side. The method name localEventsRepository
    // differs from its return type, but Dagger keys the binding only on the type.
    @Binds
    @Singleton
    NetworkEventsRepository networkEventsRepository(ApiEventsRepository mEventsRepository);

    @Binds
    @Singleton
    LocalTicketsRepository localEventsRepository(AppLocalTicketsRepository mLocalEventsRepository);
}
