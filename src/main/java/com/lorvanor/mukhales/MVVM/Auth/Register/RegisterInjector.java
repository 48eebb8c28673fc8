package com.lorvanor.mukhales.MVVM.Auth.Register;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Injects members into {@link Register}.
 */
public final class RegisterInjector {

    /**
     * Injects the view model.
     */
    public static void injectViewModel(Register register,
                                       RegisterViewModel viewModel) {
        // Writes the field directly, with no null check. A null view model is stored as given.
        register.viewModel = viewModel;
    }


    /**
     * Injects the {@link DispatchingAndroidInjector}.
     */
    public static void injectFragmentInjector(Register register, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        // Writes the field directly; a null injector is stored as given.
        register.fragmentInjector = fragmentInjector;
    }
}
