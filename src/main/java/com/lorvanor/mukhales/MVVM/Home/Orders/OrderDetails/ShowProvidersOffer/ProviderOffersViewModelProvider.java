/*
 * Supplies ProviderOffersViewModel to Dagger. get resolves the fragment, DataManager and
 * SchedulerProvider from their providers and passes them to ProviderOffersModule.provideViewModel,
 * whose result is checked for null.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderOffersViewModelProvider implements Factory<ProviderOffersViewModel> {
  private Provider<ProviderOffersFragment> fragmentProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public ProviderOffersViewModelProvider(Provider<ProviderOffersFragment> fragmentProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static entry point for callers that already hold the three objects. It applies the same null
   * check as get.
   */
  public static ProviderOffersViewModel provideViewModel(
      ProviderOffersFragment fragment, DataManager dataManager, SchedulerProvider scheduler) {
    return Preconditions.checkNotNull(
        ProviderOffersModule.provideViewModel(fragment, dataManager, scheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static ProviderOffersViewModel provideFrom(
      Provider<ProviderOffersFragment> fragmentProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The three providers are read in argument order on every call, and the module builds a new
    // view model each time. The fragment must be attached at that point, because the module reads
    // its activity.
    return provideViewModel(
        fragmentProvider.get(), dataManagerProvider.get(), schedulerProvider.get());
  }

  private ProviderOffersViewModel provide() {
    return provideFrom(fragmentProvider, dataManagerProvider, schedulerProvider);
  }

  @Override
  public final ProviderOffersViewModel get() {
    return provide();
  }
}
