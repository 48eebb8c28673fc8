/*
 * Creates a RegisterViewModel for the given Register screen, which serves as its Activity, with
 * the data manager and scheduler provider.
 */
package com.lorvanor.mukhales.MVVM.Auth.Register;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

public final  class RegisterViewModelProvider{
    static RegisterViewModel create(Register register,
                                    DataManager dataManager,
                                    SchedulerProvider schedulerProvider) {
        return new RegisterViewModel(register,dataManager,schedulerProvider);
    }
}
