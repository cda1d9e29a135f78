package com.welrivia.crm.mvp.view.fragment.profile;

import com.welrivia.crm.mvp.model.network.user.UserProfile;
import com.welrivia.crm.mvp.view.base.IChangeDetailsMvpView;

/**
 * MVP view for edit profile fragment.
 */
public interface EditProfileMvpView extends IChangeDetailsMvpView<UserProfile> {

    /**
     * Called when the user asks to choose a new profile photo.
     */
    void onPickPhoto();

}
