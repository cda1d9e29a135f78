package com.welrivia.crm.mvp.view;

import android.support.v4.app.Fragment;
import android.view.View;

import com.welrivia.crm.mvp.view.base.activity.BaseDaggerActivity;
import com.welrivia.crm.mvp.view.base.fragment.BaseBackHandledFragment;
import com.welrivia.crm.mvp.view.fragment.dashboard.DashboardFragmentContainer;

import org.greenrobot.eventbus.EventBus;

/**
 * Main screen base: one container shows the current section fragment, which offers itself as the
 * first handler of back presses. The activity receives event bus events while it is started, so
 * subclasses must declare at least one @Subscribe method.
 */
public abstract class BaseMainActivity extends BaseDaggerActivity
        implements BaseBackHandledFragment.BackHandlerInterface {

    /**
     * The fragment shown last; it registers itself here on every start.
     */
    private BaseBackHandledFragment selectedFragment;

    /**
     * Id of the view the section fragments are placed in.
     */
    protected abstract int getContainerID();

    public abstract View getContainerView();

    @Override
    protected void onStart() {
        super.onStart();
        // Guarded, because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        // Unregistered before super.onStop, so no event reaches the activity once it is stopped.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void setSelectedFragment(BaseBackHandledFragment backHandledFragment) {
        this.selectedFragment = backHandledFragment;
    }

    /**
     * The dashboard is the section shown when the app opens.
     */
    protected void showFirstFragment() {
        showFragment(new DashboardFragmentContainer());
    }

    /**
     * Replaces the current section; sections are not kept on the back stack.
     */
    public void showFragment(Fragment fragment) {
        // Back handled sections use their own tag and other fragments their class name, so
        // findFragmentByTag can locate either.
        String tag = fragment instanceof BaseBackHandledFragment
                ? ((BaseBackHandledFragment) fragment).getFragmentTag()
                : fragment.getClass().getSimpleName();
        // Must run before the state is saved: commit throws IllegalStateException after
        // onSaveInstanceState.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(getContainerID(), fragment, tag)
                .commit();
    }

    /**
     * Detaches and attaches the shown section, so its view is created anew and loads its data
     * again, for example for another profile.
     */
    protected void reattachSelectedFragment() {
        Fragment fragment = selectedFragment;
        // selectedFragment may be null or already removed, so the fragment currently in the
        // container is used instead.
        if (fragment == null || !fragment.isAdded()) {
            fragment = getSupportFragmentManager().findFragmentById(getContainerID());
        }
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .detach(fragment)
                    .attach(fragment)
                    .commit();
        }
    }

    /**
     * The shown section handles back first; it returns true when it used the press.
     */
    @Override
    public void onBackPressed() {
        // A fragment that is no longer added must not get the press; the activity then handles
        // back itself.
        if (selectedFragment == null || !selectedFragment.isAdded() || !selectedFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
