/*
 * Callback pair for the confirm and cancel buttons of SelectDialogContainer.
 */
package com.welrivia.crm.mvp.view.fragment;

public interface OnDialogButtonListener {

    void onConfirmClicked();

    void onCancelClicked();
}
