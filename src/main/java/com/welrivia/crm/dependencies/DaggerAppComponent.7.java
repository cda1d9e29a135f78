package com.welrivia.crm.dependencies;
import android.support.v4.app.Fragment;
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
import com.welrivia.crm.dependencies.modules.ProvidesModule_CompositeDisposableFactory;
import com.welrivia.crm.dependencies.modules.UiModule_MainActivityInjector;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.data.base.ProfileManager;
import com.welrivia.crm.mvp.data.base.ProfileRepository;
import com.welrivia.crm.mvp.presenter.ChurchRepSubmitMvpPresenter;
import com.welrivia.crm.mvp.presenter.ChurchRepSubmitPresenter_Factory;
import com.welrivia.crm.mvp.presenter.ChurchRepUnsubmitMvpPresenter;
import com.welrivia.crm.mvp.presenter.ChurchRepUnsubmitPresenter_Factory;
import com.welrivia.crm.mvp.presenter.EditProfileMvpPresenter;
import com.welrivia.crm.mvp.presenter.EditProfilePresenter_Factory;
import com.welrivia.crm.mvp.presenter.LastTicketMvpPresenter;
import com.welrivia.crm.mvp.presenter.LastTicketPresenter_Factory;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.MainActivity_MembersInjector;
import com.welrivia.crm.mvp.view.base.activity.BaseDaggerActivity_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.ILastTicketView;
import com.welrivia.crm.mvp.view.fragment.LastTicketFragment;
import com.welrivia.crm.mvp.view.fragment.LastTicketFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.church_reports.submit.ChurchRepSubmitFragment;
import com.welrivia.crm.mvp.view.fragment.church_reports.submit.ChurchRepSubmitFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.church_reports.submit.ChurchRepSubmitMvpView;
import com.welrivia.crm.mvp.view.fragment.church_reports.unsubmit.ChurchRepUnsubmitFragment;
import com.welrivia.crm.mvp.view.fragment.church_reports.unsubmit.ChurchRepUnsubmitFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.church_reports.unsubmit.ChurchRepUnsubmitMvpView;
import com.welrivia.crm.mvp.view.fragment.profile.ChangePassFragmentContainer;
import com.welrivia.crm.mvp.view.fragment.profile.ChangePassFragmentContainer_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.profile.EditProfileFragment;
import com.welrivia.crm.mvp.view.fragment.profile.EditProfileFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.profile.EditProfileMvpView;
import com.welrivia.crm.mvp.view.fragment.profile.PreviewProfileFragment;
import com.welrivia.crm.mvp.view.fragment.profile.PreviewProfileFragment_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component wiring MainActivity and its fragments. Each fragment type gets its own
 * subcomponent, built fresh per injection from a builder seeded with that fragment. App-level
 * providers live here and are read through DaggerAppComponent.this by every nested subcomponent,
 * so they must be assigned before any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Held as the concrete factory type, not Provider, because it is handed straight to the
   * presenter factories' create methods. A null here surfaces only when a presenter is first
   * requested.
   */
  private ProvidesModule_CompositeDisposableFactory compositeDisposableProvider;

  /**
   * Shared by MainActivity, ChangePassFragmentContainer and PreviewProfileFragment. Each injection
   * calls get(), so whether they see one instance depends on how this provider is scoped.
   */
  private Provider<ProfileManager> profileManagerProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Passed to every presenter factory below. The presenters receive the provider itself, so get()
   * is deferred to when each presenter is built.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * Builder for the per-activity subcomponent. The seeded activity is checked but never read by
   * the subcomponent; it only acts as a required-argument guard.
   */
  private final class MainActivitySubcomponentBuilder
      extends UiModule_MainActivityInjector.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public UiModule_MainActivityInjector.MainActivitySubcomponent build() {
      // build() without seedInstance fails fast with IllegalStateException naming the missing
      // type, instead of producing a subcomponent with no activity.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      // A null activity throws at seed time, so build() can only see null when seedInstance was
      // never called.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds one builder provider per fragment type. Each get() returns a new builder, so every
   * fragment injection builds its own fragment subcomponent and any scoped presenter inside it.
   */
  private final class MainActivitySubcomponentImpl
      implements UiModule_MainActivityInjector.MainActivitySubcomponent {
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

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Builder providers are anonymous classes that capture this subcomponent. That lets each
     * fragment builder reach the enclosing activity graph and the app graph. The assignment order
     * here has no effect, because nothing runs until get() is called.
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
      // DashReview, MeetRep and lesson builders are referenced here, but their classes are
      // declared elsewhere in this file. Renaming one breaks this provider at compile time.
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
     * Base-class injection runs first, so the fragment dispatcher is in place before
     * MainActivity's own fields are set. The return value lets a caller chain on the same
     * instance.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseDaggerActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectProfileManager(
          instance, DaggerAppComponent.this.profileManagerProvider.get());
      return instance;
    }

    /**
     * Creates a new dispatcher on every call, built from the map of fragment class to builder
     * provider. A fragment type missing from that map cannot be injected through this dispatcher.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private final class ChangePassFragmentContainerSubcomponentImpl
        implements
            MainActivityModule_ChangePassFragmentContainer
                .ChangePassFragmentContainerSubcomponent {
      /**
       * The builder, and with it the seeded container, is ignored. Every dependency comes from the
       * app component.
       */
      private ChangePassFragmentContainerSubcomponentImpl(
          ChangePassFragmentContainerSubcomponentBuilder builder) {}

      @Override
      public void inject(ChangePassFragmentContainer container) {
        injectChangePassFragmentContainer(container);
      }

      /**
       * Two independent get() calls; ProfileManager and ProfileRepository come from separate
       * app-level providers.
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

    private final class ChangePassFragmentContainerSubcomponentBuilder
        extends MainActivityModule_ChangePassFragmentContainer
            .ChangePassFragmentContainerSubcomponent.Builder {
      private ChangePassFragmentContainer seedInstance;

      @Override
      public MainActivityModule_ChangePassFragmentContainer.ChangePassFragmentContainerSubcomponent
          build() {
        // Same guard as the activity builder: a missing seed fails the build rather than injecting
        // a fragment that was never registered.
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
     * Per-fragment graph. The presenter is cached per subcomponent, not per app, so each
     * LastTicketFragment injection gets a fresh presenter.
     */
    private final class LastTicketFragmentSubcomponentImpl
        implements MainActivityModule_LastTicketFragment.LastTicketFragmentSubcomponent {
      private Provider<LastTicketMvpPresenter<ILastTicketView>> lastTicketMvpPresenterProvider;

      private LastTicketPresenter_Factory lastTicketPresenterProvider;

      private LastTicketFragmentSubcomponentImpl(LastTicketFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The raw Provider cast below is unchecked. The factory yields the concrete presenter, and
       * it is viewed as LastTicketMvpPresenter<ILastTicketView>; the warning is suppressed for
       * that reason.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final LastTicketFragmentSubcomponentBuilder builder) {
        // The factory takes providers, not values, so the data manager and disposable container
        // are resolved only when the presenter is constructed.
        this.lastTicketPresenterProvider =
            LastTicketPresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);
        // DoubleCheck memoizes the first get(). Repeated injection into the same subcomponent
        // reuses one presenter, and creation is thread-safe. Dropping the wrapper would create a
        // new presenter on every get().
        this.lastTicketMvpPresenterProvider =
            DoubleCheck.provider((Provider) lastTicketPresenterProvider);
      }

      @Override
      public void inject(LastTicketFragment fragment) {
        injectLastTicketFragment(fragment);
      }

      private LastTicketFragment injectLastTicketFragment(LastTicketFragment instance) {
        // Called once per inject, so without DoubleCheck this one call would still yield a single
        // presenter. The caching only matters if this provider is read again.
        LastTicketFragment_MembersInjector.injectPresenter(
            instance, lastTicketMvpPresenterProvider.get());
        return instance;
      }
    }

    private final class LastTicketFragmentSubcomponentBuilder
        extends MainActivityModule_LastTicketFragment.LastTicketFragmentSubcomponent.Builder {
      private LastTicketFragment seedInstance;

      @Override
      public MainActivityModule_LastTicketFragment.LastTicketFragmentSubcomponent build() {
        // Null seed check, as in the other builders: the fragment must be registered before
        // build().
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
     * Same pattern as LastTicket: the factory is wrapped in DoubleCheck, so there is one
     * EditProfile presenter per subcomponent instance.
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
        // Uses the same data manager and disposable providers as the other presenters. Changing
        // their scope at app level changes what every presenter shares.
        this.editProfilePresenterProvider =
            EditProfilePresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);
        // The unchecked raw cast adapts the concrete factory to the
        // MvpPresenter<EditProfileMvpView> provider type.
        this.editProfileMvpPresenterProvider =
            DoubleCheck.provider((Provider) editProfilePresenterProvider);
      }

      @Override
      public void inject(EditProfileFragment fragment) {
        injectEditProfileFragment(fragment);
      }

      private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
        EditProfileFragment_MembersInjector.injectPresenter(
            instance, editProfileMvpPresenterProvider.get());
        return instance;
      }
    }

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
     * Has no presenter. Only ProfileManager is injected, and it is taken directly from the app
     * component on each injection.
     */
    private final class PreviewProfileFragmentSubcomponentImpl
        implements MainActivityModule_ProfileFragment.PreviewProfileFragmentSubcomponent {
      private PreviewProfileFragmentSubcomponentImpl(PreviewProfileFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PreviewProfileFragment fragment) {
        injectPreviewProfileFragment(fragment);
      }

      private PreviewProfileFragment injectPreviewProfileFragment(PreviewProfileFragment instance) {
        PreviewProfileFragment_MembersInjector.injectProfileManager(
            instance, DaggerAppComponent.this.profileManagerProvider.get());
        return instance;
      }
    }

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
     * Presenter is memoized per subcomponent. Separate ChurchRepUnsubmitFragment injections never
     * share a presenter, because each gets a new subcomponent.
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
        this.churchRepUnsubmitPresenterProvider =
            ChurchRepUnsubmitPresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);
        // Wraps the factory so repeated get() on this subcomponent returns the same presenter
        // instance.
        this.churchRepUnsubmitMvpPresenterProvider =
            DoubleCheck.provider((Provider) churchRepUnsubmitPresenterProvider);
      }

      @Override
      public void inject(ChurchRepUnsubmitFragment fragment) {
        injectChurchRepUnsubmitFragment(fragment);
      }

      private ChurchRepUnsubmitFragment injectChurchRepUnsubmitFragment(
          ChurchRepUnsubmitFragment instance) {
        ChurchRepUnsubmitFragment_MembersInjector.injectPresenter(
            instance, churchRepUnsubmitMvpPresenterProvider.get());
        return instance;
      }
    }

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
     * Mirrors the unsubmit subcomponent with the submit presenter. The two presenters are
     * independent, even though they draw on the same data manager provider.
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
        this.churchRepSubmitPresenterProvider =
            ChurchRepSubmitPresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);
        // DoubleCheck caches the submit presenter per subcomponent. The raw cast is covered by the
        // unchecked suppression on initialize.
        this.churchRepSubmitMvpPresenterProvider =
            DoubleCheck.provider((Provider) churchRepSubmitPresenterProvider);
      }

      @Override
      public void inject(ChurchRepSubmitFragment fragment) {
        injectChurchRepSubmitFragment(fragment);
      }

      private ChurchRepSubmitFragment injectChurchRepSubmitFragment(
          ChurchRepSubmitFragment instance) {
        ChurchRepSubmitFragment_MembersInjector.injectPresenter(
            instance, churchRepSubmitMvpPresenterProvider.get());
        return instance;
      }
    }
  }
}
