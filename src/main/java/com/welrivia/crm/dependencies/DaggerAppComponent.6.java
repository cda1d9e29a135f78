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
import com.welrivia.crm.dependencies.modules.ProvidesModule;
import com.welrivia.crm.dependencies.modules.ProvidesModule_CompositeDisposableFactory;
import com.welrivia.crm.dependencies.modules.TextLessonDetActivityModule_LessonViewUsersFragment;
import com.welrivia.crm.dependencies.modules.TextLessonDetActivityModule_TextLessonDetailsFragment;
import com.welrivia.crm.dependencies.modules.UiModule_CreateManagerDialog;
import com.welrivia.crm.dependencies.modules.UiModule_EventsFragmentContainer;
import com.welrivia.crm.dependencies.modules.UiModule_GroupStatsFragment;
import com.welrivia.crm.dependencies.modules.UiModule_MainActivityInjector;
import com.welrivia.crm.dependencies.modules.UiModule_ManagerStatsFragment;
import com.welrivia.crm.dependencies.modules.UiModule_ManagersFragmentContainer;
import com.welrivia.crm.dependencies.modules.UiModule_OpenGroupsFragment;
import com.welrivia.crm.dependencies.modules.UiModule_OpenPeopleFragment;
import com.welrivia.crm.dependencies.modules.UiModule_RegisterTicketFragment;
import com.welrivia.crm.dependencies.modules.UiModule_TextLessonDetailsActivity;
import com.welrivia.crm.dependencies.modules.UiModule_TicketDetailsFragment;
import com.welrivia.crm.dependencies.modules.UiModule_VideoLessonDetailsActivity;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.common.TextLessonDetailsItem;
import com.welrivia.crm.mvp.presenter.LessonUsersViewPresenter;
import com.welrivia.crm.mvp.presenter.TextLessonDetailsMvpPresenter;
import com.welrivia.crm.mvp.presenter.TextLessonDetailsPresenter_Factory;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.TextLessonDetailsActivity;
import com.welrivia.crm.mvp.view.VideoLessonDetailsActivity;
import com.welrivia.crm.mvp.view.base.activity.BaseDaggerActivity_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.LastTicketFragment;
import com.welrivia.crm.mvp.view.fragment.admin.OpenGroupsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.OpenPeopleFragment;
import com.welrivia.crm.mvp.view.fragment.admin.create.CreateManagerDialog;
import com.welrivia.crm.mvp.view.fragment.admin.group.GroupStatsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.manager.ManagerStatsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.managers.ManagersFragment;
import com.welrivia.crm.mvp.view.fragment.church_reports.submit.ChurchRepSubmitFragment;
import com.welrivia.crm.mvp.view.fragment.church_reports.unsubmit.ChurchRepUnsubmitFragment;
import com.welrivia.crm.mvp.view.fragment.dashboard.review.DashReviewFragment;
import com.welrivia.crm.mvp.view.fragment.events.EventsFragmentContainer;
import com.welrivia.crm.mvp.view.fragment.events.RegisterTicketFragment;
import com.welrivia.crm.mvp.view.fragment.events.TicketDetailsFragment;
import com.welrivia.crm.mvp.view.fragment.lessons.ILessonDetailsView;
import com.welrivia.crm.mvp.view.fragment.lessons.LessonViewUsersDialog;
import com.welrivia.crm.mvp.view.fragment.lessons.LessonViewUsersDialog_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonDetailsFragment;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonDetailsFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonsFragment;
import com.welrivia.crm.mvp.view.fragment.lessons.video.VideoLessonsFragment;
import com.welrivia.crm.mvp.view.fragment.meet_reports.submit.MeetRepSubmitFragment;
import com.welrivia.crm.mvp.view.fragment.meet_reports.unsubmit.MeetRepUnsubmitFragment;
import com.welrivia.crm.mvp.view.fragment.profile.ChangePassFragmentContainer;
import com.welrivia.crm.mvp.view.fragment.profile.EditProfileFragment;
import com.welrivia.crm.mvp.view.fragment.profile.PreviewProfileFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component for the whole app. It holds the app-wide providers and creates one subcomponent
 * per injected activity, and one per injected fragment or dialog inside it. The nine fragment
 * builder providers declared here are shared by every activity subcomponent that lists them in its
 * fragment map.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  private Provider<DataManager> dataManagerProvider;
  private ProvidesModule providesModule;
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
  // Used where a presenter factory needs a provider of CompositeDisposable rather than an
  // instance. Each get() on it produces whatever ProvidesModule supplies, so how often a
  // disposable container is shared depends on that module.
  private ProvidesModule_CompositeDisposableFactory compositeDisposableProvider;

  // Subcomponent for MainActivity. Its fragment map combines the app-wide fragment builders with
  // eleven fragment builders of its own.
  private final class MainActivitySubcomponentImpl
      implements UiModule_MainActivityInjector.MainActivitySubcomponent {
    private Provider<MainActivityModule_TextLessonsFragment.TextLessonsFragmentSubcomponent.Builder>
        textLessonsFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_VideoLessonsFragment.VideoLessonsFragmentSubcomponent.Builder>
        videoLessonsFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_DashReviewFragment.DashReviewFragmentSubcomponent.Builder>
        dashReviewFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_MeetRepUnsubmitFragment.MeetRepUnsubmitFragmentSubcomponent.Builder>
        meetRepUnsubmitFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_MeetRepSubmitFragment.MeetRepSubmitFragmentSubcomponent.Builder>
        meetRepSubmitFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ChurchRepSubmitFragment.ChurchRepSubmitFragmentSubcomponent.Builder>
        churchRepSubmitFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ChurchRepUnsubmitFragment.ChurchRepUnsubmitFragmentSubcomponent.Builder>
        churchRepUnsubmitFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ProfileFragment.PreviewProfileFragmentSubcomponent.Builder>
        previewProfileFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_EditProfileFragment.EditProfileFragmentSubcomponent.Builder>
        editProfileFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_LastTicketFragment.LastTicketFragmentSubcomponent.Builder>
        lastTicketFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ChangePassFragmentContainer.ChangePassFragmentContainerSubcomponent.Builder>
        changePassFragmentContainerSubcomponentBuilderProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps each fragment class to the provider of its injector factory. The raw (Provider) casts
     * are needed because each field is typed as a specific subcomponent Builder, while the map
     * value is the generic AndroidInjector.Factory. A fragment class missing from this map cannot
     * be injected while hosted by MainActivity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 20 equals the 9 app-wide entries plus the 11 MainActivity-specific ones.
      // Adding or removing a put() should keep this in step.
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
  }

  // Subcomponent for TextLessonDetailsActivity. It can inject the nine app-wide fragments plus the
  // lesson details fragment and the lesson viewers dialog.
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
     * Same shape as the MainActivity map, but the MainActivity-only fragments are not in it. Those
     * fragments therefore cannot be injected while hosted by this activity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {

      // The capacity of 11 equals the 9 app-wide entries plus 2 entries local to this activity.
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
     * A new dispatching injector wraps a newly built map on every call. It is built only when the
     * activity itself is injected.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each provider returns a new builder on every get(). Two fragments therefore never share a
     * builder or its seed instance.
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
     * Installs the fragment injector into the activity base class. Fragments attached to this
     * activity look up their injector in it by their own class.
     */
    private TextLessonDetailsActivity injectTextLessonDetailsActivity(
        TextLessonDetailsActivity instance) {
      BaseDaggerActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());

      return instance;
    }

    /**
     * Builder for the lesson details fragment subcomponent. seedInstance() must be called with a
     * non-null fragment before build().
     */
    private final class TextLessonDetailsFragmentSubcomponentBuilder
        extends TextLessonDetActivityModule_TextLessonDetailsFragment
                .TextLessonDetailsFragmentSubcomponent.Builder {
      private TextLessonDetailsFragment seedInstance;

      @Override
      public void seedInstance(TextLessonDetailsFragment instance) {
        // Passing null fails right away, here, instead of later inside build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public TextLessonDetActivityModule_TextLessonDetailsFragment.TextLessonDetailsFragmentSubcomponent
          build() {
        // This catches build() being called without seedInstance(). The message names the missing
        // type by its canonical class name.
        if (seedInstance == null) {
          throw new IllegalStateException(
              TextLessonDetailsFragment.class.getCanonicalName() + " must be set");
        }
        return new TextLessonDetailsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * One of these is created for each injected TextLessonDetailsFragment, so its scoped state
     * lives exactly as long as that injection path.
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
        // The factory is created once per fragment subcomponent. It pulls the DataManager and
        // CompositeDisposable from app-wide providers each time it makes a presenter.
        this.textLessonDetailsPresenterProvider =
            TextLessonDetailsPresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);
        // DoubleCheck memoizes the first presenter, so repeated get() calls on this subcomponent
        // return the same instance. Since every fragment injection builds a new subcomponent, each
        // fragment still gets its own presenter. The raw cast adapts the concrete presenter
        // factory to the MVP interface type.
        this.textLessonDetailsMvpPresenterProvider =
            DoubleCheck.provider((Provider) textLessonDetailsPresenterProvider);
      }

      @Override
      public void inject(TextLessonDetailsFragment fragment) {
        injectTextLessonDetailsFragment(fragment);
      }

      private TextLessonDetailsFragment injectTextLessonDetailsFragment(
          TextLessonDetailsFragment instance) {
        // The presenter is resolved during injection. The DataManager is therefore obtained here,
        // not lazily when the fragment first uses it.
        TextLessonDetailsFragment_MembersInjector.injectDetailsMvpPresenter(
            instance, textLessonDetailsMvpPresenterProvider.get());

        return instance;
      }
    }

    /**
     * Builder for the lesson viewers dialog subcomponent. It follows the same seed rules as the
     * details fragment builder: non-null, and set before build().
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
        if (seedInstance == null) {
          throw new IllegalStateException(
              LessonViewUsersDialog.class.getCanonicalName() + " must be set");
        }
        return new TLDAM_LVUF_LessonViewUsersDialogSubcomponentImpl(this);
      }
    }

    /**
     * This subcomponent keeps no fields, so nothing is scoped to it. Every dependency is resolved
     * when inject runs.
     */
    private final class TLDAM_LVUF_LessonViewUsersDialogSubcomponentImpl
        implements TextLessonDetActivityModule_LessonViewUsersFragment
            .LessonViewUsersDialogSubcomponent {
      private TLDAM_LVUF_LessonViewUsersDialogSubcomponentImpl(
          TLDAM_LVUF_LessonViewUsersDialogSubcomponentBuilder builder) {
      }

      /**
       * This builds a new presenter on every call, with no memoization. The CompositeDisposable is
       * requested directly from providesModule each time rather than through
       * compositeDisposableProvider.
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

      private LessonViewUsersDialog injectLessonViewUsersDialog(
          LessonViewUsersDialog instance) {
        // Runs once per inject call. Injecting the same dialog twice replaces its presenter with a
        // new one.
        LessonViewUsersDialog_MembersInjector.injectUsersViewPresenter(
            instance, getLessonUsersViewPresenterOfLessonViewUsersDialog());

        return instance;
      }
    }
  }

  // Builder for the VideoLessonDetailsActivity subcomponent. A non-null activity must be seeded
  // before build(), otherwise build() throws IllegalStateException.
  private final class VideoLessonDetailsActivitySubcomponentBuilder
      extends UiModule_VideoLessonDetailsActivity.VideoLessonDetailsActivitySubcomponent.Builder {
    private VideoLessonDetailsActivity seedInstance;

    @Override
    public void seedInstance(VideoLessonDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public UiModule_VideoLessonDetailsActivity.VideoLessonDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            VideoLessonDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoLessonDetailsActivitySubcomponentImpl(this);
    }
  }

  // Builder for the MainActivity subcomponent. Seeding null throws in seedInstance(), and building
  // without a seed throws IllegalStateException naming MainActivity.
  private final class MainActivitySubcomponentBuilder
      extends UiModule_MainActivityInjector.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public UiModule_MainActivityInjector.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }
  }

  // Builder for the TextLessonDetailsActivity subcomponent. It follows the same seed rules as the
  // other activity builders.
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
        throw new IllegalStateException(
            TextLessonDetailsActivity.class.getCanonicalName() + " must be set");
      }
      // A new subcomponent is created per build(). Its fragment builder providers are set up in
      // initialize() before the activity can be injected.
      return new TextLessonDetailsActivitySubcomponentImpl(this);
    }
  }

}
