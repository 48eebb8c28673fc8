/*
 * Drives a multi-step sign-up screen: it loads cities as soon as it is built, validates the form
 * fields for each registration variant, sends the registration with its attachments, and turns the
 * server reply into bound error flags or stored session data. Both network calls run on the io
 * scheduler and report back on the ui scheduler, where the handlers set observable fields and call
 * back into the RegisterNavigator view. Validation and server replies share the errorMessage,
 * hasError and per-field flags, so whichever writes last decides what the layout shows. The
 * setLoading(true) at the start of each call is matched by setLoading(false) in every handler
 * branch.
 */
package com.lorvanor.mukhales.MVVM.Auth.Register;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.MVVM.Data.Model.City;
import com.lorvanor.mukhales.MVVM.Data.Model.api.CitiesResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.UserResponse;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.utils.AppUtils;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import java.io.File;
import java.util.ArrayList;

public class RegisterViewModel extends BaseViewModel<RegisterNavigator> {
    /**
     * Flipped on every togglePasswordVisibility call. Its value picks which of the two view
     * callbacks runs.
     */
    public boolean passwordVisible;
    /**
     * Context for string resources and alert dialogs; RegisterViewModelProvider passes the
     * Register screen in here.
     */
    private Activity activity;

    /**
     * Per-field error flags start null; each is cleared only by a validation method that passes
     * its field, and phone, password, gender, name and email can also be raised by a server reply.
     * genderError is never cleared here.
     */
    public ObservableField<Boolean> emailError = new ObservableField<>();
    public ObservableField<Boolean> passwordError = new ObservableField<>();
    public ObservableField<Boolean> confirmPasswordError = new ObservableField<>();
    public ObservableField<Boolean> phoneError = new ObservableField<>();
    public ObservableField<Boolean> genderError = new ObservableField<>();
    public ObservableField<Boolean> cityError = new ObservableField<>();
    public ObservableField<Boolean> nameError = new ObservableField<>();
    public ObservableField<Boolean> carTypeError = new ObservableField<>();
    public ObservableField<Boolean> nationalIdError = new ObservableField<>();
    public ObservableField<Boolean> licenseError = new ObservableField<>();
    /**
     * Text of the most recent failure, from a validation method or a server reply; a passing
     * validation does not clear it.
     */
    public ObservableField<String> errorMessage = new ObservableField<>();
    /**
     * Step number kept as a string because submitCurrentStep hands it to submitForm as is; it
     * starts at "3", and setStep keeps it in line with step3Visible and step2Visible.
     */
    public ObservableField<String> currentStep = new ObservableField<>("3");
    /**
     * Summary flag for the error display; every validation exit sets it, true on failure and false
     * only on a full pass.
     */
    public ObservableField<Boolean> hasError=new ObservableField<>(false);
    /**
     * Backing list for the city choices; only updateCities fills it, while the cities request
     * delivers its result to citiesResult instead.
     */
    public final ObservableArrayList<City> cities = new ObservableArrayList<>();
    public ObservableField<Boolean> registrationDone=new ObservableField<>(false);
    public ObservableField<Boolean> step3Visible=new ObservableField<>(true);
    public ObservableField<Boolean> step2Visible=new ObservableField<>(false);
    public ObservableField<Boolean> step1Visible=new ObservableField<>(true);

    /**
     * Receives the city list from a successful cities reply; the view reads it through
     * getCitiesResult.
     */
    private final MutableLiveData<ArrayList<City>> citiesResult;

    /**
     * Building the view model starts the cities request at once, so setLoading(true) is already
     * called during construction.
     */
    public RegisterViewModel(Activity activity,DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        this.activity=activity;
        citiesResult = new MutableLiveData<>();
        loadCities();
    }

    //region Cities call Back

    private void handleCitiesResponse(CitiesResponse response) {
        // A reply counts as success only when its code equals the string "200"; any other code
        // shows the errors text in an alert if it is present, and otherwise shows nothing.
        if (response.getCode().equals("200")) {
            if (response != null && response.getData() != null) {
                // setValue is used rather than postValue; observeOn(ui) delivers this call on the
                // main thread, which setValue requires.
                citiesResult.setValue(response.getData());
            }
        } else {
          if (response.getErrors()!=null){
              AppUtils.showAlertDialog(activity, response.getErrors().toString(),"error");
          }
        }

        // Runs after either branch, so the loading indicator is cleared even when the reply is not
        // a success.
        setLoading(false);
    }

    private void handleCitiesError(Throwable error) {
        // Any thrown failure, such as a network error, shows only the generic error string; the
        // Throwable itself is not displayed.
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error),"error");
        setLoading(false);

    }
    //endregion

    //region Register call back

    private void handleRegisterResponse(UserResponse response) {
        // A success code with null data stores nothing and does not navigate; only loading is
        // cleared.
        if (response.getCode().equals("200")) {
            if (response.getData() != null) {
                // Session fields are stored before the success dialog and openLogin, so
                // the view sees them already saved.
                getDataManager().setId(response.getData().getId());
                getDataManager().setPhone(response.getData().getPhone());
                getDataManager().setEmail(response.getData().getEmail());
                getDataManager().setCurDate(response.getData().getCurrent_date());
                getDataManager().setExpDate(response.getData().getExpire_date());
                AppUtils.showAlertDialog(activity, activity.getString(R.string.register_done), "success");
                getView().openLogin();
            }
        } else {
            if (response.getErrors() != null) {
                // When both errors and messages are present, the messages text set below replaces
                // this one.
                errorMessage.set(response.getErrors());
                hasError.set(true);
            }
            if (response.getMessages() != null) {
                errorMessage.set(response.getMessages().toString());
                hasError.set(true);

                // Each part the server marks raises the matching field flag; parts it leaves false
                // do not clear flags raised earlier.
                if (response.getMessages().isPhone()) {
                    phoneError.set(true);
                }
                if (response.getMessages().isPassword()) {
                    passwordError.set(true);
                }
                if (response.getMessages().isGender()) {
                    genderError.set(true);
                }
                if (response.getMessages().isName()) {
                    nameError.set(true);
                }
                if (response.getMessages().isEmail()) {
                    emailError.set(true);
                }
            }
        }

        // Cleared after every branch so a failed registration does not leave the loading state on.
        setLoading(false);
    }

    private void handleRegisterError(Throwable error) {
        // Same generic alert as a failed cities call; no field flag or errorMessage is touched.
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error),"error");
        setLoading(false);
    }

    //endregion
    private void loadCities() {
        setLoading(true);
        // The request language comes from the DataManager; work runs on io and results arrive on
        // ui, and the subscription is added to the base class's composite disposable.
        getCompositeDisposable().add(getDataManager().getCities(getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleCitiesResponse(response), e->  handleCitiesError(e)));
    }

    /**
     * One flag serves every index: starting false, a call for index 0 unmasks field 0 and sets it
     * true, so the next call, even for index 1, masks field 1 and sets it false.
     */
    public final void togglePasswordVisibility(int index) {
        if (passwordVisible) {
            passwordVisible = false;
            getView().maskPassword(index);
        } else {
            passwordVisible = true;
            getView().unmaskPassword(index);
        }
    }

    public final void submitRegistration(String name, String mobile, String email,
                                         String password, String passwordConfirm, String cityId, boolean driverConditions, String nationalId,
                                         String carType, String licenseNum, ArrayList<File> attachments) {
        setLoading(true);
        // Sends the form and the attachment files in one request, adding the stored FCM token and
        // language; the reply goes to handleRegisterResponse or handleRegisterError.
        getCompositeDisposable().add(getDataManager().registerWithAttachments(name, mobile, email,
                password, passwordConfirm, cityId, driverConditions, nationalId,
                carType, licenseNum, attachments, getDataManager().getFcmToken(),getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleRegisterResponse(response), e -> handleRegisterError(e)));
    }

    /**
     * Replaces the whole list, so a repeated call leaves no entries from the previous list; a null
     * argument makes addAll throw after the list has already been cleared.
     */
    public final void updateCities(ArrayList<City> updatedCities) {
        cities.clear();
        cities.addAll( updatedCities);
    }


    /**
     * Checks in a fixed order (name, mobile, email present, email format, password present,
     * password of at least 8 characters, password equal to confirmation, city, terms) and stops at
     * the first failure, which sets errorMessage, raises that field's flag and falls through to
     * hasError true and false. Flags of later fields keep whatever they held. Example: name "A",
     * mobile "5", a valid email and password "1234567" fail the length check, so errorMessage gets
     * invalid_pwd and passwordError becomes true.
     */
    public final boolean validateBasicInfo(String name, String mobile, String email,
                                           String password, String passwordConfirm, String cityId, boolean driverConditions) {
        if (TextUtils.isEmpty(name)) {
            errorMessage.set(activity.getResources().getString(R.string.empty_name));
            nameError.set(true);

        } else {
            hasError.set(false);
            nameError.set(false);
            if (TextUtils.isEmpty(mobile)) {
                errorMessage.set(activity.getResources().getString(R.string.empty_phone));
                phoneError.set(true);
            } else {
                hasError.set(false);
                phoneError.set(false);
                if (TextUtils.isEmpty(email)) {
                    errorMessage.set(activity.getResources().getString(R.string.empty_email));
                    emailError.set(true);
                } else {
                    hasError.set(false);
                    emailError.set(false);

                    if (AppUtils.isValidEmail(email)) {
                        hasError.set(false);
                        emailError.set(false);

                        if (TextUtils.isEmpty(password)) {
                            errorMessage.set(activity.getResources().getString(R.string.empty_pwd));
                            passwordError.set(true);
                        } else {
                            hasError.set(false);
                            passwordError.set(false);
                            // Length counts chars: "abcdefgh" (8) passes, "abcdefg" (7) fails.
                            if (password.length() < 8) {
                                errorMessage.set(activity.getResources().getString(R.string.invalid_pwd));
                                passwordError.set(true);

                            } else {
                                passwordError.set(false);
                                hasError.set(false);

                                // A mismatch raises both password flags; equals is case-sensitive,
                                // so "Secret12" and "secret12" do not match.
                                if (!password.equals(passwordConfirm)) {
                                    errorMessage.set(activity.getResources().getString(R.string.pwd_not_matched));
                                    passwordError.set(true);
                                    confirmPasswordError.set(true);
                                } else {
                                    passwordError.set(false);
                                    confirmPasswordError.set(false);
                                    hasError.set(false);

                                    if (TextUtils.isEmpty(cityId)) {
                                        errorMessage.set(activity.getResources().getString(R.string.empty_city));
                                        cityError.set(true);
                                    } else {
                                        hasError.set(false);
                                        cityError.set(false);
                                        // The terms check has no field flag, so it returns at once
                                        // with hasError set and only the message changed.
                                        if (!driverConditions) {
                                            errorMessage.set(activity.getString(R.string.agree_terms_and_conditions));
                                            hasError.set(true);
                                            return false;
                                        }
                                        hasError.set(false);
                                        return true;
                                    }
                                }
                            }
                        }
                    } else {
                        errorMessage.set(activity.getResources().getString(R.string.invalid_email));
                        emailError.set(true);
                    }
                }
            }
        }
        // Shared failure exit for every check above that does not return early.
        hasError.set(true);
        return false;
    }

    /**
     * Same order and flags as validateBasicInfo, with two checks between city and terms:
     * licenseNumber must be non-empty and size, the attachment count, must be at least 1. Example:
     * all text fields valid with size 0 returns false with empty_attachments and no field flag
     * raised.
     */
    public final boolean validateLicenseInfo(String name, String mobile, String email,
                                             String password, String passwordConfirm, String cityId, boolean driverConditions, String licenseNumber, int size) {
        if (TextUtils.isEmpty(name)) {
            errorMessage.set(activity.getResources().getString(R.string.empty_name));
            nameError.set(true);

        } else {
            hasError.set(false);
            nameError.set(false);
            if (TextUtils.isEmpty(mobile)) {
                errorMessage.set(activity.getResources().getString(R.string.empty_phone));
                phoneError.set(true);
            } else {
                hasError.set(false);
                phoneError.set(false);
                if (TextUtils.isEmpty(email)) {
                    errorMessage.set(activity.getResources().getString(R.string.empty_email));
                    emailError.set(true);
                } else {
                    hasError.set(false);
                    emailError.set(false);

                    if (AppUtils.isValidEmail(email)) {
                        hasError.set(false);
                        emailError.set(false);

                        if (TextUtils.isEmpty(password)) {
                            errorMessage.set(activity.getResources().getString(R.string.empty_pwd));
                            passwordError.set(true);
                        } else {
                            hasError.set(false);
                            passwordError.set(false);
                            if (password.length() < 8) {
                                errorMessage.set(activity.getResources().getString(R.string.invalid_pwd));
                                passwordError.set(true);

                            } else {
                                passwordError.set(false);
                                hasError.set(false);

                                if (!password.equals(passwordConfirm)) {
                                    errorMessage.set(activity.getResources().getString(R.string.pwd_not_matched));
                                    passwordError.set(true);
                                    confirmPasswordError.set(true);
                                } else {
                                    passwordError.set(false);
                                    confirmPasswordError.set(false);
                                    hasError.set(false);

                                    if (TextUtils.isEmpty(cityId)) {
                                        errorMessage.set(activity.getResources().getString(R.string.empty_city));
                                        cityError.set(true);
                                    } else {
                                        hasError.set(false);
                                        cityError.set(false);
                                        if (TextUtils.isEmpty(licenseNumber)) {
                                            errorMessage.set(activity.getResources().getString(R.string.empty_license_num));
                                            licenseError.set(true);
                                        } else {
                                            hasError.set(false);
                                            licenseError.set(false);
                                            // Zero or a negative count fails; a single attachment
                                            // is enough here, unlike validateDriverInfo.
                                            if (size<=0) {
                                                errorMessage.set(activity.getResources().getString(R.string.empty_attachments));
                                                hasError.set(true);
                                                return false;
                                            }
                                            hasError.set(false);
                                            if (!driverConditions) {
                                                errorMessage.set(activity.getString(R.string.agree_terms_and_conditions));
                                                hasError.set(true);
                                                return false;
                                            }
                                            hasError.set(false);

                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        errorMessage.set(activity.getResources().getString(R.string.invalid_email));
                        emailError.set(true);
                    }
                }
            }
        }
        // Shared failure exit for the nested checks that set only a message and a field flag.
        hasError.set(true);
        return false;
    }

    /**
     * Uses its own order: name, nationalId, mobile, carType, email present and valid, password
     * present, of at least 8 characters and matching, city, then attachment count and terms. Field
     * failures fall through to the shared exit; the attachment and terms failures return early
     * without a field flag.
     */
    public final boolean validateDriverInfo(String name, String mobile, String email,
                                            String password, String passwordConfirm, String cityId, boolean driverConditions,
                                            String nationalId, String carType, int size) {
        if (TextUtils.isEmpty(name)) {
            errorMessage.set(activity.getResources().getString(R.string.empty_name));
            nameError.set(true);

        } else {
            hasError.set(false);
            nameError.set(false);
            if (TextUtils.isEmpty(nationalId)) {
                errorMessage.set(activity.getResources().getString(R.string.empty_national_id));
                nationalIdError.set(true);
            } else {
                hasError.set(false);
                nationalIdError.set(false);
                if (TextUtils.isEmpty(mobile)) {
                    errorMessage.set(activity.getResources().getString(R.string.empty_phone));
                    phoneError.set(true);
                } else {
                    hasError.set(false);
                    phoneError.set(false);
                    if (TextUtils.isEmpty(carType)) {
                        errorMessage.set(activity.getResources().getString(R.string.empty_car_type));
                        carTypeError.set(true);
                    } else {
                        hasError.set(false);
                        carTypeError.set(false);
                        if (TextUtils.isEmpty(email)) {
                            errorMessage.set(activity.getResources().getString(R.string.empty_email));
                            emailError.set(true);
                        } else {
                            hasError.set(false);
                            emailError.set(false);

                            if (AppUtils.isValidEmail(email)) {
                                hasError.set(false);
                                emailError.set(false);

                                if (TextUtils.isEmpty(password)) {
                                    errorMessage.set(activity.getResources().getString(R.string.empty_pwd));
                                    passwordError.set(true);
                                } else {
                                    hasError.set(false);
                                    passwordError.set(false);
                                    if (password.length() < 8) {
                                        errorMessage.set(activity.getResources().getString(R.string.invalid_pwd));
                                        passwordError.set(true);

                                    } else {
                                        passwordError.set(false);
                                        hasError.set(false);

                                        if (!password.equals(passwordConfirm)) {
                                            errorMessage.set(activity.getResources().getString(R.string.pwd_not_matched));
                                            passwordError.set(true);
                                            confirmPasswordError.set(true);
                                        } else {
                                            passwordError.set(false);
                                            confirmPasswordError.set(false);
                                            hasError.set(false);
                                            // The city test is inverted compared with the other
                                            // validators, so its failure branch comes after the
                                            // success path.
                                            if (!TextUtils.isEmpty(cityId)) {
                                                hasError.set(false);
                                                cityError.set(false);
                                                // at least two attachments are required
                                                if (size<2) {
                                                    // Example: size 1 fails here with
                                                    // empty_attachments_1; size 2 goes on to the terms
                                                    // check.
                                                    errorMessage.set(activity.getResources().getString(R.string.empty_attachments_1));
                                                    hasError.set(true);
                                                    return false;
                                                }

                                                hasError.set(false);

                                                if (!driverConditions) {
                                                    errorMessage.set(activity.getString(R.string.agree_terms_and_conditions));
                                                    hasError.set(true);
                                                    return false;
                                                }

                                                hasError.set(false);
                                                return true;
                                            } else {
                                                errorMessage.set(activity.getResources().getString(R.string.empty_city));
                                                cityError.set(true);
                                            }
                                        }
                                    }
                                }
                            } else {
                                errorMessage.set(activity.getResources().getString(R.string.invalid_email));
                                emailError.set(true);
                            }

                        }
                    }
                }
            }
        }
        // Shared failure exit for the field checks above.
        hasError.set(true);
        return false;
    }

    public final void submitCurrentStep(){
        // The view decides which form to submit from this string; with no setStep call it receives
        // "3".
        getView().submitForm(currentStep.get());
    }
    //region navigation
    public final void setStep(int step){
        // Step 3 shows its form and hides step 2, step 2 the reverse; any other number changes
        // only currentStep and leaves both visibility flags as they were. clearForm runs in every
        // case, even when the step is already shown.
        currentStep.set(String.valueOf(step));
        if (step==3){
            step3Visible.set(true);
            step2Visible.set(false);
        }else if (step==2){
            step3Visible.set(false);
            step2Visible.set(true);
        }
        getView().clearForm();
    }

    public final void openCityPicker(){
        getView().showCityPicker();
    }
    public final void selectAttachment(int slot){
        // Passes the slot number unchanged to the view.
        getView().onAttachmentSelected(slot);
    }

    /**
     * Returns the list itself, so changes made by updateCities reach whoever holds it.
     */
    public final ObservableArrayList<City> getCities(){ return cities;}

    public final MutableLiveData<ArrayList<City>> getCitiesResult(){
        return citiesResult;
    }

    public final void completeRegistration(){
        // Set before showTerms runs, so the view already sees registrationDone as true when it
        // shows the terms.
        registrationDone.set(true);
        getView().showTerms();
    }
    //endregion
}
