/*
 * Acts as the passive view of an MVP pair: the injected presenter decides what to load and calls
 * back showLessons and the empty, loading and visibility methods, while this fragment turns user
 * input into presenter calls. setUp runs each time the view is created; it builds the adapter and
 * list, wires scroll paging and pull-to-refresh, and asks for the first page. Like and view
 * changes made on the details screen come back as sticky bus events that update single rows. The
 * presenter is attached in onAttach and detached in onDetach, so it spans the whole attachment
 * rather than only the view.
 */
package com.welrivia.crm.mvp.view.fragment.lessons.video;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.common.LessonLikeEvent;
import com.welrivia.crm.mvp.model.common.LessonViewEvent;
import com.welrivia.crm.mvp.model.common.VideoLessonItem;
import com.welrivia.crm.mvp.presenter.VideoLessonsMvpPresenter;
import com.welrivia.crm.mvp.view.VideoLessonDetailsActivity;
import com.welrivia.crm.mvp.view.fragment.BaseFilterChangeFragment;
import com.welrivia.crm.mvp.view.fragment.lessons.filter.LessonFilterView;
import com.welrivia.crm.mvp.view.recycler_view.VerticalSpaceItemDecorator;
import com.welrivia.crm.utils.ViewUtils;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the paged list of video lessons and forwards refresh, paging, filter and click actions to
 * the presenter.
 */
public class VideoLessonsFragment extends BaseFilterChangeFragment implements VideoLessonsMvpView {
    /**
     * Recreated by setUp with each new view and null until the first view exists, hence the null
     * checks in the event handlers.
     */
    private VideoLessonsAdapter lessonsAdapter;
    /**
     * Set when the options menu is inflated and null before then; getFilterMenuItem hands it out
     * as is.
     */
    private MenuItem filterMenuItem;

    @Inject
    VideoLessonsMvpPresenter<VideoLessonsMvpView> presenter;

    @BindView(R.id.video_lessons_list)
    RecyclerView lessonsRecyclerView;
    @BindView(R.id.base_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.base_empty_view)
    TextView emptyView;
    @BindView(R.id.video_lessons_container)
    RelativeLayout videoLessonsContainer;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onAttach(Context context) {
        // Injection must come first: presenter stays null until the injector fills it, and
        // presenter.onAttach is called right after.
        AndroidSupportInjection.inject(this);
        presenter.onAttach(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this the options menu callbacks below are not called, so no filter action
        // appears.
        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.fragment_video_lessons, container, false);
        setUnbinder(ButterKnife.bind(this, view));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Registered only while resumed; likes and views made on the details screen arrive as
        // sticky events on the next resume.
        EventBus.getDefault().register(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * MAIN_ORDERED delivers on the main thread and queues the call even when the event is posted
     * from it, so the adapter is only touched from the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onLessonLikeEvent(LessonLikeEvent lessonLikeEvent) {
        if (lessonsAdapter != null) {
            lessonsAdapter.updateItem(lessonLikeEvent);
        }
        // Removed after handling, so the same sticky event is not delivered again on the next
        // resume; it is removed even when there is no adapter to update.
        EventBus.getDefault().removeStickyEvent(lessonLikeEvent);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onLessonViewedEvent(LessonViewEvent lessonViewEvent) {
        if (lessonsAdapter != null) {
            lessonsAdapter.updateItem(lessonViewEvent);
        }
        EventBus.getDefault().removeStickyEvent(lessonViewEvent);
    }

    private void setUp(Bundle savedInstanceState) {
        // The layout id given is the row the adapter shows at the list end while a page loads.
        lessonsAdapter = new VideoLessonsAdapter(getContext(), R.layout.base_progress_load_more, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        lessonsRecyclerView.setAdapter(lessonsAdapter);
        lessonsRecyclerView.setLayoutManager(linearLayoutManager);
        lessonsRecyclerView.addItemDecoration(new VerticalSpaceItemDecorator(getResources()
                .getInteger(R.integer.list_item_bottom_margin)));
        // onScrollStateChanged fires when scrolling starts, settles or stops, not on every moved
        // pixel, so the end check runs only a few times per gesture.
        lessonsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging starts only when the list is at its end and the presenter allows another
                // page, so a page in flight is not requested twice.
                if (ViewUtils.scrolledRecyclerViewToEnd(recyclerView) && presenter.getCanLoadNextPage()) {
                    lessonsAdapter.startLoadMore();
                    // Scrolls to the loading row so it is visible while the page loads.
                    lessonsRecyclerView.scrollToPosition(lessonsAdapter.getItemCount() - 1);
                    presenter.fetchNextLessonsPage();
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshLoad();
            }
        });

        // Every new view asks the presenter for the first page again.
        presenter.fetchFirstLessonsPage();
    }

    private void onRefreshLoad() {
        // The swipe spinner is dismissed at once; the presenter shows its own loading view.
        swipeRefreshLayout.setRefreshing(false);
        presenter.onRefreshLoad();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.lessons_list_menu, menu);
        filterMenuItem = menu.findItem(R.id.sort_action);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The filter tap goes to the presenter; the result of super is returned even for this
        // item, so the tap is not reported as consumed here.
        if (id == R.id.sort_action) {
            presenter.onShowFilterClicked();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDetach() {
        // Detached before the base detach, matching the attach order in onAttach.
        presenter.onDetach();
        super.onDetach();
    }

    @Override
    public void showLessons(List<VideoLessonItem> lessonItemList) {
        // Closes a load-more row started by the scroll listener before the new list is set.
        if (!lessonsAdapter.isBottomLoadingHidden()) {
            lessonsAdapter.stopLoadMore();
        }
        lessonsAdapter.setData(lessonItemList);
    }

    /**
     * Takes a string resource id; the overload below takes ready text.
     */
    @Override
    public void onEmptyData(int message) {
        showEmptyView();
        emptyView.setText(getString(message));
    }

    private void showEmptyView() {
        // The visibility checks here and in the methods below skip calls that would not change
        // anything.
        if (emptyView.getVisibility() != View.VISIBLE) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEmptyData(String message) {
        showEmptyView();
        emptyView.setText(message);
    }

    @Override
    public void hideEmptyView() {
        if (emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLessonsView() {
        if (lessonsRecyclerView.getVisibility() != View.VISIBLE) {
            lessonsRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLessonsView() {
        if (lessonsRecyclerView.getVisibility() == View.VISIBLE) {
            lessonsRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLessonClicked(VideoLessonItem lessonItem) {
        VideoLessonDetailsActivity.startActivity(getContext(), lessonItem);
    }

    @Override
    public void showFiltersDialog() {
        // A new filter popup is built on each request, seeded with the presenter's current params,
        // and its choices go straight to the presenter's listener.
        LessonFilterView lessonFilterView = new LessonFilterView(getContext(),
                presenter.getCurrentLessonsParams());
        lessonFilterView.setOnCheckFilterListener(presenter.getLessonFilterListener());

        // The container only serves as the window anchor; Gravity.CENTER with zero offsets centres
        // the popup in the window.
        lessonFilterView.getPopupWindow().showAtLocation(videoLessonsContainer, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showLoading() {
        if (progressBar.getVisibility() != View.VISIBLE) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public MenuItem getFilterMenuItem() {
        return filterMenuItem;
    }

}
