/*
 * Static setters that write AppController's package-private fields from outside the class, one
 * setter per field. Both must run before onCreate reads those fields.
 */
package com.lorvanor.mukhales.Constants;

import android.app.Activity;

import com.lorvanor.mukhales.MVVM.Data.session.store.UserPrefs;

import dagger.android.DispatchingAndroidInjector;

public final class AppControllerInjector {
    
    public static void setDataSource(AppController instance, UserPrefs dataSource) {
        instance.localDataSource = dataSource;
    }
    
    public static void setAndroidInjector(AppController instance, DispatchingAndroidInjector<Activity> androidInjector) {
        instance.androidInjector = androidInjector;
    }
    
}
