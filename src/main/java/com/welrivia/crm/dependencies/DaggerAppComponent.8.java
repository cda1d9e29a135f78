package com.welrivia.crm.dependencies;

import android.content.Context;
import com.welrivia.crm.dependencies.modules.MainActivityModule_ChurchRepSubmitFragment;
import com.welrivia.crm.dependencies.modules.MainActivityModule_DashReviewFragment;
import com.welrivia.crm.dependencies.modules.MainActivityModule_MeetRepSubmitFragment;
import com.welrivia.crm.dependencies.modules.MainActivityModule_MeetRepUnsubmitFragment;
import com.welrivia.crm.dependencies.modules.MainActivityModule_TextLessonsFragment;
import com.welrivia.crm.dependencies.modules.MainActivityModule_VideoLessonsFragment;
import com.welrivia.crm.dependencies.modules.ProvidesModule;
import com.welrivia.crm.dependencies.modules.ProvidesModule_CompositeDisposableFactory;
import com.welrivia.crm.dependencies.modules.UiModule_MainActivityInjector;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.presenter.DashReviewMvpPresenter;
import com.welrivia.crm.mvp.presenter.DashReviewPresenter_Factory;
import com.welrivia.crm.mvp.presenter.MeetRepSubmitMvpPresenter;
import com.welrivia.crm.mvp.presenter.MeetRepSubmitPresenter_Factory;
import com.welrivia.crm.mvp.presenter.MeetRepUnsubmitMvpPresenter;
import com.welrivia.crm.mvp.presenter.MeetRepUnsubmitPresenter_Factory;
import com.welrivia.crm.mvp.presenter.TextLessonsMvpPresenter;
import com.welrivia.crm.mvp.presenter.TextLessonsPresenter_Factory;
import com.welrivia.crm.mvp.presenter.VideoLessonsMvpPresenter;
import com.welrivia.crm.mvp.presenter.VideoLessonsPresenter_Factory;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.fragment.church_reports.submit.ChurchRepSubmitFragment;
import com.welrivia.crm.mvp.view.fragment.dashboard.review.DashReviewFragment;
import com.welrivia.crm.mvp.view.fragment.dashboard.review.DashReviewFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.dashboard.review.DashReviewMvpView;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonsFragment;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonsFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonsMvpView;
import com.welrivia.crm.mvp.view.fragment.lessons.video.VideoLessonsFragment;
import com.welrivia.crm.mvp.view.fragment.lessons.video.VideoLessonsFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.lessons.video.VideoLessonsMvpView;
import com.welrivia.crm.mvp.view.fragment.meet_reports.submit.MeetRepSubmitFragment;
import com.welrivia.crm.mvp.view.fragment.meet_reports.submit.MeetRepSubmitFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.meet_reports.submit.MeetRepSubmitMvpView;
import com.welrivia.crm.mvp.view.fragment.meet_reports.unsubmit.MeetRepUnsubmitFragment;
import com.welrivia.crm.mvp.view.fragment.meet_reports.unsubmit.MeetRepUnsubmitFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.meet_reports.unsubmit.MeetRepUnsubmitMvpView;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the app. It holds the shared data manager and composite-disposable
 * providers, and each fragment subcomponent below reuses them. Only the builder creates it, and a
 * context is always required.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This is shared by every fragment presenter factory, so each presenter gets its composite
   * disposable from the same app-level binding.
   */
  private ProvidesModule_CompositeDisposableFactory compositeDisposableProvider;

  /**
   * It is read through DaggerAppComponent.this by every fragment subcomponent. It must be assigned
   * before any subcomponent is initialized, or the presenter factories capture null.
   */
  private Provider<DataManager> dataManagerProvider;

  private ProvidesModule providesModule;

  /**
   * It builds the MainActivity subcomponent. seedInstance must be called with a non-null activity
   * before build().
   */
  private final class MainActivitySubcomponentBuilder
      extends UiModule_MainActivityInjector.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public UiModule_MainActivityInjector.MainActivitySubcomponent build() {
      // Building without a seeded activity fails fast here rather than producing a subcomponent
      // with no activity bound.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      // A null activity is rejected at seeding time, so build() only ever sees null when
      // seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This subcomponent holds the per-fragment builders and implementations. The builder is accepted
   * but no state is copied from it, because nothing here depends on the activity instance.
   */
  private final class MainActivitySubcomponentImpl
      implements UiModule_MainActivityInjector.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

    private final class DashReviewFragmentSubcomponentBuilder
        extends MainActivityModule_DashReviewFragment.DashReviewFragmentSubcomponent.Builder {
      private DashReviewFragment seedInstance;

      @Override
      public MainActivityModule_DashReviewFragment.DashReviewFragmentSubcomponent build() {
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
     * It injects DashReviewFragment with a presenter built from the app-level data manager and
     * composite disposable.
     */
    private final class DashReviewFragmentSubcomponentImpl
        implements MainActivityModule_DashReviewFragment.DashReviewFragmentSubcomponent {
      private Provider<DashReviewMvpPresenter<DashReviewMvpView>> dashReviewMvpPresenterProvider;

      private DashReviewPresenter_Factory dashReviewPresenterProvider;

      private DashReviewFragmentSubcomponentImpl(DashReviewFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The raw Provider cast in initialize is what triggers the unchecked warning. The factory
       * produces the concrete presenter, while the field is typed by the MVP presenter interface.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final DashReviewFragmentSubcomponentBuilder builder) {
        // Both arguments are read from the enclosing component, so the parent's providers must
        // already be set when this subcomponent is created.
        this.dashReviewPresenterProvider =
            DashReviewPresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);
        // DoubleCheck memoizes the factory. Every get() on this subcomponent returns the same
        // presenter, and a second inject on the same subcomponent reuses it instead of creating a
        // new one.
        this.dashReviewMvpPresenterProvider =
            DoubleCheck.provider((Provider) dashReviewPresenterProvider);
      }

      @Override
      public void inject(DashReviewFragment fragment) {
        injectDashReviewFragment(fragment);
      }

      /**
       * It sets the fragment's presenter field and returns the same instance. The memoized
       * provider means repeated calls hand over one shared presenter.
       */
      private DashReviewFragment injectDashReviewFragment(DashReviewFragment instance) {
        DashReviewFragment_MembersInjector.injectDashPresenter(
            instance, dashReviewMvpPresenterProvider.get());
        return instance;
      }
    }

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
     * It follows the same pattern as the dashboard review subcomponent, with one memoized
     * presenter per subcomponent instance.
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
        // The factory reads the parent's providers at construction time, so they must be
        // initialized first.
        this.meetRepSubmitPresenterProvider =
            MeetRepSubmitPresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);
        // Wrapping the factory in DoubleCheck scopes the presenter to this subcomponent. A fresh
        // subcomponent built for a new fragment gets a new presenter.
        this.meetRepSubmitMvpPresenterProvider =
            DoubleCheck.provider((Provider) meetRepSubmitPresenterProvider);
      }

      @Override
      public void inject(MeetRepSubmitFragment fragment) {
        injectMeetRepSubmitFragment(fragment);
      }

      private MeetRepSubmitFragment injectMeetRepSubmitFragment(MeetRepSubmitFragment instance) {
        MeetRepSubmitFragment_MembersInjector.injectPresenter(
            instance, meetRepSubmitMvpPresenterProvider.get());
        return instance;
      }
    }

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
     * It follows the same pattern for the unsubmitted-meeting-report fragment: the factory takes
     * parent providers and the result is memoized per subcomponent.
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
        this.meetRepUnsubmitPresenterProvider =
            MeetRepUnsubmitPresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);
        // This is memoized, so repeated injections through this subcomponent share one presenter.
        this.meetRepUnsubmitMvpPresenterProvider =
            DoubleCheck.provider((Provider) meetRepUnsubmitPresenterProvider);
      }

      @Override
      public void inject(MeetRepUnsubmitFragment fragment) {
        injectMeetRepUnsubmitFragment(fragment);
      }

      private MeetRepUnsubmitFragment injectMeetRepUnsubmitFragment(
          MeetRepUnsubmitFragment instance) {
        MeetRepUnsubmitFragment_MembersInjector.injectPresenter(
            instance, meetRepUnsubmitMvpPresenterProvider.get());
        return instance;
      }
    }

    /**
     * It validates and stores the seeded fragment. A null seed is rejected in seedInstance, and a
     * missing seed is rejected in build().
     */
    private final class ChurchRepSubmitFragmentSubcomponentBuilder
        extends MainActivityModule_ChurchRepSubmitFragment
            .ChurchRepSubmitFragmentSubcomponent.Builder {
      private ChurchRepSubmitFragment seedInstance;

      @Override
      public MainActivityModule_ChurchRepSubmitFragment
              .ChurchRepSubmitFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ChurchRepSubmitFragment.class.getCanonicalName() + " must be set");
        }
        // ChurchRepSubmitFragmentSubcomponentImpl is referenced here, but its code is not part of
        // this class body.
        return new ChurchRepSubmitFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChurchRepSubmitFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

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
     * It injects VideoLessonsFragment with a presenter built from the shared data manager and
     * composite disposable.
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
        this.videoLessonsPresenterProvider =
            VideoLessonsPresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);
        // The field name lessonsMvpPresenterProvider is also used in the text-lessons
        // subcomponent. Each name is a separate field in its own inner class, so the two
        // presenters do not collide.
        this.lessonsMvpPresenterProvider =
            DoubleCheck.provider((Provider) videoLessonsPresenterProvider);
      }

      @Override
      public void inject(VideoLessonsFragment fragment) {
        injectVideoLessonsFragment(fragment);
      }

      private VideoLessonsFragment injectVideoLessonsFragment(VideoLessonsFragment instance) {
        VideoLessonsFragment_MembersInjector.injectPresenter(
            instance, lessonsMvpPresenterProvider.get());
        return instance;
      }
    }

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
     * It injects TextLessonsFragment and keeps one memoized presenter per subcomponent instance.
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
        this.textLessonsPresenterProvider =
            TextLessonsPresenter_Factory.create(
                DaggerAppComponent.this.dataManagerProvider,
                DaggerAppComponent.this.compositeDisposableProvider);
        // The raw cast widens the concrete factory to the interface-typed provider, and
        // DoubleCheck then caches the first presenter created.
        this.lessonsMvpPresenterProvider =
            DoubleCheck.provider((Provider) textLessonsPresenterProvider);
      }

      @Override
      public void inject(TextLessonsFragment fragment) {
        injectTextLessonsFragment(fragment);
      }

      private TextLessonsFragment injectTextLessonsFragment(TextLessonsFragment instance) {
        TextLessonsFragment_MembersInjector.injectPresenter(
            instance, lessonsMvpPresenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * It is the only way to create the component. A context is mandatory, and ProvidesModule is
   * optional because it is created here when it is not supplied.
   */
  private static final class Builder implements AppComponent.Builder {
    private Context context;

    private ProvidesModule providesModule;

    @Override
    public AppComponent build() {
      // The module default is applied before the context check. A missing context still throws,
      // but only after the default module has been assigned to this builder.
      if (providesModule == null) {
        this.providesModule = new ProvidesModule();
      }
      if (context == null) {
        // Building without a context fails immediately instead of yielding a component whose
        // bindings lack a context.
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder context(Context context) {
      // A null context is rejected at the setter, so build() only ever sees null when context()
      // was never called.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder providesModule(ProvidesModule providesModule) {
      // A null module is rejected here. To get the default module, leave providesModule() uncalled
      // rather than passing null.
      this.providesModule = Preconditions.checkNotNull(providesModule);
      return this;
    }
  }
}
