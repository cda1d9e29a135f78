/*
 * Supplies the two pages of the church reports pager: position 0 is the unsubmitted report list
 * and position 1 the submitted one, each with a title string read through the stored context.
 */
package com.welrivia.crm.mvp.view.fragment.church_reports;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.fragment.church_reports.submit.ChurchRepSubmitFragment;
import com.welrivia.crm.mvp.view.fragment.church_reports.unsubmit.ChurchRepUnsubmitFragment;

public class ChurchRepPagerAdapter extends FragmentPagerAdapter {

    /**
     * Used only to read the tab title strings in getPageTitle.
     */
    private Context context;

    public ChurchRepPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call creates a new page fragment through its factory method.
        switch (position) {
            case 0:
                return ChurchRepUnsubmitFragment.newInstance();
            case 1:
                return ChurchRepSubmitFragment.newInstance();
        }
        // getCount returns 2, so the pager only asks for positions 0 and 1.
        return null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.church_rep_unsubmitted_title);
            case 1:
                return context.getString(R.string.church_rep_submitted_title);
        }
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
