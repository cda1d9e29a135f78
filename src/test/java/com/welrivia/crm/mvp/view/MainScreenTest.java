/*
 * Signs in against the test server, opens MainActivity and drives its drawer and account header as
 * a user would. It then checks which fragment fills the container, which profiles and items each
 * account sees, which user the server acts as, and what logout clears. An admin sign-in yields a
 * main profile with id 1 and two child profiles, one of them id 3; the plain user has only its own
 * profile. After each step that triggers UI work, the main looper runs briefly before the result
 * is read.
 */
package com.welrivia.crm.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.welrivia.crm.R;
import com.welrivia.crm.ServerTestBase;
import com.welrivia.crm.dependencies.modules.ApiModule_LoginInterceptorFactory;
import com.welrivia.crm.mvp.view.fragment.LastTicketFragment;
import com.welrivia.crm.mvp.view.fragment.admin.ManagersFragmentContainer;
import com.welrivia.crm.mvp.view.fragment.church_reports.ChurchRepContainerFragment;
import com.welrivia.crm.mvp.view.fragment.dashboard.DashboardFragmentContainer;
import com.welrivia.crm.mvp.view.fragment.events.EventsFragmentContainer;
import com.welrivia.crm.mvp.view.fragment.lessons.LessonsFragment;
import com.welrivia.crm.mvp.view.fragment.meet_reports.MeetRepContainerFragment;
import com.welrivia.crm.mvp.view.fragment.profile.ChangePassFragmentContainer;
import com.welrivia.crm.mvp.view.fragment.profile.ProfileFragmentContainer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;

public class MainScreenTest extends ServerTestBase {

    /**
     * Identifier of the drawer item that leaves a child profile; the tests expect it only while a
     * child profile is active, second in the list at position 1.
     */
    private static final int BACK_TO_MAIN_PROFILE = 20;

    /**
     * Sign-in waits for the profiles to load before the launch, so the activity starts with a
     * session; runFor(100) then drains the work it posted on start.
     */
    private MainActivity openMain(String email, String password) {
        signIn(email, password);
        MainActivity main = launch(MainActivity.class);
        runFor(100);
        return main;
    }

    /**
     * Null when the container holds no fragment, in which case clickItem's getClass throws.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.vContainer);
    }

    /**
     * Passing true fires the item's click listener as a tap does; the 50 ms run lets the fragment
     * transaction commit before the container is read.
     */
    private static Class<?> clickItem(MainActivity main, long identifier) {
        main.drawer.setSelection(identifier, true);
        runFor(50);
        return shown(main).getClass();
    }

    /**
     * Plain strings let the checks use contains, so header order does not matter.
     */
    private static List<String> headerNames(MainActivity main) {
        List<String> names = new ArrayList<>();
        for (IProfile profile : main.accountHeader.getProfiles()) {
            names.add(profile.getName().getText().toString());
        }
        return names;
    }

    /** Asks the server, through the app's own login interceptor, whom it is acting as. */
    private int actingUserId() throws Exception {
        // Only the login interceptor is added, so the reply shows the identity the app would send
        // for its current profile state.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(ApiModule_LoginInterceptorFactory.proxyLoginInterceptor()).build();
        // end_point is used as a prefix, so it must end with a slash for this path.
        Request request = new Request.Builder()
                .url(app().getString(R.string.end_point) + "api/users/current/").build();
        // try-with-resources closes the response and its body even when an assertion fails.
        try (Response response = client.newCall(request).execute()) {
            assertTrue(response.isSuccessful());
            JsonObject user = new JsonParser().parse(response.body().string()).getAsJsonObject();
            return user.get("id").getAsInt();
        }
    }

    @Test
    public void eachDrawerItemShowsItsSection() {
        MainActivity main = openMain(ADMIN_EMAIL, ADMIN_PASSWORD);
        assertTrue(shown(main) instanceof DashboardFragmentContainer);

        // Each click replaces the container; Dashboard comes last to prove the start section can
        // be reached again.
        assertEquals(ChurchRepContainerFragment.class, clickItem(main, MainActivity.CHURCH_REPORTS_ID));
        assertEquals(MeetRepContainerFragment.class, clickItem(main, MainActivity.HOME_GROUPS_REPORTS_ID));
        assertEquals(LessonsFragment.class, clickItem(main, MainActivity.LESSONS_ID));
        assertEquals(EventsFragmentContainer.class, clickItem(main, MainActivity.EVENTS_ID));
        assertEquals(LastTicketFragment.class, clickItem(main, MainActivity.LAST_TICKET_ID));
        assertEquals(ManagersFragmentContainer.class, clickItem(main, MainActivity.MANAGERS_ID));
        assertEquals(ProfileFragmentContainer.class, clickItem(main, MainActivity.PROFILE_SETTINGS_ID));
        assertEquals(ChangePassFragmentContainer.class, clickItem(main, MainActivity.PASSWORD_CHANGE_ID));
        assertEquals(DashboardFragmentContainer.class, clickItem(main, MainActivity.DASHBOARD_ID));

        // Testing starts another activity instead of a fragment, so the started intent is checked,
        // not the container.
        main.drawer.setSelection(MainActivity.TESTING_ID, true);
        Intent testing = shadowOf(main).getNextStartedActivity();
        assertEquals(TestingActivity.class.getName(), testing.getComponent().getClassName());
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so a non-null result after the second
     * selection proves a second start rather than the first one read again.
     */
    @Test
    public void testingItemOpensTheTestingScreenAgainAfterReturning() {
        MainActivity main = openMain(USER_EMAIL, USER_PASSWORD);
        main.drawer.setSelection(MainActivity.TESTING_ID, true);
        assertNotNull(shadowOf(main).getNextStartedActivity());

        main.drawer.setSelection(MainActivity.TESTING_ID, true);
        Intent again = shadowOf(main).getNextStartedActivity();
        assertNotNull(again);
        assertEquals(TestingActivity.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void headerListsMainAndChildProfilesAndManagersOnlyForSuperuser() {
        MainActivity main = openMain(ADMIN_EMAIL, ADMIN_PASSWORD);
        // One main and two child profiles, with the main one active.
        assertEquals(3, main.accountHeader.getProfiles().size());
        assertEquals("Shepherd Andrew Paul", main.accountHeader.getActiveProfile().getName().getText().toString());
        assertEquals(1L, main.accountHeader.getActiveProfile().getIdentifier());
        assertTrue(headerNames(main).contains("Pastukh Ivan"));
        assertTrue(headerNames(main).contains("Lider Petro"));
        assertNotNull(main.drawer.getDrawerItem(MainActivity.MANAGERS_ID));
        // Managers sits right after the settings section header.
        assertEquals(main.drawer.getPosition(MainActivity.SECTION_DRAWER_ITEM) + 1,
                main.drawer.getPosition(MainActivity.MANAGERS_ID));
        // No back item while the main profile is active.
        assertNull(main.drawer.getDrawerItem(BACK_TO_MAIN_PROFILE));
    }

    @Test
    public void plainUserHasOnlyOwnProfileAndNoManagers() {
        MainActivity main = openMain(USER_EMAIL, USER_PASSWORD);
        assertEquals(1, main.accountHeader.getProfiles().size());
        assertEquals("Koval Olena", main.accountHeader.getActiveProfile().getName().getText().toString());
        // Only the admin account gets the managers item.
        assertNull(main.drawer.getDrawerItem(MainActivity.MANAGERS_ID));
    }

    @Test
    public void switchingToChildProfileActsAsItUntilBackToMain() throws Exception {
        MainActivity main = openMain(ADMIN_EMAIL, ADMIN_PASSWORD);
        // Before the switch, the server acts as the main user, id 1.
        assertEquals(1, actingUserId());

        // Passing true fires the header's listener, which starts the switch.
        main.accountHeader.setActiveProfile(3L, true);
        runFor(50);
        assertTrue(profileManager().isLoginedAsChildUser());
        assertEquals(3, profileManager().getCurChildProfileId());
        // The header's second line names the main user on whose behalf the child profile is used.
        assertEquals("Shepherd Andrew Paul", ((TextView) main.accountHeader.getView()
                .findViewById(R.id.material_drawer_account_header_email)).getText().toString());
        // Requests now act as the child profile.
        assertEquals(3, actingUserId());
        assertNotNull(main.drawer.getDrawerItem(BACK_TO_MAIN_PROFILE));
        assertEquals(1, main.drawer.getPosition(BACK_TO_MAIN_PROFILE));
        // Switching keeps the dashboard in the container.
        assertTrue(shown(main) instanceof DashboardFragmentContainer);

        // Choosing the back item restores the main profile, removes the item and makes requests
        // act as id 1 again.
        main.drawer.setSelection(BACK_TO_MAIN_PROFILE, true);
        runFor(50);
        assertFalse(profileManager().isLoginedAsChildUser());
        assertEquals(1L, main.accountHeader.getActiveProfile().getIdentifier());
        assertNull(main.drawer.getDrawerItem(BACK_TO_MAIN_PROFILE));
        assertEquals(1, actingUserId());
    }

    @Test
    public void logoutClearsSessionAndOpensLogin() {
        MainActivity main = openMain(ADMIN_EMAIL, ADMIN_PASSWORD);
        // A child profile is made active first, so logout must clear the child session as well as
        // the main one.
        main.accountHeader.setActiveProfile(4L, true);
        runFor(50);

        main.drawer.setSelection(MainActivity.EXIT_ID, true);
        // There is no looper run here: exit finishes the activity and starts login within the
        // click itself.
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(profileManager().isLoginedMainUser());
        assertFalse(profileManager().isLoginedAsChildUser());
        assertNull(profileManager().getMainUserProfile());
        assertNull(profileManager().getMainProfilePass());
    }
}
