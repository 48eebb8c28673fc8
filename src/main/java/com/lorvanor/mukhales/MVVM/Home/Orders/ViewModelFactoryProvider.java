/*
 * Supplies a ViewModelProvider.Factory through Dagger by wrapping a provided OrderViewModel via
 * OrdersModule.provideViewModelFactory. A null result is turned into a NullPointerException.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
    private Provider<OrderViewModel> viewModelProvider;

    public ViewModelFactoryProvider(Provider<OrderViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final ViewModelProvider.Factory get() {
        // Each call takes a view model from the provider and wraps it in a new factory.
        return provideViewModelFactory(viewModelProvider.get());
    }

    public static ViewModelProvider.Factory provideViewModelFactory(OrderViewModel viewModel) {
        return Preconditions.checkNotNull(OrdersModule.provideViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
