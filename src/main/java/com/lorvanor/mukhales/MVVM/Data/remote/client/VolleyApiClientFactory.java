package com.lorvanor.mukhales.MVVM.Data.remote.client;

import android.content.Context;

import javax.a.a;

public final class VolleyApiClientFactory implements dagger.a.c {
    private final a<Context> contextProvider;
    private final a<com.lorvanor.mukhales.MVVM.Data.session.store.UserPrefs> sessionProvider;

    private VolleyApiClientFactory(
            a<Context> contextProvider,
            a<com.lorvanor.mukhales.MVVM.Data.session.store.UserPrefs> sessionProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
    }

    public static VolleyApiClientFactory create(
            a<Context> contextProvider,
            a<com.lorvanor.mukhales.MVVM.Data.session.store.UserPrefs> sessionProvider) {
        return new VolleyApiClientFactory(contextProvider, sessionProvider);
    }

    private VolleyApiClient get() {
        return newInstance(
                this.contextProvider, this.sessionProvider);
    }

    private static VolleyApiClient newInstance(
            a<Context> contextProvider,
            a<com.lorvanor.mukhales.MVVM.Data.session.store.UserPrefs> sessionProvider) {
        return new VolleyApiClient(contextProvider.a(), sessionProvider.a());
    }

    @Override
    public final Object a() {
        return get();
    }
}
