/*
 * Assigns the view model that SplashScreen.onCreate reads.
 */
package com.lorvanor.mukhales.MVVM.Splash;

public final class SplashScreenInjector {
    public static void injectViewModel(SplashScreen instance, SplashViewModel viewModel) {
      instance.viewModel = viewModel;
    }
}
