/*
 * Shows church report items as rows in a list built on BaseLoadMoreAdapter. The base class owns
 * the data list and the other row types, and this class adds only the report row, whose type is
 * TYPE_REPORT. Binding fills the pastor name, church title, a two-letter preview of that title,
 * the week number and the date. It then sets the status group and the details button text from the
 * report status. Tapping the details button passes the row's report to
 * IChurchReportsView.onReportClicked, and removeReport drops an item by its id.
 */
package com.welrivia.crm.mvp.view.fragment.church_reports;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.network.church_reports.listing.ChurchReportItemResponse;
import com.welrivia.crm.mvp.view.recycler_view.BaseLoadMoreAdapter;
import com.welrivia.crm.utils.DateUtils;

import java.util.List;

public class ChurchReportsAdapter extends BaseLoadMoreAdapter<ChurchReportItemResponse> {

    public static final String TAG = "ChurchReportsAdapter";
    /**
     * getCustomItemViewType returns this for every position; any other view type is built by the
     * base class.
     */
    private static final int TYPE_REPORT = 300;

    /**
     * May be null, in which case taps on the details button do nothing.
     */
    private IChurchReportsView reportsMvpView;

    /**
     * Starts with the given list; the other constructor leaves the list to the base class.
     */
    public ChurchReportsAdapter(@NonNull Context context,
                                List<ChurchReportItemResponse> dataList,
                                @LayoutRes int emptyView,
                                IChurchReportsView reportsMvpView) {
        super(context, dataList, emptyView);
        this.reportsMvpView = reportsMvpView;
    }

    public ChurchReportsAdapter(@NonNull Context context,
                                @LayoutRes int emptyView,
                                IChurchReportsView reportsMvpView) {
        super(context, emptyView);
        this.reportsMvpView = reportsMvpView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_REPORT) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.church_rep_item, parent, false);
            return new ChurchReportViewHolder(view);
        }
        // Types other than TYPE_REPORT, such as the bottom row, are created by the base class.
        return super.onCreateViewHolder(parent, viewType);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder getBottomViewHolder(View view) {
        // Rows created through this hook use BottomViewHolder.
        return new BottomViewHolder(view);
    }

    @Override
    protected int getCustomItemViewType(int position) {
        return TYPE_REPORT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of other types go to the base binding.
        if (holder instanceof ChurchReportViewHolder) {
            final ChurchReportViewHolder reportHolder = (ChurchReportViewHolder) holder;
            final Context context = holder.itemView.getContext();
            // The position indexes the data list directly, so it must be a data row position.
            final ChurchReportItemResponse currentReport = getDataList().get(position);
            // The report is stored on the holder so that its onClick can pass the report on.
            reportHolder.setReportResponse(currentReport);
            // The holder itself is the click listener, and it reads the report stored just above.
            reportHolder.detailsBtn.setOnClickListener(reportHolder);
            reportHolder.pastorName.setText(currentReport.getPastor().getFullname());
            reportHolder.cityName.setText(currentReport.getChurch().getTitle());

            String cityPreview;
            // Takes the first two characters, so a title of "Kyiv" gives "Ky"; a one-character or
            // null title throws, the error is logged, and setText(null) leaves the preview empty.
            try {
                cityPreview = currentReport.getChurch().getTitle().substring(0, 2);
            } catch (Throwable t) {
                Log.e(TAG, "onBindViewHolder: ", t);
                cityPreview = null;
            }
            reportHolder.cityPreview.setText(cityPreview);
            // Week of year of the report date, shown with a short "weeks" suffix.
            int reportsWeeksAmount = DateUtils.getWeekOfYear(currentReport.getDate(), getContext());
            reportHolder.weeks.setText(String.format("%d нед.", reportsWeeksAmount));
            reportHolder.date.setText(currentReport.getDate());

            // Only the three listed statuses change the row; any other value leaves the status
            // group, status text and button text as a reused holder last set them.
            switch (currentReport.getReportStatus()) {
                case IN_PROGRESS:
                    // An in-progress report that cannot be submitted shows the status group with
                    // the cannot-submit text; one that can be submitted shows the indicator and
                    // hides the status group instead.
                    if (!currentReport.getCanSubmit()) {
                        reportHolder.newReportIndicator.setVisibility(View.GONE);
                        reportHolder.statusGroup.setVisibility(View.VISIBLE);
                        reportHolder.status.setText(context.getString(R.string.report_item_cannot_submit));
                    } else {
                        reportHolder.newReportIndicator.setVisibility(View.VISIBLE);
                        reportHolder.statusGroup.setVisibility(View.INVISIBLE);
                    }
                    reportHolder.detailsBtn.setText(getContext().getString(R.string.report_item_unsubmitted_more_btn));
                    break;
                case SUBMITTED:
                    reportHolder.detailsBtn.setText(getContext().getString(R.string.report_item_submitted_more_btn));
                    // INVISIBLE keeps the status group's space in the layout, unlike GONE.
                    reportHolder.statusGroup.setVisibility(View.INVISIBLE);
                    reportHolder.newReportIndicator.setVisibility(View.GONE);
                    break;
                case EXPIRED:
                    // An expired report shows the expired status, and its button uses the same
                    // text as a submitted report.
                    reportHolder.newReportIndicator.setVisibility(View.GONE);
                    reportHolder.statusGroup.setVisibility(View.VISIBLE);
                    reportHolder.status.setText(context.getString(R.string.report_item_expired));
                    reportHolder.detailsBtn.setText(getContext().getString(R.string.report_item_submitted_more_btn));

                    break;
            }
            reportHolder.newReportIndicator.setVisibility(View.GONE);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Removes only the first item whose id equals reportId and does nothing if no item matches;
     * returning right after removal means the loop never continues over the changed list.
     */
    public void removeReport(Integer reportId) {
        for (ChurchReportItemResponse report : getDataList()) {
            if (report.getId().equals(reportId)) {
                getDataList().remove(report);
                // Redraws every row rather than just the removed position.
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * A non-static inner class, so onClick can reach the adapter's reportsMvpView.
     */
    class ChurchReportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.rep_full_name)
        TextView pastorName;

        @BindView(R.id.rep_church_title)
        TextView cityName;

        @BindView(R.id.rep_weeks)
        TextView weeks;

        @BindView(R.id.rep_city_preview)
        TextView cityPreview;

        @BindView(R.id.rep_status)
        TextView status;

        @BindView(R.id.status_group)
        Group statusGroup;

        @BindView(R.id.date_text)
        TextView date;

        @BindView(R.id.rep_details_btn)
        Button detailsBtn;

        @BindView(R.id.small_red_indicator)
        View newReportIndicator;

        /**
         * Shadows RecyclerView.ViewHolder.itemView and holds the same view.
         */
        View itemView;

        private ChurchReportItemResponse reportResponse;

        public ChurchReportViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;

            // Fills the @BindView fields through
            // ChurchReportsAdapter$ChurchReportViewHolder_ViewBinding, which throws if the row
            // lacks any bound id.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {
            // Sends the report stored by the last bind, so a recycled holder reports its current
            // row.
            if (reportsMvpView != null) reportsMvpView.onReportClicked(reportResponse);
        }

        public ChurchReportItemResponse getReportResponse() {
            return reportResponse;
        }

        public void setReportResponse(ChurchReportItemResponse reportResponse) {
            this.reportResponse = reportResponse;
        }
    }
}
