/*
 * Dagger provision factory that turns a StepTwoViewModel into a ViewModelProvider.Factory: get()
 * takes a view model from the stored provider and hands it to
 * StepTwoModule.provideViewModelFactory, whose result is checked for null.
 */
package com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.StepTwo;

import android.arch.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideViewModelFactoryFactory implements Factory {
    private Provider<StepTwoViewModel> provider;

    public ProvideViewModelFactoryFactory(Provider<StepTwoViewModel> provider) {
        this.provider = provider;
    }

    public static ViewModelProvider.Factory createViewModelFactory(StepTwoViewModel viewModel) {
        // A null from provideViewModelFactory becomes a NullPointerException with the message
        // below instead of a null factory.
        return Preconditions.checkNotNull(StepTwoModule.provideViewModelFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static ViewModelProvider.Factory createFromProvider(Provider<StepTwoViewModel> viewModelFactoryProvider) {
        return createViewModelFactory(viewModelFactoryProvider.get());
    }

    private ViewModelProvider.Factory getViewModelFactory() {
        return createFromProvider(this.provider);
    }

    @Override
    public Object get() {
        return getViewModelFactory();
    }
}
