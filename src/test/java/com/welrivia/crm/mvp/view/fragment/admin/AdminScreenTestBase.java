/*
 * Helpers shared by the admin screen tests. openManagersAsAdmin signs in as the admin, launches
 * MainActivity and selects the managers drawer item. The lookups then reach the managers list
 * through the container fragment in R.id.vContainer and its child at R.id.fragment_c. The view
 * helpers walk a view tree depth-first and drop any view that is not VISIBLE, together with
 * everything under it, so they see only what a user could see.
 */
package com.welrivia.crm.mvp.view.fragment.admin;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrivia.crm.R;
import com.welrivia.crm.ServerTestBase;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.fragment.admin.managers.ManagersFragment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;

/** Finds and clicks what the user sees on the managers screens. */
public abstract class AdminScreenTestBase extends ServerTestBase {

    /** Signs in as the superuser and opens Managers from the drawer, waiting for the table rows. */
    protected MainActivity openManagersAsAdmin() {
        signIn(ADMIN_EMAIL, ADMIN_PASSWORD);
        MainActivity main = launch(MainActivity.class);
        main.drawer.setSelection(MainActivity.MANAGERS_ID, true);
        // The condition calls managersFragment again at each step so each check guards the next:
        // no fragment yet, a fragment without a view, then a view without rows. It holds only once
        // the seeded manager's name is among the visible texts.
        waitFor(() -> managersFragment(main) != null && managersFragment(main).getView() != null
                && texts(managersFragment(main).getView()).contains("Manager Maria"));
        return main;
    }

    protected static ManagersFragmentContainer container(MainActivity main) {
        // Casts whatever occupies R.id.vContainer, so another screen's fragment there throws
        // ClassCastException, while an empty container gives null.
        return (ManagersFragmentContainer) main.getSupportFragmentManager().findFragmentById(R.id.vContainer);
    }

    protected static ManagersFragment managersFragment(MainActivity main) {
        Fragment container = main.getSupportFragmentManager().findFragmentById(R.id.vContainer);
        // Unlike container, an empty or different container yields null here, so waitFor
        // conditions can call this before the drawer switch has taken effect.
        if (!(container instanceof ManagersFragmentContainer)) {
            return null;
        }
        return (ManagersFragment) container.getChildFragmentManager().findFragmentById(R.id.fragment_c);
    }

    /** The texts of every shown TextView under the root. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An INVISIBLE or GONE view ends the walk at that point, so text under a hidden parent is
        // never collected even when the child itself is VISIBLE.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    protected static TextView findText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is exact and case-sensitive on the whole text, and the first hit in
        // depth-first order wins when the same text shows twice.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the nearest view holding the text that reacts to clicks, as a tap on it would. */
    protected static void clickText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        // Climbs from the matched TextView to the first ancestor with a click listener, such as a
        // row that handles taps for the label inside it; the assertion fails once no parent is
        // left.
        while (!view.hasOnClickListeners()) {
            assertNotNull("nothing clickable holds " + text, view.getParent());
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
