/*
 * Callbacks the splash view model uses to leave for login or home.
 */
package com.lorvanor.mukhales.MVVM.Splash;

public interface SplashNavigator {
    
    void openLogin();
    void openHome();
}
