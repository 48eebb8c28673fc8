/*
 * Declares the AndroidInjector subcomponent and builder through which Dagger injects a
 * ProfileFragment.
 */
package com.lorvanor.mukhales.MVVM.Home.Profile;

import dagger.android.AndroidInjector;

public abstract class ProfileFragmentModule {

    public interface ProfileFragmentSubcomponent
            extends AndroidInjector<ProfileFragment> {
        abstract class ProfileFragmentSubcomponentBuilder
                extends AndroidInjector.Builder<ProfileFragment> {
        }
    }
}
