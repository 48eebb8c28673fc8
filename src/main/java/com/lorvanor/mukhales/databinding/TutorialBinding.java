/*
 * Holds the seven views both tutorial page layouts share (two ImageViews, one TextView and four
 * Guidelines) as public final fields, so code can use either layout through this one type.
 */
package com.lorvanor.mukhales.databinding;

import android.databinding.ViewDataBinding;

/**
 * Holds the views shared by both tutorial page layouts. Subclasses find the views and pass them in,
 * in the alphabetical order of the parameters below.
 */
public abstract class TutorialBinding extends ViewDataBinding  {

    // views
    public final android.support.constraint.Guideline end;
    public final android.widget.ImageView ivTutImage;
    public final android.widget.ImageView ivTutImageSmall;
    public final android.support.constraint.Guideline start;
    public final android.support.constraint.Guideline tutEnd;
    public final android.support.constraint.Guideline tutStart;
    public final android.widget.TextView tvTutTitle;

    /**
     * Guidelines and ImageViews repeat in type, so a caller that swaps two of them still compiles
     * and points a field at the wrong view.
     */
    protected TutorialBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_,
        android.support.constraint.Guideline end, android.widget.ImageView ivTutImage, android.widget.ImageView ivTutImageSmall,
        android.support.constraint.Guideline start, android.support.constraint.Guideline tutEnd,
        android.support.constraint.Guideline tutStart, android.widget.TextView tvTutTitle) {
        // No observed fields: nothing here is watched, so the views are set once and this class
        // never asks for a rebind itself.
        super(bindingComponent, root_, 0);
        this.end = end;
        this.ivTutImage = ivTutImage;
        this.ivTutImageSmall = ivTutImageSmall;
        this.start = start;
        this.tutEnd = tutEnd;
        this.tutStart = tutStart;
        this.tvTutTitle = tvTutTitle;
    }
}
