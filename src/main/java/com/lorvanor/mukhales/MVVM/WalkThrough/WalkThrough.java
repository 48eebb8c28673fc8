/*
 * Screen that pages through help images in a ViewPager with an indicator, either as onboarding or
 * as a screenshot guide. onCreate binds the view model and sets up the pager with the injected
 * adapter. It asks the view model to load items according to the intent's "help" extra and then
 * observes the view model's LiveData. Each emitted list goes back to the view model, which copies
 * it into its observable list and calls showHelpItems. There the adapter receives the items and is
 * attached to the pager again. openHome leaves for Home and finishes this activity.
 */
package com.lorvanor.mukhales.MVVM.WalkThrough;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.lorvanor.mukhales.MVVM.Adapter.HelpPagerAdapter;
import com.lorvanor.mukhales.MVVM.Base.BaseActivity;
import com.lorvanor.mukhales.MVVM.Base.BaseViewModel;
import com.lorvanor.mukhales.MVVM.Data.Model.api.HelpResponse;
import com.lorvanor.mukhales.MVVM.Home.Home;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.databinding.WalkThroughBindingBase;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;

public class WalkThrough extends BaseActivity implements WalkThroughNavigator, HasSupportFragmentInjector {
    HelpPagerAdapter adapter;
    WalkThroughViewModel viewModel;
    private Bundle extras;
    private WalkThroughBindingBase binding;

    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public final AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, WalkThrough.class);
    }

    /**
     * A help value of "help" selects the screenshot guide and hides the start button; any other
     * string gives the onboarding steps.
     */
    public static Intent getHelpIntent(Context context, String help) {
        Intent intent = new Intent(context, WalkThrough.class);
        intent.putExtra("help", help);
        return intent;
    }

    private void setHelpItems(ArrayList helpItems) {
        viewModel.updateHelpItems(helpItems);
    }

    private WalkThroughViewModel getWalkThroughViewModel() {

        return viewModel;
    }

    @Override
    public final void showHelpItems(ObservableArrayList<HelpResponse.Help> helpItems) {
        adapter.setHelps(helpItems);
        adapter.notifyDataSetChanged();
        binding.tutViewPager.setAdapter(adapter);
        binding.indicator.setViewPager(binding.tutViewPager);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_walk_through;
    }

    @Override
    public final void openHome() {
        startActivity(Home.createIntent(this));
        finish();
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getWalkThroughViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setView(this);
        binding = (WalkThroughBindingBase) getBinding();
        setupPager();
        observeHelpItems();
    }

    private void setupPager() {

        // The adapter is attached before any items exist; showHelpItems attaches it again once
        // data arrives.
        binding.tutViewPager.setAdapter(adapter);
        binding.indicator.setViewPager(binding.tutViewPager);
        extras = getIntent().getExtras();
        // Opened as help: show the screenshot guide without the start button
        if (extras != null) {
            // When extras exist they must contain a "help" string, because a missing key returns
            // null and equals would then throw.
            if (extras.getString("help").equals("help")) {
                viewModel.loadHelpItems(0);
                binding.startButton.setVisibility(View.GONE);
            } else viewModel.loadHelpItems(1);
        } else viewModel.loadHelpItems(1);
    }

    private void observeHelpItems() {
        // The observer is subscribed after loadHelpItems has already set a value. LiveData
        // delivers that latest value once this activity's lifecycle is active, so the first list
        // still reaches setHelpItems.
        viewModel.getHelpItemsLiveData().observe(this, helpItems -> setHelpItems((ArrayList) helpItems));
    }

}
