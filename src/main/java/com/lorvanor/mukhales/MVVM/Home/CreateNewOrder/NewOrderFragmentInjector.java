/*
 * Assigns the view model factory to a CreateNewOrderFragment's package-private field, for use when
 * it creates its view model.
 */
package com.lorvanor.mukhales.MVVM.Home.CreateNewOrder;

import android.arch.lifecycle.ViewModelProvider;

public final class NewOrderFragmentInjector {
  public static void injectViewModelFactory(
      CreateNewOrderFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
