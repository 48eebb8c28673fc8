/*
 * Dagger factory that builds a new LoginViewModel on each get call, taking the activity,
 * DataManager and SchedulerProvider from its providers at that moment. get goes through
 * buildViewModel and createWithProviders to provideLoginViewModel, which hands off to
 * LoginViewModelFactory and checks the result for null.
 */
package com.lorvanor.mukhales.MVVM.Auth.Login;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory {

    private Provider<Login> loginProvider;
    private Provider<DataManager> dataManagerProvider;
    private Provider<SchedulerProvider> schedulerProvider;

    public LoginViewModel_Factory(Provider<Login> loginProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.loginProvider = loginProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static LoginViewModel provideLoginViewModel(Login login, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // checkNotNull throws a NullPointerException with this message on null; the factory always
        // returns a new object, so the check passes.
        return Preconditions.checkNotNull(LoginViewModelFactory.createLoginViewModel(login, dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static LoginViewModel createWithProviders(Provider<Login> loginProvider, Provider<DataManager> dataManagerProvider,
                                                      Provider<SchedulerProvider>
                                                              schedulerProvider) {

        return provideLoginViewModel(loginProvider.get(), dataManagerProvider.get(),
                schedulerProvider.get());
    }

    private LoginViewModel buildViewModel() {
        return createWithProviders(loginProvider, dataManagerProvider, schedulerProvider);
    }

    @Override
    public final Object get() {
        return buildViewModel();
    }
}
