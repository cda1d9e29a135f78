/*
 * Builds the app's object graph by hand-wiring providers for networking, repositories, use cases
 * and presenters, then hands them to the App, its activities and their fragments. A Builder must
 * supply a Context; the constructor then runs initialize, which assigns every top-level provider
 * in dependency order so each factory captures providers that already exist. App-wide objects such
 * as the OkHttp clients, Retrofit services, repositories, use cases, DataManager and
 * ProfileManager sit behind DoubleCheck, so each is created once on first use and then shared.
 * Per-activity and per-fragment subcomponents are not built up front: class-keyed maps of builder
 * providers feed DispatchingAndroidInjector, which builds a subcomponent only when an instance of
 * a mapped class asks to be injected. Each such subcomponent pulls presenters from factories fed
 * by the shared DataManager and a CompositeDisposable provider, and injectApp gives the App the
 * activity dispatcher and the ProfileManager.
 */
package com.welrivia.crm.dependencies;
import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import com.welrivia.crm.App;
import com.welrivia.crm.App_MembersInjector;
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
import com.welrivia.crm.dependencies.modules.ChurchRepDetailsActivityModule_ChurchRepDetailsFragment;
import com.welrivia.crm.dependencies.modules.DashChurchActivityModule_DashChurchFragment;
import com.welrivia.crm.dependencies.modules.DashMeetActivityModule_DashMeetFragment;
import com.welrivia.crm.dependencies.modules.MainActivityModule_ChangePassFragmentContainer;
import com.welrivia.crm.dependencies.modules.MainActivityModule_ChurchRepSubmitFragment;
import com.welrivia.crm.dependencies.modules.MainActivityModule_ChurchRepUnsubmitFragment;
import com.welrivia.crm.dependencies.modules.MainActivityModule_DashReviewFragment;
import com.welrivia.crm.dependencies.modules.MainActivityModule_EditProfileFragment;
import com.welrivia.crm.dependencies.modules.MainActivityModule_LastTicketFragment;
import com.welrivia.crm.dependencies.modules.MainActivityModule_MeetRepSubmitFragment;
import com.welrivia.crm.dependencies.modules.MainActivityModule_MeetRepUnsubmitFragment;
import com.welrivia.crm.dependencies.modules.MainActivityModule_ProfileFragment;
import com.welrivia.crm.dependencies.modules.MainActivityModule_TextLessonsFragment;
import com.welrivia.crm.dependencies.modules.MainActivityModule_VideoLessonsFragment;
import com.welrivia.crm.dependencies.modules.ManagerDetailsActivityModule_ManagerGroupsFragment;
import com.welrivia.crm.dependencies.modules.MeetRepDetailsActivityModule_MeetRepDetailsFragment;
import com.welrivia.crm.dependencies.modules.ProvidesModule;
import com.welrivia.crm.dependencies.modules.ProvidesModule_CompositeDisposableFactory;
import com.welrivia.crm.dependencies.modules.ProvidesModule_SharedPreferencesFactory;
import com.welrivia.crm.dependencies.modules.TextLessonDetActivityModule_LessonViewUsersFragment;
import com.welrivia.crm.dependencies.modules.TextLessonDetActivityModule_TextLessonDetailsFragment;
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
import com.welrivia.crm.dependencies.modules.VideoLessonDetActivityModule_LessonViewUsersFragment;
import com.welrivia.crm.dependencies.modules.VideoLessonDetActivityModule_VideoLessonDetailsFragment;
import com.welrivia.crm.mvp.data.AppChurchRepUseCase_Factory;
import com.welrivia.crm.mvp.data.AppDashUseCase_Factory;
import com.welrivia.crm.mvp.data.AppDataManager_Factory;
import com.welrivia.crm.mvp.data.AppEventsUseCase_Factory;
import com.welrivia.crm.mvp.data.AppLessonsUseCase_Factory;
import com.welrivia.crm.mvp.data.AppManagerUseCase_Factory;
import com.welrivia.crm.mvp.data.AppMeetRepUseCase_Factory;
import com.welrivia.crm.mvp.data.AppPrefsRepository_Factory;
import com.welrivia.crm.mvp.data.AppProfileManager_Factory;
import com.welrivia.crm.mvp.data.UtilsHelper;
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
import com.welrivia.crm.mvp.data.base.PreferencesRepository;
import com.welrivia.crm.mvp.data.base.ProfileManager;
import com.welrivia.crm.mvp.data.base.ProfileRepository;
import com.welrivia.crm.mvp.data.base.TestingRepository;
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
import com.welrivia.crm.mvp.model.common.TextLessonDetailsItem;
import com.welrivia.crm.mvp.model.common.VideoLessonDetailsItem;
import com.welrivia.crm.mvp.presenter.ChurchRepDetailsMvpPresenter;
import com.welrivia.crm.mvp.presenter.ChurchRepDetailsPresenter_Factory;
import com.welrivia.crm.mvp.presenter.ChurchRepSubmitMvpPresenter;
import com.welrivia.crm.mvp.presenter.ChurchRepSubmitPresenter_Factory;
import com.welrivia.crm.mvp.presenter.ChurchRepUnsubmitMvpPresenter;
import com.welrivia.crm.mvp.presenter.ChurchRepUnsubmitPresenter_Factory;
import com.welrivia.crm.mvp.presenter.CreateManagerMvpPresenter;
import com.welrivia.crm.mvp.presenter.CreateManagerPresenter_Factory;
import com.welrivia.crm.mvp.presenter.DashChurchMvpPresenter;
import com.welrivia.crm.mvp.presenter.DashChurchPresenter_Factory;
import com.welrivia.crm.mvp.presenter.DashMeetMvpPresenter;
import com.welrivia.crm.mvp.presenter.DashMeetPresenter_Factory;
import com.welrivia.crm.mvp.presenter.DashReviewMvpPresenter;
import com.welrivia.crm.mvp.presenter.DashReviewPresenter_Factory;
import com.welrivia.crm.mvp.presenter.EditProfileMvpPresenter;
import com.welrivia.crm.mvp.presenter.EditProfilePresenter_Factory;
import com.welrivia.crm.mvp.presenter.EventDetailsMvpPresenter;
import com.welrivia.crm.mvp.presenter.EventDetailsPresenter_Factory;
import com.welrivia.crm.mvp.presenter.GroupStatsMvpPresenter;
import com.welrivia.crm.mvp.presenter.GroupStatsPresenter_Factory;
import com.welrivia.crm.mvp.presenter.LastTicketMvpPresenter;
import com.welrivia.crm.mvp.presenter.LastTicketPresenter_Factory;
import com.welrivia.crm.mvp.presenter.LessonUsersViewPresenter;
import com.welrivia.crm.mvp.presenter.ManagerDetailsMvpPresenter;
import com.welrivia.crm.mvp.presenter.ManagerDetailsPresenter_Factory;
import com.welrivia.crm.mvp.presenter.ManagerStatsMvpPresenter;
import com.welrivia.crm.mvp.presenter.ManagerStatsPresenter_Factory;
import com.welrivia.crm.mvp.presenter.ManagersMvpPresenter;
import com.welrivia.crm.mvp.presenter.ManagersPresenter_Factory;
import com.welrivia.crm.mvp.presenter.MeetRepDetailsPresenter;
import com.welrivia.crm.mvp.presenter.MeetRepSubmitMvpPresenter;
import com.welrivia.crm.mvp.presenter.MeetRepSubmitPresenter_Factory;
import com.welrivia.crm.mvp.presenter.MeetRepUnsubmitMvpPresenter;
import com.welrivia.crm.mvp.presenter.MeetRepUnsubmitPresenter_Factory;
import com.welrivia.crm.mvp.presenter.OpenGroupsMvpPresenter;
import com.welrivia.crm.mvp.presenter.OpenGroupsPresenter_Factory;
import com.welrivia.crm.mvp.presenter.OpenPeopleMvpPresenter;
import com.welrivia.crm.mvp.presenter.OpenPeoplePresenter_Factory;
import com.welrivia.crm.mvp.presenter.TextLessonDetailsMvpPresenter;
import com.welrivia.crm.mvp.presenter.TextLessonDetailsPresenter_Factory;
import com.welrivia.crm.mvp.presenter.TextLessonsMvpPresenter;
import com.welrivia.crm.mvp.presenter.TextLessonsPresenter_Factory;
import com.welrivia.crm.mvp.presenter.VideoLessonDetailsMvpPresenter;
import com.welrivia.crm.mvp.presenter.VideoLessonDetailsPresenter_Factory;
import com.welrivia.crm.mvp.presenter.VideoLessonsMvpPresenter;
import com.welrivia.crm.mvp.presenter.VideoLessonsPresenter_Factory;
import com.welrivia.crm.mvp.view.ChurchRepDetailsActivity;
import com.welrivia.crm.mvp.view.DashChurchActivity;
import com.welrivia.crm.mvp.view.DashMeetActivity;
import com.welrivia.crm.mvp.view.EventDetailsActivity;
import com.welrivia.crm.mvp.view.EventDetailsActivity_MembersInjector;
import com.welrivia.crm.mvp.view.LoginActivity;
import com.welrivia.crm.mvp.view.LoginActivity_MembersInjector;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.MainActivity_MembersInjector;
import com.welrivia.crm.mvp.view.ManagerDetailsActivity;
import com.welrivia.crm.mvp.view.ManagerDetailsActivity_MembersInjector;
import com.welrivia.crm.mvp.view.MeetRepDetailsActivity;
import com.welrivia.crm.mvp.view.RestorePasswordActivity;
import com.welrivia.crm.mvp.view.RestorePasswordActivity_MembersInjector;
import com.welrivia.crm.mvp.view.SplashScreenDaggerActivity;
import com.welrivia.crm.mvp.view.SplashScreenDaggerActivity_MembersInjector;
import com.welrivia.crm.mvp.view.TestingActivity;
import com.welrivia.crm.mvp.view.TestingActivity_MembersInjector;
import com.welrivia.crm.mvp.view.TextLessonDetailsActivity;
import com.welrivia.crm.mvp.view.VideoLessonDetailsActivity;
import com.welrivia.crm.mvp.view.base.activity.BaseDaggerActivity_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.ILastTicketView;
import com.welrivia.crm.mvp.view.fragment.LastTicketFragment;
import com.welrivia.crm.mvp.view.fragment.LastTicketFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.admin.IOpenGroupsView;
import com.welrivia.crm.mvp.view.fragment.admin.IOpenPeopleView;
import com.welrivia.crm.mvp.view.fragment.admin.ManagerGroupsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.OpenGroupsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.OpenGroupsFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.admin.OpenPeopleFragment;
import com.welrivia.crm.mvp.view.fragment.admin.OpenPeopleFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.admin.create.CreateManagerDialog;
import com.welrivia.crm.mvp.view.fragment.admin.create.CreateManagerDialog_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.admin.create.ICreateManagerView;
import com.welrivia.crm.mvp.view.fragment.admin.group.GroupStatsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.group.GroupStatsFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.admin.group.IGroupStatsView;
import com.welrivia.crm.mvp.view.fragment.admin.manager.IManagerDetailsView;
import com.welrivia.crm.mvp.view.fragment.admin.manager.IManagerStatsView;
import com.welrivia.crm.mvp.view.fragment.admin.manager.ManagerStatsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.manager.ManagerStatsFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.admin.managers.IManagersView;
import com.welrivia.crm.mvp.view.fragment.admin.managers.ManagersFragment;
import com.welrivia.crm.mvp.view.fragment.admin.managers.ManagersFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.church_reports.details.ChurchRepDetMvpView;
import com.welrivia.crm.mvp.view.fragment.church_reports.details.ChurchRepDetailsFragment;
import com.welrivia.crm.mvp.view.fragment.church_reports.details.ChurchRepDetailsFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.church_reports.submit.ChurchRepSubmitFragment;
import com.welrivia.crm.mvp.view.fragment.church_reports.submit.ChurchRepSubmitFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.church_reports.submit.ChurchRepSubmitMvpView;
import com.welrivia.crm.mvp.view.fragment.church_reports.unsubmit.ChurchRepUnsubmitFragment;
import com.welrivia.crm.mvp.view.fragment.church_reports.unsubmit.ChurchRepUnsubmitFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.church_reports.unsubmit.ChurchRepUnsubmitMvpView;
import com.welrivia.crm.mvp.view.fragment.dashboard.church.DashChurchFragment;
import com.welrivia.crm.mvp.view.fragment.dashboard.church.DashChurchFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.dashboard.church.DashChurchMvpView;
import com.welrivia.crm.mvp.view.fragment.dashboard.meet.DashMeetFragment;
import com.welrivia.crm.mvp.view.fragment.dashboard.meet.DashMeetFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.dashboard.meet.DashMeetMvpView;
import com.welrivia.crm.mvp.view.fragment.dashboard.review.DashReviewFragment;
import com.welrivia.crm.mvp.view.fragment.dashboard.review.DashReviewFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.dashboard.review.DashReviewMvpView;
import com.welrivia.crm.mvp.view.fragment.events.EventsFragmentContainer;
import com.welrivia.crm.mvp.view.fragment.events.EventsFragmentContainer_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.events.IEventDetailsView;
import com.welrivia.crm.mvp.view.fragment.events.RegisterTicketFragment;
import com.welrivia.crm.mvp.view.fragment.events.RegisterTicketFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.events.TicketDetailsFragment;
import com.welrivia.crm.mvp.view.fragment.events.TicketDetailsFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.lessons.ILessonDetailsView;
import com.welrivia.crm.mvp.view.fragment.lessons.LessonViewUsersDialog;
import com.welrivia.crm.mvp.view.fragment.lessons.LessonViewUsersDialog_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonDetailsFragment;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonDetailsFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonsFragment;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonsFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonsMvpView;
import com.welrivia.crm.mvp.view.fragment.lessons.video.VideoLessonDetailsFragment;
import com.welrivia.crm.mvp.view.fragment.lessons.video.VideoLessonDetailsFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.lessons.video.VideoLessonsFragment;
import com.welrivia.crm.mvp.view.fragment.lessons.video.VideoLessonsFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.lessons.video.VideoLessonsMvpView;
import com.welrivia.crm.mvp.view.fragment.meet_reports.details.MeetRepDetMvpView;
import com.welrivia.crm.mvp.view.fragment.meet_reports.details.MeetRepDetailsFragment;
import com.welrivia.crm.mvp.view.fragment.meet_reports.details.MeetRepDetailsFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.meet_reports.submit.MeetRepSubmitFragment;
import com.welrivia.crm.mvp.view.fragment.meet_reports.submit.MeetRepSubmitFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.meet_reports.submit.MeetRepSubmitMvpView;
import com.welrivia.crm.mvp.view.fragment.meet_reports.unsubmit.MeetRepUnsubmitFragment;
import com.welrivia.crm.mvp.view.fragment.meet_reports.unsubmit.MeetRepUnsubmitFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.meet_reports.unsubmit.MeetRepUnsubmitMvpView;
import com.welrivia.crm.mvp.view.fragment.profile.ChangePassFragmentContainer;
import com.welrivia.crm.mvp.view.fragment.profile.ChangePassFragmentContainer_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.profile.EditProfileFragment;
import com.welrivia.crm.mvp.view.fragment.profile.EditProfileFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.profile.EditProfileMvpView;
import com.welrivia.crm.mvp.view.fragment.profile.PreviewProfileFragment;
import com.welrivia.crm.mvp.view.fragment.profile.PreviewProfileFragment_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The suppressed warnings cover the raw Provider casts used throughout: typed factories for
 * concrete classes are stored under interface-typed fields, and builder providers are placed into
 * maps whose values are typed as injector factory providers. The class holds one field per
 * binding; all of them are assigned once, in initialize, during construction, and the inner
 * subcomponent classes read them through DaggerAppComponent.this, so every activity and fragment
 * subcomponent shares the same singletons.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Unscoped factory for the concrete church report repository; it only serves as input to the
  // DoubleCheck wrapper stored in churchReportsRepositoryProvider, which is the provider other
  // bindings actually read.
  private ApiChurchRepRepository_Factory apiChurchRepRepositoryProvider;

  private ApiDashRepository_Factory apiDashRepositoryProvider;

  private ApiEventsRepository_Factory apiEventsRepositoryProvider;

  private ApiLessonRepository_Factory apiLessonRepositoryProvider;

  private ApiManagerRepository_Factory apiManagerRepositoryProvider;

  private ApiMeetRepRepository_Factory apiMeetRepRepositoryProvider;

  private ApiProfileRepository_Factory apiProfileRepositoryProvider;

  // Factory for the testing repository; like the other Api factories it creates a new object per
  // get, so callers go through testingRepositoryProvider to share one instance.
  private ApiTestingRepository_Factory apiTestingRepositoryProvider;

  // Unscoped factory for the concrete church report use case, wrapped later by
  // churchReportsUseCaseProvider so that the DataManager and any other consumer see one shared use
  // case.
  private AppChurchRepUseCase_Factory appChurchRepUseCaseProvider;

  private AppDashUseCase_Factory appDashUseCaseProvider;

  // Factory for the concrete data manager; it is handed ten providers in initialize and is read
  // only through the memoized dataManagerProvider.
  private AppDataManager_Factory appDataManagerProvider;

  private AppEventsUseCase_Factory appEventsUseCaseProvider;

  private AppLessonsUseCase_Factory appLessonsUseCaseProvider;

  private AppManagerUseCase_Factory appManagerUseCaseProvider;

  private AppMeetRepUseCase_Factory appMeetRepUseCaseProvider;

  private AppPrefsRepository_Factory appPrefsRepositoryProvider;

  // Factory for the concrete profile manager, built from the context, the unscoped
  // shared-preferences factory and the memoized profile repository.
  private AppProfileManager_Factory appProfileManagerProvider;

  // Memoized interceptor shared by both OkHttp clients, so the logging and non-logging clients
  // receive the same interceptor instance.
  private Provider<Interceptor> cacheInterceptorProvider;

  // Memoized HTTP cache built from the context; both clients receive this provider, so if both are
  // created they share one Cache object.
  private Provider<Cache> cacheProvider;

  // Each activity builder provider below is an anonymous Provider whose get returns a brand-new
  // builder, so builders are never reused between injection requests.
  private Provider<UiModule_ChurchRepDetailsActivity.ChurchRepDetailsActivitySubcomponent.Builder> churchRepDetailsActivitySubcomponentBuilderProvider;

  private Provider<ChurchReportsRepository> churchReportsRepositoryProvider;

  private Provider<ChurchReportsUseCase> churchReportsUseCaseProvider;

    // Not wrapped in DoubleCheck: each get asks the ProvidesModule again, so every presenter
    // factory that draws from it can receive its own CompositeDisposable.
    private ProvidesModule_CompositeDisposableFactory compositeDisposableProvider;

  // Wraps the Context passed to the Builder; it returns that same object on every get and is the
  // root dependency for caching, preferences, utilities and several repositories.
  private Provider<Context> contextProvider;

  private Provider<UiModule_CreateManagerDialog.CreateManagerDialogSubcomponent.Builder> createManagerDialogSubcomponentBuilderProvider;

  // RetrofitService built on the non-logging OkHttp client; in initialize only the lesson
  // repository is fed from it.
  private Provider<RetrofitService> createRetrofitServiceProvider;

  // RetrofitService built on the client that also carries the logging interceptor; the profile,
  // dashboard, church report, meet report, events, manager and testing repositories are all fed
  // from it.
  private Provider<RetrofitService> createRetrofitServiceWithLogProvider;

  private Provider<UiModule_DashChurchActivity.DashChurchActivitySubcomponent.Builder> dashChurchActivitySubcomponentBuilderProvider;

  private Provider<UiModule_DashMeetActivity.DashMeetActivitySubcomponent.Builder> dashMeetActivitySubcomponentBuilderProvider;

  private Provider<DashboardRepository> dashboardRepositoryProvider;

  private Provider<DashboardUseCase> dashboardUseCaseProvider;

  // Memoized DataManager, the object every presenter factory in the subcomponents receives; it
  // must be assigned before any subcomponent is built, which holds because subcomponents are only
  // built after construction ends.
  private Provider<DataManager> dataManagerProvider;

  private Provider<UiModule_EventsActivity.EventDetailsActivitySubcomponent.Builder> eventDetailsActivitySubcomponentBuilderProvider;

  private Provider<UiModule_EventsFragmentContainer.EventsFragmentContainerSubcomponent.Builder> eventsFragmentContainerSubcomponentBuilderProvider;

  // Memoized events use case injected directly into the events container, ticket registration and
  // ticket details fragments.
  private Provider<EventsUseCase> eventsUseCaseProvider;

  private Provider<UiModule_GroupStatsFragment.GroupStatsFragmentSubcomponent.Builder> groupStatsFragmentSubcomponentBuilderProvider;

  private Provider<LessonsRepository> lessonsRepositoryProvider;

  private Provider<LessonsUseCase> lessonsUseCaseProvider;

  // Memoized local tickets repository; its factory takes no providers, so it can be created
  // without the context or any network object.
  private Provider<LocalTicketsRepository> localEventsRepositoryProvider;

  private Provider<Interceptor> loggingInterceptorProvider;

  private Provider<UiModule_LoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  // Memoized interceptor passed to both OkHttp clients alongside the cache and platform
  // interceptors.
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

  // Memoized OkHttp client that receives the logging interceptor in addition to the inputs of
  // okHttpClientProvider.
  private Provider<OkHttpClient> okHttpClientLogProvider;

  // Memoized OkHttp client built from the same context, cache and interceptors as the logging
  // client, minus the logging interceptor.
  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<UiModule_OpenGroupsFragment.OpenGroupsFragmentSubcomponent.Builder>
      openGroupsFragmentSubcomponentBuilderProvider;

  private Provider<UiModule_OpenPeopleFragment.OpenPeopleFragmentSubcomponent.Builder>
      openPeopleFragmentSubcomponentBuilderProvider;

  private Provider<Interceptor> platformInterceptorProvider;

  private Provider<PreferencesRepository> preferencesRepositoryProvider;

  // Memoized ProfileManager, injected into the App, the main, splash and login activities, the
  // change-password container and the profile preview fragment.
  private Provider<ProfileManager> profileManagerProvider;

  // Memoized profile repository; the same instance reaches the profile manager, the
  // change-password container and the restore-password activity.
  private Provider<ProfileRepository> profileRepositoryProvider;

    // Copy of the builder's module, kept so subcomponents that construct presenters directly can
    // call the module's CompositeDisposable method without going through a factory.
    private ProvidesModule providesModule;

  private Provider<UiModule_RegisterTicketFragment.RegisterTicketFragmentSubcomponent.Builder>
      registerTicketFragmentSubcomponentBuilderProvider;

  private Provider<UiModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder> restorePasswordActivitySubcomponentBuilderProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<Retrofit> retrofitWithLogProvider;

  // Unscoped shared-preferences factory; each get asks the module again, and in initialize it is
  // read only by the profile manager factory.
  private ProvidesModule_SharedPreferencesFactory sharedPreferencesProvider;

  private Provider<UiModule_SplashScreenActivity.SplashScreenDaggerActivitySubcomponent.Builder> splashScreenDaggerActivitySubcomponentBuilderProvider;

  private Provider<UiModule_TestingActivity.TestingActivitySubcomponent.Builder> testingActivitySubcomponentBuilderProvider;

  // Memoized testing repository injected into the testing activity; it is fed by the logging
  // RetrofitService.
  private Provider<TestingRepository> testingRepositoryProvider;

  private Provider<UiModule_TextLessonDetailsActivity.TextLessonDetailsActivitySubcomponent.Builder> textLessonDetailsActivitySubcomponentBuilderProvider;

  private Provider<UiModule_TicketDetailsFragment.TicketDetailsFragmentSubcomponent.Builder>
      ticketDetailsFragmentSubcomponentBuilderProvider;

  // Memoized UtilsHelper built from the context through a static module factory, so it needs no
  // module instance.
  private Provider<UtilsHelper> utilsModelProvider;

  private Provider<UiModule_VideoLessonDetailsActivity.VideoLessonDetailsActivitySubcomponent.Builder> videoLessonDetailsActivitySubcomponentBuilderProvider;

  // Reachable only through Builder.build, which has already checked that a context exists and
  // filled in a default module, so initialize can read both without null checks.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  // Entry point for creating the component; callers must set a context on the returned builder
  // before build or build throws.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Maps each of the 13 activity classes that can be injected to the provider of its subcomponent
  // builder; the raw casts work because each builder acts as an AndroidInjector.Factory for its
  // activity. Lookups are by the activity's exact class, so an activity not listed here cannot be
  // injected through this map.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The 13 passed to newMapBuilder matches the number of put calls below; adding an activity
    // means adding a put, adjusting the count and adding the matching builder provider in
    // initialize.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(
            13)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(TextLessonDetailsActivity.class, (Provider) textLessonDetailsActivitySubcomponentBuilderProvider)
        .put(VideoLessonDetailsActivity.class, (Provider) videoLessonDetailsActivitySubcomponentBuilderProvider)
        .put(DashMeetActivity.class, (Provider) dashMeetActivitySubcomponentBuilderProvider)
        .put(DashChurchActivity.class, (Provider) dashChurchActivitySubcomponentBuilderProvider)
        .put(MeetRepDetailsActivity.class, (Provider) meetRepDetailsActivitySubcomponentBuilderProvider)
        .put(ChurchRepDetailsActivity.class, (Provider) churchRepDetailsActivitySubcomponentBuilderProvider)
        .put(SplashScreenDaggerActivity.class, (Provider) splashScreenDaggerActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(TestingActivity.class, (Provider) testingActivitySubcomponentBuilderProvider)
        .put(EventDetailsActivity.class, (Provider) eventDetailsActivitySubcomponentBuilderProvider)
        .put(RestorePasswordActivity.class, (Provider) restorePasswordActivitySubcomponentBuilderProvider)
        .put(ManagerDetailsActivity.class, (Provider) managerDetailsActivitySubcomponentBuilderProvider)
        .build();
  }

  // Builds a fresh DispatchingAndroidInjector over a freshly built activity map on every call; the
  // injector resolves an activity by class, obtains a new builder, seeds it with the activity,
  // builds the subcomponent and injects.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  // Order matters here: each factory captures the provider objects passed to it, so every provider
  // must already be assigned when it is passed, for example contextProvider before the cache,
  // preferences and repository factories, and the services before the repositories built on them.
  // Reordering so that a still-null field is passed would leave that factory holding null.
  private void initialize(final Builder builder) {
    // Anonymous providers for activity builders only allocate a builder when get is called, so no
    // activity subcomponent exists until an activity of that class is injected.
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
    // The splash activity maps to SplashScreenDaggerActivity, and its builder injects only the
    // ProfileManager.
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
    // Wraps the builder's context, which build has already required to be non-null, so every later
    // context consumer reads the same object.
    this.contextProvider = InstanceFactory.create(builder.context);
    // Receives the module instance itself, so a module supplied through Builder.providesModule
    // replaces the default for preferences and disposables alike.
    this.sharedPreferencesProvider =
        ProvidesModule_SharedPreferencesFactory.create(builder.providesModule, contextProvider);
    // The cache is memoized so both OkHttp clients, if both are created, share one Cache object.
    this.cacheProvider = DoubleCheck.provider(ApiModule_CacheFactory.create(contextProvider));
    // The four interceptors are each memoized and need no inputs; only the logging one is limited
    // to the logging client below.
    this.cacheInterceptorProvider =
        DoubleCheck.provider(ApiModule_CacheInterceptorFactory.create());
    this.loginInterceptorProvider =
        DoubleCheck.provider(ApiModule_LoginInterceptorFactory.create());
    this.platformInterceptorProvider =
        DoubleCheck.provider(ApiModule_PlatformInterceptorFactory.create());
    this.loggingInterceptorProvider =
        DoubleCheck.provider(ApiModule_LoggingInterceptorFactory.create());
    // Takes six providers; it is the only client that receives loggingInterceptorProvider, and it
    // is created only when something first asks for the logging Retrofit chain.
    this.okHttpClientLogProvider =
        DoubleCheck.provider(
            ApiModule_OkHttpClientLogFactory.create(
                contextProvider,
                cacheProvider,
                cacheInterceptorProvider,
                loginInterceptorProvider,
                platformInterceptorProvider,
                loggingInterceptorProvider));
    // Retrofit instance on the logging client; memoized so every service created from this chain
    // shares one Retrofit object.
    this.retrofitWithLogProvider =
        DoubleCheck.provider(
            ApiModule_RetrofitWithLogFactory.create(okHttpClientLogProvider));
    // Single RetrofitService for the logging chain; the seven repositories fed from it share this
    // one service object.
    this.createRetrofitServiceWithLogProvider =
        DoubleCheck.provider(ApiModule_CreateRetrofitServiceWithLogFactory.create(retrofitWithLogProvider));
    // Concrete profile repository factory fed by the logging service; it is wrapped in DoubleCheck
    // on the next step.
    this.apiProfileRepositoryProvider =
        ApiProfileRepository_Factory.create(createRetrofitServiceWithLogProvider);
    // Raw cast lets the concrete repository factory stand in as a provider of the
    // ProfileRepository interface; DoubleCheck then memoizes the first instance.
    this.profileRepositoryProvider =
        DoubleCheck.provider((Provider) apiProfileRepositoryProvider);
    // Built after profileRepositoryProvider because the factory captures that provider object; the
    // shared-preferences input is unscoped and therefore asked for afresh by this factory.
    this.appProfileManagerProvider =
        AppProfileManager_Factory.create(
            contextProvider, sharedPreferencesProvider, profileRepositoryProvider);
    // Memoizes the profile manager so the App and all activities and fragments given a
    // ProfileManager share one instance.
    this.profileManagerProvider =
        DoubleCheck.provider((Provider) appProfileManagerProvider);
    // The builder providers for fragments that many activities host live on the top-level
    // component, so one field serves the fragment maps of the main, lesson details, dashboard,
    // report details, event details and manager details activities.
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
    // Same pattern for the manager creation dialog, which every activity fragment map in this
    // class includes.
    this.createManagerDialogSubcomponentBuilderProvider =
        new Provider<UiModule_CreateManagerDialog.CreateManagerDialogSubcomponent.Builder>() {
          @Override
          public UiModule_CreateManagerDialog.CreateManagerDialogSubcomponent.Builder get() {
            return new CreateManagerDialogSubcomponentBuilder();
          }
        };
    // Non-logging client: same context, cache and three interceptors as the logging client,
    // without loggingInterceptorProvider.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_OkHttpClientFactory.create(
                contextProvider, cacheProvider, cacheInterceptorProvider, loginInterceptorProvider,
                platformInterceptorProvider));
    // Retrofit over the non-logging client, memoized so the service built from it stays a single
    // instance.
    this.retrofitProvider =
        DoubleCheck.provider(ApiModule_RetrofitFactory.create(okHttpClientProvider));
    // Non-logging RetrofitService; the lesson repository is the only consumer assigned in
    // initialize.
    this.createRetrofitServiceProvider =
        DoubleCheck.provider(ApiModule_CreateRetrofitServiceFactory.create(retrofitProvider));
    // Lesson repository factory on the non-logging service; the data manager reaches lessons
    // through lessonsUseCaseProvider.
    this.apiLessonRepositoryProvider =
        ApiLessonRepository_Factory.create(createRetrofitServiceProvider);
    this.lessonsRepositoryProvider =
        DoubleCheck.provider((Provider) apiLessonRepositoryProvider);
    // Lesson use case built from the memoized repository, then itself memoized on the next step
    // under the LessonsUseCase interface.
    this.appLessonsUseCaseProvider =
        AppLessonsUseCase_Factory.create(lessonsRepositoryProvider);
    this.lessonsUseCaseProvider =
        DoubleCheck.provider((Provider) appLessonsUseCaseProvider);
    // Dashboard repository on the logging service, memoized next and fed into the dashboard use
    // case.
    this.apiDashRepositoryProvider =
        ApiDashRepository_Factory.create(
            createRetrofitServiceWithLogProvider);
    this.dashboardRepositoryProvider =
        DoubleCheck.provider((Provider) apiDashRepositoryProvider);
    this.appDashUseCaseProvider =
        AppDashUseCase_Factory.create(dashboardRepositoryProvider);
    this.dashboardUseCaseProvider =
        DoubleCheck.provider((Provider) appDashUseCaseProvider);
    // Preferences repository needs only the context; the memoized result is shared by the events
    // use case and the data manager.
    this.appPrefsRepositoryProvider =
        AppPrefsRepository_Factory.create(contextProvider);
    this.preferencesRepositoryProvider =
        DoubleCheck.provider((Provider) appPrefsRepositoryProvider);
    // Static module factory, so unlike the ProvidesModule factories it does not depend on the
    // module instance.
    this.utilsModelProvider =
        DoubleCheck.provider(UtilsModule_UtilsModelFactory.create(contextProvider));
    // Church report repository on the logging service, memoized and then fed into the church
    // report use case.
    this.apiChurchRepRepositoryProvider =
        ApiChurchRepRepository_Factory.create(
            createRetrofitServiceWithLogProvider);
    this.churchReportsRepositoryProvider =
        DoubleCheck.provider((Provider) apiChurchRepRepositoryProvider);
    this.appChurchRepUseCaseProvider =
        AppChurchRepUseCase_Factory.create(churchReportsRepositoryProvider);
    this.churchReportsUseCaseProvider =
        DoubleCheck.provider((Provider) appChurchRepUseCaseProvider);
    // Meet report repository on the logging service; it follows the same repository, memoized
    // repository, use case, memoized use case chain.
    this.apiMeetRepRepositoryProvider =
        ApiMeetRepRepository_Factory.create(
            createRetrofitServiceWithLogProvider);
    this.meetReportsRepositoryProvider =
        DoubleCheck.provider((Provider) apiMeetRepRepositoryProvider);
    this.appMeetRepUseCaseProvider =
        AppMeetRepUseCase_Factory.create(meetReportsRepositoryProvider);
    this.meetReportsUseCaseProvider =
        DoubleCheck.provider((Provider) appMeetRepUseCaseProvider);
    // Events repository takes the context as well as the logging service; its memoized instance is
    // the network side of the events use case.
    this.apiEventsRepositoryProvider =
        ApiEventsRepository_Factory.create(
            createRetrofitServiceWithLogProvider,
            contextProvider);
    this.networkEventsRepositoryProvider =
        DoubleCheck.provider((Provider) apiEventsRepositoryProvider);
    // Local tickets repository created through a no-argument factory, memoized as the local side
    // of the events use case.
    this.localEventsRepositoryProvider =
        DoubleCheck.provider((Provider) AppLocalTicketsRepository_Factory.create());
    // Events use case combines the network and local repositories with the context and the
    // preferences repository, so all four providers must already be assigned at this point.
    this.appEventsUseCaseProvider =
        AppEventsUseCase_Factory.create(
            networkEventsRepositoryProvider,
            localEventsRepositoryProvider,
            contextProvider,
            preferencesRepositoryProvider);
    this.eventsUseCaseProvider =
        DoubleCheck.provider((Provider) appEventsUseCaseProvider);
    // Manager repository on the logging service plus the context, memoized and fed into the
    // manager use case.
    this.apiManagerRepositoryProvider =
        ApiManagerRepository_Factory.create(
            createRetrofitServiceWithLogProvider,
            contextProvider);
    this.managerRepositoryProvider =
        DoubleCheck.provider((Provider) apiManagerRepositoryProvider);
    this.appManagerUseCaseProvider =
        AppManagerUseCase_Factory.create(managerRepositoryProvider);
    this.managerUseCaseProvider =
        DoubleCheck.provider((Provider) appManagerUseCaseProvider);
    // Data manager takes ten providers, among them every memoized use case, the preferences
    // repository, the utilities helper, the context and the profile manager, which is why it is
    // assigned after all of them.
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
    // Memoizes the data manager so all presenters across every subcomponent share one DataManager.
    this.dataManagerProvider = DoubleCheck.provider((Provider) appDataManagerProvider);
    // Built from the module stored on the builder, which build has made non-null; it is
    // deliberately unmemoized, so each get can yield a new CompositeDisposable.
    this.compositeDisposableProvider =
        ProvidesModule_CompositeDisposableFactory.create(builder.providesModule);
    // Stored so the report details and lesson viewer subcomponents can call the module directly
    // when they construct presenters with new.
    this.providesModule = builder.providesModule;
    // Testing repository is assigned last; nothing else in initialize depends on it, only the
    // testing activity subcomponent reads it.
    this.apiTestingRepositoryProvider =
        ApiTestingRepository_Factory.create(createRetrofitServiceWithLogProvider);
    this.testingRepositoryProvider =
        DoubleCheck.provider((Provider) apiTestingRepositoryProvider);
  }

    // Public injection entry for the App; it delegates to injectApp2 and discards the returned
    // instance.
    @Override
    public void injectApp(App app) {
        injectApp2(app);
    }

    // Gives the App a new activity dispatcher and the shared ProfileManager, in that order, and
    // returns the same App for chaining.
    private App injectApp2(App instance) {
        // Each call builds a new dispatcher and a new activity map, so calling injectApp twice
        // gives the App a fresh dispatcher over the same builder providers.
        App_MembersInjector.injectDispatchingAndroidInjector(
                instance, getDispatchingAndroidInjectorOfActivity());
        // Triggers creation of the profile manager and, through it, the profile repository and the
        // logging network chain on first call.
        App_MembersInjector.injectProfileManager(instance, profileManagerProvider.get());
        return instance;
    }

  // Collects the component's two inputs; both setters reject null with a NullPointerException,
  // while build itself rejects a missing context with an IllegalStateException.
  private static final class Builder implements AppComponent.Builder {
    private Context context;

    private ProvidesModule providesModule;

    @Override
    public AppComponent build() {
      // A missing module is replaced by a default ProvidesModule, so the module-backed factories
      // in initialize have a non-null instance.
      if (providesModule == null) {
        this.providesModule = new ProvidesModule();
      }
      // The context has no default; for example, calling build without context(...) throws with
      // the context class's canonical name followed by must be set.
      if (context == null) {
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder context(Context context) {
      // Stores the context after a null check and returns this builder so calls can be chained.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder providesModule(ProvidesModule providesModule) {
      // Optional override of the default module; null is rejected here rather than silently
      // replaced by the default in build.
      this.providesModule = Preconditions.checkNotNull(providesModule);
      return this;
    }
  }

  // Builder used when the activity dispatcher resolves MainActivity; seedInstance must be called
  // with the activity before build.
  private final class MainActivitySubcomponentBuilder
      extends UiModule_MainActivityInjector.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity activity) {
      // Null is rejected here, and build then relies on a non-null seed to tell that seeding
      // happened.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public UiModule_MainActivityInjector.MainActivitySubcomponent build() {
      // Without a seeded activity, build throws with the MainActivity canonical name and must be
      // set.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }
  }

  // Main activity scope: owns builder providers for the 11 fragments only this activity hosts, and
  // combines them with the 9 shared builders from the top-level component into one fragment map.
  private final class MainActivitySubcomponentImpl
      implements UiModule_MainActivityInjector.MainActivitySubcomponent {
    /**
     * Each fragment builder provider here is assigned in initialize and returns a new builder per
     * get; the nested builders and subcomponents reach app-wide bindings through
     * DaggerAppComponent.this.
     */
    private Provider<MainActivityModule_ChangePassFragmentContainer.ChangePassFragmentContainerSubcomponent.Builder>
        changePassFragmentContainerSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ChurchRepSubmitFragment.ChurchRepSubmitFragmentSubcomponent.Builder>
        churchRepSubmitFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ChurchRepUnsubmitFragment.ChurchRepUnsubmitFragmentSubcomponent.Builder>
        churchRepUnsubmitFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_DashReviewFragment.DashReviewFragmentSubcomponent.Builder>
        dashReviewFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_EditProfileFragment.EditProfileFragmentSubcomponent.Builder>
        editProfileFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_LastTicketFragment.LastTicketFragmentSubcomponent.Builder>
        lastTicketFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_MeetRepSubmitFragment.MeetRepSubmitFragmentSubcomponent.Builder>
        meetRepSubmitFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_MeetRepUnsubmitFragment.MeetRepUnsubmitFragmentSubcomponent.Builder>
        meetRepUnsubmitFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ProfileFragment.PreviewProfileFragmentSubcomponent.Builder>
        previewProfileFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_TextLessonsFragment.TextLessonsFragmentSubcomponent.Builder>
        textLessonsFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_VideoLessonsFragment.VideoLessonsFragmentSubcomponent.Builder>
        videoLessonsFragmentSubcomponentBuilderProvider;

    /**
     * Builder argument is forwarded to initialize, which does not read it; the subcomponent's
     * state is only its fragment builder providers.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * These providers allocate nothing until get; a fragment subcomponent exists only after the
     * fragment dispatcher resolves a fragment of that class.
     */
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.textLessonsFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_TextLessonsFragment.TextLessonsFragmentSubcomponent
              .Builder>() {
            @Override
            public MainActivityModule_TextLessonsFragment.TextLessonsFragmentSubcomponent.Builder
                get() {
              return new TextLessonsFragmentSubcomponentBuilder();
            }
          };
      this.videoLessonsFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_VideoLessonsFragment.VideoLessonsFragmentSubcomponent
              .Builder>() {
            @Override
            public MainActivityModule_VideoLessonsFragment.VideoLessonsFragmentSubcomponent.Builder
                get() {
              return new VideoLessonsFragmentSubcomponentBuilder();
            }
          };
      this.dashReviewFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_DashReviewFragment.DashReviewFragmentSubcomponent
              .Builder>() {
            @Override
            public MainActivityModule_DashReviewFragment.DashReviewFragmentSubcomponent.Builder
                get() {
              return new DashReviewFragmentSubcomponentBuilder();
            }
          };
      this.meetRepUnsubmitFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_MeetRepUnsubmitFragment
              .MeetRepUnsubmitFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityModule_MeetRepUnsubmitFragment.MeetRepUnsubmitFragmentSubcomponent
                .Builder get() {
              return new MeetRepUnsubmitFragmentSubcomponentBuilder();
            }
          };
      this.meetRepSubmitFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_MeetRepSubmitFragment.MeetRepSubmitFragmentSubcomponent
              .Builder>() {
            @Override
            public MainActivityModule_MeetRepSubmitFragment.MeetRepSubmitFragmentSubcomponent.Builder
                get() {
              return new MeetRepSubmitFragmentSubcomponentBuilder();
            }
          };
      this.churchRepSubmitFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_ChurchRepSubmitFragment
              .ChurchRepSubmitFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityModule_ChurchRepSubmitFragment.ChurchRepSubmitFragmentSubcomponent
                .Builder get() {
              return new ChurchRepSubmitFragmentSubcomponentBuilder();
            }
          };
      this.churchRepUnsubmitFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_ChurchRepUnsubmitFragment
              .ChurchRepUnsubmitFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityModule_ChurchRepUnsubmitFragment.ChurchRepUnsubmitFragmentSubcomponent
                .Builder get() {
              return new ChurchRepUnsubmitFragmentSubcomponentBuilder();
            }
          };
      this.previewProfileFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_ProfileFragment.PreviewProfileFragmentSubcomponent
              .Builder>() {
            @Override
            public MainActivityModule_ProfileFragment.PreviewProfileFragmentSubcomponent.Builder
                get() {
              return new PreviewProfileFragmentSubcomponentBuilder();
            }
          };
      this.editProfileFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_EditProfileFragment.EditProfileFragmentSubcomponent
              .Builder>() {
            @Override
            public MainActivityModule_EditProfileFragment.EditProfileFragmentSubcomponent.Builder
                get() {
              return new EditProfileFragmentSubcomponentBuilder();
            }
          };
      this.lastTicketFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_LastTicketFragment.LastTicketFragmentSubcomponent
              .Builder>() {
            @Override
            public MainActivityModule_LastTicketFragment.LastTicketFragmentSubcomponent.Builder
                get() {
              return new LastTicketFragmentSubcomponentBuilder();
            }
          };
      this.changePassFragmentContainerSubcomponentBuilderProvider =
          new Provider<MainActivityModule_ChangePassFragmentContainer
              .ChangePassFragmentContainerSubcomponent.Builder>() {
            @Override
            public MainActivityModule_ChangePassFragmentContainer
                .ChangePassFragmentContainerSubcomponent.Builder get() {
              return new ChangePassFragmentContainerSubcomponentBuilder();
            }
          };
    }

    /**
     * Fragment map for the main activity: the first 9 entries reuse the shared top-level builder
     * providers and the last 11 use this subcomponent's own, 20 in total as passed to
     * newMapBuilder.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // A fragment class not listed here cannot be injected through this activity's dispatcher;
      // adding one means adding a put, raising the count and adding its builder provider.
      return MapBuilder.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(20)
          .put(
              EventsFragmentContainer.class,
              (Provider) eventsFragmentContainerSubcomponentBuilderProvider)
          .put(
              RegisterTicketFragment.class,
              (Provider) registerTicketFragmentSubcomponentBuilderProvider)
          .put(
              TicketDetailsFragment.class,
              (Provider) ticketDetailsFragmentSubcomponentBuilderProvider)
          .put(ManagersFragment.class, (Provider) managersFragmentSubcomponentBuilderProvider)
          .put(
              ManagerStatsFragment.class,
              (Provider) managerStatsFragmentSubcomponentBuilderProvider)
          .put(GroupStatsFragment.class, (Provider) groupStatsFragmentSubcomponentBuilderProvider)
          .put(OpenPeopleFragment.class, (Provider) openPeopleFragmentSubcomponentBuilderProvider)
          .put(OpenGroupsFragment.class, (Provider) openGroupsFragmentSubcomponentBuilderProvider)
          .put(
              CreateManagerDialog.class, (Provider) createManagerDialogSubcomponentBuilderProvider)
          .put(TextLessonsFragment.class, (Provider) textLessonsFragmentSubcomponentBuilderProvider)
          .put(
              VideoLessonsFragment.class, (Provider) videoLessonsFragmentSubcomponentBuilderProvider)
          .put(DashReviewFragment.class, (Provider) dashReviewFragmentSubcomponentBuilderProvider)
          .put(
              MeetRepUnsubmitFragment.class,
              (Provider) meetRepUnsubmitFragmentSubcomponentBuilderProvider)
          .put(
              MeetRepSubmitFragment.class,
              (Provider) meetRepSubmitFragmentSubcomponentBuilderProvider)
          .put(
              ChurchRepSubmitFragment.class,
              (Provider) churchRepSubmitFragmentSubcomponentBuilderProvider)
          .put(
              ChurchRepUnsubmitFragment.class,
              (Provider) churchRepUnsubmitFragmentSubcomponentBuilderProvider)
          .put(
              PreviewProfileFragment.class,
              (Provider) previewProfileFragmentSubcomponentBuilderProvider)
          .put(
              EditProfileFragment.class,
              (Provider) editProfileFragmentSubcomponentBuilderProvider)
          .put(LastTicketFragment.class, (Provider) lastTicketFragmentSubcomponentBuilderProvider)
          .put(
              ChangePassFragmentContainer.class,
              (Provider) changePassFragmentContainerSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Called by the activity dispatcher after it builds this subcomponent for a MainActivity.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Injects the fragment dispatcher through the base activity injector first, then the shared
     * ProfileManager; the returned value is the same activity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseDaggerActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectProfileManager(
          instance, DaggerAppComponent.this.profileManagerProvider.get());
      return instance;
    }

    /**
     * Builds a new fragment dispatcher over a newly built 20-entry map each time the activity is
     * injected.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Builder for the review dashboard fragment; it follows the seed-then-build contract used by
     * every builder in this class.
     */
    private final class DashReviewFragmentSubcomponentBuilder
        extends MainActivityModule_DashReviewFragment.DashReviewFragmentSubcomponent.Builder {
      private DashReviewFragment seedInstance;

      @Override
      public MainActivityModule_DashReviewFragment.DashReviewFragmentSubcomponent build() {
        // Fails with the fragment's canonical name and must be set when no fragment was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              DashReviewFragment.class.getCanonicalName() + " must be set");
        }
        return new DashReviewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DashReviewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Review dashboard fragment scope; it holds one memoized presenter, so a fragment injected
     * through this subcomponent gets a presenter that no other subcomponent shares.
     */
    private final class DashReviewFragmentSubcomponentImpl
        implements MainActivityModule_DashReviewFragment.DashReviewFragmentSubcomponent {
      private Provider<DashReviewMvpPresenter<DashReviewMvpView>> dashReviewMvpPresenterProvider;

      /**
       * Factory for the concrete review presenter; it is kept only to be wrapped by the
       * interface-typed provider above.
       */
      private DashReviewPresenter_Factory dashReviewPresenterProvider;

      private DashReviewFragmentSubcomponentImpl(DashReviewFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DashReviewFragmentSubcomponentBuilder builder) {
        // Passes providers rather than values, so the shared DataManager and a CompositeDisposable
        // are drawn only when the factory is asked for a presenter.
        this.dashReviewPresenterProvider =
            DashReviewPresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);
        // Raw cast lets the concrete factory serve as a provider of the presenter interface;
        // DoubleCheck keeps the first presenter for this subcomponent.
        this.dashReviewMvpPresenterProvider =
            DoubleCheck.provider((Provider) dashReviewPresenterProvider);
      }

      @Override
      public void inject(DashReviewFragment fragment) {
        injectDashReviewFragment(fragment);
      }

      /**
       * First get creates the presenter; injecting again through the same subcomponent would hand
       * the same presenter to the given fragment.
       */
      private DashReviewFragment injectDashReviewFragment(DashReviewFragment instance) {
        DashReviewFragment_MembersInjector.injectDashPresenter(
            instance, dashReviewMvpPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the meet report submission fragment; it rejects a null seed and refuses to build
     * without one.
     */
    private final class MeetRepSubmitFragmentSubcomponentBuilder
        extends MainActivityModule_MeetRepSubmitFragment
            .MeetRepSubmitFragmentSubcomponent.Builder {
      private MeetRepSubmitFragment seedInstance;

      @Override
      public MainActivityModule_MeetRepSubmitFragment.MeetRepSubmitFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MeetRepSubmitFragment.class.getCanonicalName() + " must be set");
        }
        return new MeetRepSubmitFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MeetRepSubmitFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Meet report submission scope, holding one memoized presenter built from the shared
     * DataManager and the disposable provider.
     */
    private final class MeetRepSubmitFragmentSubcomponentImpl
        implements MainActivityModule_MeetRepSubmitFragment
            .MeetRepSubmitFragmentSubcomponent {
      private Provider<MeetRepSubmitMvpPresenter<MeetRepSubmitMvpView>>
          meetRepSubmitMvpPresenterProvider;

      private MeetRepSubmitPresenter_Factory meetRepSubmitPresenterProvider;

      private MeetRepSubmitFragmentSubcomponentImpl(MeetRepSubmitFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MeetRepSubmitFragmentSubcomponentBuilder builder) {
        // Factory receives the providers themselves; the DataManager singleton is shared while
        // disposables come from the unmemoized module provider.
        this.meetRepSubmitPresenterProvider =
            MeetRepSubmitPresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);
        // Memoizes under the MeetRepSubmitMvpPresenter interface so the fragment injector receives
        // the interface type it expects.
        this.meetRepSubmitMvpPresenterProvider =
            DoubleCheck.provider((Provider) meetRepSubmitPresenterProvider);
      }

      @Override
      public void inject(MeetRepSubmitFragment fragment) {
        injectMeetRepSubmitFragment(fragment);
      }

      /**
       * Sets the presenter on the fragment and returns the fragment unchanged.
       */
      private MeetRepSubmitFragment injectMeetRepSubmitFragment(MeetRepSubmitFragment instance) {
        MeetRepSubmitFragment_MembersInjector.injectPresenter(
            instance, meetRepSubmitMvpPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the meet report unsubmitted fragment; it fails in build with the fragment class
     * name if seedInstance was never called.
     */
    private final class MeetRepUnsubmitFragmentSubcomponentBuilder
        extends MainActivityModule_MeetRepUnsubmitFragment
            .MeetRepUnsubmitFragmentSubcomponent.Builder {
      private MeetRepUnsubmitFragment seedInstance;

      @Override
      public MainActivityModule_MeetRepUnsubmitFragment.MeetRepUnsubmitFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MeetRepUnsubmitFragment.class.getCanonicalName() + " must be set");
        }
        return new MeetRepUnsubmitFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MeetRepUnsubmitFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Meet report unsubmitted scope; same presenter wiring as the submission scope but with its
     * own factory and memoized provider.
     */
    private final class MeetRepUnsubmitFragmentSubcomponentImpl
        implements MainActivityModule_MeetRepUnsubmitFragment
            .MeetRepUnsubmitFragmentSubcomponent {
      private Provider<MeetRepUnsubmitMvpPresenter<MeetRepUnsubmitMvpView>>
          meetRepUnsubmitMvpPresenterProvider;

      private MeetRepUnsubmitPresenter_Factory meetRepUnsubmitPresenterProvider;

      private MeetRepUnsubmitFragmentSubcomponentImpl(
          MeetRepUnsubmitFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MeetRepUnsubmitFragmentSubcomponentBuilder builder) {
        // Presenter factory fed by the shared DataManager and the per-request CompositeDisposable
        // provider.
        this.meetRepUnsubmitPresenterProvider =
            MeetRepUnsubmitPresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);
        // DoubleCheck ties one presenter to this subcomponent.
        this.meetRepUnsubmitMvpPresenterProvider =
            DoubleCheck.provider((Provider) meetRepUnsubmitPresenterProvider);
      }

      @Override
      public void inject(MeetRepUnsubmitFragment fragment) {
        injectMeetRepUnsubmitFragment(fragment);
      }

      /**
       * Injects the memoized presenter, creating it on the first call.
       */
      private MeetRepUnsubmitFragment injectMeetRepUnsubmitFragment(
          MeetRepUnsubmitFragment instance) {
        MeetRepUnsubmitFragment_MembersInjector.injectPresenter(
            instance, meetRepUnsubmitMvpPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the church report submission fragment; its subcomponent class appears further
     * down in this activity scope.
     */
    private final class ChurchRepSubmitFragmentSubcomponentBuilder
        extends MainActivityModule_ChurchRepSubmitFragment
            .ChurchRepSubmitFragmentSubcomponent.Builder {
      private ChurchRepSubmitFragment seedInstance;

      @Override
      public MainActivityModule_ChurchRepSubmitFragment
              .ChurchRepSubmitFragmentSubcomponent
          build() {
        // Throws with the church report submission fragment's canonical name when build runs
        // before a non-null seed.
        if (seedInstance == null) {
          throw new IllegalStateException(
              ChurchRepSubmitFragment.class.getCanonicalName() + " must be set");
        }
        return new ChurchRepSubmitFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChurchRepSubmitFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the video lesson list fragment; same seed-before-build contract.
     */
    private final class VideoLessonsFragmentSubcomponentBuilder
        extends MainActivityModule_VideoLessonsFragment
            .VideoLessonsFragmentSubcomponent.Builder {
      private VideoLessonsFragment seedInstance;

      @Override
      public MainActivityModule_VideoLessonsFragment.VideoLessonsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              VideoLessonsFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoLessonsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideoLessonsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Video lesson list scope; the field name speaks of lessons but it holds the video lessons
     * presenter provider.
     */
    private final class VideoLessonsFragmentSubcomponentImpl
        implements MainActivityModule_VideoLessonsFragment.VideoLessonsFragmentSubcomponent {
      private Provider<VideoLessonsMvpPresenter<VideoLessonsMvpView>>
          lessonsMvpPresenterProvider;

      private VideoLessonsPresenter_Factory videoLessonsPresenterProvider;

      private VideoLessonsFragmentSubcomponentImpl(VideoLessonsFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final VideoLessonsFragmentSubcomponentBuilder builder) {
        // Presenter factory gets the shared DataManager and the disposable provider, read when a
        // presenter is made.
        this.videoLessonsPresenterProvider =
            VideoLessonsPresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);
        // Memoized so repeated injection through this subcomponent reuses one presenter.
        this.lessonsMvpPresenterProvider =
            DoubleCheck.provider((Provider) videoLessonsPresenterProvider);
      }

      @Override
      public void inject(VideoLessonsFragment fragment) {
        injectVideoLessonsFragment(fragment);
      }

      /**
       * Hands the fragment its presenter; the first get triggers the presenter factory.
       */
      private VideoLessonsFragment injectVideoLessonsFragment(VideoLessonsFragment instance) {
        VideoLessonsFragment_MembersInjector.injectPresenter(
            instance, lessonsMvpPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the text lesson list fragment.
     */
    private final class TextLessonsFragmentSubcomponentBuilder
        extends MainActivityModule_TextLessonsFragment
            .TextLessonsFragmentSubcomponent.Builder {
      private TextLessonsFragment seedInstance;

      @Override
      public MainActivityModule_TextLessonsFragment.TextLessonsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TextLessonsFragment.class.getCanonicalName() + " must be set");
        }
        return new TextLessonsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TextLessonsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Text lesson list scope, mirroring the video list scope with the text presenter factory.
     */
    private final class TextLessonsFragmentSubcomponentImpl
        implements MainActivityModule_TextLessonsFragment.TextLessonsFragmentSubcomponent {
      private Provider<TextLessonsMvpPresenter<TextLessonsMvpView>>
          lessonsMvpPresenterProvider;

      private TextLessonsPresenter_Factory textLessonsPresenterProvider;

      private TextLessonsFragmentSubcomponentImpl(TextLessonsFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TextLessonsFragmentSubcomponentBuilder builder) {
        // DataManager and disposable providers go into the text lessons presenter factory.
        this.textLessonsPresenterProvider =
            TextLessonsPresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);
        // Memoizes the text lessons presenter under its interface type.
        this.lessonsMvpPresenterProvider =
            DoubleCheck.provider((Provider) textLessonsPresenterProvider);
      }

      @Override
      public void inject(TextLessonsFragment fragment) {
        injectTextLessonsFragment(fragment);
      }

      /**
       * Injects the presenter into the fragment and returns the fragment.
       */
      private TextLessonsFragment injectTextLessonsFragment(TextLessonsFragment instance) {
        TextLessonsFragment_MembersInjector.injectPresenter(
            instance, lessonsMvpPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Change-password container scope; it has no providers of its own and injects two top-level
     * singletons directly.
     */
    private final class ChangePassFragmentContainerSubcomponentImpl
        implements
            MainActivityModule_ChangePassFragmentContainer
                .ChangePassFragmentContainerSubcomponent {
      /**
       * Empty constructor: this scope keeps no state, and the builder is not read.
       */
      private ChangePassFragmentContainerSubcomponentImpl(
          ChangePassFragmentContainerSubcomponentBuilder builder) {}

      @Override
      public void inject(ChangePassFragmentContainer container) {
        injectChangePassFragmentContainer(container);
      }

      /**
       * Injects the shared ProfileManager and then the shared ProfileRepository, so the container
       * sees the same repository the profile manager was built with.
       */
      private ChangePassFragmentContainer injectChangePassFragmentContainer(
          ChangePassFragmentContainer instance) {
        ChangePassFragmentContainer_MembersInjector.injectProfileManager(
            instance, DaggerAppComponent.this.profileManagerProvider.get());
        ChangePassFragmentContainer_MembersInjector.injectProfileRepository(
            instance, DaggerAppComponent.this.profileRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the change-password container, which must be seeded before build.
     */
    private final class ChangePassFragmentContainerSubcomponentBuilder
        extends MainActivityModule_ChangePassFragmentContainer
            .ChangePassFragmentContainerSubcomponent.Builder {
      private ChangePassFragmentContainer seedInstance;

      @Override
      public MainActivityModule_ChangePassFragmentContainer.ChangePassFragmentContainerSubcomponent
          build() {
        // Without a seed, throws with the container's canonical name and must be set.
        if (seedInstance == null) {
          throw new IllegalStateException(ChangePassFragmentContainer.class.getCanonicalName()
              + " must be set");
        }
        return new ChangePassFragmentContainerSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChangePassFragmentContainer container) {
        this.seedInstance = Preconditions.checkNotNull(container);
      }
    }

    /**
     * Last ticket fragment scope, holding one memoized presenter.
     */
    private final class LastTicketFragmentSubcomponentImpl
        implements MainActivityModule_LastTicketFragment.LastTicketFragmentSubcomponent {
      private Provider<LastTicketMvpPresenter<ILastTicketView>> lastTicketMvpPresenterProvider;

      private LastTicketPresenter_Factory lastTicketPresenterProvider;

      private LastTicketFragmentSubcomponentImpl(LastTicketFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LastTicketFragmentSubcomponentBuilder builder) {
        // Presenter factory receives the shared DataManager and the disposable provider.
        this.lastTicketPresenterProvider =
            LastTicketPresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);
        // DoubleCheck keeps the first presenter for this subcomponent.
        this.lastTicketMvpPresenterProvider =
            DoubleCheck.provider((Provider) lastTicketPresenterProvider);
      }

      @Override
      public void inject(LastTicketFragment fragment) {
        injectLastTicketFragment(fragment);
      }

      /**
       * Injects that presenter into the fragment.
       */
      private LastTicketFragment injectLastTicketFragment(LastTicketFragment instance) {
        LastTicketFragment_MembersInjector.injectPresenter(
            instance, lastTicketMvpPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the last ticket fragment.
     */
    private final class LastTicketFragmentSubcomponentBuilder
        extends MainActivityModule_LastTicketFragment.LastTicketFragmentSubcomponent.Builder {
      private LastTicketFragment seedInstance;

      @Override
      public MainActivityModule_LastTicketFragment.LastTicketFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LastTicketFragment.class.getCanonicalName()
              + " must be set");
        }
        return new LastTicketFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LastTicketFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Edit profile scope; the presenter is built from the DataManager, not from the ProfileManager
     * the preview scope uses.
     */
    private final class EditProfileFragmentSubcomponentImpl
        implements MainActivityModule_EditProfileFragment.EditProfileFragmentSubcomponent {
      private Provider<EditProfileMvpPresenter<EditProfileMvpView>> editProfileMvpPresenterProvider;

      private EditProfilePresenter_Factory editProfilePresenterProvider;

      private EditProfileFragmentSubcomponentImpl(EditProfileFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final EditProfileFragmentSubcomponentBuilder builder) {
        // Factory wired with the DataManager singleton and the unmemoized disposable provider.
        this.editProfilePresenterProvider =
            EditProfilePresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);
        // Memoized under the edit profile presenter interface.
        this.editProfileMvpPresenterProvider =
            DoubleCheck.provider((Provider) editProfilePresenterProvider);
      }

      @Override
      public void inject(EditProfileFragment fragment) {
        injectEditProfileFragment(fragment);
      }

      /**
       * Injects the memoized presenter and returns the fragment.
       */
      private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
        EditProfileFragment_MembersInjector.injectPresenter(
            instance, editProfileMvpPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the edit profile fragment.
     */
    private final class EditProfileFragmentSubcomponentBuilder
        extends MainActivityModule_EditProfileFragment.EditProfileFragmentSubcomponent.Builder {
      private EditProfileFragment seedInstance;

      @Override
      public MainActivityModule_EditProfileFragment.EditProfileFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EditProfileFragment.class.getCanonicalName()
              + " must be set");
        }
        return new EditProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EditProfileFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Profile preview scope; it creates no presenter and only receives the shared ProfileManager.
     */
    private final class PreviewProfileFragmentSubcomponentImpl
        implements MainActivityModule_ProfileFragment.PreviewProfileFragmentSubcomponent {
      private PreviewProfileFragmentSubcomponentImpl(PreviewProfileFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PreviewProfileFragment fragment) {
        injectPreviewProfileFragment(fragment);
      }

      /**
       * Passes the ProfileManager singleton, creating it on first use if nothing earlier did.
       */
      private PreviewProfileFragment injectPreviewProfileFragment(PreviewProfileFragment instance) {
        PreviewProfileFragment_MembersInjector.injectProfileManager(
            instance, DaggerAppComponent.this.profileManagerProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the profile preview fragment, reached through the PreviewProfileFragment key in
     * the main activity map.
     */
    private final class PreviewProfileFragmentSubcomponentBuilder
        extends MainActivityModule_ProfileFragment.PreviewProfileFragmentSubcomponent.Builder {
      private PreviewProfileFragment seedInstance;

      @Override
      public MainActivityModule_ProfileFragment.PreviewProfileFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PreviewProfileFragment.class.getCanonicalName()
              + " must be set");
        }
        return new PreviewProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PreviewProfileFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Church report unsubmitted scope, holding one memoized presenter.
     */
    private final class ChurchRepUnsubmitFragmentSubcomponentImpl
        implements MainActivityModule_ChurchRepUnsubmitFragment.ChurchRepUnsubmitFragmentSubcomponent {
      private Provider<ChurchRepUnsubmitMvpPresenter<ChurchRepUnsubmitMvpView>>
          churchRepUnsubmitMvpPresenterProvider;

      private ChurchRepUnsubmitPresenter_Factory churchRepUnsubmitPresenterProvider;

      private ChurchRepUnsubmitFragmentSubcomponentImpl(
          ChurchRepUnsubmitFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ChurchRepUnsubmitFragmentSubcomponentBuilder builder) {
        // Factory fed by the shared DataManager and the disposable provider.
        this.churchRepUnsubmitPresenterProvider =
            ChurchRepUnsubmitPresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);
        // Memoizes the presenter for this subcomponent.
        this.churchRepUnsubmitMvpPresenterProvider =
            DoubleCheck.provider((Provider) churchRepUnsubmitPresenterProvider);
      }

      @Override
      public void inject(ChurchRepUnsubmitFragment fragment) {
        injectChurchRepUnsubmitFragment(fragment);
      }

      /**
       * Injects the presenter into the fragment.
       */
      private ChurchRepUnsubmitFragment injectChurchRepUnsubmitFragment(
          ChurchRepUnsubmitFragment instance) {
        ChurchRepUnsubmitFragment_MembersInjector.injectPresenter(
            instance, churchRepUnsubmitMvpPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the church report unsubmitted fragment.
     */
    private final class ChurchRepUnsubmitFragmentSubcomponentBuilder
        extends
            MainActivityModule_ChurchRepUnsubmitFragment.ChurchRepUnsubmitFragmentSubcomponent
                .Builder {
      private ChurchRepUnsubmitFragment seedInstance;

      @Override
      public MainActivityModule_ChurchRepUnsubmitFragment.ChurchRepUnsubmitFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChurchRepUnsubmitFragment.class.getCanonicalName()
              + " must be set");
        }
        return new ChurchRepUnsubmitFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChurchRepUnsubmitFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Church report submission scope built by the builder declared earlier in this activity scope.
     */
    private final class ChurchRepSubmitFragmentSubcomponentImpl
        implements MainActivityModule_ChurchRepSubmitFragment.ChurchRepSubmitFragmentSubcomponent {
      private Provider<ChurchRepSubmitMvpPresenter<ChurchRepSubmitMvpView>>
          churchRepSubmitMvpPresenterProvider;

      private ChurchRepSubmitPresenter_Factory churchRepSubmitPresenterProvider;

      private ChurchRepSubmitFragmentSubcomponentImpl(
          ChurchRepSubmitFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ChurchRepSubmitFragmentSubcomponentBuilder builder) {
        // Presenter factory receives the DataManager singleton and the disposable provider.
        this.churchRepSubmitPresenterProvider =
            ChurchRepSubmitPresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);
        // DoubleCheck keeps one presenter for this subcomponent.
        this.churchRepSubmitMvpPresenterProvider =
            DoubleCheck.provider((Provider) churchRepSubmitPresenterProvider);
      }

      @Override
      public void inject(ChurchRepSubmitFragment fragment) {
        injectChurchRepSubmitFragment(fragment);
      }

      /**
       * Injects that presenter and returns the fragment.
       */
      private ChurchRepSubmitFragment injectChurchRepSubmitFragment(
          ChurchRepSubmitFragment instance) {
        ChurchRepSubmitFragment_MembersInjector.injectPresenter(
            instance, churchRepSubmitMvpPresenterProvider.get());
        return instance;
      }
    }
  }

  // Builder for the text lesson details activity subcomponent.
  private final class TextLessonDetailsActivitySubcomponentBuilder
      extends UiModule_TextLessonDetailsActivity.TextLessonDetailsActivitySubcomponent.Builder {
    private TextLessonDetailsActivity seedInstance;

    @Override
    public void seedInstance(TextLessonDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public UiModule_TextLessonDetailsActivity.TextLessonDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        // Fails with the activity's canonical name and must be set when no activity was seeded.
        throw new IllegalStateException(
            TextLessonDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new TextLessonDetailsActivitySubcomponentImpl(this);
    }
  }

  // Text lesson details activity scope: two own fragment builders, the details fragment and the
  // lesson viewers dialog, plus the 9 shared ones.
  private final class TextLessonDetailsActivitySubcomponentImpl
      implements UiModule_TextLessonDetailsActivity.TextLessonDetailsActivitySubcomponent {
    private Provider<
            TextLessonDetActivityModule_TextLessonDetailsFragment.TextLessonDetailsFragmentSubcomponent
                    .Builder>
        textLessonDetailsFragmentSubcomponentBuilderProvider;

    private Provider<
            TextLessonDetActivityModule_LessonViewUsersFragment.LessonViewUsersDialogSubcomponent
                    .Builder>
        lessonViewUsersDialogSubcomponentBuilderProvider;

    private TextLessonDetailsActivitySubcomponentImpl(
        TextLessonDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Returns an 11-entry map: the 9 shared top-level builder providers read explicitly through
     * DaggerAppComponent.this, then the two builders owned here.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {

      return MapBuilder.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(11)
          .put(
              EventsFragmentContainer.class,
              (Provider) DaggerAppComponent.this.eventsFragmentContainerSubcomponentBuilderProvider)
          .put(
              RegisterTicketFragment.class,
              (Provider) DaggerAppComponent.this.registerTicketFragmentSubcomponentBuilderProvider)
          .put(
              TicketDetailsFragment.class,
              (Provider) DaggerAppComponent.this.ticketDetailsFragmentSubcomponentBuilderProvider)
          .put(
              ManagersFragment.class,
              (Provider) DaggerAppComponent.this.managersFragmentSubcomponentBuilderProvider)
          .put(
              ManagerStatsFragment.class,
              (Provider) DaggerAppComponent.this.managerStatsFragmentSubcomponentBuilderProvider)
          .put(
              GroupStatsFragment.class,
              (Provider) DaggerAppComponent.this.groupStatsFragmentSubcomponentBuilderProvider)
          .put(
              OpenPeopleFragment.class,
              (Provider) DaggerAppComponent.this.openPeopleFragmentSubcomponentBuilderProvider)
          .put(
              OpenGroupsFragment.class,
              (Provider) DaggerAppComponent.this.openGroupsFragmentSubcomponentBuilderProvider)
          .put(
              CreateManagerDialog.class,
              (Provider) DaggerAppComponent.this.createManagerDialogSubcomponentBuilderProvider)
          .put(
              TextLessonDetailsFragment.class,
              (Provider) textLessonDetailsFragmentSubcomponentBuilderProvider)
          .put(
              LessonViewUsersDialog.class,
              (Provider) lessonViewUsersDialogSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New dispatcher over a new map per activity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Both providers are anonymous and return new builders per get.
     */
    private void initialize(
        final TextLessonDetailsActivitySubcomponentBuilder builder) {

      this.textLessonDetailsFragmentSubcomponentBuilderProvider =
          new Provider<
              TextLessonDetActivityModule_TextLessonDetailsFragment.TextLessonDetailsFragmentSubcomponent
                  .Builder>() {
            @Override
            public TextLessonDetActivityModule_TextLessonDetailsFragment
                    .TextLessonDetailsFragmentSubcomponent.Builder
                get() {
              return new TextLessonDetailsFragmentSubcomponentBuilder();
            }
          };
      // The dialog builder used here is the TLDAM_LVUF variant; the video details activity
      // registers its own builder for the same dialog class, so which one runs depends on the
      // activity map that serves the request.
      this.lessonViewUsersDialogSubcomponentBuilderProvider =
          new Provider<
              TextLessonDetActivityModule_LessonViewUsersFragment.LessonViewUsersDialogSubcomponent
                  .Builder>() {
            @Override
            public TextLessonDetActivityModule_LessonViewUsersFragment
                    .LessonViewUsersDialogSubcomponent.Builder
                get() {
              return new TLDAM_LVUF_LessonViewUsersDialogSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(TextLessonDetailsActivity activity) {
      injectTextLessonDetailsActivity(activity);
    }

    /**
     * Only the fragment dispatcher is injected; this activity receives no presenter from this
     * component.
     */
    private TextLessonDetailsActivity injectTextLessonDetailsActivity(
        TextLessonDetailsActivity instance) {
      BaseDaggerActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());

      return instance;
    }

    /**
     * Builder for the text lesson details fragment inside this activity scope.
     */
    private final class TextLessonDetailsFragmentSubcomponentBuilder
        extends TextLessonDetActivityModule_TextLessonDetailsFragment
                .TextLessonDetailsFragmentSubcomponent.Builder {
      private TextLessonDetailsFragment seedInstance;

      @Override
      public void seedInstance(TextLessonDetailsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public TextLessonDetActivityModule_TextLessonDetailsFragment.TextLessonDetailsFragmentSubcomponent
          build() {
        // Throws with the fragment's canonical name when build runs before seeding.
        if (seedInstance == null) {
          throw new IllegalStateException(
              TextLessonDetailsFragment.class.getCanonicalName() + " must be set");
        }
        return new TextLessonDetailsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Text lesson details fragment scope, holding one memoized presenter typed for a text lesson
     * details view.
     */
    private final class TextLessonDetailsFragmentSubcomponentImpl
        implements TextLessonDetActivityModule_TextLessonDetailsFragment
            .TextLessonDetailsFragmentSubcomponent {
      private TextLessonDetailsPresenter_Factory textLessonDetailsPresenterProvider;

      private Provider<TextLessonDetailsMvpPresenter<ILessonDetailsView<TextLessonDetailsItem>>>
          textLessonDetailsMvpPresenterProvider;

      private TextLessonDetailsFragmentSubcomponentImpl(
          TextLessonDetailsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(TextLessonDetailsFragmentSubcomponentBuilder builder) {
        // Presenter factory gets the shared DataManager and the disposable provider.
        this.textLessonDetailsPresenterProvider =
            TextLessonDetailsPresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);
        // Raw cast lets the concrete factory serve under the generic presenter interface;
        // DoubleCheck keeps the first instance.
        this.textLessonDetailsMvpPresenterProvider =
            DoubleCheck.provider((Provider) textLessonDetailsPresenterProvider);
      }

      @Override
      public void inject(TextLessonDetailsFragment fragment) {
        injectTextLessonDetailsFragment(fragment);
      }

      /**
       * Injects the memoized details presenter into the fragment.
       */
      private TextLessonDetailsFragment injectTextLessonDetailsFragment(
          TextLessonDetailsFragment instance) {
        TextLessonDetailsFragment_MembersInjector.injectDetailsMvpPresenter(
            instance, textLessonDetailsMvpPresenterProvider.get());

        return instance;
      }
    }

    /**
     * Builder for the lesson viewers dialog when hosted by the text lesson details activity.
     */
    private final class TLDAM_LVUF_LessonViewUsersDialogSubcomponentBuilder
        extends TextLessonDetActivityModule_LessonViewUsersFragment.LessonViewUsersDialogSubcomponent
            .Builder {
      private LessonViewUsersDialog seedInstance;

      @Override
      public void seedInstance(LessonViewUsersDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public TextLessonDetActivityModule_LessonViewUsersFragment.LessonViewUsersDialogSubcomponent
          build() {
        // Fails with the dialog's canonical name if no dialog was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              LessonViewUsersDialog.class.getCanonicalName() + " must be set");
        }
        return new TLDAM_LVUF_LessonViewUsersDialogSubcomponentImpl(this);
      }
    }

    /**
     * Lesson viewers dialog scope; it keeps no provider and builds a presenter with new at each
     * injection.
     */
    private final class TLDAM_LVUF_LessonViewUsersDialogSubcomponentImpl
        implements TextLessonDetActivityModule_LessonViewUsersFragment
            .LessonViewUsersDialogSubcomponent {
      private TLDAM_LVUF_LessonViewUsersDialogSubcomponentImpl(
          TLDAM_LVUF_LessonViewUsersDialogSubcomponentBuilder builder) {
      }

      /**
       * Calls the module's CompositeDisposable method directly on the stored module and gets the
       * DataManager singleton, so each call yields a separate presenter with the shared
       * DataManager.
       */
      private LessonUsersViewPresenter<LessonViewUsersDialog>
          getLessonUsersViewPresenterOfLessonViewUsersDialog() {
        return new LessonUsersViewPresenter<LessonViewUsersDialog>(
            DaggerAppComponent.this.dataManagerProvider.get(),
            ProvidesModule_CompositeDisposableFactory.proxyCompositeDisposable(
                DaggerAppComponent.this.providesModule));
      }

      @Override
      public void inject(LessonViewUsersDialog dialog) {
        injectLessonViewUsersDialog(dialog);
      }

      /**
       * Injects a newly built presenter; unlike the memoized scopes, injecting twice through this
       * subcomponent would yield two different presenters.
       */
      private LessonViewUsersDialog injectLessonViewUsersDialog(
          LessonViewUsersDialog instance) {
        LessonViewUsersDialog_MembersInjector.injectUsersViewPresenter(
            instance, getLessonUsersViewPresenterOfLessonViewUsersDialog());

        return instance;
      }
    }
  }

    // Builder for the video lesson details activity subcomponent.
    private final class VideoLessonDetailsActivitySubcomponentBuilder
            extends UiModule_VideoLessonDetailsActivity.VideoLessonDetailsActivitySubcomponent
            .Builder {
        private VideoLessonDetailsActivity seedInstance;

        @Override
        public UiModule_VideoLessonDetailsActivity.VideoLessonDetailsActivitySubcomponent build() {
            if (seedInstance == null) {
                // Throws with the activity's canonical name and must be set when unseeded.
                throw new IllegalStateException(
                        VideoLessonDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new VideoLessonDetailsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VideoLessonDetailsActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Video lesson details activity scope, mirroring the text details scope with the video details
    // fragment and the VLDAM_LVUF dialog builder.
    private final class VideoLessonDetailsActivitySubcomponentImpl
            implements UiModule_VideoLessonDetailsActivity.VideoLessonDetailsActivitySubcomponent {
        private Provider<VideoLessonDetActivityModule_VideoLessonDetailsFragment
                .VideoLessonDetailsFragmentSubcomponent
                .Builder>
                videoLessonDetailsFragmentSubcomponentBuilderProvider;

        private Provider<VideoLessonDetActivityModule_LessonViewUsersFragment
                .LessonViewUsersDialogSubcomponent
                .Builder>
                lessonViewUsersDialogSubcomponentBuilderProvider;

        private VideoLessonDetailsActivitySubcomponentImpl(
                VideoLessonDetailsActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        /**
         * 11-entry map: the 9 shared top-level providers, read here without the explicit outer
         * qualifier, then the video details fragment and dialog builders.
         */
        private Map<Class<? extends Fragment>,
                Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(11)
                    .put(EventsFragmentContainer.class,
                            (Provider) eventsFragmentContainerSubcomponentBuilderProvider)
                    .put(RegisterTicketFragment.class,
                            (Provider) registerTicketFragmentSubcomponentBuilderProvider)
                    .put(TicketDetailsFragment.class,
                            (Provider) ticketDetailsFragmentSubcomponentBuilderProvider)
                    .put(ManagersFragment.class,
                            (Provider) managersFragmentSubcomponentBuilderProvider)
                    .put(ManagerStatsFragment.class,
                            (Provider) managerStatsFragmentSubcomponentBuilderProvider)
                    .put(GroupStatsFragment.class,
                            (Provider) groupStatsFragmentSubcomponentBuilderProvider)
                    .put(OpenPeopleFragment.class,
                            (Provider) openPeopleFragmentSubcomponentBuilderProvider)
                    .put(OpenGroupsFragment.class,
                            (Provider) openGroupsFragmentSubcomponentBuilderProvider)
                    .put(CreateManagerDialog.class,
                            (Provider) createManagerDialogSubcomponentBuilderProvider)
                    .put(
                            VideoLessonDetailsFragment.class,
                            (Provider) videoLessonDetailsFragmentSubcomponentBuilderProvider)
                    .put(
                            LessonViewUsersDialog.class,
                            (Provider) lessonViewUsersDialogSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * A new dispatcher and map are built per activity injection.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Both providers defer allocation until a fragment or dialog of that class is injected.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final VideoLessonDetailsActivitySubcomponentBuilder builder) {
            this.videoLessonDetailsFragmentSubcomponentBuilderProvider =
                    new Provider<VideoLessonDetActivityModule_VideoLessonDetailsFragment
                            .VideoLessonDetailsFragmentSubcomponent
                            .Builder>() {
                        @Override
                        public VideoLessonDetActivityModule_VideoLessonDetailsFragment
                                .VideoLessonDetailsFragmentSubcomponent
                                .Builder get() {
                            return new VideoLessonDetailsFragmentSubcomponentBuilder();
                        }
                    };

            // The VLDAM_LVUF builder is the one used for the lesson viewers dialog when this
            // activity's map serves the request.
            this.lessonViewUsersDialogSubcomponentBuilderProvider =
                    new Provider<VideoLessonDetActivityModule_LessonViewUsersFragment
                            .LessonViewUsersDialogSubcomponent
                            .Builder>() {
                        @Override
                        public VideoLessonDetActivityModule_LessonViewUsersFragment
                                .LessonViewUsersDialogSubcomponent
                                .Builder get() {
                            return new VLDAM_LVUF_LessonViewUsersDialogSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(VideoLessonDetailsActivity activity) {
            injectVideoLessonDetailsActivity(activity);
        }

        /**
         * Injects only the fragment dispatcher into the activity.
         */
        private VideoLessonDetailsActivity injectVideoLessonDetailsActivity(
                VideoLessonDetailsActivity instance) {
            BaseDaggerActivity_MembersInjector
                    .injectFragmentDispatchingAndroidInjector(
                            instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

        /**
         * Builder for the video lesson details fragment.
         */
        private final class VideoLessonDetailsFragmentSubcomponentBuilder
                extends VideoLessonDetActivityModule_VideoLessonDetailsFragment
                .VideoLessonDetailsFragmentSubcomponent.Builder {
            private VideoLessonDetailsFragment seedInstance;

            @Override
            public VideoLessonDetActivityModule_VideoLessonDetailsFragment
            .VideoLessonDetailsFragmentSubcomponent build() {
                // Throws with the fragment's canonical name when no fragment was seeded.
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            VideoLessonDetailsFragment.class.getCanonicalName() + " must be set");
                }
                return new VideoLessonDetailsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(VideoLessonDetailsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Builder for the lesson viewers dialog under the video details activity.
         */
        private final class VLDAM_LVUF_LessonViewUsersDialogSubcomponentBuilder
                extends VideoLessonDetActivityModule_LessonViewUsersFragment
                .LessonViewUsersDialogSubcomponent.Builder {
            private LessonViewUsersDialog seedInstance;

            @Override
            public VideoLessonDetActivityModule_LessonViewUsersFragment
            .LessonViewUsersDialogSubcomponent build() {
                // Fails with the dialog's canonical name when build runs unseeded.
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            LessonViewUsersDialog.class.getCanonicalName() + " must be set");
                }
                return new VLDAM_LVUF_LessonViewUsersDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(LessonViewUsersDialog instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Dialog scope under the video activity; like the text variant it builds its presenter
         * with new rather than through a memoized provider.
         */
        private final class VLDAM_LVUF_LessonViewUsersDialogSubcomponentImpl
                implements VideoLessonDetActivityModule_LessonViewUsersFragment
                .LessonViewUsersDialogSubcomponent {
            private VLDAM_LVUF_LessonViewUsersDialogSubcomponentImpl(
                    VLDAM_LVUF_LessonViewUsersDialogSubcomponentBuilder builder) {
            }

            /**
             * DataManager singleton plus a CompositeDisposable taken straight from the stored
             * module, giving a new presenter on every call.
             */
            private LessonUsersViewPresenter<LessonViewUsersDialog>
                    getLessonUsersViewPresenterOfLessonViewUsersDialog() {
                return new LessonUsersViewPresenter<>(
                        DaggerAppComponent.this.dataManagerProvider.get(),
                        ProvidesModule_CompositeDisposableFactory.proxyCompositeDisposable(
                                DaggerAppComponent.this.providesModule));
            }

            @Override
            public void inject(LessonViewUsersDialog fragment) {
                injectLessonViewUsersDialog(fragment);
            }

            /**
             * Injects the newly built presenter into the dialog.
             */
            private LessonViewUsersDialog injectLessonViewUsersDialog(
                    LessonViewUsersDialog instance) {
                LessonViewUsersDialog_MembersInjector.injectUsersViewPresenter(
                        instance, getLessonUsersViewPresenterOfLessonViewUsersDialog());
                return instance;
            }
        }

        /**
         * Video lesson details fragment scope, holding one memoized presenter typed for a video
         * lesson details view.
         */
        private final class VideoLessonDetailsFragmentSubcomponentImpl
                implements VideoLessonDetActivityModule_VideoLessonDetailsFragment
                .VideoLessonDetailsFragmentSubcomponent {
            private VideoLessonDetailsPresenter_Factory videoLessonDetailsPresenterProvider;

            private Provider<VideoLessonDetailsMvpPresenter<ILessonDetailsView<VideoLessonDetailsItem>>>
                    videoLessonDetailsMvpPresenterProvider;

            private VideoLessonDetailsFragmentSubcomponentImpl(
                    VideoLessonDetailsFragmentSubcomponentBuilder builder) {
                this.initialize(builder);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final VideoLessonDetailsFragmentSubcomponentBuilder builder) {
                // Presenter factory gets the DataManager and disposable providers.
                this.videoLessonDetailsPresenterProvider =
                        VideoLessonDetailsPresenter_Factory.create(
                                DaggerAppComponent.this.dataManagerProvider,
                                DaggerAppComponent.this.compositeDisposableProvider);

                // DoubleCheck keeps one presenter for this subcomponent.
                this.videoLessonDetailsMvpPresenterProvider =
                        DoubleCheck.provider((Provider) videoLessonDetailsPresenterProvider);
            }

            @Override
            public void inject(VideoLessonDetailsFragment fragment) {
                injectVideoLessonDetailsFragment(fragment);
            }

            /**
             * Injects the memoized presenter into the fragment.
             */
            private VideoLessonDetailsFragment injectVideoLessonDetailsFragment(
                    VideoLessonDetailsFragment instance) {
                VideoLessonDetailsFragment_MembersInjector.injectDetailsMvpPresenter(
                        instance, videoLessonDetailsMvpPresenterProvider.get());
                return instance;
            }
        }
    }

    // Builder for the meeting dashboard activity subcomponent.
    private final class DashMeetActivitySubcomponentBuilder
            extends UiModule_DashMeetActivity.DashMeetActivitySubcomponent.Builder {
        private DashMeetActivity seedInstance;

        @Override
        public UiModule_DashMeetActivity.DashMeetActivitySubcomponent build() {
            // Throws with the activity's canonical name when unseeded.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        DashMeetActivity.class.getCanonicalName() + " must be set");
            }
            return new DashMeetActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DashMeetActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Meeting dashboard activity scope: one own fragment builder plus the 9 shared ones.
    private final class DashMeetActivitySubcomponentImpl
            implements UiModule_DashMeetActivity.DashMeetActivitySubcomponent {
        private Provider<DashMeetActivityModule_DashMeetFragment.DashMeetFragmentSubcomponent
                .Builder>
                dashMeetFragmentSubcomponentBuilderProvider;

        private DashMeetActivitySubcomponentImpl(
                DashMeetActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        /**
         * 10-entry map: 9 shared top-level providers and the meeting dashboard fragment builder.
         */
        private Map<Class<? extends Fragment>,
                Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(10)
                    .put(EventsFragmentContainer.class,
                            (Provider) eventsFragmentContainerSubcomponentBuilderProvider)
                    .put(RegisterTicketFragment.class,
                            (Provider) registerTicketFragmentSubcomponentBuilderProvider)
                    .put(TicketDetailsFragment.class,
                            (Provider) ticketDetailsFragmentSubcomponentBuilderProvider)
                    .put(ManagersFragment.class,
                            (Provider) managersFragmentSubcomponentBuilderProvider)
                    .put(ManagerStatsFragment.class,
                            (Provider) managerStatsFragmentSubcomponentBuilderProvider)
                    .put(GroupStatsFragment.class,
                            (Provider) groupStatsFragmentSubcomponentBuilderProvider)
                    .put(OpenPeopleFragment.class,
                            (Provider) openPeopleFragmentSubcomponentBuilderProvider)
                    .put(OpenGroupsFragment.class,
                            (Provider) openGroupsFragmentSubcomponentBuilderProvider)
                    .put(CreateManagerDialog.class,
                            (Provider) createManagerDialogSubcomponentBuilderProvider)
                    .put(
                            DashMeetFragment.class,
                            (Provider) dashMeetFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * New dispatcher per activity injection.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * The single fragment builder provider returns a new builder per get.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final DashMeetActivitySubcomponentBuilder builder) {
            this.dashMeetFragmentSubcomponentBuilderProvider =
                    new Provider<DashMeetActivityModule_DashMeetFragment.DashMeetFragmentSubcomponent
                            .Builder>() {
                        @Override
                        public DashMeetActivityModule_DashMeetFragment.DashMeetFragmentSubcomponent
                                .Builder get() {
                            return new DashMeetFragmentSubcomponentBuilder();
                        }
                    };
        }

        @Override
        public void inject(DashMeetActivity activity) {
            injectDashMeetActivity(activity);
        }

        /**
         * Injects only the fragment dispatcher.
         */
        private DashMeetActivity injectDashMeetActivity(DashMeetActivity instance) {
            BaseDaggerActivity_MembersInjector
                    .injectFragmentDispatchingAndroidInjector(
                            instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

        /**
         * Builder for the meeting dashboard fragment.
         */
        private final class DashMeetFragmentSubcomponentBuilder
                extends DashMeetActivityModule_DashMeetFragment.DashMeetFragmentSubcomponent
                .Builder {
            private DashMeetFragment seedInstance;

            @Override
            public DashMeetActivityModule_DashMeetFragment.DashMeetFragmentSubcomponent build() {
                // Throws with the fragment's canonical name when unseeded.
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            DashMeetFragment.class.getCanonicalName() + " must be set");
                }
                return new DashMeetFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DashMeetFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Meeting dashboard fragment scope with one memoized presenter.
         */
        private final class DashMeetFragmentSubcomponentImpl
                implements DashMeetActivityModule_DashMeetFragment.DashMeetFragmentSubcomponent {
            private DashMeetPresenter_Factory dashMeetPresenterProvider;

            private Provider<DashMeetMvpPresenter<DashMeetMvpView>> dashMeetMvpPresenterProvider;

            private DashMeetFragmentSubcomponentImpl(
                    DashMeetFragmentSubcomponentBuilder builder) {
                this.initialize(builder);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final DashMeetFragmentSubcomponentBuilder builder) {
                // Factory fed by the DataManager singleton and the disposable provider.
                this.dashMeetPresenterProvider =
                        DashMeetPresenter_Factory.create(
                                DaggerAppComponent.this.dataManagerProvider,
                                DaggerAppComponent.this.compositeDisposableProvider);

                // Memoizes the presenter for this subcomponent.
                this.dashMeetMvpPresenterProvider =
                        DoubleCheck.provider((Provider) dashMeetPresenterProvider);
            }

            @Override
            public void inject(DashMeetFragment fragment) {
                injectDashMeetFragment(fragment);
            }

            /**
             * Injects the presenter through the fragment's meet presenter setter.
             */
            private DashMeetFragment injectDashMeetFragment(DashMeetFragment instance) {
                DashMeetFragment_MembersInjector.injectMeetMvpPresenter(
                        instance, dashMeetMvpPresenterProvider.get());
                return instance;
            }
        }
    }

  // Builder for the church dashboard activity subcomponent.
  private final class DashChurchActivitySubcomponentBuilder
      extends UiModule_DashChurchActivity.DashChurchActivitySubcomponent.Builder {
    private DashChurchActivity seedInstance;

    @Override
    public UiModule_DashChurchActivity.DashChurchActivitySubcomponent build() {
      // Throws with the activity's canonical name when unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(DashChurchActivity.class.getCanonicalName() + " must be set");
      }
      return new DashChurchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DashChurchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Church dashboard activity scope: one own fragment builder plus the 9 shared ones.
  private final class DashChurchActivitySubcomponentImpl
      implements UiModule_DashChurchActivity.DashChurchActivitySubcomponent {
    private Provider<DashChurchActivityModule_DashChurchFragment.DashChurchFragmentSubcomponent.Builder>
        dashChurchFragmentSubcomponentBuilderProvider;

    private DashChurchActivitySubcomponentImpl(DashChurchActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Assigns the church dashboard fragment builder provider, which allocates a builder only on
     * get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DashChurchActivitySubcomponentBuilder builder) {

      this.dashChurchFragmentSubcomponentBuilderProvider =
          new Provider<DashChurchActivityModule_DashChurchFragment.DashChurchFragmentSubcomponent.Builder>() {
            @Override
            public DashChurchActivityModule_DashChurchFragment.DashChurchFragmentSubcomponent.Builder get() {
              return new DashChurchFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(DashChurchActivity instance) {
      injectDashChurchActivity(instance);
    }

    /**
     * Injects only the fragment dispatcher into the activity.
     */
    private DashChurchActivity injectDashChurchActivity(DashChurchActivity instance) {
      BaseDaggerActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builds a new dispatcher over a new map each time.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * 10-entry map: the 9 shared providers and the church dashboard fragment builder.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              10)
          .put(
              EventsFragmentContainer.class,
              (Provider) eventsFragmentContainerSubcomponentBuilderProvider)
          .put(
              RegisterTicketFragment.class,
              (Provider) registerTicketFragmentSubcomponentBuilderProvider)
          .put(
              TicketDetailsFragment.class,
              (Provider) ticketDetailsFragmentSubcomponentBuilderProvider)
          .put(ManagersFragment.class, (Provider) managersFragmentSubcomponentBuilderProvider)
          .put(ManagerStatsFragment.class, (Provider) managerStatsFragmentSubcomponentBuilderProvider)
          .put(GroupStatsFragment.class, (Provider) groupStatsFragmentSubcomponentBuilderProvider)
          .put(OpenPeopleFragment.class, (Provider) openPeopleFragmentSubcomponentBuilderProvider)
          .put(OpenGroupsFragment.class, (Provider) openGroupsFragmentSubcomponentBuilderProvider)
          .put(CreateManagerDialog.class, (Provider) createManagerDialogSubcomponentBuilderProvider)
          .put(DashChurchFragment.class, (Provider) dashChurchFragmentSubcomponentBuilderProvider)
          .build();
    }

        /**
         * Builder for the church dashboard fragment, nested in this activity scope.
         */
        private final class DashChurchFragmentSubcomponentBuilder
                extends DashChurchActivityModule_DashChurchFragment.DashChurchFragmentSubcomponent
                .Builder {
            private DashChurchFragment seedInstance;

            @Override
            public DashChurchActivityModule_DashChurchFragment.DashChurchFragmentSubcomponent
            build() {
                // Throws with the fragment's canonical name when unseeded.
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            DashChurchFragment.class.getCanonicalName() + " must be set");
                }
                return new DashChurchFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DashChurchFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

    /**
     * Church dashboard fragment scope with one memoized presenter.
     */
    private final class DashChurchFragmentSubcomponentImpl
        implements DashChurchActivityModule_DashChurchFragment.DashChurchFragmentSubcomponent {
      private DashChurchPresenter_Factory dashChurchPresenterProvider;

      private Provider<DashChurchMvpPresenter<DashChurchMvpView>> dashChurchMvpPresenterProvider;

      private DashChurchFragmentSubcomponentImpl(DashChurchFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DashChurchFragmentSubcomponentBuilder builder) {

        // Presenter factory receives the DataManager and disposable providers.
        this.dashChurchPresenterProvider =
            DashChurchPresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);

        // DoubleCheck memoizes the presenter for this subcomponent.
        this.dashChurchMvpPresenterProvider = DoubleCheck.provider(dashChurchPresenterProvider);
      }

            @Override
            public void inject(DashChurchFragment fragment) {
                injectDashChurchFragment(fragment);
            }

            /**
             * Injects that presenter into the fragment.
             */
            private DashChurchFragment injectDashChurchFragment(DashChurchFragment instance) {
                DashChurchFragment_MembersInjector.injectPresenter(
                        instance, dashChurchMvpPresenterProvider.get());
                return instance;
            }
    }
  }

  // Builder for the meet report details activity subcomponent.
  private final class MeetRepDetailsActivitySubcomponentBuilder
      extends UiModule_MeetRepDetailsActivity.MeetRepDetailsActivitySubcomponent.Builder {
    private MeetRepDetailsActivity seedInstance;

    @Override
    public UiModule_MeetRepDetailsActivity.MeetRepDetailsActivitySubcomponent build() {
      // Throws with the activity's canonical name when unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(MeetRepDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new MeetRepDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MeetRepDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Meet report details activity scope: one own fragment builder and the 9 shared ones.
  private final class MeetRepDetailsActivitySubcomponentImpl
      implements UiModule_MeetRepDetailsActivity.MeetRepDetailsActivitySubcomponent {
    private Provider<MeetRepDetailsActivityModule_MeetRepDetailsFragment.MeetRepDetailsFragmentSubcomponent.Builder>
        meetRepDetailsFragmentSubcomponentBuilderProvider;

    private MeetRepDetailsActivitySubcomponentImpl(MeetRepDetailsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The details fragment builder provider defers allocation until get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MeetRepDetailsActivitySubcomponentBuilder builder) {

      this.meetRepDetailsFragmentSubcomponentBuilderProvider =
          new Provider<MeetRepDetailsActivityModule_MeetRepDetailsFragment.MeetRepDetailsFragmentSubcomponent.Builder>() {
            @Override
            public MeetRepDetailsActivityModule_MeetRepDetailsFragment.MeetRepDetailsFragmentSubcomponent.Builder
                get() {
              return new MeetRepDetailsFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(MeetRepDetailsActivity instance) {
      injectMeetRepDetailsActivity(instance);
    }

    /**
     * Injects only the fragment dispatcher.
     */
    private MeetRepDetailsActivity injectMeetRepDetailsActivity(MeetRepDetailsActivity instance) {
      BaseDaggerActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * New dispatcher over a new map per activity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * 10-entry map: the 9 shared providers then the meet report details fragment builder.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              10)
          .put(
              EventsFragmentContainer.class,
              (Provider) eventsFragmentContainerSubcomponentBuilderProvider)
          .put(
              RegisterTicketFragment.class,
              (Provider) registerTicketFragmentSubcomponentBuilderProvider)
          .put(
              TicketDetailsFragment.class,
              (Provider) ticketDetailsFragmentSubcomponentBuilderProvider)
          .put(ManagersFragment.class, (Provider) managersFragmentSubcomponentBuilderProvider)
          .put(ManagerStatsFragment.class, (Provider) managerStatsFragmentSubcomponentBuilderProvider)
          .put(GroupStatsFragment.class, (Provider) groupStatsFragmentSubcomponentBuilderProvider)
          .put(OpenPeopleFragment.class, (Provider) openPeopleFragmentSubcomponentBuilderProvider)
          .put(OpenGroupsFragment.class, (Provider) openGroupsFragmentSubcomponentBuilderProvider)
          .put(CreateManagerDialog.class, (Provider) createManagerDialogSubcomponentBuilderProvider)
          .put(MeetRepDetailsFragment.class, (Provider) meetRepDetailsFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builder for the meet report details fragment.
     */
    private final class MeetRepDetailsFragmentSubcomponentBuilder
        extends MeetRepDetailsActivityModule_MeetRepDetailsFragment.MeetRepDetailsFragmentSubcomponent.Builder {
      private MeetRepDetailsFragment seedInstance;

      @Override
      public MeetRepDetailsActivityModule_MeetRepDetailsFragment.MeetRepDetailsFragmentSubcomponent
          build() {
        // Throws with the fragment's canonical name when unseeded.
        if (seedInstance == null) {
          throw new IllegalStateException(MeetRepDetailsFragment.class.getCanonicalName() + " must be set");
        }
        return new MeetRepDetailsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MeetRepDetailsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Meet report details fragment scope with no fields; its presenter is constructed with new at
     * injection time.
     */
    private final class MeetRepDetailsFragmentSubcomponentImpl
        implements MeetRepDetailsActivityModule_MeetRepDetailsFragment.MeetRepDetailsFragmentSubcomponent {
      private MeetRepDetailsFragmentSubcomponentImpl(MeetRepDetailsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MeetRepDetailsFragment instance) {
        injectMeetRepDetailsFragment(instance);
      }

      /**
       * Each call builds a new presenter, so nothing here is memoized per subcomponent.
       */
      private MeetRepDetailsFragment injectMeetRepDetailsFragment(MeetRepDetailsFragment instance) {
        MeetRepDetailsFragment_MembersInjector.injectPresenter(
            instance, getMeetRepDetailsPresenterOfMeetRepDetMvpView());
        return instance;
      }

      /**
       * DataManager singleton plus a CompositeDisposable taken directly from the stored module.
       */
      private MeetRepDetailsPresenter<MeetRepDetMvpView>
          getMeetRepDetailsPresenterOfMeetRepDetMvpView() {
        return new MeetRepDetailsPresenter<MeetRepDetMvpView>(
            DaggerAppComponent.this.dataManagerProvider.get(),
            ProvidesModule_CompositeDisposableFactory.proxyCompositeDisposable(
                DaggerAppComponent.this.providesModule));
      }
    }
  }

  // Builder for the church report details activity subcomponent.
  private final class ChurchRepDetailsActivitySubcomponentBuilder
      extends UiModule_ChurchRepDetailsActivity.ChurchRepDetailsActivitySubcomponent.Builder {
    private ChurchRepDetailsActivity seedInstance;

    @Override
    public UiModule_ChurchRepDetailsActivity.ChurchRepDetailsActivitySubcomponent build() {
      // Throws with the activity's canonical name when unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChurchRepDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new ChurchRepDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChurchRepDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Church report details activity scope: one own fragment builder plus the 9 shared ones.
  private final class ChurchRepDetailsActivitySubcomponentImpl implements UiModule_ChurchRepDetailsActivity.ChurchRepDetailsActivitySubcomponent {
    private Provider<ChurchRepDetailsActivityModule_ChurchRepDetailsFragment.ChurchRepDetailsFragmentSubcomponent.Builder>
        churchRepDetailsFragmentSubcomponentBuilderProvider;

    private ChurchRepDetailsActivitySubcomponentImpl(ChurchRepDetailsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Assigns the details fragment builder provider, which returns a new builder per get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChurchRepDetailsActivitySubcomponentBuilder builder) {

      this.churchRepDetailsFragmentSubcomponentBuilderProvider =
          new Provider<ChurchRepDetailsActivityModule_ChurchRepDetailsFragment.ChurchRepDetailsFragmentSubcomponent.Builder>() {
            @Override
            public ChurchRepDetailsActivityModule_ChurchRepDetailsFragment.ChurchRepDetailsFragmentSubcomponent.Builder
                get() {
              return new ChurchRepDetailsFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(ChurchRepDetailsActivity instance) {
      injectChurchRepDetailsActivity(instance);
    }

    /**
     * Injects only the fragment dispatcher.
     */
    private ChurchRepDetailsActivity injectChurchRepDetailsActivity(
        ChurchRepDetailsActivity instance) {
      BaseDaggerActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * New dispatcher per activity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * 10-entry map: 9 shared providers then the church report details fragment builder.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              10)
          .put(
              EventsFragmentContainer.class,
              (Provider) eventsFragmentContainerSubcomponentBuilderProvider)
          .put(
              RegisterTicketFragment.class,
              (Provider) registerTicketFragmentSubcomponentBuilderProvider)
          .put(
              TicketDetailsFragment.class,
              (Provider) ticketDetailsFragmentSubcomponentBuilderProvider)
          .put(ManagersFragment.class, (Provider) managersFragmentSubcomponentBuilderProvider)
          .put(ManagerStatsFragment.class, (Provider) managerStatsFragmentSubcomponentBuilderProvider)
          .put(GroupStatsFragment.class, (Provider) groupStatsFragmentSubcomponentBuilderProvider)
          .put(OpenPeopleFragment.class, (Provider) openPeopleFragmentSubcomponentBuilderProvider)
          .put(OpenGroupsFragment.class, (Provider) openGroupsFragmentSubcomponentBuilderProvider)
          .put(CreateManagerDialog.class, (Provider) createManagerDialogSubcomponentBuilderProvider)
          .put(
              ChurchRepDetailsFragment.class,
              (Provider) churchRepDetailsFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builder for the church report details fragment.
     */
    private final class ChurchRepDetailsFragmentSubcomponentBuilder
        extends ChurchRepDetailsActivityModule_ChurchRepDetailsFragment.ChurchRepDetailsFragmentSubcomponent.Builder {
      private ChurchRepDetailsFragment seedInstance;

      @Override
      public ChurchRepDetailsActivityModule_ChurchRepDetailsFragment
          .ChurchRepDetailsFragmentSubcomponent build() {
        // Throws with the fragment's canonical name when unseeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              ChurchRepDetailsFragment.class.getCanonicalName() + " must be set");
        }
        return new ChurchRepDetailsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChurchRepDetailsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Church report details fragment scope; unlike the meet report details scope, its presenter is
     * memoized.
     */
    private final class ChurchRepDetailsFragmentSubcomponentImpl
        implements ChurchRepDetailsActivityModule_ChurchRepDetailsFragment.ChurchRepDetailsFragmentSubcomponent {
      private ChurchRepDetailsPresenter_Factory churchRepDetailsPresenterProvider;

      private Provider<ChurchRepDetailsMvpPresenter<ChurchRepDetMvpView>>
          churchRepDetailsMvpPresenterProvider;

      private ChurchRepDetailsFragmentSubcomponentImpl(
          ChurchRepDetailsFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ChurchRepDetailsFragmentSubcomponentBuilder builder) {

        // Factory fed by the DataManager and disposable providers.
        this.churchRepDetailsPresenterProvider =
            ChurchRepDetailsPresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);

        // DoubleCheck keeps one presenter for this subcomponent.
        this.churchRepDetailsMvpPresenterProvider =
            DoubleCheck.provider(churchRepDetailsPresenterProvider);
      }

      @Override
      public void inject(ChurchRepDetailsFragment instance) {
        injectChurchRepDetailsFragment(instance);
      }

      /**
       * Injects the memoized presenter into the fragment.
       */
      private ChurchRepDetailsFragment injectChurchRepDetailsFragment(
          ChurchRepDetailsFragment instance) {
        ChurchRepDetailsFragment_MembersInjector.injectPresenter(
            instance, churchRepDetailsMvpPresenterProvider.get());
        return instance;
      }
    }
  }

  // Builder for the splash activity subcomponent.
  private final class SplashScreenDaggerActivitySubcomponentBuilder extends UiModule_SplashScreenActivity.SplashScreenDaggerActivitySubcomponent.Builder {
    private SplashScreenDaggerActivity seedInstance;

    @Override
    public UiModule_SplashScreenActivity.SplashScreenDaggerActivitySubcomponent build() {
      // Throws with the activity's canonical name when unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(SplashScreenDaggerActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashScreenDaggerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashScreenDaggerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Splash scope: no fragment map and no state, only the shared ProfileManager.
  private final class SplashScreenDaggerActivitySubcomponentImpl implements UiModule_SplashScreenActivity.SplashScreenDaggerActivitySubcomponent {
    private SplashScreenDaggerActivitySubcomponentImpl(SplashScreenDaggerActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SplashScreenDaggerActivity activity) {
      injectSplashScreenDaggerActivity(activity);
    }

    /**
     * Injecting the splash activity may be the first request for the ProfileManager, which then
     * creates the profile repository and the logging network chain.
     */
    private SplashScreenDaggerActivity injectSplashScreenDaggerActivity(SplashScreenDaggerActivity instance) {
      SplashScreenDaggerActivity_MembersInjector.injectProfileManager(instance, profileManagerProvider.get());
      return instance;
    }
  }

  // Builder for the login activity subcomponent.
  private final class LoginActivitySubcomponentBuilder extends UiModule_LoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public UiModule_LoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        // Throws with the activity's canonical name when unseeded.
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Login scope with no state; it injects only the shared ProfileManager.
  private final class LoginActivitySubcomponentImpl implements UiModule_LoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Same ProfileManager instance the App and the main activity receive.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectProfileManager(instance, profileManagerProvider.get());
      return instance;
    }
  }

  // Builder for the testing activity subcomponent.
  private final class TestingActivitySubcomponentBuilder extends UiModule_TestingActivity.TestingActivitySubcomponent.Builder {
    private TestingActivity seedInstance;

    @Override
    public UiModule_TestingActivity.TestingActivitySubcomponent build() {
      if (seedInstance == null) {
        // Throws with the activity's canonical name when unseeded.
        throw new IllegalStateException(TestingActivity.class.getCanonicalName() + " must be set");
      }
      return new TestingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TestingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Testing scope with no state; it injects only the shared testing repository.
  private final class TestingActivitySubcomponentImpl implements UiModule_TestingActivity.TestingActivitySubcomponent {
    private TestingActivitySubcomponentImpl(TestingActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(TestingActivity activity) {
      injectTestingActivity(activity);
    }

    /**
     * First injection creates the testing repository and, if not yet built, the logging network
     * chain behind it.
     */
    private TestingActivity injectTestingActivity(TestingActivity instance) {
      TestingActivity_MembersInjector.injectTestingRepository(instance, testingRepositoryProvider.get());
      return instance;
    }
  }

  // Builder for the event details activity subcomponent.
  private final class EventDetailsActivitySubcomponentBuilder extends UiModule_EventsActivity.EventDetailsActivitySubcomponent.Builder {
    private EventDetailsActivity seedInstance;

    @Override
    public UiModule_EventsActivity.EventDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        // Throws with the activity's canonical name when unseeded.
        throw new IllegalStateException(EventDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new EventDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EventDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Event details activity scope: hosts only the 9 shared fragment builders and owns one memoized
  // presenter.
  private final class EventDetailsActivitySubcomponentImpl implements UiModule_EventsActivity.EventDetailsActivitySubcomponent {
    private Provider<EventDetailsMvpPresenter<IEventDetailsView>> eventDetailsMvpPresenterProvider;

    private EventDetailsPresenter_Factory eventDetailsPresenterProvider;

    private EventDetailsActivitySubcomponentImpl(EventDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // Raw casts let each subcomponent builder provider stand in as an injector factory provider
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(9).put(EventsFragmentContainer.class, (Provider) eventsFragmentContainerSubcomponentBuilderProvider).put(RegisterTicketFragment.class, (Provider) registerTicketFragmentSubcomponentBuilderProvider).put(TicketDetailsFragment.class, (Provider) ticketDetailsFragmentSubcomponentBuilderProvider).put(ManagersFragment.class, (Provider) managersFragmentSubcomponentBuilderProvider).put(ManagerStatsFragment.class, (Provider) managerStatsFragmentSubcomponentBuilderProvider).put(GroupStatsFragment.class, (Provider) groupStatsFragmentSubcomponentBuilderProvider).put(OpenPeopleFragment.class, (Provider) openPeopleFragmentSubcomponentBuilderProvider).put(OpenGroupsFragment.class, (Provider) openGroupsFragmentSubcomponentBuilderProvider).put(CreateManagerDialog.class, (Provider) createManagerDialogSubcomponentBuilderProvider).build();
    }

    /**
     * New dispatcher over the 9-entry shared map per activity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Presenter factory receives the top-level DataManager and disposable providers, then
     * DoubleCheck memoizes the presenter for this subcomponent.
     */
    private void initialize(final EventDetailsActivitySubcomponentBuilder builder) {
      this.eventDetailsPresenterProvider = EventDetailsPresenter_Factory.create(dataManagerProvider, compositeDisposableProvider);
      this.eventDetailsMvpPresenterProvider = DoubleCheck.provider(eventDetailsPresenterProvider);
    }

    @Override
    public void inject(EventDetailsActivity activity) {
      injectEventDetailsActivity(activity);
    }

    /**
     * Injects the fragment dispatcher first, then the memoized presenter, and returns the
     * activity.
     */
    private EventDetailsActivity injectEventDetailsActivity(EventDetailsActivity instance) {
      BaseDaggerActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      EventDetailsActivity_MembersInjector.injectPresenter(instance, eventDetailsMvpPresenterProvider.get());
      return instance;
    }
  }

  // Builder for the restore-password activity subcomponent.
  private final class RestorePasswordActivitySubcomponentBuilder extends UiModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder {
    private RestorePasswordActivity seedInstance;

    @Override
    public UiModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        // Throws with the activity's canonical name when unseeded.
        throw new IllegalStateException(RestorePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new RestorePasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RestorePasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Restore-password scope with no state; it injects only the shared profile repository, not the
  // ProfileManager.
  private final class RestorePasswordActivitySubcomponentImpl implements UiModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent {
    private RestorePasswordActivitySubcomponentImpl(RestorePasswordActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(RestorePasswordActivity activity) {
      injectRestorePasswordActivity(activity);
    }

    /**
     * Same ProfileRepository instance used by the profile manager and the change-password
     * container.
     */
    private RestorePasswordActivity injectRestorePasswordActivity(RestorePasswordActivity instance) {
      RestorePasswordActivity_MembersInjector.injectProfileRepository(instance, profileRepositoryProvider.get());
      return instance;
    }
  }

  // Builder for the manager details activity subcomponent.
  private final class ManagerDetailsActivitySubcomponentBuilder extends UiModule_ManagerDetailsActivity.ManagerDetailsActivitySubcomponent.Builder {
    private ManagerDetailsActivity seedInstance;

    @Override
    public UiModule_ManagerDetailsActivity.ManagerDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        // Throws with the activity's canonical name when unseeded.
        throw new IllegalStateException(ManagerDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new ManagerDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ManagerDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

    // Manager details activity scope: one own fragment builder, the 9 shared ones and one memoized
    // presenter.
    private final class ManagerDetailsActivitySubcomponentImpl
            implements UiModule_ManagerDetailsActivity.ManagerDetailsActivitySubcomponent {
    private Provider<ManagerDetailsActivityModule_ManagerGroupsFragment.ManagerGroupsFragmentSubcomponent.Builder> managerGroupsFragmentSubcomponentBuilderProvider;

    private ManagerDetailsPresenter_Factory managerDetailsPresenterProvider;

    private Provider<ManagerDetailsMvpPresenter<IManagerDetailsView>> managerDetailsMvpPresenterProvider;

    private ManagerDetailsActivitySubcomponentImpl(ManagerDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The groups fragment builder provider is set first, then the presenter factory from the
     * top-level DataManager and disposable providers, then its memoized wrapper.
     */
    private void initialize(final ManagerDetailsActivitySubcomponentBuilder builder) {
      this.managerGroupsFragmentSubcomponentBuilderProvider = new Provider<ManagerDetailsActivityModule_ManagerGroupsFragment.ManagerGroupsFragmentSubcomponent.Builder>() {
        @Override
        public ManagerDetailsActivityModule_ManagerGroupsFragment.ManagerGroupsFragmentSubcomponent.Builder get() {
          return new ManagerGroupsFragmentSubcomponentBuilder();
        }
      };
      this.managerDetailsPresenterProvider = ManagerDetailsPresenter_Factory.create(dataManagerProvider, compositeDisposableProvider);
      this.managerDetailsMvpPresenterProvider = DoubleCheck.provider(managerDetailsPresenterProvider);
    }

    // Raw casts let each subcomponent builder provider stand in as an injector factory provider
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(10).put(EventsFragmentContainer.class, (Provider) eventsFragmentContainerSubcomponentBuilderProvider).put(RegisterTicketFragment.class, (Provider) registerTicketFragmentSubcomponentBuilderProvider).put(TicketDetailsFragment.class, (Provider) ticketDetailsFragmentSubcomponentBuilderProvider).put(ManagersFragment.class, (Provider) managersFragmentSubcomponentBuilderProvider).put(ManagerStatsFragment.class, (Provider) managerStatsFragmentSubcomponentBuilderProvider).put(GroupStatsFragment.class, (Provider) groupStatsFragmentSubcomponentBuilderProvider).put(OpenPeopleFragment.class, (Provider) openPeopleFragmentSubcomponentBuilderProvider).put(OpenGroupsFragment.class, (Provider) openGroupsFragmentSubcomponentBuilderProvider).put(CreateManagerDialog.class, (Provider) createManagerDialogSubcomponentBuilderProvider).put(ManagerGroupsFragment.class, (Provider) managerGroupsFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * New dispatcher over the 10-entry map per activity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ManagerDetailsActivity activity) {
      injectManagerDetailsActivity(activity);
    }

    /**
     * Fragment dispatcher first, then the memoized presenter; the activity is returned unchanged.
     */
    private ManagerDetailsActivity injectManagerDetailsActivity(ManagerDetailsActivity instance) {
      BaseDaggerActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ManagerDetailsActivity_MembersInjector.injectPresenter(instance, managerDetailsMvpPresenterProvider.get());
      return instance;
    }

    /**
     * Builder for the manager groups fragment, reached through this activity's map only.
     */
    private final class ManagerGroupsFragmentSubcomponentBuilder extends ManagerDetailsActivityModule_ManagerGroupsFragment.ManagerGroupsFragmentSubcomponent.Builder {
      private ManagerGroupsFragment seedInstance;

      @Override
      public ManagerDetailsActivityModule_ManagerGroupsFragment.ManagerGroupsFragmentSubcomponent build() {
        if (seedInstance == null) {
          // Throws with the fragment's canonical name when unseeded.
          throw new IllegalStateException(ManagerGroupsFragment.class.getCanonicalName() + " must be set");
        }
        return new ManagerGroupsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ManagerGroupsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ManagerGroupsFragmentSubcomponentImpl implements ManagerDetailsActivityModule_ManagerGroupsFragment.ManagerGroupsFragmentSubcomponent {
      private ManagerGroupsFragmentSubcomponentImpl(ManagerGroupsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ManagerGroupsFragment fragment) {
      }
    }
    }

    // Builder for the events container, shared by every activity map in this class.
    private final class EventsFragmentContainerSubcomponentBuilder
            extends UiModule_EventsFragmentContainer.EventsFragmentContainerSubcomponent.Builder {
        private EventsFragmentContainer seedInstance;

        @Override
        public UiModule_EventsFragmentContainer.EventsFragmentContainerSubcomponent build() {
            if (seedInstance == null) {
                // Throws with the container's canonical name when unseeded.
                throw new IllegalStateException(EventsFragmentContainer.class.getCanonicalName() + " must be set");
            }
            return new EventsFragmentContainerSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EventsFragmentContainer instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Events container scope with no state; the container receives the shared events use case
    // directly.
    private final class EventsFragmentContainerSubcomponentImpl
            implements UiModule_EventsFragmentContainer.EventsFragmentContainerSubcomponent {
        private EventsFragmentContainerSubcomponentImpl(EventsFragmentContainerSubcomponentBuilder builder) {
        }

        @Override
        public void inject(EventsFragmentContainer container) {
            injectEventsFragmentContainer(container);
        }

        /**
         * First call creates the events use case together with the network and local tickets
         * repositories and the preferences repository it depends on.
         */
        private EventsFragmentContainer injectEventsFragmentContainer(EventsFragmentContainer instance) {
            EventsFragmentContainer_MembersInjector.injectEventsUseCase(
                    instance, DaggerAppComponent.this.eventsUseCaseProvider.get());
            return instance;
        }
    }

    // Builder for the ticket registration fragment, shared across activity maps.
    private final class RegisterTicketFragmentSubcomponentBuilder
            extends UiModule_RegisterTicketFragment.RegisterTicketFragmentSubcomponent.Builder {
        private RegisterTicketFragment seedInstance;

        @Override
        public UiModule_RegisterTicketFragment.RegisterTicketFragmentSubcomponent build() {
            if (seedInstance == null) {
                // Throws with the fragment's canonical name when unseeded.
                throw new IllegalStateException(RegisterTicketFragment.class.getCanonicalName() + " must be set");
            }
            return new RegisterTicketFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RegisterTicketFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Ticket registration scope with no state, receiving the shared events use case.
    private final class RegisterTicketFragmentSubcomponentImpl
            implements UiModule_RegisterTicketFragment.RegisterTicketFragmentSubcomponent {
        private RegisterTicketFragmentSubcomponentImpl(RegisterTicketFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(RegisterTicketFragment fragment) {
            injectRegisterTicketFragment(fragment);
        }

        /**
         * Same events use case instance the container and the ticket details fragment receive.
         */
        private RegisterTicketFragment injectRegisterTicketFragment(RegisterTicketFragment instance) {
            RegisterTicketFragment_MembersInjector.injectEventsUseCase(
                    instance, DaggerAppComponent.this.eventsUseCaseProvider.get());
            return instance;
        }
    }

    // Builder for the ticket details fragment, shared across activity maps.
    private final class TicketDetailsFragmentSubcomponentBuilder
            extends UiModule_TicketDetailsFragment.TicketDetailsFragmentSubcomponent.Builder {
        private TicketDetailsFragment seedInstance;

        @Override
        public UiModule_TicketDetailsFragment.TicketDetailsFragmentSubcomponent build() {
            if (seedInstance == null) {
                // Throws with the fragment's canonical name when unseeded.
                throw new IllegalStateException(TicketDetailsFragment.class.getCanonicalName() + " must be set");
            }
            return new TicketDetailsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TicketDetailsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Ticket details scope with no state, receiving the shared events use case.
    private final class TicketDetailsFragmentSubcomponentImpl
            implements UiModule_TicketDetailsFragment.TicketDetailsFragmentSubcomponent {
        private TicketDetailsFragmentSubcomponentImpl(TicketDetailsFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(TicketDetailsFragment fragment) {
            injectTicketDetailsFragment(fragment);
        }

        /**
         * Injects the events use case singleton into the fragment.
         */
        private TicketDetailsFragment injectTicketDetailsFragment(TicketDetailsFragment instance) {
            TicketDetailsFragment_MembersInjector.injectEventsUseCase(
                    instance, DaggerAppComponent.this.eventsUseCaseProvider.get());
            return instance;
        }
    }

    // Builder for the managers list fragment, shared across activity maps.
    private final class ManagersFragmentSubcomponentBuilder
            extends UiModule_ManagersFragmentContainer.ManagersFragmentSubcomponent.Builder {
        private ManagersFragment seedInstance;

        @Override
        public UiModule_ManagersFragmentContainer.ManagersFragmentSubcomponent build() {
            if (seedInstance == null) {
                // Throws with the fragment's canonical name when unseeded.
                throw new IllegalStateException(ManagersFragment.class.getCanonicalName() + " must be set");
            }
            return new ManagersFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ManagersFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Managers list scope with one memoized presenter; the factory field is declared after the
    // constructor but assigned in initialize before any read.
    private final class ManagersFragmentSubcomponentImpl
            implements UiModule_ManagersFragmentContainer.ManagersFragmentSubcomponent {
        private Provider<ManagersMvpPresenter<IManagersView>> managersMvpPresenterProvider;

        private ManagersFragmentSubcomponentImpl(ManagersFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private ManagersPresenter_Factory managersPresenterProvider;

        @SuppressWarnings("unchecked")
        private void initialize(final ManagersFragmentSubcomponentBuilder builder) {
            // Factory fed by the DataManager singleton and the disposable provider.
            this.managersPresenterProvider =
                    ManagersPresenter_Factory.create(
                            DaggerAppComponent.this.dataManagerProvider,
                            DaggerAppComponent.this.compositeDisposableProvider);
            // DoubleCheck keeps the first presenter for this subcomponent.
            this.managersMvpPresenterProvider =
                    DoubleCheck.provider((Provider) this.managersPresenterProvider);
        }

        @Override
        public void inject(ManagersFragment fragment) {
            injectManagersFragment(fragment);
        }

        /**
         * Injects the memoized presenter into the fragment.
         */
        private ManagersFragment injectManagersFragment(ManagersFragment instance) {
            ManagersFragment_MembersInjector.injectPresenter(
                    instance, managersMvpPresenterProvider.get());
            return instance;
        }
    }

    // Builder for the manager statistics fragment.
    private final class ManagerStatsFragmentSubcomponentBuilder
            extends UiModule_ManagerStatsFragment.ManagerStatsFragmentSubcomponent.Builder {
        private ManagerStatsFragment seedInstance;

        @Override
        public UiModule_ManagerStatsFragment.ManagerStatsFragmentSubcomponent build() {
            if (seedInstance == null) {
                // Throws with the fragment's canonical name when unseeded.
                throw new IllegalStateException(ManagerStatsFragment.class.getCanonicalName() + " must be set");
            }
            return new ManagerStatsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ManagerStatsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Manager statistics scope with one memoized presenter whose factory also needs the context.
    private final class ManagerStatsFragmentSubcomponentImpl
            implements UiModule_ManagerStatsFragment.ManagerStatsFragmentSubcomponent {
        private Provider<ManagerStatsMvpPresenter<IManagerStatsView>> managerStatsMvpPresenterProvider;

        private ManagerStatsFragmentSubcomponentImpl(ManagerStatsFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private ManagerStatsPresenter_Factory managerStatsPresenterProvider;

        @SuppressWarnings("unchecked")
        private void initialize(final ManagerStatsFragmentSubcomponentBuilder builder) {
            // Unlike most presenter factories here, this one receives contextProvider as a third
            // input along with the DataManager and disposable providers.
            this.managerStatsPresenterProvider =
                    ManagerStatsPresenter_Factory.create(
                            DaggerAppComponent.this.dataManagerProvider,
                            DaggerAppComponent.this.compositeDisposableProvider,
                            DaggerAppComponent.this.contextProvider);
            // Memoizes the statistics presenter for this subcomponent.
            this.managerStatsMvpPresenterProvider =
                    DoubleCheck.provider(
                            (Provider) this.managerStatsPresenterProvider);
        }

        @Override
        public void inject(ManagerStatsFragment fragment) {
            injectManagerStatsFragment(fragment);
        }

        /**
         * Injects that presenter and returns the fragment.
         */
        private ManagerStatsFragment injectManagerStatsFragment(ManagerStatsFragment instance) {
            ManagerStatsFragment_MembersInjector.injectPresenter(
                    instance, managerStatsMvpPresenterProvider.get());
            return instance;
        }
    }

    // Builder for the group statistics fragment.
    private final class GroupStatsFragmentSubcomponentBuilder
            extends UiModule_GroupStatsFragment.GroupStatsFragmentSubcomponent.Builder {
        private GroupStatsFragment seedInstance;

        @Override
        public UiModule_GroupStatsFragment.GroupStatsFragmentSubcomponent build() {
            if (seedInstance == null) {
                // Throws with the fragment's canonical name when unseeded.
                throw new IllegalStateException(GroupStatsFragment.class.getCanonicalName() + " must be set");
            }
            return new GroupStatsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GroupStatsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Group statistics scope; like manager statistics, its presenter factory also takes the
    // context.
    private final class GroupStatsFragmentSubcomponentImpl
            implements UiModule_GroupStatsFragment.GroupStatsFragmentSubcomponent {
        private Provider<GroupStatsMvpPresenter<IGroupStatsView>> groupStatsMvpPresenterProvider;

        private GroupStatsFragmentSubcomponentImpl(GroupStatsFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private GroupStatsPresenter_Factory groupStatsPresenterProvider;

        @SuppressWarnings("unchecked")
        private void initialize(final GroupStatsFragmentSubcomponentBuilder builder) {
            // DataManager, disposable and context providers go into the group statistics presenter
            // factory.
            this.groupStatsPresenterProvider =
                    GroupStatsPresenter_Factory.create(
                            DaggerAppComponent.this.dataManagerProvider,
                            DaggerAppComponent.this.compositeDisposableProvider,
                            DaggerAppComponent.this.contextProvider);
            // DoubleCheck keeps one presenter for this subcomponent.
            this.groupStatsMvpPresenterProvider =
                    DoubleCheck.provider(
                            (Provider) this.groupStatsPresenterProvider);
        }

        @Override
        public void inject(GroupStatsFragment fragment) {
            injectGroupStatsFragment(fragment);
        }

        /**
         * Injects the memoized presenter into the fragment.
         */
        private GroupStatsFragment injectGroupStatsFragment(GroupStatsFragment instance) {
            GroupStatsFragment_MembersInjector.injectPresenter(
                    instance, groupStatsMvpPresenterProvider.get());
            return instance;
        }
    }

    // Builder for the people list fragment.
    private final class OpenPeopleFragmentSubcomponentBuilder
            extends UiModule_OpenPeopleFragment.OpenPeopleFragmentSubcomponent.Builder {
        private OpenPeopleFragment seedInstance;

        @Override
        public UiModule_OpenPeopleFragment.OpenPeopleFragmentSubcomponent build() {
            if (seedInstance == null) {
                // Throws with the fragment's canonical name when unseeded.
                throw new IllegalStateException(OpenPeopleFragment.class.getCanonicalName() + " must be set");
            }
            return new OpenPeopleFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OpenPeopleFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // People list scope with one memoized presenter.
    private final class OpenPeopleFragmentSubcomponentImpl
            implements UiModule_OpenPeopleFragment.OpenPeopleFragmentSubcomponent {
        private Provider<OpenPeopleMvpPresenter<IOpenPeopleView>> openPeopleMvpPresenterProvider;

        private OpenPeopleFragmentSubcomponentImpl(OpenPeopleFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private OpenPeoplePresenter_Factory openPeoplePresenterProvider;

        @SuppressWarnings("unchecked")
        private void initialize(final OpenPeopleFragmentSubcomponentBuilder builder) {
            // Factory fed by the DataManager and disposable providers.
            this.openPeoplePresenterProvider =
                    OpenPeoplePresenter_Factory.create(
                            DaggerAppComponent.this.dataManagerProvider,
                            DaggerAppComponent.this.compositeDisposableProvider);
            // Memoizes the presenter under its interface type.
            this.openPeopleMvpPresenterProvider =
                    DoubleCheck.provider(
                            (Provider) this.openPeoplePresenterProvider);
        }

        @Override
        public void inject(OpenPeopleFragment fragment) {
            injectOpenPeopleFragment(fragment);
        }

        /**
         * Injects the presenter into the fragment.
         */
        private OpenPeopleFragment injectOpenPeopleFragment(OpenPeopleFragment instance) {
            OpenPeopleFragment_MembersInjector.injectPresenter(
                    instance, openPeopleMvpPresenterProvider.get());
            return instance;
        }
    }

    // Builder for the groups list fragment.
    private final class OpenGroupsFragmentSubcomponentBuilder
            extends UiModule_OpenGroupsFragment.OpenGroupsFragmentSubcomponent.Builder {
        private OpenGroupsFragment seedInstance;

        @Override
        public UiModule_OpenGroupsFragment.OpenGroupsFragmentSubcomponent build() {
            if (seedInstance == null) {
                // Throws with the fragment's canonical name when unseeded.
                throw new IllegalStateException(OpenGroupsFragment.class.getCanonicalName() + " must be set");
            }
            return new OpenGroupsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OpenGroupsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Groups list scope with one memoized presenter.
    private final class OpenGroupsFragmentSubcomponentImpl
            implements UiModule_OpenGroupsFragment.OpenGroupsFragmentSubcomponent {
        private Provider<OpenGroupsMvpPresenter<IOpenGroupsView>> openGroupsMvpPresenterProvider;

        private OpenGroupsFragmentSubcomponentImpl(OpenGroupsFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private OpenGroupsPresenter_Factory openGroupsPresenterProvider;

        @SuppressWarnings("unchecked")
        private void initialize(final OpenGroupsFragmentSubcomponentBuilder builder) {
            // Presenter factory receives the DataManager and disposable providers.
            this.openGroupsPresenterProvider =
                    OpenGroupsPresenter_Factory.create(
                            DaggerAppComponent.this.dataManagerProvider,
                            DaggerAppComponent.this.compositeDisposableProvider);
            // DoubleCheck keeps one presenter for this subcomponent.
            this.openGroupsMvpPresenterProvider =
                    DoubleCheck.provider(
                            (Provider) this.openGroupsPresenterProvider);
        }

        @Override
        public void inject(OpenGroupsFragment fragment) {
            injectOpenGroupsFragment(fragment);
        }

        /**
         * Injects the memoized presenter into the fragment.
         */
        private OpenGroupsFragment injectOpenGroupsFragment(OpenGroupsFragment instance) {
            OpenGroupsFragment_MembersInjector.injectPresenter(
                    instance, openGroupsMvpPresenterProvider.get());
            return instance;
        }
    }

    // Builder for the manager creation dialog, registered in every activity fragment map in this
    // class.
    private final class CreateManagerDialogSubcomponentBuilder
            extends UiModule_CreateManagerDialog.CreateManagerDialogSubcomponent.Builder {
        private CreateManagerDialog seedInstance;

        @Override
        public UiModule_CreateManagerDialog.CreateManagerDialogSubcomponent build() {
            if (seedInstance == null) {
                // Throws with the dialog's canonical name when unseeded.
                throw new IllegalStateException(CreateManagerDialog.class.getCanonicalName() + " must be set");
            }
            return new CreateManagerDialogSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CreateManagerDialog instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Manager creation dialog scope with one memoized presenter.
    private final class CreateManagerDialogSubcomponentImpl
            implements UiModule_CreateManagerDialog.CreateManagerDialogSubcomponent {
        private Provider<CreateManagerMvpPresenter<ICreateManagerView>> createManagerMvpPresenterProvider;

        private CreateManagerDialogSubcomponentImpl(CreateManagerDialogSubcomponentBuilder builder) {
            initialize(builder);
        }

        private CreateManagerPresenter_Factory createManagerPresenterProvider;

        @SuppressWarnings("unchecked")
        private void initialize(final CreateManagerDialogSubcomponentBuilder builder) {
            // Factory fed by the DataManager singleton and the disposable provider.
            this.createManagerPresenterProvider =
                    CreateManagerPresenter_Factory.create(
                            DaggerAppComponent.this.dataManagerProvider,
                            DaggerAppComponent.this.compositeDisposableProvider);
            // Memoizes the presenter so repeated injection through this subcomponent reuses it.
            this.createManagerMvpPresenterProvider =
                    DoubleCheck.provider(
                            (Provider) this.createManagerPresenterProvider);
        }

        @Override
        public void inject(CreateManagerDialog dialog) {
            injectCreateManagerDialog(dialog);
        }

        /**
         * Injects the presenter into the dialog and returns it.
         */
        private CreateManagerDialog injectCreateManagerDialog(CreateManagerDialog instance) {
            CreateManagerDialog_MembersInjector.injectPresenter(
                    instance, createManagerMvpPresenterProvider.get());
            return instance;
        }
    }
}
