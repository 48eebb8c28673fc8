/*
 * Writes the given view model into the activity's package-private viewModel field.
 */
package com.lorvanor.mukhales.MVVM.Auth.Activation;

public final class ActivationMembersInjector {

    public static void injectViewModel(Activation instance,
                                       ActivationViewModel viewModel) {
        instance.viewModel = viewModel;
    }

}
