/*
 * Dagger factory that builds a NotificationsViewModel by taking the fragment, DataManager and
 * SchedulerProvider from their providers and passing them to NotificationsModule.
 */
package com.lorvanor.mukhales.MVVM.Home.Notifications;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationsViewModelFactory implements Factory<NotificationsViewModel> {
  private Provider<NotificationsFragment> fragmentProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Stores the three providers without calling them; nothing is resolved until get runs.
   */
  public NotificationsViewModelFactory(Provider<NotificationsFragment> fragmentProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.fragmentProvider = fragmentProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public final NotificationsViewModel get() {
    return provideInstance(fragmentProvider, dataManagerProvider, schedulerProviderProvider);
  }

  private static NotificationsViewModel provideInstance(
      Provider<NotificationsFragment> fragmentProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // Each call reads all three providers again and constructs a new view model; no instance is
    // cached here.
    return proxyProvideNotificationsViewModel(
        fragmentProvider.get(), dataManagerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Public static form for callers already holding the dependencies; checkNotNull throws a
   * NullPointerException with the message below if the module returns null.
   */
  public static NotificationsViewModel proxyProvideNotificationsViewModel(
      NotificationsFragment fragment, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        NotificationsModule.provideNotificationsViewModel(fragment, dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
