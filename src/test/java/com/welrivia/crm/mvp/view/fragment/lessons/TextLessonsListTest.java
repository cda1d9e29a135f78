/*
 * Checks the text lessons list: the first page's content and counts, paging by scrolling, pull to
 * refresh, and the filter popup opened from the main screen's sort menu item. openTextLessons
 * waits for the three rows of the first page. openFilter clicks the menu item and takes the latest
 * popup window, and choose taps an option in it. filterIconRes reports which drawable the text
 * tab's filter icon came from, which shows whether a filter is in force. Titles are read from
 * laid-out rows, so each wait checks the list as a user would see it.
 */
package com.welrivia.crm.mvp.view.fragment.lessons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonsFragment;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class TextLessonsListTest extends LessonsTestBase {

    /**
     * Lesson titles as the list shows them; the lists in the tests below give the order the server
     * returns.
     */
    private static final String GENEROSITY = "Generosity and tithe";
    private static final String HOME_GROUPS = "Why home groups matter";
    private static final String SERVING = "Serving others";
    private static final String PRAYER = "Prayer every day";
    private static final String FIRST_STEPS = "First steps in faith";

    private MainActivity main;
    private RecyclerView list;

    private void openTextLessons() {
        main = openLessons(USER_EMAIL, USER_PASSWORD);
        list = textTab(main).getView().findViewById(R.id.text_lessons_list);
        waitFor(() -> titles(list).size() == 3);
    }

    private PopupWindow openFilter() {
        shadowOf(main).clickMenuItem(R.id.sort_action);
        // The filter is a popup window, not a dialog, so the application shadow is asked for the
        // latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    private static void choose(PopupWindow popup, int choiceId) {
        popup.getContentView().findViewById(choiceId).performClick();
    }

    private int filterIconRes() {
        // getCreatedFromResId reports the drawable resource the icon was built from, which tells
        // the plain and changed filter icons apart.
        return shadowOf(textTab(main).getFilterMenuItem().getIcon()).getCreatedFromResId();
    }

    @Test
    public void drawerOpensFirstPageOfTextLessonsNewestFirstWithCounts() {
        openTextLessons();
        // The first page holds three rows, newest first.
        assertEquals(Arrays.asList(GENEROSITY, HOME_GROUPS, SERVING), titles(list));
        View homeGroups = rowWithTitle(list, HOME_GROUPS);
        assertEquals("2", ((TextView) homeGroups.findViewById(R.id.count_likes)).getText().toString());
        assertEquals("2", ((TextView) homeGroups.findViewById(R.id.count_views)).getText().toString());
        assertEquals("Ivan Pastukh",
                ((TextView) homeGroups.findViewById(R.id.lesson_item_authors)).getText().toString());
    }

    @Test
    public void scrollingToTheEndAddsTheNextPageUntilTheLast() {
        openTextLessons();
        scrollToEnd(list);
        waitFor(() -> titles(list).size() == 5);
        assertEquals(Arrays.asList(GENEROSITY, HOME_GROUPS, SERVING, PRAYER, FIRST_STEPS), titles(list));
        // Lets the second page settle. The next scroll must add nothing, because five rows is the
        // whole list.
        runFor(300);
        scrollToEnd(list);
        runFor(500);
        assertEquals(5, titles(list).size());
    }

    @Test
    public void pullToRefreshStartsAgainFromTheFirstPageWithFreshData() {
        openTextLessons();
        scrollToEnd(list);
        waitFor(() -> titles(list).size() == 5);
        // The like is added on the server after both pages have loaded, so only a fresh fetch can
        // show it.
        serverLesson("textLessons", "generosity").getAsJsonArray("likes").add(1);

        SwipeRefreshLayout swipe = textTab(main).getView().findViewById(R.id.swipe_refresh_layout);
        pullToRefresh(swipe);
        waitFor(() -> "1".contentEquals(((TextView) rowWithTitle(list, GENEROSITY)
                .findViewById(R.id.count_likes)).getText()));
        // After refreshing, the list holds only the first page again and the spinner is off.
        assertEquals(Arrays.asList(GENEROSITY, HOME_GROUPS, SERVING), titles(list));
        assertTrue(!swipe.isRefreshing());
    }

    @Test
    public void likedFilterShowsOnlyLikedLessonsAndAllBringsThemBack() {
        openTextLessons();
        PopupWindow popup = openFilter();
        choose(popup, R.id.sort_choice_liked);
        // Choosing an option filters the list at once, before OK is pressed; OK then closes the
        // popup.
        waitFor(() -> titles(list).equals(Arrays.asList(HOME_GROUPS, FIRST_STEPS)));
        assertEquals(R.drawable.svg_filter_changed, filterIconRes());
        popup.getContentView().findViewById(R.id.sort_btn_ok).performClick();
        assertTrue(!popup.isShowing());

        // Opened again, the popup shows the filter in force.
        popup = openFilter();
        assertTrue(((RadioButton) popup.getContentView().findViewById(R.id.sort_choice_liked)).isChecked());
        // Choosing another option on the open popup filters the list again straight away.
        choose(popup, R.id.sort_choice_newest);
        waitFor(() -> titles(list).equals(Arrays.asList(GENEROSITY, SERVING, PRAYER)));
        choose(popup, R.id.sort_choice_all);
        waitFor(() -> titles(list).equals(Arrays.asList(GENEROSITY, HOME_GROUPS, SERVING)));
        // Back on the all option, the icon returns to the plain filter drawable.
        assertEquals(R.drawable.svg_filter, filterIconRes());
    }

    @Test
    public void pickedMonthShowsOnlyLessonsOfThatMonth() {
        openTextLessons();
        PopupWindow popup = openFilter();
        choose(popup, R.id.sort_choice_set_month);
        // The month option opens a date picker dialog instead of filtering directly.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.getDatePicker().updateDate(2024, Calendar.APRIL, 10);
        // Cancel leaves the list as it was; OK applies the month.
        picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        runFor(300);
        assertEquals(Arrays.asList(GENEROSITY, HOME_GROUPS, SERVING), titles(list));
        // The popup is still open, so the same option opens a new picker.
        choose(popup, R.id.sort_choice_set_month);
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(2024, Calendar.APRIL, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the lessons of the picked month remain.
        waitFor(() -> titles(list).equals(Arrays.asList(PRAYER, FIRST_STEPS)));

        popup = openFilter();
        assertTrue(((RadioButton) popup.getContentView().findViewById(R.id.sort_choice_set_month)).isChecked());
    }

    @Test
    public void monthWithoutLessonsShowsTheEmptyText() {
        openTextLessons();
        // No lesson falls in the current month, so the list is hidden and the empty text shown.
        choose(openFilter(), R.id.sort_choice_current_month);
        TextLessonsFragment tab = textTab(main);
        TextView empty = tab.getView().findViewById(R.id.base_empty_view);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.text_lessons_empty), empty.getText().toString());
        assertEquals(View.GONE, list.getVisibility());

        choose(openFilter(), R.id.sort_choice_all_time);
        // Waits both for the list to become visible again and for the first page to be laid out.
        waitFor(() -> list.getVisibility() == View.VISIBLE && titles(list).size() == 3);
        assertEquals(View.GONE, empty.getVisibility());
    }
}
