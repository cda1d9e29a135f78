/*
 * Shows a paged, pull-to-refresh list of church reports driven by an injected presenter. onAttach
 * injects and attaches the presenter, and setUp wires the adapter and listeners, then requests the
 * first page. Later pages are requested when a scroll settles at the list end, and the presenter
 * answers through showReports. While the fragment is resumed, EventBus delivers new report
 * parameters, which go to the presenter, and saved reports, which trigger a full reload.
 */
package com.welrivia.crm.mvp.view.fragment.church_reports.submit;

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
import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchListTableColumns;
import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchReportItemResponse;
import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchReportParams;
import com.welrivia.crm.mvp.presenter.ChurchRepSubmitMvpPresenter;
import com.welrivia.crm.mvp.view.ChurchRepDetailsActivity;
import com.welrivia.crm.mvp.view.base.fragment.BaseLoadingFragment;
import com.welrivia.crm.mvp.view.fragment.SaveReportEvent;
import com.welrivia.crm.mvp.view.fragment.church_reports.ChurchReportsAdapter;
import com.welrivia.crm.mvp.view.fragment.church_reports.IChurchReportsView;
import com.welrivia.crm.mvp.view.recycler_view.VerticalSpaceItemDecorator;
import com.welrivia.crm.utils.ViewUtils;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChurchRepSubmitFragment extends BaseLoadingFragment implements ChurchRepSubmitMvpView, IChurchReportsView {
    @BindView(R.id.church_rep_list)
    RecyclerView reportsRecyclerView;
    @BindView(R.id.base_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.base_empty_view)
    TextView emptyView;
    @BindView(R.id.church_rep_submit_container)
    RelativeLayout reportsContainer;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set by ChurchRepSubmitFragment_MembersInjector during AndroidSupportInjection.inject, so it
     * is null until onAttach runs.
     */
    @Inject
    ChurchRepSubmitMvpPresenter<ChurchRepSubmitMvpView> presenter;

    private ChurchReportsAdapter churchReportsAdapter;

    public static ChurchRepSubmitFragment newInstance() {
        return new ChurchRepSubmitFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection must come first, since presenter is null until this call and the next line
        // uses it.
        AndroidSupportInjection.inject(this);
        presenter.onAttach(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(false);
        // Keeps this instance, with its presenter and adapter, across configuration changes;
        // onCreateView still inflates and binds a new view each time.
        setRetainInstance(true);

        View rootView = inflater.inflate(R.layout.fragment_church_rep_submit, container, false);

        // ButterKnife.bind fills the @BindView fields from rootView, and the returned unbinder is
        // handed to the base fragment.
        setUnbinder(ButterKnife.bind(this, rootView));

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp(savedInstanceState);
    }

    private void setUp(Bundle savedInstanceState) {
        churchReportsAdapter = new ChurchReportsAdapter(getContext(),
                R.layout.base_progress_load_more, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);

        reportsRecyclerView.setAdapter(churchReportsAdapter);
        reportsRecyclerView.setLayoutManager(linearLayoutManager);
        reportsRecyclerView.addItemDecoration(new VerticalSpaceItemDecorator(getResources()
                .getInteger(R.integer.list_item_bottom_margin)));
        reportsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Tested only when the scroll state changes, not on every scrolled pixel; both the
                // end-of-list check and the presenter's page flag must hold before another page is
                // requested.
                if (ViewUtils.scrolledRecyclerViewToEnd(recyclerView)
                        && presenter.getCanLoadNextPage()) {
                    churchReportsAdapter.startLoadMore();
                    // The item count is read after startLoadMore, so the jump targets the last
                    // position as that call left the adapter.
                    reportsRecyclerView.scrollToPosition(churchReportsAdapter.getItemCount() - 1);
                    presenter.fetchNextReportsPage();
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                onRefreshLoad();
            }
        });

        // Runs on every view creation, so a retained instance whose view is rebuilt requests the
        // first page again.
        presenter.fetchFirstReportsPage();
    }

    private void onRefreshLoad() {
        swipeRefreshLayout.setRefreshing(false);
        presenter.onRefreshLoad();
    }

    @Override
    public void onResume() {
        // Registering here and unregistering in onPause limits delivery to the resumed state; a
        // sticky SaveReportEvent posted while paused arrives on the next register.
        EventBus.getDefault().register(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * MAIN_ORDERED queues the call on the main thread even when the post comes from it, so new
     * parameters reach the presenter after the poster's current work.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onParamsChangedEvent(ChurchReportParams params) {
        presenter.setCurrentReportParams(params);
    }

    /**
     * Priority 0 is below the unsubmitted list's 1, so when both are registered that list handles
     * the event first, before this handler removes the sticky copy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 0, sticky = true)
    public void onSubmitReportEvent(SaveReportEvent event) {
        Log.d("haha", "onSubmitReportEvent: s");
        // A null report id causes no reload, but the sticky event is still removed below.
        if (event.getReportId() != null) {
            onRefreshLoad();
        }
        SaveReportEvent.removeStickyEvents();
    }

    @Override
    public void onDetach() {
        presenter.onDetach();
        super.onDetach();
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
    public void showReports(List<ChurchReportItemResponse> reports, ChurchListTableColumns tableColumns, int totalCount) {
        // stopLoadMore runs only when the bottom loader is showing, so a first page or a refresh
        // that never started one leaves the loader untouched before setData.
        final boolean bottomLoadingHidden = churchReportsAdapter.isBottomLoadingHidden();

        if (!bottomLoadingHidden)
            churchReportsAdapter.stopLoadMore();

        churchReportsAdapter.setData(reports);
    }

    @Override
    public void onReportClicked(ChurchReportItemResponse reportItem) {
        ChurchRepDetailsActivity.startActivity(getContext(), reportItem);
    }

}
