/*
 * Binds the walk-through layout through WalkThroughBindingBase: mapBindings collects the views,
 * the base stores them, and startButton gets one click callback that calls finishWalkThrough on
 * the current model. Nothing is observed. setViewModel sets bit 0x1 and invalidateAll sets 0x2,
 * but only 0x2 triggers work in executeBindings.
 */
package com.lorvanor.mukhales.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvanor.mukhales.BR;
import com.lorvanor.mukhales.R;

public final class WalkThroughIndicatorBindingImpl extends WalkThroughBindingBase implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 2);
        sViewsWithIds.put(R.id.end, 3);
        sViewsWithIds.put(R.id.tut_view_pager, 4);
        // Views found by id take slots 2 to 5; slot 1 is startButton, located by its binding tag,
        // and slot 0 is the root, six slots in all.
        sViewsWithIds.put(R.id.indicator, 5);
    }
    private long mDirtyFlags = -1;
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public WalkThroughIndicatorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Building the array in the this(...) argument lets it reach super, since nothing may run
        // before the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WalkThroughIndicatorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: button (slot 1), end guideline (slot 3),
        // indicator (slot 5), start guideline (slot 2) and pager (slot 4).
        super(bindingComponent, root, (android.widget.Button) bindings[1], (android.support.constraint.Guideline) bindings[3], (me.relex.circleindicator.CircleIndicator) bindings[5], (android.support.constraint.Guideline) bindings[2], (android.support.v4.view.ViewPager) bindings[4]);
        // startButton is reached through the inherited field that super has just set.
        this.startButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 outright guarantees that the first executeBindings attaches the
                // listener.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and leaves the model unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvanor.mukhales.MVVM.WalkThrough.WalkThroughViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setViewModel(com.lorvanor.mukhales.MVVM.WalkThrough.WalkThroughViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Requests a rebind, although executeBindings only acts on bit 0x2; the model is used
            // solely inside the click callback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached on full invalidation only and stays attached across model
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.startButton.setOnClickListener(clickCallback);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorvanor.mukhales.MVVM.WalkThrough.WalkThroughViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap made while no model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.finishWalkThrough();
        }
    }
}
