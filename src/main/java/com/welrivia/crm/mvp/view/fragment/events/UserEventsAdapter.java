/*
 * Shows a list of TicketItemResponse items as rows with a title and a "start - end" date range,
 * and opens EventDetailsActivity for the tapped row. Rows are inflated from user_event_item.
 * onBindViewHolder fills the views and stores the item on the holder, and the holder's click
 * handler packs that stored item into a Bundle. The data list is inherited from BaseAdapter and
 * read through getDataList(), so each adapter position indexes straight into it.
 */
package com.welrivia.crm.mvp.view.fragment.events;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.network.events.TicketItemResponse;
import com.welrivia.crm.mvp.view.EventDetailsActivity;
import com.welrivia.crm.mvp.view.base.activity.BaseActivity;
import com.welrivia.crm.mvp.view.recycler_view.BaseAdapter;

public class UserEventsAdapter extends BaseAdapter<TicketItemResponse> {

    public UserEventsAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Attaching it here
        // would give the view a parent before RecyclerView adds it.
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_event_item, parent, false);

        return new EventViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EventViewHolder viewHolder = (EventViewHolder) holder;

        final TicketItemResponse event = getDataList().get(position);
        viewHolder.itemView.setOnClickListener(viewHolder);
        viewHolder.title.setText(event.getTitle());
        // For a start of "10:00" and an end of "12:00" this shows "10:00 - 12:00". It throws
        // NullPointerException if either date is null.
        viewHolder.timePeriod.setText(event.getStartDate().concat(" - ").concat(event.getEndDate()));
        // The holder keeps the bound item because onClick receives only the clicked View, not the
        // adapter position.
        viewHolder.setUserEvent(event);

        holder.itemView.setOnClickListener(viewHolder);
    }

    class EventViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.event_title) TextView title;
        @BindView(R.id.event_time_period_tv) TextView timePeriod;

        private TicketItemResponse userEvent;
        /**
         * Holds the same reference that the superclass constructor stores, assigned just below.
         */
        View itemView;

        public EventViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            // The receiving activity gets the item under the key "event_item". userEvent is
            // whatever the last bind stored, or null if this holder was never bound.
            bundle.putParcelable("event_item", userEvent);

            BaseActivity.startActivity(v.getContext(), EventDetailsActivity.class, bundle);
        }

        public TicketItemResponse getUserEvent() {
            return userEvent;
        }

        public void setUserEvent(TicketItemResponse userEvent) {
            this.userEvent = userEvent;
        }


    }

}
