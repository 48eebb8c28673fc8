/*
 * Connects a navigation list row to a NavItemViewModel whose icon and title are read as plain
 * fields, not observables, so nothing is registered and onFieldChange always reports no change.
 * The row shows the model's icon drawable and title as they were at the last rebind. Later edits
 * to those fields appear only after setViewModel or invalidateAll is called again. A click
 * anywhere on the root layout calls the current model's onClick.
 */
package com.lorvanor.mukhales.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvanor.mukhales.MVVM.Adapter.NavItemViewModel;
import com.lorvanor.mukhales.R;

public final class ItemViewBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids mapped here land at slots 3 to 5; slots 0 to 2 are the root, title and icon whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.start, 3);
        sViewsWithIds.put(R.id.end, 4);
        sViewsWithIds.put(R.id.v_2, 5);
    }
    // views
    @NonNull
    public final android.support.constraint.Guideline endGuideline;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.support.constraint.Guideline startGuideline;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View divider;
    // variables
    @Nullable
    private NavItemViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemViewBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // 0 observable slots, since the model's fields are read directly.
        super(bindingComponent, root, 0);
        // 6 entries: three cleared-tag views at 0 to 2 and three id-mapped views at 3 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.endGuideline = (android.support.constraint.Guideline) bindings[4];
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startGuideline = (android.support.constraint.Guideline) bindings[3];
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.divider = (android.view.View) bindings[5];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Narrows the all-ones start value to 0x2 so the first pass binds icon, title and the
        // click listener.
        invalidateAll();
    }
    @NonNull
    public static ItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root) {
        return inflate(inflater, root, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    private static ItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToParent is false, so root only supplies layout parameters and the caller adds the
        // returned view.
        return (ItemViewBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_view, root, false, bindingComponent);
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is accepted; other ids return false, and a value of another type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((NavItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x1 re-reads icon and title on the next pass but leaves the click listener as is.
     * The listener reads mViewModel at click time, so it follows the new model anyway.
     */
    public void setViewModel(@Nullable NavItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observables are registered whose changes could arrive here.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.graphics.drawable.Drawable viewModelIcon = null;
        java.lang.String viewModelTitle = null;
        com.lorvanor.mukhales.MVVM.Adapter.NavItemViewModel viewModel = mViewModel;

        // Taking and clearing the mask under the lock means a setViewModel during this pass sets a
        // new bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // 0x3 covers both a new model (0x1) and a full rebind (0x2). With a null model, icon
            // and title stay null and both views receive null.
            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.icon;
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
            }
        // Only a full rebind (0x2) attaches the listener, so a later setViewModel does not
        // re-attach it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.lorvanor.mukhales.MVVM.Adapter.NavItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no model set does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick();
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
