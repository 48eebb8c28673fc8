/*
 * Holds the login form's state and logic: clicks from the layout go through input checks, then an
 * Rx login request, then the reply handler, which saves session data in DataManager and tells the
 * LoginView where to go. The observable fields carry error flags, the error text and the language
 * label back to the layout. The view must be set before any method that calls getView runs, and
 * every request ends by clearing the loading state, whether it succeeds, gets a server error or
 * fails.
 */
package com.lorvanor.mukhales.MVVM.Auth.Login;

import android.app.Activity;
import android.databinding.ObservableField;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;

import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.MVVM.Data.Model.api.UserResponse;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.utils.AppUtils;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

public class LoginViewModel extends BaseViewModel<LoginView> {
    /**
     * Used for string resources, alert dialogs and changing the locale; the factory passes in the
     * Login activity.
     */
    private Activity activity;

    /**
     * emailError and passwordError start with no value; only validateInputs ever sets them back to
     * false.
     */
    public ObservableField<Boolean> emailError;

    public ObservableField<Boolean> passwordError;

    public ObservableField<Boolean> hasError;

    public ObservableField<String> languageLabel;

    public ObservableField<String> errorMessage;

    /**
     * Tracks whether the password is currently shown; it starts false, matching the field masked
     * in Login.setupFont, and only togglePasswordVisibility changes it.
     */
    public boolean isPasswordVisible;

    public LoginViewModel(Activity activity, DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        emailError = new ObservableField<>();
        passwordError = new ObservableField<>();
        languageLabel = new ObservableField<>();
        errorMessage = new ObservableField<>();
        hasError = new ObservableField<>(false);
        this.activity = activity;
        // The label is worked out once, from the language saved when the model is built.
        setLanguageLabel();

    }

    private void login(final String email, final String password, boolean rememberMe) {
        setLoading(true);
        // The network call runs on the io scheduler and the reply is handled on the ui scheduler,
        // since the handler touches views and observable fields. The FCM token and saved language
        // go with the credentials, and three fields are sent empty.
        getCompositeDisposable().add(getDataManager()
                .login(email,
                        password,
                        getDataManager().getFcmToken(),
                        "",
                        "",
                        "",
                        getDataManager().getLang()).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    handleLoginResponse(rememberMe, email, password, response);

                }, throwable -> {
                    handleError(throwable);
                }));

    }

    private void handleError(Throwable throwable) {

        // The throwable is not inspected: every failure shows the same generic dialog.
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error), "error");
        setLoading(false);

    }

    private void handleLoginResponse(boolean rememberMe, String email, String password,
                                     UserResponse response) {

        // The code is compared as a string; any other code, such as "400", goes to the error
        // branch.
        if (response.getCode().equals("200")) {

            // Only an active email gets a full session; otherwise just enough is stored for the
            // activation screen.
            if (response.getData().getEmail_active().equals("1")) {
                getDataManager().setId(response.getData().getId());
                getDataManager().setPhone(response.getData().getPhone());
                getDataManager().setImage(response.getData().getImage());
                getDataManager().setToken(response.getData().getToken());
                getDataManager().setName(response.getData().getName());
                getDataManager().setEmail(response.getData().getEmail());


                String accType = response.getData().getType();
                getDataManager().setMembershipType(accType);
                // The typed email overwrites the one from the response when remember-me is on.
                if (rememberMe) {
                    getDataManager().setEmail(email);
                    getDataManager().setPwd(password);
                } else {
                    // A password saved by an earlier remember-me is forgotten.
                    getDataManager().setPwd(null);
                }


                // No default: a type other than "1", "2" or "3" leaves the stored user type as it
                // was.
                switch (accType) {

                    case "1":

                        getDataManager().setUserType(DataManager.LoggedInMode.LOGGED_IN_MODE_CLIENT_LOGIN);
                        break;
                    case "2":
                        getDataManager().setUserType(DataManager.LoggedInMode.LOGGED_IN_MODE_PROVIDER_LOGIN);
                        break;
                    case "3":
                        getDataManager().setUserType(DataManager.LoggedInMode.LOGGED_IN_MODE_PROVIDER_2IN1_LOGIN);
                        break;


                }
                // When isOnBoardingVisible is true the user goes straight home; otherwise the
                // walkthrough is shown first.
                if (getDataManager().isOnBoardingVisible()) {
                    getView().openHome();
                } else {
                    getView().openWalkThrough();
                }


            } else {
                getDataManager().setId(response.getData().getId());
                getDataManager().setPhone(response.getData().getPhone());
                getDataManager().setEmail(response.getData().getEmail());
                getDataManager().setCurDate(response.getData().getCurrent_date());
                getDataManager().setExpDate(response.getData().getExpire_date());
                getView().openActivation();
            }
        } else {

            if (response.getErrors() != null) {
                errorMessage.set(response.getErrors());
                hasError.set(true);
            }
            // If both errors and messages are present, the messages text replaces the errors text.
            // Field flags are only raised here, never cleared.
            if (response.getMessages() != null) {
                errorMessage.set(response.getMessages().toString());
                hasError.set(true);
                if (response.getMessages().isEmail()) {
                    emailError.set(true);
                }
                if (response.getMessages().isPassword()) {

                    passwordError.set(true);
                }
            }


        }
        setLoading(false);

    }

    public final void openRegister(int accountType) {
        getView().openRegister(accountType);
    }

    public final void onLoginClick(TextInputEditText email, TextInputEditText password,
                                   AppCompatCheckBox rememberMe) {
        if (validateInputs(email, password)) {
            // Nothing is sent unless every check passes; the checkbox state decides whether the
            // password is saved.
            login(email.getText().toString(), password.getText().toString(), rememberMe.isChecked());
        }
    }

    private boolean validateInputs(TextInputEditText email, TextInputEditText password) {
        if (TextUtils.isEmpty(email.getText()) || !AppUtils.isValidEmail(email.getText().toString())) {

            emailError.set(true);
            email.setError(activity.getString(R.string.empty_email));
            errorMessage.set(activity.getString(R.string.empty_email));
            hasError.set(true);

            return false;
        }
        emailError.set(false);
        hasError.set(false);

        if (TextUtils.isEmpty(password.getText())) {

            password.setError(activity.getString(R.string.empty_pwd));
            errorMessage.set(activity.getString(R.string.empty_pwd));
            passwordError.set(true);
            hasError.set(true);

            return false;
        }
        passwordError.set(false);
        hasError.set(false);
        if (password.getText().length() < 8) {

            password.setError(activity.getString(R.string.invalid_pwd));
            errorMessage.set(activity.getString(R.string.invalid_pwd));
            hasError.set(true);
            passwordError.set(true);

            return false;
        }
        passwordError.set(false);
        hasError.set(false);
        return true;
    }

    public final void loadSavedCredentials() {

        // Fills the form only when neither saved value is the text "null".
        if (!getDataManager().getEmail().equals("null") && !getDataManager().getPwd().equals("null")) {
            getView().fillCredentials(getDataManager().getEmail(), getDataManager().getPwd());
        }

    }

    public final void onForgotPasswordClick() {

        getView().openForgetPwd();
    }

    public final void togglePasswordVisibility() {
        if (isPasswordVisible) {
            isPasswordVisible = false;
            getView().maskPassword();
        } else {
            isPasswordVisible = true;
            getView().unmaskPassword();
        }
    }

    public final void onLanguageClick() {
        String lang = getDataManager().getLang();

        // Swaps between "ar" and "en"; any other code is kept, yet still saved and applied before
        // the restart.
        switch (lang) {

            case "ar":
                lang = "en";
                break;
            case "en":
                lang = "ar";
                break;
        }

        getDataManager().setLang(lang);
        AppUtils.setLocale(activity, lang);
        getDataManager().setLangSelected(true);
        getView().restartApp();


    }

    private void setLanguageLabel() {

        // For a code other than "ar" or "en" the label stays unset.
        if (getDataManager().getLang().equals("ar")) {
            languageLabel.set(activity.getString(R.string.english_ar));
        } else if (getDataManager().getLang().equals("en")) {
            languageLabel.set(activity.getString(R.string.arabic_en));

        }
    }
}
