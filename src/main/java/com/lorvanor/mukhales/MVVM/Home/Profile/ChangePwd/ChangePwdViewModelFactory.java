package com.lorvanor.mukhales.MVVM.Home.Profile.ChangePwd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

/**
 * Dagger factory. Each get() builds a new ChangePwdViewModel from the three providers, with no
 * caching between calls.
 */
public final class ChangePwdViewModelFactory implements Factory<ChangePwdViewModel> {
  private Provider<ChangePwdFragment> fragmentProvider;

  private Provider<DataManager> dataProvider;

  private Provider<SchedulerProvider> utilsProvider;

  public ChangePwdViewModelFactory(Provider<ChangePwdFragment> fragmentProvider, Provider<DataManager> dataProvider, Provider<SchedulerProvider> utilsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.dataProvider = dataProvider;
    this.utilsProvider = utilsProvider;
  }

  public static ChangePwdViewModel createViewModel(
      ChangePwdFragment fragment, DataManager data, SchedulerProvider utils) {
    // Throws NullPointerException with this text if the module returns null.
    return Preconditions.checkNotNull(
        ChangePwdModule.provideViewModel(fragment, data, utils),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static ChangePwdViewModel createViewModel(
      Provider<ChangePwdFragment> fragmentProvider,
      Provider<DataManager> dataProvider,
      Provider<SchedulerProvider> utilsProvider) {
    return createViewModel(fragmentProvider.get(), dataProvider.get(), utilsProvider.get());
  }

  private ChangePwdViewModel resolveViewModel() {
    return createViewModel(fragmentProvider, dataProvider, utilsProvider);
  }

  @Override
  public ChangePwdViewModel get() {
    return resolveViewModel();
  }
}
