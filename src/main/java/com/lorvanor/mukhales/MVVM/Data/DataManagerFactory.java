package com.lorvanor.mukhales.MVVM.Data;

import android.content.Context;

import com.google.gson.Gson;
import com.lorvanor.mukhales.MVVM.Data.remote.ApiService;
import com.lorvanor.mukhales.MVVM.Data.session.store.SessionStore;

import javax.a.a;

/**
 * Builds AppDataManager from four providers.
 */
public final class DataManagerFactory implements dagger.a.c
{

    private final a<Context> contextProvider;

    private final a<SessionStore> preferencesHelperProvider;

    private final a<ApiService> apiHelperProvider;

    private final a<Gson> gsonProvider;

    /**
     * Private, so instances come only from create().
     */
    private DataManagerFactory(a<Context> contextProvider,
                               a<SessionStore> preferencesHelperProvider,
                               a<ApiService> apiHelperProvider,
                               a<Gson> gsonProvider)
    {
        this.contextProvider = contextProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.apiHelperProvider = apiHelperProvider;
        this.gsonProvider = gsonProvider;
    }

    public static DataManagerFactory create(
            a<Context> contextProvider,
            a<SessionStore> preferencesHelperProvider,
            a<ApiService> apiHelperProvider,
            a<Gson> gsonProvider)
    {
        return new DataManagerFactory(
                contextProvider,
                preferencesHelperProvider,
                apiHelperProvider,
                gsonProvider);
    }

    /**
     * Reads all four providers again on each call, so every call produces a new AppDataManager.
     */
    private AppDataManager newInstance()
    {
        return provideInstance(
                this.contextProvider,
                this.preferencesHelperProvider,
                this.apiHelperProvider,
                this.gsonProvider);
    }

    private static AppDataManager provideInstance(
            a<Context> contextProvider,
            a<SessionStore> preferencesHelperProvider,
            a<ApiService> apiHelperProvider,
            a<Gson> gsonProvider)
    {
        // Arguments follow the AppDataManager constructor order: context, session store, api
        // service, gson. All four types differ, so a wrong order fails to compile.
        return new AppDataManager(
                contextProvider.a(),
                preferencesHelperProvider.a(),
                apiHelperProvider.a(),
                gsonProvider.a()
        );
    }

    /**
     * Declared to return Object, so callers must cast the result to AppDataManager.
     */
    @Override
    public final Object a()
    {
        return newInstance();
    }
}
