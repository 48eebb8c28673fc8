/*
 * Writes the view model factory into the fragment's package-visible field, which initViewModel
 * later reads.
 */
package com.lorvanor.mukhales.MVVM.Home.AboutUs;

import android.arch.lifecycle.ViewModelProvider;

public final class AboutUsFragmentInjector {


    public static void injectViewModelFactory(AboutUsFragment aboutUsFragment, ViewModelProvider.Factory viewModelFactory) {
        aboutUsFragment.viewModelFactory = viewModelFactory;
    }

}
