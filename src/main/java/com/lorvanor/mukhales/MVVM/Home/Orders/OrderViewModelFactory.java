/*
 * Supplies the orders view model through Dagger's Factory interface by passing the fragment,
 * DataManager and SchedulerProvider to OrdersModule.provideOrderViewModel. The static method
 * serves callers that already hold these instances. A null from the module is turned into a
 * NullPointerException by Preconditions.checkNotNull.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderViewModelFactory implements Factory<OrderViewModel> {
    private Provider<OrdersFragment> fragmentProvider;
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProvider;

    public OrderViewModelFactory(Provider<OrdersFragment> fragmentProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final OrderViewModel get() {
        // Every get() builds a new OrderViewModel. It takes the fragment's activity at that
        // moment, so the fragment must already be attached.
        return provideOrderViewModel(fragmentProvider.get(), dataManagerProvider.get(), schedulerProvider.get());
    }

    public static OrderViewModel provideOrderViewModel(OrdersFragment fragment, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(OrdersModule.provideOrderViewModel(fragment, dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

}
