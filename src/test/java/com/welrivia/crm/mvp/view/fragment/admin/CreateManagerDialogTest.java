/*
 * Tests the create-manager dialog opened from the container's create button. choosePerson opens
 * it, checks that the first step offers people without a save button, taps a person and returns
 * the dialog's root view once the title shows the groups step. The tests then save with a group
 * chosen, page and search the people list, or save with nothing chosen. They judge the outcome by
 * toasts, by whether the dialog is still among the container's child fragments, and by the
 * managers table.
 */
package com.welrivia.crm.mvp.view.fragment.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.fragment.admin.create.CreateManagerDialog;
import com.welrivia.crm.mvp.view.fragment.admin.managers.ManagersFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CreateManagerDialogTest extends AdminScreenTestBase {

    private static CreateManagerDialog createDialog(MainActivity main) {
        // Scans the container's child fragments for the dialog type and returns null once it has
        // been dismissed, which the tests use as their sign that it closed.
        for (Fragment fragment : container(main).getChildFragmentManager().getFragments()) {
            if (fragment instanceof CreateManagerDialog) {
                return (CreateManagerDialog) fragment;
            }
        }
        return null;
    }

    private static boolean dialogShows(MainActivity main, String text) {
        CreateManagerDialog dialog = createDialog(main);
        // Short-circuits, so a missing dialog or one whose view is not yet built counts as not
        // showing the text instead of throwing.
        return dialog != null && dialog.getView() != null && findText(dialog.getView(), text) != null;
    }

    /** Opens the dialog from the button and picks the person, reaching the groups step. */
    private View choosePerson(MainActivity main) {
        container(main).getView().findViewById(R.id.fab_create).performClick();
        waitFor(() -> dialogShows(main, "Pastukh Ivan"));
        View dialogView = createDialog(main).getView();
        assertEquals(main.getString(R.string.action_choose_person),
                ((TextView) dialogView.findViewById(R.id.dialog_title)).getText().toString());
        assertFalse(dialogView.findViewById(R.id.save_btn).isShown());

        clickText(dialogView, "Pastukh Ivan");
        // The title is read again from the same dialogView, so the groups step replaces the
        // content of that view rather than opening a new dialog.
        waitFor(() -> dialogShows(main, "Love"));
        assertEquals(main.getString(R.string.action_choose_groups),
                ((TextView) dialogView.findViewById(R.id.dialog_title)).getText().toString());
        return dialogView;
    }

    @Test
    public void personAndOpenGroupBecomeANewManagerInTheList() {
        MainActivity main = openManagersAsAdmin();
        // Captured before the dialog opens, so the last wait reads the table that the save is
        // expected to refresh.
        ManagersFragment list = managersFragment(main);
        View dialogView = choosePerson(main);
        // Only groups without a manager are offered.
        assertNotNull(findText(dialogView, "Joy"));
        assertNull(findText(dialogView, "Hope"));

        clickText(dialogView, "Love");
        dialogView.findViewById(R.id.save_btn).performClick();

        // The dialog must leave the child fragments first; the toast and the new row are checked
        // only after that.
        waitFor(() -> createDialog(main) == null);
        assertEquals(main.getString(R.string.common_success_msg), ShadowToast.getTextOfLatestToast());
        waitFor(() -> findText(list.getView().findViewById(R.id.managers_table), "Pastukh Ivan") != null);
    }

    private static android.support.v7.widget.RecyclerView peopleList(MainActivity main) {
        return createDialog(main).getView().findViewById(R.id.people_rv);
    }

    @Test
    public void peopleListLoadsTheNextPageAtItsEndAndSearchesByName() {
        MainActivity main = openManagersAsAdmin();
        container(main).getView().findViewById(R.id.fab_create).performClick();
        waitFor(() -> dialogShows(main, "Pastukh Ivan"));
        // A page holds three people; the twelve who manage nothing come in four pages.
        assertEquals(3, peopleList(main).getAdapter().getItemCount());
        // Scrolling far past the three loaded rows reaches the list's end, which should load the
        // next page; the wait accepts six or more in case further pages also arrived.
        peopleList(main).smoothScrollBy(0, 5000);
        waitFor(() -> peopleList(main).getAdapter().getItemCount() >= 6);

        android.support.v7.widget.SearchView search = createDialog(main).getView().findViewById(R.id.text_sv);
        search.setIconified(false);
        // setIconified(false) opens the search box before the query is set; with submit false the
        // results must come from the text change alone, and the lowercase query still finds the
        // capitalised name.
        search.setQuery("bondar", false);
        // Requiring the earlier name to vanish as well means the wait ends only after the list has
        // been replaced by the search results.
        waitFor(() -> dialogShows(main, "Bondar Anna") && !dialogShows(main, "Pastukh Ivan"));
    }

    @Test
    public void savingWithoutAGroupKeepsTheDialogAndCreatesNobody() {
        MainActivity main = openManagersAsAdmin();
        View dialogView = choosePerson(main);

        dialogView.findViewById(R.id.save_btn).performClick();

        // Checked straight after the click with no wait, so the refusal and its toast come from
        // the click itself.
        assertEquals(main.getString(R.string.no_groups_selected), ShadowToast.getTextOfLatestToast());
        assertNotNull(createDialog(main));
        dialogView.findViewById(R.id.cancel_btn).performClick();
        waitFor(() -> createDialog(main) == null);
        // Checked after the cancel has closed the dialog: the chosen person must not have become a
        // manager.
        assertNull(findText(managersFragment(main).getView(), "Pastukh Ivan"));
    }
}
