/*
 * Builds an OrderDetailsViewModel on each get from three providers: the fragment, the DataManager
 * and the SchedulerProvider. Each provider is read at call time and passed to
 * OrderDetailsModule.provideViewModel, which constructs a new instance, so repeated calls give
 * separate view models. A null result raises a NullPointerException with the given message.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderDetailsModule_ProvideViewModelFactory implements Factory<OrderDetailsViewModel> {
    private Provider<OrderDetailsFragment> fragmentProvider;
    private Provider<DataManager> dataProvider;
    private Provider<SchedulerProvider> schedulerProvider;

    public OrderDetailsModule_ProvideViewModelFactory(Provider<OrderDetailsFragment> fragmentProvider, Provider<DataManager> dataProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.dataProvider = dataProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final OrderDetailsViewModel get() {
        return getViewModel();
    }

    /**
     * Usable without providers when the caller already holds the fragment, data manager and
     * scheduler provider.
     */
    public static OrderDetailsViewModel provideViewModel(OrderDetailsFragment fragment, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(OrderDetailsModule.provideViewModel(fragment, dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static OrderDetailsViewModel getProvidedViewModel(Provider<OrderDetailsFragment> fragmentProvider, Provider<DataManager> dataProvider, Provider<SchedulerProvider> schedulerProvider) {
        return provideViewModel(fragmentProvider.get(), dataProvider.get(), schedulerProvider.get());
    }

    private OrderDetailsViewModel getViewModel() {
        return getProvidedViewModel(fragmentProvider, dataProvider, schedulerProvider);
    }
}
