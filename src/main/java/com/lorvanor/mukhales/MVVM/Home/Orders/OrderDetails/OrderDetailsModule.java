/*
 * Builds the order-details dependencies: a comment adapter that starts with an empty list, the
 * view model, and a ViewModelProvider.Factory wrapping the given view model. The adapter and the
 * view model both take the fragment's activity, so the fragment must be attached when they are
 * built.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails;

import android.arch.lifecycle.ViewModelProvider;

import com.lorvanor.mukhales.Constants.ViewModelFactory;
import com.lorvanor.mukhales.MVVM.Adapter.CommentAdapter;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import java.util.ArrayList;

public final class OrderDetailsModule {
    static CommentAdapter provideAdapter(OrderDetailsFragment fragment){
        return new CommentAdapter(fragment.getActivity(), new ArrayList<>());
    }

    static OrderDetailsViewModel provideViewModel(OrderDetailsFragment fragment, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new OrderDetailsViewModel(fragment.getActivity(), dataManager, schedulerProvider);
    }

    static ViewModelProvider.Factory provideViewModelFactory(OrderDetailsViewModel viewModel) {
        return new ViewModelFactory<>(viewModel);
    }
}
