/*
 * Binds the admin statistics table by turning column headers, row headers and cells into Android
 * views for the TableView library, which calls these create and bind methods. The
 * get...ItemViewType methods first choose a view type from the model's class, and for headers from
 * whether the title is empty. The matching layout is then inflated once per holder and filled on
 * each bind. The three meeting kinds of column header share one layout that is recoloured per
 * kind. Common and meeting headers both extend a sorting holder that turns taps into sortColumn
 * calls and swaps its arrow icon when a new sort state is reported.
 */
package com.welrivia.crm.mvp.view.fragment.admin.table;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evrencoskun.tableview.ITableView;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractSorterViewHolder;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.sort.SortState;
import com.welrivia.crm.R;
import com.welrivia.crm.utils.StringUtils;
import com.welrivia.crm.view.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameters fix what the getItem calls return: ColumnHeader for column headers,
 * RowHeader for rows and Cell for cells, so every model supplied must be one of these classes or a
 * subclass.
 */
public class StatsTableAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {

    /**
     * Used to inflate every layout, to resolve strings and colours, and as the Glide request
     * context; it is the same context passed to the base adapter.
     */
    private Context context;
    /**
     * Column header view types; each value picks a branch in both onCreateColumnHeaderViewHolder
     * and onBindColumnHeaderViewHolder, so a new type needs handling in both.
     */
    private static final int COMMON_COLUMN = 1;
    private static final int HOME_COLUMN = 2;
    private static final int MARATHON_COLUMN = 3;
    private static final int SERVING_COLUMN = 4;
    private static final int EMPTY_COLUMN = 5;
    /**
     * Cell view types returned by getCellItemViewType and matched in the cell create and bind
     * methods.
     */
    private static final int COMMON_CELL = 10;
    private static final int IMAGE_CELL = 11;
    private static final int GROWING_CELL = 12;

    public StatsTableAdapter(final Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        if(viewType==COMMON_CELL) {
            View layout = LayoutInflater.from(context).inflate(R.layout.table_view_common_cell_layout, parent, false);
            return new CommonCellViewHolder(layout);
        } else if(viewType==IMAGE_CELL){
            View layout = LayoutInflater.from(context).inflate(R.layout.table_view_image_cell_layout, parent, false);
            return new ImageCellViewHolder(layout);
        }else {
            View layout = LayoutInflater.from(context).inflate(R.layout.table_view_meeting_cell_layout, parent, false);
            return new GrowingCellViewHolder(layout);
        }
    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Object value, int rowPosition, int columnPosition) {
        // The holder's view type, not the class of value, picks the branch, so each value must
        // cast to the class that getCellItemViewType found in row 0 of its column.
        if(holder.getItemViewType()==COMMON_CELL){
            // Plain Cell and NumberCell both land here and show their raw string value, not the
            // parsed number.
            Cell item = (Cell)value;
            ((CommonCellViewHolder)holder).valueTv.setText(item.getValue());
        }else if(holder.getItemViewType()==IMAGE_CELL){
            ImageCell item = (ImageCell)value;
            ImageCellViewHolder imageHolder = ((ImageCellViewHolder)holder);
            // Glide shows the cell's placeholder resource while the image string loads, and into()
            // replaces whatever a recycled holder displayed before.
            GlideApp.with(context)
                    .load(item.getImage())
                    .placeholder(item.getPlaceholder())
                    .into(imageHolder.imageView);
        }else {
            GrowingCell item = (GrowingCell)value;
            GrowingCellViewHolder growingHolder =  (GrowingCellViewHolder)holder;
            growingHolder.valueTv.setText(item.getValue());
            // The change count goes in its own text view beside the value, coloured by
            // addGrowingText.
            growingHolder.growingTv.setText(addGrowingText(item.getGrowing()));
        }
    }

    /**
     * Builds the change label by formatting an HTML font tag and parsing it with Html.fromHtml:
     * for example 5 becomes a green ↑5 and -3 a red ↓3.
     */
    private Spanned addGrowingText(Integer growing) {
        Spanned formatText;
        // Zero yields an empty span rather than null, so setText still clears text left in a
        // recycled holder.
        if(growing==0) {
            formatText = new SpannableString("");
        }else {
            String arrow = growing > 0 ? "↑" : "↓";
            String color = growing > 0 ? "#00C853" : "#FF1744";
            // Math.abs drops the sign because the arrow already shows the direction.
            String info = String.format("<font color='%s'>%s%d</font>",color, arrow, Math.abs(growing));
            String result = String.format("%s", info);
            formatText = Html.fromHtml(result);
        }
        return formatText;
    }

    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        if (viewType == COMMON_COLUMN) {
            View layout = LayoutInflater.from(context).inflate(R.layout.table_view_common_column_header_layout, parent, false);
            // The table view reference lets the holder call sortColumn when its header is tapped.
            return new CommonColumnHeaderViewHolder(layout, getTableView());
        } else if(viewType==EMPTY_COLUMN){
            View layout = LayoutInflater.from(context).inflate(R.layout.table_view_empty_column_header_layout, parent, false);
            // This holder attaches no sort click listener, so a column with an empty title cannot
            // be sorted by tapping its header.
            return new EmptyColumnHeaderViewHolder(layout);
        } else {
            View layout = LayoutInflater.from(context).inflate(R.layout.table_view_meeting_column_header_layout, parent, false);
            return new MeetingColumnHeaderViewHolder(layout, getTableView());
        }
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, Object value, int position) {
        ColumnHeader columnHeader = (ColumnHeader) value;
        // Each meeting case fills the same four views with its own label and accent pair: yellow
        // A400 and A100 for home, teal A400 and A100 for marathon, pink A200 and 100 for serving;
        // EMPTY_COLUMN has no case because its holder has no views to fill.
        switch (holder.getItemViewType()){
            case COMMON_COLUMN:
                ((CommonColumnHeaderViewHolder)holder).valueTv.setText(columnHeader.getHeader());
                break;
            case HOME_COLUMN:
                MeetingColumnHeaderViewHolder meetingHeaderHolder = (MeetingColumnHeaderViewHolder)holder;
                meetingHeaderHolder.valueTv.setText(columnHeader.getHeader());
                meetingHeaderHolder.typeTv.setText(context.getString(R.string.manager_table_home_type));
                meetingHeaderHolder.line.setBackgroundColor(ContextCompat.getColor(context, R.color.md_yellow_A400));
                meetingHeaderHolder.titleContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.md_yellow_A100));
                // SRC_ATOP tints the label's background drawable with the same accent as the line,
                // keeping the drawable's shape but replacing its colour.
                meetingHeaderHolder.typeTv.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.md_yellow_A400), PorterDuff.Mode.SRC_ATOP);
                break;
            case MARATHON_COLUMN:
                meetingHeaderHolder = (MeetingColumnHeaderViewHolder)holder;
                meetingHeaderHolder.valueTv.setText(columnHeader.getHeader());
                meetingHeaderHolder.typeTv.setText(context.getString(R.string.manager_table_marathon_type));
                meetingHeaderHolder.line.setBackgroundColor(ContextCompat.getColor(context, R.color.md_teal_A400));
                meetingHeaderHolder.titleContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.md_teal_A100));
                meetingHeaderHolder.typeTv.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.md_teal_A400), PorterDuff.Mode.SRC_ATOP);
                break;
            case SERVING_COLUMN:
                meetingHeaderHolder = (MeetingColumnHeaderViewHolder)holder;
                meetingHeaderHolder.valueTv.setText(columnHeader.getHeader());
                meetingHeaderHolder.typeTv.setText(context.getString(R.string.manager_table_serving_type));
                meetingHeaderHolder.line.setBackgroundColor(ContextCompat.getColor(context, R.color.md_pink_A200));
                meetingHeaderHolder.titleContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.md_pink_100));
                meetingHeaderHolder.typeTv.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.md_pink_A200), PorterDuff.Mode.SRC_ATOP);
                break;
        }
        // Runs after the switch, so an accent colour is applied only on top of a common header's
        // text; an AccentHeader that is routed to the empty or meeting layout keeps the layout's
        // own colour.
        if(columnHeader instanceof AccentHeader && holder instanceof CommonColumnHeaderViewHolder){
            CommonColumnHeaderViewHolder accentHolder = (CommonColumnHeaderViewHolder)holder;
            AccentHeader header = (AccentHeader)columnHeader;
            accentHolder.valueTv.setTextColor(ContextCompat.getColor(context, header.getColorRes()));
        }
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        // Every row header uses this one layout, which matches the single view type 0 from
        // getRowHeaderItemViewType.
        View layout = LayoutInflater.from(context).inflate(R.layout.table_view_row_header_layout, parent, false);
        return new RowHeaderViewHolder(layout);
    }

    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, Object value, int rowPosition) {
        RowHeader rowHeader = (RowHeader) value;
        RowHeaderViewHolder rowHeaderViewHolder = (RowHeaderViewHolder) holder;
        rowHeaderViewHolder.valueTv.setText(rowHeader.getHeader());
    }

    @Override
    public View onCreateCornerView() {
        // Inflated with a null parent, so layout parameters on the layout's root element are not
        // applied here.
        return LayoutInflater.from(context).inflate(R.layout.table_view_corner_layout, null);
    }

    @Override
    public int getColumnHeaderItemViewType(int position) {
        ColumnHeader columnHeader = getColumnHeaderItem(position);
        int type;
        // The empty-title check comes first, so a Home, Marathon or Serving header whose title
        // StringUtils.isNullOrEmpty accepts gets EMPTY_COLUMN (5) rather than its own type, for
        // example not HOME_COLUMN (2).
        if(StringUtils.isNullOrEmpty(columnHeader.getHeader())){
            type = EMPTY_COLUMN;
        }else if (columnHeader instanceof HomeColumnHeader) {
            type = HOME_COLUMN;
        } else if (columnHeader instanceof MarathonColumnHeader) {
            type = MARATHON_COLUMN;
        } else if (columnHeader instanceof ServingColumnHeader) {
            type = SERVING_COLUMN;
        } else {
            // A plain ColumnHeader, and any class not matched above, falls back to the common
            // sortable layout.
            type = COMMON_COLUMN;
        }

        return type;
    }

    @Override
    public int getCellItemViewType(int column) {
        // The cell type of a column is taken from its first row.
        Cell cell = getCellItem(column, 0);
        // Row 0 must exist whenever this is called. ImageCell is tested before GrowingCell, and a
        // NumberCell that is not a GrowingCell falls through to COMMON_CELL.
        if(cell instanceof ImageCell){
            return IMAGE_CELL;
        }else if(cell instanceof GrowingCell) {
            return GROWING_CELL;
        }
        return COMMON_CELL;
    }

    @Override
    public int getRowHeaderItemViewType(int position) {
        // All row headers share one view type, so any row header holder can be reused for any row.
        return 0;
    }

    /**
     * This is your Row Header ViewHolder class.
     */
    class RowHeaderViewHolder extends AbstractViewHolder {
        public final TextView valueTv;

        public RowHeaderViewHolder(View itemView) {
            super(itemView);
            valueTv = itemView.findViewById(R.id.title);
        }
    }

    /**
     * This is your Cell ViewHolder class.
     */
    class CommonCellViewHolder extends AbstractViewHolder {
        public final TextView valueTv;

        public CommonCellViewHolder(View itemView) {
            super(itemView);
            this.valueTv = itemView.findViewById(R.id.cell_data);
        }
    }

    /**
     * This is your Cell ViewHolder class.
     */
    class ImageCellViewHolder extends AbstractViewHolder {
        /**
         * Circular image view that Glide fills in onBindCellViewHolder.
         */
        public final CircleImageView imageView;

        public ImageCellViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.image);
        }
    }

    /**
     * This is your Cell ViewHolder class.
     */
    class GrowingCellViewHolder extends AbstractViewHolder {
        public final TextView valueTv;
        /**
         * Receives the coloured change label, while valueTv holds the number.
         */
        public final TextView growingTv;

        public GrowingCellViewHolder(View itemView) {
            super(itemView);
            this.valueTv = itemView.findViewById(R.id.cell_data);
            this.growingTv = itemView.findViewById(R.id.growing);
        }
    }

    /**
     * This is your Column Header ViewHolder class. In order to enable sorting feature,
     * AbstractSorterViewHolder must extend.
     */
    class CommonColumnHeaderViewHolder extends SortColumnHeaderViewHolder {
        public final TextView valueTv;

        public CommonColumnHeaderViewHolder(View itemView, ITableView tableView) {
            super(itemView, tableView);
            this.valueTv = itemView.findViewById(R.id.title);
        }
    }

    /**
     * This ViewHolder, contains a ImageButton view as a sort_images button. Basically it extends
     * AbstractSorterViewHolder. So it is a simple view that is used to sort the list of column.
     */
    class SortColumnHeaderViewHolder extends AbstractSorterViewHolder {
        public final ViewGroup columnHeaderContainer;
        public final ITableView tableView;
        public final ImageButton sortBtn;
        /**
         * Both arrows are loaded once per holder, so a sort change only swaps the drawable.
         */
        public final Drawable arrowUp;
        public final Drawable arrowDown;

        /**
         * Both layouts built on this holder must contain column_header_container and sort_btn
         * views, because they are looked up and used here.
         */
        public SortColumnHeaderViewHolder(View itemView, ITableView tableView) {
            super(itemView);
            this.tableView = tableView;
            columnHeaderContainer = itemView.findViewById(R.id.column_header_container);
            sortBtn = itemView.findViewById(R.id.sort_btn);
            arrowUp = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_up);
            arrowDown = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_down);
            // The listener field's initializer runs before this constructor body, so the field is
            // already set here. Attaching it to itemView as well lets a tap anywhere on the header
            // sort the column.
            sortBtn.setOnClickListener(mSortButtonClickListener);
            itemView.setOnClickListener(mSortButtonClickListener);
        }

        @Override
        public void onSortingStatusChanged(SortState pSortState) {
            super.onSortingStatusChanged(pSortState);
            // It is necessary to remeasure itself.
            columnHeaderContainer.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            controlSortState(pSortState);
            // Showing or hiding the arrow changes the header's content width, so these
            // requestLayout calls pass the new size from the button up to the item view.
            sortBtn.requestLayout();
            columnHeaderContainer.requestLayout();
            itemView.requestLayout();
        }

        /**
         * ASCENDING shows the arrowDown drawable and DESCENDING shows arrowUp. Any other state
         * hides the button with INVISIBLE, which keeps its space in the layout.
         */
        private void controlSortState(SortState pSortState) {
            if (pSortState == SortState.ASCENDING) {
                sortBtn.setVisibility(View.VISIBLE);
                sortBtn.setImageDrawable(arrowDown);
            } else if (pSortState == SortState.DESCENDING) {
                sortBtn.setVisibility(View.VISIBLE);
                sortBtn.setImageDrawable(arrowUp);
            } else {
                sortBtn.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Unsorted or ascending goes to DESCENDING and descending goes to ASCENDING, so a first
         * tap always sorts descending; getAdapterPosition() is the column index passed to
         * sortColumn.
         */
        private View.OnClickListener mSortButtonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check the current state of the pressed column and sort this column with the next
                // state.
                if (getSortState() == SortState.ASCENDING) {
                    tableView.sortColumn(getAdapterPosition(), SortState.DESCENDING);
                } else if (getSortState() == SortState.DESCENDING) {
                    tableView.sortColumn(getAdapterPosition(), SortState.ASCENDING);
                } else {
                    tableView.sortColumn(getAdapterPosition(), SortState.DESCENDING);
                }
            }
        };
    }

    /**
     * This is your Column Header ViewHolder class. In order to enable sorting feature,
     * AbstractSorterViewHolder must extend.
     */
    class MeetingColumnHeaderViewHolder extends SortColumnHeaderViewHolder {
        public final TextView valueTv;
        public final TextView typeTv;
        public final View line;
        public final View titleContainer;

        /**
         * The same holder class serves home, marathon and serving headers; only
         * onBindColumnHeaderViewHolder sets the label and colours that tell them apart.
         */
        public MeetingColumnHeaderViewHolder(View itemView, ITableView tableView) {
            super(itemView, tableView);
            this.valueTv = itemView.findViewById(R.id.title);
            this.typeTv = itemView.findViewById(R.id.type);
            this.line = itemView.findViewById(R.id.line);
            this.titleContainer = itemView.findViewById(R.id.title_container);
        }
    }

    /**
     * Column header ViewHolder for columns without a title.
     */
    class EmptyColumnHeaderViewHolder extends AbstractViewHolder {

        /**
         * Holds no views of its own, and binding leaves it untouched.
         */
        public EmptyColumnHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

}
