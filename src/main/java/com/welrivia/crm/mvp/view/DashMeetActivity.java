package com.welrivia.crm.mvp.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.base.activity.BaseActivity;
import com.welrivia.crm.mvp.view.base.activity.BaseDaggerActivity;
import com.welrivia.crm.mvp.view.fragment.dashboard.meet.DashMeetFragment;

/**
 * Hosts the home group statistics of the dashboard (DashMeetFragment) under a toolbar with a
 * back arrow; the fragment adds its filter menu and the month as the subtitle.
 */
public class DashMeetActivity extends BaseDaggerActivity {

    Toolbar toolbar;

    public static void startActivity(Context context) {
        BaseActivity.startActivity(context, DashMeetActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_meet);
        // base_toolbar must be in this layout; otherwise toolbar is null and getSupportActionBar
        // below returns null.
        toolbar = findViewById(R.id.base_toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setToolbarTitle(R.string.home_groups_reports_title);

        // After recreation the fragment manager restores the fragment shown before.
        if (savedInstanceState == null) {
            // Added rather than replaced, because the container is empty on first creation.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.dash_meet_activity_container, DashMeetFragment.newInstance())
                    .commit();
        }
    }
}
