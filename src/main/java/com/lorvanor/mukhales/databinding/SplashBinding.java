/*
 * Binds the splash layout, exposing two guidelines and two ImageViews by id, and stores a
 * SplashViewModel that no expression reads. There are no observed fields, so a rebind only clears
 * mDirtyFlags and leaves the views as the layout defines them.
 */
package com.lorvanor.mukhales.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.lorvanor.mukhales.BR;
import com.lorvanor.mukhales.R;

public final class SplashBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // All four views are found by id into slots 1 to 4; slot 0 is the root, which gives the
        // array size of 5 below.
        sViewsWithIds.put(R.id.start, 1);
        sViewsWithIds.put(R.id.end, 2);
        sViewsWithIds.put(R.id.iv_app_bg, 3);
        sViewsWithIds.put(R.id.iv_app_logo, 4);
    }
    private long mDirtyFlags = -1;
    public final android.support.constraint.Guideline guidelineStart;
    public final android.widget.ImageView ivAppBg;
    public final android.widget.ImageView ivAppLogo;
    private final android.support.constraint.ConstraintLayout rootLayout;
    public final android.support.constraint.Guideline guidelineEnd;

    public SplashBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable-field slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.guidelineStart = (android.support.constraint.Guideline) bindings[1];
        this.ivAppBg = (android.widget.ImageView) bindings[3];
        this.ivAppLogo = (android.widget.ImageView) bindings[4];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.guidelineEnd = (android.support.constraint.Guideline) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x2 keeps hasPendingBindings true until the first pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Compares against BR.viewModel; any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvanor.mukhales.MVVM.Splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setViewModel(com.lorvanor.mukhales.MVVM.Splash.SplashViewModel ViewModel) {
        // Stored without a dirty bit or a rebind request, since executeBindings reads nothing from
        // it.
        this.viewModel = ViewModel;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it is what turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

    private com.lorvanor.mukhales.MVVM.Splash.SplashViewModel viewModel;
}
