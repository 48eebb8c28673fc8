/*
 * A Dagger Factory for the ViewModelProvider.Factory that the fragment receives: on get() it takes
 * a NewOrderViewModel from its provider and wraps it through
 * NewOrderModule.provideViewModelFactory, rejecting a null result.
 */
package com.lorvanor.mukhales.MVVM.Home.CreateNewOrder;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private Provider<NewOrderViewModel> viewModelProvider;

  public ViewModelFactoryProvider(Provider<NewOrderViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return buildFactory();
  }

  public static ViewModelProvider.Factory proxyCreateFactory(NewOrderViewModel newOrderViewModel) {
    return Preconditions.checkNotNull(
        NewOrderModule.provideViewModelFactory(newOrderViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static ViewModelProvider.Factory createFactory(Provider<NewOrderViewModel> viewModelProvider) {
    // The view model provider is asked again on every get(), so when NewOrderViewModel_Factory
    // backs it, each factory wraps a newly constructed view model.
    return proxyCreateFactory(viewModelProvider.get());
  }

  private ViewModelProvider.Factory buildFactory() {
    return createFactory(viewModelProvider);
  }
}
