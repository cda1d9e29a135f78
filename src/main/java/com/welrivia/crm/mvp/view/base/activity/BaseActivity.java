/*
 * The activity serves as its own IView. Errors and messages become toasts, progress goes through
 * the shared LoadingViewMaterial, and the network state and keyboard come from system services.
 * Subclasses pass in their ButterKnife unbinder after binding their views, and onDestroy releases
 * it before the superclass tears the activity down.
 */
package com.welrivia.crm.mvp.view.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.Unbinder;

import com.welrivia.crm.mvp.view.base.IView;
import com.welrivia.crm.view.LoadingViewMaterial;

/**
 * Base of every activity: the IView basics, the ButterKnife unbinder, the toolbar title and
 * starting other activities. The toolbar's up arrow acts as back.
 */
public abstract class BaseActivity extends AppCompatActivity implements IView {

    /**
     * Null until a subclass binds its views, and null again after onDestroy.
     */
    private Unbinder unbinder;

    public static void startActivity(Context context, Class<? extends Activity> activityClass) {
        // Same as the three-argument form with no extras.
        startActivity(context, activityClass, null);
    }

    /**
     * @param bundle extras for the started activity, may be null
     */
    public static void startActivity(Context context, Class<? extends Activity> activityClass, Bundle bundle) {
        Intent intent = new Intent(context, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Outside an activity there is no task to start into.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The bindings are cleared in onDestroy.
     */
    public void setUnbinder(Unbinder unbinder) {
        this.unbinder = unbinder;
    }

    public void setToolbarTitle(@StringRes int titleResId) {
        // Themes without a support action bar fall back to the plain window title.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(titleResId);
        } else {
            setTitle(titleResId);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true stops any further handling of the up arrow; every other item goes to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {
        LoadingViewMaterial.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingViewMaterial.hide();
    }

    @Override
    public void onError(@StringRes int resId) {
        // Resolves the text here, so the null check and the toast live in one place.
        onError(getString(resId));
    }

    @Override
    public void onError(String message) {
        // A null message shows nothing. Errors use LENGTH_LONG, so they stay on screen longer than
        // plain messages.
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showMessage(String message) {
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showMessage(@StringRes int resId) {
        showMessage(getString(resId));
    }

    @Override
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as disconnected, so this never throws
        // on a null.
        NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public void hideKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The unbinder is cleared after use because ButterKnife bindings throw on a second unbind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
