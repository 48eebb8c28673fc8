/*
 * Connects a notification row to a NotificationViewModel: its observable message fills the message
 * text, and a tap on the whole row calls the model's onClick. setViewModel, a change of message
 * and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears the mask, re-reads message, moves the observer in slot 0 to the current message field
 * and updates the text. The type image and guidelines are located by id and never bound.
 */
package com.lorvanor.mukhales.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvanor.mukhales.MVVM.Adapter.NotificationViewModel;
import com.lorvanor.mukhales.BR;
import com.lorvanor.mukhales.R;

public final class NotificationItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 come from this id map; slots 0 and 1 are the root and message text whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.content_start, 2);
        sViewsWithIds.put(R.id.content_end, 3);
        sViewsWithIds.put(R.id.start, 4);
        sViewsWithIds.put(R.id.end, 5);
        sViewsWithIds.put(R.id.civ_type, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView typeImage;
    @NonNull
    public final android.support.constraint.Guideline contentEndGuideline;
    @NonNull
    public final android.support.constraint.Guideline contentStartGuideline;
    @NonNull
    public final android.support.constraint.Guideline endGuideline;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.support.constraint.Guideline startGuideline;
    // variables
    @Nullable
    private NotificationViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public NotificationItemBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // One observable slot, 0, held by viewModel.message once executeBindings registers it.
        super(bindingComponent, root, 1);
        // 7 entries: the two cleared-tag views at 0 and 1 plus the five id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.typeImage = (android.widget.ImageView) bindings[6];
        this.contentEndGuideline = (android.support.constraint.Guideline) bindings[3];
        this.contentStartGuideline = (android.support.constraint.Guideline) bindings[2];
        this.endGuideline = (android.support.constraint.Guideline) bindings[5];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[1];
        this.messageText.setTag(null);
        this.startGuideline = (android.support.constraint.Guideline) bindings[4];
        setRootTag(root);
        // listeners
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x4 so the first pass reads the message and
        // attaches the click listener.
        invalidateAll();
    }
    @NonNull
    public static NotificationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root) {
        return inflate(inflater, root, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    private static NotificationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToParent is false, so the caller adds the returned root view.
        return (NotificationItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.notification_item, root, false, bindingComponent);
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 message, 0x2 view model, 0x4 full rebind.
                mDirtyFlags = 0x4L;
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
     * Id 1 is the only variable; other ids return false and a value of another type fails the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x2 makes the next pass re-read the new model's message and re-register slot 0 on it. With a
     * null model the slot is left without a registration and the text receives null.
     */
    public void setViewModel(@Nullable NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; anything else reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage(fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks 0x1; specific field ids return false, so no rebind is
     * requested.
     */
    private boolean onChangeViewModelMessage(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelMessageGet = null;
        com.lorvanor.mukhales.MVVM.Adapter.NotificationViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMessage = null;

        // Clearing under the lock lets a message change during this pass set 0x1 again and request
        // a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 = message 0x1 | model 0x2 | full 0x4, so any pending bit re-reads the message.
        // Example: a message change marks 0x1, so this block and the setText below run while the
        // listener block (0x4) is skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                }
                // Called even when viewModelMessage is null so a previous model's field stops
                // notifying this binding.
                updateRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
        }
        // The listener is attached once, on a full rebind, and reads mViewModel only when tapped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessageGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorvanor.mukhales.MVVM.Adapter.NotificationViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // mViewModel is read once into a local at click time; with none set the tap is ignored.
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick();
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
