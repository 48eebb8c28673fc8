/*
 * Builds the offers screen's view model, adapter and ViewModelProvider factory from the fragment
 * and shared services.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer;

import android.arch.lifecycle.ViewModelProvider;

import com.lorvanor.mukhales.MVVM.Adapter.OfferAdapter;
import com.lorvanor.mukhales.MVVM.Data.DataManager;
import com.lorvanor.mukhales.utils.rx.SchedulerProvider;

import java.util.ArrayList;

public final class ProviderOffersModule {
    static ViewModelProvider.Factory provideViewModelFactory(ProviderOffersViewModel viewModel) {
        return new com.lorvanor.mukhales.Constants.ViewModelFactory<>(viewModel);
    }

    static ProviderOffersViewModel provideViewModel(ProviderOffersFragment fragment
            , DataManager dataManager, SchedulerProvider provider) {
        // The fragment must be attached when this runs, or getActivity returns null and the view
        // model's dialogs have no activity.
        return new ProviderOffersViewModel(fragment.getActivity(), dataManager, provider);
    }

    static OfferAdapter provideAdapter(ProviderOffersFragment fragment) {
        return new OfferAdapter(fragment.getActivity(), new ArrayList<>());
    }
}
