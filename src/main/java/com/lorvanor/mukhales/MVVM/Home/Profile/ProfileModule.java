/*
 * Builds the profile view model from the fragment's activity plus DataManager and
 * SchedulerProvider. The fragment must be attached, or the activity is null.
 */
package com.lorvanor.mukhales.MVVM.Home.Profile;

import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

public final class ProfileModule {

    static ProfileViewModel provideViewModel(ProfileFragment fragment,
                                             DataManager dataManager,
                                             SchedulerProvider schedulerProvider) {
        return new ProfileViewModel(fragment.getActivity(), dataManager, schedulerProvider);
    }

}
