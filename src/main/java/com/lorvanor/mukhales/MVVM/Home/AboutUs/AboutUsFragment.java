/*
 * Builds the about screen and shows the site info. createViewModel gets the view model through
 * ViewModelProviders using viewModelFactory, which in the shown code only AboutUsFragmentInjector
 * sets. It then hands the view model the current activity. onViewCreated takes the binding from
 * the base class before it starts observing, so updateInfo always has a binding to write to. Each
 * info the live data emits is copied into the view model's observable fields, and its about text
 * goes into contentText.
 */
package com.lorvanor.mukhales.MVVM.Home.AboutUs;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.View;

import com.lorvanor.mukhales.MVVM.Base.BaseFragment;
import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.Model.api.SiteInfoResponse;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.databinding.AboutUsBinding;

public class AboutUsFragment extends BaseFragment implements AboutUsView {

    public static final String TAG = "a";

    AboutUsBinding binding;

    private AboutUsViewModel viewModel;

    /**
     * Package-visible so AboutUsFragmentInjector can assign it; initViewModel reads it.
     */
    ViewModelProvider.Factory viewModelFactory;

    public AboutUsFragment() {

    }

    public static AboutUsFragment newInstance() {
        Bundle args = new Bundle();

        AboutUsFragment fragment = new AboutUsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private AboutUsViewModel initViewModel() {
        // The provider gives back the instance already stored for this fragment if there is one,
        // so the factory's view model is used only the first time; setActivity then replaces that
        // instance's older activity reference.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AboutUsViewModel.class);
        viewModel.setActivity(getActivity());

        return viewModel;
    }


    private void observeInfo() {

        // The fragment is the lifecycle owner, so updates arrive only while it is started.
        viewModel.getInfoLiveData().observe(this, info -> updateInfo(info));

    }

    private void updateInfo(SiteInfoResponse.Info info) {

        viewModel.bindInfo(info);
        binding.contentText.setText(info.getAbout());
    }


    @Override
    public final BaseViewModel createViewModel() {
        return initViewModel();
    }


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_about_us;
    }


    @Override
    public final void setUp() {
        getActivity().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (AboutUsBinding) getBinding();

        observeInfo();
    }

}
