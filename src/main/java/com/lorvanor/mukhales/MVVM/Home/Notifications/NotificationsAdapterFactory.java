/*
 * Dagger factory that builds a NotificationAdapter for a NotificationsFragment; get takes the
 * fragment from its provider and delegates to NotificationsModule.provideNotificationsAdapter.
 */
package com.lorvanor.mukhales.MVVM.Home.Notifications;

import com.lorvanor.mukhales.MVVM.Adapter.NotificationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationsAdapterFactory implements Factory<NotificationAdapter> {
  private Provider<NotificationsFragment> fragmentProvider;

  public NotificationsAdapterFactory(Provider<NotificationsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public final NotificationAdapter get() {
    return provideInstance(fragmentProvider);
  }

  private static NotificationAdapter provideInstance(Provider<NotificationsFragment> fragmentProvider) {
    return proxyProvideNotificationsAdapter(fragmentProvider.get());
  }

  /**
   * Static path for callers that already hold the fragment; a null result from the module becomes
   * a NullPointerException with the message given here instead of reaching the injected field.
   */
  public static NotificationAdapter proxyProvideNotificationsAdapter(NotificationsFragment fragment) {
    return Preconditions.checkNotNull(
        NotificationsModule.provideNotificationsAdapter(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
