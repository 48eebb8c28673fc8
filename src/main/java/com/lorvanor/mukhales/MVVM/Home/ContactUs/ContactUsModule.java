/*
 * Supplies the contact screen's two values. One is the view model, built from the fragment's
 * activity as read at that moment, the data manager and the scheduler provider. The other is a
 * ViewModelFactory wrapping that one instance. ContactUsViewModel_Factory and
 * ContactUsViewModelFactory call these static methods.
 */
package com.lorvanor.mukhales.MVVM.Home.ContactUs;

import android.arch.lifecycle.ViewModelProvider;

import com.lorvanor.mukhales.Constants.ViewModelFactory;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

public final class ContactUsModule {


    static ViewModelProvider.Factory provideViewModelFactory(ContactUsViewModel viewModel) {
        return new ViewModelFactory<>(viewModel);
    }

    static ContactUsViewModel provideContactUsViewModel(ContactUsFragment fragment,
                                                        DataManager dataManager,
                                                        SchedulerProvider schedulerProvider) {
        return new ContactUsViewModel(fragment.getActivity(), dataManager, schedulerProvider);
    }


}
