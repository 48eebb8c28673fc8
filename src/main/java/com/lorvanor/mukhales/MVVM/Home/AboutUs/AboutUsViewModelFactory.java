/*
 * Turns a provider of AboutUsViewModel into a ViewModelProvider.Factory. get runs createFactory,
 * then resolveFactory, which pulls one view model from the provider and passes it to
 * provideFactory. provideFactory wraps it through AboutUsModule.
 */
package com.lorvanor.mukhales.MVVM.Home.AboutUs;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AboutUsViewModelFactory implements Factory<ViewModelProvider.Factory> {

    private Provider<AboutUsViewModel> viewModelProvider;

    public AboutUsViewModelFactory(Provider<AboutUsViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }


    public static ViewModelProvider.Factory provideFactory(AboutUsViewModel viewModel) {

        // A null result from the module throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(AboutUsModule.provideViewModelFactory(viewModel),

                "Cannot return null from a non-@Nullable @Provides method");

    }

    private static ViewModelProvider.Factory resolveFactory(Provider<AboutUsViewModel> viewModelProvider) {
        return AboutUsViewModelFactory.provideFactory(viewModelProvider.get());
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
