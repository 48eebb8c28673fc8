/*
 * Binds the notifications screen to a NotificationsViewModel. The loading flag switches between
 * emptyStateLayout and recyclerView, and the notification list is passed to
 * BindingAdapters.setNotificationAdapter. dirtyFlags holds pending work: bit 1 for loading, 2 for
 * the list, 4 for a new view model and 8 for a full rebind. setViewModel, the onFieldChange
 * handlers and invalidateAll set bits and request a rebind. executeBindings takes and clears them
 * under the object lock, re-registers the current observables and writes only the views whose mask
 * matches: 13 for the two visibilities and 14 for the adapter.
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
import com.lorvanor.mukhales.MVVM.Data.Model.Notification;
import com.lorvanor.mukhales.MVVM.Home.Notifications.NotificationsViewModel;
import com.lorvanor.mukhales.R;
import com.lorvanor.mukhales.utils.BindingAdapters;

@SuppressWarnings("Duplicates")
public final class NotificationsBinding extends ViewDataBinding {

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
     * Written under the object lock by the setters and handlers, and taken and cleared in one
     * locked step by executeBindings.
     */
    private long dirtyFlags;
    @Nullable
    private NotificationsViewModel viewModel;

    public NotificationsBinding(@NonNull
    DataBindingComponent bindingComponent, @NonNull
    View root) {
        // Two observable slots: 0 is the loading flag and 1 is the notification list, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2);
        // Every bit is set during view mapping. invalidateAll below narrows it to bit 8.
        this.dirtyFlags = -1L;
        // The three tagged views fill slots 0 to 2, and the guidelines placed by sViewIds fill 3
        // and 4.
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
        sViewIds = new SparseIntArray();
        // The guidelines carry no bindings, so they are looked up by id rather than by a binding
        // tag.
        sViewIds.put(R.id.start, 3);
        sViewIds.put(R.id.end, 4);
    }

    private void setViewModel(@Nullable
    NotificationsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 falls in both mask 13 and mask 14, so a new model refreshes both visibilities
            // and the adapter.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    private boolean onLoadingChanged(int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 1 and asks for a rebind. Other field
        // ids return false.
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
        // Same rule for slot 1: a whole-object change of the list sets bit 2.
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
        // The slot numbers come from the updateRegistration calls in executeBindings. Unknown
        // slots return false.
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
        // Taking and clearing the bits together means a change made during the pass stays pending
        // for the next one.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NotificationsViewModel viewModelLocal = this.viewModel;
        ObservableArrayList<Notification> itemsLocal = null;
        int recyclerViewVisibility = 0;
        int loadingVisibility;
        if ((dirtyFlagsLocal & 15L) != 0L) {
            // 13 is 8 + 4 + 1: a full rebind, a new view model or a loading change. A list change
            // alone (bit 2) skips this block.
            long loadingDirty = dirtyFlagsLocal & 13L;
            if (loadingDirty != 0L) {
                ObservableBoolean loading = null;
                if (viewModelLocal != null) {
                    loading = viewModelLocal.getLoading();
                }

                // Moves slot 0's listener to the current observable. With no view model the
                // observable is null and counts as not loading.
                this.updateRegistration(0, loading);
                boolean loadingValue = loading != null ? loading.get() : false;
                if (loadingDirty != 0L) {
                    if (loadingValue) {
                        // These bits lie outside masks 13 and 14, so they do not change which view
                        // writes run below.
                        dirtyFlagsLocal |= 32L;
                        dirtyFlagsLocal |= 128L;
                    } else {
                        dirtyFlagsLocal |= 16L;
                        dirtyFlagsLocal |= 64L;
                    }
                }

                loadingVisibility = loadingValue ? View.VISIBLE
                        : View.GONE;
                // The two views take opposite values. Loading true gives emptyStateLayout VISIBLE
                // and recyclerView GONE; false gives the reverse.
                recyclerViewVisibility = loadingValue ? View.GONE
                        : View.VISIBLE;
            } else {
                // This placeholder is not applied, because mask 13, which guards the visibility
                // writes, also guards the branch that computes the real value.
                loadingVisibility = 0;
            }

            if ((dirtyFlagsLocal & 14L) != 0L) {
                if (viewModelLocal != null) {
                    itemsLocal = viewModelLocal.getNotifications();
                }

                // Registers slot 1 on the current list so that its changes come back through
                // onItemsChanged.
                this.updateRegistration(1, itemsLocal);
            }
        } else {
            loadingVisibility = 0;
        }

        if ((dirtyFlagsLocal & 13L) != 0L) {
            this.emptyStateLayout.setVisibility(loadingVisibility);
            // recyclerViewVisibility keeps its initial 0 only when mask 13 does not match, and in
            // that case this line does not run.
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }

        if ((dirtyFlagsLocal & 14L) != 0L) {
            // With no view model, itemsLocal stays null and the helper receives null.
            BindingAdapters.setNotificationAdapter(this.recyclerView, itemsLocal);
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 8 already lies in masks 13, 14 and 15.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit awaits executeBindings, including right after construction.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable
    Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value must be a NotificationsViewModel or null,
        // or the cast throws. Other ids return false.
        if (1 == variableId) {
            this.setViewModel((NotificationsViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
