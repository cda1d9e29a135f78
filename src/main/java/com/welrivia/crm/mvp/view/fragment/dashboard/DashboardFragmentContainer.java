/*
 * Top-level dashboard screen. When its view is inflated it binds the layout, sets the action-bar
 * title and clears the subtitle, then places a new DashReviewFragment in its container. It marks
 * the dashboard entry in the main drawer and never consumes the back press.
 */
package com.welrivia.crm.mvp.view.fragment.dashboard;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.materialdrawer.Drawer;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.base.fragment.BaseBackHandledFragment;
import com.welrivia.crm.mvp.view.fragment.dashboard.review.DashReviewFragment;

public class DashboardFragmentContainer extends BaseBackHandledFragment {

    @BindView(R.id.dash_review_container)
    FrameLayout dashReviewContainer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        setUnbinder(ButterKnife.bind(this, view));

        setBackNavigation(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.dashboard_title);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(null);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The child fragment is replaced each time the view is created, so a new review fragment
        // is shown even after the view is rebuilt.
        showReviewFragment();
        super.onViewCreated(view, savedInstanceState);
    }

    private void showReviewFragment() {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.dash_review_container, DashReviewFragment.newInstance()).commit();
    }

    @Override
    protected Drawer getNavigationView() {
        // Returns the drawer only when hosted by MainActivity, and otherwise null.
        if (getActivity() instanceof MainActivity)
            return ((MainActivity) getActivity()).drawer;
        else
            return null;
    }

    @Override
    protected int getMenuItem() {
        return MainActivity.DASHBOARD_ID;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

}
