/*
 * Hosts the profile screens as child fragments in R.id.profile_fragment_container, standing for
 * the drawer's profile item. Once its view exists, it places an EditProfileFragment there. It does
 * the same again whenever an OpenEditProfileEvent arrives on the main thread, which
 * PreviewProfileFragment posts from its edit button. Back presses pop the child back stack to the
 * edit fragment's tag, but only when that fragment is found.
 */
package com.welrivia.crm.mvp.view.fragment.profile;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mikepenz.materialdrawer.Drawer;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.base.fragment.BaseBackHandledEventBusFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Container holder for the profile fragments,
 * working with the drawer navigation view item {@link MainActivity#PROFILE_SETTINGS_ID}.
 */
public class ProfileFragmentContainer extends BaseBackHandledEventBusFragment {

    /**
     * The fully qualified class name, usable as a tag to find this fragment in its host's fragment
     * manager.
     */
    public static final String TAG = ProfileFragmentContainer.class.getName();

    /**
     * replace() removes whatever child is in the container, so at most one profile screen sits
     * there. The transaction is not added to the back stack, and commit() applies it
     * asynchronously.
     */
    protected void openEditFragment() {
        EditProfileFragment nestedFragment = new EditProfileFragment();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.profile_fragment_container, nestedFragment, EditProfileFragment.TAG)
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_profile_container, container, false);
        setBackNavigation(false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opened here rather than in onCreateView so the container view already exists for the
        // child transaction.
        openEditFragment();
    }

    /**
     * Returns true only when an EditProfileFragment is found and a back stack entry was popped,
     * meaning back was consumed here.
     */
    @Override
    public boolean onBackPressed() {
        FragmentManager fm = getChildFragmentManager();
        if (fm.findFragmentByTag(EditProfileFragment.TAG) != null) {
            // With flag 0, entries above the one named EditProfileFragment.TAG are popped and that
            // entry stays. The result is false if no entry carries that name.
            return fm.popBackStackImmediate(EditProfileFragment.TAG, 0);
        } else {
            return false;
        }
    }

    /**
     * Non-sticky, so only events posted while this fragment is subscribed arrive. MAIN delivery
     * keeps the fragment transaction on the UI thread.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onOpenEditEvent(OpenEditProfileEvent event) {
        openEditFragment();
    }

    @Override
    protected int getMenuItem() {
        // Drawer identifier of the item that this container stands for.
        return MainActivity.PROFILE_SETTINGS_ID;
    }

    @Override
    protected Drawer getNavigationView() {
        // Null when the host is not MainActivity, since only that activity exposes the drawer.
        if (getActivity() instanceof MainActivity)
            return ((MainActivity) getActivity()).drawer;
        return null;
    }

    /**
     * Carries no data; the event's type alone signals that the edit screen should open.
     */
    @SuppressWarnings("WeakerAccess")
    public static class OpenEditProfileEvent {
    }
}
