/*
 * Backs the order details screen. It holds the bindable fields the layout reads and calls the
 * DataManager for site info, order details, comments, offers, ratings, status uploads, the
 * authorization number and cancellation. Each response becomes field changes, LiveData values or a
 * message. Every request runs on the io scheduler, is observed on the ui scheduler, and goes into
 * the composite disposable from BaseViewModel. Order and comment responses are only published as
 * LiveData; bindOrder, bindSiteInfo and setComments are the public steps that copy such values
 * into the observable fields. updateStatusView is the shared step that turns a status, order type
 * and role into text and visibility flags, both when an order is bound and after a status upload
 * succeeds.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.Model.Comment;
import com.lorvanor.mukhales.MVVM.Data.Model.Order;
import com.lorvanor.mukhales.MVVM.Data.Model.api.OrderDetailsResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.SiteInfoResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.SuccessResponse;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.utils.AppUtils;
import com.lorvanor.mukhales.utils.CallUtils;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;
import com.lorvanor.mukhales.MVVM.Data.DataManager;

import java.io.File;
import java.util.ArrayList;

/**
 * BaseViewModel supplies getDataManager, getSchedulerProvider, getCompositeDisposable, setLoading
 * and getView. This class only reads them.
 */
public class OrderDetailsViewModel extends BaseViewModel<OrderDetailsView> {

    /**
     * Used for string lookups, messages, progress dialogs, permission checks, calls and downloads.
     * It is written only here and in setActivity.
     */
    private Activity activity;
    public ObservableField<SiteInfoResponse.Info> siteInfo = new ObservableField<>();
    public ObservableField<String> providerPledge = new ObservableField<>();
    /**
     * The list the comment views bind to. setComments replaces its contents in place.
     * handleCommentResponse copies it to build the next list but never changes it.
     */
    public ObservableArrayList<Comment> comments = new ObservableArrayList<>();
    public ObservableField<Order> order = new ObservableField<>();
    /**
     * Only the response handlers set these three values. All are final and are created in the
     * constructor before the first request is made.
     */
    private final MutableLiveData<ArrayList<Comment>> commentsLiveData;
    private final MutableLiveData<Order> orderLiveData;
    private final MutableLiveData<SiteInfoResponse.Info> siteInfoLiveData;
    /**
     * True for user type "1" and false for "2" and "3". updateStatusView and bindOrder use it to
     * choose between the client flags and the other role's flags.
     */
    public ObservableField<Boolean> isClient = new ObservableField<>();
    /**
     * Written only by status "7": 1 when isClient is true, 2 otherwise. Until then it stays null.
     */
    public ObservableField<Integer> orderStage = new ObservableField<>();
    /**
     * bindOrder sets 0 for order type "1" and 1 for type "2". Any other type leaves the current
     * value, which starts at 0.
     */
    public ObservableField<Integer> serviceTab = new ObservableField<>(0);
    public ObservableField<Boolean> showAuthNumberLayout = new ObservableField<>(false);
    public ObservableField<Boolean> isConfirmed = new ObservableField<>(false);
    public ObservableField<Boolean> isPending = new ObservableField<>(false);
    public ObservableField<Boolean> showViewOffers = new ObservableField<>(false);
    public ObservableField<Boolean> showSendOffer = new ObservableField<>(false);
    public ObservableField<Boolean> isPaid = new ObservableField<>(false);
    public ObservableField<Boolean> isFinished = new ObservableField<>(false);
    /**
     * Only 0, 1 and 2 occur here. Status "7" is the only case that sets 2. Most later statuses,
     * and a successful authorization number, set 1.
     */
    public ObservableField<Integer> progressStep = new ObservableField<>(0);
    public ObservableField<Boolean> showCancelOrder = new ObservableField<>(false);
    public ObservableField<String> orderId = new ObservableField<>();
    public ObservableField<String> category = new ObservableField<>();
    public ObservableField<String> serviceTypeLabel = new ObservableField<>();
    public ObservableField<String> permitNumber = new ObservableField<>();
    public ObservableField<String> addressUrl = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>();
    public ObservableField<String> authorizationNumber = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<String> deliveryFrom = new ObservableField<>();
    public ObservableField<String> weight = new ObservableField<>();
    public ObservableField<String> quantity = new ObservableField<>();
    public ObservableField<String> notes = new ObservableField<>();
    /**
     * downloadFiles stores this before its permission check. When it only requests permission, the
     * last requested type is still stored here.
     */
    public int downloadType;
    /**
     * callPhone stores this in the same way, even when it only asks for the CALL_PHONE permission.
     */
    public int callType;

    /**
     * siteInfoLiveData is assigned before loadSiteInfo subscribes, because handleSiteInfo writes
     * to it when the response arrives.
     */
    public  OrderDetailsViewModel(Activity activity, DataManager apiManager, SchedulerProvider schedulerProvider) {
        super(apiManager, schedulerProvider);
        this.activity = activity;
        commentsLiveData = new MutableLiveData<>();
        orderLiveData = new MutableLiveData<>();
        // Must run before bindOrder or any response handler, because updateStatusView and
        // bindOrder read isClient. Only user types "1", "2" and "3" set it. Any other value
        // leaves it null, and the isClient.get() checks would then throw when unboxed.
        initClientFlag();

        siteInfoLiveData = new MutableLiveData<>();

        // Fetches only the site info, which reaches siteInfoLiveData through handleSiteInfo. Order
        // data arrives through bindOrder and loadOrder.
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
     * On "200" with data, the text is read from the edit text again when the response arrives. The
     * screen then moves straight to the state status "10" gives: layout hidden, step 1, confirmed,
     * paid and finished set, offers and cancel hidden. The Order object in the order field is not
     * changed.
     */
    private void handleAuthNumberResponse(TextInputEditText textInputEditText,SuccessResponse response) {

        if(response.getCode().equals("200")){

            if(response != null && response.getData() != null){
                authorizationNumber.set(textInputEditText.getText().toString().trim());
                statusText.set(activity.getString(R.string.status_10));
                showAuthNumberLayout.set(false);
                progressStep.set(1);
                isConfirmed.set(true);
                isPaid.set(true);
                isFinished.set(true);
                showViewOffers.set(false);
                showCancelOrder.set(false);
            }

        }else{

            // The message is the errors value, then the messages value, each followed by a space.
            // When both are null, showMessage is still called with an empty string.
            StringBuilder builder = new StringBuilder();

            if (response.getErrors() != null) {
                builder.append(response.getErrors());
                builder.append(" ");
            }

            if (response.getMessages() != null) {
                builder.append(response.getMessages().toString());
                builder.append(" ");
            }

            AppUtils.showMessage(activity,builder.toString(),"error");
        }

        // Runs on both the success and error paths, ending the loading state that sendAuthNumber
        // started.
        setLoading(false);
    }

    /**
     * A non-200 code shows no message here; it only ends loading. Nothing is published, so
     * observers keep their last values.
     */
    private void handleOrderDetails(OrderDetailsResponse response) {

        if(response.getCode().equals("200")){

            if(response != null && response.getData() != null){
                orderLiveData.setValue(response.getData());
                // The comments come from the same order object, so both LiveData values are set
                // together on each successful load.
                commentsLiveData.setValue(response.getData().getComments());
            }

        }
        setLoading(false);
    }

    /**
     * On a non-200 response only a non-null errors value is shown. Messages are ignored here,
     * unlike in the upload, comment, rating and authorization handlers.
     */
    private void handleSiteInfo(SiteInfoResponse response) {

        if(response.getCode().equals("200")){

            if(response != null && response.getData() != null){
                siteInfoLiveData.setValue(response.getData());
            }

        }else{

            if(response.getErrors() != null){
                AppUtils.showMessage(activity,response.getErrors().toString(),"error");
            }

        }
        setLoading(false);
    }

    /**
     * On success the view goes back through setUp. A non-200 response with null errors
     * shows no message, but the progress dialog still closes.
     */
    private void handleCancelResponse(SuccessResponse response) {
        if(response.getCode().equals("200")){

            if(response != null && response.getData() != null){
                AppUtils.showMessage(activity,response.getData().getSuccess(),"success");
                getView().setUp();
            }

        }else{
            if(response.getErrors() != null){
                AppUtils.showMessage(activity,response.getErrors(),"error");
            }
        }
        AppUtils.hideProgress(activity);
    }

    /**
     * The uploaded type becomes the status passed to updateStatusView. The order type and the two
     * numbers come from the Order in the order field, which is not updated. For example, type "7"
     * shows status_7, sets progressStep to 2 and orderStage by role, then opens the rating dialog
     * for the current user type and order id.
     */
    private void handleUploadResponse(String type, SuccessResponse response) {
        if(response.getCode().equals("200")){
            AppUtils.showMessage(activity,response.getData().getSuccess(),"success");
            order.get().getService_type();
            // String.valueOf receives a String here and returns it unchanged. A null type would
            // become "null", which matches no case, so no flag would change.
            updateStatusView(String.valueOf(type), order.get().getType(),order.get().getAuthorization_number(),order.get().getPermit_number());
            if(type.equals("7")){
                getView().showRateDialog(String.valueOf(getDataManager().getUserType()),order.get().getId());
            }
        }else{
            StringBuilder builder = new StringBuilder();

            if (response.getErrors() != null) {
                builder.append(response.getErrors());
                builder.append(" ");
            }

            if (response.getMessages() != null) {
                builder.append(response.getMessages().toString());
                builder.append(" ");
            }
            AppUtils.showMessage(activity,builder.toString(),"error");
        }
        setLoading(false);
    }

    // Sets the status text and the visibility flags for the given order status
    private void updateStatusView(String status,String service,String authorizationNumber,String permitNumber) {

        switch (status){
            case "1":
                statusText.set(activity.getString(R.string.status_1));
                showAuthNumberLayout.set(false);
                if(isClient.get()){
                    showCancelOrder.set(true);
                    showViewOffers.set(true);
                }else {
                    showCancelOrder.set(false);
                    // The send-offer button is shown only at status "1". Every later case hides it
                    // for a user who is not a client, and nothing ever sets it for a client.
                    showSendOffer.set(true);
                }
                break;
            case "2":
                statusText.set(activity.getString(R.string.status_2));
                if(isClient.get()){
                    showViewOffers.set(false);
                    showCancelOrder.set(true);

                    // For a client at status "2", order type "1" keeps isPaid false. Type "2"
                    // marks the order paid, shows the authorization number entry and fills the
                    // permit number.
                    switch (service){
                        case "1":
                            isPaid.set(false);
                            break;
                        case "2":
                            isPaid.set(true);
                            showAuthNumberLayout.set(true);
                            this.permitNumber.set(permitNumber);
                            break;
                    }

                }else {
                    showSendOffer.set(false);
                    showCancelOrder.set(false);

                    // For the other role at status "2", type "1" sets confirmed, pending and step
                    // 1. Type "2" sets paid and the permit number but does not show the
                    // authorization entry.
                    switch (service){
                        case "1":
                            isConfirmed.set(true);
                            progressStep.set(1);
                            isPending.set(true);
                            break;
                        case "2":
                            isPaid.set(true);
                            this.permitNumber.set(permitNumber);
                            break;
                    }
                }
                break;
            case "3":
                statusText.set(activity.getString(R.string.status_3));
                if(isClient.get()){
                    showViewOffers.set(false);
                }else
                {
                    showSendOffer.set(false);
                    isPending.set(true);
                }
                // Statuses "3" and "9" share this shape and leave isPaid and isFinished untouched.
                // Statuses "4", "5", "6" and "11" also set paid, both numbers and finished.
                isConfirmed.set(true);
                progressStep.set(1);
                showCancelOrder.set(false);
                break;
            case "4":
                statusText.set(activity.getString(R.string.status_4));
                if(isClient.get()){
                    showViewOffers.set(false);
                }else
                {
                    showSendOffer.set(false);
                    isPending.set(true);
                }
                isConfirmed.set(true);
                progressStep.set(1);
                showCancelOrder.set(false);
                isPaid.set(true);
                // Both numbers are copied straight from the arguments, so a null number clears the
                // field.
                this.permitNumber.set(permitNumber);
                this.authorizationNumber.set(authorizationNumber);
                isFinished.set(true);
                break;
            case "5":
                statusText.set(activity.getString(R.string.status_5));
                if(isClient.get()){
                    showViewOffers.set(false);
                }else
                {
                    showSendOffer.set(false);
                    isPending.set(true);
                }
                isConfirmed.set(true);
                progressStep.set(1);
                showCancelOrder.set(false);
                isPaid.set(true);
                this.permitNumber.set(permitNumber);
                this.authorizationNumber.set(authorizationNumber);
                isFinished.set(true);
                break;
            case "6":
                statusText.set(activity.getString(R.string.status_6));
                if(isClient.get()){
                    showViewOffers.set(false);
                }else
                {
                    showSendOffer.set(false);
                    isPending.set(true);
                }
                isConfirmed.set(true);
                progressStep.set(1);
                showCancelOrder.set(false);
                isPaid.set(true);
                this.permitNumber.set(permitNumber);
                this.authorizationNumber.set(authorizationNumber);
                isFinished.set(true);
                break;
            // This case does not touch showCancelOrder, so it keeps whatever an earlier status
            // set. Only order type "2" gets the paid, numbers and finished flags here.
            case "7":
                statusText.set(activity.getString(R.string.status_7));
                progressStep.set(2);
                isConfirmed.set(true);
                if(isClient.get()){
                    showViewOffers.set(false);
                    orderStage.set(1);
                }else
                {
                    showSendOffer.set(false);
                    orderStage.set(2);
                }

                switch (service){
                    case "2":
                        isPaid.set(true);
                        this.permitNumber.set(permitNumber);
                        this.authorizationNumber.set(authorizationNumber);
                        isFinished.set(true);
                        break;
                }

                break;
            case "9":
                statusText.set(activity.getString(R.string.status_9));
                if(isClient.get()){
                    showViewOffers.set(false);
                }else
                {
                    showSendOffer.set(false);
                    isPending.set(true);
                }
                progressStep.set(1);
                isConfirmed.set(true);
                showCancelOrder.set(false);
                break;
            // Unlike the other shared cases, isPending is cleared for clients. The layout flag is
            // hidden here just as in handleAuthNumberResponse.
            case "10":
                statusText.set(activity.getString(R.string.status_10));
                showAuthNumberLayout.set(false);
                progressStep.set(1);
                isConfirmed.set(true);
                isPaid.set(true);
                this.permitNumber.set(permitNumber);
                this.authorizationNumber.set(authorizationNumber);
                isFinished.set(true);

                if(isClient.get()){
                    showViewOffers.set(false);
                    isPending.set(false);
                }else
                {
                    showSendOffer.set(false);
                    isPending.set(true);
                }
                showCancelOrder.set(false);
                break;
            case "11":
                statusText.set(activity.getString(R.string.status_11));
                if(isClient.get()){
                    showViewOffers.set(false);
                }else
                {
                    showSendOffer.set(false);
                    isPending.set(true);
                }
                isConfirmed.set(true);
                progressStep.set(1);
                showCancelOrder.set(false);
                isPaid.set(true);
                this.permitNumber.set(permitNumber);
                this.authorizationNumber.set(authorizationNumber);
                isFinished.set(true);
                break;

        }

    }

    /**
     * This and the rating, upload, authorization, comment and order error handlers do the same
     * thing. Each ends loading and shows the generic error string, and none reads the throwable.
     */
    private void onSiteInfoError(Throwable throwable) {
        setLoading(false);
        AppUtils.showMessage(activity,activity.getString(R.string.error),"error");
    }

    /**
     * Needs code "200", data and nested data. It publishes a new list holding the current comments
     * plus the returned one; for example, 3 shown comments become a 4-item list. this.comments
     * itself changes only through setComments. The input is cleared only on this path.
     */
    private void handleCommentResponse(TextInputEditText textInputEditText,SuccessResponse response) {

        if(response.getCode().equals("200")){

            if(response != null && response.getData() != null && response.getData().getData() != null){

                ArrayList<Comment> comments = new ArrayList<>();
                comments.addAll(this.comments);
                comments.add(response.getData().getData());
                commentsLiveData.setValue(comments);
                textInputEditText.setText("");
            }

        }else{

            StringBuilder builder = new StringBuilder();

            if (response.getErrors() != null) {
                builder.append(response.getErrors());
                builder.append(" ");
            }

            if (response.getMessages() != null) {
                builder.append(response.getMessages().toString());
                builder.append(" ");
            }

            AppUtils.showMessage(activity,builder.toString(),"error");
        }

        setLoading(false);
    }

    /**
     * Only shows a message. It does not reload the order or change any status field.
     */
    private void handleRatingResponse(SuccessResponse response) {
        if(response.getCode().equals("200")){
            AppUtils.showMessage(activity,response.getData().getSuccess(),"success");
        }else{

            StringBuilder builder = new StringBuilder();

            if (response.getErrors() != null) {
                builder.append(response.getErrors());
                builder.append(" ");
            }

            if (response.getMessages() != null) {
                builder.append(response.getMessages().toString());
                builder.append(" ");
            }

            AppUtils.showMessage(activity,builder.toString(),"error");
        }

        setLoading(false);
    }

    private void onCancelError(Throwable throwable) {
        AppUtils.hideProgress(activity);
        AppUtils.showMessage(activity,activity.getString(R.string.error),"error");
    }

    /**
     * The server's errors value is shown only when present. The messages value is ignored here.
     */
    private void handleOfferResponse(SuccessResponse response) {

        if(response.getCode().equals("200")){

            if(response != null && response.getData() != null){
                AppUtils.showMessage(activity,response.getData().getSuccess(),"success");
                // Same as handleCancelResponse: refresh only on "200" with data, and the progress
                // dialog closes on every path.
                getView().setUp();
            }

        }else {
            if(response.getErrors() != null){
                AppUtils.showMessage(activity,response.getErrors(),"error");
            }
        }
        AppUtils.hideProgress(activity);
    }


    private void onRatingError(Throwable throwable) {
        setLoading(false);
        AppUtils.showMessage(activity,activity.getString(R.string.error),"error");
    }

    private void onUploadError(Throwable throwable) {
        setLoading(false);
        AppUtils.showMessage(activity,activity.getString(R.string.error),"error");
    }

    private void onOfferError(Throwable throwable) {
        AppUtils.hideProgress(activity);
        AppUtils.showMessage(activity,activity.getString(R.string.error),"error");
    }

    private void onAuthNumberError(Throwable throwable) {
        setLoading(false);
        AppUtils.showMessage(activity,activity.getString(R.string.error),"error");
    }

    private void onCommentError(Throwable throwable) {
        setLoading(false);
        AppUtils.showMessage(activity,activity.getString(R.string.error),"error");
    }

    private void onOrderError(Throwable throwable) {
        setLoading(false);
        AppUtils.showMessage(activity,activity.getString(R.string.error),"error");
    }

    /**
     * The user type goes through String.valueOf, so a user type of 2 becomes "2" and sets isClient
     * to false.
     */
    private void initClientFlag() {
        switch (String.valueOf(getDataManager().getUserType())){
            case "1":
                isClient.set(true);
                break;
            case "2":
            case "3":
                isClient.set(false);
                break;
        }
    }

    /**
     * The request sends the language from DataManager. The subscription is kept with the others in
     * the composite disposable.
     */
    private void loadSiteInfo() {
        setLoading(true);
        getCompositeDisposable().add(getDataManager().getSiteInfo(getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleSiteInfo(response), throwable -> {this.onSiteInfoError(throwable);}));
    }

    /**
     * Without CALL_PHONE this only requests the permission, with request code 3, and places no
     * call. With it, type 1 dials the bound order's provider phone and type 2 its client phone;
     * other types do nothing. bindOrder must have run, because order.get() is dereferenced.
     */
    public final void callPhone(int callType) {
        this.callType = callType;
        if (!pub.devrel.easypermissions.EasyPermissions.hasPermissions(activity, Manifest.permission.CALL_PHONE)) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 3);
        } else
             {
                 switch (callType){
                     case 1:
                         CallUtils.makeCall(activity, order.get().getProvider_phone());
                         break;
                     case 2:
                         CallUtils.makeCall(activity, order.get().getClient_phone());
                         break;
                 }
            }
    }

    /**
     * The orderId parameter hides the orderId field, so the value passed in is sent, not the bound
     * order's id.
     */
    public final void submitRating(int rating,String role,String orderId) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager().rateOrder(orderId,rating,role,getDataManager().getToken(),getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleRatingResponse(response),throwable -> {this.onRatingError(throwable);}));
    }

    /**
     * The empty check uses the untrimmed text, but the trimmed text is sent. For example, "   "
     * passes the check and is sent as an empty string. The user type is sent with the comment as a
     * string.
     */
    public final void addComment(TextInputEditText textInputEditText) {
        if(!TextUtils.isEmpty(textInputEditText.getText().toString())){
            setLoading(true);
            getCompositeDisposable().add(getDataManager().addComment(order.get().getId(),getDataManager().getToken(),getDataManager().getLang(),textInputEditText.getText().toString().trim(),String.valueOf(getDataManager().getUserType()))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> handleCommentResponse(textInputEditText,response),throwable -> {this.onCommentError(throwable);}));
        }
    }

    /**
     * Order type "1" builds the label from the transport type. Type "2" builds it from the service
     * type and adds the delivery-from text with the origin airport's name. For example, type "2"
     * with service type "1" gives type_2, " - ", type_import and tab 1. Inner values with no case
     * leave serviceTypeLabel as it was.
     */
    public final void bindOrder(Order order) {
        this.order.set(order);
        orderId.set(order.getId());

        switch (order.getType()){
            case "1":
                switch (order.getTransport_type()){
                    case "1":
                        serviceTypeLabel.set(activity.getString(R.string.type_1) + " - " + activity.getString(R.string.type_light_inside_city));
                        break;
                    case "2":
                        serviceTypeLabel.set(activity.getString(R.string.type_1)  + " - " + activity.getString(R.string.type_light_outside_city));
                        break;
                    case "3":
                        serviceTypeLabel.set(activity.getString(R.string.type_1) + " - " + activity.getString(R.string.type_heavy_inside_city));
                        break;
                    case "4":
                        serviceTypeLabel.set(activity.getString(R.string.type_1) + " - " + activity.getString(R.string.type_heavy_outside_city));
                        break;
                }
                serviceTab.set(0);
                break;
            case "2":

                deliveryFrom.set(activity.getResources().getString(R.string.delivery_from) + " " + order.getFrom_airport().getName());

                switch (order.getService_type()){
                    case "1":
                        serviceTypeLabel.set(activity.getString(R.string.type_2) + " - "  + activity.getString(R.string.type_import));
                        break;
                    case "2":
                        serviceTypeLabel.set(activity.getString(R.string.type_2)  + " - "  + activity.getString(R.string.type_export));
                        break;
                }
                serviceTab.set(1);
                break;
        }


        // addressUrl is written only when non-null, so a null URL keeps the previous value. The
        // fields below are overwritten even with null.
        if(order.getAddress_url() != null){
            addressUrl.set(order.getAddress_url());
        }

        category.set(order.getCategory());
        description.set(order.getDescription());
        address.set(order.getAddress());
        weight.set(order.getWeight());
        quantity.set(order.getQty());
        // The rating shown depends on the role: clients see provider_rate, providers see
        // client_rate.
        if(isClient.get()){
            getView().setRating(order.getProvider_rate());
        }
        else {
            getView().setRating(order.getClient_rate());
        }

        order.getService_type();
        // Passes the order's own status with its type and numbers, the same arguments
        // handleUploadResponse uses apart from the status.
        updateStatusView(order.getStatus(),order.getType(),order.getAuthorization_number(),order.getPermit_number());
    }


    /**
     * siteInfo gets a new ObservableField holding info rather than a set call on the existing one.
     * providerPledge is set on its existing field. info must be non-null, since getProvider_pledge
     * is called on it.
     */
    public final void bindSiteInfo(SiteInfoResponse.Info info) {

        siteInfo = new ObservableField<>(info);
        providerPledge.set(info.getProvider_pledge());
    }

    /**
     * Clearing and then calling addAll keeps the same ObservableArrayList instance bound. A null
     * list would throw from addAll after the clear had already emptied it.
     */
    public final void setComments(ArrayList<Comment> comments) {
        this.comments.clear();
        this.comments.addAll(comments);
    }

    public final void onSendOfferClicked() {
        getView().showSendPriceDialog();
    }

    /**
     * Passes the bound order's type, so bindOrder must have run first.
     */
    public final void onUpdateStatusClicked() {
        getView().showChangeStatusDialog(order.get().getType());
    }

    /**
     * The rate and confirm actions both open the rating screen with the user type and order id.
     */
    public final void onRateOrderClicked() {
        getView().showRateDialog(String.valueOf(getDataManager().getUserType()),order.get().getId());
    }

    public final void onConfirmClicked() {
        getView().showRateDialog(String.valueOf(getDataManager().getUserType()),order.get().getId());
    }

    public final void onCancelOrderClicked() {
        getView().showCancelDialog();
    }

    /**
     * Uses the id of the bound Order, not the orderId field, although bindOrder sets both from the
     * same order.
     */
    public final void onViewOffersClicked() {
        getView().showProvidersOffer(order.get().getId());
    }

    /**
     * orderId here is the parameter, not the field that bindOrder fills.
     */
    public final void loadOrder(String orderId) {
        setLoading(true);
        // Fetches the order's details, using the user type. handleOrderDetails fills
        // orderLiveData and commentsLiveData only on code "200" with data. Failures go to
        // onOrderError.
        getCompositeDisposable().add(getDataManager().getOrderDetails(String.valueOf(getDataManager().getUserType()),orderId,getDataManager().getToken(),getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleOrderDetails(response), throwable -> {this.onOrderError(throwable);}));
    }

    /**
     * type is sent as the new status with the file. On success the same type is passed to
     * updateStatusView as the status.
     */
    public final void uploadFile(String type, File file) {
        setLoading(true);
        getCompositeDisposable().add(getDataManager().changeOrderStatus(order.get().getId(),type,getDataManager().getToken(),getDataManager().getLang(),file)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleUploadResponse(type, response),throwable -> {this.onUploadError(throwable);}));
    }

    public final void sendOffer(String time,String price) {
        // Uses the progress dialog rather than setLoading, so handleOfferResponse and onOfferError
        // both close it with hideProgress. Closing it with setLoading(false) instead would leave
        // the dialog showing.
        AppUtils.showProgress(activity);

        // Sends the orderId field filled by bindOrder. price comes before time in this call, the
        // reverse of this method's parameter order.
        getCompositeDisposable().add(getDataManager().sendReply(orderId.get(),price,time,getDataManager().getToken(),getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleOfferResponse(response), throwable -> {this.onOfferError(throwable);}));
    }


    /**
     * Without WRITE_EXTERNAL_STORAGE this requests it, with request code 4, and downloads nothing.
     * Type 1 downloads the order's files and type 2 its status files; other types do nothing. Each
     * entry is appended to the same upload base path and is also used as the saved file name. An
     * empty list starts no download.
     */
    public final void downloadFiles(int type) {
        downloadType = type;

        if (!pub.devrel.easypermissions.EasyPermissions.hasPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 4);
        }else
        {
            switch (downloadType){
                case 1:

                    ArrayList<String> files = order.get().getFile();

                    if(files.size() > 0){

                        for (int i = 0; i < files.size(); i++) {
                            AppUtils.downloadFile(activity, "https://files.example/uploads/" + files.get(i), files.get(i));
                        }

                    }

                    break;
                case 2:

                    ArrayList<String> status = order.get().getStatus_files();

                    if(status.size() > 0){

                        for (int i = 0; i < status.size(); i++) {
                            AppUtils.downloadFile(activity, "https://files.example/uploads/" + status.get(i), status.get(i));
                        }

                    }

                    break;
            }
        }
    }

    /**
     * Uses the same untrimmed empty check as addComment and sends the orderId field.
     */
    public final void sendAuthNumber(TextInputEditText textInputEditText) {
        if(!TextUtils.isEmpty(textInputEditText.getText().toString())){
            setLoading(true);
            // The entered text is sent as the authorization number. On success handleAuthNumberResponse
            // copies the same trimmed text into authorizationNumber.
            getCompositeDisposable().add(getDataManager().sendAuthorizationNumber(orderId.get(),getDataManager().getToken(),getDataManager().getLang(),textInputEditText.getText().toString().trim())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> handleAuthNumberResponse(textInputEditText,response),throwable -> {this.onAuthNumberError(throwable);}));
        }
    }

    public final void cancelOrder() {
        // Same progress-dialog pairing as sendOffer: handleCancelResponse and
        // onCancelError both call hideProgress.
        AppUtils.showProgress(activity);
        // Sends the orderId field, so bindOrder must have run first.
        getCompositeDisposable().add(getDataManager().cancelOrder(orderId.get(),getDataManager().getToken(),getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleCancelResponse(response), throwable -> {this.onCancelError(throwable);}));
    }

    /**
     * Returns the MutableLiveData itself, so a caller can set values on it as well as observe it.
     */
    public final MutableLiveData<ArrayList<Comment>> getCommentsLiveData() {
        return commentsLiveData;
    }

    public final ObservableArrayList<Comment> getComments() {
        return comments;
    }

    public final MutableLiveData<Order> getOrderLiveData() {
        return orderLiveData;
    }

    public final MutableLiveData<SiteInfoResponse.Info> getSiteInfoLiveData() {
        return siteInfoLiveData;
    }
}
