/*
 * Adds a fixed gap below every row except the last by setting the bottom of each child's offset
 * rect.
 */
package com.welrivia.crm.mvp.view.recycler_view;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class VerticalSpaceItemDecorator extends RecyclerView.ItemDecoration {

    private int verticalSpaceHeight = 0;

    public VerticalSpaceItemDecorator(int verticalSpaceHeight) {
        this.verticalSpaceHeight = verticalSpaceHeight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // With 3 items, positions 0 and 1 get the gap and 2 does not. Under a load-more adapter
        // that is showing its progress row, the last data row also gets a gap.
        if (parent.getAdapter() != null && parent.getChildAdapterPosition(view)
                != parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = verticalSpaceHeight;
        }
    }
}
