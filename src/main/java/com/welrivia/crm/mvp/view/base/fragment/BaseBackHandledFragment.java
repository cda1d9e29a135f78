/*
 * Base fragment that registers itself with its host activity as the current back handler and keeps
 * the host's drawer and toolbar in step with it. The onCreate call requires the activity to
 * implement BackHandlerInterface, and onStart reports this fragment as selected. The onResume call
 * selects the drawer item given by getMenuItem, but only under MainActivity. The setBackNavigation
 * method switches the toolbar's icon and click action between going back and opening the drawer.
 */
package com.welrivia.crm.mvp.view.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.mikepenz.materialdrawer.Drawer;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.MainActivity;

public abstract class BaseBackHandledFragment extends BaseFragment {
	
	/**
	 * Zero-valued default used by getMenuItem and as the initial layoutMenuHighlight.
	 */
	public static final int NO_HIGHLIGHT = 0;
	
	private String title;
	
	private String subtitle;
	
	private boolean showBackButton = false;
	
	/**
	 * Stored and exposed through its getter and setter; nothing in this class reads it otherwise.
	 */
	private int layoutMenuHighlight = NO_HIGHLIGHT;
	
	protected BackHandlerInterface backHandlerInterface;
	
	/**
	 * The host activity implements this, and each fragment reports itself to it from onStart.
	 */
	public static interface BackHandlerInterface {
		void setSelectedFragment(BaseBackHandledFragment backHandledFragment);
	}
	
	
	/**
	 * Drawer item identifier to select on resume; NO_HIGHLIGHT by default.
	 */
	protected int getMenuItem() {
		return NO_HIGHLIGHT;
	}
	
	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		// Lets this fragment add items to the host's options menu.
		setHasOptionsMenu(true);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fails at creation rather than later, so backHandlerInterface always refers to the host
		// activity afterwards.
		if (!(getActivity() instanceof BackHandlerInterface)) {
			throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
		} else {
			this.backHandlerInterface = (BackHandlerInterface) getActivity();
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// This runs on every start, so the host ends up holding the most recently started
		// fragment.
		if (backHandlerInterface != null) {
			backHandlerInterface.setSelectedFragment(this);
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (getNavigationView() != null) {
			setCheckedNavigationViewItem();
		}
	}
	
	/**
	 * Returns null for any host other than MainActivity, and onResume then skips drawer selection.
	 */
	protected Drawer getNavigationView() {
		if (getActivity() instanceof MainActivity) {
			return ((MainActivity) getActivity()).drawer;
		}
		return null;
	}
	
	public int getLayoutMenuHighlight() {
		return layoutMenuHighlight;
	}
	
	public void setLayoutMenuHighlight(int layoutMenuHighlight) {
		this.layoutMenuHighlight = layoutMenuHighlight;
	}
	
	/**
	 * Built from the simple class name, so all instances of one subclass share the same tag.
	 */
	public String getFragmentTag() {
		return this.getClass().getSimpleName();
	}
	
	private void setCheckedNavigationViewItem() {
		getNavigationView().setSelection(getMenuItem());
	}
	
	public void setBackNavigation(boolean flag) {
		
		ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
		Toolbar toolbar = getActivity().findViewById(R.id.base_toolbar);
		
		showBackButton = flag;
		
		// Nothing changes unless the toolbar, the action bar and a MainActivity host are all
		// present.
		if (toolbar != null && actionBar != null && getActivity() instanceof MainActivity) {
			if (flag) {
				((MainActivity) getActivity()).drawer.getActionBarDrawerToggle().setDrawerIndicatorEnabled(false);
				actionBar.setHomeAsUpIndicator(R.drawable.icon_toolbal_arrow_white);
				toolbar.setNavigationOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The fragment may already be detached by the time the click arrives.
						if (getActivity() != null) {
							getActivity().onBackPressed();
						}
					}
				});
			} else {
				// Restores the menu icon; a click on it then opens the drawer instead of going
				// back.
				actionBar.setHomeAsUpIndicator(R.drawable.ic_humburger);
				toolbar.setNavigationOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (getActivity() != null && getActivity() instanceof MainActivity) {
							((MainActivity) getActivity()).drawer.openDrawer();
						}
					}
				});
			}
		}
	}
	
	@Override
	public abstract boolean onBackPressed();

	
}
