/*
 * Supplies a CommentAdapter on each get: it pulls the fragment from its provider and hands it to
 * OrderDetailsModule.provideAdapter, so every call makes a new adapter. Preconditions.checkNotNull
 * turns a null result into a NullPointerException carrying the given message.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails;

import com.lorvanor.mukhales.MVVM.Adapter.CommentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderDetailsModule_ProvideAdapterFactory implements Factory<CommentAdapter> {
    private Provider<OrderDetailsFragment> fragmentProvider;

    public OrderDetailsModule_ProvideAdapterFactory(Provider<OrderDetailsFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final CommentAdapter get() {
        return getAdapter();
    }

    public static CommentAdapter getProvidedAdapter(OrderDetailsFragment fragment) {
        return Preconditions.checkNotNull(OrderDetailsModule.provideAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static CommentAdapter provideAdapter(Provider<OrderDetailsFragment> fragmentProvider) {
        return getProvidedAdapter(fragmentProvider.get());
    }

    private CommentAdapter getAdapter() {
        return provideAdapter(fragmentProvider);
    }
}
