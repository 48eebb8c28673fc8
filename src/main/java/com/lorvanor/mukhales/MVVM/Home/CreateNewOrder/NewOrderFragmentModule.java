/*
 * Declares a Dagger AndroidInjector subcomponent type for CreateNewOrderFragment, with an empty
 * builder that extends AndroidInjector.Builder.
 */
package com.lorvanor.mukhales.MVVM.Home.CreateNewOrder;

import dagger.android.AndroidInjector;

public abstract class NewOrderFragmentModule {

  public interface NewOrderFragmentSubcomponent extends AndroidInjector<CreateNewOrderFragment> {

    abstract class SubcomponentBuilder
        extends AndroidInjector.Builder<CreateNewOrderFragment> {
    }

  }

}
