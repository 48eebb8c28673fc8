/*
 * Writes the view model factory into the fragment's package-private field. It must run before the
 * fragment builds its view model.
 */
package com.lorvanor.mukhales.MVVM.Home.Profile.ChangePwd;

import android.arch.lifecycle.ViewModelProvider;

public final class ChangePwdMembersInjector {
  public static void injectViewModelFactory(
      ChangePwdFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
