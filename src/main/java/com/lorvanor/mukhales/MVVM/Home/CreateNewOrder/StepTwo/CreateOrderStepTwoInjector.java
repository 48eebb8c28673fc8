/*
 * Sets the view model factory on a StepTwoFragment by writing straight into its package-visible
 * viewModelFactory field.
 */
package com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.StepTwo;

import android.arch.lifecycle.ViewModelProvider;

public final class CreateOrderStepTwoInjector {

    public static void injectViewModelFactory(StepTwoFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

}
