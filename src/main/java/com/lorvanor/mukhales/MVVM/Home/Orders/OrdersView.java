/*
 * Callbacks through which the view model pushes loading and last-page state into the fragment.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders;

import com.lorvanor.mukhales.MVVM.Base.BaseCallbacks;

public interface OrdersView extends BaseCallbacks.CompleteCallback {

    void setLoading(boolean loading);

    void setLastPage(boolean lastPage);
}
