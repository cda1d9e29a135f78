/*
 * Shows a user profile in editable fields, checks and collects the user's edits, and lets the user
 * pick, crop and set a new avatar. The injected presenter is called from lifecycle and click
 * handlers, and it in turn calls back the view methods this class overrides, such as showData,
 * onPickPhoto, verifyFields and getChangedData. currentUserProfile holds the profile last passed
 * to showData, so getChangedData and showCurrentPhoto need showData to have run first. A new photo
 * comes through two activity results in turn: first the image picker, then the cropper. EventBus
 * events, received only between onResume and onPause, tell the presenter that the UI data changed.
 */
package com.welrivia.crm.mvp.view.fragment.profile;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.GridLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aviadmini.quickimagepick.PickCallback;
import com.aviadmini.quickimagepick.PickSource;
import com.aviadmini.quickimagepick.QiPick;
import com.github.abdularis.buttonprogress.DownloadButtonProgress;
import com.welrivia.crm.App;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.model.network.user.Messenger;
import com.welrivia.crm.mvp.model.network.user.UserProfile;
import com.welrivia.crm.mvp.presenter.EditProfileMvpPresenter;
import com.welrivia.crm.mvp.view.fragment.BaseFabChangeDetailsFragment;
import com.welrivia.crm.mvp.view.fragment.meet_reports.details.ChangeDataDetailsEvent;
import com.welrivia.crm.mvp.view.fragment.meet_reports.details.ChangePhotoEvent;
import com.welrivia.crm.mvp.view.fragment.meet_reports.details.PermissionUtils;
import com.welrivia.crm.utils.DateUtils;
import com.welrivia.crm.utils.StringUtils;
import com.welrivia.crm.utils.UriUtils;
import com.welrivia.crm.utils.ValidationUtils;
import com.welrivia.crm.utils.ViewUtils;
import com.welrivia.crm.view.AppEditText;
import com.welrivia.crm.view.GlideApp;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import dagger.android.support.AndroidSupportInjection;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditProfileFragment extends BaseFabChangeDetailsFragment<UserProfile> implements EditProfileMvpView {
    /*views*/
    @BindView(R.id.userSurnameEdit)
    AppEditText userSurname;
    @BindView(R.id.userNameEdit)
    AppEditText userName;
    @BindView(R.id.userAvatarEdit)
    CircleImageView userAvatar;
    @BindView(R.id.userSurnameEditTIL)
    TextInputLayout userSurnameTIL;
    @BindView(R.id.userNameEditTIL)
    TextInputLayout userNameTIL;
    @BindView(R.id.userPatronymicEdit)
    AppEditText userPatronymic;
    @BindView(R.id.userEmailEdit)
    AppEditText userEmail;
    @BindView(R.id.userBirthDateEdit)
    TextView userBirthDate;
    @BindView(R.id.userNumberEdit)
    AppEditText userPhoneNumber;
    @BindView(R.id.userNumberEditTIL)
    TextInputLayout userPhoneNumberTIL;
    @BindView(R.id.userAdditionalNumberEdit)
    AppEditText userAdditionalNumber;
    @BindView(R.id.userSkypeEdit)
    AppEditText userSkype;
    @BindView(R.id.fab_edit)
    DownloadButtonProgress fabButton;
    @BindView(R.id.edit_layout)
    ViewGroup contentView;
    @BindView(R.id.base_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.base_empty_view)
    TextView emptyView;
    @BindView(R.id.soc_networks_c)
    GridLayout socNetworksC;
    @BindView(R.id.userEmailEditTIL)
    TextInputLayout userEmailEditTIL;
    @BindView(R.id.userPatronymicEditTIL)
    TextInputLayout userPatronymicTIL;
    @BindView(R.id.userAdditionalNumberEditTIL)
    TextInputLayout userAdditionalNumberTIL;
    /*data*/
    private File newPhotoFile;
    /**
     * Profile last passed to showData. getChangedData copies the hidden extra numbers from it and
     * the social-link click listener reads its links.
     */
    private UserProfile currentUserProfile;
    /**
     * Request code used when asking for the camera and storage permissions, and matched again in
     * onRequestPermissionsResult.
     */
    public static final int RC_PERMISSIONS_GET_CAMERA = 10;
    public static final String TAG = "EditProfileFragment";
    /*services*/
    @Inject
    EditProfileMvpPresenter<EditProfileMvpView> presenter;
    /**
     * True from onPickPhoto until a picker callback fires; the default branch of onActivityResult
     * hands results to QiPick only while it is set.
     */
    private boolean photoPicking;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        // The binding is handed to the base class rather than kept here.
        setUnbinder(ButterKnife.bind(this, view));
        setToolbarTitle(R.string.profile_title);
        return view;
    }

    @OnClick(R.id.pick_photo_from_gallery)
    public void loadImage() {
        // The click goes through the presenter, which is expected to call back onPickPhoto.
        presenter.onPickPhotoClicked();
    }

    @Override
    public void onPickPhoto() {
        // Set before the permission check, so a result arriving after the permission request is
        // still handled by the picker branch.
        photoPicking = true;
        String[] requiredPermissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,};

        // With camera and both storage permissions the picker offers camera and gallery. With only
        // the storage pair it offers the gallery alone. Otherwise all three permissions are
        // requested and the choice is made again in onRequestPermissionsResult.
        if (PermissionUtils.checkPermission(getContext(), requiredPermissions[0]) && PermissionUtils.checkPermission(getContext(), requiredPermissions[1])
                && PermissionUtils.checkPermission(getContext(), requiredPermissions[2])) {
            pickPhoto(true);
        } else if (PermissionUtils.checkPermission(getContext(), requiredPermissions[1])
                && PermissionUtils.checkPermission(getContext(), requiredPermissions[2])) {
            pickPhoto(false);
        } else {
            PermissionUtils.requestPermissions(this, requiredPermissions, RC_PERMISSIONS_GET_CAMERA);
        }
    }

    @OnClick(R.id.userBirthDateEdit_L)
    public void pickDate() {
        showDateDialog();
    }

    @Override
    public void onAttach(Context context) {
        // The injection must come first, because it fills presenter before presenter is used on
        // the next two lines.
        AndroidSupportInjection.inject(this);
        presenter.onAttach(this);
        setBaseChangeDetailsPresenter(presenter);
        super.onAttach(context);
    }

    @Override
    public void setUpLayout() {
        super.setUpLayout();
        // Setting an error text on a TextInputLayout turns its error display on, so the next line
        // switches all five off until verifyFields runs.
        initFieldsErrorMessages();
        setFieldsEnableError(false);
        // Each of the eight fields shares the base class's watcher, including the birth date
        // TextView, which only changes through the date dialog.
        userName.addTextChangedListener(commonTextWatcher);
        userSurname.addTextChangedListener(commonTextWatcher);
        userPatronymic.addTextChangedListener(commonTextWatcher);
        userBirthDate.addTextChangedListener(commonTextWatcher);
        userPhoneNumber.addTextChangedListener(commonTextWatcher);
        userAdditionalNumber.addTextChangedListener(commonTextWatcher);
        userEmail.addTextChangedListener(commonTextWatcher);
        userSkype.addTextChangedListener(commonTextWatcher);
    }

    private void initFieldsErrorMessages() {
        userEmailEditTIL.setError(getString(R.string.incorrect_email));
        userNameTIL.setError(getString(R.string.incorrect_field_value_msg));
        userSurnameTIL.setError(getString(R.string.incorrect_field_value_msg));
        userPhoneNumberTIL.setError(getString(R.string.incorrect_profile_phone_value_msg));
        userAdditionalNumberTIL.setError(getString(R.string.incorrect_profile_phone_value_msg));
    }

    private void setFieldsEnableError(boolean enable) {
        userEmailEditTIL.setErrorEnabled(enable);
        userNameTIL.setErrorEnabled(enable);
        userSurnameTIL.setErrorEnabled(enable);
        userPhoneNumberTIL.setErrorEnabled(enable);
        userAdditionalNumberTIL.setErrorEnabled(enable);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Data is loaded only after super.onViewCreated, so the views are set up before showData
        // can fill them.
        presenter.fetchData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case RC_PERMISSIONS_GET_CAMERA:
                String[] requiredPermissions = new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,};

                // An empty result array means the request ended without an answer, and it is
                // handled like a denial.
                final boolean noPermissionGranted = grantResults.length <= 0;

                // The same three tiers as in onPickPhoto, judged from the answers instead. All
                // three granted gives camera plus gallery, and storage alone gives gallery. Any
                // other outcome only shows a message, without asking again.
                if (!noPermissionGranted && requiredPermissions[0].equals(permissions[0])
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && requiredPermissions[1].equals(permissions[1])
                        && (grantResults[1] == PackageManager.PERMISSION_GRANTED) && requiredPermissions[2].equals(permissions[2])
                        && (grantResults[2] == PackageManager.PERMISSION_GRANTED))
                    pickPhoto(true);
                else if (!noPermissionGranted && requiredPermissions[1].equals(permissions[1])
                        && (grantResults[1] == PackageManager.PERMISSION_GRANTED) && requiredPermissions[2].equals(permissions[2])
                        && (grantResults[2] == PackageManager.PERMISSION_GRANTED))
                    pickPhoto(false);
                else
                    showMessage(R.string.no_image_permissions_granted);
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    protected void showDateDialog() {
        final Calendar c = Calendar.getInstance();
        // No date-set listener is passed; the positive button below replaces it. The picker opens
        // on today's date.
        final DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), null, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Today is the latest date that can be picked, so no future birth date can be entered.
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.dialog_ok_button),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            DatePicker dpCompletedDate = datePickerDialog.getDatePicker();
                            // The picker's year, month and day are copied onto a calendar for now,
                            // and DateUtils formats the result for the field.
                            Calendar selected = Calendar.getInstance();
                            selected.set(Calendar.YEAR, dpCompletedDate.getYear());
                            selected.set(Calendar.MONTH, dpCompletedDate.getMonth());
                            selected.set(Calendar.DAY_OF_MONTH, dpCompletedDate.getDayOfMonth());
                            String date = DateUtils.toUiFieldDateString(getContext(), selected.getTime());
                            // Setting the text fires the shared text watcher, just as typing
                            // would.
                            setSelectedDate(date);
                        }
                    }
                });
        datePickerDialog.show();
    }

    private void setSelectedDate(String date) {
        userBirthDate.setText(date);
    }

    private void pickPhoto(boolean isCameraAvailable) {
        // QiPick shows a chooser titled choose_source, and its result comes back through
        // onActivityResult.
        if (isCameraAvailable)
            QiPick.in(this).fromMultipleSources(R.string.choose_source, PickSource.CAMERA, PickSource.GALLERY);
        else
            QiPick.in(this).fromMultipleSources(R.string.choose_source, PickSource.GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive while the fragment is detached or being removed are passed only to
        // super, because the handlers below touch views and the presenter.
        if (isAdded() && !isRemoving())
            switch (requestCode) {
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    if (resultCode == Activity.RESULT_OK) {
                        CropImage.ActivityResult result = CropImage.getActivityResult(data);
                        // The cropper returns a file URI, so its path is used directly as a local
                        // file.
                        newPhotoFile = new File(result.getUri().getPath());
                        // Only an existing file is shown, passed to the presenter and announced
                        // with ChangePhotoEvent. If it is missing, the pending photo is cleared
                        // and the presenter gets null.
                        if (newPhotoFile != null && newPhotoFile.exists()) {
                            userAvatar.setImageURI(result.getUri());
                            presenter.onPhotoPicked(newPhotoFile);
                            ChangePhotoEvent.postByEventBus();
                        } else {
                            onError(R.string.common_error_msg);
                            newPhotoFile = null;
                            presenter.onPhotoPicked(null);
                        }
                    } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                        // A crop error only resets the avatar image; newPhotoFile and the
                        // presenter are left as they were.
                        userAvatar.setImageResource(R.drawable.no_profile_image);
                    }
                    break;
                default:
                    // Any other request code is taken to be a picker result, but only when the
                    // result is OK and a pick is in progress.
                    if (resultCode == Activity.RESULT_OK && photoPicking) {
                        QiPick.handleActivityResult(this, requestCode, resultCode, data, new PickCallback() {
                            @Override
                            public void onImagePicked(@NonNull PickSource source, int type, @NonNull Uri imageUri) {
                                // Each of the four callbacks clears the flag, so later unrelated
                                // results are not handed to QiPick.
                                photoPicking = false;
                                try {
                                    File pickedImage;
                                    Log.d(TAG, "onImagePicked: uri" + imageUri.getPath());
                                    // A camera shot is looked up by its last URI segment in the
                                    // app's external Pictures directory, while a gallery image is
                                    // resolved through UriUtils to a file path.
                                    if (source == PickSource.CAMERA)
                                        pickedImage = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageUri.getLastPathSegment());
                                    else
                                        pickedImage = new File(UriUtils.getRealPathFromURI(imageUri, getActivity()));
                                    Log.d(TAG, "onImagePicked: file" + pickedImage.getAbsolutePath());

                                    // A missing file clears the pending photo, resets the avatar
                                    // and tells the presenter null, just like a failed crop.
                                    if (!pickedImage.exists()) {
                                        EditProfileFragment.this.onError(R.string.common_error_msg);
                                        userAvatar.setImageResource(R.drawable.no_profile_image);
                                        newPhotoFile = null;
                                        presenter.onPhotoPicked(null);
                                    } else {
                                        Log.d(TAG, "onImagePicked: file exists");
                                        // The file check uses the resolved path, but the cropper
                                        // is given the original URI. It crops to an oval with a
                                        // fixed aspect ratio and a minimum of 512 by 512 pixels.
                                        // Because the fragment is passed, the result returns here
                                        // under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                                        CropImage.activity(imageUri)
                                                .setCropShape(CropImageView.CropShape.OVAL)
                                                .setMinCropResultSize(512, 512)
                                                .setFixAspectRatio(true)
                                                .start(getContext(), EditProfileFragment.this);
                                    }
                                } catch (Throwable ignored) {
                                    // Any failure while resolving the file, such as a null path
                                    // from UriUtils, ends in the common error message.
                                    EditProfileFragment.this.onError(R.string.common_error_msg);
                                }
                            }

                            @Override
                            public void onMultipleImagesPicked(int type, @NonNull List<Uri> imageUris) {
                                // Only single images are asked for, so a multiple pick just ends
                                // the picking state.
                                photoPicking = false;
                            }

                            @Override
                            public void onError(@NonNull PickSource source, int type, @NonNull String message) {
                                photoPicking = false;
                                EditProfileFragment.this.onError(R.string.common_error_msg);
                            }

                            @Override
                            public void onCancel(@NonNull PickSource source, int type) {
                                photoPicking = false;
                            }
                        });
                    }
                    break;
            }
        // super is called for every result, including those handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDetach() {
        // The presenter is released before super.onDetach, reversing the order set up in onAttach.
        presenter.onDetach();
        super.onDetach();
    }

    @Override
    @NonNull
    protected DownloadButtonProgress getFabButton() {
        return fabButton;
    }

    @Override
    protected View getEmptyView() {
        return emptyView;
    }

    @Override
    protected View getContentView() {
        return contentView;
    }

    @Override
    protected View getProgressView() {
        return progressBar;
    }

    protected void showCurrentPhoto() {
        // The cropped file picked in this session takes priority over the profile's stored image
        // URI. If there is neither, the avatar is left as it is. Glide is bound to the application
        // context, not to this fragment.
        if (newPhotoFile != null) {
            GlideApp
                    .with(App.getInstance())
                    .load(newPhotoFile)
                    .dontAnimate()
                    .error(getResources().getDrawable(R.drawable.no_profile_image))
                    .into(userAvatar);
        } else if (currentUserProfile.getImage() != null) {
            // The stored image string is parsed as a URI, and a load failure shows the
            // no_profile_image placeholder.
            GlideApp
                    .with(App.getInstance())
                    .load(Uri.parse(currentUserProfile.getImage()))
                    .dontAnimate()
                    .error(getResources().getDrawable(R.drawable.no_profile_image))
                    .into(userAvatar);

        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean verifyFields() {
        // Each check works on trimmed text, so a field with only spaces counts as empty.
        boolean isEmailValid = ValidationUtils.isValidEmail(userEmail.getText().toString().trim());
        boolean isNameValid = !StringUtils.isNullOrEmpty(userName.getText().toString().trim());
        boolean isSurnameValid = !StringUtils.isNullOrEmpty(userSurname.getText().toString().trim());

        String number = userPhoneNumber.getText().toString().trim();
        // The main number must be non-empty and pass the profile number format; the additional
        // one only when it is filled in.
        boolean isPhoneNumberValid = !StringUtils.isNullOrEmpty(number) && ValidationUtils.isValidProfileNumberString(number);

        String extraNumber = userAdditionalNumber.getText().toString().trim();
        boolean isExtraPhoneValid = StringUtils.isNullOrEmpty(extraNumber) || ValidationUtils.isValidProfileNumberString(extraNumber);


        // The messages are set again before each field's error display is switched on or off by
        // its own check alone.
        initFieldsErrorMessages();
        userEmailEditTIL.setErrorEnabled(!isEmailValid);
        userNameTIL.setErrorEnabled(!isNameValid);
        userSurnameTIL.setErrorEnabled(!isSurnameValid);
        userPhoneNumberTIL.setErrorEnabled(!isPhoneNumberValid);
        userAdditionalNumberTIL.setErrorEnabled(!isExtraPhoneValid);
        // Every field's error state is refreshed before the result is returned, so all invalid
        // fields are marked at once rather than only the first.
        return isEmailValid && isNameValid && isSurnameValid && isPhoneNumberValid && isExtraPhoneValid;
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onChangeEvent(ChangeDataDetailsEvent event) {
        // Non-sticky, so it is delivered only while registered between onResume and onPause.
        presenter.onChangeUiData();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChangeEvent(ChangePhotoEvent event) {
        // Sticky, so a ChangePhotoEvent posted as sticky while the fragment is paused, for example
        // while the cropper is open, reaches this method when onResume registers. Removing it here
        // keeps it from being delivered again on the next registration.
        EventBus.getDefault().removeStickyEvent(ChangePhotoEvent.class);
        presenter.onChangeUiData();
    }

    @Override
    public UserProfile getChangedData() {
        // A new UserProfile is filled only from the input fields. The image and messengers are not
        // set, and the photo goes to the presenter separately through onPhotoPicked.
        UserProfile newProfile = new UserProfile();
        newProfile.setFirstName(userName.getText().toString().trim());
        newProfile.setLastName(userSurname.getText().toString().trim());
        newProfile.setMiddleName(userPatronymic.getText().toString().trim());
        newProfile.setPhoneNumber(userPhoneNumber.getText().toString().trim());
        newProfile.setEmail(userEmail.getText().toString().trim());
        newProfile.setSkype(userSkype.getText().toString().trim());
        newProfile.setBornDate(userBirthDate.getText().toString().trim());

        List<String> extras = new ArrayList<>();
        // The one additional field is collected. An empty field yields no entry, not an empty
        // string. The numbers after the first, which are not shown, are kept as loaded.
        if (!StringUtils.isNullOrEmpty(userAdditionalNumber.getText().toString().trim())) {
            extras.add(userAdditionalNumber.getText().toString().trim());
        }
        // Example: if the loaded extras are A, B and C and the field was edited from A to X, the
        // list becomes X, B, C. If the field was cleared it becomes B, C, and a single loaded A
        // with the field cleared gives an empty list.
        if (currentUserProfile.getExtraPhoneNumbers() != null && currentUserProfile.getExtraPhoneNumbers().size() > 1)
            extras.addAll(currentUserProfile.getExtraPhoneNumbers().subList(1, currentUserProfile.getExtraPhoneNumbers().size()));
        newProfile.setExtraPhoneNumbers(extras);
        return newProfile;
    }

    @Override
    public void disableAllInputViews() {
        // The same eight views that carry the text watcher.
        disableInputView(userSurname);
        disableInputView(userName);
        disableInputView(userPatronymic);
        disableInputView(userBirthDate);
        disableInputView(userPhoneNumber);
        disableInputView(userAdditionalNumber);
        disableInputView(userEmail);
        disableInputView(userSkype);
    }

    @Override
    public void unableAllInputViews() {
        // Reverses disableAllInputViews over the same eight views.
        enableInputView(userSurname);
        enableInputView(userName);
        enableInputView(userPatronymic);
        enableInputView(userBirthDate);
        enableInputView(userPhoneNumber);
        enableInputView(userAdditionalNumber);
        enableInputView(userEmail);
        enableInputView(userSkype);
    }

    @Override
    public void showData(UserProfile userProfile) {
        // Stored first, since showCurrentPhoto and the click listener below both read it.
        currentUserProfile = userProfile;
        showCurrentPhoto();

        // The flag is true for every setText in this method and false again only at its end, so
        // these fills run while the base class is told the values are being initialised.
        super.setInitializingFieldValues(true);
        userSurname.setText(currentUserProfile.getLastName());
        userName.setText(currentUserProfile.getFirstName());
        userPatronymic.setText(currentUserProfile.getMiddleName());
        userBirthDate.setText(currentUserProfile.getBornDate());
        userPhoneNumber.setText(currentUserProfile.getPhoneNumber());

        // Only the first extra number is shown; getChangedData sends the further ones unchanged.
        if (currentUserProfile.getExtraPhoneNumbers() != null && currentUserProfile.getExtraPhoneNumbers().size() != 0)
            userAdditionalNumber.setText(currentUserProfile.getExtraPhoneNumbers().get(0));

        userEmail.setText(currentUserProfile.getEmail());
        userSkype.setText(currentUserProfile.getSkype());

        // A single listener serves every social icon and tells them apart by the view's tag.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String urlTosend = null;
                // For messenger tags the URL is the value of the first messenger with the same
                // code. The switch below then replaces it for the three profile link fields, and
                // the empty cases keep the value found here.
                for (Messenger messenger : currentUserProfile.getMessengers()) {
                    if (messenger.getCode().equals((String) v.getTag())) {
                        urlTosend = messenger.getValue();
                        break;
                    }
                }

                switch ((String) v.getTag()) {
                    case "facebook":
                        urlTosend = currentUserProfile.getFacebook();
                        break;
                    case "odnoklassniki":
                        urlTosend = currentUserProfile.getOdnoklassniki();
                        break;
                    case "vkontakte":
                        urlTosend = currentUserProfile.getVkontakte();
                        break;
                    case "skype":
                        break;
                    case "telegram":
                        break;
                    case "viber":
                        break;
                    case "instagram":
                        break;
                }
                Log.d(TAG, "onClick: " + v.getTag());
                // The view is opened only if some installed activity can handle the URI; otherwise
                // the click does nothing.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(urlTosend));
                if (intent.resolveActivity(getContext().getPackageManager()) != null)
                    startActivity(intent);
            }


        };

        // Each icon is a 50 dp square with 4 dp margins on every side, converted to pixels for
        // this context.
        int socMediaViewSize = (int) ViewUtils.convertDpToPixel(50, getContext());
        int socMediaViewMargin = (int) ViewUtils.convertDpToPixel(4, getContext());
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(socMediaViewSize, socMediaViewSize);
        marginLayoutParams.setMargins(socMediaViewMargin, socMediaViewMargin, socMediaViewMargin, socMediaViewMargin);

        // The three profile links add an icon only when they are non-empty, and they come before
        // the messenger icons in the grid.
        if (!StringUtils.isNullOrEmpty(currentUserProfile.getFacebook())) {
            CircleImageView view = new CircleImageView(getContext());
            view.setOnClickListener(listener);
            view.setTag("facebook");
            view.setImageResource(R.drawable.ic_facebook);
            socNetworksC.addView(view, new GridLayout.LayoutParams(marginLayoutParams));
        }

        if (!StringUtils.isNullOrEmpty(currentUserProfile.getOdnoklassniki())) {
            CircleImageView view = new CircleImageView(getContext());
            view.setOnClickListener(listener);
            view.setTag("odnoklassniki");
            view.setImageResource(R.drawable.ic_odnoklassniki);
            socNetworksC.addView(view, new GridLayout.LayoutParams(marginLayoutParams));
        }

        if (!StringUtils.isNullOrEmpty(currentUserProfile.getVkontakte())) {
            CircleImageView view = new CircleImageView(getContext());
            view.setOnClickListener(listener);
            view.setTag("vkontakte");
            view.setImageResource(R.drawable.ic_vk);
            socNetworksC.addView(view, new GridLayout.LayoutParams(marginLayoutParams));
        }

        // Every messenger adds an icon, whatever its code. Codes other than the four listed below
        // get a view without an image.
        for (Messenger messenger : currentUserProfile.getMessengers()) {
            CircleImageView view = new CircleImageView(getContext());
            view.setOnClickListener(listener);
            view.setTag(messenger.getCode());
            switch (messenger.getCode()) {
                case "telegram":
                    view.setImageResource(R.drawable.ic_telegram);
                    break;
                case "viber":
                    view.setImageResource(R.drawable.ic_viber);
                    break;
                case "skype":
                    view.setImageResource(R.drawable.ic_skype);
                    break;
                case "instagram":
                    view.setImageResource(R.drawable.ic_instagram);
                    break;
            }
            socNetworksC.addView(view, new GridLayout.LayoutParams(marginLayoutParams));
        }
        // Reset only after the social icons, so the flag spans the whole fill.
        super.setInitializingFieldValues(false);

    }

    @Override
    public void onResume() {
        // Registered on resume and unregistered on pause, so both subscriber methods run only
        // while the fragment is in the foreground.
        EventBus.getDefault().register(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Paired with the register call in onResume.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }
}
