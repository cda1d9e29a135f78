/*
 * Hosts the meet report details screen. startActivity packs a MeetReportResponse under
 * Constants.MEET_REPORT. On a first start, onCreate adds a fragment built from that extra; after
 * recreation it takes back the fragment the fragment manager restored. onBackPressed then consults
 * that same fragment before the activity closes.
 */
package com.welrivia.crm.mvp.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.network.meet_reports.listing.MeetReportResponse;
import com.welrivia.crm.mvp.view.base.activity.BaseActivity;
import com.welrivia.crm.mvp.view.base.activity.BaseDaggerActivity;
import com.welrivia.crm.mvp.view.fragment.meet_reports.details.MeetRepDetailsFragment;
import com.welrivia.crm.utils.Constants;

/**
 * Hosts MeetRepDetailsFragment for the report passed through the intent extras. Back, from the
 * key or the toolbar arrow, first asks the fragment, which keeps the screen open while it asks
 * about unsaved changes.
 */
public class MeetRepDetailsActivity extends BaseDaggerActivity {

    Toolbar toolbar;

    /**
     * Kept only so back presses can be passed on; it may be null if the container holds no
     * fragment after recreation.
     */
    private MeetRepDetailsFragment reportDetailsFragment;

    /**
     * The report is put in as a Parcelable, so it is written into the intent and rebuilt from it
     * in the new activity.
     */
    public static void startActivity(Context context, MeetReportResponse reportItem) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constants.MEET_REPORT, reportItem);
        BaseActivity.startActivity(context, MeetRepDetailsActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_rep_details);
        toolbar = findViewById(R.id.base_toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setToolbarTitle(R.string.home_groups_reports_title);

        // Only on a first start; after recreation adding again would put a second fragment on top
        // of the restored one.
        if (savedInstanceState == null) {
            MeetReportResponse reportItem = null;
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                reportItem = bundle.getParcelable(Constants.MEET_REPORT);
            }
            // Without a report the fragment gets no arguments, which makes it show its not-found
            // state.
            reportDetailsFragment = reportItem != null
                    ? MeetRepDetailsFragment.newInstance(reportItem)
                    : new MeetRepDetailsFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.meet_rep_details_activity_container, reportDetailsFragment)
                    .commit();
        } else {
            reportDetailsFragment = (MeetRepDetailsFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.meet_rep_details_activity_container);
        }
    }

    @Override
    public void onBackPressed() {
        // A true result from the fragment consumes the press; false, or no fragment, falls through
        // to the normal close.
        if (reportDetailsFragment != null && reportDetailsFragment.onBackPressed()) return;
        super.onBackPressed();
    }
}
