/*
 * Builds the app's main screen around a navigation drawer whose account header lists the signed-in
 * main profile and its child profiles. onCreate creates the drawer and the header through
 * initDrawerWithHeader, and every later step works on those two shared objects. setProfiles
 * rebuilds the header, picks the active profile, and adds or removes the back-to-main and managers
 * items. It runs on resume until it succeeds, and again on each profile event from
 * AppProfileManager. Drawer clicks swap the screen in the container, open another activity or log
 * out, and switching profile in the header reattaches the current screen.
 */
package com.welrivia.crm.mvp.view;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.SectionDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.AppProfileManager;
import com.welrivia.crm.mvp.data.base.ProfileManager;
import com.welrivia.crm.mvp.model.network.user.UserProfile;
import com.welrivia.crm.mvp.view.fragment.LastTicketFragment;
import com.welrivia.crm.mvp.view.fragment.admin.ManagersFragmentContainer;
import com.welrivia.crm.mvp.view.fragment.church_reports.ChurchRepContainerFragment;
import com.welrivia.crm.mvp.view.fragment.dashboard.DashboardFragmentContainer;
import com.welrivia.crm.mvp.view.fragment.events.EventsFragmentContainer;
import com.welrivia.crm.mvp.view.fragment.lessons.LessonsFragment;
import com.welrivia.crm.mvp.view.fragment.meet_reports.MeetRepContainerFragment;
import com.welrivia.crm.mvp.view.fragment.profile.ChangePassFragmentContainer;
import com.welrivia.crm.mvp.view.fragment.profile.ProfileFragmentContainer;
import com.welrivia.crm.utils.StringUtils;
import com.welrivia.crm.utils.ThemeDateUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseMainActivity {

    /**
     * Identifier of the app version line. That line is not selectable and has no case in the click
     * switch.
     */
    private static final long NULL_ID = -1L;
    /**
     * Identifier of the placeholder profile that is shown while no main user profile is available.
     */
    private static final long EMPTY_PROFILE_ID = -100L;
    /**
     * Identifiers of the drawer items, compared against drawerItem.getIdentifier() in the click
     * listener and in the add and remove checks.
     */
    public static final int DASHBOARD_ID = 1;
    public static final int CHURCH_REPORTS_ID = 2;
    public static final int HOME_GROUPS_REPORTS_ID = 3;
    public static final int LESSONS_ID = 4;
    public static final int EVENTS_ID = 5;
    public static final int LAST_TICKET_ID = 6;
    public static final int TESTING_ID = 7;
    /**
     * The section header's identifier also serves as an anchor: the managers item is inserted
     * directly after its position.
     */
    public static final int SECTION_DRAWER_ITEM = 8;
    public static final int PROFILE_SETTINGS_ID = 9;
    public static final int PASSWORD_CHANGE_ID = 10;
    public static final int EXIT_ID = 11;
    public static final int MANAGERS_ID = 12;
    /**
     * Identifier of the back-to-main-profile item, which syncBackItem keeps present only while a
     * profile other than the main one is active.
     */
    private static final int BACK_TO_MAIN_PROFILE = 20;
    public AccountHeader accountHeader;
    public Drawer drawer;
    /**
     * Header entry for the main profile. Null means it has not been added yet, which makes
     * setMainProfile add an entry instead of updating one.
     */
    public ProfileDrawerItem mainProfileDrawerItem;
    @Inject
    ProfileManager profileManager;

    @BindView(R.id.base_toolbar) Toolbar toolbar;
    @BindView(R.id.main_activity_content) public RelativeLayout relativeLayout;
    /**
     * Identifier of the last handled drawer click. It starts at 0, which no item uses, so the
     * first click is always handled.
     */
    private int previousDrawerIdentifier;
    /**
     * Becomes true only after profiles were built for a logged-in main user, so onResume keeps
     * retrying until then; onDestroy clears it.
     */
    private boolean initializedProfiles;
    /**
     * Kept as a field because setMainProfile and setProfiles also hand the main profile to this
     * builder, besides using the built header.
     */
    protected MainAccountHeaderBuilder headerBuilder;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // initDrawerWithHeader must run here, before onResume, because setProfiles works on the
        // drawer and header it creates.
        initializedProfiles = false;
        initDrawerWithHeader();
        // Only a fresh start shows the first screen; a recreated activity comes with saved state
        // instead.
        if (savedInstanceState == null) {
            showFirstFragment();
        }
    }


    @Override protected int getContainerID() {
        return R.id.vContainer;
    }

    /**
     * Appends a placeholder profile at the end of the header list. setProfiles clears it again
     * when a main user is present, so it stays only when no real profile could be shown.
     */
    private void setEmptyProfile() {
        final ProfileDrawerItem emptyProfile = new ProfileDrawerItem();
        emptyProfile.withName(getString(R.string.drawer_empty_profile_fullname))
                .withIcon(R.drawable.no_profile_image)
                .withIdentifier(EMPTY_PROFILE_ID);
        accountHeader.addProfile(emptyProfile, accountHeader.getProfiles().size());
    }

    @Override public void onResume() {
        super.onResume();
        // Profiles are built here only until the first success; later changes arrive through the
        // event subscribers below.
        if (!initializedProfiles) {
            setProfiles();
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        initializedProfiles = false;
    }

    /**
     * Builds the main profile entry from ProfileManager's main user: full name, the id narrowed to
     * int as identifier, and orange text. The icon is the user's image, or a default picture when
     * the image is null or empty. The entry also goes to headerBuilder. It is then added at the
     * end of the header if none was added before, or otherwise replaces the existing entry with
     * the same identifier.
     */
    private void setMainProfile() {
        final UserProfile userProfile = profileManager.getMainUserProfile();
        final ProfileDrawerItem mainProfile = new ProfileDrawerItem();
        mainProfile.withName(userProfile.getFullname())
                .withIdentifier(userProfile.getId().intValue())
                .withTextColorRes(R.color.md_orange_A400);
        if (!StringUtils.isNullOrEmpty(userProfile.getImage())) {
            mainProfile.withIcon(userProfile.getImage());
        } else {
            mainProfile.withIcon(R.drawable.no_profile_image);
        }
        headerBuilder.setMainProfile(mainProfile);
        if (mainProfileDrawerItem == null) {
            mainProfileDrawerItem = mainProfile;
            accountHeader.addProfile(mainProfileDrawerItem, accountHeader.getProfiles().size());
        } else {
            mainProfileDrawerItem = mainProfile;
            accountHeader.updateProfile(mainProfileDrawerItem);
        }
    }

    /**
     * Appends one header entry per child profile, in list order, after the main profile. A child
     * without an image gets the generic account icon rather than the main profile's default
     * picture. setProfiles calls this only after checking that the list is not null.
     */
    private void setChildProfiles() {
        final List<UserProfile> includeProfilesForMain = profileManager.getChildProfiles();
        for (UserProfile eachProfile : includeProfilesForMain) {
            final ProfileDrawerItem eachChildProfile = new ProfileDrawerItem();
            eachChildProfile
                    .withName(eachProfile.getFullname())
                    .withIdentifier(eachProfile.getId().intValue());
            if (!StringUtils.isNullOrEmpty(eachProfile.getImage())) {
                eachChildProfile.withIcon(eachProfile.getImage());
            } else {
                eachChildProfile.withIcon(R.drawable.ic_account);
            }
            accountHeader.addProfile(eachChildProfile, accountHeader.getProfiles().size());
        }
    }

    /**
     * Rebuilds the whole header from ProfileManager. It first resets the main entry and shows the
     * placeholder. For a logged-in main user with a profile, it then replaces the placeholder with
     * the main and child profiles, restores the active profile, syncs the back item and shows or
     * hides the managers item. Otherwise it asks ProfileManager to load profiles and leaves
     * initializedProfiles false.
     */
    private void setProfiles() {
        // Dropping the old main entry makes setMainProfile take its add branch after the header is
        // cleared.
        mainProfileDrawerItem = null;
        headerBuilder.setMainProfile(null);
        accountHeader.clear();
        setEmptyProfile();
        final UserProfile userProfile = profileManager.getMainUserProfile();
        if (profileManager.isLoginedMainUser() && userProfile != null) {
            initializedProfiles = true;
            // This second clear removes the placeholder added just above.
            accountHeader.clear();
            setMainProfile();
            if (profileManager.getChildProfiles() != null && !profileManager.getChildProfiles()
                    .isEmpty()) {
                setChildProfiles();
            }
            // The active profile must be set before syncBackItem, which compares it with the main
            // profile id.
            switchCurrentProfile();
            syncBackItem();
            // The managers item is shown only to a superuser while the network is connected.
            // Otherwise any existing one is removed, so a later rebuild without network hides it.
            if (userProfile.getIsSuperuser() && isNetworkConnected()) {
                // This check keeps a second managers item from being added when setProfiles runs
                // again on an event.
                if (drawer.getDrawerItem(MANAGERS_ID) == null) {
                    PrimaryDrawerItem managers = new PrimaryDrawerItem().withIdentifier(MANAGERS_ID)
                            .withName(R.string.managers_title)
                            .withIcon(getResources().getDrawable(R.drawable.ic_group))
                            .withIconTintingEnabled(true)
                            .withTextColorRes(R.color.colorAccent);
                    managers.withIconColorRes(R.color.colorAccent);
                    // Example: if getPosition returns 7 for the section header, the managers item
                    // goes in at 8, first under the settings section.
                    int position = drawer.getPosition(SECTION_DRAWER_ITEM);
                    drawer.addItemAtPosition(managers, position + 1);
                }
            } else {
                if (drawer.getDrawerItem(MANAGERS_ID) != null) {
                    drawer.removeItem(MANAGERS_ID);
                }
            }
        } else {
            // Nothing is built now; the event subscribers call setProfiles again when a profile
            // change is reported.
            profileManager.tryLoadProfiles();
        }
    }

    /**
     * Marks as active in the header the child profile that ProfileManager is logged in as, or the
     * main profile otherwise.
     */
    private void switchCurrentProfile() {
        if (profileManager.isLoginedAsChildUser()) {
            accountHeader.setActiveProfile(profileManager.getCurChildProfileId());
        } else {
            accountHeader.setActiveProfile(profileManager.getMainProfileId());
        }
    }

    /**
     * Each profile event rebuilds the header from scratch, which also retries a first build that
     * found no main user.
     */
    @Subscribe public void mainProfileChangedEvent(final AppProfileManager.MainProfileChangedEvent event) {
        setProfiles();
    }

    @Subscribe public void childProfilesLoadedEvent(final AppProfileManager.ChildProfilesChangedEvent event) {
        setProfiles();
    }

    @Subscribe public void mainProfilePhotoChangeEvent(final AppProfileManager.ProfilePhotoChangedEvent event) {
        setProfiles();
    }

    /**
     * Creates all fixed drawer items, the account header and the drawer, then appends the version
     * line. The managers and back items are added later by setProfiles and syncBackItem.
     */
    private void initDrawerWithHeader() {
        final PrimaryDrawerItem dashboardItem = new PrimaryDrawerItem()
                .withIdentifier(DASHBOARD_ID)
                .withName(R.string.dashboard_title)
                .withIcon(getResources().getDrawable(R.drawable.ic_dashboard))
                .withIconTintingEnabled(true);

        final PrimaryDrawerItem churchRepItem = new PrimaryDrawerItem()
                .withIdentifier(CHURCH_REPORTS_ID)
                .withName(R.string.church_reports_title)
                .withIcon(getResources().getDrawable(R.drawable.ic_church))
                .withIconTintingEnabled(true);

        final PrimaryDrawerItem homeGroupsItem = new PrimaryDrawerItem()
                .withIdentifier(HOME_GROUPS_REPORTS_ID)
                .withName(R.string.home_groups_reports_title)
                .withIcon(getResources().getDrawable(R.drawable.ic_home))
                .withIconTintingEnabled(true);

        final PrimaryDrawerItem lessonsItem = new PrimaryDrawerItem()
                .withIdentifier(LESSONS_ID)
                .withName(R.string.lessons_title)
                .withIcon(getResources().getDrawable(R.drawable.ic_lessons))
                .withIconTintingEnabled(true);

        final PrimaryDrawerItem eventsItem = new PrimaryDrawerItem()
                .withIdentifier(EVENTS_ID)
                .withName(R.string.events_title)
                .withIcon(getResources().getDrawable(R.drawable.ic_events))
                .withIconTintingEnabled(true);

        final PrimaryDrawerItem lastTicketItem = new PrimaryDrawerItem()
                .withIdentifier(LAST_TICKET_ID)
                .withName(R.string.last_ticket_fragment_title)
                .withIcon(getResources().getDrawable(R.drawable.ic_events))
                .withIconTintingEnabled(true);

        final PrimaryDrawerItem testingItem = new PrimaryDrawerItem()
                .withIdentifier(TESTING_ID)
                .withName(R.string.testing_model_name)
                .withIcon(getResources().getDrawable(R.drawable.ic_testing_model))
                .withIconTintingEnabled(true);

        // Section header that starts the settings group; its position is the insertion point for
        // the managers item.
        final SectionDrawerItem sectionItem = new SectionDrawerItem()
                .withIdentifier(SECTION_DRAWER_ITEM)
                .withName(R.string.my_settings_title)
                .withDivider(false);

        final SecondaryDrawerItem settingsProfileItem = new SecondaryDrawerItem()
                .withIdentifier(PROFILE_SETTINGS_ID)
                .withName(R.string.profile_title)
                .withIcon(getResources().getDrawable(R.drawable.ic_account))
                .withIconTintingEnabled(true);

        final SecondaryDrawerItem changePassItem = new SecondaryDrawerItem()
                .withIdentifier(PASSWORD_CHANGE_ID)
                .withName(R.string.password_change_title)
                .withIcon(getResources().getDrawable(R.drawable.ic_change_pass))
                .withIconTintingEnabled(true);

        final SecondaryDrawerItem logoutItem = new SecondaryDrawerItem()
                .withIdentifier(EXIT_ID)
                .withName(R.string.exit_title)
                .withIcon(getResources().getDrawable(R.drawable.ic_logout))
                .withIconTintingEnabled(true);

        // The cast is needed because the chained builder methods return the base builder type.
        headerBuilder = (MainAccountHeaderBuilder)new MainAccountHeaderBuilder()
                .withActivity(this)
                .withAccountHeader(R.layout.profile_header)
                .withCurrentProfileHiddenInList(false)
                .withOnlyMainProfileImageVisible(true)
                .withCloseDrawerOnProfileListClick(true)
                .withDividerBelowHeader(true)
                .withAlternativeProfileHeaderSwitching(true)
                .withOnAccountHeaderListener(new AccountHeader.OnAccountHeaderListener() {
                    @Override
                    public boolean onProfileChanged(View view, IProfile profile, boolean currentProfile) {
                        // Tapping the profile that is already active does nothing.
                        if (currentProfile) {
                            return false;
                        }
                        final long curProfileId = profile.getIdentifier();
                        // The back item is synced first, then ProfileManager is asked to switch,
                        // and the shown screen is reattached through the base class afterwards.
                        syncBackItem();
                        profileManager.trySwitchChildProfile(curProfileId);
                        MainActivity.super.reattachSelectedFragment();
                        return false;
                    }
                });
        // The header background is the winter image inside the date range ThemeDateUtils checks,
        // and plain white otherwise.
        if (ThemeDateUtils.isWinterThemeRange()) {
            headerBuilder.withHeaderBackground(R.mipmap.winter_toys_bg);
        } else {
            headerBuilder.withHeaderBackground(R.color.md_white_1000);
        }
        accountHeader = headerBuilder.build();

        drawer = new DrawerBuilder()
                .withActivity(this)
                .withAccountHeader(accountHeader)
                .withToolbar(toolbar)
                .addDrawerItems(dashboardItem, churchRepItem, homeGroupsItem, lessonsItem, eventsItem, lastTicketItem, testingItem,
                        sectionItem, settingsProfileItem, changePassItem, logoutItem)
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                        // A repeat click on the same item is ignored so the current fragment
                        // is not recreated. The identifier is compared, not the position, so
                        // inserting or removing items does not shift this check. The testing
                        // screen is a separate activity and is never recorded.
                        final int identifier = (int) drawerItem.getIdentifier();
                        if (previousDrawerIdentifier == identifier) {
                            return false;
                        }
                        if (identifier != TESTING_ID) {
                            previousDrawerIdentifier = identifier;
                        }
                        // Identifiers without a case, such as NULL_ID, do nothing here.
                        switch (
                                (int)drawerItem.getIdentifier()) {

                            case DASHBOARD_ID:
                                showFragment(new DashboardFragmentContainer());
                                break;
                            case CHURCH_REPORTS_ID:
                                showFragment(ChurchRepContainerFragment.newInstance());
                                break;
                            case HOME_GROUPS_REPORTS_ID:
                                showFragment(MeetRepContainerFragment.newInstance());
                                break;
                            case LESSONS_ID:
                                showFragment(new LessonsFragment());
                                break;
                            case EVENTS_ID:
                                showFragment(EventsFragmentContainer.newInstance());
                                break;
                            case TESTING_ID:
                                startActivity(MainActivity.this, TestingActivity.class);
                                break;
                            case PROFILE_SETTINGS_ID:
                                showFragment(new ProfileFragmentContainer());
                                break;
                            case PASSWORD_CHANGE_ID:
                                showFragment(new ChangePassFragmentContainer());
                                break;
                            case LAST_TICKET_ID:
                                showFragment(LastTicketFragment.newInstance());
                                break;
                            case MANAGERS_ID:
                                showFragment(ManagersFragmentContainer.newInstance());
                                break;
                            // Logging out opens the login screen and finishes this activity, so
                            // back does not return to it.
                            case EXIT_ID:
                                profileManager.logout();
                                startActivity(MainActivity.this, LoginActivity.class);
                                finish();
                                break;
                        }
                        // Returning false leaves the drawer library's default click handling in
                        // place.
                        return false;
                    }
                })
                .withShowDrawerOnFirstLaunch(true)
                .build();
        // Runs after build() because it adds to the finished drawer.
        setAppVersion();
    }

    /**
     * Appends a non-selectable line at the bottom of the drawer made of the version title, a space
     * and versionName. If the package lookup throws, only the stack trace is printed and no line
     * is added.
     */
    private void setAppVersion() {
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (info != null) {
            String version = getString(R.string.app_version_title).concat(" ").concat(info
                    .versionName);
            SecondaryDrawerItem item = new SecondaryDrawerItem().withIdentifier(NULL_ID)
                    .withName(version)
                    .withSelectable(false);
            drawer.addItem(item);
        }
    }

    /**
     * Shows the back-to-main item while the active header profile differs from the main profile,
     * and removes it otherwise. Example: with main id 5 and active child 12, the item is added
     * once at position 1. Its own listener makes profile 5 active with the notify flag set, so the
     * header listener runs the switch, and the following syncBackItem call removes the item.
     */
    private void syncBackItem() {
        if (profileManager.getMainProfileId() != accountHeader.getActiveProfile()
                .getIdentifier()) {
            // The null check keeps repeated calls from adding a second copy.
            if (drawer.getDrawerItem(BACK_TO_MAIN_PROFILE) == null) {
                final IDrawerItem item = new PrimaryDrawerItem().withName(getString(R.string
                        .drawer_back_to_main_profile))
                        .withIdentifier(BACK_TO_MAIN_PROFILE)
                        .withSelectable(false)
                        .withTextColorRes(R.color.md_orange_A400)
                        .withDisabledIconColorRes(R.color.md_orange_A400)
                        .withIconColorRes(R.color.md_orange_A400)
                        .withIconTintingEnabled(true)
                        .withIcon(R.drawable.arrow_left)
                        .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                            @Override public boolean onItemClick(final View view, final int position, final IDrawerItem drawerItem) {
                                accountHeader.setActiveProfile(profileManager.getMainProfileId(), true);
                                syncBackItem();
                                // Returning true marks the click as handled.
                                return true;
                            }
                        });
                drawer.addItemAtPosition(item, 1);
            }
        } else {
            if (drawer.getDrawerItem(BACK_TO_MAIN_PROFILE) != null) {
                drawer.removeItem(BACK_TO_MAIN_PROFILE);
            }
        }
    }

    @Override public View getContainerView() {
        return findViewById(R.id.vContainer);
    }

    /**
     * The drawer and the header each add their state to the same bundle before it is passed to the
     * base class.
     */
    @SuppressWarnings("VisibleForTests")
    @Override
    protected void onSaveInstanceState(Bundle intermediate) {
        intermediate = drawer.saveInstanceState(intermediate);
        Bundle outBundle = accountHeader.saveInstanceState(intermediate);
        super.onSaveInstanceState(outBundle);
    }


    /**
     * An open drawer is closed first; back leaves the screen only when the drawer is already
     * closed.
     */
    @Override public void onBackPressed() {
        if (drawer != null && drawer.isDrawerOpen()) {
            drawer.closeDrawer();
        } else {
            super.onBackPressed();
        }
    }
}
