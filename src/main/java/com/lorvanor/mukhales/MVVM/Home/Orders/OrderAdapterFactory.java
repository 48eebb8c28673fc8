package com.lorvanor.mukhales.MVVM.Home.Orders;

import com.lorvanor.mukhales.MVVM.Adapter.OrdersAdapter;
import com.lorvanor.mukhales.MVVM.Data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new OrdersAdapter on each get() from the fragment and DataManager
 * providers.
 */
public final class OrderAdapterFactory implements Factory<OrdersAdapter> {
    private Provider<OrdersFragment> mainActivityProvider;
    private Provider<DataManager> dataProvider;

    public OrderAdapterFactory(Provider<OrdersFragment> mainActivityProvider, Provider<DataManager> dataProvider) {
        this.mainActivityProvider = mainActivityProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final OrdersAdapter get() {
        return provideOrderAdapter(mainActivityProvider.get(), dataProvider.get());
    }

    public static OrdersAdapter provideOrderAdapter(OrdersFragment mainActivity, DataManager dataManager) {
        // A null adapter from OrdersModule throws here instead of being injected.
        return Preconditions.checkNotNull(OrdersModule.provideOrderAdapter(mainActivity, dataManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
