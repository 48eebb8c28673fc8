/*
 * Holds the contact form's validation state and sends the message. The fragment calls
 * validateInput, which sets error flags and an error text in observable fields, then calls
 * submitContact. submitContact sends the fields with the stored token on the io scheduler and
 * handles the result on the ui scheduler. A 200 response with a success text shows a success
 * dialog and tells the view to clear the form; error results show an error dialog. The activity
 * reference serves resources and dialogs and is replaced through setActivity.
 */
package com.lorvanor.mukhales.MVVM.Home.ContactUs;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.MVVM.Data.Model.api.SuccessResponse;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.utils.AppUtils;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

public class ContactUsViewModel  extends BaseViewModel<ContactUsView> {

    private Activity activity;



    /**
     * Per-field flags stay null until validateInput first reaches that field; hasError starts
     * false.
     */
    public ObservableField<Boolean> nameError = new ObservableField<>() ;
    public ObservableField<Boolean> messageError = new ObservableField<>() ;
    public ObservableField<Boolean> phoneError = new ObservableField<>() ;
    public ObservableField<Boolean> emailError = new ObservableField<>() ;
    public ObservableField<String> errorMessage = new ObservableField<String>() ;
    public ObservableField<Boolean> hasError = new ObservableField<>(false) ;








    public ContactUsViewModel(Activity activity, DataManager dataManager, SchedulerProvider schedulerProvider) {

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

    /**
     * The loading flag is cleared on every branch, including a 200 with no success text.
     */
    private void handleResponse(SuccessResponse response) {
        if (response.getCode().equals("200")){

            // A 200 without a success text shows no dialog and leaves the form filled.
            if (response.getData().getSuccess() != null) {

                AppUtils.showAlertDialog(activity, response.getData().getSuccess(), "success");

                getView().clearForm();
            }

        } else if (response.getErrors() !=null){

            // The errors object is shown through its toString form.
            AppUtils.showAlertDialog(activity, response.getErrors().toString(), "error");

        }

        setLoading(false);

    }

    /**
     * Any error from the request stream ends in the generic error string rather than a server
     * message.
     */
    private void handleError(Throwable throwable) {

        setLoading(false);

        AppUtils.showAlertDialog(activity, activity.getString(R.string.error), "error");

    }


    /**
     * Returns false at the first empty field, so only that field's flag and the error text change;
     * later fields keep their earlier flags. Null and "" count as empty, but spaces do not.
     * Example: name "A", phone "" sets nameError false, then phoneError true and hasError true,
     * and returns false.
     */
    public final boolean validateInput(String name, String phone, String message, String email) {


        if (TextUtils.isEmpty(name)) {
            errorMessage.set(activity.getResources().getString(R.string.empty_name));
            nameError.set(true);

            hasError.set(true);

            return false;

        } else {
            hasError.set(false);
            nameError.set(false);
        }

        if (TextUtils.isEmpty(phone)) {
            errorMessage.set(activity.getResources().getString(R.string.empty_phone));
            phoneError.set(true);

            hasError.set(true);

            return false;

        } else {
            hasError.set(false);
            phoneError.set(false);
        }


        if (TextUtils.isEmpty(message)) {
            errorMessage.set(activity.getResources().getString(R.string.empty_msg));
            hasError.set(true);

            messageError.set(true);
            return false;

        } else {
            hasError.set(false);
            messageError.set(false);
        }

        if (TextUtils.isEmpty(email)) {
            errorMessage.set(activity.getResources().getString(R.string.empty_email));
            hasError.set(true);

            emailError.set(true);
            return false;

        } else {
            hasError.set(false);
            emailError.set(false);
        }


        return true;
    }


    /**
     * Forwards to the view's submitForm, which reads the fields and calls back into validateInput
     * and submitContact.
     */
    public final void triggerSubmit(){

        getView().submitForm();
    }


    public final void submitContact(String name, String mail, String message, String phone){

        setLoading(true);

        // sendMessage takes phone before message and mail, unlike this method's own parameters;
        // the token is read from the data manager at send time.
        getCompositeDisposable().add(getDataManager()
                .sendMessage(name, phone, message, mail,getDataManager().getToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::handleResponse, this::handleError));

    }
}
