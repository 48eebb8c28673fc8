/*
 * Binds the walk-through layout: mapBindings finds the views, the base class keeps them, and a
 * single click callback on startButton calls the model's finishWalkThrough. No fields are
 * observed. The only dirty bits are 0x1 for a model being set and 0x2 for full invalidation, and
 * executeBindings acts only on 0x2, attaching the listener.
 */
package com.lorvanor.mukhales.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvanor.mukhales.BR;
import com.lorvanor.mukhales.R;

public final class WalkThroughBindingImpl extends WalkThroughBindingBase implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start, 2);
        sViewsWithIds.put(R.id.end, 3);
        sViewsWithIds.put(R.id.tut_view_pager, 4);
        // Views with ids fill slots 2 to 5; startButton, found by its binding tag, is slot 1 and
        // the root is slot 0, giving 6 slots in all.
        sViewsWithIds.put(R.id.indicator, 5);
    }
    private long mDirtyFlags = -1;
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public WalkThroughBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings runs inside the this(...) argument because the superclass constructor needs
        // the views and no statement may come before it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WalkThroughBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (end) goes to endGuideline and slot 2 (start) goes to startGuideline, matching
        // the id table above.
        super(bindingComponent, root, (android.widget.Button) bindings[1], (android.support.constraint.Guideline) bindings[3], (me.relex.circleindicator.CircleIndicator) bindings[5], (android.support.constraint.Guideline) bindings[2], (android.support.v4.view.ViewPager) bindings[4]);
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
                // 0x2 is the bit that executeBindings checks, so the first pass attaches the click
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
        // BR.viewModel is the only accepted variable id; any other id returns false.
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
            // The 0x1 bit makes hasPendingBindings true until the next pass, but executeBindings
            // does no view work for it, since the model is used only at click time.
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
        // Only full invalidation attaches the listener; setting a new model never re-attaches it.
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



        // The model is read at click time, so a tap before setViewModel, or after a null model was
        // set, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.finishWalkThrough();
        }
    }
}
