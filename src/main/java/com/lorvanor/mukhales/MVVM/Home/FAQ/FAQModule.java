/*
 * Static provider methods for the FAQ screen: the view model is built from the fragment's activity
 * and data services, then wrapped in a ViewModelFactory for the fragment.
 */
package com.lorvanor.mukhales.MVVM.Home.FAQ;

import android.arch.lifecycle.ViewModelProvider;

import com.lorvanor.mukhales.Constants.ViewModelFactory;
import com.lorvanor.mukhales.MVVM.Adapter.FaqAdapter;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import java.util.ArrayList;

public final class FAQModule {

    static ViewModelProvider.Factory provideViewModelFactory(FAQViewModel faqViewModel) {
        return new ViewModelFactory<>(faqViewModel);
    }

    /**
     * fragment.getActivity() is null while the fragment is not attached, so this and the adapter
     * provider must run after attachment.
     */
    static FAQViewModel provideFAQViewModel(FAQFragment fragment, DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new FAQViewModel(fragment.getActivity(), dataManager, schedulerProvider);
    }

    static FaqAdapter provideFAQAdapter(FAQFragment fragment) {
        return new FaqAdapter(fragment.getActivity(), new ArrayList<>());
    }
}
