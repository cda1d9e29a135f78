/*
 * Shows a paged list of meet reports in a RecyclerView backed by MeetReportsAdapter. The injected
 * presenter supplies the pages, and this fragment acts as its view. onAttach injects and attaches
 * the presenter. onViewCreated wires the adapter, scroll-to-end paging and swipe refresh, then
 * asks for the first page; showReports later replaces the adapter data with each result. While
 * resumed, the fragment is registered on the default EventBus, so parameter changes go to the
 * presenter and a saved report with an id is removed from the list.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports.unsubmit;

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
import com.welrivia.crm.mvp.presenter.MeetRepUnsubmitMvpPresenter;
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

public class MeetRepUnsubmitFragment extends BaseLoadingFragment
        implements MeetRepUnsubmitMvpView,
        IMeetReportsView {

    /**
     * Filled by injection in onAttach before the presenter is attached; every other method here
     * calls it without a null check, so it must be set before anything else runs.
     */
    @Inject
    MeetRepUnsubmitMvpPresenter<MeetRepUnsubmitMvpView> presenter;

    @BindView(R.id.meet_rep_list)
    RecyclerView reportsRecyclerView;

    @BindView(R.id.base_progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.base_empty_view)
    TextView emptyView;

    @BindView(R.id.meet_rep_unsubmit_container)
    RelativeLayout reportsContainer;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created anew in setUp on each onViewCreated; showReports and onSubmitReportEvent use it
     * directly, so they depend on setUp having run.
     */
    private MeetReportsAdapter meetReportsAdapter;

    public static MeetRepUnsubmitFragment newInstance() {
        return new MeetRepUnsubmitFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection must come first because presenter is null until it is filled, and the next
        // line calls it.
        AndroidSupportInjection.inject(this);
        presenter.onAttach(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(false);
        // With the instance retained, the presenter and adapter fields survive configuration
        // changes, while the view is still inflated and bound again here.
        setRetainInstance(true);
        View view = inflater.inflate(R.layout.fragment_meet_rep_unsubmit, container, false);
        // The bound fields stay null until this call, so nothing below may touch them before it.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp(savedInstanceState);
    }

    private void setUp(Bundle savedInstanceState) {
        meetReportsAdapter = new MeetReportsAdapter(getContext(),
                R.layout.base_progress_load_more, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);

        reportsRecyclerView.setAdapter(meetReportsAdapter);
        reportsRecyclerView.setLayoutManager(linearLayoutManager);

        reportsRecyclerView.addItemDecoration(new VerticalSpaceItemDecorator(
                getResources().getInteger(R.integer.list_item_bottom_margin)));
        reportsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging starts only when the scroll state changes at the end of the list and the
                // presenter says more pages exist. The footer is shown first. The list then
                // scrolls to the last adapter position, itemCount - 1, so with 21 items it goes to
                // position 20 and the loading row is visible. Only then is the next page
                // requested.
                if (ViewUtils.scrolledRecyclerViewToEnd(recyclerView)
                        && presenter.getCanLoadNextPage()) {
                    meetReportsAdapter.startLoadMore();
                    reportsRecyclerView.scrollToPosition(meetReportsAdapter.getItemCount() - 1);
                    presenter.fetchNextReportsPage();
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is cleared at once rather than kept until the reload finishes.
                swipeRefreshLayout.setRefreshing(false);
                onRefreshLoad();
            }
        });

        // The first load is requested only after the adapter and listeners are set, so a fast
        // response finds the list ready.
        presenter.fetchFirstReportsPage();
    }

    private void onRefreshLoad() {
        swipeRefreshLayout.setRefreshing(false);
        presenter.onRefreshLoad();

    }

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

    @Override
    public void onResume() {
        // Registering in onResume and unregistering in onPause limits delivery to the time the
        // fragment is resumed. A MeetReportParams posted while paused is not sticky and never
        // reaches this fragment.
        EventBus.getDefault().register(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread even when the post comes from the main
     * thread, so the poster is not blocked by the presenter call.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN_ORDERED)
    public void onParamsChangedEvent(MeetReportParams params) {
        presenter.setCurrentMeetReportParams(params);
    }

    /**
     * Being sticky, a SaveReportEvent posted while this fragment was paused is still delivered
     * when onResume registers again. The event is not removed from sticky storage here, so it is
     * delivered again after each later onResume. Priority 1 puts this subscriber ahead of
     * default-priority subscribers for the same event.
     */
    @Subscribe(sticky = true, priority = 1, threadMode = ThreadMode.MAIN)
    public void onSubmitReportEvent(SaveReportEvent event) {
        Log.d("haha", "onSubmitReportEvent: ");
        if(event.getReportId() != null) {
            meetReportsAdapter.removeReport(event.getReportId());
        }
    }

    @Override
    public void onDetach() {
        presenter.onDetach();
        super.onDetach();
    }

    @Override
    public void showReports(List<MeetReportResponse> meetReportResponseList, int totalCount) {
        // Closes the load-more footer only if it is showing, before the new data replaces the
        // adapter contents. The totalCount argument is not used here.
        if (!meetReportsAdapter.isBottomLoadingHidden())
            meetReportsAdapter.stopLoadMore();
        meetReportsAdapter.setData(meetReportResponseList);
    }

    @Override
    public void onReportClicked(MeetReportResponse report) {
        // Called back by the adapter, which received this fragment as its IMeetReportsView in
        // setUp.
        MeetRepDetailsActivity.startActivity(getContext(), report);
    }
}
