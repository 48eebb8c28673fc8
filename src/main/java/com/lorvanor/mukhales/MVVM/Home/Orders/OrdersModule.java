/*
 * Builds the orders screen's objects from the fragment: a view model tied to the fragment's
 * current activity, a ViewModelProvider.Factory wrapping that view model, and an adapter with an
 * empty list. The activity is read when each object is built, so the fragment must be attached by
 * then.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders;

import android.arch.lifecycle.ViewModelProvider;

import com.lorvanor.mukhales.Constants.ViewModelFactory;
import com.lorvanor.mukhales.MVVM.Adapter.OrdersAdapter;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import java.util.ArrayList;

public final class OrdersModule {

    static OrderViewModel provideOrderViewModel(OrdersFragment fragment, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new OrderViewModel(fragment.getActivity(), dataManager, schedulerProvider);
    }

    static ViewModelProvider.Factory provideViewModelFactory(OrderViewModel viewModel) {
        // The factory holds this one built view model instance rather than building its own.
        return new ViewModelFactory<OrderViewModel>(viewModel);
    }

    static OrdersAdapter provideOrderAdapter(OrdersFragment fragment, DataManager dataManager) {
        // Adapter starts with an empty list and the user role read once from DataManager.
        return new OrdersAdapter(fragment.getActivity(), new ArrayList<>(), String.valueOf(dataManager.getUserType()));
    }
}
