package com.welrivia.crm.mvp.view.base.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.Unbinder;

import com.welrivia.crm.mvp.view.base.IView;
import com.welrivia.crm.mvp.view.base.activity.BaseActivity;
import com.welrivia.crm.view.LoadingViewMaterial;

/**
 * Base of every fragment: the IView basics, the ButterKnife unbinder and the toolbar title.
 * Without views of its own, loading is shown over the whole activity.
 */
public abstract class BaseFragment extends Fragment implements IView {

    private Unbinder unbinder;

    /**
     * The bindings are cleared in onDestroyView.
     */
    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    /**
     * @return true when the fragment used the back press; by default it does not
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The host activity, or null while detached or hosted by another kind of activity.
     */
    public BaseActivity getBaseActivity() {
        // instanceof is false for null, so a detached fragment also gets null.
        if (getActivity() instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        }
        return null;
    }

    /**
     * Sets the host's action bar title; does nothing without an AppCompat host or action bar.
     */
    public void setToolbarTitle(@StringRes int titleResId) {
        // Also false while detached, because getActivity is then null.
        if (getActivity() instanceof AppCompatActivity
                && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(titleResId);
        }
    }

    /**
     * Sets the host's action bar title and subtitle; a null subtitle removes it.
     */
    public void setToolbarTitle(String title, String subtitle) {
        if (getActivity() instanceof AppCompatActivity
                && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(subtitle);
        }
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
        // getString fails while detached, so a detached fragment shows nothing.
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
     * False while the fragment is not attached.
     */
    @Override
    public boolean isNetworkConnected() {
        // getContext is null while detached.
        if (getContext() == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public void hideKeyboard() {
        // The keyboard belongs to the activity window, so focus is looked up there.
        if (getActivity() == null) {
            return;
        }
        View view = getActivity().getCurrentFocus();
        // Without focus in the activity, the fragment's root view still gives a window token.
        if (view == null) {
            view = getView();
        }
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind throws, so the field is nulled after the first one. The views are
        // released after the fragment's view is destroyed.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
