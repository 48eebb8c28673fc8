/*
 * Dagger provision factory that builds a StepTwoViewModel on demand. get() pulls the current
 * fragment, DataManager and SchedulerProvider from the three stored providers, passes them to
 * StepTwoModule.provideViewModel, and rejects a null result. Since provideViewModel calls new,
 * every get() call yields a fresh view model rather than a shared one.
 */
package com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.StepTwo;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideViewModelFactory implements Factory {
    private Provider<StepTwoFragment> fragmentProvider;
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProviderProvider;

    public ProvideViewModelFactory(Provider<StepTwoFragment> fragmentProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        this.fragmentProvider = fragmentProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    public static StepTwoViewModel createViewModel(StepTwoFragment fragment, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // Preconditions.checkNotNull throws a NullPointerException carrying the message below if
        // provideViewModel returns null, so callers of this method never see null.
        return Preconditions.checkNotNull(StepTwoModule.provideViewModel(fragment, dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static StepTwoViewModel createViewModelFromProviders(Provider<StepTwoFragment> fragmentProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
        // Each provider's get() is called once per view model, in fragment, data manager,
        // scheduler order.
        return createViewModel(fragmentProvider.get(), dataManagerProvider.get(), schedulerProviderProvider.get());
    }

    private StepTwoViewModel getViewModel() {
        return createViewModelFromProviders(this.fragmentProvider, this.dataManagerProvider, this.schedulerProviderProvider);
    }

    @Override
    public Object get() {
        return getViewModel();
    }
}
