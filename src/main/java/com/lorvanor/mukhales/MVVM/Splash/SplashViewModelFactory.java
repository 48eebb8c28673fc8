/*
 * Dependency-injection factory that builds a new SplashViewModel each time get is called. get
 * resolves the splash screen, data manager and scheduler provider from their providers and passes
 * them to SplashViewModelModule.provideViewModel. A null result is rejected. The static create
 * method performs the same construction for callers that already hold the three instances.
 */
package com.lorvanor.mukhales.MVVM.Splash;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory is implemented as a raw type, so get returns Object.
 */
@SuppressWarnings("unchecked")
public final class SplashViewModelFactory implements Factory {
  private Provider<SplashScreen> screenProvider;
  private Provider<DataManager> dataManagerProvider;
  private Provider<SchedulerProvider> schedulerProvider;

  public SplashViewModelFactory(Provider<SplashScreen> screenProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.screenProvider = screenProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    return createViewModel();
  }

  private SplashViewModel createViewModel() {
    return createWithProviders(screenProvider, dataManagerProvider, schedulerProvider);
  }

  private static SplashViewModel createWithProviders(
      Provider<SplashScreen> screenProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return create(
        screenProvider.get(), dataManagerProvider.get(), schedulerProvider.get());
  }

  public static SplashViewModel create(
      SplashScreen screen,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // Preconditions.checkNotNull throws with the given message if the module returns null;
    // otherwise the view model is returned as is.
    return Preconditions.checkNotNull(
        SplashViewModelModule.provideViewModel(
            screen, dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
