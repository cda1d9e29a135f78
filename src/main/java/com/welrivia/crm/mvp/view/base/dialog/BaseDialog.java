package com.welrivia.crm.mvp.view.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.Unbinder;

import com.welrivia.crm.view.LoadingViewMaterial;

/**
 * Base of the dialogs: the IView basics, the ButterKnife unbinder and closing with a message.
 * Without views of its own, loading is shown over the whole activity.
 */
public abstract class BaseDialog extends DialogFragment implements IDialogView {

    private Unbinder unbinder;

    /**
     * The bindings are cleared in onDestroyView.
     */
    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    /**
     * Clears the window background, so only the dialog's own layout is drawn and the space
     * around it shows the screen below.
     */
    protected void setTransparentOutside(Dialog dialog) {
        // getWindow is null until the dialog has a window.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Shows the message, when there is one, and closes the dialog.
     */
    @Override
    public void dismissDialog(String message) {
        // showMessage ignores null, so a null message closes the dialog without a toast.
        showMessage(message);
        dismiss();
    }

    @Override
    public void showLoading() {
        // While detached there is no activity to show the loading view over.
        if (getActivity() != null) {
            LoadingViewMaterial.show(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        LoadingViewMaterial.hide();
    }

    @Override
    public void onError(@StringRes int resId) {
        // getString fails while detached, so a detached dialog shows nothing.
        if (getContext() != null) {
            onError(getString(resId));
        }
    }

    @Override
    public void onError(String message) {
        if (getContext() != null && message != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showMessage(String message) {
        if (getContext() != null && message != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showMessage(@StringRes int resId) {
        if (getContext() != null) {
            showMessage(getString(resId));
        }
    }

    /**
     * False while the dialog is not attached.
     */
    @Override
    public boolean isNetworkConnected() {
        if (getContext() == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public void hideKeyboard() {
        // The focus inside the dialog's own window comes first, because the dialog does not share
        // the activity's window. Falls back to the fragment's root view.
        View view = getDialog() != null && getDialog().getCurrentFocus() != null
                ? getDialog().getCurrentFocus()
                : getView();
        if (view != null && getContext() != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind throws, so the field is nulled after the first one.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
