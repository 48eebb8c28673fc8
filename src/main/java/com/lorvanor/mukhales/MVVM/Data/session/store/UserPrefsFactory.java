/*
 * Creates UserPrefs for dependency injection from a Context and a preferences file name, both read
 * from providers when get is called.
 */
package com.lorvanor.mukhales.MVVM.Data.session.store;

import android.content.Context;

import javax.inject.Provider;

public final class UserPrefsFactory implements dagger.internal.Factory<UserPrefs> {
    private final Provider<Context> contextProvider;
    private final Provider<String> nameProvider;

    private UserPrefsFactory(Provider<Context> contextProvider, Provider<String> nameProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    public static UserPrefsFactory create(Provider<Context> contextProvider, Provider<String> nameProvider) {
        return new UserPrefsFactory(contextProvider, nameProvider);
    }

    private UserPrefs provideInstance() {
        return newInstance(
                this.contextProvider, this.nameProvider);
    }

    /**
     * Each get builds a new UserPrefs object, but instances given the same name read and write the
     * same stored values, so they still share one session.
     */
    private static UserPrefs newInstance(Provider<Context> contextProvider, Provider<String> nameProvider) {
        return new UserPrefs(
                contextProvider.get(), nameProvider.get());
    }

    @Override
    public final UserPrefs get() {
        return provideInstance();
    }
}
