/*
 * Adds photo handling to the shared change-details presenter contract: the view reports a click on
 * photo picking and passes back the picked file.
 */
package com.welrivia.crm.mvp.presenter;

import com.welrivia.crm.mvp.presenter.base.IBaseChangeDetailsPresenter;
import com.welrivia.crm.mvp.view.fragment.profile.EditProfileMvpView;

import java.io.File;

public interface EditProfileMvpPresenter<T extends EditProfileMvpView> extends
        IBaseChangeDetailsPresenter<T> {

    void onPhotoPicked(File photo);

    void onPickPhotoClicked();

}
