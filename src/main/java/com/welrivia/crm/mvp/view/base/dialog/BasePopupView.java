/*
 * Lets subclasses build a PopupWindow and passes its single dismiss callback on to any number of
 * registered listeners.
 */
package com.welrivia.crm.mvp.view.base.dialog;

import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePopupView {
	
	protected PopupWindow popupWindow;
	
	protected List<PopupWindow.OnDismissListener> onDismissListeners = new ArrayList<>();
	
	protected abstract void createWindow();
	
	public void addOnDismissListener(PopupWindow.OnDismissListener listener) {
		onDismissListeners.add(listener);
	}
	
	/**
	 * The createWindow call must assign popupWindow, or null is returned. Listeners are read from
	 * the list at dismiss time, so ones added after build still fire, and null entries are
	 * skipped.
	 */
	protected PopupWindow build() {
		
		createWindow();
		
		if (popupWindow == null) {return null;}
		
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				for (PopupWindow.OnDismissListener listener : onDismissListeners) {
					if (listener != null) {
						listener.onDismiss();
					}
				}
			}
		});
		
		return popupWindow;
	}
}
