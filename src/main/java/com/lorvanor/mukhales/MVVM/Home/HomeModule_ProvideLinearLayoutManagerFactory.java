/*
 * Supplies a LinearLayoutManager for the Home screen through Dagger's Factory interface: get()
 * reads the Home activity from its provider and passes it to
 * HomeModule.provideLinearLayoutManager, so each call returns a new manager.
 */
package com.lorvanor.mukhales.MVVM.Home;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideLinearLayoutManagerFactory implements Factory {
    private Provider<Home> homeProvider;

    public HomeModule_ProvideLinearLayoutManagerFactory(Provider<Home> homeProvider) {
        this.homeProvider = homeProvider;
    }

    private static LinearLayoutManager provideLinearLayoutManager(Provider<Home> homeProvider) {
        return proxyProvideLinearLayoutManager(homeProvider.get());
    }

    private LinearLayoutManager getLinearLayoutManager() {
        return provideLinearLayoutManager(homeProvider);
    }

    @Override
    public final Object get() {
        return getLinearLayoutManager();
    }

    /**
     * Throws a NullPointerException with the fixed message if the module method returns null; it
     * can also be called directly with a Home instance.
     */
    public static LinearLayoutManager proxyProvideLinearLayoutManager(Home home) {
        return Preconditions.checkNotNull(HomeModule.provideLinearLayoutManager(home), "Cannot return null from a non-@Nullable @Provides method");
    }
}
