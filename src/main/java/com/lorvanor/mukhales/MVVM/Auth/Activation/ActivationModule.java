/*
 * Builds an activation view model from the activity, data manager and scheduler provider; each
 * call makes a new instance, whose constructor runs startCountdown.
 */
package com.lorvanor.mukhales.MVVM.Auth.Activation;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

public final class ActivationModule {

    static ActivationViewModel createViewModel(Activation activation, DataManager dataManager,
                                               SchedulerProvider schedulerProvider) {
        return new ActivationViewModel(activation, dataManager, schedulerProvider);
    }
}
