/*
 * Edits the main user profile by keeping two copies of it: currentData holds the last loaded or
 * saved state, and dataForUi holds what the view currently shows. checkIfChangedUiData compares
 * the two copies and records whether any text fields changed. saveChangedData then starts either a
 * text update or a photo upload through the profile manager. Results come back as EventBus events
 * handled on the main thread. When both text and photo changed, the photo upload starts only from
 * the text-success event, so the two requests never run at the same time.
 */
package com.welrivia.crm.mvp.presenter;

import android.util.Log;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.AppProfileManager;
import com.welrivia.crm.mvp.data.base.DataManager;
import com.welrivia.crm.mvp.model.network.user.UserProfile;
import com.welrivia.crm.mvp.presenter.base.BaseChangeDetailsPresenter;
import com.welrivia.crm.mvp.view.fragment.profile.EditProfileMvpView;
import com.welrivia.crm.utils.DateUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditProfilePresenter<T extends EditProfileMvpView> extends BaseChangeDetailsPresenter<T> implements EditProfileMvpPresenter<T> {
    public static final String TAG = "EditProfilePresenter";
    /**
     * Baseline for change detection; it moves forward to dataForUi only after a successful text
     * save.
     */
    protected UserProfile currentData;
    protected UserProfile dataForUi;
    /**
     * Written only by checkIfChangedUiData, so saveChangedData and the photo-success handler act
     * on the result of the latest check.
     */
    private boolean isTextDataChanged = false;
    /**
     * Null means no pending photo; it is cleared only when an upload succeeds, so a failed upload
     * leaves it pending for a retry.
     */
    private File newPhoto;

    @Inject
    public EditProfilePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    protected void loadData() {
        // The profile is read synchronously from the profile manager; when it is null, the view
        // gets a load error and no copies are made.
        UserProfile userProfile = getDataManager().getProfileManager().getMainUserProfile();
        if (userProfile != null) {
            onSuccessLoad();
            // Two copies are taken so that edits shown through dataForUi are compared against an
            // untouched baseline.
            currentData = userProfile.copy();
            dataForUi = userProfile.copy();
            getMvpView().showData(dataForUi);
            return;
        }
        onErrorLoad(new Throwable("data is null"));
    }

    @Override
    protected void onSuccessLoad() {
        super.onSuccessLoad();
        // After a load the view always returns to its non-editing state.
        getMvpView().onNotEditState();
    }


    @Override
    protected boolean needCheckNetworkStateOnLoad() {
        // Loading reads stored profile data, so no connectivity check runs before it.
        return false;
    }

    @Override
    public void onPhotoPicked(File uri) {
        // Only records the file; nothing is uploaded until saveChangedData runs.
        newPhoto = uri;
    }

    @Override
    public void onPickPhotoClicked() {
        getMvpView().onPickPhoto();
    }

    @Override
    protected void saveChangedData() {
        // While offline nothing is sent and the pending photo stays set.
        if (!getMvpView().isNetworkConnected()) {
            getMvpView().onError(R.string.turn_on_internet);
        } else {
            // Text changes take priority; when both text and photo changed, only the text update
            // starts here and the photo follows in mainProfileChangedEvent.
            if (isTextDataChanged) {
                UserProfile newData = dataForUi.copy();
                // The born date is converted to its sending format on the copy only, so dataForUi
                // keeps the format the view uses.
                newData.setBornDate(DateUtils.toSendDateString(getDataManager().getAppContext(), dataForUi.getBornDate()));
                getDataManager().getProfileManager().updateMainProfile(newData);
            } else if (isPhotoChanged()) {
                saveProfilePhoto();
            }
        }
    }

    private void saveProfilePhoto() {
        getDataManager().getProfileManager().updateProfilePhoto(newPhoto);
    }

    private boolean isPhotoChanged() {
        return newPhoto != null;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainProfileChangedEvent(AppProfileManager.MainProfileChangedEvent event) {
        // Moving the baseline to the saved values makes the next check report no text change.
        currentData = dataForUi.copy();
        // Chains a pending photo after a successful text save; success is then reported from the
        // photo event instead.
        if (isPhotoChanged()) {
            saveProfilePhoto();
        } else {
            onSuccessSave();
            getMvpView().showMessage(R.string.success_update_profile_details_msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainProfileChangeFailedEvent(AppProfileManager.MainProfileChangeFailedEvent event) {
        // A pending photo is not uploaded after a failed text save; it stays for the next save.
        onErrorSave(new Throwable());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainProfilePhotoChangeEvent(AppProfileManager.ProfilePhotoChangedEvent event) {
        // Clearing newPhoto makes the next change check report no photo change.
        onSuccessSave();
        newPhoto = null;
        // The photo message appears only when the last check found no text change, so a combined
        // save does not show it.
        if (!isTextDataChanged) {
            getMvpView().showMessage(R.string.success_update_photo_msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainProfilePhotoChangeFailedEvent(AppProfileManager.ProfilePhotoChangeFailedEvent event) {
        // newPhoto is left set, so the next save tries the upload again.
        onErrorSave(new Throwable());
    }

    @Override
    protected boolean checkIfChangedUiData() {
        // The latest values are pulled from the view first, so the comparison never runs on stale
        // input.
        updateDataFromUi();
        Log.d(TAG, "checkIfChanged: " + dataForUi);
        Log.d(TAG, "checkIfChanged: " + currentData);


        // Each comparison calls equals on the baseline value, so these fields must be non-null in
        // currentData.
        boolean isFirstNameChanged = !currentData.getFirstName().equals(dataForUi.getFirstName());
        boolean isLastNameChanged = !currentData.getLastName().equals(dataForUi.getLastName());
        boolean isMiddleNameChanged = !currentData.getMiddleName().equals(dataForUi.getMiddleName());
        boolean isBornDateChanged = !currentData.getBornDate().equals(dataForUi.getBornDate());
        boolean isSkypeChanged = !currentData.getSkype().equals(dataForUi.getSkype());
        boolean isPhoneNumberChanged = !currentData.getPhoneNumber().equals(dataForUi.getPhoneNumber());
        //noinspection ConstantConditions
        boolean isEmailChanged = !currentData.getEmail().equals(dataForUi.getEmail());
        // Null cases: a null baseline list with a UI list of one entry counts as changed, a null
        // baseline with an empty UI list does not, and a null UI list never counts as changed.
        boolean isExtraPhoneNumbersChanged = false;

        // For extra phone numbers, the list size and then every entry are compared.
        if (dataForUi.getExtraPhoneNumbers() != null && currentData.getExtraPhoneNumbers() != null) {
            // If the sizes are equal and both lists are empty, the flag stays false without
            // calling equals.
            if (dataForUi.getExtraPhoneNumbers().size() != currentData.getExtraPhoneNumbers().size())
                isExtraPhoneNumbersChanged = true;
            else if (dataForUi.getExtraPhoneNumbers().size() != 0 && currentData.getExtraPhoneNumbers().size() != 0)
                isExtraPhoneNumbersChanged = !dataForUi.getExtraPhoneNumbers().equals(currentData.getExtraPhoneNumbers());
        } else if (currentData.getExtraPhoneNumbers() == null && dataForUi.getExtraPhoneNumbers() != null
                && dataForUi.getExtraPhoneNumbers().size() != 0)
            isExtraPhoneNumbersChanged = true;

        // The photo is kept out of isTextDataChanged so that saveChangedData can choose the text
        // branch or the photo branch.
        boolean isPhotoChanged = newPhoto != null;

        isTextDataChanged = isFirstNameChanged ||
                isLastNameChanged ||
                isMiddleNameChanged ||
                isBornDateChanged ||
                isSkypeChanged ||
                isPhoneNumberChanged ||
                isExtraPhoneNumbersChanged ||
                isEmailChanged;


        // Returns true when either the text or the photo changed, for example only a new photo
        // with identical text.
        return isTextDataChanged || isPhotoChanged;
    }

    @Override
    public void updateDataFromUi() {
        // A copy is stored, so later changes to the view's object do not alter dataForUi until the
        // next pull.
        dataForUi = getMvpView().getChangedData().copy();
    }

}
