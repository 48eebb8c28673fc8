/*
 * Loads the offers for one order and sends accept or reject requests for single offers. Each
 * request goes through the DataManager with the stored token and language, runs on the io
 * scheduler and is handled on the ui scheduler. Offer lists go out on offersLiveData; the fragment
 * observes it and passes each list back to updateOffers, which fills the bindable list. Loading
 * the list uses the base class's loading flag, while accept and reject open and dismiss a loading
 * dialog on the activity. A successful accept closes the screen through the view's setUp, and a
 * successful reject reloads the list.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;

import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.MVVM.Data.Model.Offer;
import com.lorvanor.mukhales.MVVM.Data.Model.api.OffersResponse;
import com.lorvanor.mukhales.MVVM.Data.Model.api.SuccessResponse;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.utils.AppUtils;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import java.util.ArrayList;

public class ProviderOffersViewModel extends BaseViewModel<ProviderOffersView> {

    /**
     * Carries each new list from a response to the fragment. The bindable offers list fills only
     * when the fragment passes that list back.
     */
    private final MutableLiveData<ArrayList<Offer>> offersLiveData;
    /**
     * Bound from layouts. updateOffers clears and refills it in place, so bindings keep the same
     * list object.
     */
    public final ObservableArrayList<Offer> offers;
    private Activity activity;

    public ProviderOffersViewModel(Activity activity,
                                   DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        this.offers = new ObservableArrayList<>();
        this.activity = activity;
        offersLiveData = new MutableLiveData<>();
    }

    private void handleOffersResponse(OffersResponse offersResponse) {
        // Only code "200" with data publishes a list. Other codes keep the previous list, but
        // loading is cleared on every path.
        if (offersResponse.getCode().equals("200")) {
            if (offersResponse != null && offersResponse.getData() != null) {
                offersLiveData.setValue(offersResponse.getData());
            }
        }
        setLoading(false);
    }

    private void handleAcceptResponse(SuccessResponse successResponse) {
        // Code "200" with data shows the success text and closes the screen. Other codes show the
        // errors text when present. The loading dialog is dismissed in every case.
        if (successResponse.getCode().equals("200")) {
            if (successResponse != null && successResponse.getData() != null) {
                AppUtils.showAlertDialog(activity, successResponse.getData().getSuccess(), "success");
                getView().setUp();
            }
        } else if (successResponse.getErrors() != null) {
            AppUtils.showAlertDialog(activity, successResponse.getErrors(), "error");
        }
        AppUtils.dismissLoadingDialog(activity);
    }

    /**
     * Same flow as handleAcceptResponse, except that success triggers a fresh offers load instead
     * of setUp. The dialog is dismissed on every path.
     */
    private void handleRejectResponse(String orderId, SuccessResponse successResponse) {
        if (successResponse.getCode().equals("200")) {
            if (successResponse != null && successResponse.getData() != null) {
                AppUtils.showAlertDialog(activity, successResponse.getData().getSuccess(), "success");
                // Reloads the offers for the order id captured when the reject was sent.
                loadOffers(orderId);
            }
        } else if (successResponse.getErrors() != null) {
            AppUtils.showAlertDialog(activity, successResponse.getErrors(), "error");
        }
        AppUtils.dismissLoadingDialog(activity);
    }

    private void handleRejectError(Throwable throwable) {
        AppUtils.dismissLoadingDialog(activity);
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error), "error");
    }

    private void handleAcceptError(Throwable throwable) {
        AppUtils.dismissLoadingDialog(activity);
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error), "error");
    }

    private void handleLoadError(Throwable throwable) {
        // A load failure clears the loading flag just as a response does, then shows the generic
        // error string.
        setLoading(false);
        AppUtils.showAlertDialog(activity, activity.getString(R.string.error), "error");
    }

    public final void loadOffers(String orderId) {
        setLoading(true);
        // The subscription is kept in the base class's composite disposable. Handlers run on the
        // ui scheduler because they set LiveData values and show dialogs, which need the main
        // thread.
        getCompositeDisposable().add(getDataManager().getOffers(orderId, getDataManager().getToken()
                , getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(response -> handleOffersResponse(response),
                        e -> handleLoadError(e)));
    }

    /**
     * The loading dialog opened here is closed by both handleAcceptResponse and handleAcceptError.
     */
    public final void acceptOffer(String orderId, String offerId) {
        AppUtils.toggleLoadingDialog(activity);
        getCompositeDisposable().add(getDataManager().acceptOffer(orderId, offerId
                , getDataManager().getToken(), getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleAcceptResponse(response),
                        e -> handleAcceptError(e)));
    }

    public final void updateOffers(ArrayList<Offer> offers) {
        // Replaces the contents rather than the list object, so an empty input empties the view.
        this.offers.clear();
        this.offers.addAll(offers);
    }

    public final MutableLiveData<ArrayList<Offer>> getOffersLiveData() {
        return offersLiveData;
    }

    /**
     * orderId is captured for the response handler. The dialog opened here is closed by both
     * handlers.
     */
    public final void rejectOffer(String orderId, String offerId) {
        AppUtils.toggleLoadingDialog(activity);
        getCompositeDisposable().add(getDataManager().rejectOffer(orderId, offerId
                , getDataManager().getToken(), getDataManager().getLang())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> handleRejectResponse(orderId, response),
                        e -> handleRejectError(e)));
    }

    public final ObservableArrayList<Offer> getOffers() {
        return offers;
    }
}
