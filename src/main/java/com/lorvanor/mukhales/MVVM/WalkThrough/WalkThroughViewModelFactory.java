/*
 * Dependency-injection factory that builds a new WalkThroughViewModel on each get call. It
 * resolves the WalkThrough activity, data manager and scheduler provider from their providers and
 * hands them to WalkThroughModule.provideViewModel. It throws if the module returns null. The
 * static create method performs the same construction for callers that already hold the instances.
 */
package com.lorvanor.mukhales.MVVM.WalkThrough;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory is implemented as a raw type, so get returns Object rather than WalkThroughViewModel.
 */
@SuppressWarnings("unchecked")
public final class WalkThroughViewModelFactory implements Factory {
  private Provider<WalkThrough> activityProvider;
  private Provider<DataManager> dataManagerProvider;
  private Provider<SchedulerProvider> schedulerProvider;

  public WalkThroughViewModelFactory(Provider<WalkThrough> activityProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.activityProvider = activityProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    return createViewModel();
  }

  private WalkThroughViewModel createViewModel() {
    return createWithProviders(activityProvider, dataManagerProvider, schedulerProvider);
  }

  private static WalkThroughViewModel createWithProviders(
      Provider<WalkThrough> activityProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Each call asks every provider again, so the instances used are whatever the providers return
    // at that moment.
    return create(activityProvider.get(), dataManagerProvider.get(), schedulerProvider.get());
  }

  public static WalkThroughViewModel create(
      WalkThrough activity,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        WalkThroughModule.provideViewModel(activity, dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
