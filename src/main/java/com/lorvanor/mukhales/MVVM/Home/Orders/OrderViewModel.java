package com.lorvanor.mukhales.MVVM.Home.Orders;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;

import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.MVVM.Data.Model.Order;
import com.lorvanor.mukhales.MVVM.Data.Model.api.OrdersResponse;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.utils.AppUtils;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import java.util.ArrayList;

/**
 * Holds the orders list for the orders screen and loads it page by page. Page 1 replaces the list
 * and later pages append to it.
 */
public class OrderViewModel extends BaseViewModel<OrdersView> {

    private final MutableLiveData<ArrayList<Order>> ordersLiveData;
    private Activity activity;
    public final ObservableArrayList<Order> orders = new ObservableArrayList<>();
    /**
     * Page of the most recent loadOrders call. updateOrders uses it to choose between replacing
     * and appending.
     */
    private int currentPage;


    public OrderViewModel(Activity activity, DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager,schedulerProvider);
        this.activity = activity;
        ordersLiveData = new MutableLiveData<>();
    }

    /**
     * The fragment's view model store keeps this view model when the activity is recreated; the
     * fragment passes the new activity here, so dialogs never go to the destroyed one.
     */
    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    private void handleOrdersResponse(OrdersResponse ordersResponse) {
        if(ordersResponse.getCode().equals("200") && ordersResponse != null && ordersResponse.getData() != null){
            ordersLiveData.setValue(ordersResponse.getData());
        }
        // Both loading flags are cleared whatever the response code, so a finished request never
        // leaves the view loading.
        getView().setLoading(false);
        setLoading(false);
    }

    /**
     * Any failure in the request chain ends here. Loading flags are cleared before the alert is
     * shown.
     */
    private void handleError(Throwable throwable) {
        setLoading(false);
        getView().setLoading(false);
        AppUtils.showAlertDialog(this.activity,this.activity.getString(R.string.error),"error");
    }

    /**
     * Only action "load" also sets the view model's own loading flag; other values, such as
     * "refresh", flag just the view. lastPage is reset to false before every request.
     */
    public final void loadOrders(int page,String action) {
        getView().setLoading(true);
        getView().setLastPage(false);
        currentPage = page;
        if(action.equals("load"))
            setLoading(true);
        getCompositeDisposable().add(getDataManager().getOrders(String.valueOf(getDataManager().getUserType()), getDataManager().getToken(),getDataManager().getLang(),page)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(this::handleOrdersResponse,this::handleError)
        );
    }

    /**
     * Page 1 replaces the list, and an empty result clears it. Above page 1, a non-empty result is
     * appended and an empty one sets lastPage to true. Page 0 or below leaves the list
     * unchanged.
     */
    public final void updateOrders(ArrayList<Order> result) {
        if(currentPage == 1 ) {
            if (!result.isEmpty() && result.size() > 0) {
                orders.clear();
                orders.addAll(result);
            } else {
                orders.clear();
            }
        }else if(currentPage > 1 ){
            if (!result.isEmpty() && result.size() > 0) {
                orders.addAll(result);
            } else {
                getView().setLastPage(true);
            }
        }
    }


    public final MutableLiveData<ArrayList<Order>> getOrdersLiveData() {
        return ordersLiveData;
    }


}
