package com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer;

import android.arch.lifecycle.ViewModelProvider;

import com.lorvanor.mukhales.MVVM.Adapter.OfferAdapter;

/**
 * Fills the fragment's package-private fields. This must run before onViewCreated, because
 * obtainViewModel and setupRecyclerView read them.
 */
public final class ProviderOffersFragmentMembersInjector {

  public static void injectViewModelFactory(
      ProviderOffersFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(ProviderOffersFragment instance, OfferAdapter adapter) {
    instance.adapter = adapter;
  }
}
