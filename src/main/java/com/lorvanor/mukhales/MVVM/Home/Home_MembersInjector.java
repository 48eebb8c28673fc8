/*
 * Writes four Home fields directly from the given values; the fields must be visible from this
 * package because they are assigned without setters.
 */
package com.lorvanor.mukhales.MVVM.Home;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;

import com.lorvanor.mukhales.MVVM.Adapter.NavAdapter;

import dagger.android.DispatchingAndroidInjector;

/**
 * Plain field assignments. Each call overwrites the field and nothing is checked for null.
 */
public final class Home_MembersInjector {
    public static void injectLayoutManager(Home instance,
            LinearLayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectViewModel(Home instance, HomeViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectNavAdapter(Home instance, NavAdapter navAdapter) {
        instance.navAdapter = navAdapter;
    }

    /**
     * The methods are independent, so they can run in any order and be called again; the last
     * value written wins.
     */
    public static void injectFragmentInjector(Home instance,
            DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
