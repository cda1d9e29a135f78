/*
 * Registers eleven fragment types for Android injection. Each abstract method, through
 * @ContributesAndroidInjector, declares a subcomponent whose injector factory is stored under that
 * fragment's class key. When a fragment of that type is injected, a new subcomponent is built for
 * it and fills its fields. Nine methods also name a per-fragment module and scope annotation, so
 * scoped objects from that module live for one injected fragment; changePassFragmentContainer and
 * profileFragment have neither.
 */
package com.welrivia.crm.dependencies.modules;

import com.welrivia.crm.dependencies.scopes.ChurchRepSubmitFragmentScope;
import com.welrivia.crm.dependencies.scopes.ChurchRepUnsubmitFragmentScope;
import com.welrivia.crm.dependencies.scopes.DashReviewFragmentScope;
import com.welrivia.crm.dependencies.scopes.EditProfileFragmentScope;
import com.welrivia.crm.dependencies.scopes.LastTicketFragmentScope;
import com.welrivia.crm.dependencies.scopes.MeetRepSubmitFragmentScope;
import com.welrivia.crm.dependencies.scopes.MeetRepUnsubmitFragmentScope;
import com.welrivia.crm.dependencies.scopes.TextLessonsFragmentScope;
import com.welrivia.crm.dependencies.scopes.VideoLessonsFragmentScope;
import com.welrivia.crm.mvp.view.fragment.LastTicketFragment;
import com.welrivia.crm.mvp.view.fragment.church_reports.submit.ChurchRepSubmitFragment;
import com.welrivia.crm.mvp.view.fragment.church_reports.unsubmit.ChurchRepUnsubmitFragment;
import com.welrivia.crm.mvp.view.fragment.dashboard.review.DashReviewFragment;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonsFragment;
import com.welrivia.crm.mvp.view.fragment.lessons.video.VideoLessonsFragment;
import com.welrivia.crm.mvp.view.fragment.meet_reports.submit.MeetRepSubmitFragment;
import com.welrivia.crm.mvp.view.fragment.meet_reports.unsubmit.MeetRepUnsubmitFragment;
import com.welrivia.crm.mvp.view.fragment.profile.ChangePassFragmentContainer;
import com.welrivia.crm.mvp.view.fragment.profile.EditProfileFragment;
import com.welrivia.crm.mvp.view.fragment.profile.PreviewProfileFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public interface MainActivityModule {

    /**
     * The scope annotation is carried onto the subcomponent, so bindings in
     * ChurchRepSubmitFragmentModule with the same scope are created once per injected fragment; a
     * binding with any other scope fails Dagger's graph check.
     */
    @ChurchRepSubmitFragmentScope
    @ContributesAndroidInjector(modules = ChurchRepSubmitFragmentModule.class)
    ChurchRepSubmitFragment churchRepSubmitFragment();

    @ChurchRepUnsubmitFragmentScope
    @ContributesAndroidInjector(modules = ChurchRepUnsubmitFragmentModule.class)
    ChurchRepUnsubmitFragment churchRepUnsubmitFragment();

    @MeetRepSubmitFragmentScope
    @ContributesAndroidInjector(modules = MeetRepSubmitFragmentModule.class)
    MeetRepSubmitFragment meetRepSubmitFragment();

    @MeetRepUnsubmitFragmentScope
    @ContributesAndroidInjector(modules = MeetRepUnsubmitFragmentModule.class)
    MeetRepUnsubmitFragment meetRepUnsubmitFragment();

    @TextLessonsFragmentScope
    @ContributesAndroidInjector(modules = TextLessonsFragmentModule.class)
    TextLessonsFragment textLessonsFragment();

    @VideoLessonsFragmentScope
    @ContributesAndroidInjector(modules = VideoLessonsFragmentModule.class)
    VideoLessonsFragment videoLessonsFragment();

    @DashReviewFragmentScope
    @ContributesAndroidInjector(modules = DashReviewFragmentModule.class)
    DashReviewFragment dashReviewFragment();

    @LastTicketFragmentScope
    @ContributesAndroidInjector(modules = LastTicketFragmentModule.class)
    LastTicketFragment lastTicketFragment();

    @EditProfileFragmentScope
    @ContributesAndroidInjector(modules = EditProfileFragmentModule.class)
    EditProfileFragment editProfileFragment();

    /**
     * With no scope and no modules, this fragment's subcomponent can only hand out bindings
     * inherited from the enclosing component plus the fragment itself, and it holds no scoped
     * objects of its own.
     */
    @ContributesAndroidInjector
    ChangePassFragmentContainer changePassFragmentContainer();

    /**
     * The map key comes from the return type, PreviewProfileFragment, not from the method name, so
     * the mismatched name does not affect injector lookup.
     */
    @ContributesAndroidInjector
    PreviewProfileFragment profileFragment();
}
