/*
 * Dagger-style factory that builds an AppDataManager from four Providers. create stores the
 * providers. Each request pulls a Context, SessionStore, ApiService and Gson from them and passes
 * them to the AppDataManager constructor. Nothing is cached, so any single-instance scoping has to
 * come from a wrapper around this factory.
 */
package com.lorvanor.mukhales.MVVM.Data;

import android.content.Context;

import com.google.gson.Gson;
import com.lorvanor.mukhales.MVVM.Data.remote.ApiService;
import com.lorvanor.mukhales.MVVM.Data.session.store.SessionStore;

import javax.inject.Provider;

public final class DataManagerFactory implements dagger.internal.Factory<AppDataManager>
{

    private final Provider<Context> contextProvider;

    private final Provider<SessionStore> preferencesHelperProvider;

    private final Provider<ApiService> apiHelperProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Private, so instances come only from create.
     */
    private DataManagerFactory(Provider<Context> contextProvider,
                               Provider<SessionStore> preferencesHelperProvider,
                               Provider<ApiService> apiHelperProvider,
                               Provider<Gson> gsonProvider)
    {
        this.contextProvider = contextProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.gsonProvider = gsonProvider;
    }

    public static DataManagerFactory create(
            Provider<Context> contextProvider,
            Provider<SessionStore> preferencesHelperProvider,
            Provider<ApiService> apiHelperProvider,
            Provider<Gson> gsonProvider)
    {
        return new DataManagerFactory(
                contextProvider,
                preferencesHelperProvider,
                apiHelperProvider,
                gsonProvider);
    }

    /**
     * Reads the providers stored at construction and hands them to the static builder.
     */
    private AppDataManager newInstance()
    {
        return provideInstance(
                this.contextProvider,
                this.preferencesHelperProvider,
                this.apiHelperProvider,
                this.gsonProvider);
    }

    /**
     * Static so it needs no factory instance. Arguments follow the AppDataManager constructor
     * order, Context first and Gson last, and each provider's get is called once per build.
     */
    private static AppDataManager provideInstance(
            Provider<Context> contextProvider,
            Provider<SessionStore> preferencesHelperProvider,
            Provider<ApiService> apiHelperProvider,
            Provider<Gson> gsonProvider)
    {
        return new AppDataManager(
                contextProvider.get(),
                preferencesHelperProvider.get(),
                apiHelperProvider.get(),
                gsonProvider.get()
        );
    }

    /**
     * Returns a new AppDataManager on each call.
     */
    @Override
    public final AppDataManager get()
    {
        return newInstance();
    }
}
