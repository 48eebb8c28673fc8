/*
 * Binds a layout to a StepTwoViewModel, showing its observable clientPledge string in messageText;
 * the other views are exposed by id and carry no expressions. Setting the model, a clientPledge
 * change and full invalidation each set one dirty bit (0x2, 0x1 and 0x4 respectively) and request
 * a rebind. executeBindings copies the current value whenever any of those three bits is set.
 */
package com.lorvanor.mukhales.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.lorvanor.mukhales.BR;
import com.lorvanor.mukhales.R;

public final class StepTwoBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The five views without expressions are looked up by id into slots 2 to 6; messageText,
        // found by its binding tag, takes slot 1.
        sViewsWithIds.put(R.id.cl_inputs, 2);
        sViewsWithIds.put(R.id.start, 3);
        sViewsWithIds.put(R.id.end, 4);
        sViewsWithIds.put(R.id.tv_error, 5);
        sViewsWithIds.put(R.id.btn_agreement, 6);
    }
    private long mDirtyFlags = -1;
    public final android.widget.Button agreementButton;
    public final android.support.constraint.ConstraintLayout inputsLayout;
    public final android.support.constraint.Guideline endGuideline;
    private final android.support.constraint.ConstraintLayout rootLayout;
    public final android.support.constraint.Guideline startGuideline;
    public final android.widget.TextView errorText;
    public final android.widget.TextView messageText;

    public StepTwoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observable-field slot, slot 0, which follows clientPledge.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.agreementButton = (android.widget.Button) bindings[6];
        this.inputsLayout = (android.support.constraint.ConstraintLayout) bindings[2];
        this.endGuideline = (android.support.constraint.Guideline) bindings[4];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startGuideline = (android.support.constraint.Guideline) bindings[3];
        this.errorText = (android.widget.TextView) bindings[5];
        this.messageText = (android.widget.TextView) bindings[1];
        // Only the tagged views have their tags cleared; views found by id carry no binding tag.
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x7, so the first pass runs the binding.
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is accepted; other ids return false, and an object of the wrong type fails
        // at the cast.
        if (1 == variableId) {
            setViewModel((com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.StepTwo.StepTwoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setViewModel(com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.StepTwo.StepTwoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marking 0x2 and requesting a rebind makes the new model's clientPledge appear and
            // re-registers slot 0 on that model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other slot returns false.
                return onChangeField0(object, fieldId);
        }
        return false;
    }
    private boolean onChangeField0(Object object, int fieldId) {
        switch (fieldId) {
            // Only BR._all, as sent by ObservableField.set, marks the text dirty.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.StepTwo.StepTwoViewModel viewModel = this.viewModel;
        java.lang.String clientPledgeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelClientPledge = null;

        // 0x7 covers all three bits, so every kind of change reads clientPledge again; with a
        // single bound value there is nothing to skip.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clientPledge
                    viewModelClientPledge = viewModel.clientPledge;
                }
                // Registers even a null field, which detaches the listener from a previous model's
                // field.
                updateRegistration(0, viewModelClientPledge);


                if (viewModelClientPledge != null) {
                    // read viewModel.clientPledge.get()
                    clientPledgeGet = viewModelClientPledge.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or a null field, clientPledgeGet stays null and is passed to
            // setText as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, clientPledgeGet);
        }
    }
    private com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.StepTwo.StepTwoViewModel viewModel;
}
