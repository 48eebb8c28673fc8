/*
 * Static setters that fill WalkThrough's package-private fields for the view model, pager adapter
 * and fragment injector. They must run before WalkThrough.onCreate, which dereferences viewModel
 * and the adapter directly.
 */
package com.lorvanor.mukhales.MVVM.WalkThrough;

import android.support.v4.app.Fragment;

import com.lorvanor.mukhales.MVVM.Adapter.HelpPagerAdapter;

import dagger.android.DispatchingAndroidInjector;

public final class WalkThroughInjector {
    public static void injectViewModel(WalkThrough instance,
                                       WalkThroughViewModel viewModel) {
      instance.viewModel = viewModel;
    }
    public static void injectAdapter(WalkThrough instance, HelpPagerAdapter adapter) {
      instance.adapter = adapter;
    }
    public static void injectFragmentInjector(WalkThrough instance,
                                              DispatchingAndroidInjector<Fragment> fragmentInjector) {
      instance.fragmentInjector = fragmentInjector;
    }
}
