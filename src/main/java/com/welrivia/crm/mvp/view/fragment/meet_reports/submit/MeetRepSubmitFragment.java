/*
 * Shows a paged, pull-to-refresh list of meet reports and leaves all loading to an injected
 * presenter. The presenter is injected and attached in onAttach. The first page is requested once
 * the view is set up, and later pages are requested when the list is scrolled to its end while the
 * presenter allows more; results come back through showReports. While resumed, the fragment
 * listens on the default EventBus for new list parameters and for saved-report events, which
 * trigger a reload. Tapping a report opens the details activity.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports.submit;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.network.meet_reports.listing.MeetReportParams;
import com.welrivia.crm.mvp.model.network.meet_reports.listing.MeetReportResponse;
import com.welrivia.crm.mvp.presenter.MeetRepSubmitMvpPresenter;
import com.welrivia.crm.mvp.view.MeetRepDetailsActivity;
import com.welrivia.crm.mvp.view.base.fragment.BaseLoadingFragment;
import com.welrivia.crm.mvp.view.fragment.SaveReportEvent;
import com.welrivia.crm.mvp.view.fragment.meet_reports.IMeetReportsView;
import com.welrivia.crm.mvp.view.fragment.meet_reports.MeetReportsAdapter;
import com.welrivia.crm.mvp.view.recycler_view.VerticalSpaceItemDecorator;
import com.welrivia.crm.utils.ViewUtils;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeetRepSubmitFragment extends BaseLoadingFragment implements MeetRepSubmitMvpView, IMeetReportsView {

    @BindView(R.id.meet_rep_list)
    RecyclerView reportsRecyclerView;
    @BindView(R.id.base_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.base_empty_view)
    TextView emptyView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.meet_rep_submit_container)
    RelativeLayout reportsContainer;

    /**
     * Assigned by the members injector during AndroidSupportInjection.inject in onAttach, and null
     * before that.
     */
    @Inject
    MeetRepSubmitMvpPresenter<MeetRepSubmitMvpView> presenter;

    private MeetReportsAdapter meetReportsAdapter;

    public static MeetRepSubmitFragment newInstance() {
        return new MeetRepSubmitFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection must come before presenter.onAttach, because presenter is null until it runs.
        AndroidSupportInjection.inject(this);
        presenter.onAttach(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(false);
        // The instance is kept across configuration changes, but onAttach still runs again for the
        // new activity, which repeats injection.
        setRetainInstance(true);
        View view = inflater.inflate(R.layout.fragment_meet_rep_submit, container, false);
        // Binding fills the @BindView fields that setUp relies on in onViewCreated; the returned
        // Unbinder is handed to setUnbinder.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp(savedInstanceState);
    }

    private void setUp(Bundle savedInstanceState) {
        // The adapter receives the load-more row layout and this fragment as its IMeetReportsView.
        meetReportsAdapter = new MeetReportsAdapter(getContext(), R.layout.base_progress_load_more, this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        reportsRecyclerView.setAdapter(meetReportsAdapter);
        reportsRecyclerView.setLayoutManager(manager);

        reportsRecyclerView.addItemDecoration(new VerticalSpaceItemDecorator(getResources().getInteger(R.integer.list_item_bottom_margin)));

        reportsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when the list is at its end and the presenter allows another page. The
                // load-more row is started and scrolled into view before the request is sent. For
                // example, with 21 items the list scrolls to position 20.
                if (ViewUtils.scrolledRecyclerViewToEnd(recyclerView) && presenter.getCanLoadNextPage()) {
                    meetReportsAdapter.startLoadMore();
                    reportsRecyclerView.scrollToPosition(meetReportsAdapter.getItemCount() - 1);
                    presenter.fetchNextReportsPage();
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                // A pull refresh takes the same onRefreshLoad path as a saved-report event.
                onRefreshLoad();
            }
        });
        // The first page is requested here, each time the view is set up.
        presenter.fetchFirstReportsPage();
    }

    private void onRefreshLoad() {
        swipeRefreshLayout.setRefreshing(false);
        presenter.onRefreshLoad();
    }

    @Override
    public void onResume() {
        // Events arrive only between onResume and onPause. Sticky events posted while the fragment
        // was paused are delivered when it registers again.
        EventBus.getDefault().register(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN_ORDERED)
    public void onParamsChanged(MeetReportParams params) {
        presenter.setCurrentMeetReportParams(params);
    }

    @Subscribe(priority = 0, sticky = true, threadMode = ThreadMode.MAIN)
    public void onSubmitReportEvent(SaveReportEvent event) {
        Log.d("haha", "onSubmitReportEvent: s");
        if (event.getReportId() != null) {
            onRefreshLoad();
        }
        SaveReportEvent.removeStickyEvents();
    }

    @Override
    public void onDetach() {
        // Pairs with presenter.onAttach in onAttach.
        presenter.onDetach();
        super.onDetach();
    }

    @Override
    public void showReports(List<MeetReportResponse> reports, int totalCount) {
        // The load-more row is stopped only when the adapter reports it is showing, and the list
        // data is replaced afterwards.
        if (!meetReportsAdapter.isBottomLoadingHidden()) {
            meetReportsAdapter.stopLoadMore();
        }
        meetReportsAdapter.setData(reports);
    }

    @Override
    public void onReportClicked(MeetReportResponse report) {
        MeetRepDetailsActivity.startActivity(getContext(), report);
    }

    /**
     * These three getters give the BaseLoadingFragment base class its empty, content and progress
     * views.
     */
    @Override
    protected View getEmptyView() {
        return emptyView;
    }

    @Override
    protected View getContentView() {
        return reportsContainer;
    }

    @Override
    protected View getProgressView() {
        return progressBar;
    }
}
