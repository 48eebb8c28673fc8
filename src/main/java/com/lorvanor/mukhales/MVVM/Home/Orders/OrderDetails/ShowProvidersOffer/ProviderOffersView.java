package com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer;

import com.lorvanor.mukhales.MVVM.Base.BaseCallbacks;

/**
 * Adds no methods beyond the completion callback. Its setUp is what the view model calls after a
 * successful accept.
 */
public interface ProviderOffersView extends BaseCallbacks.CompleteCallback {
}
