/*
 * Supplies a ViewModelProvider.Factory on each get by pulling a view model from its provider and
 * wrapping it through OrderDetailsModule.provideViewModelFactory. A null from the module raises a
 * NullPointerException with the given message. The static provideFactory does the same for a view
 * model the caller already holds.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderDetailsModule_ProvideFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private Provider<OrderDetailsViewModel> viewModelProvider;

    public OrderDetailsModule_ProvideFactoryFactory(Provider<OrderDetailsViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public static ViewModelProvider.Factory provideFactory(OrderDetailsViewModel viewModel) {
        return Preconditions.checkNotNull(OrderDetailsModule.provideViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
    private static ViewModelProvider.Factory getProvidedFactory(Provider<OrderDetailsViewModel> viewModelProvider) {
        return provideFactory(viewModelProvider.get());
    }

    @Override
    public final ViewModelProvider.Factory get() {
        return getFactory();
    }

    private ViewModelProvider.Factory getFactory() {
        return getProvidedFactory(viewModelProvider);
    }
}
