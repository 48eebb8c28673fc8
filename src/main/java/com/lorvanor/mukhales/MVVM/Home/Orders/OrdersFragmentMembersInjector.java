/*
 * Sets the fragment's package-private viewModelFactory and adapter fields. Both must be set before
 * onViewCreated and initViewModel run.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders;

import android.arch.lifecycle.ViewModelProvider;

import com.lorvanor.mukhales.MVVM.Adapter.OrdersAdapter;

public final class OrdersFragmentMembersInjector {

    public static void injectViewModelFactory(OrdersFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAdapter(OrdersFragment instance, OrdersAdapter adapter) {
        instance.adapter = adapter;
    }

}
