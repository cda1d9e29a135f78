/*
 * Holds the report query shared by a container of report screens: a time filter and a search
 * title, kept in a ReportParams that is posted on the default EventBus after each change. The
 * constructor sets the time filter to ALL_TIME and calls initReportParams, which must supply
 * reportParams before any handler here runs. setUp wires the filter button to a popup whose
 * handler is given this fragment as listener, and onTimeParamsChanged applies new time ranges. The
 * search view and menu item listeners feed onSearchTitleChanged. updateFilterButton relabels the
 * button and calls onFilterChanged with whether the filter differs from the default.
 */
package com.welrivia.crm.mvp.view.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.SearchView;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.network.ReportParams;
import com.welrivia.crm.mvp.view.base.FilterChangeListener;
import com.welrivia.crm.mvp.view.base.fragment.BaseBackHandledFragment;
import com.welrivia.crm.mvp.view.fragment.report_filter.ReportTime;
import com.welrivia.crm.mvp.view.fragment.report_filter.ReportTimeFilterView;
import com.welrivia.crm.mvp.view.fragment.report_filter.ReportTimeParams;
import com.welrivia.crm.mvp.view.fragment.report_filter.ReportsFilterHandler;
import com.welrivia.crm.utils.DateUtils;
import com.welrivia.crm.utils.StringUtils;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseReportContainerFragment extends BaseBackHandledFragment implements ReportTimeParams.OnChangeParamsListener, FilterChangeListener {

    /**
     * This is the default filter; any other ReportTime counts as a changed filter in
     * updateFilterButton.
     */
    private static final ReportTime DEFAULT_TIME_PARAM = ReportTime.ALL_TIME;

    protected ReportTimeParams reportTimeParams;
    protected ReportParams reportParams;

    public BaseReportContainerFragment() {
        initReportTimeParams();
        initReportParams();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false for every back press; subclasses override this to handle one.
        return false;
    }

    protected void initReportTimeParams() {
        reportTimeParams = new ReportTimeParams();
        reportTimeParams.setReportTime(DEFAULT_TIME_PARAM);
    }

    protected void setUp() {
        getFilterButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is hidden while the popup is open and shown again by the dismiss
                // listener in showTimeFilter.
                getFilterButton().setVisibility(View.INVISIBLE);
                showTimeFilter();
            }
        });

        // Sets the label for the current filter before any change arrives.
        updateFilterButton();
    }

    protected void showTimeFilter() {
        // The popup and the handler share the current reportTimeParams object, and this fragment
        // is registered as the handler's time-filter listener.
        ReportTimeFilterView reportTimeFilterView = new ReportTimeFilterView(getContext(), reportTimeParams);
        ReportsFilterHandler reportsFilterHandler = new ReportsFilterHandler(getContext(), reportTimeParams);
        reportsFilterHandler.setTimeFilterListener(BaseReportContainerFragment.this);
        reportTimeFilterView.setOnCheckFilterListener(reportsFilterHandler);

        reportTimeFilterView.addOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                getFilterButton().setVisibility(View.VISIBLE);
            }
        });

        // The popup is centred over the subclass's container view.
        reportTimeFilterView.build().showAtLocation(getContainerView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onTimeParamsChanged(ReportTimeParams reportTimeParams) {
        // Null is ignored, leaving reportParams and the button as they were.
        if (reportTimeParams == null) return;

        this.reportTimeParams = reportTimeParams;
        // Copies the new range into reportParams before posting, so subscribers receive it.
        reportParams.setFromDate(this.reportTimeParams.getFromTime());
        reportParams.setToDate(this.reportTimeParams.getToTime());

        updateFilterButton();
        notifyParamsChanged();
    }

    protected void onSearchTitleChanged(String newSearchTitle) {
        // For example, "  abc " becomes "abc", while null, "" or only spaces clears the title to
        // null. Both branches post reportParams.
        if (newSearchTitle != null && !StringUtils.isNullOrEmpty(newSearchTitle.trim())) {
            reportParams.setSearchTitle(newSearchTitle.trim());
            notifyParamsChanged();
        } else {
            reportParams.setSearchTitle(null);
            notifyParamsChanged();
        }
    }

    protected void updateFilterButton() {
        String filterStateDescription = null;
        // ALL_TIME shows its fixed text. The range cases show "from - to", with a missing start
        // shown as the open-ended hint and a missing end shown as today's date.
        switch (reportTimeParams.getReportTime()) {
            case ALL_TIME:
                filterStateDescription = getContext().getString(R.string.reports_choice_all_time);
                break;
            case SET_RANGE:
            case CUR_WEEK:
            case LAST_WEEK:
                String fromTime = reportTimeParams.getFromTimeCalendar() != null ?
                        DateUtils.getShortReportTime(getContext(), reportTimeParams.getFromTimeCalendar().getTime()) :
                        getContext().getString(R.string.report_infinity_time_hint);
                String toTime = reportTimeParams.getToTimeCalendar() != null ?
                        DateUtils.getShortReportTime(getContext(), reportTimeParams.getToTimeCalendar().getTime()) :
                        DateUtils.getShortReportTime(getContext(), new Date());
                filterStateDescription = String.format("%s - %s", fromTime, toTime);
                break;
        }

        String filterButtonHint = String.format("%s (%s)", getContext().getString(R.string.report_filter_hint), filterStateDescription);
        getFilterButton().setText(filterButtonHint);

        // For example, LAST_WEEK differs from ALL_TIME, so the flag is true.
        boolean isChangedParams = !reportTimeParams.getReportTime().equals(DEFAULT_TIME_PARAM);
        onFilterChanged(isChangedParams);
    }

    protected void notifyParamsChanged() {
        EventBus.getDefault().post(reportParams);
    }

    protected void setCommonReportParams(ReportParams reportParams) {
        this.reportParams = reportParams;
    }

    protected void initSearchView(final SearchView searchView) {
        // A title left from earlier is cleared when the search view is set up, and the cleared
        // params are posted.
        if (!StringUtils.isNullOrEmpty(reportParams.getSearchTitle())) {
            onSearchTitleChanged(null);
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                hideKeyboard();
                // Empty queries and a repeat of the current title post nothing. The query is kept
                // as the hint so it stays visible once focus is cleared.
                if (!StringUtils.isNullOrEmpty(query) && !query.equals(reportParams.getSearchTitle())) {
                    onSearchTitleChanged(query);
                }

                searchView.setQueryHint(query);
                searchView.clearFocus();
                return true;
            }

            // Returning false leaves typing to the default handling, so the search runs only on
            // submit.
            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    protected void setOnCloseSearchListener(final SearchView searchView) {
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Clears the title and the hint; returning false lets SearchView go on with its
                // default close.
                onSearchTitleChanged(null);
                searchView.setQueryHint(null);

                return false;
            }
        });
    }

    protected void initSearchMenuItem(MenuItem searchItem, final SearchView searchView) {
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                // Collapsing the action view clears the search; returning true allows the expand
                // or collapse.
                onSearchTitleChanged(null);
                searchView.setQueryHint(null);
                return true;
            }
        });
    }

    protected abstract void initReportParams();

    @NonNull
    protected abstract View getContainerView();

    @NonNull
    protected abstract Button getFilterButton();
}
