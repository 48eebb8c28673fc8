/*
 * Declares the Dagger AndroidInjector subcomponent and its builder used to inject a FAQFragment
 * instance.
 */
package com.lorvanor.mukhales.MVVM.Home.FAQ;

import dagger.android.AndroidInjector;

public abstract class FAQFragmentBindingModule {

    public interface FAQFragmentSubcomponent extends AndroidInjector<FAQFragment> {
        abstract class FAQFragmentSubcomponentBuilder extends AndroidInjector.Builder<FAQFragment> {
        }
    }
}
