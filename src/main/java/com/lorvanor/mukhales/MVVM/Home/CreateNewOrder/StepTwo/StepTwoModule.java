/*
 * Dagger bindings for step two: a view model built from the injected fragment's current activity
 * plus the data and scheduler services, and a ViewModelProvider.Factory wrapping that instance.
 */
package com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.StepTwo;

import android.arch.lifecycle.ViewModelProvider;

import com.lorvanor.mukhales.Constants.ViewModelFactory;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public final class StepTwoModule {

    @Provides
    static StepTwoViewModel provideViewModel(StepTwoFragment fragment, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // getActivity() is read at injection time; StepTwoFragment.obtainViewModel later replaces
        // it through setActivity.
        return new StepTwoViewModel(fragment.getActivity(), dataManager, schedulerProvider);
    }

    @Provides
    static ViewModelProvider.Factory provideViewModelFactory(StepTwoViewModel viewModel) {
        return new ViewModelFactory<>(viewModel);
    }
}
