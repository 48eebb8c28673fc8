package com.lorvanor.mukhales.MVVM.Home.Orders;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for OrderViewModel. Each get() builds a new instance from the three providers.
 */
public final class OrderViewModelFactory implements Factory<OrderViewModel> {
    private Provider<OrdersFragment> mainActivityProvider;
    private Provider<DataManager> dataProvider;
    private Provider<SchedulerProvider> utilProvider;

    public OrderViewModelFactory(Provider<OrdersFragment> mainActivityProvider, Provider<DataManager> dataProvider, Provider<SchedulerProvider> utilProvider) {
        this.mainActivityProvider = mainActivityProvider;
        this.dataProvider = dataProvider;
        this.utilProvider = utilProvider;
    }

    @Override
    public final OrderViewModel get() {
        return provideOrderViewModel(mainActivityProvider.get(), dataProvider.get(), utilProvider.get());
    }

    public static OrderViewModel provideOrderViewModel(OrdersFragment mainActivity, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // Throws with this message if OrdersModule returns null, so a null view model is never
        // injected.
        return Preconditions.checkNotNull(OrdersModule.provideOrderViewModel(mainActivity, dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

}
