/*
 * Declares, for each listed screen class, a dagger.android injector with its own child graph,
 * built from a per-screen module and marked with a per-screen scope. Dagger reads each abstract
 * method while building and creates a subcomponent for its return type, so each method serves only
 * as a declaration. When a screen instance asks to be injected, the injector registered for its
 * class builds a fresh subcomponent seeded with that instance. Objects bound in the screen's scope
 * therefore live exactly as long as that one subcomponent.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.ChurchRepDetailsActivityScope;
import com.welrivia.crm.dependencies.scopes.CreateManagerDialogScope;
import com.welrivia.crm.dependencies.scopes.DashChurchActivityScope;
import com.welrivia.crm.dependencies.scopes.DashMeetActivityScope;
import com.welrivia.crm.dependencies.scopes.EventsFragmentScope;
import com.welrivia.crm.dependencies.scopes.GroupStatsScope;
import com.welrivia.crm.dependencies.scopes.LoginActivityScope;
import com.welrivia.crm.dependencies.scopes.MainActivityScope;
import com.welrivia.crm.dependencies.scopes.ManagerDetailsActivityScope;
import com.welrivia.crm.dependencies.scopes.ManagerStatsScope;
import com.welrivia.crm.dependencies.scopes.ManagersFragmentScope;
import com.welrivia.crm.dependencies.scopes.MeetRepDetailsActivityScope;
import com.welrivia.crm.dependencies.scopes.OpenGroupsFragmentScope;
import com.welrivia.crm.dependencies.scopes.OpenPeopleFragmentScope;
import com.welrivia.crm.dependencies.scopes.RegisterTicketFragmentScope;
import com.welrivia.crm.dependencies.scopes.RestorePassActivityScope;
import com.welrivia.crm.dependencies.scopes.SplashScreenActivityScope;
import com.welrivia.crm.dependencies.scopes.TestingActivityScope;
import com.welrivia.crm.dependencies.scopes.TextLessonDetActivityScope;
import com.welrivia.crm.dependencies.scopes.TicketDetailsFragmentScope;
import com.welrivia.crm.dependencies.scopes.UserEventsActivityScope;
import com.welrivia.crm.dependencies.scopes.VideoLessonDetActivityScope;
import com.welrivia.crm.mvp.view.ChurchRepDetailsActivity;
import com.welrivia.crm.mvp.view.DashChurchActivity;
import com.welrivia.crm.mvp.view.DashMeetActivity;
import com.welrivia.crm.mvp.view.EventDetailsActivity;
import com.welrivia.crm.mvp.view.LoginActivity;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.ManagerDetailsActivity;
import com.welrivia.crm.mvp.view.MeetRepDetailsActivity;
import com.welrivia.crm.mvp.view.RestorePasswordActivity;
import com.welrivia.crm.mvp.view.SplashScreenDaggerActivity;
import com.welrivia.crm.mvp.view.TestingActivity;
import com.welrivia.crm.mvp.view.TextLessonDetailsActivity;
import com.welrivia.crm.mvp.view.VideoLessonDetailsActivity;
import com.welrivia.crm.mvp.view.fragment.admin.OpenGroupsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.OpenPeopleFragment;
import com.welrivia.crm.mvp.view.fragment.admin.create.CreateManagerDialog;
import com.welrivia.crm.mvp.view.fragment.admin.group.GroupStatsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.manager.ManagerStatsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.managers.ManagersFragment;
import com.welrivia.crm.mvp.view.fragment.events.EventsFragmentContainer;
import com.welrivia.crm.mvp.view.fragment.events.RegisterTicketFragment;
import com.welrivia.crm.mvp.view.fragment.events.TicketDetailsFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * An interface suffices as a Dagger module because every member is an abstract declaration and
 * Dagger never needs an instance of it. Lookup goes by the exact runtime class, so a subclass of a
 * listed screen finds no injector and needs its own method here.
 */
@dagger.Module
public interface UiModule {
    /**
     * The scope annotation is placed on the created subcomponent and must differ from any scope of
     * an enclosing component, since Dagger rejects a subcomponent that repeats an ancestor's
     * scope. MainActivityModule can use parent bindings, but the parent cannot see its bindings.
     */
    @MainActivityScope
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    MainActivity mainActivityInjector();

    @DashMeetActivityScope
    @ContributesAndroidInjector(modules = DashMeetActivityModule.class)
    DashMeetActivity dashMeetActivity();

    @DashChurchActivityScope
    @ContributesAndroidInjector(modules = DashChurchActivityModule.class)
    DashChurchActivity dashChurchActivity();

    @LoginActivityScope
    @ContributesAndroidInjector(modules = LoginActivityModule.class)
    LoginActivity loginActivity();

    /**
     * The return type, not the method name, decides the key: this entry serves
     * SplashScreenDaggerActivity even though the method is named splashScreenActivity.
     */
    @SplashScreenActivityScope
    @ContributesAndroidInjector(modules = SplashScreenActivityModule.class)
    SplashScreenDaggerActivity splashScreenActivity();

    @RestorePassActivityScope
    @ContributesAndroidInjector(modules = RestorePassActivityModule.class)
    RestorePasswordActivity restorePasswordActivity();

    @MeetRepDetailsActivityScope
    @ContributesAndroidInjector(modules = MeetRepDetailsActivityModule.class)
    MeetRepDetailsActivity meetRepDetailsActivity();

    /**
     * When the return type is a support Fragment, as EventsFragmentContainer is, the injector goes
     * into the fragment map instead of the activity map, keyed by the fragment's class.
     */
    @EventsFragmentScope
    @ContributesAndroidInjector(modules = EventsFragmentModule.class)
    EventsFragmentContainer eventsFragmentContainer();

    /**
     * The scope and module carry the user-events names while the injected type is
     * EventDetailsActivity. Each injected instance gets its own subcomponent, so two open
     * instances never share scoped objects.
     */
    @UserEventsActivityScope
    @ContributesAndroidInjector(modules = UserEventsActivityModule.class)
    EventDetailsActivity eventsActivity();

    @RegisterTicketFragmentScope
    @ContributesAndroidInjector(modules = RegisterTicketFragmentModule.class)
    RegisterTicketFragment registerTicketFragment();

    @TicketDetailsFragmentScope
    @ContributesAndroidInjector(modules = TicketDetailsFragmentModule.class)
    TicketDetailsFragment ticketDetailsFragment();

    /**
     * A dialog is injected like any fragment. Its subcomponent belongs to the one dialog instance
     * it was built for, so a recreated dialog receives new CreateManagerDialogScope objects.
     */
    @CreateManagerDialogScope
    @ContributesAndroidInjector(modules = CreateManagerDialogModule.class)
    CreateManagerDialog createManagerDialog();

    @ChurchRepDetailsActivityScope
    @ContributesAndroidInjector(modules = ChurchRepDetailsActivityModule.class)
    ChurchRepDetailsActivity churchRepDetailsActivity();

    @ManagersFragmentScope
    @ContributesAndroidInjector(modules = ManagersFragmentModule.class)
    ManagersFragment managersFragmentContainer();

    @OpenPeopleFragmentScope
    @ContributesAndroidInjector(modules = OpenPeopleFragmentModule.class)
    OpenPeopleFragment openPeopleFragment();

    @OpenGroupsFragmentScope
    @ContributesAndroidInjector(modules = OpenGroupsFragmentModule.class)
    OpenGroupsFragment openGroupsFragment();

    @GroupStatsScope
    @ContributesAndroidInjector(modules = GroupStatsModule.class)
    GroupStatsFragment groupStatsFragment();

    @ManagerStatsScope
    @ContributesAndroidInjector(modules = ManagerStatsModule.class)
    ManagerStatsFragment managerStatsFragment();

    @TextLessonDetActivityScope
    @ContributesAndroidInjector(modules = TextLessonDetActivityModule.class)
    TextLessonDetailsActivity textLessonDetailsActivity();

    @VideoLessonDetActivityScope
    @ContributesAndroidInjector(modules = VideoLessonDetActivityModule.class)
    VideoLessonDetailsActivity videoLessonDetailsActivity();

    @TestingActivityScope
    @ContributesAndroidInjector(modules = TestingActivityModule.class)
    TestingActivity testingActivity();

    /**
     * To add a screen, supply a scope annotation, a module class and one more abstract method that
     * returns the screen type. The screen must still request injection itself for its entry to be
     * used.
     */
    @ManagerDetailsActivityScope
    @ContributesAndroidInjector(modules = ManagerDetailsActivityModule.class)
    ManagerDetailsActivity managerDetailsActivity();
}
