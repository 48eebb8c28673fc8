/*
 * Declares an injector for OrderDetailsFragment together with a builder type that extends
 * AndroidInjector.Builder for the same fragment.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails;

import dagger.android.AndroidInjector;

public abstract class OrderDetailsFragmentModule {

    public interface Subcomponent extends AndroidInjector<OrderDetailsFragment> {

        abstract class SubcomponentBuilder extends AndroidInjector.Builder<OrderDetailsFragment> {
        }
    }
}
