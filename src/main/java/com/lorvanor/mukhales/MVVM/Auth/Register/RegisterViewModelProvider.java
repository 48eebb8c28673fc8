package com.lorvanor.mukhales.MVVM.Auth.Register;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

public final  class RegisterViewModelProvider{
    /**
     * Builds a new view model on every call. The same Register instance is passed where the
     * constructor expects an Activity.
     */
    static RegisterViewModel create(Register fragment,
                                    DataManager dataManager,
                                    SchedulerProvider schedulerProvider) {
        RegisterViewModel viewModel =
                new RegisterViewModel(fragment,dataManager,schedulerProvider);
        return viewModel;
    }
}
