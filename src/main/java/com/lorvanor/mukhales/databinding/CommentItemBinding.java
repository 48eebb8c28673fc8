/*
 * Binds a comment_item layout to a CommentItemViewModel, copying its commentText and userName
 * observable strings into two TextViews. Setting the model, or a change reported by either
 * observed field, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those flags under the lock and updates only the views whose bits are set. The bits are
 * 0x1 for the commentText field, 0x2 for the userName field, 0x4 for a replaced model and 0x8 for
 * full invalidation.
 */
package com.lorvanor.mukhales.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import com.lorvanor.mukhales.BR;

public final class CommentItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x8 before
     * any binding runs.
     */
    private long mDirtyFlags = -1;
    private final android.support.constraint.ConstraintLayout rootLayout;
    public final android.widget.TextView commentText;
    public final android.widget.TextView userNameText;

    public CommentItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 is the number of observable-field slots: slot 0 follows commentText and slot 1
        // follows userName, both registered in executeBindings.
        super(bindingComponent, root, 2);
        // Three slots: root, userNameText at 1 and commentText at 2. Every view is found by its
        // binding tag, so sViewsWithIds stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view once the view has been
        // captured.
        this.rootLayout.setTag(null);
        this.commentText = (android.widget.TextView) bindings[2];
        this.commentText.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[1];
        this.userNameText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills both TextViews even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches both masks 0xd and 0xe, so it already
                // covers every earlier bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including only the 0x8 left from construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns
        // false, and an object of the wrong type fails at the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((com.lorvanor.mukhales.MVVM.Adapter.CommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public static CommentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root) {
        return inflate(inflater, root, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    private static CommentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with attachToRoot false, so the caller is responsible for adding the returned
        // root view to a parent.
        return android.databinding.DataBindingUtil.<CommentItemBinding>inflate(inflater, com.lorvanor.mukhales.R.layout.comment_item, root, false, bindingComponent);
    }

    public final void setViewModel(com.lorvanor.mukhales.MVVM.Adapter.CommentItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new model refreshes both texts and
            // re-registers both field listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is commentText (bit 0x1) and 1 is
        // userName (bit 0x2); any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeField0(object, fieldId);
            case 1 :
                return onChangeField1(object, fieldId);
        }
        return false;
    }
    private boolean onChangeField0(Object object, int fieldId) {
        switch (fieldId) {
            // Only the BR._all notification, which ObservableField.set sends, marks the text
            // dirty; other property ids return false and cause no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeField1(Object object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Copying and then zeroing under the lock means a change that arrives while the views
            // are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvanor.mukhales.MVVM.Adapter.CommentItemViewModel viewModel = this.viewModel;
        java.lang.String userNameGet = null;
        java.lang.String commentTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCommentText = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, covering a commentText change, a new model or full invalidation.
            // For example, a userName change alone gives 0x2, and 0x2 & 0xd is 0, so commentText
            // is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.commentText
                    viewModelCommentText = viewModel.commentText;
                }
                // Called even with null, which drops the listener on a previous model's field when
                // the model or its field is now null.
                updateRegistration(0, viewModelCommentText);


                if (viewModelCommentText != null) {
                    // read viewModel.commentText.get()
                    commentTextGet = viewModelCommentText.get();
                }
            }
            // 0xe is 0x2|0x4|0x8, the userName counterpart of the 0xd check above.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                updateRegistration(1, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    userNameGet = viewModelUserName.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The commentText view receives the model's commentText, or null when the model or field
            // is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, commentTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // userNameText receives userName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, userNameGet);
        }
    }
    private com.lorvanor.mukhales.MVVM.Adapter.CommentItemViewModel viewModel;
}
