/*
 * Dagger factory that turns a FAQViewModel from its provider into the ViewModelProvider.Factory
 * the fragment receives, by way of FAQModule.provideViewModelFactory.
 */
package com.lorvanor.mukhales.MVVM.Home.FAQ;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FAQViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private Provider<FAQViewModel> viewModelProvider;

  public FAQViewModelFactoryProvider(Provider<FAQViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public final ViewModelProvider.Factory get() {
    return provideInstance(viewModelProvider);
  }

  private static ViewModelProvider.Factory provideInstance(
      Provider<FAQViewModel> viewModelProvider) {
    // Each get asks the provider again, so every factory produced wraps whatever view model that
    // provider returns at that moment.
    return proxyProvideViewModelFactory(viewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideViewModelFactory(FAQViewModel viewModel) {
    return Preconditions.checkNotNull(
        FAQModule.provideViewModelFactory(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
