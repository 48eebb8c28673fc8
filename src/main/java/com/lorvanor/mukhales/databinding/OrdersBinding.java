/*
 * Keeps the orders screen in step with its view model by collecting changes as bits in mDirtyFlags
 * and applying them in one later pass. A new view model, a change reported for the observed list
 * or the loading flag, or a full invalidation each set a bit under the object's lock.
 * executeBindings then takes all the bits at once and updates only the views whose mask matches.
 * The list and the flag are watched through registration slots 0 and 1, which onFieldChange maps
 * back to their bits. The constructor must assign every view field before calling invalidateAll,
 * so that the first pass can bind all of them.
 */
package com.lorvanor.mukhales.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.lorvanor.mukhales.BR;

/**
 * Binds an OrderViewModel to the orders screen. Its orders list feeds ordersRecycler, and its
 * isLoading() flag decides which of loadingLayout and ordersRecycler is shown.
 */
public final class OrdersBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two guideline ids map to slots 3 and 4 of the bindings array. The constructor casts
        // exactly those slots to startGuideline and endGuideline, so the numbers here and there
        // must change together.
        sViewsWithIds = new android.util.SparseIntArray();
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
    public final android.support.v7.widget.RecyclerView ordersRecycler;
    @NonNull
    public final android.support.constraint.Guideline startGuideline;
    // variables
    @Nullable
    private com.lorvanor.mukhales.MVVM.Home.Orders.OrderViewModel viewModel;

    /**
     * The 2 given to super is the number of observable slots, matching slots 0 and 1 used by
     * updateRegistration. mapBindings fills 5 entries, indices 0 to 4, and each is cast to one
     * view field.
     */
    public OrdersBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.endGuideline = (android.support.constraint.Guideline) bindings[4];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root, the loading layout and the recycler have their tags cleared after lookup. The
        // guidelines, which sViewsWithIds finds by id, are left as they are.
        this.rootLayout.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[2];
        this.loadingLayout.setTag(null);
        this.ordersRecycler = (android.support.v7.widget.RecyclerView) bindings[1];
        this.ordersRecycler.setTag(null);
        this.startGuideline = (android.support.constraint.Guideline) bindings[3];
        setRootTag(root);
        // This call comes last, after every view field is set, because the pass it schedules
        // writes to those views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own is enough, because it lies inside every mask tested in
                // executeBindings (0xf, 0xd and 0xe), so the next pass rereads both the list and
                // the flag. Any bits already pending are overwritten rather than kept.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from the first change until executeBindings takes the bits and
            // zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 1 is the view model variable, the same id setViewModel reports through
            // notifyPropertyChanged. Any other id returns false and changes nothing. An object of
            // the wrong type fails the cast with ClassCastException.
            if (1 == variableId) {
                setViewModel((com.lorvanor.mukhales.MVVM.Home.Orders.OrderViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    private void setViewModel(@Nullable com.lorvanor.mukhales.MVVM.Home.Orders.OrderViewModel viewModel) {
        // The field is written before the bit is set, so the pass that sees 0x4 reads the new
        // model. Setting null makes the list read as null and the flag as false on that pass.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model refreshes the adapter and both
            // visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 is the orders
        // list and 1 is the loading flag. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrders(fieldId);
            case 1 :
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrders(int fieldId) {
        // Only BR._all sets the orders bit and reports true. Any other field id leaves the flags
        // untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(int fieldId) {
        // This follows the same rule as the orders handler but sets 0x2, which only the visibility
        // masks test.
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
        // Reading and zeroing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits for a later pass, instead of being wiped when this pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        com.lorvanor.mukhales.MVVM.Home.Orders.OrderViewModel viewModel = this.viewModel;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        android.databinding.ObservableArrayList<com.lorvanor.mukhales.MVVM.Data.Model.Order> viewModelOrders = null;
        android.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;

        // For example, a loading change alone leaves 0x2. Here 0x2 & 0xd is 0 and 0x2 & 0xe is 2,
        // so only the visibilities are recomputed and the adapter is not touched.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orders
                            viewModelOrders = viewModel.orders;
                        }
                        // This runs even when the list is null, so slot 0 always follows the
                        // current list, and a replaced list is swapped out of observation.
                        updateRegistration(0, viewModelOrders);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // With no view model the flag reads false, so the list is shown and
                        // loadingLayout is hidden.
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

            // The two visibilities are always opposite. isLoading() true shows loadingLayout and
            // hides the recycler; false does the reverse.
            this.loadingLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.ordersRecycler.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list is null when no view model is set, and it is passed to setOrderAdapter as
            // it is.
            com.lorvanor.mukhales.utils.BindingAdapters.setOrderAdapter(this.ordersRecycler, viewModelOrders);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.orders
        0x2L: viewModel.isLoading()
        0x4L: viewModel
        0x8L: invalidate all
        0x10L - 0x80L: branches of viewModel.isLoading().get()
    flag mapping end*/
}
