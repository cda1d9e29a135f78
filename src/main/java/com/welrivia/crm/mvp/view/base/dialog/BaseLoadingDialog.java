/*
 * Shows and hides a dialog's progress, content and empty-state views for the loading-view
 * contract, with subclasses handing over the three views through abstract getters. Each method
 * returns quietly when its getter yields null, so a subclass may leave any of the views out.
 * Visibility is written only when it differs from the target state. The empty view is made visible
 * before any text is set.
 */
package com.welrivia.crm.mvp.view.base.dialog;

import android.view.View;
import android.widget.TextView;

import com.welrivia.crm.mvp.view.base.ILoadingView;

public abstract class BaseLoadingDialog extends BaseDialog implements ILoadingView {
	
    /**
     * The getters are queried again on every call and nothing is cached; a null result turns the
     * matching methods into no-ops.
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
	
	@Override
	public void onEmptyData(int resId) {
		// This check duplicates the one in showEmptyView, but it also keeps the TextView cast
		// below from running with no view.
		if (getEmptyView() == null) {
			return;
		}
		
		showEmptyView();
		
		// A non-text empty view, such as an image, is still shown but keeps what it already
		// displays; resId is turned into text with getString.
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
}
