/*
 * Shows meet reports in a RecyclerView through a load-more base adapter that also supplies a
 * bottom row. onCreateViewHolder inflates meet_rep_item for TYPE_REPORT and lets the base class
 * build every other type. onBindViewHolder fills a ReportViewHolder from the report at that
 * position and passes other holders to the base class. Each report holder remembers the report it
 * shows and is the click listener of its own details button, so a click forwards that report to
 * the IMeetReportsView. removeReport drops one report by id and refreshes the whole list.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports;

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
import com.welrivia.crm.mvp.model.network.meet_reports.listing.MeetReportResponse;
import com.welrivia.crm.mvp.view.recycler_view.BaseLoadMoreAdapter;
import com.welrivia.crm.utils.DateUtils;

import java.util.List;

public class MeetReportsAdapter extends BaseLoadMoreAdapter<MeetReportResponse>{

    public static final String TAG = MeetReportsAdapter.class.getSimpleName();
    /**
     * View type that getCustomItemViewType gives every data row. onCreateViewHolder checks for it
     * to build a ReportViewHolder.
     */
    private static final int TYPE_REPORT = 200;
    /**
     * Receives clicks on the details button. It may be null, and then clicks are ignored.
     */
    private IMeetReportsView reportsMvpView;

    /**
     * Starts with the given reports and hands the context and bottom layout to the base adapter.
     */
    public MeetReportsAdapter(@NonNull Context context, List<MeetReportResponse> data, @LayoutRes int bottomViewLayoutRes, IMeetReportsView reportsMvpView) {
        super(context, data, bottomViewLayoutRes);
        this.reportsMvpView = reportsMvpView;
    }

    /**
     * Same as the constructor above, but leaves the initial data to the base adapter.
     */
    public MeetReportsAdapter(@NonNull Context context, @LayoutRes int bottomViewLayoutRes, IMeetReportsView reportsMvpView) {
        super(context, bottomViewLayoutRes);
        this.reportsMvpView = reportsMvpView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_REPORT) {

            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because RecyclerView attaches the row itself; parent only
            // supplies the layout params.
            View view = layoutInflater.inflate(R.layout.meet_rep_item, parent, false);

            return new ReportViewHolder(view);
        }
        // Any other view type, such as the base adapter's own rows, is created by the base class.
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Wraps the view that the base adapter gives for its bottom row.
     */
    @NonNull
    @Override
    protected RecyclerView.ViewHolder getBottomViewHolder(View view) {
        return new BottomViewHolder(view);
    }

    /**
     * The holder gets its report before its click listener is set, so a click on a reused holder
     * reports the item it shows now.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof  ReportViewHolder) {
            ReportViewHolder reportViewHolder = ((ReportViewHolder) holder);
            final Context context = reportViewHolder.itemView.getContext();
            final MeetReportResponse reportResponse = getDataList().get(position);

            reportViewHolder.setReportResponse(reportResponse);
            reportViewHolder.detailsBtn.setOnClickListener(reportViewHolder);

            reportViewHolder.ownerName.setText(reportResponse.getOwner().getFullname());
            reportViewHolder.typeName.setText(reportResponse.getMeetType().getName());

            // The circle shows the first two characters of the owner's name, so "Anna" gives "An".
            // A name that is one character long or null throws inside substring; the exception is
            // logged and the circle is set to null text.
            String circleText = null;
            try {
                circleText = reportResponse.getOwner().getFullname().substring(0, 2);
            } catch (Throwable e) {
                Log.e(TAG, "onBindViewHolder: ", e);
            }
            reportViewHolder.circleText.setText(circleText);
            int weeksAmount = DateUtils.getWeekOfYear(reportResponse.getDate(), getContext());
            // Shows the week of year with a fixed suffix, for example 3 gives "3 нед.".
            reportViewHolder.weeks.setText(String.format("%d нед.", weeksAmount));
            reportViewHolder.date.setText(reportResponse.getDate());


            Log.d(TAG, "onBindViewHolder: " + reportResponse.getStatus());
            // Chooses the indicator, status line and button text for each status. A status with no
            // case here leaves those views as they were.
            switch (reportResponse.getReportStatus()){
                case IN_PROGRESS:
                    // An in-progress report that cannot be submitted shows the "cannot submit"
                    // status. One that can be submitted hides the status line and shows the
                    // indicator instead.
                    if(!reportResponse.getCanSubmit()) {
                        reportViewHolder.newReportIndicator.setVisibility(View.GONE);
                        reportViewHolder.statusGroup.setVisibility(View.VISIBLE);
                        reportViewHolder.status.setText(context.getString(R.string.report_item_cannot_submit));
                    } else {
                        reportViewHolder.newReportIndicator.setVisibility(View.VISIBLE);
                        reportViewHolder.statusGroup.setVisibility(View.INVISIBLE);
                    }
                    reportViewHolder.detailsBtn.setText(getContext().getString(R.string.report_item_unsubmitted_more_btn));
                    break;
                // INVISIBLE hides the status group but keeps its space in the layout, unlike GONE.
                case SUBMITTED:
                    reportViewHolder.detailsBtn.setText(getContext().getString(R.string.report_item_submitted_more_btn));
                    reportViewHolder.statusGroup.setVisibility(View.INVISIBLE);
                    reportViewHolder.newReportIndicator.setVisibility(View.GONE);
                    break;
                // Expired reports show the expired status and use the same button text as
                // submitted ones.
                case EXPIRED:
                    reportViewHolder.newReportIndicator.setVisibility(View.GONE);
                    reportViewHolder.statusGroup.setVisibility(View.VISIBLE);
                    reportViewHolder.status.setText(context.getString(R.string.report_item_expired));
                    reportViewHolder.detailsBtn.setText(getContext().getString(R.string.report_item_submitted_more_btn));
                    break;
            }
            reportViewHolder.newReportIndicator.setVisibility(View.GONE);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Removes the first report whose id equals reportId; a null reportId matches nothing.
     * Returning right after the removal stops the for-each loop from stepping on through a list it
     * just changed, which would throw ConcurrentModificationException for a standard list.
     * notifyDataSetChanged rebinds every row.
     */
    public void removeReport(Integer reportId) {
        for (MeetReportResponse localDto : getDataList()) {
            if (localDto.getId().equals(reportId)) {
                getDataList().remove(localDto);
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Every position the base adapter asks about is treated as a report row.
     */
    @Override
    protected int getCustomItemViewType(int position) {
        return TYPE_REPORT;
    }

    /**
     * Holds the views of one report row and the report last bound to it. It is an inner class so
     * that onClick can reach the adapter's reportsMvpView.
     */
    class ReportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        View itemView;

        @BindView(R.id.rep_full_name)
        TextView ownerName;
        @BindView(R.id.rep_meet_type_title)
        TextView typeName;
        @BindView(R.id.rep_weeks)
        TextView weeks;
        @BindView(R.id.rep_circle_tv)
        TextView circleText;
        @BindView(R.id.rep_status)
        TextView status;
        @BindView(R.id.status_group)
        Group statusGroup;
        @BindView(R.id.date_text)
        TextView date;
        @BindView(R.id.small_red_indicator)
        View newReportIndicator;
        @BindView(R.id.rep_details_btn)
        Button detailsBtn;

        private MeetReportResponse reportResponse;

        public ReportViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills the @BindView fields by looking each id up in itemView. A missing view fails
            // here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Forwards the report set by the last bind; this is null until the first bind.
         */
        @Override
        public void onClick(View v) {
            if (reportsMvpView != null)
                reportsMvpView.onReportClicked(reportResponse);
        }

        public MeetReportResponse getReportResponse() {
            return reportResponse;
        }

        public void setReportResponse(MeetReportResponse reportResponse) {
            this.reportResponse = reportResponse;
        }
    }
}
