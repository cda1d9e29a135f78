/*
 * Swaps the filter menu item's icon to show whether the filter parameters differ from the default.
 * The flag is stored on every onFilterChanged call. A change reported before the options menu
 * exists is therefore still applied once onCreateOptionsMenu fetches the item.
 */
package com.welrivia.crm.mvp.view.fragment;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.base.FilterChangeListener;
import com.welrivia.crm.mvp.view.base.fragment.BaseFragment;

public abstract class BaseFilterChangeFragment extends BaseFragment implements FilterChangeListener {
    protected MenuItem filterMenuItem;
    protected boolean lastIsNewParams;

    @Override
    public void onFilterChanged(boolean isNewParams) {
        lastIsNewParams = isNewParams;
        invalidateIcon();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        filterMenuItem = getFilterMenuItem();
        invalidateIcon();
    }

    public abstract MenuItem getFilterMenuItem();

    private void invalidateIcon() {
        // The item is null until the menu has been created; the stored flag waits until then.
        if (filterMenuItem != null) {
            if (lastIsNewParams) {
                filterMenuItem.setIcon(R.drawable.svg_filter_changed);
            } else {
                filterMenuItem.setIcon(R.drawable.svg_filter);
            }
        }
    }
}
