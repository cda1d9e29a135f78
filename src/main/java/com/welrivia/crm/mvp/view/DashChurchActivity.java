package com.welrivia.crm.mvp.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.base.activity.BaseActivity;
import com.welrivia.crm.mvp.view.base.activity.BaseDaggerActivity;
import com.welrivia.crm.mvp.view.fragment.dashboard.church.DashChurchFragment;

/**
 * Hosts the church statistics of the dashboard (DashChurchFragment) under a toolbar with a back
 * arrow; the fragment adds its filter menu and the month as the subtitle.
 */
public class DashChurchActivity extends BaseDaggerActivity {

    Toolbar toolbar;

    public static void startActivity(Context context) {
        BaseActivity.startActivity(context, DashChurchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_church);
        // base_toolbar must be in this layout; otherwise toolbar is null and getSupportActionBar
        // below returns null.
        toolbar = findViewById(R.id.base_toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setToolbarTitle(R.string.church_reports_title);

        // After recreation the fragment manager restores the fragment shown before.
        if (savedInstanceState == null) {
            // Added rather than replaced, because the container is empty on first creation.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.dash_church_activity_container, DashChurchFragment.newInstance())
                    .commit();
        }
    }
}
