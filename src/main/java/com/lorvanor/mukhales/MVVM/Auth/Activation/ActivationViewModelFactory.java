/*
 * Dagger-style factory that builds a new ActivationViewModel on each get. The activity, data
 * manager and scheduler provider are pulled from their providers at call time. provideViewModel
 * delegates to ActivationModule and checks the result is not null. That check always passes, since
 * the module returns a newly constructed object.
 */
package com.lorvanor.mukhales.MVVM.Auth.Activation;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivationViewModelFactory implements Factory {
    private Provider<Activation> activityProvider;
    private Provider<DataManager> dataProvider;
    private Provider<SchedulerProvider> schedulerProvider;

    public ActivationViewModelFactory(Provider<Activation> activityProvider, Provider<DataManager> dataProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.activityProvider = activityProvider;
        this.dataProvider = dataProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ActivationViewModel provideViewModel(Activation activation, DataManager dataManager,
                                                       SchedulerProvider schedulerProvider) {
        // The message is what the check would throw if the module ever returned null.
        return Preconditions.checkNotNull(ActivationModule.createViewModel(activation, dataManager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private static ActivationViewModel proxyProvideViewModel(
            Provider<Activation> activityProvider,
            Provider<DataManager> dataProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        return provideViewModel(activityProvider.get(), dataProvider.get(), schedulerProvider.get());
    }

    @Override
    public final Object get() {
        // Nothing is cached: every call constructs a new view model, and each one runs its own
        // startCountdown.
        return proxyProvideViewModel(activityProvider, dataProvider, schedulerProvider);
    }
}
