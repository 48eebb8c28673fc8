/*
 * Drives a terms screen from a TermsViewModel with two observables, an ObservableBoolean from
 * getLoading() and an ObservableField termsText. setViewModel is private, so callers set the model
 * through setVariable with id 1. Each change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the mask, re-registers the two observables in their slots and
 * applies only the parts whose masks intersect the pending bits. There are no click listeners.
 */
package com.lorvanor.mukhales.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvanor.mukhales.MVVM.Home.TermsAndConditions.TermsViewModel;
import com.lorvanor.mukhales.BR;
import com.lorvanor.mukhales.R;

/**
 * Binds the terms layout to a TermsViewModel. The loading flag switches between the scroll view
 * and the relative layout, and the model's termsText fills the terms view.
 */
public final class TermsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 come from this id map; 0 to 3 are the root, scroll view, terms text and
        // relative layout whose tags the constructor clears.
        sViewsWithIds.put(R.id.start, 4);
        sViewsWithIds.put(R.id.end, 5);
        sViewsWithIds.put(R.id.ic_app_logo, 6);
    }
    // views
    @NonNull
    public final android.support.constraint.Guideline endGuideline;
    @NonNull
    public final android.widget.ImageView appLogo;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.support.constraint.Guideline startGuideline;
    @NonNull
    public final android.widget.TextView termsText;
    // variables
    @Nullable
    private TermsViewModel mViewModel;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public TermsBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // 2 is the count of observed fields: slot 0 for termsText and slot 1 for the loading flag,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // 7 entries: four cleared-tag views at 0 to 3 and three id-mapped views at 4 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.endGuideline = (android.support.constraint.Guideline) bindings[5];
        this.appLogo = (android.widget.ImageView) bindings[6];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[3];
        this.relativeLayout.setTag(null);
        this.startGuideline = (android.support.constraint.Guideline) bindings[4];
        this.termsText = (android.widget.TextView) bindings[2];
        this.termsText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8, which is in both masks, so the first pass
        // sets visibility and text.
        invalidateAll();
    }

    /**
     * Bits: 0x1 termsText, 0x2 loading, 0x4 view model, 0x8 full rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * The only public way to set the model; id 1 is accepted and every other id returns false. A
     * value of another type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((TermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so a new view model re-reads both the loading flag and termsText.
     */
    private void setViewModel(@Nullable TermsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is termsText and slot 1 is the loading flag. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTermsText(fieldId);
            case 1 :
                return onChangeViewModelVisible(fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks 0x1; other field ids leave the text as it is.
     */
    private boolean onChangeViewModelTermsText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 1, which executeBindings registers on the ObservableBoolean from getLoading();
     * marks 0x2.
     */
    private boolean onChangeViewModelVisible(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change arriving during this pass
        // sets a fresh bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelVisibleViewGONEViewVISIBLEViewModelVisibleBooleanFalseIntegerViewGONEInteger = 0;
        int ViewModelVisibleViewGONEViewVISIBLEViewModelVisibleBooleanTrueIntegerViewGONEInteger = 0;
        java.lang.String ViewModelTermsTextGet = null;
        com.lorvanor.mukhales.MVVM.Home.TermsAndConditions.TermsViewModel viewModel = mViewModel;
        boolean ViewModelVisibleGet = false;
        android.databinding.ObservableBoolean ViewModelVisible = null;
        android.databinding.ObservableField<java.lang.String> ViewModelTermsText = null;

        // 0xe = loading 0x2 | model 0x4 | full 0x8. A null model or null ObservableBoolean leaves
        // the flag false, so the scroll view is VISIBLE and the relative layout GONE.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getLoading()
                    ViewModelVisible = viewModel.getLoading();
                }
                // Registering null drops the observer left on an earlier model's flag.
                updateRegistration(1, ViewModelVisible);


                if (ViewModelVisible != null) {
                    // read viewModel.getLoading().get()
                    ViewModelVisibleGet = ViewModelVisible.get();
                }

                if(ViewModelVisibleGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if(ViewModelVisibleGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // while loading, the relative layout is shown and the scroll view is hidden
                ViewModelVisibleViewGONEViewVISIBLEViewModelVisibleBooleanFalseIntegerViewGONEInteger = ((ViewModelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                ViewModelVisibleViewGONEViewVISIBLEViewModelVisibleBooleanTrueIntegerViewGONEInteger = ((ViewModelVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xd = termsText (0x1) | view model (0x4) | invalidate (0x8). A null view model or
        // termsText sets null text.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.termsText
                    ViewModelTermsText = viewModel.termsText;
                }
                // Same for slot 0: a null termsText clears the registration on the previous
                // model's field.
                updateRegistration(0, ViewModelTermsText);


                if (ViewModelTermsText != null) {
                    // read viewModel.termsText.get()
                    ViewModelTermsTextGet = ViewModelTermsText.get();
                }
        }
        // Example: loading.set(true) marks 0x2. 0x2 & 0xe is non-zero, so both visibilities flip,
        // while 0x2 & 0xd is zero and the text is not re-read.
        if ((dirtyFlags & 0xeL) != 0) {

            this.scrollView.setVisibility(ViewModelVisibleViewGONEViewVISIBLEViewModelVisibleBooleanTrueIntegerViewGONEInteger);
            this.relativeLayout.setVisibility(ViewModelVisibleViewGONEViewVISIBLEViewModelVisibleBooleanFalseIntegerViewGONEInteger);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.termsText, ViewModelTermsTextGet);
        }
    }
}
