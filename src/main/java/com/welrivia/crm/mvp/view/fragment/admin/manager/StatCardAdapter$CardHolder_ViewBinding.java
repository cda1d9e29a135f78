/*
 * Connects a StatCardAdapter.CardHolder to the views of one inflated stats card. The constructor
 * looks up each of the ten TextViews by id in the source view and stores it in the matching holder
 * field, and unbind later sets those same fields back to null. ButterKnife.bind in the holder's
 * constructor reaches this class by its name, so construction happens once per holder, before any
 * onBindViewHolder call reads the fields.
 */
package com.welrivia.crm.mvp.view.fragment.admin.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrivia.crm.R;

public class StatCardAdapter$CardHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are being filled. unbind sets it to null, which is how a second unbind
     * is detected.
     */
    private StatCardAdapter.CardHolder target;

    @UiThread
    public StatCardAdapter$CardHolder_ViewBinding(StatCardAdapter.CardHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from the card
        // layout or the view is not a TextView, so a layout mismatch shows up when the holder is
        // created rather than when it is bound.
        target.meeting_type_title = Utils.findRequiredViewAsType(source, R.id.meeting_type_title, "field 'meeting_type_title'", TextView.class);
        target.people_sum_on_start_period_value = Utils.findRequiredViewAsType(source, R.id.people_sum_on_start_period_value, "field 'people_sum_on_start_period_value'", TextView.class);
        target.people_sum_on_end_period = Utils.findRequiredViewAsType(source, R.id.people_sum_on_end_period_value, "field 'people_sum_on_end_period'", TextView.class);
        target.attends_on_start_period = Utils.findRequiredViewAsType(source, R.id.attends_on_start_period_value, "field 'attends_on_start_period'", TextView.class);
        target.attends_on_end_period = Utils.findRequiredViewAsType(source, R.id.attends_on_end_period_value, "field 'attends_on_end_period'", TextView.class);
        target.new_people_count_for_period = Utils.findRequiredViewAsType(source, R.id.new_people_count_for_period_value, "field 'new_people_count_for_period'", TextView.class);
        target.repented_count_for_period = Utils.findRequiredViewAsType(source, R.id.repented_count_for_period_value, "field 'repented_count_for_period'", TextView.class);
        target.guests_count_for_period = Utils.findRequiredViewAsType(source, R.id.guests_count_for_period_value, "field 'guests_count_for_period'", TextView.class);
        target.percent_attends_on_edges = Utils.findRequiredViewAsType(source, R.id.percent_attends_on_edges_value, "field 'percent_attends_on_edges'", TextView.class);
        target.meeting_reports_count_value = Utils.findRequiredViewAsType(source, R.id.meeting_reports_count_value, "field 'meeting_reports_count_value'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatCardAdapter.CardHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meeting_type_title = null;
        target.people_sum_on_start_period_value = null;
        target.people_sum_on_end_period = null;
        target.attends_on_start_period = null;
        target.attends_on_end_period = null;
        target.new_people_count_for_period = null;
        target.repented_count_for_period = null;
        target.guests_count_for_period = null;
        target.percent_attends_on_edges = null;
        target.meeting_reports_count_value = null;
    }
}
