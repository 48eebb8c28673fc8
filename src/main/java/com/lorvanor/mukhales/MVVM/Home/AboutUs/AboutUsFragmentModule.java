/*
 * Declares an injector subcomponent and its builder, both typed to AboutUsFragment, and nothing
 * else.
 */
package com.lorvanor.mukhales.MVVM.Home.AboutUs;

import dagger.android.AndroidInjector;

public abstract class AboutUsFragmentModule {

    public interface Subcomponent extends AndroidInjector<AboutUsFragment> {

        abstract class Builder extends AndroidInjector.Builder<AboutUsFragment> {
        }
    }


}
