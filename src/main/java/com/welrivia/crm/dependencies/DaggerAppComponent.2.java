package com.welrivia.crm.dependencies;
import android.content.Context;

import com.welrivia.crm.App;
import com.welrivia.crm.App_MembersInjector;
import com.welrivia.crm.dependencies.modules.ManagerDetailsActivityModule_ManagerGroupsFragment;
import com.welrivia.crm.dependencies.modules.ProvidesModule_CompositeDisposableFactory;
import com.welrivia.crm.dependencies.modules.UiModule_CreateManagerDialog;
import com.welrivia.crm.dependencies.modules.UiModule_EventsFragmentContainer;
import com.welrivia.crm.dependencies.modules.UiModule_GroupStatsFragment;
import com.welrivia.crm.dependencies.modules.UiModule_ManagerDetailsActivity;
import com.welrivia.crm.dependencies.modules.UiModule_ManagerStatsFragment;
import com.welrivia.crm.dependencies.modules.UiModule_ManagersFragmentContainer;
import com.welrivia.crm.dependencies.modules.UiModule_OpenGroupsFragment;
import com.welrivia.crm.dependencies.modules.UiModule_OpenPeopleFragment;
import com.welrivia.crm.dependencies.modules.UiModule_RegisterTicketFragment;
import com.welrivia.crm.dependencies.modules.UiModule_TicketDetailsFragment;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.data.base.EventsUseCase;
import com.welrivia.crm.mvp.data.base.ProfileManager;
import com.welrivia.crm.mvp.presenter.CreateManagerMvpPresenter;
import com.welrivia.crm.mvp.presenter.CreateManagerPresenter_Factory;
import com.welrivia.crm.mvp.presenter.GroupStatsMvpPresenter;
import com.welrivia.crm.mvp.presenter.GroupStatsPresenter_Factory;
import com.welrivia.crm.mvp.presenter.ManagerDetailsMvpPresenter;
import com.welrivia.crm.mvp.presenter.ManagerDetailsPresenter_Factory;
import com.welrivia.crm.mvp.presenter.ManagerStatsMvpPresenter;
import com.welrivia.crm.mvp.presenter.ManagerStatsPresenter_Factory;
import com.welrivia.crm.mvp.presenter.ManagersMvpPresenter;
import com.welrivia.crm.mvp.presenter.ManagersPresenter_Factory;
import com.welrivia.crm.mvp.presenter.OpenGroupsMvpPresenter;
import com.welrivia.crm.mvp.presenter.OpenGroupsPresenter_Factory;
import com.welrivia.crm.mvp.presenter.OpenPeopleMvpPresenter;
import com.welrivia.crm.mvp.presenter.OpenPeoplePresenter_Factory;
import com.welrivia.crm.mvp.view.fragment.admin.IOpenGroupsView;
import com.welrivia.crm.mvp.view.fragment.admin.IOpenPeopleView;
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
import com.welrivia.crm.mvp.view.fragment.events.EventsFragmentContainer;
import com.welrivia.crm.mvp.view.fragment.events.EventsFragmentContainer_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.events.RegisterTicketFragment;
import com.welrivia.crm.mvp.view.fragment.events.RegisterTicketFragment_MembersInjector;
import com.welrivia.crm.mvp.view.fragment.events.TicketDetailsFragment;
import com.welrivia.crm.mvp.view.fragment.events.TicketDetailsFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app. Each screen gets its own subcomponent, built by a builder that must
 * first be seeded with the screen instance. Subcomponents read the root's provider fields once,
 * inside their initialize methods, so those fields must be assigned before any subcomponent is
 * built.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Context> contextProvider;

    private Provider<ProfileManager> profileManagerProvider;

    private Provider<DataManager> dataManagerProvider;

    /**
     * Held as the concrete factory type rather than Provider, because the presenter factories
     * below take it directly. It is never wrapped in DoubleCheck here, so no shown code caches it
     * at this level.
     */
    private ProvidesModule_CompositeDisposableFactory compositeDisposableProvider;

    private Provider<EventsUseCase> eventsUseCaseProvider;

    /**
     * Entry point used by App to get its fields filled. It delegates to injectApp2, which also
     * returns the instance so calls can be chained.
     */
    @Override
    public void injectApp(App app) {
        injectApp2(app);
    }

    /**
     * Sets the dispatching injector first and the profile manager second. Each value comes from
     * its provider at call time, so injecting App again fetches new values rather than reusing old
     * ones.
     */
    private App injectApp2(App instance) {
        App_MembersInjector.injectDispatchingAndroidInjector(
                instance, getDispatchingAndroidInjectorOfActivity());
        App_MembersInjector.injectProfileManager(instance, profileManagerProvider.get());
        return instance;
    }


    /**
     * Collects the GroupStatsFragment before build(). The same seed-then-build contract is
     * repeated by every builder class below.
     */
    private final class GroupStatsFragmentSubcomponentBuilder
            extends UiModule_GroupStatsFragment.GroupStatsFragmentSubcomponent.Builder {
        private GroupStatsFragment seedInstance;

        @Override
        public UiModule_GroupStatsFragment.GroupStatsFragmentSubcomponent build() {
            // Calling build() without seeding fails here with IllegalStateException, naming the
            // missing type. A subcomponent is never created without its instance.
            if (seedInstance == null) {
                throw new IllegalStateException(GroupStatsFragment.class.getCanonicalName() + " must be set");
            }
            return new GroupStatsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GroupStatsFragment instance) {
            // A null instance is rejected here by Preconditions.checkNotNull, which throws
            // NullPointerException. So the only way to reach the build() failure is to never call
            // seedInstance at all.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }


    private final class ManagerStatsFragmentSubcomponentBuilder
            extends UiModule_ManagerStatsFragment.ManagerStatsFragmentSubcomponent.Builder {
        private ManagerStatsFragment seedInstance;

        @Override
        public UiModule_ManagerStatsFragment.ManagerStatsFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ManagerStatsFragment.class.getCanonicalName() + " must be set");
            }
            return new ManagerStatsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ManagerStatsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class ManagersFragmentSubcomponentBuilder
            extends UiModule_ManagersFragmentContainer.ManagersFragmentSubcomponent.Builder {
        private ManagersFragment seedInstance;

        @Override
        public UiModule_ManagersFragmentContainer.ManagersFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ManagersFragment.class.getCanonicalName() + " must be set");
            }
            return new ManagersFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ManagersFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class TicketDetailsFragmentSubcomponentBuilder
            extends UiModule_TicketDetailsFragment.TicketDetailsFragmentSubcomponent.Builder {
        private TicketDetailsFragment seedInstance;

        @Override
        public UiModule_TicketDetailsFragment.TicketDetailsFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(TicketDetailsFragment.class.getCanonicalName() + " must be set");
            }
            return new TicketDetailsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TicketDetailsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class RegisterTicketFragmentSubcomponentBuilder
            extends UiModule_RegisterTicketFragment.RegisterTicketFragmentSubcomponent.Builder {
        private RegisterTicketFragment seedInstance;

        @Override
        public UiModule_RegisterTicketFragment.RegisterTicketFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(RegisterTicketFragment.class.getCanonicalName() + " must be set");
            }
            return new RegisterTicketFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RegisterTicketFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class EventsFragmentContainerSubcomponentBuilder
            extends UiModule_EventsFragmentContainer.EventsFragmentContainerSubcomponent.Builder {
        private EventsFragmentContainer seedInstance;

        @Override
        public UiModule_EventsFragmentContainer.EventsFragmentContainerSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(EventsFragmentContainer.class.getCanonicalName() + " must be set");
            }
            return new EventsFragmentContainerSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EventsFragmentContainer instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class CreateManagerDialogSubcomponentBuilder
            extends UiModule_CreateManagerDialog.CreateManagerDialogSubcomponent.Builder {
        private CreateManagerDialog seedInstance;

        @Override
        public UiModule_CreateManagerDialog.CreateManagerDialogSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CreateManagerDialog.class.getCanonicalName() + " must be set");
            }
            return new CreateManagerDialogSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CreateManagerDialog instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class OpenGroupsFragmentSubcomponentBuilder
            extends UiModule_OpenGroupsFragment.OpenGroupsFragmentSubcomponent.Builder {
        private OpenGroupsFragment seedInstance;

        @Override
        public UiModule_OpenGroupsFragment.OpenGroupsFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(OpenGroupsFragment.class.getCanonicalName() + " must be set");
            }
            return new OpenGroupsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OpenGroupsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class OpenPeopleFragmentSubcomponentBuilder
            extends UiModule_OpenPeopleFragment.OpenPeopleFragmentSubcomponent.Builder {
        private OpenPeopleFragment seedInstance;

        @Override
        public UiModule_OpenPeopleFragment.OpenPeopleFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(OpenPeopleFragment.class.getCanonicalName() + " must be set");
            }
            return new OpenPeopleFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OpenPeopleFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Provides the presenter for one GroupStatsFragment subcomponent. The presenter is built
     * lazily, at most once per subcomponent instance.
     */
    private final class GroupStatsFragmentSubcomponentImpl
            implements UiModule_GroupStatsFragment.GroupStatsFragmentSubcomponent {
        private Provider<GroupStatsMvpPresenter<IGroupStatsView>> groupStatsMvpPresenterProvider;

        /**
         * initialize runs in the constructor so the presenter provider is in place before inject()
         * can be called.
         */
        private GroupStatsFragmentSubcomponentImpl(GroupStatsFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private GroupStatsPresenter_Factory groupStatsPresenterProvider;

        /**
         * The cast to raw Provider is what makes the unchecked suppression necessary. The factory
         * yields the concrete presenter, but the field is typed as
         * GroupStatsMvpPresenter<IGroupStatsView>, and this assignment relies on that presenter
         * implementing the interface.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final GroupStatsFragmentSubcomponentBuilder builder) {
            // Captures the root's current provider fields. If any of them were still null at this
            // point, the factory would keep holding that null.
            this.groupStatsPresenterProvider =
                    GroupStatsPresenter_Factory.create(
                            DaggerAppComponent.this.dataManagerProvider,
                            DaggerAppComponent.this.compositeDisposableProvider,
                            DaggerAppComponent.this.contextProvider);
            // DoubleCheck caches the first result. Repeated inject() calls on this subcomponent
            // therefore hand out the same presenter, and its dependencies are fetched only once. A
            // new subcomponent builds a new presenter.
            this.groupStatsMvpPresenterProvider =
                    DoubleCheck.provider(
                            (Provider) this.groupStatsPresenterProvider);
        }

        @Override
        public void inject(GroupStatsFragment fragment) {
            injectGroupStatsFragment(fragment);
        }

        /**
         * Fetching from the provider here is the point where the presenter is first created, if it
         * does not exist yet.
         */
        private GroupStatsFragment injectGroupStatsFragment(GroupStatsFragment instance) {
            GroupStatsFragment_MembersInjector.injectPresenter(
                    instance, groupStatsMvpPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Same pattern as the group stats subcomponent, with one presenter per subcomponent instance.
     * The factory receives the data manager, the composite disposable source and the context, in
     * that order.
     */
    private final class ManagerStatsFragmentSubcomponentImpl
            implements UiModule_ManagerStatsFragment.ManagerStatsFragmentSubcomponent {
        private Provider<ManagerStatsMvpPresenter<IManagerStatsView>> managerStatsMvpPresenterProvider;

        private ManagerStatsFragmentSubcomponentImpl(ManagerStatsFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private ManagerStatsPresenter_Factory managerStatsPresenterProvider;

        @SuppressWarnings("unchecked")
        private void initialize(final ManagerStatsFragmentSubcomponentBuilder builder) {
            // The argument order must match ManagerStatsPresenter_Factory.create.
            this.managerStatsPresenterProvider =
                    ManagerStatsPresenter_Factory.create(
                            DaggerAppComponent.this.dataManagerProvider,
                            DaggerAppComponent.this.compositeDisposableProvider,
                            DaggerAppComponent.this.contextProvider);
            // The raw cast adapts the concrete factory to the interface-typed field. DoubleCheck
            // makes the presenter a per-subcomponent singleton.
            this.managerStatsMvpPresenterProvider =
                    DoubleCheck.provider(
                            (Provider) this.managerStatsPresenterProvider);
        }

        @Override
        public void inject(ManagerStatsFragment fragment) {
            injectManagerStatsFragment(fragment);
        }

        private ManagerStatsFragment injectManagerStatsFragment(ManagerStatsFragment instance) {
            ManagerStatsFragment_MembersInjector.injectPresenter(
                    instance, managerStatsMvpPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Subcomponent for the manager details screen. It holds the presenter provider and a provider
     * of builders for the nested ManagerGroupsFragment subcomponent. Both fields are set through
     * initialize during construction.
     */
    private final class ManagerDetailsActivitySubcomponentImpl
            implements UiModule_ManagerDetailsActivity.ManagerDetailsActivitySubcomponent {
        private Provider<ManagerDetailsMvpPresenter<IManagerDetailsView>> managerDetailsMvpPresenterProvider;

        private Provider<ManagerDetailsActivityModule_ManagerGroupsFragment.ManagerGroupsFragmentSubcomponent.Builder>
                managerGroupsFragmentSubcomponentBuilderProvider;

        private ManagerDetailsActivitySubcomponentImpl(ManagerDetailsActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private ManagerDetailsPresenter_Factory managerDetailsPresenterProvider;
    }

    /**
     * Unlike the stats screens, the managers presenter takes no context. Only the data manager and
     * the disposable source are passed in.
     */
    private final class ManagersFragmentSubcomponentImpl
            implements UiModule_ManagersFragmentContainer.ManagersFragmentSubcomponent {
        private Provider<ManagersMvpPresenter<IManagersView>> managersMvpPresenterProvider;

        private ManagersFragmentSubcomponentImpl(ManagersFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private ManagersPresenter_Factory managersPresenterProvider;

        @SuppressWarnings("unchecked")
        private void initialize(final ManagersFragmentSubcomponentBuilder builder) {
            this.managersPresenterProvider =
                    ManagersPresenter_Factory.create(
                            DaggerAppComponent.this.dataManagerProvider,
                            DaggerAppComponent.this.compositeDisposableProvider);
            // One presenter per subcomponent, cached by DoubleCheck. Injecting the same fragment
            // again through this subcomponent reuses that presenter.
            this.managersMvpPresenterProvider =
                    DoubleCheck.provider((Provider) this.managersPresenterProvider);
        }

        @Override
        public void inject(ManagersFragment fragment) {
            injectManagersFragment(fragment);
        }

        private ManagersFragment injectManagersFragment(ManagersFragment instance) {
            ManagersFragment_MembersInjector.injectPresenter(
                    instance, managersMvpPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Has no state of its own, so the builder is not used after construction. Every inject() reads
     * the root's eventsUseCaseProvider directly.
     */
    private final class TicketDetailsFragmentSubcomponentImpl
            implements UiModule_TicketDetailsFragment.TicketDetailsFragmentSubcomponent {
        private TicketDetailsFragmentSubcomponentImpl(TicketDetailsFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(TicketDetailsFragment fragment) {
            injectTicketDetailsFragment(fragment);
        }

        /**
         * eventsUseCaseProvider.get() is called on every injection. Whether two fragments share
         * one use case depends on how the root binds it, not on this class.
         */
        private TicketDetailsFragment injectTicketDetailsFragment(TicketDetailsFragment instance) {
            TicketDetailsFragment_MembersInjector.injectEventsUseCase(
                    instance, DaggerAppComponent.this.eventsUseCaseProvider.get());
            return instance;
        }
    }

    /**
     * Stateless, like the ticket details subcomponent. The use case comes straight from the root
     * provider on each injection.
     */
    private final class RegisterTicketFragmentSubcomponentImpl
            implements UiModule_RegisterTicketFragment.RegisterTicketFragmentSubcomponent {
        private RegisterTicketFragmentSubcomponentImpl(RegisterTicketFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(RegisterTicketFragment fragment) {
            injectRegisterTicketFragment(fragment);
        }

        private RegisterTicketFragment injectRegisterTicketFragment(RegisterTicketFragment instance) {
            RegisterTicketFragment_MembersInjector.injectEventsUseCase(
                    instance, DaggerAppComponent.this.eventsUseCaseProvider.get());
            return instance;
        }
    }

    /**
     * Stateless. The container receives the events use case from the root provider each time
     * inject() runs.
     */
    private final class EventsFragmentContainerSubcomponentImpl
            implements UiModule_EventsFragmentContainer.EventsFragmentContainerSubcomponent {
        private EventsFragmentContainerSubcomponentImpl(EventsFragmentContainerSubcomponentBuilder builder) {
        }

        @Override
        public void inject(EventsFragmentContainer container) {
            injectEventsFragmentContainer(container);
        }

        private EventsFragmentContainer injectEventsFragmentContainer(EventsFragmentContainer instance) {
            EventsFragmentContainer_MembersInjector.injectEventsUseCase(
                    instance, DaggerAppComponent.this.eventsUseCaseProvider.get());
            return instance;
        }
    }

    /**
     * Produces the presenter for the create-manager dialog. Like the managers screen, it takes
     * only the data manager and the disposable source.
     */
    private final class CreateManagerDialogSubcomponentImpl
            implements UiModule_CreateManagerDialog.CreateManagerDialogSubcomponent {
        private Provider<CreateManagerMvpPresenter<ICreateManagerView>> createManagerMvpPresenterProvider;

        private CreateManagerDialogSubcomponentImpl(CreateManagerDialogSubcomponentBuilder builder) {
            initialize(builder);
        }

        private CreateManagerPresenter_Factory createManagerPresenterProvider;

        @SuppressWarnings("unchecked")
        private void initialize(final CreateManagerDialogSubcomponentBuilder builder) {
            this.createManagerPresenterProvider =
                    CreateManagerPresenter_Factory.create(
                            DaggerAppComponent.this.dataManagerProvider,
                            DaggerAppComponent.this.compositeDisposableProvider);
            // Cached with DoubleCheck, so re-injecting a dialog through the same subcomponent
            // reuses one presenter instance.
            this.createManagerMvpPresenterProvider =
                    DoubleCheck.provider(
                            (Provider) this.createManagerPresenterProvider);
        }

        @Override
        public void inject(CreateManagerDialog dialog) {
            injectCreateManagerDialog(dialog);
        }

        private CreateManagerDialog injectCreateManagerDialog(CreateManagerDialog instance) {
            CreateManagerDialog_MembersInjector.injectPresenter(
                    instance, createManagerMvpPresenterProvider.get());
            return instance;
        }
    }

    /**
     * One cached OpenGroups presenter per subcomponent. Its dependencies are taken from the root
     * when initialize runs.
     */
    private final class OpenGroupsFragmentSubcomponentImpl
            implements UiModule_OpenGroupsFragment.OpenGroupsFragmentSubcomponent {
        private Provider<OpenGroupsMvpPresenter<IOpenGroupsView>> openGroupsMvpPresenterProvider;

        private OpenGroupsFragmentSubcomponentImpl(OpenGroupsFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private OpenGroupsPresenter_Factory openGroupsPresenterProvider;

        @SuppressWarnings("unchecked")
        private void initialize(final OpenGroupsFragmentSubcomponentBuilder builder) {
            this.openGroupsPresenterProvider =
                    OpenGroupsPresenter_Factory.create(
                            DaggerAppComponent.this.dataManagerProvider,
                            DaggerAppComponent.this.compositeDisposableProvider);
            // The raw Provider cast bridges the concrete factory type and the interface-typed
            // field. The unchecked warning is suppressed for this reason.
            this.openGroupsMvpPresenterProvider =
                    DoubleCheck.provider(
                            (Provider) this.openGroupsPresenterProvider);
        }

        @Override
        public void inject(OpenGroupsFragment fragment) {
            injectOpenGroupsFragment(fragment);
        }

        private OpenGroupsFragment injectOpenGroupsFragment(OpenGroupsFragment instance) {
            OpenGroupsFragment_MembersInjector.injectPresenter(
                    instance, openGroupsMvpPresenterProvider.get());
            return instance;
        }
    }

    /**
     * One cached OpenPeople presenter per subcomponent, wired the same way as OpenGroups.
     */
    private final class OpenPeopleFragmentSubcomponentImpl
            implements UiModule_OpenPeopleFragment.OpenPeopleFragmentSubcomponent {
        private Provider<OpenPeopleMvpPresenter<IOpenPeopleView>> openPeopleMvpPresenterProvider;

        private OpenPeopleFragmentSubcomponentImpl(OpenPeopleFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        private OpenPeoplePresenter_Factory openPeoplePresenterProvider;

        @SuppressWarnings("unchecked")
        private void initialize(final OpenPeopleFragmentSubcomponentBuilder builder) {
            this.openPeoplePresenterProvider =
                    OpenPeoplePresenter_Factory.create(
                            DaggerAppComponent.this.dataManagerProvider,
                            DaggerAppComponent.this.compositeDisposableProvider);
            // DoubleCheck guarantees at most one presenter for the lifetime of this subcomponent
            // instance.
            this.openPeopleMvpPresenterProvider =
                    DoubleCheck.provider(
                            (Provider) this.openPeoplePresenterProvider);
        }

        @Override
        public void inject(OpenPeopleFragment fragment) {
            injectOpenPeopleFragment(fragment);
        }

        private OpenPeopleFragment injectOpenPeopleFragment(OpenPeopleFragment instance) {
            OpenPeopleFragment_MembersInjector.injectPresenter(
                    instance, openPeopleMvpPresenterProvider.get());
            return instance;
        }
    }
}
