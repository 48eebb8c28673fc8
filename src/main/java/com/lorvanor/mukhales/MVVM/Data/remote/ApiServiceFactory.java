/*
 * Builds a RemoteDataSource for dependency injection: get creates the object with its no-argument
 * constructor, then fills in the network client, the Context and the Gson instance through
 * ApiServiceInjector, taking each from its provider at that moment.
 */
package com.lorvanor.mukhales.MVVM.Data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.lorvanor.mukhales.MVVM.Data.remote.client.VolleyApiClient;

import javax.inject.Provider;

public final class ApiServiceFactory implements dagger.internal.Factory<RemoteDataSource> {
    private final Provider<VolleyApiClient> serviceProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;

    private ApiServiceFactory(
            Provider<VolleyApiClient> serviceProvider,
            Provider<Context> contextProvider,
            Provider<Gson> gsonProvider) {
        this.serviceProvider = serviceProvider;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    public static ApiServiceFactory create(
            Provider<VolleyApiClient> serviceProvider,
            Provider<Context> contextProvider,
            Provider<Gson> gsonProvider) {
        return new ApiServiceFactory(serviceProvider, contextProvider, gsonProvider);
    }

    /**
     * Every call to get reaches here and produces a new RemoteDataSource, so this factory caches
     * nothing; any sharing depends on what the three providers return.
     */
    private RemoteDataSource provideInstance() {
        return newInstance(
                this.serviceProvider, this.contextProvider, this.gsonProvider);
    }

    private static RemoteDataSource newInstance(
            Provider<VolleyApiClient> serviceProvider,
            Provider<Context> contextProvider,
            Provider<Gson> gsonProvider) {
        RemoteDataSource instance = new RemoteDataSource();

        // The fields are set after construction, so the RemoteDataSource constructor itself runs
        // with all three still unset.
        ApiServiceInjector.setService(instance, serviceProvider.get());
        ApiServiceInjector.setContext(instance, contextProvider.get());
        ApiServiceInjector.setGson(instance, gsonProvider.get());
        return instance;
    }

    @Override
    public final RemoteDataSource get() {
        return provideInstance();
    }
}
