/*
 * Keeps an offer list row in step with the observable fields of its OfferViewModel and sends the
 * row's two button taps back to that model. setViewModel or a change in an observed field sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * reads only the fields whose bits are set, and writes only the views they feed. The two click
 * stubs pass their source id to _internalCallbackOnClick, which calls accept or reject on whatever
 * model is current at that moment. Every read and write of mDirtyFlags after construction happens
 * under the lock on this.
 */
package com.lorvanor.mukhales.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvanor.mukhales.BR;
import com.lorvanor.mukhales.R;

/**
 * Binds an offer row to an OfferViewModel. Dirty bits: 0x1 offerIdText, 0x2 providerNameText,
 * 0x4 licenseText, 0x8 priceText, 0x10 createdAt, 0x20 pending, 0x40 view model, 0x80 full
 * rebind. The accept and reject buttons show only while the offer is pending. The rating is set
 * by the adapter through ratingBar.
 */
public final class OfferItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id mapping is what puts the rating bar into slot 8, which the constructor casts into
        // ratingBar.
        sViewsWithIds.put(R.id.srb_rating, 8);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single
     * full-rebind bit.
     */
    private long mDirtyFlags = -1;
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    public final android.widget.TextView offerIdText;
    public final android.widget.TextView providerNameText;
    public final android.widget.TextView licenseText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView createdAtText;
    public final android.widget.Button acceptButton;
    public final android.widget.Button rejectButton;
    public final com.iarcuschin.simpleratingbar.SimpleRatingBar ratingBar;
    // variables
    private com.lorvanor.mukhales.MVVM.Adapter.OfferViewModel viewModel;
    // listeners
    private final android.view.View.OnClickListener clickCallback1;
    private final android.view.View.OnClickListener clickCallback2;

    public OfferItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six observed fields, slots 0 to 5 in the order of the dirty bits.
        super(bindingComponent, root, 6);
        // Nine slots: the root, binding_1 to binding_7, and the rating bar at 8 by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.offerIdText = (android.widget.TextView) bindings[1];
        this.offerIdText.setTag(null);
        this.providerNameText = (android.widget.TextView) bindings[2];
        this.providerNameText.setTag(null);
        this.licenseText = (android.widget.TextView) bindings[3];
        this.licenseText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.createdAtText = (android.widget.TextView) bindings[5];
        this.createdAtText.setTag(null);
        this.acceptButton = (android.widget.Button) bindings[6];
        this.acceptButton.setTag(null);
        this.rejectButton = (android.widget.Button) bindings[7];
        this.rejectButton.setTag(null);
        this.ratingBar = (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[8];
        setRootTag(root);
        // listeners
        clickCallback1 = new OnClickListener(this, 1);
        clickCallback2 = new OnClickListener(this, 2);
        // The first executeBindings then writes every view and attaches both click listeners.
        invalidateAll();
    }

    public static OfferItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    private static OfferItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, android.databinding.DataBindingComponent bindingComponent) {
        // false: the view is not attached to root; the RecyclerView adds it.
        return android.databinding.DataBindingUtil.<OfferItemBinding>inflate(inflater, com.lorvanor.mukhales.R.layout.offer_item, root, false, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, because 0x80 alone matches every mask tested
                // in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the view model variable, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (1 == variableId) {
            setViewModel((com.lorvanor.mukhales.MVVM.Adapter.OfferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x40 is in every field mask, so a new model rereads all texts and the visibility.
     */
    public final void setViewModel(com.lorvanor.mukhales.MVVM.Adapter.OfferViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps any field bits that are already waiting for the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the whole-object change ObservableField.set sends; slot n sets bit 1 << n.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 6) {
            synchronized(this) {
                    // For example, a change to pending in slot 5 sets 0x20, which only the 0xe0
                    // mask matches, so only the button visibility is redone.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives while
            // views are being written sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvanor.mukhales.MVVM.Adapter.OfferViewModel viewModel = this.viewModel;
        java.lang.String offerIdTextGet = null;
        java.lang.String providerNameTextGet = null;
        java.lang.String licenseTextGet = null;
        java.lang.String priceTextGet = null;
        java.lang.String createdAtGet = null;
        int viewModelPendingViewVISIBLEViewGONE = 0;

        // 0xc1 = 0x1|0x40|0x80, and likewise for each field below.
        if ((dirtyFlags & 0xc1L) != 0) {
            // read also moves the slot 0 registration onto the current model's field, so a
            // previous model's field stops updating this row.
            offerIdTextGet = (String) read(0, viewModel != null ? viewModel.offerIdText : null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            providerNameTextGet = (String) read(1, viewModel != null ? viewModel.providerNameText : null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            licenseTextGet = (String) read(2, viewModel != null ? viewModel.licenseText : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            priceTextGet = (String) read(3, viewModel != null ? viewModel.priceText : null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            createdAtGet = (String) read(4, viewModel != null ? viewModel.createdAt : null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // A null model or null pending unboxes to false and hides both buttons.
            java.lang.Boolean pendingGet = (Boolean) read(5, viewModel != null ? viewModel.pending : null);
            // Both buttons get this one value, so they are always shown or hidden together.
            viewModelPendingViewVISIBLEViewGONE = android.databinding.ViewDataBinding.safeUnbox(pendingGet) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The listeners read the model at click time, so they are set on a full rebind only.
        if ((dirtyFlags & 0x80L) != 0) {
            this.acceptButton.setOnClickListener(clickCallback1);
            this.rejectButton.setOnClickListener(clickCallback2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // A null text from a missing model or field is passed straight through to the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.offerIdText, offerIdTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.providerNameText, providerNameTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.licenseText, licenseTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createdAtText, createdAtGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.acceptButton.setVisibility(viewModelPendingViewVISIBLEViewGONE);
            this.rejectButton.setVisibility(viewModelPendingViewVISIBLEViewGONE);
        }
    }

    /**
     * Observes the field in the given slot (a null field stops observing the old one) and
     * returns its value.
     */
    private Object read(int localFieldId, android.databinding.ObservableField<?> field) {
        // The slot must be the same bit position that onFieldChange uses, 0 to 5 as called from
        // executeBindings. Otherwise changes would mark the wrong views dirty.
        updateRegistration(localFieldId, field);
        // A null field gives null, the same result as a null model.
        return field != null ? field.get() : null;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The model is copied once, so the null check and the call below see the same model even
        // if setViewModel runs in between.
        com.lorvanor.mukhales.MVVM.Adapter.OfferViewModel viewModel = this.viewModel;
        // Source 1 is the accept button, 2 the reject button. A tap before any model is set
        // does nothing.
        if (viewModel == null) {
            return;
        }
        // Only ids 1 and 2 are ever created in the constructor. Any other id falls through and
        // does nothing.
        switch(sourceId) {
            case 1:
                viewModel.accept();
                break;
            case 2:
                viewModel.reject();
                break;
        }
    }
}
