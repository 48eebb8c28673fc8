/*
 * Shows the terms screen. It gets a TermsViewModel through the injected factory and gives it the
 * current activity. Once the view exists, it observes the view model's site-info LiveData and
 * feeds each value back into setInfo for the bound layout. Completion pops back.
 */
package com.lorvanor.mukhales.MVVM.Home.TermsAndConditions;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.View;

import com.lorvanor.mukhales.MVVM.Base.BaseFragment;
import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.Model.api.SiteInfoResponse;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.databinding.TermsBinding;

public class TermsFragment extends BaseFragment implements TermsContract {

    public static final String TAG = "a";

    private TermsViewModel viewModel;


    ViewModelProvider.Factory viewModelFactory;

    TermsBinding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_terms;
    }

    public static TermsFragment newInstance() {
        Bundle args = new Bundle();
        TermsFragment fragment = new TermsFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public final BaseViewModel createViewModel() {
        return initViewModel();
    }

    private TermsViewModel initViewModel() {
        // The store returns the same instance across recreation, so the load started in the view
        // model's constructor is not repeated. setActivity swaps in the live activity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TermsViewModel.class);
        viewModel.setActivity(getActivity());
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void observeInfo() {
        // Observing with the fragment as owner delivers the latest value on start, including one
        // that arrived before the view existed, and stops when the fragment is destroyed.
        viewModel.getInfoLiveData().observe(this, this::updateInfo);
    }

    private void updateInfo(SiteInfoResponse.Info info) {
        viewModel.setInfo(info);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (TermsBinding) getBinding();

        observeInfo();

    }

    @Override
    public final void setUp() {
        getActivity().onBackPressed();
    }
}
