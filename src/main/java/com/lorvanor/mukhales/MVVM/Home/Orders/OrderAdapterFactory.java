/*
 * Supplies the orders list adapter through Dagger's Factory interface, handing the fragment and
 * DataManager from their providers to OrdersModule.provideOrderAdapter. The static method can be
 * called directly with ready instances. Both paths reject a null result from the module with a
 * NullPointerException carrying the @Provides message.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders;

import com.lorvanor.mukhales.MVVM.Adapter.OrdersAdapter;
import com.lorvanor.mukhales.MVVM.Data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderAdapterFactory implements Factory<OrdersAdapter> {
    private Provider<OrdersFragment> fragmentProvider;
    private Provider<DataManager> dataManagerProvider;

    public OrderAdapterFactory(Provider<OrdersFragment> fragmentProvider, Provider<DataManager> dataManagerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public final OrdersAdapter get() {
        // Each call pulls fresh values from both providers and builds a new adapter.
        return provideOrderAdapter(fragmentProvider.get(), dataManagerProvider.get());
    }

    public static OrdersAdapter provideOrderAdapter(OrdersFragment fragment, DataManager dataManager) {
        return Preconditions.checkNotNull(OrdersModule.provideOrderAdapter(fragment, dataManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
