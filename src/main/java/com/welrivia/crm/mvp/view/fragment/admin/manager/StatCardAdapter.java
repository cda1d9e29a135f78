/*
 * Shows a list of ManagerMeetingStats in a RecyclerView as cards, one card per element of the list
 * kept by BaseAdapter. onCreateViewHolder inflates the card layout and wraps it in a CardHolder,
 * whose constructor binds its ten TextViews through ButterKnife. onBindViewHolder then reads the
 * element at the given position and writes each figure as text. Only the end-of-period attendance
 * gets extra formatting: addGrowing appends the change over the period as a coloured arrow and
 * number.
 */
package com.welrivia.crm.mvp.view.fragment.admin.manager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.common.ManagerMeetingStats;
import com.welrivia.crm.mvp.view.recycler_view.BaseAdapter;

public class StatCardAdapter extends BaseAdapter<ManagerMeetingStats> {

    public StatCardAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the layout's own size parameters apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.manager_meeting_stats_item, parent, false);
        return new CardHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only CardHolder instances.
        CardHolder cardHolder = (CardHolder) holder;
        // position comes from RecyclerView and must lie within the current data list.
        ManagerMeetingStats stats = getDataList().get(position);

        // String.valueOf turns each value into text; a number given straight to setText would be
        // taken as a string resource id.
        cardHolder.meeting_type_title.setText(String.valueOf(stats.getMeetingType()));
        cardHolder.people_sum_on_start_period_value.setText(String.valueOf(stats.getPeopleSumOnStartPeriod()));
        cardHolder.people_sum_on_end_period.setText(String.valueOf(stats.getPeopleSumOnEndPeriod()));
        cardHolder.attends_on_start_period.setText(String.valueOf(stats.getAttendsOnStartPeriod()));
        // getGrowing() and its attends value must not be null here. For example, an end attendance
        // of 12 with a growing of 5 gives "12 (↑ 5)", with the bracketed part in green.
        cardHolder.attends_on_end_period.setText(addGrowing(String.valueOf(stats.getAttendsOnEndPeriod()), stats.getGrowing().getAttends()));
        cardHolder.new_people_count_for_period.setText(String.valueOf(stats.getNewPeopleCountForPeriod()));
        cardHolder.repented_count_for_period.setText(String.valueOf(stats.getRepentedCountForPeriod()));
        cardHolder.guests_count_for_period.setText(String.valueOf(stats.getGuestsCountForPeriod()));
        cardHolder.percent_attends_on_edges.setText(String.valueOf(stats.getPercentAttendsOnEdges()));
        cardHolder.meeting_reports_count_value.setText(String.valueOf(stats.getMeetingReportsCount()));

    }


    class CardHolder extends BaseViewHolder {

        @BindView(R.id.meeting_type_title)
        TextView meeting_type_title;
        @BindView(R.id.people_sum_on_start_period_value)
        TextView people_sum_on_start_period_value;
        @BindView(R.id.people_sum_on_end_period_value)
        TextView people_sum_on_end_period;
        @BindView(R.id.attends_on_start_period_value)
        TextView attends_on_start_period;
        @BindView(R.id.attends_on_end_period_value)
        TextView attends_on_end_period;
        @BindView(R.id.new_people_count_for_period_value)
        TextView new_people_count_for_period;
        @BindView(R.id.repented_count_for_period_value)
        TextView repented_count_for_period;
        @BindView(R.id.guests_count_for_period_value)
        TextView guests_count_for_period;
        @BindView(R.id.percent_attends_on_edges_value)
        TextView percent_attends_on_edges;
        @BindView(R.id.meeting_reports_count_value)
        TextView meeting_reports_count_value;


        /**
         * Binding in the constructor fills the fields once per holder, so a recycled holder reuses
         * the same views.
         */
        public CardHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds the end-period value followed by the change in brackets. Sign is shown by arrow and
     * colour, so the number is always printed as its absolute value. Example: value "12", growing -3
     * gives "12 (↓ 3)" in red; growing 0 gives "12 ( 0)" in grey with no arrow.
     */
    private Spanned addGrowing(String value, Integer growing) {
        // Zero is tested first so it gets grey and no arrow; otherwise the sign picks green or
        // red.
        String color = growing == 0 ? "#78909C" : growing > 0 ? "#00C853" : "#FF1744";
        String arrow = growing == 0 ? "" : growing > 0 ? "↑" : "↓";
        String html = String.format("%s (%s)", value,
                String.format("<font color='%s'>%s %d</font>", color, arrow, Math.abs(growing)));

        return Html.fromHtml(html);
    }


}
