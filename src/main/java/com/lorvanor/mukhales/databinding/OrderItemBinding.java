/*
 * Keeps one order row in step with the six observable fields of an OrderItemViewModel, and passes
 * taps on the row to that model. setViewModel, invalidateAll and onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits. It then
 * rereads only the fields whose own bit, the model bit or the full-rebind bit is set, observes
 * each one in its slot, and writes the matching texts and the transport type's visibility.
 * mDirtyFlags is only touched under this object's lock, so bits set while a pass runs wait for the
 * next pass.
 */
package com.lorvanor.mukhales.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import com.lorvanor.mukhales.BR;

/**
 * Binds an order row to an OrderItemViewModel. Dirty bits: 0x1 orderIdLabel, 0x2 createdAt,
 * 0x4 routeText, 0x8 statusText, 0x10 transportType, 0x20 showDelivery, 0x40 view model,
 * 0x80 full rebind. A tap on the row calls onItemClick.
 */
public final class OrderItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding already reports pending work before the
     * constructor's invalidateAll narrows the flags to 0x80.
     */
    private long mDirtyFlags = -1;
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;
    public final android.widget.TextView orderIdText;
    public final android.widget.TextView createdAtText;
    public final android.widget.TextView routeText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView transportTypeText;
    // variables
    private com.lorvanor.mukhales.MVVM.Adapter.OrderItemViewModel viewModel;
    // listeners
    private final android.view.View.OnClickListener clickCallback1;

    public OrderItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six observed fields, slots 0 to 5 in the order of the dirty bits.
        super(bindingComponent, root, 6);
        // Six slots: the root and binding_1 to binding_5. No view is found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Index 0 is the root and indexes 1 to 5 are the text views. Each setTag(null) clears the
        // tag the layout used to mark the view for binding, which leaves the view's own tag free.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderIdText = (android.widget.TextView) bindings[1];
        this.orderIdText.setTag(null);
        this.createdAtText = (android.widget.TextView) bindings[2];
        this.createdAtText.setTag(null);
        this.routeText = (android.widget.TextView) bindings[3];
        this.routeText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        this.transportTypeText = (android.widget.TextView) bindings[5];
        this.transportTypeText.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from the view
        // alone.
        setRootTag(root);
        // listeners
        clickCallback1 = new OnClickListener(this, 1);
        // Runs last because the rebind it schedules writes to the views and the listener assigned
        // above.
        invalidateAll();
    }

    public static OrderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root) {
        return inflate(inflater, root, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    private static OrderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, android.databinding.DataBindingComponent bindingComponent) {
        // false: the view is not attached to root; the RecyclerView adds it.
        return android.databinding.DataBindingUtil.<OrderItemBinding>inflate(inflater, com.lorvanor.mukhales.R.layout.order_item, root, false, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x80 is part of every mask executeBindings tests, so
                // any other pending bit would change nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a field change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false and stores nothing.
        if (1 == variableId) {
            setViewModel((com.lorvanor.mukhales.MVVM.Adapter.OrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x40 is in every field mask, so a new model rereads all texts and the visibility.
     */
    public final void setViewModel(com.lorvanor.mukhales.MVVM.Adapter.OrderItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORed so that field bits still pending from earlier changes stay set for the same
            // pass.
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
                    // For example, a change in slot 3 (statusText) sets 0x8. Only the 0xc8 tests
                    // match that bit, so only statusText is reread and written.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Other property ids of a watched object need no rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every field in this pass comes from the same model even if setViewModel
        // runs meanwhile.
        com.lorvanor.mukhales.MVVM.Adapter.OrderItemViewModel viewModel = this.viewModel;
        java.lang.String orderIdLabelGet = null;
        java.lang.String createdAtGet = null;
        java.lang.String routeTextGet = null;
        java.lang.String statusTextGet = null;
        java.lang.String transportTypeGet = null;
        int viewModelShowDeliveryViewVISIBLEViewGONE = 0;

        // 0xc1 = 0x1|0x40|0x80, and likewise for each field below.
        if ((dirtyFlags & 0xc1L) != 0) {
            // With no model, null is registered in slot 0, which drops the observer on the old
            // field, and the text below is set to null.
            orderIdLabelGet = (String) read(0, viewModel != null ? viewModel.orderIdLabel : null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            createdAtGet = (String) read(1, viewModel != null ? viewModel.createdAt : null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            routeTextGet = (String) read(2, viewModel != null ? viewModel.routeText : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            statusTextGet = (String) read(3, viewModel != null ? viewModel.statusText : null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            transportTypeGet = (String) read(4, viewModel != null ? viewModel.transportType : null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // A null model or null showDelivery unboxes to false and hides the transport type.
            java.lang.Boolean showDeliveryGet = (Boolean) read(5, viewModel != null ? viewModel.showDelivery : null);
            viewModelShowDeliveryViewVISIBLEViewGONE = android.databinding.ViewDataBinding.safeUnbox(showDeliveryGet) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The listener reads the model at click time, so it is set on a full rebind only.
        if ((dirtyFlags & 0x80L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, orderIdLabelGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createdAtText, createdAtGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.routeText, routeTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.transportTypeText, transportTypeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The text is still written above while the view is gone, so it is current when
            // showDelivery turns true.
            this.transportTypeText.setVisibility(viewModelShowDeliveryViewVISIBLEViewGONE);
        }
    }

    /**
     * Observes the field in the given slot (a null field stops observing the old one) and
     * returns its value.
     */
    private Object read(int localFieldId, android.databinding.ObservableField<?> field) {
        // Each slot always takes the same field of the model, so binding a new model moves the
        // observer from the old model's field to the new one's.
        updateRegistration(localFieldId, field);
        return field != null ? field.get() : null;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.lorvanor.mukhales.MVVM.Adapter.OrderItemViewModel viewModel = this.viewModel;
        // A tap before any model is set does nothing.
        if (viewModel != null) {
            // Calls the model held at tap time, which may differ from the model bound when the row
            // was first shown.
            viewModel.onItemClick();
        }
    }
}
