/*
 * Creates ChangePwdViewModel instances for injection. get() pulls the fragment, data manager and
 * scheduler provider from their providers and passes them to ChangePwdModule.provideViewModel. The
 * static createViewModel wraps that call in Preconditions.checkNotNull, so a null view model
 * becomes a NullPointerException carrying the given message.
 */
package com.lorvanor.mukhales.MVVM.Home.Profile.ChangePwd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

public final class ChangePwdViewModelFactory implements Factory<ChangePwdViewModel> {
  private Provider<ChangePwdFragment> fragmentProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  public ChangePwdViewModelFactory(Provider<ChangePwdFragment> fragmentProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ChangePwdViewModel createViewModel(
      ChangePwdFragment fragment, DataManager dataManager, SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNull(
        ChangePwdModule.provideViewModel(fragment, dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static ChangePwdViewModel createViewModel(
      Provider<ChangePwdFragment> fragmentProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // All three providers are queried on each get(), in the order fragment, data manager,
    // scheduler provider. The fragment must be attached at this point, because the module reads
    // its activity.
    return createViewModel(fragmentProvider.get(), dataManagerProvider.get(), schedulerProvider.get());
  }

  private ChangePwdViewModel resolveViewModel() {
    return createViewModel(fragmentProvider, dataManagerProvider, schedulerProvider);
  }

  @Override
  public ChangePwdViewModel get() {
    return resolveViewModel();
  }
}
