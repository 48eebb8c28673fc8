/*
 * Keeps the provider offers screen in step with its view model by recording changes as bits in
 * mDirtyFlags and applying them together in one later pass. A new model, a change reported for the
 * offers list or the loading flag, or a full invalidation each set a bit under the object's lock.
 * executeBindings takes and clears all the bits and updates only the views whose mask matches. The
 * list and the flag are watched through registration slots 0 and 1, which onFieldChange turns back
 * into bits. The constructor fills every view field before invalidateAll schedules the first pass.
 */
package com.lorvanor.mukhales.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.lorvanor.mukhales.BR;

/**
 * Binds a ProviderOffersViewModel to the offers screen. getOffers() feeds offersRecycler, and
 * isLoading() decides which of loadingLayout and offersRecycler is visible.
 */
public final class ProviderOffersBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline ids go to bindings slots 3 and 4, which the constructor casts to
        // startGuideline and endGuideline. Changing one side means changing the other.
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.start, 3);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.end, 4);
    }
    // views
    @NonNull
    public final android.support.constraint.Guideline endGuideline;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout loadingLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView offersRecycler;
    @NonNull
    public final android.support.constraint.Guideline startGuideline;
    // variables
    @Nullable
    private com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer.ProviderOffersViewModel viewModel;

    /**
     * super receives 2, the number of slots used with updateRegistration (0 and 1). mapBindings
     * fills 5 entries, indices 0 to 4, one for each view field.
     */
    public ProviderOffersBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.endGuideline = (android.support.constraint.Guideline) bindings[4];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root, the loading layout and the recycler have their tags cleared after lookup. The
        // guidelines, found by id through sViewsWithIds, keep theirs.
        this.rootLayout.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[2];
        this.loadingLayout.setTag(null);
        this.offersRecycler = (android.support.v7.widget.RecyclerView) bindings[1];
        this.offersRecycler.setTag(null);
        this.startGuideline = (android.support.constraint.Guideline) bindings[3];
        setRootTag(root);
        // This runs last, because the pass it schedules writes to the views assigned above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask executeBindings tests (0xf, 0xd and 0xe), so this
                // one bit forces both the adapter and the visibilities to refresh. Any pending
                // bits are overwritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from the first change until executeBindings takes the bits and resets
            // the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 1, the view model variable, is accepted, and any other id returns false. A
            // value of another type fails the cast with ClassCastException.
            if (1 == variableId) {
                setViewModel((com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer.ProviderOffersViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    private void setViewModel(@Nullable com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer.ProviderOffersViewModel viewModel) {
        // The model is stored before the bit is set, so the pass triggered by 0x4 reads it. A null
        // model makes the offers read as null and loading as false.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model refreshes the adapter and the two
            // visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the offers list and slot 1 the loading flag, matching the updateRegistration
        // calls in executeBindings. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOffers(fieldId);
            case 1 :
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOffers(int fieldId) {
        // Only BR._all marks 0x1 and returns true. Other field ids leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(int fieldId) {
        // This uses the same rule, marking 0x2, which only the visibility masks contain.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing in one locked step lets a change arriving mid-pass leave its
        // bit for a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        android.databinding.ObservableArrayList<com.lorvanor.mukhales.MVVM.Data.Model.Offer> viewModelOffers = null;
        com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.ShowProvidersOffer.ProviderOffersViewModel viewModel = this.viewModel;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;

        // For example, an offers change alone leaves 0x1. Here 0x1 & 0xd is 1 and 0x1 & 0xe is 0,
        // so only the adapter is set and the visibilities are left as they are.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        // getOffers() is called on each pass where 0x1, 0x4 or 0x8 is set, and the
                        // list it returns then is the one registered and shown.
                        if (viewModel != null) {
                            // read viewModel.getOffers()
                            viewModelOffers = viewModel.getOffers();
                        }
                        // Registration happens even for a null list, so slot 0 follows the current
                        // list and a replaced one is swapped out.
                        updateRegistration(0, viewModelOffers);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading()
                            viewModelLoading = viewModel.isLoading();
                        }
                        updateRegistration(1, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.isLoading().get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelLoadingGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.isLoading().get() ? View.GONE : View.VISIBLE
                        viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                        viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The visibilities are always opposite. isLoading() true shows loadingLayout and hides
            // the recycler; false does the reverse.
            this.loadingLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.offersRecycler.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // offers is null when no model is set, and it is handed to setOfferAdapter unchanged.
            com.lorvanor.mukhales.utils.BindingAdapters.setOfferAdapter(this.offersRecycler, viewModelOffers);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.getOffers()
        0x2L: viewModel.isLoading()
        0x4L: viewModel
        0x8L: invalidate all
        0x10L - 0x80L: branches of viewModel.isLoading().get()
    flag mapping end*/
}
