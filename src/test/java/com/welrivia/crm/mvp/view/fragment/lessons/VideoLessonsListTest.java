/*
 * Checks the video lessons tab: its first page, paging, the liked filter, fast filter changes and
 * its behaviour once the server has stopped. openVideoTab opens the lessons screen, checks that
 * tab 1 carries the video title, selects it and waits for three rows. The filter popup is opened
 * through the same sort menu item as on the text tab, and the tests check that it acts on the
 * video list alone.
 */
package com.welrivia.crm.mvp.view.fragment.lessons;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class VideoLessonsListTest extends LessonsTestBase {

    private MainActivity main;
    private RecyclerView list;

    private void openVideoTab() {
        main = openLessons(USER_EMAIL, USER_PASSWORD);
        TabLayout tabs = lessonsFragment(main).getView().findViewById(R.id.tab_layout);
        // Checking the label before selecting confirms that index 1 is the video tab.
        assertEquals(main.getString(R.string.video_lessons_title), tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        waitFor(() -> videoTab(main) != null && videoTab(main).getView() != null);
        list = videoTab(main).getView().findViewById(R.id.video_lessons_list);
        waitFor(() -> titles(list).size() == 3);
    }

    @Test
    public void videoTabShowsVideoLessonsAndPagesToTheLast() {
        openVideoTab();
        assertEquals(Arrays.asList("Summit highlights", "Training for leaders", "Worship together"),
                titles(list));
        TextView leadersLikes = rowWithTitle(list, "Training for leaders").findViewById(R.id.count_likes);
        assertEquals("1", leadersLikes.getText().toString());
        TextView leadersViews = rowWithTitle(list, "Training for leaders").findViewById(R.id.count_views);
        assertEquals("2", leadersViews.getText().toString());

        scrollToEnd(list);
        // The second page adds one row, making four rows in all.
        waitFor(() -> titles(list).size() == 4);
        assertEquals("Welcome to the church", titles(list).get(3));
    }

    @Test
    public void likedFilterOnTheVideoTabFiltersOnlyVideoLessons() {
        openVideoTab();
        shadowOf(main).clickMenuItem(R.id.sort_action);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.sort_choice_liked).performClick();
        waitFor(() -> titles(list).equals(Arrays.asList("Welcome to the church")));
        assertEquals(R.drawable.svg_filter_changed,
                shadowOf(videoTab(main).getFilterMenuItem().getIcon()).getCreatedFromResId());

        // The text tab's adapter still holds its three items, so the filter left the other tab
        // alone.
        RecyclerView textList = textTab(main).getView().findViewById(R.id.text_lessons_list);
        assertEquals(3, textList.getAdapter().getItemCount());
    }

    @Test
    public void quickFilterChangesShowOnlyTheLastFiltersLessons() {
        openVideoTab();
        shadowOf(main).clickMenuItem(R.id.sort_action);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Two options chosen back to back: the list must end with the result of the last one, not
        // the liked one.
        popup.getContentView().findViewById(R.id.sort_choice_liked).performClick();
        popup.getContentView().findViewById(R.id.sort_choice_all).performClick();
        runFor(500);
        // The adapter count also covers items that are not laid out, so stray liked items would
        // show here.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Summit highlights", "Training for leaders", "Worship together"),
                titles(list));
    }

    @Test
    public void serverGoneServesSeenPagesFromCacheAndOthersAsEmpty() throws Exception {
        openVideoTab();
        // With the server stopped, refreshing serves the pages already seen, so the list is
        // unchanged.
        server.stop();
        pullToRefresh(videoTab(main).getView().findViewById(R.id.swipe_refresh_layout));
        runFor(500);
        assertEquals(Arrays.asList("Summit highlights", "Training for leaders", "Worship together"),
                titles(list));

        shadowOf(main).clickMenuItem(R.id.sort_action);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The liked filter's page was never fetched, so it comes back empty and the empty text
        // replaces the list.
        popup.getContentView().findViewById(R.id.sort_choice_liked).performClick();
        TextView empty = videoTab(main).getView().findViewById(R.id.base_empty_view);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.video_lessons_empty), empty.getText().toString());
        assertEquals(View.GONE, list.getVisibility());
        // The progress bar is hidden after the failed load.
        assertEquals(View.GONE, videoTab(main).getView().findViewById(R.id.base_progress_bar).getVisibility());
    }
}
