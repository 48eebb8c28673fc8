/*
 * Declares a Dagger AndroidInjector subcomponent for WalkThroughContentFragment, with a builder
 * extending AndroidInjector.Builder.
 */
package com.lorvanor.mukhales.MVVM.WalkThrough.WalkThroughContent;

import dagger.android.AndroidInjector;

public abstract class WalkThroughContentModule {

    public interface WalkThroughContentSubcomponent extends AndroidInjector<WalkThroughContentFragment> {
        abstract class WalkThroughContentSubcomponentBuilder extends AndroidInjector.Builder<WalkThroughContentFragment> {
        }

    }


}
