/*
 * Assigns the fragment's layout manager, comment adapter and view-model factory directly into its
 * package-private fields. The factory must be in place before the fragment's obtainViewModel runs,
 * and setupViews later replaces the injected layout manager.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v7.widget.LinearLayoutManager;

import com.lorvanor.mukhales.MVVM.Adapter.CommentAdapter;

public final class OrderDetailsInjector {

    public static void injectLayoutManager(OrderDetailsFragment fragment, LinearLayoutManager layoutManager) {
        fragment.layoutManager = layoutManager;
    }

    public static void injectAdapter(OrderDetailsFragment fragment, CommentAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void injectViewModelFactory(OrderDetailsFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
