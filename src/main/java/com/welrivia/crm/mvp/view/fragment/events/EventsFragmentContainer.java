/*
 * Displays the user's events as a vertical RecyclerView screen. Dagger injects the events use case
 * in onAttach, ButterKnife binds the views in onCreateView, and onViewCreated sets up the list and
 * starts one load. The load runs on the io scheduler and delivers on the main thread. There it
 * switches the base class's loading, empty and error states and hands the items to the adapter.
 * The subscription is kept in a field so onDestroyView can dispose it, and a response that arrives
 * after that no longer reaches the callbacks.
 */
package com.welrivia.crm.mvp.view.fragment.events;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.EventsUseCase;
import com.welrivia.crm.mvp.model.network.events.TicketListResponse;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.base.fragment.BaseBackHandledLoadingFragment;
import com.welrivia.crm.mvp.view.recycler_view.VerticalSpaceItemDecorator;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class EventsFragmentContainer extends BaseBackHandledLoadingFragment {

    @BindView(R.id.base_progress_bar) ProgressBar progressBar;
    @BindView(R.id.base_empty_view) TextView emptyView;
    @BindView(R.id.events_rv) RecyclerView eventsRecyclerView;
    /**
     * Created in onViewCreated before showEvents runs, because the success callback writes to it.
     */
    private UserEventsAdapter adapter;
    /**
     * Set during onAttach by the members injector; showEvents dereferences it, so injection must
     * happen before the view is created.
     */
    @Inject EventsUseCase eventsUseCase;
    /**
     * Holds the one running events load; each showEvents call replaces it, and onDestroyView
     * clears it.
     */
    private Disposable eventsDisposable;


    public static EventsFragmentContainer newInstance() {
        return new EventsFragmentContainer();
    }

    @Override public void onAttach(Context context) {
        // Injection runs before super.onAttach, so eventsUseCase is set before any later lifecycle
        // callback can use it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // With null as the parent, the root's XML layout params are not resolved against the
        // container; the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_events, null, false);
        // Binds the @BindView fields before onViewCreated touches them; the returned Unbinder is
        // stored through setUnbinder.
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setToolbarTitle(R.string.events_title);

        eventsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row spacing is read from an integer resource, so it can change per configuration without
        // code edits.
        eventsRecyclerView.addItemDecoration(new VerticalSpaceItemDecorator(getResources().getInteger
                (R.integer.event_item_bottom_margin)));
        adapter = new UserEventsAdapter(getContext());
        eventsRecyclerView.setAdapter(adapter);
        // Called last so the layout manager, decoration and adapter are all in place before any
        // result can arrive.
        showEvents();
    }

    /**
     * Shows the progress view, then fetches all events on the io scheduler and handles the result
     * on the main thread, because both callbacks touch views.
     */
    private void showEvents() {
        showLoading();
        eventsDisposable = eventsUseCase.getAllEvents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TicketListResponse>() {
                    @Override public void accept(TicketListResponse ticketListResponse) throws Exception {
                        hideLoading();
                        // A null response and an empty item list both show the no-data message,
                        // and an empty list leaves the adapter's earlier data unchanged.
                        if (ticketListResponse == null || ticketListResponse.getItems().isEmpty()){
                            onEmptyData(R.string.common_no_data);
                        } else {
                            hideEmptyView();
                            adapter.setData(ticketListResponse.getItems());
                        }

                        // Checked after the data is applied, so when the device is offline the
                        // received items still display and the offline message is added on top.
                        if (!isNetworkConnected()) {
                            onError(R.string.data_is_offline);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        // Every failure is shown the same way as an empty result, with no error
                        // detail.
                        onEmptyData(R.string.common_no_data);
                    }
                });
    }

    @Override public void onDestroyView() {
        if (eventsDisposable != null) {
            eventsDisposable.dispose();
            // Nulled after disposing, so a repeated onDestroyView skips the dispose.
            eventsDisposable = null;
        }
        super.onDestroyView();
    }

    @Override protected View getEmptyView() {
        return emptyView;
    }

    @Override protected View getContentView() {
        return null;
    }

    @Override protected View getProgressView() {
        return progressBar;
    }

    @Override public boolean onBackPressed() {
        return false;
    }

    @Override protected int getMenuItem() {
        // Drawer identifier of the events item.
        return MainActivity.EVENTS_ID;
    }
}
