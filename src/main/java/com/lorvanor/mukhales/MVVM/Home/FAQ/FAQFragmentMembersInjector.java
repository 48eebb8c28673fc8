/*
 * Static setters that write injected values into FAQFragment's package-visible fields, which works
 * because this class shares the fragment's package. Each call overwrites the field, so the last
 * value set is kept.
 */
package com.lorvanor.mukhales.MVVM.Home.FAQ;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v7.widget.LinearLayoutManager;

import com.lorvanor.mukhales.MVVM.Adapter.FaqAdapter;

public final class FAQFragmentMembersInjector {
  public static void injectViewModelFactory(
      FAQFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(FAQFragment instance, FaqAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(
      FAQFragment instance, LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
