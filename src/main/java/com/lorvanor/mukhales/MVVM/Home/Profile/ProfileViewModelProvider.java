/*
 * Supplies ProfileViewModel to Dagger. get resolves the fragment, DataManager and
 * SchedulerProvider from their providers and passes them to ProfileModule.provideViewModel; a null
 * result fails with the given message.
 */
package com.lorvanor.mukhales.MVVM.Home.Profile;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileViewModelProvider implements Factory<ProfileViewModel> {
  private Provider<ProfileFragment> fragmentProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public ProfileViewModelProvider(Provider<ProfileFragment> fragmentProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static entry point for callers that already hold the three objects. It applies the same null
   * check.
   */
  public static ProfileViewModel provideViewModel(
      ProfileFragment fragment, DataManager dataManager, SchedulerProvider scheduler) {
    return Preconditions.checkNotNull(
        ProfileModule.provideViewModel(fragment, dataManager, scheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static ProfileViewModel provideFrom(
      Provider<ProfileFragment> fragmentProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Each get builds a new view model, and its constructor starts the city and user requests, so
    // every call triggers both loads.
    return provideViewModel(
        fragmentProvider.get(), dataManagerProvider.get(), schedulerProvider.get());
  }

  private ProfileViewModel provide() {
    return provideFrom(fragmentProvider, dataManagerProvider, schedulerProvider);
  }

  @Override
  public final ProfileViewModel get() {
    return provide();
  }
}
