/*
 * Supplies a NavAdapter through Dagger's Factory interface: get() fetches Home and DataManager
 * from their providers on every call and passes them to HomeModule.provideNavAdapter. The adapter
 * therefore gets the user type, name and image stored when get() is called, and each call builds a
 * new adapter.
 */
package com.lorvanor.mukhales.MVVM.Home;

import com.lorvanor.mukhales.MVVM.Adapter.NavAdapter;
import com.lorvanor.mukhales.MVVM.Data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideNavAdapterFactory implements Factory {
    private Provider<Home> homeProvider;
    private Provider<DataManager> dataManagerProvider;

    public HomeModule_ProvideNavAdapterFactory(Provider<Home> homeProvider, Provider<DataManager> dataManagerProvider) {
        this.homeProvider = homeProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Rejects a null adapter with a NullPointerException carrying the fixed message; get() passes
     * through here as well.
     */
    public static NavAdapter proxyProvideNavAdapter(Home instance, DataManager dataManager) {
        return Preconditions.checkNotNull(HomeModule.provideNavAdapter(instance, dataManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static NavAdapter provideNavAdapter(Provider<Home> homeProvider,
                                                Provider<DataManager> dataManagerProvider) {
        return proxyProvideNavAdapter(homeProvider.get(), dataManagerProvider.get());
    }

    private NavAdapter getNavAdapter() {
        return provideNavAdapter(homeProvider, dataManagerProvider);
    }

    @Override
    public final Object get() {
        return getNavAdapter();
    }
}
