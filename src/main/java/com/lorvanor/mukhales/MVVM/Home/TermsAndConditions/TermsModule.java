/*
 * Builds the terms objects. provideViewModel creates a view model tied to the fragment's current
 * activity, and createViewModelFactory wraps one view model in a ViewModelFactory.
 */
package com.lorvanor.mukhales.MVVM.Home.TermsAndConditions;

import android.arch.lifecycle.ViewModelProvider;

import com.lorvanor.mukhales.Constants.ViewModelFactory;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

public final class TermsModule {

    static ViewModelProvider.Factory createViewModelFactory(TermsViewModel viewModel) {
        return new ViewModelFactory<>(viewModel);
    }

    static TermsViewModel provideViewModel(TermsFragment view, DataManager dataManager, SchedulerProvider provider) {
        return new TermsViewModel(view.getActivity(), dataManager, provider);
    }
}
