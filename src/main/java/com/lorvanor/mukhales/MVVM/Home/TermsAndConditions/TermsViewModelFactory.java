package com.lorvanor.mukhales.MVVM.Home.TermsAndConditions;

import android.arch.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TermsViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private Provider<TermsViewModel> viewModelProvider;

  public TermsViewModelFactory(Provider<TermsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static ViewModelProvider.Factory createViewModelFactory(TermsViewModel viewModel) {
    return Preconditions.checkNotNull(
        TermsModule.createViewModelFactory(viewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static ViewModelProvider.Factory createViewModelFactory(
      Provider<TermsViewModel> viewModelProvider) {
    // The provider is queried afresh on every get(); if it builds a new view model, that view
    // model starts its own site-info request.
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
