/*
 * Supplies HomeViewModel instances through Dagger's Factory interface. On each call, get() pulls
 * the Home activity, DataManager and SchedulerProvider from their providers and passes them to
 * HomeModule.provideHomeViewModel. Every call therefore yields a new view model, and each new one
 * runs loadNavItems in its constructor. The static proxy method does the same with values already
 * in hand and turns a null result into a NullPointerException with the fixed message.
 */
package com.lorvanor.mukhales.MVVM.Home;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory {
    private Provider<Home> homeProvider;
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProvider;

    public HomeViewModel_Factory(Provider<Home> homeProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.homeProvider = homeProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    private static HomeViewModel newHomeViewModel(Provider<Home> homeProvider,
                                                  Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return proxyProvideHomeViewModel(homeProvider.get(), dataManagerProvider.get(), schedulerProvider.get());
    }

    private HomeViewModel getHomeViewModel() {
        return newHomeViewModel(homeProvider, dataManagerProvider, schedulerProvider);
    }

    @Override
    public final Object get() {
        return getHomeViewModel();
    }

    /**
     * Can be called without a factory instance by code that already holds the three dependencies.
     */
    public static HomeViewModel proxyProvideHomeViewModel(Home instance, DataManager dataManager,
                                                          SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(HomeModule.provideHomeViewModel(instance, dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
