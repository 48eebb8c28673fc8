/*
 * Static setters that fill NotificationsFragment's package-visible fields. No layout manager is
 * injected here; the fragment creates its own in setupRecycler.
 */
package com.lorvanor.mukhales.MVVM.Home.Notifications;

import android.arch.lifecycle.ViewModelProvider;

import com.lorvanor.mukhales.MVVM.Adapter.NotificationAdapter;

public final class NotificationsFragmentMembersInjector {
  public static void injectViewModelFactory(
      NotificationsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(NotificationsFragment instance, NotificationAdapter adapter) {
    instance.adapter = adapter;
  }
}
