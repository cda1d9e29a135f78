package com.welrivia.crm.mvp.view;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.network.events.TicketDetailsResponse;
import com.welrivia.crm.mvp.model.network.events.TicketItemResponse;
import com.welrivia.crm.mvp.presenter.EventDetailsMvpPresenter;
import com.welrivia.crm.mvp.view.base.activity.BaseDaggerActivity;
import com.welrivia.crm.mvp.view.fragment.events.IEventDetailsView;
import com.welrivia.crm.mvp.view.fragment.events.RegisterTicketFragment;
import com.welrivia.crm.mvp.view.fragment.events.TicketDetailsFragment;
import com.welrivia.crm.utils.Constants;

import javax.inject.Inject;

/**
 * One event from the events list (the "event_item" extra). The presenter asks whether the user
 * already has a ticket for it: then the ticket is shown, otherwise the registration form. A
 * successful registration asks again, which brings up the new ticket.
 */
public class EventDetailsActivity extends BaseDaggerActivity implements IEventDetailsView {

    @Inject
    EventDetailsMvpPresenter<IEventDetailsView> presenter;

    Toolbar toolbar;
    ProgressBar progressBar;
    TextView emptyView;
    View containerView;

    private TicketItemResponse event;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_details);
        toolbar = findViewById(R.id.base_toolbar);
        progressBar = findViewById(R.id.base_progress_bar);
        emptyView = findViewById(R.id.base_empty_view);
        containerView = findViewById(R.id.event_details_container);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The shown fragment replaces this with its own title.
        setToolbarTitle(R.string.events_title);

        // Attached before the presenter is asked below, so its answer finds a view.
        presenter.onAttach(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // event stays null when there are no extras; showEventScreen then reports no data.
            event = bundle.getParcelable(Constants.EVENT_ITEM);
        }
        // After recreation the fragment manager restores the ticket or registration screen; only
        // when none was shown yet is the presenter asked.
        if (getSupportFragmentManager().findFragmentById(R.id.event_details_container) == null) {
            showEventScreen();
        }
    }

    private void showEventScreen() {
        // An event without an id cannot be looked up, so the presenter shows its no-data state
        // instead.
        if (event != null && event.getId() != null) {
            presenter.showIfExistTicket(event.getId());
        } else {
            presenter.onNoData();
        }
    }

    @Override
    public void showTicketScreen(TicketDetailsResponse ticketDetails) {
        // event is not saved with the state but is read again from the intent in onCreate, so it
        // is set here after recreation too.
        showFragment(TicketDetailsFragment.newInstance(event, ticketDetails));
    }

    @Override
    public void showRegisterTicketScreen() {
        showFragment(RegisterTicketFragment.newInstance(event));
    }

    @Override
    public void onSuccessRegister() {
        // Loads the ticket just registered, which replaces the registration form.
        showEventScreen();
    }

    private void showFragment(Fragment fragment) {
        // The container may have been hidden by hideContentView while loading, so it is shown
        // before the fragment goes in.
        showContentView();
        // The answer comes asynchronously, possibly after the state was saved; losing this
        // transaction then only means the screen is asked for again on recreation.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.event_details_container, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showContentView() {
        containerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideContentView() {
        containerView.setVisibility(View.GONE);
    }

    @Override
    public void onEmptyData(@StringRes int resId) {
        // The resource is resolved here, so both overloads set the same empty view.
        onEmptyData(getString(resId));
    }

    @Override
    public void onEmptyData(String message) {
        emptyView.setText(message);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Detached first, so no answer of a running request reaches a destroyed screen.
        presenter.onDetach();
        super.onDestroy();
    }
}
