/*
 * Supplies a NewOrderViewModel built from the fragment's activity, the data manager and the
 * scheduler provider, and a ViewModelFactory that wraps that instance.
 */
package com.lorvanor.mukhales.MVVM.Home.CreateNewOrder;

import android.arch.lifecycle.ViewModelProvider;

import com.lorvanor.mukhales.Constants.ViewModelFactory;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

public final class NewOrderModule  {

    static ViewModelProvider.Factory provideViewModelFactory(
            NewOrderViewModel newOrderViewModel) {
        return new ViewModelFactory<>(newOrderViewModel);
    }

    static NewOrderViewModel provideViewModel(
            CreateNewOrderFragment me,
            DataManager dataManager,
            SchedulerProvider schedulerProvider) {
        // getActivity() is read at provision time, and the view model's constructor calls
        // getString on it, so the fragment must already be attached.
        return new NewOrderViewModel(me.getActivity(), dataManager, schedulerProvider);
    }
}
