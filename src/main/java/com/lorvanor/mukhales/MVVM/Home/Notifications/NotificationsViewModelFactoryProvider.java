/*
 * Dagger factory that produces the ViewModelProvider.Factory injected into NotificationsFragment,
 * wrapping a view model taken from its provider through NotificationsModule.
 */
package com.lorvanor.mukhales.MVVM.Home.Notifications;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationsViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private Provider<NotificationsViewModel> viewModelProvider;

  public NotificationsViewModelFactoryProvider(Provider<NotificationsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public final ViewModelProvider.Factory get() {
    return provideInstance(viewModelProvider);
  }

  private static ViewModelProvider.Factory provideInstance(
      Provider<NotificationsViewModel> viewModelProvider) {
    // A fresh provider lookup happens on every get, so each returned factory wraps whatever view
    // model instance that provider hands out at that moment.
    return proxyProvideViewModelFactory(viewModelProvider.get());
  }

  public static ViewModelProvider.Factory proxyProvideViewModelFactory(NotificationsViewModel viewModel) {
    return Preconditions.checkNotNull(
        NotificationsModule.provideViewModelFactory(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
