/*
 * Binds the empty_item layout, exposing its root and the tv_empty TextView, and holds a
 * PlaceholderModel that no expression reads. With no observed fields, a rebind only clears
 * mDirtyFlags, and the text stays whatever the layout defines.
 */
package com.lorvanor.mukhales.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.lorvanor.mukhales.R;

public final class EmptyItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_empty has no binding expression, so it is found by its id and placed in slot 1 of the
        // bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_empty, 1);
    }
    private long mDirtyFlags = -1;
    private final android.support.constraint.ConstraintLayout rootLayout;
    public final android.widget.TextView emptyText;

    public EmptyItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable-field slots, so there is never a slot for onFieldChange to report.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Found by id rather than by a binding tag, so there is no tag to clear here.
        this.emptyText = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; it keeps hasPendingBindings true until the
                // first pass runs.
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
        // Variable id 1 is stored; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.lorvanor.mukhales.MVVM.Adapter.PlaceholderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public static EmptyItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root) {
        return inflate(inflater, root, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    private static EmptyItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<EmptyItemBinding>inflate(inflater, com.lorvanor.mukhales.R.layout.empty_item, root, false, bindingComponent);
    }

    private void setViewModel(com.lorvanor.mukhales.MVVM.Adapter.PlaceholderModel ViewModel) {
        // Stores the model without marking anything dirty or requesting a rebind, consistent with
        // executeBindings reading nothing from it.
        this.viewModel = ViewModel;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into views; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    private com.lorvanor.mukhales.MVVM.Adapter.PlaceholderModel viewModel;
}
