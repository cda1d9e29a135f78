/*
 * Lets the user change their password. Three fields are read and checked locally, then sent
 * through ProfileRepository; on success the new password is also stored with ProfileManager. apply
 * disables the button and returns early on a validation failure or when offline. Otherwise it
 * subscribes to the request, shows loading on subscribe and hides it in both result handlers. A
 * non-successful HTTP response is marked on the old-password field, while a thrown error only
 * shows a message.
 */
package com.welrivia.crm.mvp.view.fragment.profile;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikepenz.materialdrawer.Drawer;
import com.welrivia.crm.App;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.ProfileManager;
import com.welrivia.crm.mvp.data.base.ProfileRepository;
import com.welrivia.crm.mvp.model.network.ChangePasswordRequest;
import com.welrivia.crm.mvp.model.network.ChangePasswordResponse;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.base.fragment.BaseBackHandledFragment;
import com.welrivia.crm.utils.StringUtils;
import com.welrivia.crm.utils.ValidationUtils;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class ChangePassFragmentContainer extends BaseBackHandledFragment {

    @BindView(R.id.btn_apply)
    Button btnApply;
    @BindView(R.id.userOldPassword)
    EditText userOldPassword;
    @BindView(R.id.userNewPassword)
    EditText userNewPassword;
    @BindView(R.id.userNewAgainPassword)
    EditText userNewAgainPassword;
    @BindView(R.id.userOldPasswordTIL)
    TextInputLayout userOldPasswordTIL;
    @BindView(R.id.userNewPasswordTIL)
    TextInputLayout userNewPasswordTIL;
    @BindView(R.id.userNewAgainPasswordTIL)
    TextInputLayout userNewAgainPasswordTIL;

    @Inject
    ProfileManager profileManager;
    @Inject
    ProfileRepository profileRepository;

    /**
     * Holds the latest request subscription so onDestroyView can dispose it; it stays null until a
     * request passes validation and the online check.
     */
    private Disposable changePasswordDisposable;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        // Back navigation and the title are set after binding, so they are applied again each time
        // the view is recreated.
        setBackNavigation(false);
        setToolbarTitle(R.string.password_change_title);
        return view;
    }

    @OnClick(R.id.btn_apply)
    public void apply() {
        // The button is disabled before any check so a second tap cannot start a parallel request;
        // each early return below re-enables it.
        setButtonsEnabled(false);
        if (!validateInputs()) {
            setButtonsEnabled(true);
            return;
        }
        // The online check runs after validation, so field errors show first even without a
        // connection.
        if (!App.getInstance().isOnline()) {
            onError(R.string.turn_on_internet);
            setButtonsEnabled(true);
            return;
        }

        // Each value is trimmed before sending, so " abc123 " goes out as "abc123", matching the
        // trimmed text validateInputs checked for emptiness and validity.
        final ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
        changePasswordRequest.setOldPassword(userOldPassword.getText().toString().trim());
        changePasswordRequest.setNewPassword(userNewPassword.getText().toString().trim());
        changePasswordRequest.setNewPasswordConfirm(userNewAgainPassword.getText().toString().trim());

            // The network call runs on the io scheduler and the results come back on the main
            // thread. The Disposable is kept and disposed in onDestroyView, so no response
            // reaches the view after unbind.
            changePasswordDisposable = profileRepository.changePassword(changePasswordRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            hideKeyboard();
                            showLoading();
                        }
                    })
                    .subscribe(new Consumer<Response<ChangePasswordResponse>>() {
                        @Override
                        public void accept(Response<ChangePasswordResponse> response) throws Exception {
                            hideLoading();
                            setButtonsEnabled(true);
                            // isSuccessful is true only for HTTP 2xx. Only then are the fields
                            // cleared and the stored password set to the value just sent.
                            if (response.isSuccessful()) {
                                showMessage(R.string.new_password_is_saved);
                                userOldPassword.setText("");
                                userNewPassword.setText("");
                                userNewAgainPassword.setText("");
                                profileManager.changePassword(changePasswordRequest.getNewPassword());


                            } else {
                                // Any other status, such as 400 or 401, is shown as a wrong old
                                // password on that field.
                                onError(R.string.error_change_pass);
                                userOldPasswordTIL.setErrorEnabled(true);
                                userOldPasswordTIL.setError(getString(R.string.error_change_pass));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            // Errors thrown by the request arrive here instead of the response
                            // handler, so the fields keep their text for a retry.
                            hideLoading();
                            setButtonsEnabled(true);
                            onError(R.string.error_change_pass_msg);
                        }
                    });

    }

    @Override
    public void onDestroyView() {
        // Null when no request was ever started.
        if (changePasswordDisposable != null) {
            changePasswordDisposable.dispose();
        }
        super.onDestroyView();
    }

    private void setButtonsEnabled(boolean enabled) {
        btnApply.setEnabled(enabled);

    }

    /**
     * All three fields are checked rather than stopping at the first failure, so every bad field
     * shows its error at once, and each passing field has its error cleared. For example, an empty
     * old password with a mismatched confirmation sets two errors and returns false.
     */
    private boolean validateInputs() {
        boolean validate = true;
        if (StringUtils.isNullOrEmpty(userOldPassword.getText().toString().trim())) {
            userOldPasswordTIL.setErrorEnabled(true);
            userOldPasswordTIL.setError(getString(R.string.error_change_pass));
            validate = false;
        } else {
            userOldPasswordTIL.setErrorEnabled(false);
        }
        if (!ValidationUtils.isValidPassword(userNewPassword.getText().toString().trim())) {
            userNewPasswordTIL.setErrorEnabled(true);
            userNewPasswordTIL.setError(getString(R.string.incorrect_password));
            validate = false;
        } else if (ValidationUtils.isTheSamePassword(userOldPassword.getText().toString(), userNewPassword.getText().toString())) {
            userNewPasswordTIL.setErrorEnabled(true);
            userNewPasswordTIL.setError(getString(R.string.the_same_new_password_as_old));
            validate = false;
        } else {
            userNewPasswordTIL.setErrorEnabled(false);
        }
        // The confirmation is compared with the new password even when that one failed its own
        // check.
        if (!ValidationUtils.isTheSamePassword(userNewPassword.getText().toString(), userNewAgainPassword.getText().toString())) {
            userNewAgainPasswordTIL.setErrorEnabled(true);
            userNewAgainPasswordTIL.setError(getString(R.string.new_passwords_does_not_match));
            validate = false;
        } else {
            userNewAgainPasswordTIL.setErrorEnabled(false);
        }
        return validate;
    }

    @Override
    protected Drawer getNavigationView() {
        // Outside MainActivity the base class gets null and so has no drawer.
        if (getActivity() instanceof MainActivity)
            return ((MainActivity) getActivity()).drawer;
        else
            return null;
    }

    @Override
    protected int getMenuItem() {
        return MainActivity.PASSWORD_CHANGE_ID;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves the back press to the host.
        return false;
    }
}
