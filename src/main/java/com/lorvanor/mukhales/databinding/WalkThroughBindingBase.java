/*
 * Abstract base that holds the walk-through screen's views (a start button, two guidelines, a
 * CircleIndicator and a ViewPager) and its WalkThroughViewModel field. Subclasses locate the
 * views, pass them up to this constructor and fill viewModel.
 */
package com.lorvanor.mukhales.databinding;

import android.databinding.ViewDataBinding;

public abstract class WalkThroughBindingBase extends ViewDataBinding  {

    // views
    public final android.widget.Button startButton;
    public final android.support.constraint.Guideline endGuideline;
    public final me.relex.circleindicator.CircleIndicator indicator;
    public final android.support.constraint.Guideline startGuideline;
    public final android.support.v4.view.ViewPager tutViewPager;
    // variables
    protected com.lorvanor.mukhales.MVVM.WalkThrough.WalkThroughViewModel viewModel;

    protected WalkThroughBindingBase(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, android.widget.Button startButton,
        android.support.constraint.Guideline endGuideline, me.relex.circleindicator.CircleIndicator indicator,
        android.support.constraint.Guideline startGuideline, android.support.v4.view.ViewPager tutViewPager) {
        // Zero observable-field slots: nothing in this layout is observed.
        super(bindingComponent, root_, 0);
        this.startButton = startButton;
        this.endGuideline = endGuideline;
        this.indicator = indicator;
        this.startGuideline = startGuideline;
        this.tutViewPager = tutViewPager;
    }
}
