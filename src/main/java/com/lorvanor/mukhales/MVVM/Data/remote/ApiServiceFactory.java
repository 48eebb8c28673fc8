package com.lorvanor.mukhales.MVVM.Data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.lorvanor.mukhales.MVVM.Data.remote.client.VolleyApiClient;

import javax.a.a;

public final class ApiServiceFactory implements dagger.a.c {
    private final a<VolleyApiClient> serviceProvider;
    private final a<Context> contextProvider;
    private final a<Gson> gsonProvider;

    private ApiServiceFactory(
            a<VolleyApiClient> serviceProvider,
            a<Context> contextProvider,
            a<Gson> gsonProvider) {
        this.serviceProvider = serviceProvider;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    public static ApiServiceFactory create(
            a<VolleyApiClient> serviceProvider,
            a<Context> contextProvider,
            a<Gson> gsonProvider) {
        return new ApiServiceFactory(serviceProvider, contextProvider, gsonProvider);
    }

    private RemoteDataSource get() {
        return newInstance(
                this.serviceProvider, this.contextProvider, this.gsonProvider);
    }

    private static RemoteDataSource newInstance(
            a<VolleyApiClient> serviceProvider,
            a<Context> contextProvider,
            a<Gson> gsonProvider) {
        RemoteDataSource instance = new RemoteDataSource();

        ApiServiceInjector.setService(instance, serviceProvider.a());
        ApiServiceInjector.setContext(instance, contextProvider.a());
        ApiServiceInjector.setGson(instance, gsonProvider.a());
        return instance;
    }

    @Override
    public final Object a() {
        return get();
    }
}
