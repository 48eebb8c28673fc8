package com.lorvanor.mukhales.MVVM.Home.TermsAndConditions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

/**
 * Dagger factory. Each get() builds a new TermsViewModel, and each one starts its own site-info
 * request.
 */
public final class TermsFactoryProvider implements Factory<TermsViewModel> {
  private Provider<TermsFragment> fragmentProvider;

  private Provider<DataManager> dataProvider;

  private Provider<SchedulerProvider> utilsProvider;

  public TermsFactoryProvider(Provider<TermsFragment> fragmentProvider, Provider<DataManager> dataProvider, Provider<SchedulerProvider> utilsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.dataProvider = dataProvider;
    this.utilsProvider = utilsProvider;
  }

  public static TermsViewModel createViewModel(
      TermsFragment fragment, DataManager data, SchedulerProvider utils) {
    // Throws NullPointerException with this text if the module returns null.
    return Preconditions.checkNotNull(
        TermsModule.provideViewModel(fragment, data, utils),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static TermsViewModel createViewModel(
      Provider<TermsFragment> fragmentProvider,
      Provider<DataManager> dataProvider,
      Provider<SchedulerProvider> utilsProvider) {
    return createViewModel(fragmentProvider.get(), dataProvider.get(), utilsProvider.get());
  }

  private TermsViewModel resolveViewModel() {
    return createViewModel(fragmentProvider, dataProvider, utilsProvider);
  }

  @Override
  public TermsViewModel get() {
    return resolveViewModel();
  }
}
