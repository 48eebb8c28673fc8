/*
 * Factory that builds the walkthrough's HelpPagerAdapter through WalkThroughModule, resolving the
 * WalkThrough activity from its provider on each get call. The adapter is tied to that activity's
 * support fragment manager. A null result from the module throws with the given message.
 */
package com.lorvanor.mukhales.MVVM.WalkThrough;

import com.lorvanor.mukhales.MVVM.Adapter.HelpPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HelpAdapterFactory implements Factory {
  private Provider<WalkThrough> activityProvider;

  public HelpAdapterFactory(Provider<WalkThrough> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public final Object get() {
    return createAdapter();
  }

  private HelpPagerAdapter createAdapter() {
    return createWithProvider(activityProvider);
  }

  private static HelpPagerAdapter createWithProvider(
      Provider<WalkThrough> activityProvider) {
    return create(activityProvider.get());
  }

  public static HelpPagerAdapter create(WalkThrough activity) {
    return Preconditions.checkNotNull(
        WalkThroughModule.provideHelpAdapter(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
