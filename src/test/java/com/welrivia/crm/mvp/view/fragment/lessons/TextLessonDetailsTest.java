/*
 * Checks the text lesson details screen and how likes and views made there reach the server and
 * the list. openTextLessons opens the lessons screen and waits for the first page of three rows.
 * openDetails taps a row, follows the started activity and waits until the lesson's title shows.
 * text and listCount read values from the details screen and from a list row. Server state is read
 * or seeded through serverLesson, so like and view checks cover both what is shown and what was
 * stored. The last test launches the details activity directly with an item the server does not
 * know.
 */
package com.welrivia.crm.mvp.view.fragment.lessons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.synnapps.carouselview.CarouselView;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.common.TextLessonItem;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.TextLessonDetailsActivity;
import com.welrivia.crm.mvp.view.fragment.church_reports.submit.BaseJiaoVideoFragment;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonDetailsFragment;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonVideoFragment;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class TextLessonDetailsTest extends LessonsTestBase {

    /**
     * Set by openTextLessons, which every test calls first except the one that launches the
     * details screen directly.
     */
    private MainActivity main;
    private RecyclerView list;

    private void openTextLessons(String email, String password) {
        main = openLessons(email, password);
        list = textTab(main).getView().findViewById(R.id.text_lessons_list);
        waitFor(() -> titles(list).size() == 3);
    }

    /** Taps the lesson's row and waits for its details screen to show the loaded lesson. */
    private AppCompatActivity openDetails(String title) {
        // rowWithTitle returns null for a row that is not laid out, so the lesson must be on a
        // page already shown.
        rowWithTitle(list, title).performClick();
        AppCompatActivity details = (AppCompatActivity) follow(main);
        assertTrue(details instanceof TextLessonDetailsActivity);
        // Waiting on the title shows that the lesson has loaded, not only that the activity
        // started.
        waitFor(() -> title.contentEquals(text(details, R.id.text_lesson_det_title)));
        return details;
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Returning null for an absent view lets waitFor poll for views that appear later, such as
        // the video item title.
        return view == null ? null : view.getText().toString();
    }

    private String listCount(String title, int id) {
        // Throws if the row is not laid out or lacks the view.
        return ((TextView) rowWithTitle(list, title).findViewById(id)).getText().toString();
    }

    private static TextLessonDetailsFragment detailsFragment(AppCompatActivity details) {
        // The cast fails if another fragment type occupies the container.
        return (TextLessonDetailsFragment) details.getSupportFragmentManager()
                .findFragmentById(R.id.text_lesson_details_container);
    }

    @Test
    public void tappingALessonShowsItsDetailsWithImages() {
        openTextLessons(USER_EMAIL, USER_PASSWORD);
        // This lesson is on the second page, so the list is scrolled until five rows show.
        scrollToEnd(list);
        waitFor(() -> titles(list).size() == 5);
        AppCompatActivity details = openDetails("First steps in faith");

        assertEquals("Andrew Shepherd", text(details, R.id.text_lesson_det_authors));
        assertEquals("1", text(details, R.id.count_likes));
        assertEquals("2", text(details, R.id.count_views));
        assertFalse(text(details, R.id.text_lesson_det_date).isEmpty());
        // The action bar title is a fixed string resource, not the lesson's title.
        assertEquals(details.getString(R.string.text_lesson_title), details.getTitle().toString());
        CarouselView carousel = details.findViewById(R.id.text_lesson_details_images_view);
        assertEquals(View.VISIBLE, carousel.getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.base_empty_view).getVisibility());
        WebView content = details.findViewById(R.id.text_lesson_details_content_wb);
        // The content is loaded as HTML through loadDataWithBaseURL, and the WebView shadow
        // records the last such call.
        assertEquals("<p>Every journey starts with a first step.</p>",
                shadowOf(content).getLastLoadDataWithBaseURL().data);

        // The home button finishes the details screen.
        shadowOf(details).clickMenuItem(android.R.id.home);
        assertTrue(details.isFinishing());
    }

    @Test
    public void lessonWithVideoFilesShowsAPlayerForEach() {
        openTextLessons(USER_EMAIL, USER_PASSWORD);
        AppCompatActivity details = openDetails("Serving others");
        // The video item's views appear only after the lesson loads, so text returns null until
        // then.
        waitFor(() -> text(details, R.id.text_video_item_video_title) != null);

        assertEquals("Serving", text(details, R.id.text_video_item_video_title));
        assertEquals("Short talk", text(details, R.id.text_video_item_description));
        Fragment video = detailsFragment(details).getChildFragmentManager()
                .findFragmentById(R.id.text_lesson_det_videos_container);
        assertTrue(video instanceof TextLessonVideoFragment);
        // The nested player fragment attaches after its parent, hence a second wait.
        waitFor(() -> video.getChildFragmentManager()
                .findFragmentById(R.id.text_video_item_video_container) instanceof BaseJiaoVideoFragment);
        // This lesson's image carousel is hidden, unlike the one shown in the first test.
        assertEquals(View.GONE, details.findViewById(R.id.text_lesson_details_images_view).getVisibility());
    }

    @Test
    public void likeIsSavedOnceAndTheListShowsIt() {
        openTextLessons(USER_EMAIL, USER_PASSWORD);
        AppCompatActivity details = openDetails("Generosity and tithe");
        assertEquals("0", text(details, R.id.count_likes));

        details.findViewById(R.id.likes_container).performClick();
        // Waits first for the server to store the like and then for the list row to show it, so
        // both sides have received the change.
        waitFor(() -> ids(serverLesson("textLessons", "generosity"), "likes").contains(2));
        waitFor(() -> "1".equals(listCount("Generosity and tithe", R.id.count_likes)));
        assertEquals("1", text(details, R.id.count_likes));

        // A liked lesson is not sent again, which the server would take as taking the like back.
        details.findViewById(R.id.likes_container).performClick();
        // Gives a second request, if one were sent, time to arrive before the stored likes are
        // compared.
        runFor(500);
        assertEquals(Collections.singletonList(2), ids(serverLesson("textLessons", "generosity"), "likes"));
        assertEquals("1", text(details, R.id.count_likes));
    }

    @Test
    public void likeWithoutConnectionIsTakenBackAndNotSent() {
        openTextLessons(USER_EMAIL, USER_PASSWORD);
        AppCompatActivity details = openDetails("Generosity and tithe");
        ConnectivityManager cm = (ConnectivityManager) details.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the app see no connection before the like is tapped.
        shadowOf(cm).setActiveNetworkInfo(null);

        details.findViewById(R.id.likes_container).performClick();
        runFor(300);
        assertEquals("0", text(details, R.id.count_likes));
        assertTrue(ids(serverLesson("textLessons", "generosity"), "likes").isEmpty());
    }

    @Test
    public void firstViewOfALessonRaisesItsViewCountInTheList() {
        // Seeding one viewer before sign-in makes the list start at 1, so the rise to 2 comes from
        // this user's first opening.
        serverLesson("textLessons", "generosity").getAsJsonArray("views").add(3);
        openTextLessons(USER_EMAIL, USER_PASSWORD);
        assertEquals("1", listCount("Generosity and tithe", R.id.count_views));
        AppCompatActivity details = openDetails("Generosity and tithe");
        assertEquals("2", text(details, R.id.count_views));
        // Finishing the details screen returns to the list, which then shows the raised count.
        details.finish();
        waitFor(() -> "2".equals(listCount("Generosity and tithe", R.id.count_views)));

        // Opening a lesson this user has seen before adds no viewer.
        assertEquals("2", listCount("Why home groups matter", R.id.count_views));
        openDetails("Why home groups matter").finish();
        runFor(500);
        assertEquals("2", listCount("Why home groups matter", R.id.count_views));
        // The stored viewer ids are unchanged after opening a lesson this user had already seen.
        assertEquals(Arrays.asList(2, 1, 2), ids(serverLesson("textLessons", "home-groups"), "views"));
    }

    @Test
    public void unknownLessonShowsTheEmptyText() {
        signIn(USER_EMAIL, USER_PASSWORD);
        // Neither the id nor the slug matches a stored lesson, so loading fails.
        TextLessonItem item = new TextLessonItem(99, "no-such-lesson", "Gone", "2024-05-01T10:00:00",
                Collections.emptyList(), Collections.emptyList(), false, 0, 0, 0);
        Bundle extras = new Bundle();
        extras.putParcelable("text_lesson", item);
        // The item is passed under the extra key the details screen is expected to read.
        AppCompatActivity details = launch(TextLessonDetailsActivity.class,
                new Intent(app(), TextLessonDetailsActivity.class).putExtras(extras));
        TextView empty = details.findViewById(R.id.base_empty_view);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(details.getString(R.string.text_lesson_det_empty), empty.getText().toString());
        // The progress bar is hidden once the failed load ends, and the details fragment is still
        // attached to show the empty text.
        assertEquals(View.GONE, details.findViewById(R.id.base_progress_bar).getVisibility());
        assertNotNull(detailsFragment(details));
    }
}
