package com.welrivia.crm.dependencies;
import android.support.v4.app.Fragment;
import com.welrivia.crm.dependencies.modules.ChurchRepDetailsActivityModule_ChurchRepDetailsFragment;
import com.welrivia.crm.dependencies.modules.ManagerDetailsActivityModule_ManagerGroupsFragment;
import com.welrivia.crm.dependencies.modules.ProvidesModule_CompositeDisposableFactory;
import com.welrivia.crm.dependencies.modules.UiModule_ChurchRepDetailsActivity;
import com.welrivia.crm.dependencies.modules.UiModule_CreateManagerDialog;
import com.welrivia.crm.dependencies.modules.UiModule_EventsActivity;
import com.welrivia.crm.dependencies.modules.UiModule_EventsFragmentContainer;
import com.welrivia.crm.dependencies.modules.UiModule_GroupStatsFragment;
import com.welrivia.crm.dependencies.modules.UiModule_LoginActivity;
import com.welrivia.crm.dependencies.modules.UiModule_ManagerDetailsActivity;
import com.welrivia.crm.dependencies.modules.UiModule_ManagerStatsFragment;
import com.welrivia.crm.dependencies.modules.UiModule_ManagersFragmentContainer;
import com.welrivia.crm.dependencies.modules.UiModule_OpenGroupsFragment;
import com.welrivia.crm.dependencies.modules.UiModule_OpenPeopleFragment;
import com.welrivia.crm.dependencies.modules.UiModule_RegisterTicketFragment;
import com.welrivia.crm.dependencies.modules.UiModule_RestorePasswordActivity;
import com.welrivia.crm.dependencies.modules.UiModule_SplashScreenActivity;
import com.welrivia.crm.dependencies.modules.UiModule_TestingActivity;
import com.welrivia.crm.dependencies.modules.UiModule_TicketDetailsFragment;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.data.base.ProfileManager;
import com.welrivia.crm.mvp.data.base.ProfileRepository;
import com.welrivia.crm.mvp.data.base.TestingRepository;
import com.welrivia.crm.mvp.presenter.EventDetailsMvpPresenter;
import com.welrivia.crm.mvp.presenter.EventDetailsPresenter_Factory;
import com.welrivia.crm.mvp.presenter.ManagerDetailsMvpPresenter;
import com.welrivia.crm.mvp.presenter.ManagerDetailsPresenter_Factory;
import com.welrivia.crm.mvp.view.EventDetailsActivity;
import com.welrivia.crm.mvp.view.EventDetailsActivity_MembersInjector;
import com.welrivia.crm.mvp.view.LoginActivity;
import com.welrivia.crm.mvp.view.LoginActivity_MembersInjector;
import com.welrivia.crm.mvp.view.ManagerDetailsActivity;
import com.welrivia.crm.mvp.view.ManagerDetailsActivity_MembersInjector;
import com.welrivia.crm.mvp.view.RestorePasswordActivity;
import com.welrivia.crm.mvp.view.RestorePasswordActivity_MembersInjector;
import com.welrivia.crm.mvp.view.SplashScreenDaggerActivity;
import com.welrivia.crm.mvp.view.SplashScreenDaggerActivity_MembersInjector;
import com.welrivia.crm.mvp.view.TestingActivity;
import com.welrivia.crm.mvp.view.TestingActivity_MembersInjector;
import com.welrivia.crm.mvp.view.base.activity.BaseDaggerActivity_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.admin.ManagerGroupsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.OpenGroupsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.OpenPeopleFragment;
import com.welrivia.crm.mvp.view.fragment.admin.create.CreateManagerDialog;
import com.welrivia.crm.mvp.view.fragment.admin.group.GroupStatsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.manager.IManagerDetailsView;
import com.welrivia.crm.mvp.view.fragment.admin.manager.ManagerStatsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.managers.ManagersFragment;
import com.welrivia.crm.mvp.view.fragment.events.EventsFragmentContainer;
import com.welrivia.crm.mvp.view.fragment.events.IEventDetailsView;
import com.welrivia.crm.mvp.view.fragment.events.RegisterTicketFragment;
import com.welrivia.crm.mvp.view.fragment.events.TicketDetailsFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. Each screen has a builder/impl pair: the builder takes the
 * screen instance as its seed, and the impl writes dependencies into that screen through its
 * members injector. The outer providers are shared by every subcomponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Held as the concrete factory type so it can be passed straight to the presenter factories
  // below. It must be assigned before any presenter subcomponent is built, or those factories
  // capture null.
  private ProvidesModule_CompositeDisposableFactory compositeDisposableProvider;

  private Provider<ProfileManager> profileManagerProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<TestingRepository> testingRepositoryProvider;

  private Provider<DataManager> dataManagerProvider;

  // The fragment builder providers below feed every activity's fragment map. A fragment class
  // missing from a map cannot be injected through that activity's dispatching injector.
  private Provider<UiModule_EventsFragmentContainer.EventsFragmentContainerSubcomponent.Builder> eventsFragmentContainerSubcomponentBuilderProvider;

  private Provider<UiModule_RegisterTicketFragment.RegisterTicketFragmentSubcomponent.Builder> registerTicketFragmentSubcomponentBuilderProvider;

  private Provider<UiModule_TicketDetailsFragment.TicketDetailsFragmentSubcomponent.Builder> ticketDetailsFragmentSubcomponentBuilderProvider;

  private Provider<UiModule_ManagersFragmentContainer.ManagersFragmentSubcomponent.Builder> managersFragmentSubcomponentBuilderProvider;

  private Provider<UiModule_ManagerStatsFragment.ManagerStatsFragmentSubcomponent.Builder> managerStatsFragmentSubcomponentBuilderProvider;

  private Provider<UiModule_GroupStatsFragment.GroupStatsFragmentSubcomponent.Builder> groupStatsFragmentSubcomponentBuilderProvider;

  private Provider<UiModule_OpenPeopleFragment.OpenPeopleFragmentSubcomponent.Builder> openPeopleFragmentSubcomponentBuilderProvider;

  private Provider<UiModule_OpenGroupsFragment.OpenGroupsFragmentSubcomponent.Builder> openGroupsFragmentSubcomponentBuilderProvider;

  private Provider<UiModule_CreateManagerDialog.CreateManagerDialogSubcomponent.Builder> createManagerDialogSubcomponentBuilderProvider;


  // Builds the ManagerDetailsActivity subcomponent. Call seedInstance before build.
  private final class ManagerDetailsActivitySubcomponentBuilder extends UiModule_ManagerDetailsActivity.ManagerDetailsActivitySubcomponent.Builder {
    private ManagerDetailsActivity seedInstance;

    @Override
    public UiModule_ManagerDetailsActivity.ManagerDetailsActivitySubcomponent build() {
      // build fails with IllegalStateException when no instance was seeded. seedInstance itself
      // rejects null, so this catches only a missing call.
      if (seedInstance == null) {
        throw new IllegalStateException(ManagerDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new ManagerDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ManagerDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Scope for one ManagerDetailsActivity. It adds ManagerGroupsFragment to the fragments every
  // activity can inject, and it holds a single presenter.
  private final class ManagerDetailsActivitySubcomponentImpl implements UiModule_ManagerDetailsActivity.ManagerDetailsActivitySubcomponent {
    private Provider<ManagerDetailsActivityModule_ManagerGroupsFragment.ManagerGroupsFragmentSubcomponent.Builder> managerGroupsFragmentSubcomponentBuilderProvider;

    private ManagerDetailsPresenter_Factory managerDetailsPresenterProvider;

    private Provider<ManagerDetailsMvpPresenter<IManagerDetailsView>> managerDetailsMvpPresenterProvider;

    private ManagerDetailsActivitySubcomponentImpl(ManagerDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // Raw casts let each subcomponent builder provider stand in as an injector factory provider
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 10 matches the ten entries: the nine shared fragments plus
      // ManagerGroupsFragment. Only this activity's map has that last entry. Adding or removing an
      // entry should keep the capacity equal to the count.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(10).put(EventsFragmentContainer.class, (Provider) eventsFragmentContainerSubcomponentBuilderProvider).put(RegisterTicketFragment.class, (Provider) registerTicketFragmentSubcomponentBuilderProvider).put(TicketDetailsFragment.class, (Provider) ticketDetailsFragmentSubcomponentBuilderProvider).put(ManagersFragment.class, (Provider) managersFragmentSubcomponentBuilderProvider).put(ManagerStatsFragment.class, (Provider) managerStatsFragmentSubcomponentBuilderProvider).put(GroupStatsFragment.class, (Provider) groupStatsFragmentSubcomponentBuilderProvider).put(OpenPeopleFragment.class, (Provider) openPeopleFragmentSubcomponentBuilderProvider).put(OpenGroupsFragment.class, (Provider) openGroupsFragmentSubcomponentBuilderProvider).put(CreateManagerDialog.class, (Provider) createManagerDialogSubcomponentBuilderProvider).put(ManagerGroupsFragment.class, (Provider) managerGroupsFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Both this map and the injector are rebuilt on every call, so each inject gets a fresh
      // dispatching injector over the same providers.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final ManagerDetailsActivitySubcomponentBuilder builder) {
      // Each get returns a new builder, so every ManagerGroupsFragment is seeded into its own
      // subcomponent and never shares seed state.
      this.managerGroupsFragmentSubcomponentBuilderProvider = new Provider<ManagerDetailsActivityModule_ManagerGroupsFragment.ManagerGroupsFragmentSubcomponent.Builder>() {
        @Override
        public ManagerDetailsActivityModule_ManagerGroupsFragment.ManagerGroupsFragmentSubcomponent.Builder get() {
          return new ManagerGroupsFragmentSubcomponentBuilder();
        }
      };
      // Reads the outer dataManagerProvider and compositeDisposableProvider as they stand when
      // this subcomponent is created. They have to be set on the outer component first.
      this.managerDetailsPresenterProvider = ManagerDetailsPresenter_Factory.create(dataManagerProvider, compositeDisposableProvider);
      // Wrapping in DoubleCheck means repeated inject calls on this subcomponent get the same
      // presenter. The bare factory would give a new one each time.
      this.managerDetailsMvpPresenterProvider = DoubleCheck.provider(managerDetailsPresenterProvider);
    }

    @Override
    public void inject(ManagerDetailsActivity activity) {
      injectManagerDetailsActivity(activity);
    }

    private ManagerDetailsActivity injectManagerDetailsActivity(ManagerDetailsActivity instance) {
      // The fragment injector is set before the presenter, so both fields are filled by the time
      // inject returns. Neither step depends on the other.
      BaseDaggerActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ManagerDetailsActivity_MembersInjector.injectPresenter(instance, managerDetailsMvpPresenterProvider.get());
      return instance;
    }

    /**
     * Builds the per-fragment subcomponent for ManagerGroupsFragment and needs a non-null seed
     * before build.
     */
    private final class ManagerGroupsFragmentSubcomponentBuilder extends ManagerDetailsActivityModule_ManagerGroupsFragment.ManagerGroupsFragmentSubcomponent.Builder {
      private ManagerGroupsFragment seedInstance;

      @Override
      public ManagerDetailsActivityModule_ManagerGroupsFragment.ManagerGroupsFragmentSubcomponent build() {
        // Same guard as the activity builder: build without seedInstance throws
        // IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(ManagerGroupsFragment.class.getCanonicalName() + " must be set");
        }
        return new ManagerGroupsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ManagerGroupsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The builder argument is ignored because this subcomponent has nothing to supply.
     */
    private final class ManagerGroupsFragmentSubcomponentImpl implements ManagerDetailsActivityModule_ManagerGroupsFragment.ManagerGroupsFragmentSubcomponent {
      private ManagerGroupsFragmentSubcomponentImpl(ManagerGroupsFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ManagerGroupsFragment fragment) {
      }
    }
  }

  // Scope for RestorePasswordActivity. It supplies only the profile repository.
  private final class RestorePasswordActivitySubcomponentImpl implements UiModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent {
    private RestorePasswordActivitySubcomponentImpl(RestorePasswordActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(RestorePasswordActivity activity) {
      injectRestorePasswordActivity(activity);
    }

    private RestorePasswordActivity injectRestorePasswordActivity(RestorePasswordActivity instance) {
      // get is called on each inject, so whether instances are shared depends on how
      // profileRepositoryProvider was built.
      RestorePasswordActivity_MembersInjector.injectProfileRepository(instance, profileRepositoryProvider.get());
      return instance;
    }
  }

  // Builder for the RestorePasswordActivity subcomponent. build throws IllegalStateException until
  // a non-null instance is seeded.
  private final class RestorePasswordActivitySubcomponentBuilder extends UiModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder {
    private RestorePasswordActivity seedInstance;

    @Override
    public UiModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RestorePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new RestorePasswordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RestorePasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Scope for one EventDetailsActivity, holding a single event details presenter and the shared
  // fragment map.
  private final class EventDetailsActivitySubcomponentImpl implements UiModule_EventsActivity.EventDetailsActivitySubcomponent {
    private Provider<EventDetailsMvpPresenter<IEventDetailsView>> eventDetailsMvpPresenterProvider;

    private EventDetailsPresenter_Factory eventDetailsPresenterProvider;

    private EventDetailsActivitySubcomponentImpl(EventDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // Raw casts let each subcomponent builder provider stand in as an injector factory provider
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 9 matches the nine shared fragments. ManagerGroupsFragment is absent here,
      // so it cannot be injected from this activity.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(9).put(EventsFragmentContainer.class, (Provider) eventsFragmentContainerSubcomponentBuilderProvider).put(RegisterTicketFragment.class, (Provider) registerTicketFragmentSubcomponentBuilderProvider).put(TicketDetailsFragment.class, (Provider) ticketDetailsFragmentSubcomponentBuilderProvider).put(ManagersFragment.class, (Provider) managersFragmentSubcomponentBuilderProvider).put(ManagerStatsFragment.class, (Provider) managerStatsFragmentSubcomponentBuilderProvider).put(GroupStatsFragment.class, (Provider) groupStatsFragmentSubcomponentBuilderProvider).put(OpenPeopleFragment.class, (Provider) openPeopleFragmentSubcomponentBuilderProvider).put(OpenGroupsFragment.class, (Provider) openGroupsFragmentSubcomponentBuilderProvider).put(CreateManagerDialog.class, (Provider) createManagerDialogSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector is created per inject call, as in the manager details scope.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final EventDetailsActivitySubcomponentBuilder builder) {
      // The outer data manager and disposable providers must already be assigned when this
      // subcomponent is created.
      this.eventDetailsPresenterProvider = EventDetailsPresenter_Factory.create(dataManagerProvider, compositeDisposableProvider);
      // DoubleCheck keeps one presenter per subcomponent across inject calls.
      this.eventDetailsMvpPresenterProvider = DoubleCheck.provider(eventDetailsPresenterProvider);
    }

    @Override
    public void inject(EventDetailsActivity activity) {
      injectEventDetailsActivity(activity);
    }

    private EventDetailsActivity injectEventDetailsActivity(EventDetailsActivity instance) {
      // The fragment injector goes in before the presenter, matching the manager details order.
      BaseDaggerActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      EventDetailsActivity_MembersInjector.injectPresenter(instance, eventDetailsMvpPresenterProvider.get());
      return instance;
    }
  }

  // Builder for the EventDetailsActivity subcomponent. A null seed is rejected on set, and a
  // missing seed is rejected on build.
  private final class EventDetailsActivitySubcomponentBuilder extends UiModule_EventsActivity.EventDetailsActivitySubcomponent.Builder {
    private EventDetailsActivity seedInstance;

    @Override
    public UiModule_EventsActivity.EventDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EventDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new EventDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EventDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Scope for TestingActivity. It supplies only the testing repository.
  private final class TestingActivitySubcomponentImpl implements UiModule_TestingActivity.TestingActivitySubcomponent {
    private TestingActivitySubcomponentImpl(TestingActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(TestingActivity activity) {
      injectTestingActivity(activity);
    }

    private TestingActivity injectTestingActivity(TestingActivity instance) {
      // Each inject pulls from testingRepositoryProvider, so sharing follows that provider's
      // scope.
      TestingActivity_MembersInjector.injectTestingRepository(instance, testingRepositoryProvider.get());
      return instance;
    }
  }

  // Builder for the TestingActivity subcomponent, with the same seed rules as the other builders.
  private final class TestingActivitySubcomponentBuilder extends UiModule_TestingActivity.TestingActivitySubcomponent.Builder {
    private TestingActivity seedInstance;

    @Override
    public UiModule_TestingActivity.TestingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TestingActivity.class.getCanonicalName() + " must be set");
      }
      return new TestingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TestingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Scope for LoginActivity. It supplies only the profile manager.
  private final class LoginActivitySubcomponentImpl implements UiModule_LoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The profile manager comes from the outer provider, so the login screen and the splash
      // screen draw from the same source.
      LoginActivity_MembersInjector.injectProfileManager(instance, profileManagerProvider.get());
      return instance;
    }
  }

  // Builder for the LoginActivity subcomponent. build needs a prior seedInstance call with a
  // non-null activity.
  private final class LoginActivitySubcomponentBuilder extends UiModule_LoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public UiModule_LoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Scope for SplashScreenDaggerActivity. Like login, it supplies only the profile manager.
  private final class SplashScreenDaggerActivitySubcomponentImpl implements UiModule_SplashScreenActivity.SplashScreenDaggerActivitySubcomponent {
    private SplashScreenDaggerActivitySubcomponentImpl(SplashScreenDaggerActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SplashScreenDaggerActivity activity) {
      injectSplashScreenDaggerActivity(activity);
    }

    private SplashScreenDaggerActivity injectSplashScreenDaggerActivity(SplashScreenDaggerActivity instance) {
      // Uses the same outer profileManagerProvider as LoginActivity.
      SplashScreenDaggerActivity_MembersInjector.injectProfileManager(instance, profileManagerProvider.get());
      return instance;
    }
  }

  // Builder for the SplashScreenDaggerActivity subcomponent, with the same seed rules as the other
  // builders.
  private final class SplashScreenDaggerActivitySubcomponentBuilder extends UiModule_SplashScreenActivity.SplashScreenDaggerActivitySubcomponent.Builder {
    private SplashScreenDaggerActivity seedInstance;

    @Override
    public UiModule_SplashScreenActivity.SplashScreenDaggerActivitySubcomponent build() {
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

  // Scope for ChurchRepDetailsActivity. It holds a builder provider for its
  // ChurchRepDetailsFragment subcomponent, alongside the shared fragment builders.
  private final class ChurchRepDetailsActivitySubcomponentImpl implements UiModule_ChurchRepDetailsActivity.ChurchRepDetailsActivitySubcomponent {
    private Provider<ChurchRepDetailsActivityModule_ChurchRepDetailsFragment.ChurchRepDetailsFragmentSubcomponent.Builder> churchRepDetailsFragmentSubcomponentBuilderProvider;

    private ChurchRepDetailsActivitySubcomponentImpl(ChurchRepDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
