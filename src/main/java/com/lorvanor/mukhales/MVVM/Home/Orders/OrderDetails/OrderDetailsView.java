/*
 * Callbacks the fragment implements for the rating, status, offer, price and cancel dialogs, on
 * top of the completion callback.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails;

import com.lorvanor.mukhales.MVVM.Base.BaseCallbacks;

public interface OrderDetailsView extends BaseCallbacks.CompleteCallback {

    void showRateDialog(String role, String orderID);

    void showChangeStatusDialog(String role);

    void showProvidersOffer(String order_id);

    void setRating(String rating);

    void showSendPriceDialog();

    void showCancelDialog();
}
