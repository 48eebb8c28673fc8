/*
 * Supplies the offers screen's OfferAdapter through Dagger's Factory interface. get passes through
 * provide and provideFrom, which take the fragment from the injected provider and hand it to
 * ProviderOffersModule.provideAdapter; a null result fails with the given message.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer;

import com.lorvanor.mukhales.MVVM.Adapter.OfferAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderOffersAdapterFactory implements Factory<OfferAdapter> {
  private Provider<ProviderOffersFragment> fragmentProvider;

  public ProviderOffersAdapterFactory(Provider<ProviderOffersFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Every call builds a new adapter, because the module constructs one with an empty list each
   * time.
   */
  public static OfferAdapter provideAdapter(ProviderOffersFragment fragment) {
    return Preconditions.checkNotNull(
        ProviderOffersModule.provideAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static OfferAdapter provideFrom(Provider<ProviderOffersFragment> fragmentProvider) {
    return provideAdapter(fragmentProvider.get());
  }

  private OfferAdapter provide() {
    return provideFrom(fragmentProvider);
  }

  @Override
  public final OfferAdapter get() {
    return provide();
  }
}
