/*
 * Writes the view model factory into the fragment's package-visible field, which initViewModel
 * then reads.
 */
package com.lorvanor.mukhales.MVVM.Home.ContactUs;

import android.arch.lifecycle.ViewModelProvider;

public final class ContactUsFragmentInjector {


    public static void injectViewModelFactory(ContactUsFragment contactUsFragment, ViewModelProvider.Factory viewModelFactory) {
        contactUsFragment.viewModelFactory = viewModelFactory;
    }

}
