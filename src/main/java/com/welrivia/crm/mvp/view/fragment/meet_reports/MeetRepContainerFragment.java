/*
 * Supplies the pieces the report container base class works with: a fresh MeetReportParams as the
 * shared filter and search state, the pager as the container view, and the filter button. It
 * inflates the layout, sets the action bar title, builds the two tab pages under the child
 * fragment manager and adds the search action, whose search view the base class sets up. The
 * filter button turns red while a filter is applied and blue otherwise.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.network.meet_reports.listing.MeetReportParams;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.fragment.BaseReportContainerFragment;
import com.welrivia.crm.mvp.view.fragment.meet_reports.submit.MeetRepSubmitFragment;
import com.welrivia.crm.mvp.view.fragment.meet_reports.unsubmit.MeetRepUnsubmitFragment;

/**
 * Container fragment for home group (meet) reports, holding two tabs (unsubmitted and submitted)
 * in a view pager, with a search action and a filter button. Changed filters are posted as
 * MeetReportParams, which both tabs receive.
 */
public class MeetRepContainerFragment extends BaseReportContainerFragment {

    /**
     * Created anew in initReportParams and passed to the base class; nothing else in this class
     * reads it.
     */
    private MeetReportParams meetReportParams;

    @BindView(R.id.meet_rep_view_pager)
    ViewPager viewPager;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.reports_filter_btn)
    Button filterButton;

    @Override
    protected void initReportParams() {
        // Shared filter and search state lives in the base class through this params object.
        meetReportParams = new MeetReportParams();
        setCommonReportParams(meetReportParams);
    }

    @NonNull
    @Override
    protected View getContainerView() {
        return viewPager;
    }

    @NonNull
    @Override
    protected Button getFilterButton() {
        return filterButton;
    }

    public static MeetRepContainerFragment newInstance() {
        return new MeetRepContainerFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meet_reports, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        setBackNavigation(false);

        // Needs an AppCompatActivity host; without an action bar the title step is skipped, and
        // the subtitle is cleared so none carries over from another screen.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.home_groups_reports_title);
            actionBar.setSubtitle(null);
        }
        // Runs after binding, because the pager and tab layout fields must already be set.
        setViewPager();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The report list menu holds only the search action, so the church one serves here too.
        getActivity().getMenuInflater().inflate(R.menu.church_rep_menu, menu);
        MenuItem actionSearchItem = menu.findItem(R.id.search_action);
        // The action view is cast to the support SearchView, so the menu must declare that class
        // for the search item; the base class then sets up the view, the menu item and the close
        // handling.
        SearchView searchView = (SearchView) actionSearchItem.getActionView();
        super.initSearchView(searchView);
        super.initSearchMenuItem(actionSearchItem, searchView);
        super.setOnCloseSearchListener(searchView);
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void setViewPager() {
        // The child fragment manager owns the page fragments, so they go away with this one.
        final MeetRepPagerAdapter adapter = new MeetRepPagerAdapter(getChildFragmentManager(), getActivity());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The base setUp runs before the base onViewCreated, with the views already bound in
        // onCreateView.
        super.setUp();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onFilterChanged(boolean isFilterApplied) {
        // For example, applying any filter passes true and paints the button red; clearing all
        // filters passes false and paints it blue.
        if (isFilterApplied) filterButton.setBackgroundResource(R.drawable.rectangle_red_bg);
        else filterButton.setBackgroundResource(R.drawable.rectangle_blue_bg);
    }

    @Override
    protected int getMenuItem() {
        // Drawer identifier of the home group reports item.
        return MainActivity.HOME_GROUPS_REPORTS_ID;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * FragmentPagerAdapter calls getItem only for a position whose fragment is not yet in the
     * child manager, so each tab fragment is created once and then reused when the pager attaches
     * it again.
     */
    static class MeetRepPagerAdapter extends FragmentPagerAdapter {

        /**
         * The activity passed from setViewPager, used only to resolve the tab titles.
         */
        private Context context;

        MeetRepPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return MeetRepUnsubmitFragment.newInstance();
                case 1:
                    return MeetRepSubmitFragment.newInstance();
            }
            // Reached only for positions other than 0 and 1, which getCount rules out.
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
            // Must match the cases in getItem and getPageTitle; a larger count would make getItem
            // return null for the extra page.
            return 2;
        }
    }
}
