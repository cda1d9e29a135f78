package com.welrivia.crm.dependencies;
import android.support.v4.app.Fragment;
import com.welrivia.crm.dependencies.modules.ChurchRepDetailsActivityModule_ChurchRepDetailsFragment;
import com.welrivia.crm.dependencies.modules.DashChurchActivityModule_DashChurchFragment;
import com.welrivia.crm.dependencies.modules.MeetRepDetailsActivityModule_MeetRepDetailsFragment;
import com.welrivia.crm.dependencies.modules.ProvidesModule;
import com.welrivia.crm.dependencies.modules.ProvidesModule_CompositeDisposableFactory;
import com.welrivia.crm.dependencies.modules.UiModule_ChurchRepDetailsActivity;
import com.welrivia.crm.dependencies.modules.UiModule_CreateManagerDialog;
import com.welrivia.crm.dependencies.modules.UiModule_DashChurchActivity;
import com.welrivia.crm.dependencies.modules.UiModule_EventsFragmentContainer;
import com.welrivia.crm.dependencies.modules.UiModule_GroupStatsFragment;
import com.welrivia.crm.dependencies.modules.UiModule_ManagerStatsFragment;
import com.welrivia.crm.dependencies.modules.UiModule_ManagersFragmentContainer;
import com.welrivia.crm.dependencies.modules.UiModule_MeetRepDetailsActivity;
import com.welrivia.crm.dependencies.modules.UiModule_OpenGroupsFragment;
import com.welrivia.crm.dependencies.modules.UiModule_OpenPeopleFragment;
import com.welrivia.crm.dependencies.modules.UiModule_RegisterTicketFragment;
import com.welrivia.crm.dependencies.modules.UiModule_TicketDetailsFragment;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.presenter.ChurchRepDetailsMvpPresenter;
import com.welrivia.crm.mvp.presenter.ChurchRepDetailsPresenter_Factory;
import com.welrivia.crm.mvp.presenter.DashChurchMvpPresenter;
import com.welrivia.crm.mvp.presenter.DashChurchPresenter_Factory;
import com.welrivia.crm.mvp.presenter.MeetRepDetailsPresenter;
import com.welrivia.crm.mvp.view.ChurchRepDetailsActivity;
import com.welrivia.crm.mvp.view.DashChurchActivity;
import com.welrivia.crm.mvp.view.MeetRepDetailsActivity;
import com.welrivia.crm.mvp.view.base.activity.BaseDaggerActivity_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.admin.OpenGroupsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.OpenPeopleFragment;
import com.welrivia.crm.mvp.view.fragment.admin.create.CreateManagerDialog;
import com.welrivia.crm.mvp.view.fragment.admin.group.GroupStatsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.manager.ManagerStatsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.managers.ManagersFragment;
import com.welrivia.crm.mvp.view.fragment.church_reports.details.ChurchRepDetMvpView;
import com.welrivia.crm.mvp.view.fragment.church_reports.details.ChurchRepDetailsFragment;
import com.welrivia.crm.mvp.view.fragment.church_reports.details.ChurchRepDetailsFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.dashboard.church.DashChurchFragment;
import com.welrivia.crm.mvp.view.fragment.dashboard.church.DashChurchMvpView;
import com.welrivia.crm.mvp.view.fragment.events.EventsFragmentContainer;
import com.welrivia.crm.mvp.view.fragment.events.RegisterTicketFragment;
import com.welrivia.crm.mvp.view.fragment.events.TicketDetailsFragment;
import com.welrivia.crm.mvp.view.fragment.meet_reports.details.MeetRepDetMvpView;
import com.welrivia.crm.mvp.view.fragment.meet_reports.details.MeetRepDetailsFragment;
import com.welrivia.crm.mvp.view.fragment.meet_reports.details.MeetRepDetailsFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the object graph. Fields hold app-wide providers that the nested activity and fragment
 * subcomponents read through DaggerAppComponent.this, so these fields must be assigned before any
 * subcomponent injects.
 */
public final class DaggerAppComponent implements AppComponent {
  private ProvidesModule providesModule;

  private Provider<DataManager> dataManagerProvider;

  private ProvidesModule_CompositeDisposableFactory compositeDisposableProvider;

  private Provider<UiModule_EventsFragmentContainer.EventsFragmentContainerSubcomponent.Builder>
      eventsFragmentContainerSubcomponentBuilderProvider;

  private Provider<UiModule_RegisterTicketFragment.RegisterTicketFragmentSubcomponent.Builder>
      registerTicketFragmentSubcomponentBuilderProvider;

  private Provider<UiModule_TicketDetailsFragment.TicketDetailsFragmentSubcomponent.Builder>
      ticketDetailsFragmentSubcomponentBuilderProvider;

  private Provider<UiModule_ManagersFragmentContainer.ManagersFragmentSubcomponent.Builder>
      managersFragmentSubcomponentBuilderProvider;

  private Provider<UiModule_ManagerStatsFragment.ManagerStatsFragmentSubcomponent.Builder>
      managerStatsFragmentSubcomponentBuilderProvider;

  private Provider<UiModule_GroupStatsFragment.GroupStatsFragmentSubcomponent.Builder>
      groupStatsFragmentSubcomponentBuilderProvider;

  private Provider<UiModule_OpenPeopleFragment.OpenPeopleFragmentSubcomponent.Builder>
      openPeopleFragmentSubcomponentBuilderProvider;

  private Provider<UiModule_OpenGroupsFragment.OpenGroupsFragmentSubcomponent.Builder>
      openGroupsFragmentSubcomponentBuilderProvider;

  private Provider<UiModule_CreateManagerDialog.CreateManagerDialogSubcomponent.Builder>
      createManagerDialogSubcomponentBuilderProvider;

  /**
   * Collects the activity that this subcomponent will inject. build() refuses to run until
   * seedInstance has been given a non-null activity.
   */
  private final class DashChurchActivitySubcomponentBuilder
      extends UiModule_DashChurchActivity.DashChurchActivitySubcomponent.Builder {
    private DashChurchActivity seedInstance;

    @Override
    public UiModule_DashChurchActivity.DashChurchActivitySubcomponent build() {
      // A builder whose seedInstance was never called fails here with IllegalStateException,
      // rather than producing a subcomponent with no activity.
      if (seedInstance == null) {
        throw new IllegalStateException(DashChurchActivity.class.getCanonicalName() + " must be set");
      }
      return new DashChurchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DashChurchActivity instance) {
      // Null is rejected at the moment it is set, so the check in build() only catches a seed that
      // was never supplied.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity scope. Each DashChurchActivity gets its own instance of this class, and the
   * instance owns the provider of fragment-subcomponent builders for that activity.
   */
  private final class DashChurchActivitySubcomponentImpl
      implements UiModule_DashChurchActivity.DashChurchActivitySubcomponent {
    private Provider<DashChurchActivityModule_DashChurchFragment.DashChurchFragmentSubcomponent.Builder>
        dashChurchFragmentSubcomponentBuilderProvider;

    private DashChurchActivitySubcomponentImpl(DashChurchActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DashChurchActivitySubcomponentBuilder builder) {

      // Each get() returns a fresh builder. Builders keep a seed instance, so sharing one between
      // fragments would let one fragment's seed leak into another's subcomponent.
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
     * Hands the activity a dispatcher that its fragments use to inject themselves. The map behind
     * it is rebuilt on every call, so each injected activity gets its own dispatcher.
     */
    private DashChurchActivity injectDashChurchActivity(DashChurchActivity instance) {
      BaseDaggerActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Keys are exact fragment classes. A fragment whose class is not listed here cannot be
     * injected through this activity's dispatcher. The presize of 10 matches the ten entries
     * below.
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
     * Each instance of this fragment scope holds its own cached presenter.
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

        // The factory receives the app-wide providers themselves rather than values taken from
        // them, so DataManager and CompositeDisposable are only fetched when a presenter is
        // actually created.
        this.dashChurchPresenterProvider =
            DashChurchPresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);

        // DoubleCheck makes the first get() create the presenter and every later get() on this
        // subcomponent return that same instance. Creation is synchronised so concurrent callers
        // still share one presenter.
        this.dashChurchMvpPresenterProvider = DoubleCheck.provider(dashChurchPresenterProvider);
      }
    }
  }

  /**
   * Same seed rule as the other activity builders: build() fails unless a non-null
   * MeetRepDetailsActivity was seeded.
   */
  private final class MeetRepDetailsActivitySubcomponentBuilder
      extends UiModule_MeetRepDetailsActivity.MeetRepDetailsActivitySubcomponent.Builder {
    private MeetRepDetailsActivity seedInstance;

    @Override
    public UiModule_MeetRepDetailsActivity.MeetRepDetailsActivitySubcomponent build() {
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

  private final class MeetRepDetailsActivitySubcomponentImpl
      implements UiModule_MeetRepDetailsActivity.MeetRepDetailsActivitySubcomponent {
    private Provider<MeetRepDetailsActivityModule_MeetRepDetailsFragment.MeetRepDetailsFragmentSubcomponent.Builder>
        meetRepDetailsFragmentSubcomponentBuilderProvider;

    private MeetRepDetailsActivitySubcomponentImpl(MeetRepDetailsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MeetRepDetailsActivitySubcomponentBuilder builder) {

      // A new builder per request, so each MeetRepDetailsFragment gets its own seed and
      // subcomponent.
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

    private MeetRepDetailsActivity injectMeetRepDetailsActivity(MeetRepDetailsActivity instance) {
      BaseDaggerActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Ten entries, the nine shared ones plus MeetRepDetailsFragment, matching the presize passed
     * to newMapBuilder.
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
     * Fragment-level builder. A missing seed fails in build() and a null seed fails in
     * seedInstance().
     */
    private final class MeetRepDetailsFragmentSubcomponentBuilder
        extends MeetRepDetailsActivityModule_MeetRepDetailsFragment.MeetRepDetailsFragmentSubcomponent.Builder {
      private MeetRepDetailsFragment seedInstance;

      @Override
      public MeetRepDetailsActivityModule_MeetRepDetailsFragment.MeetRepDetailsFragmentSubcomponent
          build() {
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
     * Keeps no state. The builder is accepted but not read, so every inject call goes straight to
     * a new presenter.
     */
    private final class MeetRepDetailsFragmentSubcomponentImpl
        implements MeetRepDetailsActivityModule_MeetRepDetailsFragment.MeetRepDetailsFragmentSubcomponent {
      private MeetRepDetailsFragmentSubcomponentImpl(MeetRepDetailsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MeetRepDetailsFragment instance) {
        injectMeetRepDetailsFragment(instance);
      }

      /**
       * The presenter passed in here comes from a fresh call each time, so injecting two
       * fragments, or the same fragment twice, gives separate presenters.
       */
      private MeetRepDetailsFragment injectMeetRepDetailsFragment(MeetRepDetailsFragment instance) {
        MeetRepDetailsFragment_MembersInjector.injectPresenter(
            instance, getMeetRepDetailsPresenterOfMeetRepDetMvpView());
        return instance;
      }

      /**
       * This path does not cache through DoubleCheck. Each call builds a new
       * MeetRepDetailsPresenter with the current DataManager from the app provider and a
       * CompositeDisposable produced by calling the module method directly on providesModule.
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

  /**
   * The seed must be a non-null ChurchRepDetailsActivity before build() succeeds.
   */
  private final class ChurchRepDetailsActivitySubcomponentBuilder
      extends UiModule_ChurchRepDetailsActivity.ChurchRepDetailsActivitySubcomponent.Builder {
    private ChurchRepDetailsActivity seedInstance;

    @Override
    public UiModule_ChurchRepDetailsActivity.ChurchRepDetailsActivitySubcomponent build() {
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

  private final class ChurchRepDetailsActivitySubcomponentImpl
      implements UiModule_ChurchRepDetailsActivity.ChurchRepDetailsActivitySubcomponent {
    private Provider<ChurchRepDetailsActivityModule_ChurchRepDetailsFragment.ChurchRepDetailsFragmentSubcomponent.Builder>
        churchRepDetailsFragmentSubcomponentBuilderProvider;

    private ChurchRepDetailsActivitySubcomponentImpl(ChurchRepDetailsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChurchRepDetailsActivitySubcomponentBuilder builder) {

      // A new builder per get(), so seeds are never shared between fragments.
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

    private ChurchRepDetailsActivity injectChurchRepDetailsActivity(
        ChurchRepDetailsActivity instance) {
      BaseDaggerActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The nine shared fragment entries plus ChurchRepDetailsFragment, ten in all, matching the
     * presize.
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
     * Same seed rules as the other builders: null is rejected on set, and a missing seed is
     * rejected on build.
     */
    private final class ChurchRepDetailsFragmentSubcomponentBuilder
        extends ChurchRepDetailsActivityModule_ChurchRepDetailsFragment.ChurchRepDetailsFragmentSubcomponent.Builder {
      private ChurchRepDetailsFragment seedInstance;

      @Override
      public ChurchRepDetailsActivityModule_ChurchRepDetailsFragment
          .ChurchRepDetailsFragmentSubcomponent build() {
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
     * Owns a presenter cached for the lifetime of this subcomponent instance.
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

        // Takes providers rather than values, so no DataManager or CompositeDisposable is obtained
        // until the first get() on the cached provider below.
        this.churchRepDetailsPresenterProvider =
            ChurchRepDetailsPresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);

        // The wrapper ensures that repeated injections through this same subcomponent receive one
        // shared presenter. A new subcomponent, built for a new fragment, creates its own.
        this.churchRepDetailsMvpPresenterProvider =
            DoubleCheck.provider(churchRepDetailsPresenterProvider);
      }

      @Override
      public void inject(ChurchRepDetailsFragment instance) {
        injectChurchRepDetailsFragment(instance);
      }

      /**
       * The presenter is read from the cached provider, unlike the MeetRepDetails path, which
       * constructs a new presenter on each injection.
       */
      private ChurchRepDetailsFragment injectChurchRepDetailsFragment(
          ChurchRepDetailsFragment instance) {
        ChurchRepDetailsFragment_MembersInjector.injectPresenter(
            instance, churchRepDetailsMvpPresenterProvider.get());
        return instance;
      }
    }
  }
}
