/*
 * Static provider methods for the notifications screen: they build the view model and adapter from
 * the fragment's activity and wrap the view model in a ViewModelFactory for the fragment.
 */
package com.lorvanor.mukhales.MVVM.Home.Notifications;

import android.arch.lifecycle.ViewModelProvider;

import com.lorvanor.mukhales.Constants.ViewModelFactory;
import com.lorvanor.mukhales.MVVM.Adapter.NotificationAdapter;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import java.util.ArrayList;

public final class NotificationsModule {

    static ViewModelProvider.Factory provideViewModelFactory(NotificationsViewModel notificationsViewModel) {
        return new ViewModelFactory<NotificationsViewModel>(notificationsViewModel);
    }

    static NotificationsViewModel provideNotificationsViewModel(NotificationsFragment fragment, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // Calls fragment.getActivity(), which is null until the fragment is attached, so both this
        // and the adapter provider must run after attachment.
        return new NotificationsViewModel(fragment.getActivity(), dataManager, schedulerProvider);
    }

    static NotificationAdapter provideNotificationsAdapter(NotificationsFragment fragment) {
        return new NotificationAdapter(fragment.getActivity(), new ArrayList<>());
    }


}
