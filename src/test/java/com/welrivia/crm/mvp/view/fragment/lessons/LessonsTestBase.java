/*
 * Shared helpers for the lessons screen tests. openLessons signs in, launches the main screen and
 * picks Lessons in the drawer. lessonsFragment and tab then find the lessons fragment and its text
 * or video child tab by scanning fragment managers. titles and rowWithTitle read lesson rows from
 * what a RecyclerView has laid out, while scrollToEnd and pullToRefresh drive paging and refresh.
 * serverLesson and ids reach into the server's private store through reflection, so tests can seed
 * or check likes and views. The h2000dp qualifier gives the lists a tall screen on which many rows
 * are laid out at once.
 */
package com.welrivia.crm.mvp.view.fragment.lessons;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrivia.crm.R;
import com.welrivia.crm.ServerTestBase;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonsFragment;
import com.welrivia.crm.mvp.view.fragment.lessons.video.VideoLessonsFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Config;

/**
 * Opens the lessons screen from the main screen's drawer and reads its lists as shown.
 */
@Config(qualifiers = "h2000dp")
public abstract class LessonsTestBase extends ServerTestBase {

    /** Signs in, opens the main screen and picks Lessons in its drawer. */
    protected MainActivity openLessons(String email, String password) {
        signIn(email, password);
        MainActivity main = launch(MainActivity.class);
        // Passing true fires the drawer's click handling, so the app swaps in the lessons fragment
        // as it would on a user's tap.
        main.drawer.setSelection(MainActivity.LESSONS_ID, true);
        // The fragment is added asynchronously, so this waits for both the fragment and its view.
        waitFor(() -> lessonsFragment(main) != null && lessonsFragment(main).getView() != null);
        return main;
    }

    protected static LessonsFragment lessonsFragment(MainActivity main) {
        // Returns the first LessonsFragment found, or null while none is attached; callers poll
        // this inside waitFor.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LessonsFragment) {
                return (LessonsFragment) fragment;
            }
        }
        return null;
    }

    protected static <F extends Fragment> F tab(MainActivity main, Class<F> type) {
        // Tabs live in the lessons fragment's child manager. This throws while lessonsFragment is
        // still null, so call it only after openLessons.
        for (Fragment fragment : lessonsFragment(main).getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    protected static TextLessonsFragment textTab(MainActivity main) {
        return tab(main, TextLessonsFragment.class);
    }

    protected static VideoLessonsFragment videoTab(MainActivity main) {
        return tab(main, VideoLessonsFragment.class);
    }

    /** Titles of the lesson rows the list shows, top to bottom. */
    protected static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only attached child views are read, so the result covers the rows laid out now, not the
        // adapter's full item count.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.lesson_item_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    protected static View rowWithTitle(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(R.id.lesson_item_title);
            // contentEquals compares against the CharSequence directly. The first match wins, so
            // duplicate titles yield the topmost row, and a title that is not laid out yields
            // null.
            if (view != null && title.contentEquals(view.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Scrolls the list as a finger would, which ends at its bottom on this tall screen. */
    protected static void scrollToEnd(RecyclerView list) {
        // 5000 pixels is more than any page here. smoothScrollBy animates, so callers must run the
        // looper or wait afterwards for the scroll and any page load.
        list.smoothScrollBy(0, 5000);
    }

    /** Pulls the list down: the swipe layout tells its refresh listener, as on a real pull. */
    protected static void pullToRefresh(SwipeRefreshLayout swipe) {
        try {
            // The listener field is private with no getter, so it is read by reflection. Calling
            // setRefreshing(true) from code does not notify the listener, so the spinner is set
            // and onRefresh is called directly. A missing field fails the test through the
            // AssertionError below.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The stand-in server's stored lesson ("textLessons" or "videoLessons") with this slug. */
    @SuppressWarnings("unchecked")
    protected JsonObject serverLesson(String kind, String slug) {
        try {
            // Walks the server's store field and then the field named by kind. The returned
            // JsonObject is the stored lesson itself, so tests that add to its arrays change what
            // the server serves next.
            Field storeField = server.getClass().getDeclaredField("store");
            storeField.setAccessible(true);
            Object store = storeField.get(server);
            Field lessonsField = store.getClass().getDeclaredField(kind);
            lessonsField.setAccessible(true);
            for (JsonObject lesson : (List<JsonObject>) lessonsField.get(store)) {
                if (slug.equals(lesson.get("slug").getAsString())) {
                    return lesson;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Reached only when no stored lesson of this kind has the slug.
        throw new AssertionError("no lesson " + slug);
    }

    protected static List<Integer> ids(JsonObject lesson, String key) {
        List<Integer> ids = new ArrayList<>();
        // Keeps the JSON array's order and duplicates. It throws if the key is absent or an
        // element is not a number.
        for (JsonElement element : lesson.getAsJsonArray(key)) {
            ids.add(element.getAsInt());
        }
        return ids;
    }
}
