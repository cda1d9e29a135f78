/*
 * Checks the dialog that lists who viewed a lesson, which opens when the views box on a lesson's
 * details screen is tapped. Each test signs in through openLessons and finds the lesson row in the
 * text or video list. openDetails taps that row and waits until the details screen has bound its
 * view and like counts. tapViews then opens the dialog, and names reads viewer names from the
 * dialog's laid-out rows. The first test adds viewer ids to the server's stored lesson before
 * signing in, so the viewers arrive in more than one page.
 */
package com.welrivia.crm.mvp.view.fragment.lessons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LessonViewUsersDialogTest extends LessonsTestBase {

    /**
     * Reads only the rows the RecyclerView has laid out, so the count grows as pages load. Rows
     * without the name view are skipped.
     */
    private static List<String> names(RecyclerView users) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < users.getChildCount(); i++) {
            TextView name = users.getChildAt(i).findViewById(R.id.lesson_view_user_fullname);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    private AppCompatActivity openDetails(MainActivity main, RecyclerView list, String title) {
        // The row exists only once the first page has loaded; clicking before this wait would
        // dereference null.
        waitFor(() -> rowWithTitle(list, title) != null);
        rowWithTitle(list, title).performClick();
        AppCompatActivity details = (AppCompatActivity) follow(main);
        // Waits until both counts carry text, so the tap on the views box lands on a screen whose
        // lesson has loaded. The extra 200 ms lets pending work settle.
        waitFor(() -> details.findViewById(R.id.views_container) != null
                && ((TextView) details.findViewById(R.id.count_views)).getText().length() > 0
                && !"".contentEquals(((TextView) details.findViewById(R.id.count_likes)).getText()));
        runFor(200);
        return details;
    }

    private static Dialog tapViews(AppCompatActivity details) {
        details.findViewById(R.id.views_container).performClick();
        runFor(100);
        // Robolectric keeps the most recently shown dialog, so this relies on the tap showing
        // exactly one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void textLessonViewersArePagedAndTheDialogCloses() {
        JsonArray views = serverLesson("textLessons", "generosity").getAsJsonArray("views");
        // Adds ids 6 through 9 to the stored lesson before sign-in. The dialog then holds five
        // names: three on the first page and two more after scrolling.
        for (int id = 6; id <= 9; id++) {
            views.add(id);
        }
        MainActivity main = openLessons(USER_EMAIL, USER_PASSWORD);
        RecyclerView list = textTab(main).getView().findViewById(R.id.text_lessons_list);
        AppCompatActivity details = openDetails(main, list, "Generosity and tithe");

        Dialog dialog = tapViews(details);
        RecyclerView users = dialog.findViewById(R.id.lesson_view_users_list);
        waitFor(() -> names(users).size() == 3);
        assertEquals(Arrays.asList("Bondar Anna", "Melnyk Taras", "Shevchuk Iryna"), names(users));
        // Scrolling the dialog's list to its bottom requests the next page of viewers.
        scrollToEnd(users);
        waitFor(() -> names(users).size() == 5);
        assertEquals(Arrays.asList("Hrytsenko Mykola", "Koval Olena"), names(users).subList(3, 5));

        dialog.findViewById(R.id.lesson_view_users_close_btn).performClick();
        runFor(100);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void videoLessonViewersComeFromTheVideoLesson() {
        MainActivity main = openLessons(USER_EMAIL, USER_PASSWORD);
        TabLayout tabs = lessonsFragment(main).getView().findViewById(R.id.tab_layout);
        // Tab 1 is the video tab. Its fragment and view may not exist right after selection, hence
        // the wait.
        tabs.getTabAt(1).select();
        waitFor(() -> videoTab(main) != null && videoTab(main).getView() != null);
        RecyclerView list = videoTab(main).getView().findViewById(R.id.video_lessons_list);
        AppCompatActivity details = openDetails(main, list, "Training for leaders");

        RecyclerView users = tapViews(details).findViewById(R.id.lesson_view_users_list);
        waitFor(() -> names(users).size() == 2);
        // Unlike the first page in the other test, these names are not alphabetical, so the dialog
        // keeps the order the server returns.
        assertEquals(Arrays.asList("Shepherd Andrew Paul", "Koval Olena"), names(users));
    }
}
