/*
 * Builds WalkThrough's view model, with the activity as its Activity, and its pager adapter on the
 * activity's support fragment manager. The two factories call these methods and get a new instance
 * on each call.
 */
package com.lorvanor.mukhales.MVVM.WalkThrough;

import com.lorvanor.mukhales.MVVM.Adapter.HelpPagerAdapter;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

public final class WalkThroughModule {
    static WalkThroughViewModel provideViewModel(WalkThrough walkThrough, DataManager dataManager, SchedulerProvider schedulerProvider) {
        

    
        return new WalkThroughViewModel(walkThrough,dataManager, schedulerProvider);
        
    }

    static HelpPagerAdapter provideHelpAdapter(WalkThrough activity) {



        return new HelpPagerAdapter(activity.getSupportFragmentManager());

    }
}
