/*
 * Declares the Dagger Android subcomponent and builder that inject OrdersFragment.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders;

import dagger.android.AndroidInjector;

public abstract class OrdersFragmentModule {

    public interface Subcomponent extends AndroidInjector<OrdersFragment> {
        abstract class Builder extends AndroidInjector.Builder<OrdersFragment> {
        }


    }
}
