/*
 * Tests ManagerDetailsActivity, launched with a manager id extra, against the stub server's seeded
 * data. It covers the profile, the groups list with its checks and search, the add, remove and
 * move actions, deleting the manager and refusing a plain user. openDetails waits for a known
 * group before returning, and the add and move dialogs are found by their fragment tag, so each
 * test acts only on loaded content. Several tests then open a fresh details activity and check its
 * groups, which shows the change reached the server and not just the current screen.
 */
package com.welrivia.crm.mvp.view.fragment.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.ManagerDetailsActivity;
import com.welrivia.crm.mvp.view.fragment.SelectDialogContainer;
import com.welrivia.crm.mvp.view.fragment.admin.managers.ManagersFragment;
import com.welrivia.crm.utils.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ManagerDetailsActivityTest extends AdminScreenTestBase {

    /**
     * Server ids of the two seeded managers the tests act on; ManagersFragmentTest expects the
     * same ids in the intents its rows start.
     */
    private static final int MARIA = 5;
    private static final int OLEH = 13;

    /**
     * firstGroup must be a group the manager holds at that moment, because the wait ends only once
     * its text shows in the groups container; after a change, callers pass a group that survives
     * it.
     */
    private ManagerDetailsActivity openDetails(int managerId, String firstGroup) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagerDetailsActivity.class);
        intent.putExtra(Constants.MANAGER_ID_KEY, managerId);
        ManagerDetailsActivity details = launch(ManagerDetailsActivity.class, intent);
        waitFor(() -> findText(groupsView(details), firstGroup) != null);
        return details;
    }

    private static View groupsView(ManagerDetailsActivity details) {
        return details.findViewById(R.id.manager_groups_container);
    }

    private static SelectDialogContainer selectDialog(ManagerDetailsActivity details) {
        // The add dialog and the move dialog both come up under this tag in the activity's
        // fragment manager; the result is null while neither is shown.
        return (SelectDialogContainer) details.getSupportFragmentManager().findFragmentByTag("SelectDialogContainer");
    }

    private static boolean dialogShows(ManagerDetailsActivity details, String text) {
        SelectDialogContainer dialog = selectDialog(details);
        return dialog != null && dialog.getView() != null && findText(dialog.getView(), text) != null;
    }

    /** The screen's own empty view: the groups list inside the content has one too. */
    private static boolean showsNoData(ManagerDetailsActivity details) {
        return texts(details.getWindow().getDecorView()).contains(details.getString(R.string.common_no_data));
    }

    private static String successMessage() {
        // Read from the application context, so lambdas can compare against it without holding an
        // activity.
        return RuntimeEnvironment.getApplication().getString(R.string.common_success_msg);
    }

    @Test
    public void showsTheManagersProfileAndGroups() {
        signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
        ManagerDetailsActivity details = openDetails(MARIA, "Hope");
        waitFor(() -> "Manager Maria".equals(((TextView) details.findViewById(R.id.manager_details_name)).getText().toString()));
        assertNotNull(findText(groupsView(details), "Faith"));
        // Love belongs to no manager in the seed; it is the open group that the add tests assign.
        assertNull(findText(groupsView(details), "Love"));
        // The group action bar stays hidden while no group is checked.
        assertFalse(details.findViewById(R.id.manager_details_group_actions).isShown());
    }

    @Test
    public void removingACheckedGroupFreesItAndRefreshesTheManagersList() {
        MainActivity main = openManagersAsAdmin();
        ManagersFragment list = managersFragment(main);
        ManagerDetailsActivity details = openDetails(MARIA, "Hope");

        // Tapping the group's name reaches its clickable row and checks it, which brings up the
        // action bar asserted next.
        clickText(groupsView(details), "Hope");
        assertTrue(details.findViewById(R.id.manager_details_group_actions).isShown());
        details.findViewById(R.id.manager_details_remove_groups_btn).performClick();

        // The removed group has to vanish before the toast and the other checks run, so they see
        // the state after the removal has returned.
        waitFor(() -> findText(groupsView(details), "Hope") == null);
        assertEquals(successMessage(), ShadowToast.getTextOfLatestToast());
        assertNotNull(findText(groupsView(details), "Faith"));
        // The removal clears the checks, so the action bar hides again.
        assertFalse(details.findViewById(R.id.manager_details_group_actions).isShown());
        // The managers list, still open behind, reloads: Maria now has 3 people (Faith only).
        waitFor(() -> !texts(list.getView().findViewById(R.id.managers_table)).contains("7"));
        // The count drops from 7 to 3 because the people counted through the removed group no
        // longer count for this manager.
        assertTrue(texts(list.getView().findViewById(R.id.managers_table)).contains("3"));

        // A new activity for the same id reloads from the server; Faith is the wait text because
        // Hope is gone.
        ManagerDetailsActivity reopened = openDetails(MARIA, "Faith");
        assertNull(findText(groupsView(reopened), "Hope"));
    }

    @Test
    public void checkedOpenGroupIsAddedToTheManager() {
        signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
        ManagerDetailsActivity details = openDetails(MARIA, "Hope");
        details.findViewById(R.id.manager_details_add_groups_btn).performClick();
        waitFor(() -> dialogShows(details, "Love"));
        View dialogView = selectDialog(details).getView();
        // The add dialog offers groups with no manager: Joy is listed, while Hope, already this
        // manager's group, is not.
        assertNotNull(findText(dialogView, "Joy"));
        assertNull(findText(dialogView, "Hope"));

        clickText(dialogView, "Love");
        dialogView.findViewById(R.id.confirm_btn).performClick();

        waitFor(() -> findText(groupsView(details), "Love") != null);
        assertEquals(successMessage(), ShadowToast.getTextOfLatestToast());
        // Waiting on Love and then finding Hope in a reopened screen shows that the add kept the
        // manager's existing groups.
        ManagerDetailsActivity reopened = openDetails(MARIA, "Love");
        assertNotNull(findText(groupsView(reopened), "Hope"));
    }

    @Test
    public void groupsCheckedBeforeASearchStayChosenInTheAddDialog() {
        signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
        ManagerDetailsActivity details = openDetails(MARIA, "Hope");
        details.findViewById(R.id.manager_details_add_groups_btn).performClick();
        waitFor(() -> dialogShows(details, "Love"));
        View dialogView = selectDialog(details).getView();
        clickText(dialogView, "Love");

        android.support.v7.widget.SearchView search = dialogView.findViewById(R.id.text_sv);
        search.setIconified(false);
        // The query "jo" hides Love, and the wait makes sure the filter has run before Joy is
        // tapped; Love's check must survive being hidden for it to be added on confirm.
        search.setQuery("jo", false);
        waitFor(() -> !dialogShows(details, "Love"));
        clickText(dialogView, "Joy");
        dialogView.findViewById(R.id.confirm_btn).performClick();
        waitFor(() -> successMessage().equals(ShadowToast.getTextOfLatestToast()));

        // The list shows three rows at a time, so the new groups are looked for by searching it.
        android.support.v7.widget.SearchView groupsSearch = groupsView(details).findViewById(R.id.text_sv);
        groupsSearch.setIconified(false);
        // "o" occurs in Hope, Love and Joy but not in Faith, so once Faith is gone all three
        // groups should be listed together.
        groupsSearch.setQuery("o", false);
        waitFor(() -> findText(groupsView(details), "Faith") == null);
        assertNotNull(findText(groupsView(details), "Love"));
        assertNotNull(findText(groupsView(details), "Joy"));
        assertNotNull(findText(groupsView(details), "Hope"));
    }

    @Test
    public void searchingTheManagersGroupsHidesOthersAndDropsTheirChecks() {
        signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
        ManagerDetailsActivity details = openDetails(MARIA, "Hope");
        clickText(groupsView(details), "Hope");
        assertTrue(details.findViewById(R.id.manager_details_group_actions).isShown());

        android.support.v7.widget.SearchView search = groupsView(details).findViewById(R.id.text_sv);
        search.setIconified(false);
        // The upper-case "FAI" still finds Faith, so the search ignores case, and the checked Hope
        // is filtered out.
        search.setQuery("FAI", false);
        waitFor(() -> findText(groupsView(details), "Hope") == null);
        assertNotNull(findText(groupsView(details), "Faith"));
        // Hiding the checked group drops its check, leaving nothing checked and the action bar
        // hidden.
        assertFalse(details.findViewById(R.id.manager_details_group_actions).isShown());

        // An empty query restores the full list of the manager's groups.
        search.setQuery("", false);
        waitFor(() -> findText(groupsView(details), "Hope") != null);
        // The checkbox shares a parent with the group's name, so it is reached through the name's
        // TextView; Hope comes back unchecked.
        assertFalse(((android.widget.CheckBox) ((View) findText(groupsView(details), "Hope").getParent())
                .findViewById(R.id.group_item_cb)).isChecked());
    }

    @Test
    public void confirmingTheAddDialogWithNothingCheckedKeepsItOpen() {
        signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
        ManagerDetailsActivity details = openDetails(MARIA, "Hope");
        details.findViewById(R.id.manager_details_add_groups_btn).performClick();
        waitFor(() -> dialogShows(details, "Love"));
        // No group has been ticked, so confirm is pressed on an empty selection.
        selectDialog(details).getView().findViewById(R.id.confirm_btn).performClick();

        // Asserted without waiting, so the refusal comes straight from the click; the dialog stays
        // and nothing is added.
        assertEquals(details.getString(R.string.no_groups_selected), ShadowToast.getTextOfLatestToast());
        assertNotNull(selectDialog(details));
        assertNull(findText(groupsView(details), "Love"));
    }

    @Test
    public void checkedGroupMovesToTheManagerChosenInTheDialog() {
        signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
        // Opened on Faith because it is the group that gets moved.
        ManagerDetailsActivity details = openDetails(MARIA, "Faith");
        clickText(groupsView(details), "Faith");
        details.findViewById(R.id.manager_details_move_groups_btn).performClick();
        waitFor(() -> dialogShows(details, "Savchenko Oleh"));
        View dialogView = selectDialog(details).getView();
        // The lookup is limited to managers_rv, so the tap lands on the manager's entry in the
        // dialog's list.
        clickText(dialogView.findViewById(R.id.managers_rv), "Savchenko Oleh");
        dialogView.findViewById(R.id.confirm_btn).performClick();

        waitFor(() -> findText(groupsView(details), "Faith") == null);
        assertEquals(successMessage(), ShadowToast.getTextOfLatestToast());
        assertNotNull(findText(groupsView(details), "Hope"));
        ManagerDetailsActivity oleh = openDetails(OLEH, "Faith");
        // The moved group now shows on the other manager's screen next to Grace, which that
        // manager already held.
        assertNotNull(findText(groupsView(oleh), "Grace"));
    }

    @Test
    public void deletingTheManagerFreesAllGroupsAndClosesTheScreen() {
        signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
        ManagerDetailsActivity details = openDetails(MARIA, "Hope");
        details.findViewById(R.id.manager_details_delete_btn).performClick();
        // The delete button opens a confirmation AlertDialog, and the deletion goes ahead through
        // its positive button.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The details activity finishes itself after a successful deletion.
        waitFor(details::isFinishing);
        assertEquals(successMessage(), ShadowToast.getTextOfLatestToast());
        // Maria is no manager any more and her groups are open again.
        ManagerDetailsActivity oleh = openDetails(OLEH, "Grace");
        // The other manager's add dialog lists groups without a manager, so seeing Hope and Faith
        // there shows both were freed.
        oleh.findViewById(R.id.manager_details_add_groups_btn).performClick();
        waitFor(() -> dialogShows(oleh, "Hope"));
        assertNotNull(findText(selectDialog(oleh).getView(), "Faith"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagerDetailsActivity.class);
        intent.putExtra(Constants.MANAGER_ID_KEY, MARIA);
        // The deleted manager's id now loads nothing, so the screen falls back to its empty state.
        ManagerDetailsActivity gone = launch(ManagerDetailsActivity.class, intent);
        waitFor(() -> showsNoData(gone));
    }

    @Test
    public void plainUserIsRefusedAndSeesNoData() {
        signIn(USER_EMAIL, USER_PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagerDetailsActivity.class);
        intent.putExtra(Constants.MANAGER_ID_KEY, MARIA);
        ManagerDetailsActivity details = launch(ManagerDetailsActivity.class, intent);
        waitFor(() -> showsNoData(details));
        // With the request refused, the content stays hidden and none of the manager's groups
        // appear.
        assertFalse(details.findViewById(R.id.manager_details_content).isShown());
        assertNull(findText(groupsView(details), "Hope"));
    }
}
