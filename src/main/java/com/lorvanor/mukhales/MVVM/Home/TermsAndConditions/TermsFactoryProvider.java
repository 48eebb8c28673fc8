/*
 * Creates TermsViewModel instances for injection. get() fetches the fragment, data manager and
 * scheduler provider from their providers and passes them to TermsModule.provideViewModel. The
 * result goes through Preconditions.checkNotNull, so a null becomes a NullPointerException. Each
 * new view model starts loading site info in its constructor, so every call to get() issues one
 * request.
 */
package com.lorvanor.mukhales.MVVM.Home.TermsAndConditions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

public final class TermsFactoryProvider implements Factory<TermsViewModel> {
  private Provider<TermsFragment> fragmentProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public TermsFactoryProvider(Provider<TermsFragment> fragmentProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static TermsViewModel createViewModel(
      TermsFragment fragment, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        TermsModule.provideViewModel(fragment, dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static TermsViewModel createViewModel(
      Provider<TermsFragment> fragmentProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The fragment must be attached when this runs, because the module builds the view model from
    // the fragment's activity.
    return createViewModel(fragmentProvider.get(), dataManagerProvider.get(), schedulerProvider.get());
  }

  private TermsViewModel resolveViewModel() {
    return createViewModel(fragmentProvider, dataManagerProvider, schedulerProvider);
  }

  @Override
  public TermsViewModel get() {
    return resolveViewModel();
  }
}
