/*
 * Hosts the church reports screen: it inflates a layout with a tab strip, a view pager and a
 * filter button, binds them with ButterKnife, and fills the pager with the two tabs from
 * ChurchRepPagerAdapter. It plugs into BaseReportContainerFragment by giving it a new
 * ChurchReportParams, the pager as the container view and the filter button. It also wires the
 * toolbar search view to the base search helpers. onFilterChanged shows whether a filter is on by
 * painting the button red when one is applied and blue when none is.
 */
package com.welrivia.crm.mvp.view.fragment.church_reports;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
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
import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchReportParams;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.fragment.BaseReportContainerFragment;

public class ChurchRepContainerFragment extends BaseReportContainerFragment {

    /**
     * Built in initReportParams and handed to setCommonReportParams; this class reads it nowhere
     * else.
     */
    private ChurchReportParams churchReportParams;

    @BindView(R.id.church_rep_view_pager)
    ViewPager viewPager;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.reports_filter_btn)
    Button filterButton;

    @Override
    protected void initReportParams() {
        churchReportParams = new ChurchReportParams();
        setCommonReportParams(churchReportParams);
    }

    @NonNull
    @Override
    protected View getContainerView() {
        // The base class gets the pager as the container view, not the inflated root.
        return viewPager;
    }

    @NonNull
    @Override
    protected Button getFilterButton() {
        return filterButton;
    }

    public static ChurchRepContainerFragment newInstance() {
        return new ChurchRepContainerFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                                                      ViewGroup container,
                                                      Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_church_reports, container, false);
        // The Unbinder goes to the base class; once it is unbound, viewPager, tabLayout and
        // filterButton are set back to null.
        setUnbinder(ButterKnife.bind(this, view));
        setBackNavigation(false);

        // The host must be an AppCompatActivity or this cast fails; the action bar can still be
        // missing, hence the null check before the title is set and any subtitle is cleared.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.church_rep_title);
            actionBar.setSubtitle(null);
        }
        // Must come after binding, because it uses the bound viewPager and tabLayout.
        setViewPager();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.church_rep_menu, menu);
        // The menu must hold a search_action item whose action view is a support SearchView, or
        // the lookup or cast below fails.
        MenuItem actionSearchItem = menu.findItem(R.id.search_action);
        SearchView searchView = (SearchView) actionSearchItem.getActionView();
        // All three base search helpers run before the base menu callback.
        super.initSearchView(searchView);
        super.initSearchMenuItem(actionSearchItem, searchView);
        super.setOnCloseSearchListener(searchView);
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void setViewPager() {
        // The child fragment manager ties the page fragments to this fragment; the activity is
        // passed as the context that page titles are read from.
        final ChurchRepPagerAdapter adapter = new ChurchRepPagerAdapter(getChildFragmentManager(), getActivity());
        viewPager.setAdapter(adapter);
        // Each tab label comes from the adapter's getPageTitle, in page order.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The base setUp runs before the base onViewCreated, after onCreateView has already bound
        // the views and set up the pager.
        super.setUp();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onFilterChanged(boolean isFilterApplied) {
        if (isFilterApplied) filterButton.setBackgroundResource(R.drawable.rectangle_red_bg);
        else filterButton.setBackgroundResource(R.drawable.rectangle_blue_bg);
    }

    @Override
    protected int getMenuItem() {
        // Drawer identifier of the church reports item.
        return MainActivity.CHURCH_REPORTS_ID;
    }

    @Override
    public boolean onBackPressed() {
        // Always returns false; the fragment takes no back action of its own.
        return false;
    }
}
