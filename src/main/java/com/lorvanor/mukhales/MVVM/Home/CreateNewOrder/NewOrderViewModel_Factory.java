/*
 * A Dagger Factory that builds a NewOrderViewModel on each get() call. It reads the fragment, the
 * data manager and the scheduler provider from their providers and passes them to
 * NewOrderModule.provideViewModel. A null result is rejected with an exception.
 */
package com.lorvanor.mukhales.MVVM.Home.CreateNewOrder;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewOrderViewModel_Factory implements Factory<NewOrderViewModel> {
  private Provider<CreateNewOrderFragment> fragmentProvider;

  /**
   * Supplies the DataManager argument.
   */
  private Provider<DataManager> viewModelProvider;

  /**
   * Supplies the SchedulerProvider argument.
   */
  private Provider<SchedulerProvider> utilsProvider;

  public NewOrderViewModel_Factory(Provider<CreateNewOrderFragment> fragmentProvider, Provider<DataManager> viewModelProvider, Provider<SchedulerProvider> utilsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public NewOrderViewModel get() {
    return buildViewModel();
  }

  public static NewOrderViewModel proxyCreateViewModel(
      CreateNewOrderFragment fragment, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // checkNotNull throws with this message if provideViewModel returns null; otherwise it returns
    // the view model unchanged.
    return Preconditions.checkNotNull(
        NewOrderModule.provideViewModel(fragment, dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static NewOrderViewModel createInstance(
      Provider<CreateNewOrderFragment> fragmentProvider,
      Provider<DataManager> viewModelProvider,
      Provider<SchedulerProvider> utilsProvider) {
    return proxyCreateViewModel(
        fragmentProvider.get(), viewModelProvider.get(), utilsProvider.get());
  }

  private NewOrderViewModel buildViewModel() {
    return createInstance(fragmentProvider, viewModelProvider, utilsProvider);
  }
}
