/*
 * Dagger factory that creates a FAQViewModel from a fragment, a DataManager and a
 * SchedulerProvider, each taken from its own provider and passed to FAQModule.
 */
package com.lorvanor.mukhales.MVVM.Home.FAQ;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FAQViewModelFactory implements Factory<FAQViewModel> {
  private Provider<FAQFragment> fragmentProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  public FAQViewModelFactory(Provider<FAQFragment> fragmentProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.fragmentProvider = fragmentProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public final FAQViewModel get() {
    return provideInstance(fragmentProvider, dataManagerProvider, schedulerProviderProvider);
  }

  private static FAQViewModel provideInstance(
      Provider<FAQFragment> fragmentProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // Every call reads fresh values from the providers and builds a new view model, which also
    // starts a new FAQ request in its constructor.
    return proxyProvideFAQViewModel(
        fragmentProvider.get(), dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Usable without providers; checkNotNull turns a null from the module into a
   * NullPointerException carrying the message below.
   */
  public static FAQViewModel proxyProvideFAQViewModel(
      FAQFragment fragment, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        FAQModule.provideFAQViewModel(fragment, dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
