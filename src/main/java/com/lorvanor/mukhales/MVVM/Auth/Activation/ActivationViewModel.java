/*
 * Holds the activation screen's state and its two network calls. On construction it reads the
 * current and expiry dates stored in the data manager and starts a one-second countdown. When time
 * runs out, or none is left, it publishes true on timerFinished. submitCode and resendCode run on
 * the io scheduler and are handled on the ui scheduler. The response handlers copy server errors
 * into bound fields, and every handler ends by clearing loading. A successful resend stores new
 * dates and restarts the countdown, and a successful submit cancels it and shows the completion
 * dialog.
 */
package com.lorvanor.mukhales.MVVM.Auth.Activation;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.MVVM.Data.Model.api.SuccessResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.UserResponse;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.utils.AppUtils;
import com.lorvanor.mukhales.utils.DateUtils;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

public class ActivationViewModel extends BaseViewModel<ActivationView> {

    /**
     * Flags the code field; set by an empty code or by a server message whose isCode is true,
     * cleared by a non-empty validateCode.
     */
    public ObservableField<Boolean> codeError = new ObservableField<>();
    public ObservableField<String> errorMessage = new ObservableField<>();
    public ObservableField<String> timerText = new ObservableField<>();
    public ObservableField<Boolean> hasError = new ObservableField<>(false);
    /**
     * timerDone starts true. Activation replaces it with each timer-finished value through
     * setTimerDone.
     */
    public ObservableField<Boolean> timerDone = new ObservableField<>(true);

    // LiveData to observe when the timer finishes
    private final MutableLiveData<Boolean> timerFinished;

    /**
     * Kept so a successful submit can cancel it; stays null when startCountdown finds no time
     * left.
     */
    private CountDownTimer countDownTimer;

    /**
     * Used for string resources and as the host for alert dialogs.
     */
    private Activity activity;

    public ActivationViewModel(Activity activity, DataManager dataManager,
                               SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        this.activity = activity;
        this.timerFinished = new MutableLiveData<>();
        // Runs with whatever dates the data manager already holds, so they must be stored before
        // this view model is created.
        startCountdown();
    }

    private void handleSubmitResponse(SuccessResponse response) {
        // Success needs code "200" and non-null data; "200" with null data only clears loading.
        if (response.getCode().equals("200")) {
            if (response.getData() != null) {
                // The timer is null when startCountdown found no time left, hence the check.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                AppUtils.showAlertDialog(activity, activity.getString(R.string.activation_done), "login");
            }
        } else {
            // Both checks can pass; the messages text then replaces the errors text in
            // errorMessage.
            if (response.getErrors() != null) {
                errorMessage.set(response.getErrors());
                hasError.set(true);
            }
            if (response.getMessages() != null) {
                errorMessage.set(response.getMessages().toString());
                hasError.set(true);
                // Here codeError is only set, not cleared; validateCode clears it on the next
                // non-empty submit.
                if (response.getMessages().isCode()) {
                    codeError.set(true);
                }
            }
        }
        setLoading(false);
    }

    private void handleResendResponse(UserResponse response) {
        // On success the new dates are stored before startCountdown reads them back.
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
     * Any failure of the resend request, whatever the throwable, shows the same generic error
     * dialog.
     */
    private void handleResendError(Throwable throwable) {
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error), "error");
        setLoading(false);
    }

    private void handleSubmitError(Throwable throwable) {
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error), "error");
        setLoading(false);
    }


    private void startCountdown() {
        String currentDate = getDataManager().getCurDate();
        String expireDate = getDataManager().getExpDate();

        // DateUtils gives the gap between the stored dates in milliseconds; zero or less skips the
        // timer and reports finished.
        long timeDiffMillis = DateUtils.getTimeDifference(expireDate, currentDate);

        if (timeDiffMillis > 0) {
            // Notify that the timer is not finished
            timerFinished.setValue(false);

            // Integer division splits the gap; for example 125,000 ms gives 0 days, 0 hours, 2
            // minutes and 5 seconds.
            long days = timeDiffMillis / (1000 * 60 * 60 * 24);
            long hours = (timeDiffMillis / (1000 * 60 * 60)) % 24;
            long minutes = (timeDiffMillis / (1000 * 60)) % 60;
            long seconds = (timeDiffMillis / 1000) % 60;

            String expire = days + ":" + hours + ":" + minutes + ":" + seconds;


            // Counts down the whole gap, calling onTick about every 1000 ms.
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
                    timerText.set("00:00");
                    timerFinished.setValue(true);  // Notify observers that timer is finished
                }
            }.start();

        } else {
            timerFinished.setValue(true);  // Also notify here in case it's already finished
        }
    }


    public final void setTimerDone(Boolean timerDone) {
        this.timerDone.set(timerDone);
    }

    /**
     * TextUtils.isEmpty fails only on null or zero length; on success both flags clear but
     * errorMessage keeps its old text.
     */
    public final boolean validateCode(String code) {
        if (TextUtils.isEmpty(code)) {
            this.errorMessage.set(activity.getResources().getString(R.string.empty));
            this.hasError.set(true);
            codeError.set(true);
            return false;
        } else {
            this.codeError.set(false);
            this.hasError.set(false);
            return true;
        }
    }


    /**
     * Round trip through the view: the activity reads the field, then calls validateCode and
     * submitCode back on this object.
     */
    public final void triggerSubmit() {
        getView().submitEnteredCode();
    }

    /**
     * Sends the code with the stored e-mail and language. The response and error handlers both
     * clear the loading set here.
     */
    public final void submitCode(String code) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager().activateAccount(code, getDataManager().getEmail(), getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::handleSubmitResponse, this::handleSubmitError));
    }

    public final void resendCode() {
        // Same loading and scheduler pattern as submitCode; only the stored e-mail and language
        // are sent.
        setLoading(true);
        getCompositeDisposable().add(getDataManager().resendCode(getDataManager().getEmail(), getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::handleResendResponse, this::handleResendError));
    }

    // Getter for timerFinished LiveData
    public final MutableLiveData<Boolean> getTimerFinished() {
        return timerFinished;
    }

    public final ObservableField<Boolean> getTimerDone() {
        return timerDone;
    }


}
