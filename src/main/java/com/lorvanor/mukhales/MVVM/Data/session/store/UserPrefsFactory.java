package com.lorvanor.mukhales.MVVM.Data.session.store;

import android.content.Context;

import javax.a.a;

public final class UserPrefsFactory implements dagger.a.c {
    private final a<Context> contextProvider;
    private final a<String> nameProvider;

    private UserPrefsFactory(a<Context> contextProvider, a<String> nameProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    public static UserPrefsFactory create(a<Context> contextProvider, a<String> nameProvider) {
        return new UserPrefsFactory(contextProvider, nameProvider);
    }

    private UserPrefs get() {
        return newInstance(
                this.contextProvider, this.nameProvider);
    }

    private static UserPrefs newInstance(a<Context> contextProvider, a<String> nameProvider) {
        return new UserPrefs(
                contextProvider.a(), nameProvider.a());
    }

    @Override
    public final Object a() {
        return get();
    }
}
