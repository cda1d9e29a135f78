/*
 * Builds the lessons screen: it inflates the layout, binds the pager and tab layout, sets the
 * action bar title and fills the pager with the tab pages from LessonsPagerAdapter. It reports its
 * drawer item to the base class and returns false for every back press.
 */
package com.welrivia.crm.mvp.view.fragment.lessons;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.base.fragment.BaseBackHandledFragment;

/**
 * Top lessons screen holding two tabs, text lessons and video lessons, in a view pager.
 */
public class LessonsFragment extends BaseBackHandledFragment {

    @BindView(R.id.lessons_view_pager)
    ViewPager viewPager;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lessons, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        setBackNavigation(false);

        // The cast requires an AppCompatActivity host; the action bar is touched only if the theme
        // provides one, and its subtitle is cleared so no subtitle from another screen remains.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.lessons_title);
            actionBar.setSubtitle(null);
        }
        // Runs after binding, since it needs the pager and tab layout fields already set.
        setViewPager();
        return view;
    }

    private void setViewPager() {
        // The child fragment manager owns the two list fragments, so they go away with this one.
        LessonsPagerAdapter adapter = new LessonsPagerAdapter(getChildFragmentManager(), getActivity());
        viewPager.setAdapter(adapter);
        // Creates one tab per adapter page, labelled with the adapter's page titles, and keeps the
        // selected tab and the shown page in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected int getMenuItem() {
        // Drawer identifier of the lessons item.
        return MainActivity.LESSONS_ID;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
