/*
 * Supplies VolleyApiClient instances for dependency injection, passing the Context and the
 * UserPrefs session from its two providers into the client's constructor.
 */
package com.lorvanor.mukhales.MVVM.Data.remote.client;

import android.content.Context;

import javax.inject.Provider;

public final class VolleyApiClientFactory implements dagger.internal.Factory<VolleyApiClient> {
    private final Provider<Context> contextProvider;
    private final Provider<com.lorvanor.mukhales.MVVM.Data.session.store.UserPrefs> sessionProvider;

    private VolleyApiClientFactory(
            Provider<Context> contextProvider,
            Provider<com.lorvanor.mukhales.MVVM.Data.session.store.UserPrefs> sessionProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
    }

    public static VolleyApiClientFactory create(
            Provider<Context> contextProvider,
            Provider<com.lorvanor.mukhales.MVVM.Data.session.store.UserPrefs> sessionProvider) {
        return new VolleyApiClientFactory(contextProvider, sessionProvider);
    }

    /**
     * Nothing is cached: each get builds a new client, so two clients share a session only when
     * the session provider returns the same UserPrefs. The refresh path stores new tokens in
     * whichever session the client received.
     */
    private VolleyApiClient provideInstance() {
        return newInstance(
                this.contextProvider, this.sessionProvider);
    }

    private static VolleyApiClient newInstance(
            Provider<Context> contextProvider,
            Provider<com.lorvanor.mukhales.MVVM.Data.session.store.UserPrefs> sessionProvider) {
        return new VolleyApiClient(contextProvider.get(), sessionProvider.get());
    }

    @Override
    public final VolleyApiClient get() {
        return provideInstance();
    }
}
