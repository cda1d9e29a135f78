package com.welrivia.crm.mvp.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import cn.jzvd.Jzvd;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.common.VideoLessonItem;
import com.welrivia.crm.mvp.view.base.activity.BaseActivity;
import com.welrivia.crm.mvp.view.base.activity.BaseDaggerActivity;
import com.welrivia.crm.mvp.view.fragment.lessons.video.VideoLessonDetailsFragment;
import com.welrivia.crm.utils.Constants;

/**
 * Hosts a VideoLessonDetailsFragment for a lesson passed through the intent extras; the viewers
 * dialog the fragment opens is injected through this activity too.
 */
public class VideoLessonDetailsActivity extends BaseDaggerActivity {

    Toolbar toolbar;

    /**
     * The key is the one read in showLessonDetails.
     */
    public static void startActivity(Context context, VideoLessonItem videoItem) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constants.VIDEO_LESSON, videoItem);
        BaseActivity.startActivity(context, VideoLessonDetailsActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_lesson_details);
        toolbar = findViewById(R.id.base_toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setToolbarTitle(R.string.video_lesson_title);

        // After recreation the fragment manager restores the fragment shown before.
        if (savedInstanceState == null) {
            showLessonDetails();
        }
    }

    /**
     * Called only on first creation; calling it again after recreation would add a second fragment
     * over the restored one.
     */
    private void showLessonDetails() {
        Bundle bundle = getIntent().getExtras();
        // A missing extra or null item leaves the container empty, as on the text lesson screen.
        if (bundle != null && bundle.containsKey(Constants.VIDEO_LESSON)) {
            // getParcelable can still yield null when the key exists but holds a null value, so
            // the item is checked again below.
            VideoLessonItem videoLessonItem = bundle.getParcelable(Constants.VIDEO_LESSON);
            if (videoLessonItem != null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.video_lesson_details_container,
                                VideoLessonDetailsFragment.newInstance(videoLessonItem))
                        .commit();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The video player handles back first, for example leaving fullscreen.
        if (Jzvd.backPress()) return;
        // Reached only when the player did not consume back, so the screen closes as usual.
        super.onBackPressed();
    }
}
