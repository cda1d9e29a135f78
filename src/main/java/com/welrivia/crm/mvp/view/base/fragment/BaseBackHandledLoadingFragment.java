/*
 * Extends the back-handled fragment with show and hide switching for progress, content and
 * empty-state views, which subclasses supply through abstract getters. Each method does nothing
 * when its view is null and changes visibility only when needed. The empty view is made visible
 * first, then given text if it is a TextView. It also lets a screen set the host action bar's
 * subtitle.
 */
package com.welrivia.crm.mvp.view.base.fragment;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.welrivia.crm.mvp.view.base.ILoadingView;

public abstract class BaseBackHandledLoadingFragment extends BaseBackHandledFragment implements ILoadingView {
    /**
     * These getters are queried on every call and nothing is cached, so returning null disables
     * the matching methods.
     */
    protected abstract View getContentView();
    
    protected abstract View getProgressView();
    
    protected abstract View getEmptyView();
    
    @Override
	public void showLoading() {
		if (getProgressView() == null) {
			return;
		}
		
		if (getProgressView().getVisibility() != View.VISIBLE) {
			getProgressView().setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void hideLoading() {
		if (getProgressView() == null) {return;}
		
		if (getProgressView().getVisibility() == View.VISIBLE) {
			getProgressView().setVisibility(View.GONE);
		}
	}
	
	@Override
	public void hideContentView() {
		if (getContentView() == null) {return;}
		
		if (getContentView().getVisibility() == View.VISIBLE) {
			getContentView().setVisibility(View.GONE);
		}
	}
	
	@Override
	public void showContentView() {
		if (getContentView() == null) {return;}
		
		if (getContentView().getVisibility() != View.VISIBLE) {
			getContentView().setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * The resource id is turned into a string with getString before it is shown.
	 */
	@Override
	public void onEmptyData(int resId) {
		if (getEmptyView() == null) {
			return;
		}
		
		showEmptyView();
		
		// A non-text empty view is still made visible, but its content is left unchanged.
		if (getEmptyView() instanceof TextView) {
			((TextView) getEmptyView()).setText(getString(resId));
		}
		
	}
	
	private void showEmptyView() {
		if (getEmptyView() == null) {
			return;
		}
		
		if (getEmptyView().getVisibility() != View.VISIBLE) {
			getEmptyView().setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onEmptyData(String message) {
		if (getEmptyView() == null) {
			return;
		}
		
		showEmptyView();
		
		if (getEmptyView() instanceof TextView) {
			((TextView) getEmptyView()).setText(message);
		}
	}
	
	@Override
	public void hideEmptyView() {
		if (getEmptyView() == null) {
			return;
		}
		
		if (getEmptyView().getVisibility() == View.VISIBLE) {
			getEmptyView().setVisibility(View.GONE);
		}
	}
	
	/**
	 * Writes straight to the host's support action bar and does nothing when the activity has
	 * none.
	 */
	public void setSubtitle(String subtitle) {
        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(subtitle);
        }
    }
}
