/*
 * Drives a DownloadButtonProgress floating button from the same edit and send states as the parent
 * class. setUpLayout, which the parent runs before initStartState, fetches the button, starts it
 * spinning and wires its idle click to the presenter. Every state override calls super first so
 * the modes are updated, then sets the button's spinner, background colour, icon and visibility to
 * match.
 */
package com.welrivia.crm.mvp.view.fragment;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.github.abdularis.buttonprogress.DownloadButtonProgress;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.base.EditMode;
import com.welrivia.crm.mvp.view.base.fragment.SendMode;

public abstract class BaseFabChangeDetailsFragment<D> extends BaseChangeDetailsFragment<D> {
    public static final String TAG = "BaseFabChangeDetailsFragment";

    private DownloadButtonProgress fabButton;

    @Override
    public void setUpLayout() {
        fabButton = getFabButton();
        // The button spins until onLoadedState or a later state sets it idle, and the user cannot
        // cancel it.
        fabButton.setIndeterminate();
        fabButton.setCancelable(false);

        fabButton.addOnClickListener(new DownloadButtonProgress.OnClickListener() {
            @Override
            public void onIdleButtonClick(View v) {
                // A click before setBaseChangeDetailsPresenter has been called throws. In NORMAL
                // mode a click asks to start editing. In EDIT_CHANGED while not sending it asks to
                // save. In EDIT with nothing changed, or during a send, it does nothing.
                if (baseChangeDetailsPresenter == null) {
                    throw new RuntimeException("baseChangeDetailsPresenter is null");
                } else if (editMode == EditMode.NORMAL) {
                    baseChangeDetailsPresenter.onChangeDataClicked();
                } else if (editMode == EditMode.EDIT_CHANGED && sendMode == SendMode.NORMAL){
                    baseChangeDetailsPresenter.onSaveChangedData();
                }
            }

            @Override
            public void onCancelButtonClick(View v) {

            }

            @Override
            public void onFinishButtonClick(View v) {

            }
        });
    }

    @NonNull
    protected abstract DownloadButtonProgress getFabButton();

    /**
     * These icon helpers change only the idle icon, which shows while the button is not spinning.
     */
    protected void setEditIcon() {
        fabButton.setIdleIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_edit_black_24dp));
    }

    protected void setErrorIcon() {
        fabButton.setIdleIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_autorenew_black_24dp));
    }

    protected void setApplyIcon() {
        fabButton.setIdleIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_done_black_24dp));
    }

    @Override
    public void onCannotEdit(String cause) {
        fabButton.setVisibility(View.GONE);
    }

    @Override
    public void onCanEdit() {
        fabButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadedState() {
        super.onLoadedState();
        fabButton.setIdle();
    }

    @Override
    public void onNotEditState() {
        super.onNotEditState();
        fabButton.setIdle();
        setEditIcon();
        fabButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEditState() {
        super.onEditState();
        fabButton.setIdle();
        fabButton.setIdleBgColor(ContextCompat.getColor(getContext(), R.color.edit_fab_non_changed_bg));
        setApplyIcon();
        fabButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onChangedState() {
        super.onChangedState();
        fabButton.setIdleBgColor(ContextCompat.getColor(getContext(), R.color.edit_fab_changed_state));
    }

    @Override
    public void onChangingRestoreState() {
        super.onChangingRestoreState();
        fabButton.setIdleBgColor(ContextCompat.getColor(getContext(), R.color.edit_fab_non_changed_bg));
    }

    @Override
    public void onSendingState() {
        super.onSendingState();
        // sendMode is now SEND, so the save branch of the click listener is skipped until the send
        // ends.
        fabButton.setIndeterminate();
    }

    @Override
    public void onSendErrorState() {
        super.onSendErrorState();
        fabButton.setIdle();
        // Uses the error colour with the retry icon. editMode stays EDIT_CHANGED, so the next
        // click calls onSaveChangedData again.
        fabButton.setIdleBgColor(ContextCompat.getColor(getContext(), R.color.edit_fab_error_bg));
        setErrorIcon();
    }

    @Override
    public void onSendCompleteState() {
        super.onSendCompleteState();
        fabButton.setIdle();
        fabButton.setIdleBgColor(ContextCompat.getColor(getContext(), R.color.edit_fab_idle_bg));
        setEditIcon();
    }
}
