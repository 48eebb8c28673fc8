/*
 * Dagger factory that builds a FaqAdapter for a FAQFragment: get takes the fragment from its
 * provider and hands it to FAQModule, which creates the adapter.
 */
package com.lorvanor.mukhales.MVVM.Home.FAQ;

import com.lorvanor.mukhales.MVVM.Adapter.FaqAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FAQAdapterFactory implements Factory<FaqAdapter> {
  private Provider<FAQFragment> fragmentProvider;

  public FAQAdapterFactory(Provider<FAQFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public final FaqAdapter get() {
    return provideInstance(fragmentProvider);
  }

  private static FaqAdapter provideInstance(Provider<FAQFragment> fragmentProvider) {
    return proxyProvideAdapter(fragmentProvider.get());
  }

  /**
   * Static entry point for callers that already hold the fragment; checkNotNull throws a
   * NullPointerException with the given message if the module returns null.
   */
  public static FaqAdapter proxyProvideAdapter(FAQFragment fragment) {
    return Preconditions.checkNotNull(
        FAQModule.provideFAQAdapter(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
