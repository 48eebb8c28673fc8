/*
 * Builds the change-password objects. provideViewModel creates a view model bound to the
 * fragment's current activity, and createViewModelFactory wraps one view model in a
 * ViewModelFactory for ViewModelProviders.
 */
package com.lorvanor.mukhales.MVVM.Home.Profile.ChangePwd;

import android.arch.lifecycle.ViewModelProvider;

import com.lorvanor.mukhales.Constants.ViewModelFactory;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

public final class ChangePwdModule {

    static ViewModelProvider.Factory createViewModelFactory(ChangePwdViewModel viewModel) {
        return new ViewModelFactory<>(viewModel);
    }

    static ChangePwdViewModel provideViewModel(ChangePwdFragment view, DataManager dataManager, SchedulerProvider provider) {
        return new ChangePwdViewModel(view.getActivity(), dataManager, provider);
    }
}
