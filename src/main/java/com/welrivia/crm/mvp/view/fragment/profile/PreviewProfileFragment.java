/*
 * Shows the signed-in user's profile read-only, filling the avatar and text views from the
 * ProfileManager each time the fragment resumes. The manager is injected in onAttach, and views
 * are bound in onCreateView with the unbinder handed to the base class. Tapping the edit button
 * posts an OpenEditProfileEvent on the default EventBus. ProfileFragmentContainer subscribes to
 * that event and replaces its child with the edit fragment.
 */
package com.welrivia.crm.mvp.view.fragment.profile;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrivia.crm.App;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.ProfileManager;
import com.welrivia.crm.mvp.model.network.user.UserProfile;
import com.welrivia.crm.mvp.view.base.fragment.BaseFragment;
import com.welrivia.crm.view.GlideApp;

import dagger.android.support.AndroidSupportInjection;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * View layer for User profile.
 */
public class PreviewProfileFragment extends BaseFragment {

    @BindView(R.id.userAvatar) CircleImageView userAvatar;
    @BindView(R.id.userSurname) TextView userSurname;
    @BindView(R.id.userName) TextView userName;
    @BindView(R.id.userPatronymic) TextView userPatronymic;
    @BindView(R.id.userBirthDate) TextView userBirthDate;
    @BindView(R.id.userPhoneNumber) TextView userPhoneNumber;
    @BindView(R.id.userAdditionalNumber) TextView userAdditionalNumber;
    @BindView(R.id.userEmail) TextView userEmail;
    @BindView(R.id.userSkype) TextView userSkype;
    @BindView(R.id.btn_edit) Button btnEdit;

    /**
     * Set by AndroidSupportInjection in onAttach and null before that. setProfileData() relies on
     * it being present by onResume.
     */
    @Inject ProfileManager profileManager;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the manager is already set when any base-class
        // attach logic runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @OnClick(R.id.btn_edit)
    public void openEditFragment() {
        // The fragment does not call its container directly; the container receives this event on
        // the main thread.
        EventBus.getDefault().post(new ProfileFragmentContainer.OpenEditProfileEvent());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_profile, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        // Assumes the host is an AppCompatActivity, and the cast throws otherwise. ab is null when
        // that activity has no support action bar, in which case the title is left unchanged.
        ActionBar ab = ((AppCompatActivity)getActivity()).getSupportActionBar();
        if (ab != null) {
            ab.setTitle(R.string.profile_title);
            ab.setSubtitle(null);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means the screen shows the manager's current profile after
        // returning from another screen, not just on first creation.
        setProfileData();
    }

    private void setProfileData() {
        // getMainUserProfile() may return null. In that case only the placeholder avatar is set,
        // and the text views keep whatever text they had.
        UserProfile profile = profileManager.getMainUserProfile();
        // The placeholder is set first so an earlier avatar never stays visible while Glide loads,
        // when the image is null, or when there is no profile.
        userAvatar.setImageResource(R.drawable.no_profile_image);
        if (profile != null) {
            if (profile.getImage() != null) {
                // Loads with the application instance, so the request follows the app's lifecycle
                // rather than this fragment's. error() falls back to the same placeholder if the
                // URI fails to load.
                GlideApp.with(App.getInstance())
                        .load(Uri.parse(profile.getImage()))
                        .error(R.drawable.no_profile_image)
                        .dontAnimate()
                        .into(userAvatar);
            } else if (profile.getImage() != null) {
                GlideApp.with(App.getInstance())
                        .load(Uri.parse(profile.getImage()))
                        .error(R.drawable.no_profile_image)
                        .dontAnimate()
                        .into(userAvatar);
            }
            userSurname.setText(profile.getLastName());
            userName.setText(profile.getFirstName());
            userPatronymic.setText(profile.getMiddleName());
            userBirthDate.setText(profile.getBornDate());
            userPhoneNumber.setText(profile.getPhoneNumber());
            // Only the first extra number is shown. If the list is null or empty, the view keeps
            // its earlier text.
            if (profile.getExtraPhoneNumbers() != null && profile.getExtraPhoneNumbers().size() != 0)
            userAdditionalNumber.setText(profile.getExtraPhoneNumbers().get(0));
            userEmail.setText(profile.getEmail());
            userSkype.setText(profile.getSkype());
        }

    }
}
