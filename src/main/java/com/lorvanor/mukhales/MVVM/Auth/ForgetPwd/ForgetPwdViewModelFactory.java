/*
 * Dagger-style factory: every get reads the three providers and builds a new ForgetPwdViewModel
 * through ForgetPwdModule. A not-null check wraps the result and always passes, because that
 * method returns a newly constructed object. Nothing is cached, so each call gives a separate view
 * model with its own step index and LiveData.
 */
package com.lorvanor.mukhales.MVVM.Auth.ForgetPwd;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ForgetPwdViewModelFactory implements Factory {
    private Provider<ForgetPwd> activityProvider;
    private Provider<DataManager> dataProvider;
    private Provider<SchedulerProvider> schedulerProvider;

    public ForgetPwdViewModelFactory(Provider<ForgetPwd> activityProvider, Provider<DataManager> dataProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.activityProvider = activityProvider;
        this.dataProvider = dataProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ForgetPwdViewModel provideViewModel(ForgetPwd forgetPwd, DataManager dataManager,
                                                      SchedulerProvider schedulerProvider) {
        // Static entry point usable without a factory instance; the message is what the check
        // throws if the module returned null.
        return Preconditions.checkNotNull(ForgetPwdModule.createViewModel(forgetPwd, dataManager, schedulerProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private static ForgetPwdViewModel proxyProvideViewModel(
            Provider<ForgetPwd> activityProvider,
            Provider<DataManager> dataProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        return provideViewModel(activityProvider.get(), dataProvider.get(), schedulerProvider.get());
    }

    @Override
    public final Object get() {
        return proxyProvideViewModel(activityProvider, dataProvider, schedulerProvider);
    }
}
