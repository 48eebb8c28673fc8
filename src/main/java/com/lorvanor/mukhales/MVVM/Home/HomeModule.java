/*
 * Static builders for the Home screen's objects; each takes the Home activity as context and
 * returns a new instance on every call, and the factory classes in this package call them.
 */
package com.lorvanor.mukhales.MVVM.Home;

import android.support.v7.widget.LinearLayoutManager;

import com.lorvanor.mukhales.MVVM.Adapter.NavAdapter;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import java.util.ArrayList;

public final class HomeModule {

    static LinearLayoutManager provideLinearLayoutManager(Home home) {
        return new LinearLayoutManager(home);
    }

    static HomeViewModel provideHomeViewModel(Home home, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new HomeViewModel(home, dataManager, schedulerProvider);
    }

    /**
     * The adapter starts with an empty list plus the user type, name and image read from the
     * DataManager at the moment this runs.
     */
    static NavAdapter provideNavAdapter(Home home, DataManager dataManager) {
        return new NavAdapter(
                home,
                new ArrayList<>(),
                dataManager.getUserType(),
                dataManager.getName(),
                dataManager.getImage()

        );
    }
}
