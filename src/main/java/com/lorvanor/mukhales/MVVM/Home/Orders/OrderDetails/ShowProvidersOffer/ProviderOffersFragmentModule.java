/*
 * Declares the AndroidInjector subcomponent and builder through which Dagger injects a
 * ProviderOffersFragment.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer;

import dagger.android.AndroidInjector;

public abstract class ProviderOffersFragmentModule {

    public interface ProviderOffersFragmentSubcomponent
            extends AndroidInjector<ProviderOffersFragment> {
        abstract class ProviderOffersFragmentSubcomponentBuilder
                extends AndroidInjector.Builder<ProviderOffersFragment> {
        }
    }
}
