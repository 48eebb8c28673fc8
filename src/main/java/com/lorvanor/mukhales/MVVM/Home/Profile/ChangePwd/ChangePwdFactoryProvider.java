/*
 * Supplies the change-password screen's ViewModelProvider.Factory. get() asks the injected
 * provider for a ChangePwdViewModel and passes it to ChangePwdModule.createViewModelFactory, which
 * wraps it in a ViewModelFactory. The result goes through Preconditions.checkNotNull, so a null
 * from the module becomes a NullPointerException instead of a null factory.
 */
package com.lorvanor.mukhales.MVVM.Home.Profile.ChangePwd;

import android.arch.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChangePwdFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private Provider<ChangePwdViewModel> viewModelProvider;

  public ChangePwdFactoryProvider(Provider<ChangePwdViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static ViewModelProvider.Factory createViewModelFactory(ChangePwdViewModel viewModel) {
    return Preconditions.checkNotNull(
        ChangePwdModule.createViewModelFactory(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static ViewModelProvider.Factory createViewModelFactory(Provider<ChangePwdViewModel> viewModelProvider) {
    // The provider is queried again on every get(), so whether callers share one view model
    // depends on how that provider is bound.
    return createViewModelFactory(viewModelProvider.get());
  }

  private ViewModelProvider.Factory resolveViewModelFactory() {
    return createViewModelFactory(viewModelProvider);
  }

  @Override
  public ViewModelProvider.Factory get() {
    return resolveViewModelFactory();
  }
}
