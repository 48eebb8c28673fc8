package com.lorvanor.mukhales.MVVM.Home.Profile.ChangePwd;

import dagger.android.AndroidInjector;

/**
 * Declares the AndroidInjector for ChangePwdFragment together with an abstract builder type for
 * creating it.
 */
public abstract class ChangePwdFragmentModule {
    public interface Builder extends AndroidInjector<ChangePwdFragment> {
        abstract class BaseBuilder extends AndroidInjector.Builder<ChangePwdFragment> {
        }
    }
}
