/*
 * Opens the details of one church report. startActivity packs the report into the extras under
 * Constants.CHURCH_REPORT, and onCreate reads it back and adds the details fragment once. A
 * recreated activity finds that fragment again in its container, so back presses still reach it.
 */
package com.welrivia.crm.mvp.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchReportItemResponse;
import com.welrivia.crm.mvp.view.base.activity.BaseActivity;
import com.welrivia.crm.mvp.view.base.activity.BaseDaggerActivity;
import com.welrivia.crm.mvp.view.fragment.church_reports.details.ChurchRepDetailsFragment;
import com.welrivia.crm.utils.Constants;

/**
 * Hosts ChurchRepDetailsFragment for the report passed through the intent extras. Back, from the
 * key or the toolbar arrow, first asks the fragment, which keeps the screen open while it asks
 * about unsaved changes.
 */
public class ChurchRepDetailsActivity extends BaseDaggerActivity {

    Toolbar toolbar;

    private ChurchRepDetailsFragment reportDetailsFragment;

    /**
     * The report travels as a Parcelable under the same key that onCreate reads back.
     */
    public static void startActivity(Context context, ChurchReportItemResponse reportItem) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constants.CHURCH_REPORT, reportItem);
        BaseActivity.startActivity(context, ChurchRepDetailsActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_church_rep_details);
        toolbar = findViewById(R.id.base_toolbar);

        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar has run, so these
        // calls must stay after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setToolbarTitle(R.string.church_rep_title);

        // Only on the first creation; after recreation the fragment manager restores the fragment,
        // and adding it again would put a second one into the container.
        if (savedInstanceState == null) {
            ChurchReportItemResponse reportItem = null;
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                reportItem = bundle.getParcelable(Constants.CHURCH_REPORT);
            }
            // A missing report is passed on too: the fragment then shows its not-found state.
            reportDetailsFragment = ChurchRepDetailsFragment.newInstance(reportItem);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.church_rep_details_activity_container, reportDetailsFragment)
                    .commit();
        } else {
            reportDetailsFragment = (ChurchRepDetailsFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.church_rep_details_activity_container);
        }
    }

    @Override
    public void onBackPressed() {
        // When the fragment returns true it has used the press and the activity stays open;
        // otherwise the default back handling runs.
        if (reportDetailsFragment != null && reportDetailsFragment.onBackPressed()) return;
        super.onBackPressed();
    }
}
