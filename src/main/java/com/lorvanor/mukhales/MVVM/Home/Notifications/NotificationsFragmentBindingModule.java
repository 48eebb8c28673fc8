/*
 * Holds the Dagger AndroidInjector subcomponent interface and its builder, through which a
 * NotificationsFragment instance receives its injected members.
 */
package com.lorvanor.mukhales.MVVM.Home.Notifications;

import dagger.android.AndroidInjector;

public abstract class NotificationsFragmentBindingModule {

    public interface NotificationsFragmentSubcomponent extends AndroidInjector<NotificationsFragment> {
        abstract class NotificationsFragmentSubcomponentBuilder extends AndroidInjector.Builder<NotificationsFragment> {
        }
    }
}
