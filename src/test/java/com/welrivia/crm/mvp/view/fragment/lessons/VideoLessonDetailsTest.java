/*
 * Checks the video lesson details screen reached from the video tab. openDetails opens the lessons
 * screen and selects tab 1. It then waits for the video list to lay out the wanted row, taps it
 * and waits until the details title matches. It also stores main and list, so a test can check the
 * list row afterwards. player finds the details fragment and returns the player fragment nested in
 * it, or null when none was added.
 */
package com.welrivia.crm.mvp.view.fragment.lessons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.VideoLessonDetailsActivity;
import com.welrivia.crm.mvp.view.fragment.church_reports.submit.BaseJiaoVideoFragment;

import org.junit.Test;

public class VideoLessonDetailsTest extends LessonsTestBase {

    private MainActivity main;
    private RecyclerView list;

    private AppCompatActivity openDetails(String title) {
        main = openLessons(USER_EMAIL, USER_PASSWORD);
        TabLayout tabs = lessonsFragment(main).getView().findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        waitFor(() -> videoTab(main) != null && videoTab(main).getView() != null);
        list = videoTab(main).getView().findViewById(R.id.video_lessons_list);
        waitFor(() -> rowWithTitle(list, title) != null);

        rowWithTitle(list, title).performClick();
        AppCompatActivity details = (AppCompatActivity) follow(main);
        assertTrue(details instanceof VideoLessonDetailsActivity);
        waitFor(() -> title.contentEquals(text(details, R.id.video_lesson_det_title)));
        return details;
    }

    private static String text(Activity activity, int id) {
        // Unlike the text details helper, this throws when the view is missing, so use it only for
        // views already on screen.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Fragment player(AppCompatActivity details) {
        Fragment fragment = details.getSupportFragmentManager()
                .findFragmentById(R.id.video_lesson_details_container);
        // Throws if the details fragment is not attached. The nested lookup returns null when no
        // player was added.
        return fragment.getChildFragmentManager().findFragmentById(R.id.video_lesson_video_container);
    }

    @Test
    public void tappingAVideoLessonShowsItsDescriptionAndPlayer() {
        AppCompatActivity details = openDetails("Training for leaders");
        assertEquals("Leading a home group", text(details, R.id.video_lesson_det_description));
        // The authors are joined with a space before the comma.
        assertEquals("Andrew Shepherd , Ivan Pastukh", text(details, R.id.video_lesson_det_authors));
        assertEquals("1", text(details, R.id.count_likes));
        // The lesson title is also shown as the action bar subtitle.
        assertEquals("Training for leaders", details.getSupportActionBar().getSubtitle().toString());
        waitFor(() -> player(details) instanceof BaseJiaoVideoFragment);
        assertEquals(View.VISIBLE, details.findViewById(R.id.video_lesson_det_video_card).getVisibility());
    }

    @Test
    public void lessonWithoutVideoUrlsShowsNoPlayer() {
        AppCompatActivity details = openDetails("Worship together");
        // Runs for a fixed time, because the absence of a player cannot be polled for.
        runFor(300);
        assertNull(player(details));
        assertEquals("Worship night", text(details, R.id.video_lesson_det_description));
    }

    @Test
    public void likeIsSavedAndTheListShowsIt() {
        AppCompatActivity details = openDetails("Summit highlights");
        assertEquals("0", text(details, R.id.count_likes));
        details.findViewById(R.id.likes_container).performClick();
        // Waits for the server to store the like, then for the list row to show it.
        waitFor(() -> ids(serverLesson("videoLessons", "video-summit"), "likes").contains(2));
        waitFor(() -> "1".contentEquals(((TextView) rowWithTitle(list, "Summit highlights")
                .findViewById(R.id.count_likes)).getText()));
        assertEquals("1", text(details, R.id.count_likes));
        // The first view of the lesson shows in the list as well.
        assertEquals("1", ((TextView) rowWithTitle(list, "Summit highlights")
                .findViewById(R.id.count_views)).getText().toString());
    }
}
