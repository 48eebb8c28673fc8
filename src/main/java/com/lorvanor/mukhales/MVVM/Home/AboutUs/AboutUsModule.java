/*
 * Supplies the screen's two values. One is the view model, built from the fragment's activity as
 * read at that moment, the data manager and the scheduler provider. The other is a
 * ViewModelFactory wrapping that single instance. AboutUsViewModel_Factory and
 * AboutUsViewModelFactory call these static methods.
 */
package com.lorvanor.mukhales.MVVM.Home.AboutUs;

import android.arch.lifecycle.ViewModelProvider;

import com.lorvanor.mukhales.Constants.ViewModelFactory;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

public final class AboutUsModule {


    static ViewModelProvider.Factory provideViewModelFactory(AboutUsViewModel viewModel) {
        return new ViewModelFactory<>(viewModel);
    }

    static AboutUsViewModel provideAboutUsViewModel(AboutUsFragment fragment,
                                                    DataManager dataManager,
                                                    SchedulerProvider schedulerProvider) {
        return new AboutUsViewModel(fragment.getActivity(), dataManager, schedulerProvider);
    }


}
