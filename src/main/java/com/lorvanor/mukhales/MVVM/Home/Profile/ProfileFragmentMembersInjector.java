/*
 * Assigns the injected ProfileViewModel to the fragment's package-private field.
 */
package com.lorvanor.mukhales.MVVM.Home.Profile;

public final class ProfileFragmentMembersInjector {

  public static void injectViewModel(ProfileFragment instance, ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
