/*
 * Tests the managers screen reached from the drawer: the table with each manager's counts, the
 * switch to a list, name search, the start-date filter, and the taps that open stats or a details
 * screen. Stats open as child fragments under fixed tags: a manager's stats in the managers
 * fragment, and a group's stats inside the manager's stats. statsDialog and groupDialog look in
 * those places. Rows are found by the text they show, and sorting is done by tapping column
 * headers, so the tests can check that a tap after sorting still reaches the right manager and
 * group.
 */
package com.welrivia.crm.mvp.view.fragment.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.ManagerDetailsActivity;
import com.welrivia.crm.mvp.view.fragment.admin.group.GroupStatsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.manager.ManagerStatsFragment;
import com.welrivia.crm.mvp.view.fragment.admin.managers.ManagersFragment;
import com.welrivia.crm.utils.Constants;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ManagersFragmentTest extends AdminScreenTestBase {

    private static View tableRowHeader(ManagersFragment fragment, String name) {
        // Returns the name's row header, or null while the current filter hides that manager.
        return findText(fragment.getView().findViewById(R.id.managers_table), name);
    }

    @Test
    public void drawerOpensManagersTableWithEachManagersCounts() {
        MainActivity main = openManagersAsAdmin();
        ManagersFragment fragment = managersFragment(main);
        // Table style is what the screen opens with.
        assertTrue(fragment.isTableStyle());
        List<String> texts = texts(fragment.getView().findViewById(R.id.managers_table));
        // Passing the text list as the message prints everything visible if the assertion fails.
        assertTrue(texts.toString(), texts.contains("Savchenko Oleh"));
        // Maria leads Hope and Faith: 2 groups, 2 leaders, 7 people
        assertTrue(texts.toString(), texts.contains("7"));
        assertEquals(main.getString(R.string.managers_title), main.getSupportActionBar().getTitle());
        // The create button belongs to the container's view, not to the managers fragment's view.
        assertTrue(container(main).getView().findViewById(R.id.fab_create).isShown());
    }

    @Test
    public void plainUserGetsNoManagersItemInTheDrawer() {
        signIn(USER_EMAIL, USER_PASSWORD);
        MainActivity main = launch(MainActivity.class);
        // The wait for the main profile comes first, so the drawer check does not run before the
        // signed-in user is known.
        waitFor(() -> profileManager().getMainUserProfile() != null);
        assertNull(main.drawer.getDrawerItem(MainActivity.MANAGERS_ID));
    }

    @Test
    public void viewTypeMenuSwitchesBetweenTableAndList() {
        MainActivity main = openManagersAsAdmin();
        ManagersFragment fragment = managersFragment(main);
        Toolbar toolbar = main.findViewById(R.id.base_toolbar);

        // The same menu item toggles the style both ways; the second call below switches back.
        toolbar.getMenu().performIdentifierAction(R.id.view_type, 0);
        // The recycler must hold at least two rows, since both managers checked below have to be
        // in it.
        waitFor(() -> ((RecyclerView) fragment.getView().findViewById(R.id.managers_rv)).getChildCount() >= 2);
        assertFalse(fragment.isTableStyle());
        RecyclerView list = fragment.getView().findViewById(R.id.managers_rv);
        assertTrue(list.isShown());
        assertFalse(fragment.getView().findViewById(R.id.managers_table_c).isShown());
        assertNotNull(findText(list, "Manager Maria"));
        assertNotNull(findText(list, "Savchenko Oleh"));

        toolbar.getMenu().performIdentifierAction(R.id.view_type, 0);
        // Switching back is asserted without waiting, so the return to the table happens at once.
        assertTrue(fragment.isTableStyle());
        assertTrue(fragment.getView().findViewById(R.id.managers_table_c).isShown());
    }

    @Test
    public void searchShowsOnlyManagersWhoseNameMatches() {
        MainActivity main = openManagersAsAdmin();
        ManagersFragment fragment = managersFragment(main);
        SearchView search = fragment.getView().findViewById(R.id.text_sv);
        search.setIconified(false);
        // The lowercase query finds the capitalised name, so matching ignores case.
        search.setQuery("oleh", false);
        waitFor(() -> tableRowHeader(fragment, "Manager Maria") == null);
        assertNotNull(tableRowHeader(fragment, "Savchenko Oleh"));
    }

    @Test
    public void searchMatchingNobodyShowsNoDataAndKeepsTheSearchBox() {
        MainActivity main = openManagersAsAdmin();
        ManagersFragment fragment = managersFragment(main);
        SearchView search = fragment.getView().findViewById(R.id.text_sv);
        search.setIconified(false);
        search.setQuery("nobody", false);
        waitFor(() -> texts(fragment.getView()).contains(main.getString(R.string.common_no_data)));
        // Only the managers block is hidden; the search box stays shown so the query can be
        // cleared.
        assertFalse(fragment.getView().findViewById(R.id.managers_c).isShown());

        assertTrue(search.isShown());
        search.setQuery("", false);
        // Clearing the query brings the rows back.
        waitFor(() -> tableRowHeader(fragment, "Manager Maria") != null);
    }

    @Test
    public void pickedStartDateReloadsTheTableForTheNewRange() {
        MainActivity main = openManagersAsAdmin();
        ManagersFragment fragment = managersFragment(main);
        List<String> before = texts(fragment.getView().findViewById(R.id.managers_table));

        fragment.getView().findViewById(R.id.start_period_btn).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so the month argument is one less than the month the
        // picker shows.
        picker.getDatePicker().updateDate(2024, 3, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The seed's meetings fall in April-June 2024, so the averages stop being zero.
        waitFor(() -> !texts(fragment.getView().findViewById(R.id.managers_table)).equals(before));
        TextView rangeText = fragment.getView().findViewById(R.id.date_range_tv);
        assertTrue(rangeText.getText().toString(), rangeText.getText().toString().contains("2024"));
    }

    @Test
    public void growthCellOpensManagerStatsAndAGroupRowOpensGroupStats() {
        MainActivity main = openManagersAsAdmin();
        ManagersFragment fragment = managersFragment(main);
        View table = fragment.getView().findViewById(R.id.managers_table);
        // The first cell of Maria's row is the growth icon; Maria is the first row.
        View growthCell = ((android.view.ViewGroup) findRowOfCells(table, 0)).getChildAt(0);
        growthCell.performClick();

        waitFor(() -> statsDialog(fragment) != null && statsDialog(fragment).getView() != null
                && findText(statsDialog(fragment).getView(), "Hope") != null);
        ManagerStatsFragment stats = statsDialog(fragment);
        View statsView = stats.getView();
        // The stats repeat the counts from the manager's table row: groups, leaders and people.
        assertEquals("2", ((TextView) statsView.findViewById(R.id.groups_count_for_period_value)).getText().toString());
        assertEquals("2", ((TextView) statsView.findViewById(R.id.leaders_count_for_period_value)).getText().toString());
        assertEquals("7", ((TextView) statsView.findViewById(R.id.people_count_for_period_value)).getText().toString());
        assertNotNull(findText(statsView, "Faith"));

        // Limited to the stats' groups table, so the tap reaches Hope's row and opens its stats
        // inside the manager's stats fragment.
        clickText(statsView.findViewById(R.id.groups_table), "Hope");
        waitFor(() -> groupDialog(stats) != null && groupDialog(stats).getView() != null
                && findText(groupDialog(stats).getView(), "Bondar Anna") != null);
        View groupView = groupDialog(stats).getView();
        // The group stats name the group's leader and list its members.
        assertEquals("Koval Olena", ((TextView) groupView.findViewById(R.id.group_leader_name_value)).getText().toString());
        assertNotNull(findText(groupView, "Melnyk Taras"));
    }

    @Test
    public void managerRowOpensItsDetailsScreen() {
        MainActivity main = openManagersAsAdmin();
        ManagersFragment fragment = managersFragment(main);
        // Tapping the name starts the details activity; the shadow records the intent instead of
        // running it.
        clickText(fragment.getView().findViewById(R.id.managers_table), "Savchenko Oleh");

        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ManagerDetailsActivity.class.getName(), next.getComponent().getClassName());
        // 13 is the same id the details tests use for this manager.
        assertEquals(13, next.getIntExtra(Constants.MANAGER_ID_KEY, -1));
    }

    @Test
    public void sortedRowsOpenTheirOwnManagerAndGroup() {
        MainActivity main = openManagersAsAdmin();
        ManagersFragment fragment = managersFragment(main);
        View table = fragment.getView().findViewById(R.id.managers_table);
        // Ascending by groups: Oleh (1 group) moves above Maria (2 groups).
        sortAscending(table, main.getString(R.string.manager_table_group_count));
        // After sorting, the tap still opens id 5, so a row maps to its manager by content and not
        // by its old position.
        clickText(table, "Manager Maria");
        assertEquals(5, shadowOf(main).getNextStartedActivity().getIntExtra(Constants.MANAGER_ID_KEY, -1));

        ((android.view.ViewGroup) findRowOfCells(table, 1)).getChildAt(0).performClick();
        // findRowOfCells picks the row holding "7", which after sorting is still the two-group
        // manager's row; its first cell opens the stats waited for here.
        waitFor(() -> statsDialog(fragment) != null && statsDialog(fragment).getView() != null
                && findText(statsDialog(fragment).getView(), "Hope") != null);
        ManagerStatsFragment stats = statsDialog(fragment);
        // Two groups confirms the stats belong to the manager with two groups and not to the one
        // sorted above.
        assertEquals("2", ((TextView) stats.getView().findViewById(R.id.groups_count_for_period_value)).getText().toString());

        // Ascending by home members: Faith (no home meeting) moves above Hope.
        View groups = stats.getView().findViewById(R.id.groups_table);
        sortAscending(groups, main.getString(R.string.manager_table_average_members));
        clickText(groups, "Hope");
        waitFor(() -> groupDialog(stats) != null && groupDialog(stats).getView() != null
                && findText(groupDialog(stats).getView(), "Bondar Anna") != null);
        // Hope's leader is shown, so the sorted group row opened its own group.
        assertEquals("Koval Olena", ((TextView) groupDialog(stats).getView().findViewById(R.id.group_leader_name_value)).getText().toString());
    }

    /** Taps a column header twice: the first tap sorts descending, the second ascending. */
    private static void sortAscending(View table, String header) {
        // Each tap is followed by runFor(100) before the header is searched again, so the second
        // tap goes to the header of the table as redrawn after the first sort.
        clickText(table, header);
        runFor(100);
        clickText(table, header);
        runFor(100);
    }

    private static ManagerStatsFragment statsDialog(ManagersFragment fragment) {
        // Null until the growth cell has been tapped; the stats fragment sits in the managers
        // fragment's child manager under its TAG.
        return (ManagerStatsFragment) fragment.getChildFragmentManager().findFragmentByTag(ManagerStatsFragment.TAG);
    }

    private static GroupStatsFragment groupDialog(ManagerStatsFragment fragment) {
        // Group stats sit one level deeper, in the manager's stats fragment's own child manager.
        return (GroupStatsFragment) fragment.getChildFragmentManager().findFragmentByTag(GroupStatsFragment.TAG);
    }

    /** The row of cells at the index: the table's cell rows sit beside the row headers. */
    private static View findRowOfCells(View table, int row) {
        // The row is found from the first visible "7" in the table, the people count of the
        // two-group manager, so the result is the row holding that value.
        TextView value = findText(table, "7");
        assertNotNull(value);
        View view = value;
        // up to the row layout: cell view -> row LinearLayout whose parent holds all rows
        while (!(view.getParent() instanceof android.widget.LinearLayout
                && ((View) view.getParent()).getParent() instanceof android.widget.LinearLayout
                && ((android.widget.LinearLayout) view.getParent()).getOrientation() == android.widget.LinearLayout.HORIZONTAL
                && ((android.widget.LinearLayout) ((View) view.getParent()).getParent()).getOrientation() == android.widget.LinearLayout.VERTICAL)) {
            // Each step moves one level up from the cell towards the row.
            view = (View) view.getParent();
        }
        // The loop stops at the view whose parent is a horizontal LinearLayout inside a vertical
        // one, so that horizontal parent, one row of cells among the table's rows, is returned.
        return (View) view.getParent();
    }
}
