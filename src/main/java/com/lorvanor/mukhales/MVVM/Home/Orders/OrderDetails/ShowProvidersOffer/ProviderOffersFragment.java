/*
 * Shows the offers made on one order in a RecyclerView and forwards accept and reject taps to the
 * view model. newInstance stores the order id in the arguments under "order_id", and onViewCreated
 * reads it back to start the load. Each list the view model emits on its offers LiveData is copied
 * back into the view model's bindable list through setOffers. The injected viewModelFactory and
 * adapter must be set before obtainViewModel and setupRecyclerView read them.
 */
package com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lorvanor.mukhales.MVVM.Adapter.OfferAdapter;
import com.lorvanor.mukhales.MVVM.Base.BaseFragment;
import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.Model.Offer;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.databinding.ProviderOffersBinding;
import com.lorvanor.mukhales.utils.DividerItemDecoration;

import java.util.ArrayList;

public class ProviderOffersFragment extends BaseFragment implements
        ProviderOffersView, OfferAdapter.OfferAdapterListener {

    public static final String TAG = "a";
    LinearLayoutManager layoutManager;
    ProviderOffersBinding binding;
    private ProviderOffersViewModel viewModel;
    private Bundle bundle;
    OfferAdapter adapter;

    ViewModelProvider.Factory viewModelFactory;

    public static ProviderOffersFragment newInstance(String orderId) {
        Bundle args = new Bundle();

        ProviderOffersFragment fragment = new ProviderOffersFragment();
        args.putString("order_id", orderId);
        fragment.setArguments(args);
        return fragment;
    }


    private void setOffers(ArrayList<Offer> offers) {
        this.viewModel.updateOffers(offers);
    }

    private ProviderOffersViewModel obtainViewModel() {
        // ViewModelProviders scopes the instance to this fragment, so the factory is used only
        // when no view model is stored for it yet.
        this.viewModel = ViewModelProviders
                .of(this, this.viewModelFactory).get(ProviderOffersViewModel.class);
        return this.viewModel;
    }

    private void setupRecyclerView() {
        getActivity();
        layoutManager = new LinearLayoutManager(getActivity());
        adapter.setListener(this);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), getResources().getColor(R.color.timberwolf));
        binding.offersRecycler.addItemDecoration(divider);
        binding.offersRecycler.setLayoutManager(this.layoutManager);
        binding.offersRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.offersRecycler.setAdapter(adapter);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_provider_offers;
    }

    /**
     * Closes this screen by triggering back navigation. The view model calls it after a successful
     * accept.
     */
    @Override
    public final void setUp() {
        this.getActivity().onBackPressed();
    }

    @Override
    public final void onAccept(String orderId, String offerId) {
        // The adapter calls this through the listener registered in setupRecyclerView.
        viewModel.acceptOffer(orderId, offerId);
    }

    @Override
    public final void onReject(String orderId, String offerId) {
        viewModel.rejectOffer(orderId, offerId);
    }

    @Override
    public final BaseViewModel createViewModel() {
        return this.obtainViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast holds only if the layout from getLayoutId produces a ProviderOffersBinding.
        this.binding = (ProviderOffersBinding) this.getBinding();
        // viewModel is assigned only by obtainViewModel, so createViewModel must already have run.
        // setView must also come before any accept, because a successful accept calls setUp
        // through getView.
        this.viewModel.setView(this);
        this.bundle = getArguments();
        // With no arguments, nothing is loaded and the list stays empty.
        if (bundle != null) {
            String orderId = bundle.getString("order_id");
            viewModel.loadOffers(orderId);
        }
        this.setupRecyclerView();
        this.observeOffers();
    }

    private void observeOffers() {
        // LiveData gives a new observer its latest value, so a response that arrived earlier is
        // still shown. Delivery follows this fragment's lifecycle.
        this.viewModel.getOffersLiveData().observe(this, offers -> setOffers(offers));
    }


}
