/*
 * Builds a RegisterViewModel by reading the three providers stored by the constructor and passing
 * their values through RegisterViewModelProvider.create; provideViewModel then rejects a null
 * result via Preconditions.checkNotNull with the given message.
 */
package com.lorvanor.mukhales.MVVM.Auth.Register;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterViewModelFactory implements Factory {

    public static RegisterViewModel provideViewModel(Register register,DataManager dataManager,SchedulerProvider schedulerProvider ) {
        return Preconditions.checkNotNull(RegisterViewModelProvider.create(register, dataManager,schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static RegisterViewModel provideFromProviders(Provider<Register> registerProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return provideViewModel(registerProvider.get(),dataManagerProvider.get(),schedulerProvider.get());
    }

    private RegisterViewModel provideInstance() {
        return provideFromProviders(registerProvider, dataManagerProvider, schedulerProvider);
    }

    /**
     * Nothing is cached, so two get() calls give two view models, each starting its own cities
     * request.
     */
    @Override
    public final Object get() {
        return provideInstance();
    }

    private Provider<Register> registerProvider;
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProvider;

    /**
     * The providers are only stored here; each is asked for its value when get() runs.
     */
    public RegisterViewModelFactory(Provider<Register> registerProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.registerProvider = registerProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }
}
