/*
 * Provides the offers screen's ViewModelProvider.Factory to Dagger. get takes a view model from
 * the injected provider and passes it to ProviderOffersModule.provideViewModelFactory; a null
 * result fails with the given message.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderOffersViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private Provider<ProviderOffersViewModel> viewModelProvider;

  public ProviderOffersViewModelFactory(Provider<ProviderOffersViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static ViewModelProvider.Factory provideViewModelFactory(ProviderOffersViewModel viewModel) {
    return Preconditions.checkNotNull(
        ProviderOffersModule.provideViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static ViewModelProvider.Factory provideFrom(Provider<ProviderOffersViewModel> viewModelProvider) {
    // Every get asks the provider for a view model again and wraps whatever instance it returns.
    return provideViewModelFactory(viewModelProvider.get());
  }

  private ViewModelProvider.Factory provide() {
    return provideFrom(viewModelProvider);
  }

  @Override
  public final ViewModelProvider.Factory get() {
    return provide();
  }
}
