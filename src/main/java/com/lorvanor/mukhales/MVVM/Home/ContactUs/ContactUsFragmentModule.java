/*
 * Declares an injector subcomponent and its builder, both typed to ContactUsFragment, with no
 * other members.
 */
package com.lorvanor.mukhales.MVVM.Home.ContactUs;

import dagger.android.AndroidInjector;

public abstract class ContactUsFragmentModule {

    public interface Subcomponent extends AndroidInjector<ContactUsFragment> {

        abstract class Builder extends AndroidInjector.Builder<ContactUsFragment> {
        }
    }


}
