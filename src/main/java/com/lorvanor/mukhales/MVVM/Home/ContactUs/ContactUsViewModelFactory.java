/*
 * Turns a provider of ContactUsViewModel into a ViewModelProvider.Factory. get runs createFactory,
 * then resolveFactory, which pulls one view model from the provider and passes it to
 * provideFactory. provideFactory wraps it through ContactUsModule.
 */
package com.lorvanor.mukhales.MVVM.Home.ContactUs;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactUsViewModelFactory implements Factory<ViewModelProvider.Factory> {

    private Provider<ContactUsViewModel> viewModelProvider;

    public ContactUsViewModelFactory(Provider<ContactUsViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }


    public static ViewModelProvider.Factory provideFactory(ContactUsViewModel viewModel) {

        // A null result from the module throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(ContactUsModule.provideViewModelFactory(viewModel),

                "Cannot return null from a non-@Nullable @Provides method");

    }

    private static ViewModelProvider.Factory resolveFactory(Provider<ContactUsViewModel> viewModelProvider) {
        return ContactUsViewModelFactory.provideFactory(viewModelProvider.get());
    }


    private ViewModelProvider.Factory createFactory() {
        return resolveFactory(viewModelProvider);
    }


    /**
     * Nothing is cached, so each call asks the provider for a view model again.
     */
    @Override
    public final ViewModelProvider.Factory get() {
        return createFactory();
    }

}
