/*
 * Writes the view model factory into the fragment's package-private field, ahead of the fragment's
 * createViewModel call.
 */
package com.lorvanor.mukhales.MVVM.Home.TermsAndConditions;

import android.arch.lifecycle.ViewModelProvider;

public final class TermsMembersInjector {
  public static void injectViewModelFactory(TermsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
