package com.welrivia.crm.dependencies;
import android.support.v4.app.Fragment;
import com.welrivia.crm.dependencies.modules.DashChurchActivityModule_DashChurchFragment;
import com.welrivia.crm.dependencies.modules.DashMeetActivityModule_DashMeetFragment;
import com.welrivia.crm.dependencies.modules.ProvidesModule;
import com.welrivia.crm.dependencies.modules.ProvidesModule_CompositeDisposableFactory;
import com.welrivia.crm.dependencies.modules.UiModule_CreateManagerDialog;
import com.welrivia.crm.dependencies.modules.UiModule_DashChurchActivity;
import com.welrivia.crm.dependencies.modules.UiModule_DashMeetActivity;
import com.welrivia.crm.dependencies.modules.UiModule_EventsFragmentContainer;
import com.welrivia.crm.dependencies.modules.UiModule_GroupStatsFragment;
import com.welrivia.crm.dependencies.modules.UiModule_ManagerStatsFragment;
import com.welrivia.crm.dependencies.modules.UiModule_ManagersFragmentContainer;
import com.welrivia.crm.dependencies.modules.UiModule_OpenGroupsFragment;
import com.welrivia.crm.dependencies.modules.UiModule_OpenPeopleFragment;
import com.welrivia.crm.dependencies.modules.UiModule_RegisterTicketFragment;
import com.welrivia.crm.dependencies.modules.UiModule_TicketDetailsFragment;
import com.welrivia.crm.dependencies.modules.UiModule_VideoLessonDetailsActivity;
import com.welrivia.crm.dependencies.modules.VideoLessonDetActivityModule_LessonViewUsersFragment;
import com.welrivia.crm.dependencies.modules.VideoLessonDetActivityModule_VideoLessonDetailsFragment;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.common.VideoLessonDetailsItem;
import com.welrivia.crm.mvp.presenter.DashChurchMvpPresenter;
import com.welrivia.crm.mvp.presenter.DashMeetMvpPresenter;
import com.welrivia.crm.mvp.presenter.DashMeetPresenter_Factory;
import com.welrivia.crm.mvp.presenter.LessonUsersViewPresenter;
import com.welrivia.crm.mvp.presenter.VideoLessonDetailsMvpPresenter;
import com.welrivia.crm.mvp.presenter.VideoLessonDetailsPresenter_Factory;
import com.welrivia.crm.mvp.view.DashChurchActivity;
import com.welrivia.crm.mvp.view.DashMeetActivity;
import com.welrivia.crm.mvp.view.VideoLessonDetailsActivity;
import com.welrivia.crm.mvp.view.base.activity.BaseDaggerActivity_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.admin.OpenGroupsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.OpenPeopleFragment;
import com.welrivia.crm.mvp.view.fragment.admin.create.CreateManagerDialog;
import com.welrivia.crm.mvp.view.fragment.admin.group.GroupStatsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.manager.ManagerStatsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.managers.ManagersFragment;
import com.welrivia.crm.mvp.view.fragment.dashboard.church.DashChurchFragment;
import com.welrivia.crm.mvp.view.fragment.dashboard.church.DashChurchFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.dashboard.church.DashChurchMvpView;
import com.welrivia.crm.mvp.view.fragment.dashboard.meet.DashMeetFragment;
import com.welrivia.crm.mvp.view.fragment.dashboard.meet.DashMeetFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.dashboard.meet.DashMeetMvpView;
import com.welrivia.crm.mvp.view.fragment.events.EventsFragmentContainer;
import com.welrivia.crm.mvp.view.fragment.events.RegisterTicketFragment;
import com.welrivia.crm.mvp.view.fragment.events.TicketDetailsFragment;
import com.welrivia.crm.mvp.view.fragment.lessons.ILessonDetailsView;
import com.welrivia.crm.mvp.view.fragment.lessons.LessonViewUsersDialog;
import com.welrivia.crm.mvp.view.fragment.lessons.LessonViewUsersDialog_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.lessons.video.VideoLessonDetailsFragment;
import com.welrivia.crm.mvp.view.fragment.lessons.video.VideoLessonDetailsFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The root component owns the app-wide providers. Activity subcomponents are inner classes so they
 * can read those fields directly through DaggerAppComponent.this. The fragment builder providers
 * declared here are shared by every activity scope's injector map.
 */
public final class DaggerAppComponent implements AppComponent {
    private ProvidesModule_CompositeDisposableFactory compositeDisposableProvider;

    private Provider<UiModule_CreateManagerDialog.CreateManagerDialogSubcomponent.Builder>
            createManagerDialogSubcomponentBuilderProvider;

    private Provider<DataManager> dataManagerProvider;

    private Provider<UiModule_EventsFragmentContainer.EventsFragmentContainerSubcomponent.Builder>
            eventsFragmentContainerSubcomponentBuilderProvider;

    private Provider<UiModule_GroupStatsFragment.GroupStatsFragmentSubcomponent.Builder>
            groupStatsFragmentSubcomponentBuilderProvider;

    private Provider<UiModule_ManagerStatsFragment.ManagerStatsFragmentSubcomponent.Builder>
            managerStatsFragmentSubcomponentBuilderProvider;

    private Provider<UiModule_ManagersFragmentContainer.ManagersFragmentSubcomponent.Builder>
            managersFragmentSubcomponentBuilderProvider;

    private Provider<UiModule_OpenGroupsFragment.OpenGroupsFragmentSubcomponent.Builder>
            openGroupsFragmentSubcomponentBuilderProvider;

    private Provider<UiModule_OpenPeopleFragment.OpenPeopleFragmentSubcomponent.Builder>
            openPeopleFragmentSubcomponentBuilderProvider;

    /**
     * Kept so that presenters built outside a factory can obtain a fresh CompositeDisposable
     * straight from the module.
     */
    private ProvidesModule providesModule;

    private Provider<UiModule_RegisterTicketFragment.RegisterTicketFragmentSubcomponent.Builder>
            registerTicketFragmentSubcomponentBuilderProvider;

    private Provider<UiModule_TicketDetailsFragment.TicketDetailsFragmentSubcomponent.Builder>
            ticketDetailsFragmentSubcomponentBuilderProvider;

    /**
     * Collects the DashMeetActivity that seeds its subcomponent. Each instance is meant for a
     * single build.
     */
    private final class DashMeetActivitySubcomponentBuilder
            extends UiModule_DashMeetActivity.DashMeetActivitySubcomponent.Builder {
        private DashMeetActivity seedInstance;

        @Override
        public UiModule_DashMeetActivity.DashMeetActivitySubcomponent build() {
            // build() refuses to run before seedInstance. The activity is the key the subcomponent
            // is created for, and a missing seed would otherwise surface later as a
            // harder-to-trace failure.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        DashMeetActivity.class.getCanonicalName() + " must be set");
            }
            return new DashMeetActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DashMeetActivity instance) {
            // checkNotNull rejects a null activity here, at seeding time. Together with the check
            // in build(), the seed is guaranteed non-null once a subcomponent exists.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Activity-scoped graph for DashMeetActivity. It adds DashMeetFragment to the app-wide set of
     * injectable fragments.
     */
    private final class DashMeetActivitySubcomponentImpl
            implements UiModule_DashMeetActivity.DashMeetActivitySubcomponent {
        private Provider<DashMeetActivityModule_DashMeetFragment.DashMeetFragmentSubcomponent
                .Builder>
                dashMeetFragmentSubcomponentBuilderProvider;

        private DashMeetActivitySubcomponentImpl(
                DashMeetActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        private Map<Class<? extends Fragment>,
                Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            // The initial capacity of 10 matches the ten entries below: nine app-wide fragment
            // builders plus DashMeetFragment, which only this activity scope can supply. If an
            // entry is added or removed, keep the capacity in line. The dispatching injector looks
            // up a fragment by its exact class, so a fragment missing from this map cannot be
            // injected while hosted here.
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
         * A new map and a new dispatching injector are built on every call, so each activity
         * injection gets its own instance rather than a shared one.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final DashMeetActivitySubcomponentBuilder builder) {
            // The provider returns a new builder on every get(). Each fragment injection therefore
            // starts from an unseeded builder and gets its own subcomponent, with its own cached
            // presenter.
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

        private DashMeetActivity injectDashMeetActivity(DashMeetActivity instance) {
            // The activity receives a fragment injector instead of fragment dependencies. Its
            // fragments later resolve their own subcomponent through the class-keyed map, which is
            // how DashMeetFragment reaches the builder defined in this scope.
            BaseDaggerActivity_MembersInjector
                    .injectFragmentDispatchingAndroidInjector(
                            instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

        private final class DashMeetFragmentSubcomponentBuilder
                extends DashMeetActivityModule_DashMeetFragment.DashMeetFragmentSubcomponent
                .Builder {
            private DashMeetFragment seedInstance;

            @Override
            public DashMeetActivityModule_DashMeetFragment.DashMeetFragmentSubcomponent build() {
                // Same rule as for activities: a fragment subcomponent cannot be built until its
                // fragment has been seeded.
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            DashMeetFragment.class.getCanonicalName() + " must be set");
                }
                return new DashMeetFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DashMeetFragment instance) {
                // A null fragment is rejected immediately rather than being deferred to build().
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Fragment-scoped graph holding one lazily created, then cached, DashMeetMvpPresenter.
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
                // The factory is given the app-level providers rather than resolved values.
                // DataManager and CompositeDisposable are fetched only when the presenter is first
                // created.
                this.dashMeetPresenterProvider =
                        DashMeetPresenter_Factory.create(
                                DaggerAppComponent.this.dataManagerProvider,
                                DaggerAppComponent.this.compositeDisposableProvider);

                // DoubleCheck wraps the factory so that one presenter instance is created and then
                // reused for every inject call on this fragment subcomponent. Drop the wrapper and
                // each injection would get a new presenter holding its own DataManager and
                // CompositeDisposable.
                this.dashMeetMvpPresenterProvider =
                        DoubleCheck.provider((Provider) dashMeetPresenterProvider);
            }

            @Override
            public void inject(DashMeetFragment fragment) {
                injectDashMeetFragment(fragment);
            }

            private DashMeetFragment injectDashMeetFragment(DashMeetFragment instance) {
                // The first call to get() creates the presenter, and later injections through the
                // same subcomponent reuse it.
                DashMeetFragment_MembersInjector.injectMeetMvpPresenter(
                        instance, dashMeetMvpPresenterProvider.get());
                return instance;
            }
        }
    }

    /**
     * Seeds and builds the VideoLessonDetailsActivity subcomponent.
     */
    private final class VideoLessonDetailsActivitySubcomponentBuilder
            extends UiModule_VideoLessonDetailsActivity.VideoLessonDetailsActivitySubcomponent
            .Builder {
        private VideoLessonDetailsActivity seedInstance;

        @Override
        public UiModule_VideoLessonDetailsActivity.VideoLessonDetailsActivitySubcomponent build() {
            // The activity must be seeded before build(); otherwise this throws an
            // IllegalStateException naming the activity class.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        VideoLessonDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new VideoLessonDetailsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VideoLessonDetailsActivity instance) {
            // A null argument fails here, so build() only ever sees an unset seed, never a null
            // one passed in explicitly.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Activity-scoped graph for VideoLessonDetailsActivity, adding the lesson details fragment and
     * the viewers dialog to the injectable fragments.
     */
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

        private Map<Class<? extends Fragment>,
                Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            // The capacity of 11 matches the entries below: the same nine app-wide fragment
            // builders as the other activity scopes, plus VideoLessonDetailsFragment and
            // LessonViewUsersDialog, which exist only inside this activity. The raw Provider casts
            // widen each typed builder provider to the map's AndroidInjector.Factory value type.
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

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final VideoLessonDetailsActivitySubcomponentBuilder builder) {
            // Each get() returns a new unseeded builder, so every VideoLessonDetailsFragment gets
            // a separate subcomponent and therefore a separate memoised presenter.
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

            // A new builder is created on each get(), as with the fragment provider above. The
            // dialog's presenter is created again at each injection in any case.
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

        private VideoLessonDetailsActivity injectVideoLessonDetailsActivity(
                VideoLessonDetailsActivity instance) {
            // This hands the activity a fragment injector whose map includes the two lesson-only
            // entries. That is why VideoLessonDetailsFragment and LessonViewUsersDialog can be
            // injected only while hosted by this activity.
            BaseDaggerActivity_MembersInjector
                    .injectFragmentDispatchingAndroidInjector(
                            instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

        private final class VideoLessonDetailsFragmentSubcomponentBuilder
                extends VideoLessonDetActivityModule_VideoLessonDetailsFragment
                .VideoLessonDetailsFragmentSubcomponent.Builder {
            private VideoLessonDetailsFragment seedInstance;

            @Override
            public VideoLessonDetActivityModule_VideoLessonDetailsFragment
            .VideoLessonDetailsFragmentSubcomponent build() {
                // Building without a seeded fragment throws, naming the fragment class in the
                // message.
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

        private final class VLDAM_LVUF_LessonViewUsersDialogSubcomponentBuilder
                extends VideoLessonDetActivityModule_LessonViewUsersFragment
                .LessonViewUsersDialogSubcomponent.Builder {
            private LessonViewUsersDialog seedInstance;

            @Override
            public VideoLessonDetActivityModule_LessonViewUsersFragment
            .LessonViewUsersDialogSubcomponent build() {
                // The dialog must be seeded before its subcomponent is built. The seed itself is
                // not read afterwards; it only satisfies this check.
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            LessonViewUsersDialog.class.getCanonicalName() + " must be set");
                }
                return new VLDAM_LVUF_LessonViewUsersDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(LessonViewUsersDialog instance) {
                // Null is rejected at seeding time, as with every builder in this component.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Holds no state of its own. All dependencies come from the root component at injection
         * time.
         */
        private final class VLDAM_LVUF_LessonViewUsersDialogSubcomponentImpl
                implements VideoLessonDetActivityModule_LessonViewUsersFragment
                .LessonViewUsersDialogSubcomponent {
            private VLDAM_LVUF_LessonViewUsersDialogSubcomponentImpl(
                    VLDAM_LVUF_LessonViewUsersDialogSubcomponentBuilder builder) {
            }

            private LessonUsersViewPresenter<LessonViewUsersDialog>
                    getLessonUsersViewPresenterOfLessonViewUsersDialog() {
                // This presenter is not cached. Every injection builds a new
                // LessonUsersViewPresenter with a fresh DataManager lookup and a fresh
                // CompositeDisposable taken from providesModule. So two dialogs, or one dialog
                // injected twice, never share disposables.
                return new LessonUsersViewPresenter<>(
                        DaggerAppComponent.this.dataManagerProvider.get(),
                        ProvidesModule_CompositeDisposableFactory.proxyCompositeDisposable(
                                DaggerAppComponent.this.providesModule));
            }

            @Override
            public void inject(LessonViewUsersDialog fragment) {
                injectLessonViewUsersDialog(fragment);
            }

            private LessonViewUsersDialog injectLessonViewUsersDialog(
                    LessonViewUsersDialog instance) {
                // Each call injects a newly built presenter, so it replaces whatever presenter the
                // dialog held before.
                LessonViewUsersDialog_MembersInjector.injectUsersViewPresenter(
                        instance, getLessonUsersViewPresenterOfLessonViewUsersDialog());
                return instance;
            }
        }

        /**
         * Fragment-scoped graph holding one cached presenter per subcomponent instance.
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
                // The factory keeps the app-level providers and reads them lazily on the first
                // presenter request, not here.
                this.videoLessonDetailsPresenterProvider =
                        VideoLessonDetailsPresenter_Factory.create(
                                DaggerAppComponent.this.dataManagerProvider,
                                DaggerAppComponent.this.compositeDisposableProvider);

                // DoubleCheck memoises the presenter for the life of this subcomponent, so
                // repeated inject calls on the same subcomponent receive the same presenter. The
                // raw cast is needed because the factory's declared type differs from the MVP
                // interface type this field holds.
                this.videoLessonDetailsMvpPresenterProvider =
                        DoubleCheck.provider((Provider) videoLessonDetailsPresenterProvider);
            }

            @Override
            public void inject(VideoLessonDetailsFragment fragment) {
                injectVideoLessonDetailsFragment(fragment);
            }

            private VideoLessonDetailsFragment injectVideoLessonDetailsFragment(
                    VideoLessonDetailsFragment instance) {
                // The memoised presenter is injected, so re-injecting the same fragment through
                // this subcomponent keeps the presenter it already had.
                VideoLessonDetailsFragment_MembersInjector.injectDetailsMvpPresenter(
                        instance, videoLessonDetailsMvpPresenterProvider.get());
                return instance;
            }
        }
    }

    /**
     * Seeds and builds the DashChurchActivity subcomponent.
     */
    private final class DashChurchActivitySubcomponentBuilder
            extends UiModule_DashChurchActivity.DashChurchActivitySubcomponent.Builder {
        private DashChurchActivity seedInstance;

        @Override
        public UiModule_DashChurchActivity.DashChurchActivitySubcomponent build() {
            // As with the other activity builders, build() throws until a non-null activity has
            // been seeded.
            if (seedInstance == null) {
                throw new IllegalStateException(
                        DashChurchActivity.class.getCanonicalName() + " must be set");
            }
            return new DashChurchActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DashChurchActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class DashChurchActivitySubcomponentImpl
            implements UiModule_DashChurchActivity.DashChurchActivitySubcomponent {
        private DashChurchActivitySubcomponentImpl(
                DashChurchActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(DashChurchActivity activity) {
        }

        private final class DashChurchFragmentSubcomponentBuilder
                extends DashChurchActivityModule_DashChurchFragment.DashChurchFragmentSubcomponent
                .Builder {
            private DashChurchFragment seedInstance;

            @Override
            public DashChurchActivityModule_DashChurchFragment.DashChurchFragmentSubcomponent
            build() {
                // The fragment must be seeded first; build() throws an IllegalStateException
                // otherwise.
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            DashChurchFragment.class.getCanonicalName() + " must be set");
                }
                return new DashChurchFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(DashChurchFragment instance) {
                // A null fragment fails immediately in checkNotNull.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class DashChurchFragmentSubcomponentImpl
                implements DashChurchActivityModule_DashChurchFragment.DashChurchFragmentSubcomponent {
            private Provider<DashChurchMvpPresenter<DashChurchMvpView>> dashChurchMvpPresenterProvider;

            private DashChurchFragmentSubcomponentImpl(
                    DashChurchFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(DashChurchFragment fragment) {
                injectDashChurchFragment(fragment);
            }

            /**
             * The presenter is read from dashChurchMvpPresenterProvider when the fragment is
             * injected.
             */
            private DashChurchFragment injectDashChurchFragment(DashChurchFragment instance) {
                DashChurchFragment_MembersInjector.injectPresenter(
                        instance, dashChurchMvpPresenterProvider.get());
                return instance;
            }
        }
    }
}
