/*
 * Drives the three-step password reset: request a code by e-mail, verify the code, then set a new
 * password. stepIndex decides what advanceStep runs. Each successful step response publishes the
 * finished step on stepChanges, increments stepIndex and tells the view to show the next step.
 * Requests run on the io scheduler and are handled on the ui scheduler; response handlers copy
 * server errors into bound fields, and every handler clears loading. For the three step requests,
 * requestDone goes false when a step starts and true when validation fails or a response or error
 * arrives. A countdown from the stored dates starts once the code is sent.
 */
package com.lorvanor.mukhales.MVVM.Auth.ForgetPwd;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;

import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.MVVM.Data.Model.api.SuccessResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.UserResponse;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.utils.AppUtils;
import com.lorvanor.mukhales.utils.DateUtils;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

public class ForgetPwdViewModel extends BaseViewModel<ForgetPwdView> {

    /**
     * Flags the e-mail field; set by empty input or a server message whose isEmail is true,
     * cleared by a non-empty validateEmail.
     */
    public ObservableField<Boolean> emailError = new ObservableField<>();
    /**
     * One flag shared by the code and password fields: set by empty input, a mismatch, or a server
     * isCode or isPassword message.
     */
    public ObservableField<Boolean> inputError = new ObservableField<>();

    public ObservableField<Boolean> hasError = new ObservableField<>(false);
    /**
     * Follows requestDone through the activity; it starts true so the first step can be pressed.
     */
    public ObservableField<Boolean> buttonEnabled = new ObservableField<>(true);
    /**
     * timerDone starts true and is exposed through getTimerDone.
     */
    public ObservableField<Boolean> timerDone = new ObservableField<>(true);


    /**
     * Holds the latest error text from local validation or the server; passing validation clears
     * the flags but leaves this text.
     */
    public ObservableField<String> errorMessage = new ObservableField<>();
    /**
     * Minutes and seconds of the remaining code time, rewritten on each tick.
     */
    public ObservableField<String> timerText = new ObservableField<>();

    private CountDownTimer countDownTimer;

    /**
     * Last completed step, copied in through the activity from stepChanges; null until the first
     * step succeeds.
     */
    public final ObservableField<Integer> stepValue = new ObservableField<>();
    /**
     * Next step advanceStep runs: 1 e-mail, 2 code, 3 reset. Each success adds one, so after the
     * reset it is 4 and advanceStep does nothing.
     */
    public int stepIndex = 1;

    /**
     * One flag for all three fields, so each toggle flips it whatever index is passed.
     */
    public boolean passwordVisible;

    /**
     * These LiveData start with no value, so observers receive nothing until the first setValue.
     */
    private final MutableLiveData<Integer> stepChanges = new MutableLiveData<>();
    private final MutableLiveData<Boolean> timerFinished = new MutableLiveData<>();
    private final MutableLiveData<Boolean> requestDone = new MutableLiveData<>();

    /**
     * Used for string resources and as the host for alert dialogs.
     */
    private Activity activity;

    public ForgetPwdViewModel(Activity activity, DataManager dataManager,
                              SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        this.activity = activity;
    }

    /**
     * Success needs code "200", non-null data and non-null success; in the normal flow it reports
     * step 3 done and moves stepIndex to 4.
     */
    private void handleChangePasswordResponse(SuccessResponse response) {
        if (response.getCode().equals("200")) {
            if (response.getData() != null) {
                if (response.getData().getSuccess() != null) {
                    stepChanges.setValue(stepIndex);
                    stepIndex++;
                    AppUtils.showAlertDialog(activity, activity.getString(R.string.change_pwd_done), "login");
                }
            }
        } else {
            if (response.getErrors() != null) {
                errorMessage.set(response.getErrors());
                hasError.set(true);
            }
            // If both are present, the messages text replaces the errors text; isPassword marks
            // the shared input field.
            if (response.getMessages() != null) {
                errorMessage.set(response.getMessages().toString());
                hasError.set(true);
                if (response.getMessages().isPassword()) {
                    inputError.set(true);
                }
            }
        }
        // Sent on every outcome, so the button comes back even after success.
        requestDone.setValue(true);
        setLoading(false);
    }

    /**
     * Used only by submitEmail: stores new dates and restarts the countdown without changing the
     * step or requestDone.
     */
    private void handleUserResponse(UserResponse response) {
        if (response.getCode().equals("200")) {
            if (response.getData() != null) {
                if (response.getData() != null) {
                    getDataManager().setExpDate(response.getData().getExpire_date());
                    getDataManager().setCurDate(response.getData().getCurrent_date());
                    startCountdown();
                }
            }
        } else {
            if (response.getErrors() != null) {
                errorMessage.set(response.getErrors());
                hasError.set(true);
            }
        }
        setLoading(false);
    }

    /**
     * Unlike the step error handlers, this one does not send requestDone.
     */
    private void handleUserError(Throwable throwable) {
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error), "error");
        setLoading(false);
    }

    /**
     * Step two success stops the timer and sets timerFinished true so timerDone reads true, then
     * reports step 2 and shows the reset fields.
     */
    private void handleCodeResponse(SuccessResponse response) {
        if (response.getCode().equals("200")) {
            if (response.getData() != null) {
                if (response.getData().getSuccess() != null) {
                    // Null when the e-mail response found no time left.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    timerFinished.setValue(true);
                    stepChanges.setValue(stepIndex);
                    stepIndex++;
                    getView().showResetStep();
                }
            }
        } else {
            if (response.getErrors() != null) {
                errorMessage.set(response.getErrors());
                hasError.set(true);
            }
            if (response.getMessages() != null) {
                errorMessage.set(response.getMessages().toString());
                hasError.set(true);
                if (response.getMessages().isCode()) {
                    inputError.set(true);
                }
            }
        }
        requestDone.setValue(true);
        setLoading(false);
    }

    /**
     * Dates are stored before startCountdown reads them. On success, sends step 1, moves stepIndex
     * to 2, and prepares the code field through showCodeStep.
     */
    private void handleEmailResponse(UserResponse response) {
        if (response.getCode().equals("200")) {
            if (response.getData() != null) {
                if (response.getData() != null) {
                    getDataManager().setExpDate(response.getData().getExpire_date());
                    getDataManager().setCurDate(response.getData().getCurrent_date());
                    startCountdown();
                    stepChanges.setValue(stepIndex);
                    stepIndex++;
                    getView().showCodeStep();
                }
            }
        } else {
            if (response.getErrors() != null) {
                errorMessage.set(response.getErrors());
                hasError.set(true);
            }
            if (response.getMessages() != null) {
                errorMessage.set(response.getMessages().toString());
                hasError.set(true);
                if (response.getMessages().isEmail()) {
                    emailError.set(true);
                }
            }
        }
        requestDone.setValue(true);
        setLoading(false);
    }

    private void handleResetError(Throwable throwable) {
        requestDone.setValue(true);
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error), "error");
        setLoading(false);
    }

    /**
     * The three step error handlers do the same work; each sends requestDone true before showing
     * the generic dialog.
     */
    private void handleVerifyError(Throwable throwable) {
        requestDone.setValue(true);
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error), "error");
        setLoading(false);
    }

    private void handleEmailError(Throwable throwable) {
        requestDone.setValue(true);
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error), "error");
        setLoading(false);
    }

    /**
     * Afterwards, passwordVisible true means plain text (unmaskPassword) and false means masked
     * (maskPassword). The first call shows plain text.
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


    private void startCountdown() {
        String currentDate = getDataManager().getCurDate();
        String expireDate = getDataManager().getExpDate();

        // Gap in milliseconds from DateUtils; a positive gap starts the timer with timerFinished
        // false, otherwise it is true at once.
        long timeDiffMillis = DateUtils.getTimeDifference(expireDate, currentDate);

        if (timeDiffMillis > 0) {
            // Notify that the timer is not finished
            timerFinished.setValue(false);

            long days = timeDiffMillis / (1000 * 60 * 60 * 24);
            long hours = (timeDiffMillis / (1000 * 60 * 60)) % 24;
            long minutes = (timeDiffMillis / (1000 * 60)) % 60;
            long seconds = (timeDiffMillis / 1000) % 60;

            String expire = days + ":" + hours + ":" + minutes + ":" + seconds;


            // Ticks about every second over the whole gap; for example 90,000 ms left shows "1 :
            // 30".
            countDownTimer = new CountDownTimer(timeDiffMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                    long hours = (millisUntilFinished / (1000 * 60 * 60)) % 24;
                    long minutes = (millisUntilFinished / (1000 * 60)) % 60;
                    long seconds = (millisUntilFinished / 1000) % 60;

                    String curr = days + ":" + hours + ":" + minutes + ":" + seconds;
                    // Update the timer text
                    timerText.set(minutes + " : " + seconds);

                }


                @Override
                public void onFinish() {
                    // timerText keeps its last tick value; only timerFinished changes here.
                    timerFinished.setValue(true);
                    // Notify observers that timer is finished
                }
            }.start();

        } else {
            timerFinished.setValue(true);  // Also notify here in case it's already finished
        }
    }

    public final ObservableField<Boolean> getButtonEnabled() {
        return buttonEnabled;
    }

    /**
     * Called by the activity with each requestDone value.
     */
    public final void setButtonEnabled(Boolean enabled) {
        this.buttonEnabled.set(enabled);
    }

    public final MutableLiveData<Boolean> getRequestDone() {
        return requestDone;
    }

    public final MutableLiveData<Boolean> getTimerFinished() {
        return timerFinished;
    }

    public final ObservableField<Integer> getStepValue() {
        return stepValue;
    }

    public final ObservableField<Boolean> getTimerDone() {
        return timerDone;
    }

    public final void setTimerDone(Boolean timerDone) {
        this.timerDone.set(timerDone);
    }

    public final void setStep(Integer step) {
        this.stepValue.set(step);
    }

    public final MutableLiveData<Integer> getStepChanges() {
        return stepChanges;
    }

    /**
     * Only null or empty fails. Failure sends requestDone true so the
     * button comes back. Success leaves that to the response handlers.
     */
    public final boolean validateEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            this.emailError.set(true);
            this.errorMessage.set(activity.getResources().getString(R.string.empty_email));
            this.hasError.set(true);
            this.requestDone.setValue(true);
            return false;
        } else {
            this.emailError.set(false);
            this.hasError.set(false);
            return true;
        }
    }

    /**
     * Null or empty fails and sends requestDone true; the activity has already trimmed spaces
     * away.
     */
    public final boolean validateNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            this.errorMessage.set(activity.getResources().getString(R.string.empty));
            this.hasError.set(true);
            this.inputError.set(true);
            this.requestDone.setValue(true);
            return false;
        } else {
            this.inputError.set(false);
            this.hasError.set(false);
            return true;
        }
    }

    /**
     * Exact, case-sensitive comparison; a mismatch sets the input error and re-enables the button
     * through requestDone.
     */
    public final boolean passwordsMatch(String pass, String confirmPass) {
        if (!pass.equals(confirmPass)) {
            errorMessage.set(activity.getResources().getString(R.string.invalid_confirm_pwd));
            hasError.set(true);
            inputError.set(true);
            requestDone.setValue(true);

            return false;
        } else {
            inputError.set(false);
            hasError.set(false);
            return true;
        }
    }

    /**
     * Each case sends requestDone false first, disabling the button before the view handler
     * validates. From 0 it only moves to 1, so the next call sends the e-mail; values above 3
     * match no case.
     */
    public final void advanceStep() {
        switch (stepIndex) {
            case 0:
                stepIndex++;
                requestDone.setValue(false);
                break;
            case 1:
                requestDone.setValue(false);
                getView().onSendEmailClick();
                break;
            case 2:
                requestDone.setValue(false);
                getView().onVerifyCodeClick();
                break;
            case 3:
                requestDone.setValue(false);
                getView().onResetPasswordClick();
                break;
        }
    }


    /**
     * Step one request; on success handleEmailResponse stores the dates, starts the countdown and
     * moves to step two.
     */
    public final void requestCode(String email) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager().forgotPassword(email, getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::handleEmailResponse, this::handleEmailError));
    }

    /**
     * The email argument is the value the activity reads from etPhone.
     */
    public final void verifyCode(String email, String code) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager().checkCode(email, code, getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::handleCodeResponse, this::handleVerifyError));
    }

    /**
     * Step three request; on success handleChangePasswordResponse advances the step and shows the
     * done dialog.
     */
    public final void resetPassword(String email, String code, String newPassword) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager().resetPassword(email, code, newPassword, getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::handleChangePasswordResponse, this::handleResetError));
    }

    /**
     * Takes the text straight from the field, without trimming or validation, and uses the user
     * handlers, so the step and requestDone stay untouched.
     */
    public final void submitEmail(TextInputEditText mail) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager().forgotPassword(mail.getText().toString(), getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::handleUserResponse, this::handleUserError));
    }
}
