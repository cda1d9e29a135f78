package com.welrivia.crm.dependencies;
import android.content.Context;
import com.welrivia.crm.dependencies.modules.ApiModule_CacheFactory;
import com.welrivia.crm.dependencies.modules.ApiModule_CacheInterceptorFactory;
import com.welrivia.crm.dependencies.modules.ApiModule_CreateRetrofitServiceFactory;
import com.welrivia.crm.dependencies.modules.ApiModule_CreateRetrofitServiceWithLogFactory;
import com.welrivia.crm.dependencies.modules.ApiModule_LoggingInterceptorFactory;
import com.welrivia.crm.dependencies.modules.ApiModule_LoginInterceptorFactory;
import com.welrivia.crm.dependencies.modules.ApiModule_OkHttpClientFactory;
import com.welrivia.crm.dependencies.modules.ApiModule_OkHttpClientLogFactory;
import com.welrivia.crm.dependencies.modules.ApiModule_PlatformInterceptorFactory;
import com.welrivia.crm.dependencies.modules.ApiModule_RetrofitFactory;
import com.welrivia.crm.dependencies.modules.ApiModule_RetrofitWithLogFactory;
import com.welrivia.crm.dependencies.modules.ProvidesModule_CompositeDisposableFactory;
import com.welrivia.crm.dependencies.modules.ProvidesModule_SharedPreferencesFactory;
import com.welrivia.crm.dependencies.modules.UiModule_ChurchRepDetailsActivity;
import com.welrivia.crm.dependencies.modules.UiModule_CreateManagerDialog;
import com.welrivia.crm.dependencies.modules.UiModule_DashChurchActivity;
import com.welrivia.crm.dependencies.modules.UiModule_DashMeetActivity;
import com.welrivia.crm.dependencies.modules.UiModule_EventsActivity;
import com.welrivia.crm.dependencies.modules.UiModule_EventsFragmentContainer;
import com.welrivia.crm.dependencies.modules.UiModule_GroupStatsFragment;
import com.welrivia.crm.dependencies.modules.UiModule_LoginActivity;
import com.welrivia.crm.dependencies.modules.UiModule_MainActivityInjector;
import com.welrivia.crm.dependencies.modules.UiModule_ManagerDetailsActivity;
import com.welrivia.crm.dependencies.modules.UiModule_ManagerStatsFragment;
import com.welrivia.crm.dependencies.modules.UiModule_ManagersFragmentContainer;
import com.welrivia.crm.dependencies.modules.UiModule_MeetRepDetailsActivity;
import com.welrivia.crm.dependencies.modules.UiModule_OpenGroupsFragment;
import com.welrivia.crm.dependencies.modules.UiModule_OpenPeopleFragment;
import com.welrivia.crm.dependencies.modules.UiModule_RegisterTicketFragment;
import com.welrivia.crm.dependencies.modules.UiModule_RestorePasswordActivity;
import com.welrivia.crm.dependencies.modules.UiModule_SplashScreenActivity;
import com.welrivia.crm.dependencies.modules.UiModule_TestingActivity;
import com.welrivia.crm.dependencies.modules.UiModule_TextLessonDetailsActivity;
import com.welrivia.crm.dependencies.modules.UiModule_TicketDetailsFragment;
import com.welrivia.crm.dependencies.modules.UiModule_VideoLessonDetailsActivity;
import com.welrivia.crm.dependencies.modules.UtilsModule_UtilsModelFactory;
import com.welrivia.crm.mvp.data.AppChurchRepUseCase_Factory;
import com.welrivia.crm.mvp.data.AppDashUseCase_Factory;
import com.welrivia.crm.mvp.data.AppDataManager_Factory;
import com.welrivia.crm.mvp.data.AppEventsUseCase_Factory;
import com.welrivia.crm.mvp.data.AppLessonsUseCase_Factory;
import com.welrivia.crm.mvp.data.AppManagerUseCase_Factory;
import com.welrivia.crm.mvp.data.AppMeetRepUseCase_Factory;
import com.welrivia.crm.mvp.data.AppPrefsRepository_Factory;
import com.welrivia.crm.mvp.data.AppProfileManager_Factory;
import com.welrivia.crm.mvp.data.base.ChurchReportsRepository;
import com.welrivia.crm.mvp.data.base.ChurchReportsUseCase;
import com.welrivia.crm.mvp.data.base.DashboardRepository;
import com.welrivia.crm.mvp.data.base.DashboardUseCase;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.data.base.EventsUseCase;
import com.welrivia.crm.mvp.data.base.LessonsRepository;
import com.welrivia.crm.mvp.data.base.LessonsUseCase;
import com.welrivia.crm.mvp.data.base.LocalTicketsRepository;
import com.welrivia.crm.mvp.data.base.ManagerRepository;
import com.welrivia.crm.mvp.data.base.ManagerUseCase;
import com.welrivia.crm.mvp.data.base.MeetReportsRepository;
import com.welrivia.crm.mvp.data.base.MeetReportsUseCase;
import com.welrivia.crm.mvp.data.base.NetworkEventsRepository;
import com.welrivia.crm.mvp.data.local.AppLocalTicketsRepository_Factory;
import com.welrivia.crm.mvp.data.network.ApiChurchRepRepository_Factory;
import com.welrivia.crm.mvp.data.network.ApiDashRepository_Factory;
import com.welrivia.crm.mvp.data.network.ApiEventsRepository_Factory;
import com.welrivia.crm.mvp.data.network.ApiLessonRepository_Factory;
import com.welrivia.crm.mvp.data.network.ApiManagerRepository_Factory;
import com.welrivia.crm.mvp.data.network.ApiMeetRepRepository_Factory;
import com.welrivia.crm.mvp.data.network.ApiProfileRepository_Factory;
import com.welrivia.crm.mvp.data.network.ApiTestingRepository_Factory;
import com.welrivia.crm.mvp.data.network.RetrofitService;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Dagger component for the whole app. It builds the network stack, the repositories and use cases,
 * and the builders for each activity, fragment and dialog subcomponent. Fields that hold a
 * DoubleCheck are created once per component; bare factories return a new instance on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  private ApiChurchRepRepository_Factory apiChurchRepRepositoryProvider;

  private ApiDashRepository_Factory apiDashRepositoryProvider;

  private ApiEventsRepository_Factory apiEventsRepositoryProvider;

  private ApiLessonRepository_Factory apiLessonRepositoryProvider;

  private ApiManagerRepository_Factory apiManagerRepositoryProvider;

  private ApiMeetRepRepository_Factory apiMeetRepRepositoryProvider;

  private ApiProfileRepository_Factory apiProfileRepositoryProvider;

  private ApiTestingRepository_Factory apiTestingRepositoryProvider;

  private AppChurchRepUseCase_Factory appChurchRepUseCaseProvider;

  private AppDashUseCase_Factory appDashUseCaseProvider;

  private AppDataManager_Factory appDataManagerProvider;

  private AppEventsUseCase_Factory appEventsUseCaseProvider;

  private AppLessonsUseCase_Factory appLessonsUseCaseProvider;

  private AppManagerUseCase_Factory appManagerUseCaseProvider;

  private AppMeetRepUseCase_Factory appMeetRepUseCaseProvider;

  private AppPrefsRepository_Factory appPrefsRepositoryProvider;

  private AppProfileManager_Factory appProfileManagerProvider;

  private Provider<Interceptor> cacheInterceptorProvider;

  private Provider<Cache> cacheProvider;

  private Provider<UiModule_ChurchRepDetailsActivity.ChurchRepDetailsActivitySubcomponent.Builder> churchRepDetailsActivitySubcomponentBuilderProvider;

  private Provider<ChurchReportsRepository> churchReportsRepositoryProvider;

  private Provider<ChurchReportsUseCase> churchReportsUseCaseProvider;

  private ProvidesModule_CompositeDisposableFactory compositeDisposableProvider;

  private Provider<Context> contextProvider;

  private Provider<UiModule_CreateManagerDialog.CreateManagerDialogSubcomponent.Builder> createManagerDialogSubcomponentBuilderProvider;

  private Provider<RetrofitService> createRetrofitServiceProvider;

  private Provider<RetrofitService> createRetrofitServiceWithLogProvider;

  private Provider<UiModule_DashChurchActivity.DashChurchActivitySubcomponent.Builder> dashChurchActivitySubcomponentBuilderProvider;

  private Provider<UiModule_DashMeetActivity.DashMeetActivitySubcomponent.Builder> dashMeetActivitySubcomponentBuilderProvider;

  private Provider<DashboardRepository> dashboardRepositoryProvider;

  private Provider<DashboardUseCase> dashboardUseCaseProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<UiModule_EventsActivity.EventDetailsActivitySubcomponent.Builder> eventDetailsActivitySubcomponentBuilderProvider;

  private Provider<UiModule_EventsFragmentContainer.EventsFragmentContainerSubcomponent.Builder> eventsFragmentContainerSubcomponentBuilderProvider;

  private Provider<EventsUseCase> eventsUseCaseProvider;

  private Provider<UiModule_GroupStatsFragment.GroupStatsFragmentSubcomponent.Builder> groupStatsFragmentSubcomponentBuilderProvider;

  private Provider<LessonsRepository> lessonsRepositoryProvider;

  private Provider<LessonsUseCase> lessonsUseCaseProvider;

  private Provider<LocalTicketsRepository> localEventsRepositoryProvider;

  private Provider<Interceptor> loggingInterceptorProvider;

  private Provider<UiModule_LoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<Interceptor> loginInterceptorProvider;

  private Provider<UiModule_MainActivityInjector.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<UiModule_ManagerDetailsActivity.ManagerDetailsActivitySubcomponent.Builder> managerDetailsActivitySubcomponentBuilderProvider;

  private Provider<ManagerRepository> managerRepositoryProvider;

  private Provider<UiModule_ManagerStatsFragment.ManagerStatsFragmentSubcomponent.Builder> managerStatsFragmentSubcomponentBuilderProvider;

  private Provider<ManagerUseCase> managerUseCaseProvider;

  private Provider<UiModule_ManagersFragmentContainer.ManagersFragmentSubcomponent.Builder> managersFragmentSubcomponentBuilderProvider;

  private Provider<UiModule_MeetRepDetailsActivity.MeetRepDetailsActivitySubcomponent.Builder> meetRepDetailsActivitySubcomponentBuilderProvider;

  private Provider<MeetReportsRepository> meetReportsRepositoryProvider;

  private Provider<MeetReportsUseCase> meetReportsUseCaseProvider;

  private Provider<NetworkEventsRepository> networkEventsRepositoryProvider;

  private Provider<OkHttpClient> okHttpClientLogProvider;

  /**
   * Wires every provider in dependency order. Each factory is created with references to providers
   * that must already be assigned. Moving a line above one of its inputs would pass null into that
   * factory. Runs once, from the constructor, with the values gathered by the Builder.
   */
  private void initialize(final Builder builder) {
    // Subcomponent builder providers make a fresh builder on each get(). Nothing is built until an
    // activity or fragment asks to be injected, so these can be assigned before the network graph.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<UiModule_MainActivityInjector.MainActivitySubcomponent.Builder>() {
          @Override
          public UiModule_MainActivityInjector.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.textLessonDetailsActivitySubcomponentBuilderProvider =
        new Provider<UiModule_TextLessonDetailsActivity.TextLessonDetailsActivitySubcomponent.Builder>() {
          @Override
          public UiModule_TextLessonDetailsActivity.TextLessonDetailsActivitySubcomponent.Builder get() {
            return new TextLessonDetailsActivitySubcomponentBuilder();
          }
        };
    this.videoLessonDetailsActivitySubcomponentBuilderProvider =
        new Provider<UiModule_VideoLessonDetailsActivity.VideoLessonDetailsActivitySubcomponent.Builder>() {
          @Override
          public UiModule_VideoLessonDetailsActivity.VideoLessonDetailsActivitySubcomponent.Builder get() {
            return new VideoLessonDetailsActivitySubcomponentBuilder();
          }
        };
    this.dashMeetActivitySubcomponentBuilderProvider =
        new Provider<UiModule_DashMeetActivity.DashMeetActivitySubcomponent.Builder>() {
          @Override
          public UiModule_DashMeetActivity.DashMeetActivitySubcomponent.Builder get() {
            return new DashMeetActivitySubcomponentBuilder();
          }
        };
    this.dashChurchActivitySubcomponentBuilderProvider =
        new Provider<UiModule_DashChurchActivity.DashChurchActivitySubcomponent.Builder>() {
          @Override
          public UiModule_DashChurchActivity.DashChurchActivitySubcomponent.Builder get() {
            return new DashChurchActivitySubcomponentBuilder();
          }
        };
    this.meetRepDetailsActivitySubcomponentBuilderProvider =
        new Provider<UiModule_MeetRepDetailsActivity.MeetRepDetailsActivitySubcomponent.Builder>() {
          @Override
          public UiModule_MeetRepDetailsActivity.MeetRepDetailsActivitySubcomponent.Builder get() {
            return new MeetRepDetailsActivitySubcomponentBuilder();
          }
        };
    this.churchRepDetailsActivitySubcomponentBuilderProvider =
        new Provider<UiModule_ChurchRepDetailsActivity.ChurchRepDetailsActivitySubcomponent.Builder>() {
          @Override
          public UiModule_ChurchRepDetailsActivity.ChurchRepDetailsActivitySubcomponent.Builder get() {
            return new ChurchRepDetailsActivitySubcomponentBuilder();
          }
        };
    this.splashScreenDaggerActivitySubcomponentBuilderProvider =
        new Provider<
            UiModule_SplashScreenActivity.SplashScreenDaggerActivitySubcomponent.Builder>() {
          @Override
          public UiModule_SplashScreenActivity.SplashScreenDaggerActivitySubcomponent.Builder get() {
            return new SplashScreenDaggerActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<UiModule_LoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public UiModule_LoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.testingActivitySubcomponentBuilderProvider =
        new Provider<UiModule_TestingActivity.TestingActivitySubcomponent.Builder>() {
          @Override
          public UiModule_TestingActivity.TestingActivitySubcomponent.Builder get() {
            return new TestingActivitySubcomponentBuilder();
          }
        };
    this.eventDetailsActivitySubcomponentBuilderProvider =
        new Provider<UiModule_EventsActivity.EventDetailsActivitySubcomponent.Builder>() {
          @Override
          public UiModule_EventsActivity.EventDetailsActivitySubcomponent.Builder get() {
            return new EventDetailsActivitySubcomponentBuilder();
          }
        };
    this.restorePasswordActivitySubcomponentBuilderProvider =
        new Provider<UiModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder>() {
          @Override
          public UiModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder get() {
            return new RestorePasswordActivitySubcomponentBuilder();
          }
        };
    this.managerDetailsActivitySubcomponentBuilderProvider =
        new Provider<UiModule_ManagerDetailsActivity.ManagerDetailsActivitySubcomponent.Builder>() {
          @Override
          public UiModule_ManagerDetailsActivity.ManagerDetailsActivitySubcomponent.Builder get() {
            return new ManagerDetailsActivitySubcomponentBuilder();
          }
        };
    // The context comes from outside the graph. InstanceFactory only wraps the supplied object,
    // and every later factory that takes contextProvider reads this same instance.
    this.contextProvider = InstanceFactory.create(builder.context);
    // Not wrapped in DoubleCheck, so each get() goes back to the module's factory. Whether that
    // returns one shared preferences object depends on the module.
    this.sharedPreferencesProvider =
        ProvidesModule_SharedPreferencesFactory.create(builder.providesModule, contextProvider);
    // A single cache is shared by both HTTP clients below. Both clients receive this same
    // provider, so they get the same Cache instance.
    this.cacheProvider = DoubleCheck.provider(ApiModule_CacheFactory.create(contextProvider));
    // The interceptors are scoped singletons so that both clients get the same instances.
    this.cacheInterceptorProvider =
        DoubleCheck.provider(ApiModule_CacheInterceptorFactory.create());
    this.loginInterceptorProvider =
        DoubleCheck.provider(ApiModule_LoginInterceptorFactory.create());
    this.platformInterceptorProvider =
        DoubleCheck.provider(ApiModule_PlatformInterceptorFactory.create());
    // Only the logging client takes this interceptor; okHttpClientProvider further down is built
    // without it.
    this.loggingInterceptorProvider =
        DoubleCheck.provider(ApiModule_LoggingInterceptorFactory.create());
    // The logging client gets the context, the cache and four interceptors. It differs from
    // okHttpClientProvider only by the logging interceptor in the last position.
    this.okHttpClientLogProvider =
        DoubleCheck.provider(
            ApiModule_OkHttpClientLogFactory.create(
                contextProvider,
                cacheProvider,
                cacheInterceptorProvider,
                loginInterceptorProvider,
                platformInterceptorProvider,
                loggingInterceptorProvider));
    // Retrofit and the service built on it are scoped singletons, so every repository that takes
    // createRetrofitServiceWithLogProvider shares one service and one client.
    this.retrofitWithLogProvider =
        DoubleCheck.provider(
            ApiModule_RetrofitWithLogFactory.create(okHttpClientLogProvider));
    this.createRetrofitServiceWithLogProvider =
        DoubleCheck.provider(ApiModule_CreateRetrofitServiceWithLogFactory.create(retrofitWithLogProvider));
    // Profile, dash, church report, meet report, events, manager and testing repositories all use
    // the logging service. Only the lessons repository uses the one without logging.
    this.apiProfileRepositoryProvider =
        ApiProfileRepository_Factory.create(createRetrofitServiceWithLogProvider);
    // The repository factory is unscoped. Wrapping it makes profileRepositoryProvider return one
    // instance. The same pattern (raw factory field, then DoubleCheck field) repeats for every
    // repository and use case below.
    this.profileRepositoryProvider =
        DoubleCheck.provider(apiProfileRepositoryProvider);
    // Must follow sharedPreferencesProvider and profileRepositoryProvider, which it reads. It is
    // assigned before the fragment builder providers only because nothing here depends on their
    // order.
    this.appProfileManagerProvider =
        AppProfileManager_Factory.create(
            contextProvider, sharedPreferencesProvider, profileRepositoryProvider);
    this.profileManagerProvider =
        DoubleCheck.provider(appProfileManagerProvider);
    this.eventsFragmentContainerSubcomponentBuilderProvider =
        new Provider<UiModule_EventsFragmentContainer.EventsFragmentContainerSubcomponent.Builder>() {
          @Override
          public UiModule_EventsFragmentContainer.EventsFragmentContainerSubcomponent.Builder get() {
            return new EventsFragmentContainerSubcomponentBuilder();
          }
        };
    this.registerTicketFragmentSubcomponentBuilderProvider =
        new Provider<UiModule_RegisterTicketFragment.RegisterTicketFragmentSubcomponent.Builder>() {
          @Override
          public UiModule_RegisterTicketFragment.RegisterTicketFragmentSubcomponent.Builder get() {
            return new RegisterTicketFragmentSubcomponentBuilder();
          }
        };
    this.ticketDetailsFragmentSubcomponentBuilderProvider =
        new Provider<UiModule_TicketDetailsFragment.TicketDetailsFragmentSubcomponent.Builder>() {
          @Override
          public UiModule_TicketDetailsFragment.TicketDetailsFragmentSubcomponent.Builder get() {
            return new TicketDetailsFragmentSubcomponentBuilder();
          }
        };
    this.managersFragmentSubcomponentBuilderProvider =
        new Provider<UiModule_ManagersFragmentContainer.ManagersFragmentSubcomponent.Builder>() {
          @Override
          public UiModule_ManagersFragmentContainer.ManagersFragmentSubcomponent.Builder get() {
            return new ManagersFragmentSubcomponentBuilder();
          }
        };
    this.managerStatsFragmentSubcomponentBuilderProvider =
        new Provider<UiModule_ManagerStatsFragment.ManagerStatsFragmentSubcomponent.Builder>() {
          @Override
          public UiModule_ManagerStatsFragment.ManagerStatsFragmentSubcomponent.Builder get() {
            return new ManagerStatsFragmentSubcomponentBuilder();
          }
        };
    this.groupStatsFragmentSubcomponentBuilderProvider =
        new Provider<UiModule_GroupStatsFragment.GroupStatsFragmentSubcomponent.Builder>() {
          @Override
          public UiModule_GroupStatsFragment.GroupStatsFragmentSubcomponent.Builder get() {
            return new GroupStatsFragmentSubcomponentBuilder();
          }
        };
    this.openPeopleFragmentSubcomponentBuilderProvider =
        new Provider<UiModule_OpenPeopleFragment.OpenPeopleFragmentSubcomponent.Builder>() {
          @Override
          public UiModule_OpenPeopleFragment.OpenPeopleFragmentSubcomponent.Builder get() {
            return new OpenPeopleFragmentSubcomponentBuilder();
          }
        };
    this.openGroupsFragmentSubcomponentBuilderProvider =
        new Provider<UiModule_OpenGroupsFragment.OpenGroupsFragmentSubcomponent.Builder>() {
          @Override
          public UiModule_OpenGroupsFragment.OpenGroupsFragmentSubcomponent.Builder get() {
            return new OpenGroupsFragmentSubcomponentBuilder();
          }
        };
    this.createManagerDialogSubcomponentBuilderProvider =
        new Provider<UiModule_CreateManagerDialog.CreateManagerDialogSubcomponent.Builder>() {
          @Override
          public UiModule_CreateManagerDialog.CreateManagerDialogSubcomponent.Builder get() {
            return new CreateManagerDialogSubcomponentBuilder();
          }
        };
    // Same inputs as okHttpClientLogProvider except the logging interceptor. It is declared after
    // it, but each is an independent singleton.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_OkHttpClientFactory.create(
                contextProvider, cacheProvider, cacheInterceptorProvider, loginInterceptorProvider,
                platformInterceptorProvider));
    this.retrofitProvider =
        DoubleCheck.provider(ApiModule_RetrofitFactory.create(okHttpClientProvider));
    this.createRetrofitServiceProvider =
        DoubleCheck.provider(ApiModule_CreateRetrofitServiceFactory.create(retrofitProvider));
    // Lessons are the only data path on the client without logging. Switching this to
    // createRetrofitServiceWithLogProvider would route them through the logging client.
    this.apiLessonRepositoryProvider =
        ApiLessonRepository_Factory.create(createRetrofitServiceProvider);
    this.lessonsRepositoryProvider =
        DoubleCheck.provider(apiLessonRepositoryProvider);
    this.appLessonsUseCaseProvider =
        AppLessonsUseCase_Factory.create(lessonsRepositoryProvider);
    this.lessonsUseCaseProvider =
        DoubleCheck.provider(appLessonsUseCaseProvider);
    this.apiDashRepositoryProvider =
        ApiDashRepository_Factory.create(
            createRetrofitServiceWithLogProvider);
    this.dashboardRepositoryProvider =
        DoubleCheck.provider(apiDashRepositoryProvider);
    this.appDashUseCaseProvider =
        AppDashUseCase_Factory.create(dashboardRepositoryProvider);
    this.dashboardUseCaseProvider =
        DoubleCheck.provider(appDashUseCaseProvider);
    this.appPrefsRepositoryProvider =
        AppPrefsRepository_Factory.create(contextProvider);
    this.preferencesRepositoryProvider =
        DoubleCheck.provider(appPrefsRepositoryProvider);
    this.utilsModelProvider =
        DoubleCheck.provider(UtilsModule_UtilsModelFactory.create(contextProvider));
    this.apiChurchRepRepositoryProvider =
        ApiChurchRepRepository_Factory.create(
            createRetrofitServiceWithLogProvider);
    this.churchReportsRepositoryProvider =
        DoubleCheck.provider(apiChurchRepRepositoryProvider);
    this.appChurchRepUseCaseProvider =
        AppChurchRepUseCase_Factory.create(churchReportsRepositoryProvider);
    this.churchReportsUseCaseProvider =
        DoubleCheck.provider(appChurchRepUseCaseProvider);
    this.apiMeetRepRepositoryProvider =
        ApiMeetRepRepository_Factory.create(
            createRetrofitServiceWithLogProvider);
    this.meetReportsRepositoryProvider =
        DoubleCheck.provider(apiMeetRepRepositoryProvider);
    this.appMeetRepUseCaseProvider =
        AppMeetRepUseCase_Factory.create(meetReportsRepositoryProvider);
    this.meetReportsUseCaseProvider =
        DoubleCheck.provider(appMeetRepUseCaseProvider);
    this.apiEventsRepositoryProvider =
        ApiEventsRepository_Factory.create(
            createRetrofitServiceWithLogProvider,
            contextProvider);
    this.networkEventsRepositoryProvider =
        DoubleCheck.provider(apiEventsRepositoryProvider);
    // The local tickets repository takes no dependencies, yet it is still scoped. The events use
    // case and anything else that asks therefore see one shared local store.
    this.localEventsRepositoryProvider =
        DoubleCheck.provider(AppLocalTicketsRepository_Factory.create());
    // Combines the network and local ticket repositories with context and preferences. All four
    // must be assigned above, so preferencesRepositoryProvider is created earlier even though it
    // is listed near the dash providers.
    this.appEventsUseCaseProvider =
        AppEventsUseCase_Factory.create(
            networkEventsRepositoryProvider,
            localEventsRepositoryProvider,
            contextProvider,
            preferencesRepositoryProvider);
    this.eventsUseCaseProvider =
        DoubleCheck.provider(appEventsUseCaseProvider);
    this.apiManagerRepositoryProvider =
        ApiManagerRepository_Factory.create(
            createRetrofitServiceWithLogProvider,
            contextProvider);
    this.managerRepositoryProvider =
        DoubleCheck.provider(apiManagerRepositoryProvider);
    this.appManagerUseCaseProvider =
        AppManagerUseCase_Factory.create(managerRepositoryProvider);
    this.managerUseCaseProvider =
        DoubleCheck.provider(appManagerUseCaseProvider);
    // The central data manager depends on every use case, on preferences, utils, context and the
    // profile manager. It must come after all of them. Adding a new use case means assigning its
    // provider above this call.
    this.appDataManagerProvider =
        AppDataManager_Factory.create(
            lessonsUseCaseProvider,
            dashboardUseCaseProvider,
            preferencesRepositoryProvider,
            utilsModelProvider,
            churchReportsUseCaseProvider,
            meetReportsUseCaseProvider,
            eventsUseCaseProvider,
            contextProvider,
            profileManagerProvider,
            managerUseCaseProvider);
    // A single DataManager per component. Callers holding it share state with every use case it
    // wraps.
    this.dataManagerProvider = DoubleCheck.provider(appDataManagerProvider);
    // Unscoped, so each injection site receives whatever the module's factory returns on that
    // call.
    this.compositeDisposableProvider =
        ProvidesModule_CompositeDisposableFactory.create(builder.providesModule);
    // The module is also kept as a field, apart from the factories that already hold it.
    // Subcomponents can then call it directly.
    this.providesModule = builder.providesModule;
    // The testing repository is created last. Nothing in this method reads it, so its position has
    // no effect on the other providers.
    this.apiTestingRepositoryProvider =
        ApiTestingRepository_Factory.create(createRetrofitServiceWithLogProvider);
    this.testingRepositoryProvider =
        DoubleCheck.provider(apiTestingRepositoryProvider);
  }
}
