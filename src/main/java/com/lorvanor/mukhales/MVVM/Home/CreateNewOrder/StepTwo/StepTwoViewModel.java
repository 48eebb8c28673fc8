/*
 * Holds the step two form state and does its network work. Construction starts a site info request
 * whose result fills siteInfoLiveData; the fragment observes that and feeds it back through
 * setSiteInfo. validateInputs checks fields in a fixed order, stopping at the first failure and
 * setting the bound error fields, and submitOrder sends the order through DataManager on the io
 * scheduler with results handled on the ui scheduler. Both requests end by clearing the loading
 * flag and report failures in alert dialogs on the stored activity.
 */
package com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.StepTwo;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.Model.api.SiteInfoResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.SuccessResponse;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.utils.AppUtils;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import java.io.File;
import java.util.ArrayList;

public class StepTwoViewModel extends BaseViewModel<CreateOrderStepTwoView> {

    /**
     * Replaced by a new field object in setSiteInfo on each site info value.
     */
    public ObservableField<SiteInfoResponse.Info> siteInfo = new ObservableField<>();
    /**
     * Client pledge text copied from each site info value by setSiteInfo.
     */
    public ObservableField<String> clientPledge = new ObservableField<>();

    /**
     * Text of the most recent validation failure; left unchanged when validation passes.
     */
    public ObservableField<String> errorMessage = new ObservableField<>();

    /**
     * True after any failed check; each passing check resets it to false before the next one runs.
     */
    public ObservableField<Boolean> hasError = new ObservableField<>(false);
    /**
     * Per-field flags: a failing check sets its own flag true and a passing one sets it false, so
     * when validation stops early the flags of later fields keep their earlier values.
     */
    public ObservableField<Boolean> categoryError = new ObservableField<>();
    public ObservableField<Boolean> productDescError = new ObservableField<>();
    public ObservableField<Boolean> weightError = new ObservableField<>();
    public ObservableField<Boolean> weightTypeError = new ObservableField<>();
    public ObservableField<Boolean> qtyError = new ObservableField<>();
    public ObservableField<Boolean> addressError = new ObservableField<>();
    /**
     * Both written by StepTwoFragment.initViews from the "order_type" argument; validateInputs
     * reads orderType.
     */
    public ObservableField<Boolean> isExport = new ObservableField<>();
    public ObservableField<String> orderType = new ObservableField<>();


    /**
     * Only handleSiteInfoResponse sets it, and only from a code "200" reply with data.
     */
    private final MutableLiveData<SiteInfoResponse.Info> siteInfoLiveData;

    /**
     * Used for strings and as the host for alert dialogs.
     */
    private Activity activity;


    public StepTwoViewModel(Activity activity, DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        this.activity = activity;
        // Assigned before loadSiteInfo, whose response handler writes to it.
        siteInfoLiveData = new MutableLiveData<>();
        loadSiteInfo();

    }

    /**
     * The fragment's view model store keeps this view model when the activity is recreated; the
     * fragment passes the new activity here, so dialogs never go to the destroyed one.
     */
    public final void setActivity(Activity activity) {
        this.activity = activity;
    }


    /**
     * Sets loading, then requests site info for the stored language off the main thread; success
     * goes to handleSiteInfoResponse and failure to handleError, both of which clear loading.
     */
    private void loadSiteInfo() {
        setLoading(true);

        getCompositeDisposable().add(getDataManager().getSiteInfo(getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleSiteInfoResponse(response), throwable -> handleError(throwable)));

    }

    /**
     * Sends the order with the stored access token and language. clientPledge is passed through as
     * given. The result goes to handleSubmitResponse or handleSubmitError, and both clear loading.
     */
    public final void submitOrder(String orderType, String fromCity, String fromAirport, String toCity, String toAirport
            , String category, String description, String weight, String quantity, String address, String serviceType
            , ArrayList<File> attachmentFiles, boolean agreeTerms, String weightDistanceType, String addressUrl,
                           String clientPledge) {
        setLoading(true);

        getCompositeDisposable().add(getDataManager().createOrder(orderType, fromCity, fromAirport, toCity, toAirport,
                category, description, weight, quantity, address, serviceType, agreeTerms, weightDistanceType, getDataManager().getToken()
                , getDataManager().getLang()
                , attachmentFiles, addressUrl, clientPledge)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleSubmitResponse(response), throwable -> handleSubmitError(throwable)));
    }

    /**
     * Passes the slot number to the view, which records it so a file chooser result lands in that
     * slot.
     */
    public final void requestAttachment(int type) {
        getView().showAttachmentDialog(type);
    }

    /**
     * Checks, in order, the weight and distance code (only when orderType is "1"), category,
     * description, weight, quantity, address and terms, returning false at the first failure.
     * Example: orderType "2", category "Shoes" and an empty description set the description
     * message, productDescError true and hasError true, and return false without touching
     * weightError. orderType must be non-null, since its value is compared with equals.
     */
    public final boolean validateInputs(String weightDistanceType, String category, String productDesc, String weight, String quantity, String address, boolean agreeTerms) {
        if (orderType.get().equals("1")) {
            if (weightDistanceType.equals("null")) {
                errorMessage.set(activity.getResources().getString(R.string.empty_weight_and_distance_type));
                weightTypeError.set(true);
                hasError.set(true);
                return false;
            } else {
                hasError.set(false);
                weightTypeError.set(false);
            }
        }
        if (TextUtils.isEmpty(category)) {
            errorMessage.set(activity.getResources().getString(R.string.empty_category));
            categoryError.set(true);
            hasError.set(true);
            return false;
        } else {
            hasError.set(false);
            categoryError.set(false);
            if (TextUtils.isEmpty(productDesc)) {
                errorMessage.set(activity.getResources().getString(R.string.empty_product_desc));
                productDescError.set(true);
                hasError.set(true);
                return false;
            } else {
                hasError.set(false);
                productDescError.set(false);
                if (TextUtils.isEmpty(weight)) {
                    errorMessage.set(activity.getResources().getString(R.string.empty_weight));
                    weightError.set(true);
                    hasError.set(true);
                    return false;
                } else {
                    hasError.set(false);
                    weightError.set(false);

                    if (TextUtils.isEmpty(quantity)) {
                        errorMessage.set(activity.getResources().getString(R.string.empty_qty));
                        qtyError.set(true);
                        hasError.set(true);
                        return false;
                    } else {
                        hasError.set(false);
                        qtyError.set(false);

                        if (TextUtils.isEmpty(address)) {
                            errorMessage.set(activity.getResources().getString(R.string.empty_address));
                            addressError.set(true);
                            hasError.set(true);
                            return false;
                        } else {
                            hasError.set(false);
                            addressError.set(false);
                            if (agreeTerms) {
                                hasError.set(false);

                                return true;
                            } else {
                                // No per-field flag is set for the terms check; isExport is set
                                // from the order type in StepTwoFragment.initViews.
                                errorMessage.set(activity.getResources().getString(R.string.agree_terms_and_conditions));
                                hasError.set(true);
                                return false;

                            }
                        }

                    }

                }
            }

        }
    }

    /**
     * Leaves form reading to the view, which calls validateInputs back with the current values.
     */
    public final void onContinue() {
        getView().validateAndConfirm();
    }


    /**
     * Label order is fixed: StepTwoFragment.showOptions maps positions 0 to 3 to the codes "3",
     * "1", "4" and "2".
     */
    public final void showServiceTypes() {
        getView().showOptions(new String[]{activity.getString(R.string.type_heavy_inside_city), activity.getString(R.string.type_light_inside_city)
                , activity.getString(R.string.type_heavy_outside_city), activity.getString(R.string.type_light_outside_city)});
    }


    /**
     * Shared with the fragment, which observes it and reads its value for the agreement text.
     */
    public final MutableLiveData<SiteInfoResponse.Info> getSiteInfoLiveData() {
        return siteInfoLiveData;
    }


    /**
     * Only a code "200" reply with data updates the live data; any other code shows the error list
     * as text if present. Loading is cleared in both cases.
     */
    private void handleSiteInfoResponse(SiteInfoResponse response) {
        if (response.getCode().equals("200")) {
            if (response != null && response.getData() != null) {
                siteInfoLiveData.setValue(response.getData());
            }
        } else {
            if (response.getErrors() != null) {
                AppUtils.showAlertDialog(activity, response.getErrors().toString(), "error");
            }
        }
        setLoading(false);
    }


    /**
     * Called for each value the fragment observes; info must be non-null, since its pledge is read
     * directly.
     */
    public final void setSiteInfo(SiteInfoResponse.Info info) {
        siteInfo = new ObservableField<>(info);
        clientPledge.set(info.getClient_pledge());
    }
    /**
     * Failure of the site info request clears loading and shows the generic error text;
     * siteInfoLiveData stays unset.
     */
    private void handleError(Throwable throwable) {
        setLoading(false);
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error), "error");
    }

    /**
     * On success, the server's success text is shown and the view's showOrders replaces
     * this step with the orders list. On failure, errors and messages are joined with a trailing
     * space each, and if both are null the alert text is empty.
     */
    private void handleSubmitResponse(SuccessResponse response) {
        if (response.getCode().equals("200")) {
            AppUtils.showAlertDialog(activity, response.getData().getSuccess().toString(), "success");
            getView().showOrders();
        } else {
            StringBuilder errorsBuilder = new StringBuilder();
            if (response.getErrors() != null) {

                errorsBuilder.append(response.getErrors());
                errorsBuilder.append(" ");

            }
            if (response.getMessages() != null) {
                errorsBuilder.append(response.getMessages().toString());
                errorsBuilder.append(" ");
            }
            AppUtils.showAlertDialog(activity, errorsBuilder.toString(), "error");
        }

        setLoading(false);
    }

    /**
     * A failed submit only clears loading and alerts; showOrders is not called, so the form and
     * its values stay on screen.
     */
    private void handleSubmitError(Throwable throwable) {
        setLoading(false);
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error), "error");
    }
}
