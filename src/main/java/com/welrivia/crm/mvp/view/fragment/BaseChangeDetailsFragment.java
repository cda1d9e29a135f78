/*
 * Tracks a details screen's edit and send modes and updates them from the IChangeDetailsMvpView
 * state callbacks. onViewCreated runs setUpLayout and then initStartState, so subclasses build
 * their views before both modes are reset to NORMAL. Each state callback sets sendMode and
 * editMode. The not-edit and edit states also lock or unlock the inputs through the subclass's
 * disableAllInputViews and unableAllInputViews. A shared text watcher turns user edits into a
 * ChangeDataDetailsEvent and stays muted while fields are filled in code.
 */
package com.welrivia.crm.mvp.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.presenter.base.IBaseChangeDetailsPresenter;
import com.welrivia.crm.mvp.view.base.EditMode;
import com.welrivia.crm.mvp.view.base.IChangeDetailsMvpView;
import com.welrivia.crm.mvp.view.base.fragment.BaseLoadingFragment;
import com.welrivia.crm.mvp.view.base.fragment.SendMode;
import com.welrivia.crm.mvp.view.fragment.meet_reports.details.ChangeDataDetailsEvent;

public abstract class BaseChangeDetailsFragment<D> extends BaseLoadingFragment implements IChangeDetailsMvpView<D> {
    public static final String TAG = "BaseChangeDetailsFragment";

    /**
     * Set from outside through setBaseChangeDetailsPresenter; nothing in this class creates it.
     */
    protected IBaseChangeDetailsPresenter<? extends IChangeDetailsMvpView> baseChangeDetailsPresenter;
    protected SendMode sendMode;
    protected EditMode editMode;

    /**
     * While true, commonTextWatcher posts nothing. For example, a subclass calls
     * setInitializingFieldValues(true), fills its fields and then sets it back to false, so only
     * later typing is reported as a change.
     */
    protected boolean isInitializingFieldsValues = false;

    protected TextWatcher commonTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!isInitializingFieldsValues) {
                ChangeDataDetailsEvent.postByEventBus();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpLayout();
        initStartState();
    }

    @Override
    public void initStartState() {
        sendMode = SendMode.NORMAL;
        editMode = EditMode.NORMAL;
    }

    /**
     * Greys the view out with the inactive text colour as well as disabling it; enableInputView
     * reverses both steps.
     */
    protected void disableInputView(TextView textView) {
        textView.setEnabled(false);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.inactive_field_text_color));
    }

    protected void enableInputView(TextView textView) {
        textView.setEnabled(true);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.active_field_text_color));
    }

    /**
     * Trims leading and trailing whitespace, so a field holding only spaces yields an empty
     * string.
     */
    protected String getTextFromEdit(EditText edit) {
        return edit.getText().toString().trim();
    }

    @Override
    public void onLoadedState() {
        sendMode = SendMode.NORMAL;
        editMode = EditMode.NORMAL;
    }

    @Override
    public void onNotEditState() {
        editMode = EditMode.NORMAL;
        disableAllInputViews();
    }

    @Override
    public void onEditState() {
        editMode = EditMode.EDIT;
        unableAllInputViews();
    }

    @Override
    public void onChangedState() {
        editMode = EditMode.EDIT_CHANGED;
    }

    @Override
    public void onChangingRestoreState() {
        editMode = EditMode.EDIT;
    }

    @Override
    public void onSendingState() {
        sendMode = SendMode.SEND;
    }

    /**
     * A failed send returns to not sending but keeps EDIT_CHANGED, so the unsaved edits still
     * count as pending.
     */
    @Override
    public void onSendErrorState() {
        sendMode = SendMode.NORMAL;
        editMode = EditMode.EDIT_CHANGED;
    }

    @Override
    public void onSendCompleteState() {
        sendMode = SendMode.NORMAL;
        editMode = EditMode.NORMAL;
    }

    public void setBaseChangeDetailsPresenter(IBaseChangeDetailsPresenter<? extends IChangeDetailsMvpView> baseChangeDetailsPresenter) {
        this.baseChangeDetailsPresenter = baseChangeDetailsPresenter;
    }

    protected void setInitializingFieldValues(boolean initializingFieldValues) {
        isInitializingFieldsValues = initializingFieldValues;
    }
}
