/*
 * Constructs SplashViewModel with the splash screen as its Activity. SplashViewModelFactory calls
 * provideViewModel, which builds a fresh instance on every call.
 */
package com.lorvanor.mukhales.MVVM.Splash;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

public final class SplashViewModelModule {
    static SplashViewModel provideViewModel(SplashScreen screen ,
                                            DataManager dataManager,
                                            SchedulerProvider schedulerProvider) {
        

    
        return new SplashViewModel(screen,dataManager, schedulerProvider);
        
    }
}
