/*
 * Hosts a text lesson's detail fragment under a toolbar with an up button. startActivity packs the
 * lesson into the launch extras. On a fresh creation, onCreate reads the lesson back and adds the
 * fragment to its container. A missing extra or a null lesson leaves the container empty. The back
 * key first gives the video player a chance to handle it.
 */
package com.welrivia.crm.mvp.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.common.TextLessonItem;
import com.welrivia.crm.mvp.view.base.activity.BaseActivity;
import com.welrivia.crm.mvp.view.base.activity.BaseDaggerActivity;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonDetailsFragment;

public class TextLessonDetailsActivity extends BaseDaggerActivity {

    @BindView(R.id.base_toolbar)
    Toolbar toolbar;

    /**
     * Set only when the fragment is added by this instance; after recreation it stays null.
     */
    private TextLessonDetailsFragment lessonDetailsFragment;

    /**
     * The key must match the one read in showLessonDetails.
     */
    public static void startActivity(Context context, TextLessonItem textItem) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("text_lesson", textItem);
        BaseActivity.startActivity(context, TextLessonDetailsActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_lesson_details);
        setUnbinder(ButterKnife.bind(this));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The title is a fixed string, set before any lesson is read.
        setDefaultTitle();

        if (savedInstanceState == null) {
            showLessonDetails();
        }
    }

    private void setDefaultTitle() {
        setTitle(getString(R.string.text_lesson_title));
    }

    private void showLessonDetails() {
        Bundle bundle = getIntent().getExtras();
        // containsKey alone is not enough, since a null value under the key is also skipped by the
        // check below.
        if (bundle != null && bundle.containsKey("text_lesson")) {
            TextLessonItem textLessonItem = bundle.getParcelable("text_lesson");
            if (textLessonItem != null) {
                lessonDetailsFragment = TextLessonDetailsFragment.newInstance(textLessonItem);
                // Runs only on a fresh onCreate; a recreated activity keeps the restored fragment.
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.text_lesson_details_container, lessonDetailsFragment)
                        .commit();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress reports the press as handled by the video player, the activity stays
        // open; otherwise normal back handling runs.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }
}
