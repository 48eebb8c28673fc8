package com.lorvanor.mukhales.MVVM.Home.TermsAndConditions;

import dagger.android.AndroidInjector;

/**
 * Declares the AndroidInjector for TermsFragment and an abstract builder type for creating it.
 */
public abstract class TermsFragmentModule {
    public interface Builder extends AndroidInjector<TermsFragment> {
        abstract class BaseBuilder extends AndroidInjector.Builder<TermsFragment> {
        }
    }
}
