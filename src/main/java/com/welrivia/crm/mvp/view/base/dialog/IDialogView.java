/*
 * View contract for dialogs that adds a dismiss call taking a message.
 */
package com.welrivia.crm.mvp.view.base.dialog;

import com.welrivia.crm.mvp.view.base.IView;

public interface IDialogView extends IView {
	
	void dismissDialog(String message);
	
}
