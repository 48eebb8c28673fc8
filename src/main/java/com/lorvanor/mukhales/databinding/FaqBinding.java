/*
 * Binds the FAQ screen's views to a FAQViewModel: the view model's loading flag sets
 * emptyStateLayout's visibility, and its item list is passed to BindingAdapters.setFaqAdapter for
 * recyclerView. Pending work is kept as bits in dirtyFlags: 1 for loading, 2 for items, 4 for a
 * new view model and 8 for a full rebind. setViewModel, the onFieldChange handlers and
 * invalidateAll set these bits and request a rebind. executeBindings then takes and clears the
 * bits, re-registers observers on the current observables and writes only the views whose mask (13
 * for loading, 14 for items) overlaps them.
 */
package com.lorvanor.mukhales.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorvanor.mukhales.BR;
import com.lorvanor.mukhales.MVVM.Data.Model.FAQ;
import com.lorvanor.mukhales.MVVM.Home.FAQ.FAQViewModel;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.utils.BindingAdapters;

@SuppressWarnings("Duplicates")
public final class FaqBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    @Nullable
    public final Guideline endGuideline;
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final RelativeLayout emptyStateLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public final Guideline startGuideline;
    /**
     * Written under the object lock by the setters and handlers; executeBindings reads and clears
     * it in one locked step, so a change that lands during a pass stays pending for the next one.
     */
    private long dirtyFlags;
    @Nullable
    private FAQViewModel viewModel;

    public FaqBinding(@NonNull
    DataBindingComponent bindingComponent, @NonNull
    View root) {
        // Two observable slots: 0 is the loading flag and 1 is the item list, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2);
        // Every bit is set while the views are mapped. invalidateAll below then replaces this with
        // the single full-rebind bit 8.
        this.dirtyFlags = -1L;
        // Five slots: the three tagged views fill 0 to 2, and the two guidelines that sViewIds
        // places fill 3 and 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewIds);
        this.endGuideline = (Guideline) bindings[4];
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.emptyStateLayout = (RelativeLayout) bindings[2];
        this.emptyStateLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.startGuideline = (Guideline) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        // The guidelines carry no bindings, so they are found by id instead of by a binding tag.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.start, 3);
        sViewIds.put(R.id.end, 4);
    }

    private void setViewModel(@Nullable
    FAQViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 lies in both mask 13 and mask 14, so the next pass re-reads both the loading
            // flag and the items from the new model.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    private boolean onLoadingChanged(int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 1. Any other field id returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onItemsChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, @Nullable
    Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0:
                return this.onLoadingChanged(fieldId);
            case 1:
                return this.onItemsChanged(fieldId);
        }

        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FAQViewModel viewModelLocal = this.viewModel;
        ObservableArrayList<FAQ> itemsLocal = null;
        int loadingVisibility = 0;
        // For example, bit 1 alone passes masks 15 and 13 but not 14, so only the empty-state
        // visibility is recomputed and the adapter is left alone.
        if ((dirtyFlagsLocal & 15L) != 0L) {
            long loadingDirty = dirtyFlagsLocal & 13L;
            if (loadingDirty != 0L) {
                ObservableBoolean loading = null;
                if (viewModelLocal != null) {
                    loading = viewModelLocal.getLoading();
                }

                // Moves slot 0's listener to the current observable, so swapping the view model
                // stops updates from the old one.
                this.updateRegistration(0, loading);
                // A missing view model gives a null observable, and a null observable counts as
                // not loading.
                boolean loadingValue = loading != null ? loading.get() : false;
                if (loadingDirty != 0L) {
                    if (loadingValue) {
                        // Bits 16 and 32 lie outside masks 13 and 14, so setting them does not
                        // change which view writes run below.
                        dirtyFlagsLocal |= 32L;
                    } else {
                        dirtyFlagsLocal |= 16L;
                    }
                }

                // While loading is true, emptyStateLayout is VISIBLE; otherwise it is GONE.
                loadingVisibility = loadingValue ? View.VISIBLE
                        : View.GONE;
            }

            if ((dirtyFlagsLocal & 14L) != 0L) {
                if (viewModelLocal != null) {
                    itemsLocal = viewModelLocal.getItems();
                }

                this.updateRegistration(1, itemsLocal);
            }
        }

        if ((dirtyFlagsLocal & 13L) != 0L) {
            this.emptyStateLayout.setVisibility(loadingVisibility);
        }

        if ((dirtyFlagsLocal & 14L) != 0L) {
            // With no view model, itemsLocal stays null, and null is what the adapter helper
            // receives.
            BindingAdapters.setFaqAdapter(this.recyclerView, itemsLocal);
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 8 already falls in every mask that
            // executeBindings tests.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable
    Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value must be a FAQViewModel or null, or the
        // cast throws. Other ids return false and change nothing.
        if (1 == variableId) {
            this.setViewModel((FAQViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
