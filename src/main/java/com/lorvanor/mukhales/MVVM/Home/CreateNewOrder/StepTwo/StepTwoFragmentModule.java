/*
 * Declares the Dagger subcomponent that injects a StepTwoFragment using StepTwoModule; its
 * AndroidInjector builder binds the fragment instance, which provideViewModel then receives.
 */
package com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.StepTwo;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module
public abstract class StepTwoFragmentModule {

    @Subcomponent(modules = {StepTwoModule.class})
    public interface StepTwoFragmentSubcomponent extends AndroidInjector<StepTwoFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StepTwoFragment> {

        }
    }
}
