/*
 * Two-tab pager: position 0 shows text lessons and position 1 shows video lessons, each with a
 * title from string resources. getItem builds a new fragment for the requested position. getCount
 * limits positions to 0 and 1, so the null defaults in both switches are reached only for
 * positions outside that range.
 */
package com.welrivia.crm.mvp.view.fragment.lessons;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.fragment.lessons.text.TextLessonsFragment;
import com.welrivia.crm.mvp.view.fragment.lessons.video.VideoLessonsFragment;

public class LessonsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Used only to resolve the tab titles in getPageTitle.
     */
    private Context context;

    public LessonsPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new TextLessonsFragment();
            case 1:
                return new VideoLessonsFragment();
            default:
                return null;
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.text_lessons_title);
            case 1:
                return context.getString(R.string.video_lessons_title);
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
