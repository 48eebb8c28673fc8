package com.lorvanor.mukhales.MVVM.Home.Profile.ChangePwd;

import android.app.Activity;
import android.databinding.ObservableField;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;

import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.MVVM.Data.Model.api.SuccessResponse;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.utils.AppUtils;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

/**
 * Drives the change-password screen. It checks the two new-password fields locally, sends the
 * change, then on success runs a second request that logs the user out.
 */
public class ChangePwdViewModel extends BaseViewModel<ChangePwdContract> {
    /**
     * Starts as null, not false, until the first validation or server reply sets it.
     */
    public ObservableField<Boolean> passwordError = new ObservableField<>();
    public ObservableField<Boolean> hasError = new ObservableField<>(false);
    public ObservableField<String> errorMessage = new ObservableField<>();

    private Activity activity;
    /**
     * One flag serves both password fields; see togglePasswordField.
     */
    public boolean passwordVisible;

    public ChangePwdViewModel(Activity activity, DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        this.activity = activity;
    }

    /**
     * The fragment's view model store keeps this view model when the activity is recreated; the
     * fragment passes the new activity here, so dialogs never go to the destroyed one.
     */
    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    // Follow-up logout request after a successful change; on success the session is cleared.
    private void logout() {
        setLoading(true);
        getCompositeDisposable().add(getDataManager().logout(getDataManager().getFcmToken(), getDataManager().getToken(), getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onLogoutResponse(response), throwable -> onLogoutError(throwable)));

    }

    /**
     * Handles the reply to the change request. Only code "200" with a non-null success text shows
     * the dialog and starts the follow-up request; a 200 without that text does nothing more.
     */
    private void onChangePasswordResponse(SuccessResponse response) {
        if (response.getCode().equals("200")) {
            if (response.getData() != null && response.getData().getSuccess() != null) {
                AppUtils.showAlertDialog(activity, response.getData().getSuccess(), "success");
                logout();
            }

        } else {
            // When both errors and messages are present, messages are set last and win in
            // errorMessage.
            if (response.getErrors() != null) {
                errorMessage.set(response.getErrors());
                hasError.set(true);
            }

            if (response.getMessages() != null) {
                errorMessage.set(response.getMessages().toString());
                hasError.set(true);

                // Only a password-related message marks the field; nothing here resets
                // passwordError to false.
                if (response.getMessages().isPassword()) {
                    passwordError.set(true);
                }
            }

        }
        setLoading(false);
    }

    private void onChangePasswordError(Throwable throwable) {
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error), "error");
        setLoading(false);
    }

    /**
     * The reply is handled by onChangePasswordResponse, which starts the follow-up request on
     * success.
     */
    private void changePassword(String password) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager().changePassword(password, getDataManager().getToken(), getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> onChangePasswordResponse(response), throwable -> onChangePasswordError(throwable)));

    }

    /**
     * Handles the reply to the follow-up request. On "200" the remembered password and the stored
     * session are wiped and the user is sent to login. The membership type is stored as the literal string "null", not a
     * null value.
     */
    private void onLogoutResponse(SuccessResponse response) {
        if (response.getCode().equals("200")) {
            // A password remembered at login is the old one now.
            getDataManager().setPwd(null);
            getDataManager().clearSession();
            getDataManager().setUserType(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT);
            getDataManager().setMembershipType("null");
            getView().navigateToLogin();
        } else {
            // Errors and messages are joined with trailing spaces; if both are null the dialog
            // shows an empty message.
            StringBuilder message = new StringBuilder();
            if (response.getErrors() != null) {
                message.append(response.getErrors());
                message.append(" ");
            }
            if (response.getMessages() != null) {
                message.append(response.getMessages().toString());
                message.append(" ");

            }
            AppUtils.showAlertDialog(activity, message.toString(), "error");
        }
        setLoading(false);
    }

    private void onLogoutError(Throwable throwable) {
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error), "error");
        setLoading(false);
    }

    /**
     * The empty check runs first, so a blank pair gets the empty-password error on both fields
     * rather than a mismatch. Texts are compared exactly, including whitespace.
     */
    private boolean validateNewPasswords(TextInputEditText pwdEdit, TextInputEditText cPwdEdit) {
        if (TextUtils.isEmpty(pwdEdit.getText().toString()) || TextUtils.isEmpty(cPwdEdit.getText().toString())) {
            pwdEdit.setError(activity.getResources().getString(R.string.empty_pwd));
            cPwdEdit.setError(activity.getResources().getString(R.string.empty_pwd));
            passwordError.set(true);
            return false;
        } else {
            if (!pwdEdit.getText().toString().equals(cPwdEdit.getText().toString())) {
                cPwdEdit.setError(activity.getResources().getString(R.string.invalid_confirm_pwd));
                passwordError.set(true);
                return false;
            } else {
                passwordError.set(false);
                return true;
            }
        }
    }

    /**
     * Only the first field's text is sent; once validation passes it equals the second.
     */
    public final void submit(TextInputEditText pwdEdit, TextInputEditText cPwdEdit) {
        if (validateNewPasswords(pwdEdit, cPwdEdit)) {
            changePassword(pwdEdit.getText().toString());
        }
    }

    /**
     * Flips the shared flag whatever index is given, and shows or hides only that field.
     */
    public final void togglePasswordField(int field) {
        if (passwordVisible) {
            passwordVisible = false;
            getView().hidePassword(field);
        } else {
            passwordVisible = true;
            getView().showPassword(field);
        }
    }
}
