/*
 * Drives the contact form from ContactUsViewModel by watching six observables: hasError,
 * emailError, phoneError, errorMessage, isLoading and messageError. Each observable owns one dirty
 * bit. Setting the view model (bit 6) or a full rebind (bit 7) dirties every output, while a
 * single observable change recomputes only the views it feeds. In executeBindings each block
 * re-registers its observable and derives a value, and a matching mask later writes that value to
 * the views. Field backgrounds switch between the red and the other stroke drawable, errorText is
 * visible only when hasError is true, and loadingLayout appears only while loading. The send
 * button is the only click source and calls triggerSubmit.
 */
package com.lorvanor.mukhales.databinding;

import android.view.View;

import com.lorvanor.mukhales.BR;
import com.lorvanor.mukhales.R;

/**
 * Binds the contact form to ContactUsViewModel. It covers per-field backgrounds, the error text
 * and its visibility, loadingLayout visibility and the send button.
 */
public final class ContactUsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids of untagged views, placed after the tagged views in slots 8 to 11 of the bindings array.
     */
    private static final android.util.SparseIntArray sparseIdMap = new android.util.SparseIntArray();

    static {
        sparseIdMap.put(R.id.scroll_view, 8);
        sparseIdMap.put(R.id.start, 9);
        sparseIdMap.put(R.id.end, 10);
        sparseIdMap.put(R.id.ic_app_logo, 11);
    }

    private final android.support.constraint.ConstraintLayout rootLayout;
    private final android.widget.RelativeLayout loadingLayout;
    public final android.widget.Button sendButton;
    public final android.support.constraint.Guideline endGuideline;
    public final android.support.design.widget.TextInputEditText nameEdit;
    public final android.support.design.widget.TextInputEditText emailEdit;
    public final android.support.design.widget.TextInputEditText phoneEdit;
    private com.lorvanor.mukhales.MVVM.Home.ContactUs.ContactUsViewModel mViewModel;
    // bits 0-5: observed view model fields changed, bit 6: view model set, bit 7: full rebind
    private long mDirtyFlags = -1L;
    public final android.support.design.widget.TextInputEditText messageEdit;
    private final android.view.View.OnClickListener sendClickListener;

    public final android.widget.ImageView logo;
    public final android.widget.ScrollView scrollView;
    public final android.support.constraint.Guideline startGuideline;
    public final android.widget.TextView errorText;

    public ContactUsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six observable slots, numbered the same way as in onFieldChange.
        super(bindingComponent, root, 6);
        // Returns 12 entries, with tagged views in slots 0 to 7 and sparseIdMap ids in 8 to 11;
        // each cast below relies on that layout order.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, sparseIdMap);
        this.sendButton = (android.widget.Button) bindings[6];
        this.sendButton.setTag(null);
        this.endGuideline = (android.support.constraint.Guideline) bindings[10];
        this.nameEdit = (android.support.design.widget.TextInputEditText) bindings[4];
        this.nameEdit.setTag(null);
        this.emailEdit = (android.support.design.widget.TextInputEditText) bindings[5];
        this.emailEdit.setTag(null);
        this.phoneEdit = (android.support.design.widget.TextInputEditText) bindings[3];
        this.phoneEdit.setTag(null);
        this.messageEdit = (android.support.design.widget.TextInputEditText) bindings[2];
        this.messageEdit.setTag(null);
        this.logo = (android.widget.ImageView) bindings[11];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[7];
        this.loadingLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[8];
        this.startGuideline = (android.support.constraint.Guideline) bindings[9];
        this.errorText = (android.widget.TextView) bindings[1];
        this.errorText.setTag(null);
        setRootTag(root);
        // listeners
        sendClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Construction ends with a full rebind so that the first executeBindings attaches
        // sendClickListener and sets every background, the error text and both visibilities.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with bit 7 alone. Every mask in executeBindings (0xc1, 0xc2,
            // 0xc4, 0xc8, 0xd0, 0xe0 and 0x80) includes bit 7, so all outputs refresh.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false and nothing changes, and a value
        // of the wrong type fails at the cast.
        if (1 == variableId) {
            setViewModel((com.lorvanor.mukhales.MVVM.Home.ContactUs.ContactUsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 6, which every recompute mask contains, then notifies property 1 and schedules a
     * rebind; the six observables are re-registered on the new view model during that pass.
     */
    private void setViewModel(com.lorvanor.mukhales.MVVM.Home.ContactUs.ContactUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 hasError, 1 emailError, 2
        // phoneError, 3 errorMessage, 4 isLoading and 5 messageError. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasError(fieldId);
            case 1 :
                return onChangeViewModelEmailError(fieldId);
            case 2 :
                return onChangeViewModelPhoneError(fieldId);
            case 3 :
                return onChangeViewModelErrorMessage(fieldId);
            case 4 :
                return onChangeViewModelIsLoading(fieldId);
            case 5 :
                return onChangeViewModelMessageError(fieldId);
        }
        return false;
    }

    /**
     * Each handler from here on marks its slot's bit, 0x1 through 0x20, only for a whole-object
     * (BR._all) notification, and otherwise reports the change as unhandled.
     */
    private boolean onChangeViewModelHasError(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneError(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageError(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so changes arriving mid-pass schedule
            // another rebind instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvanor.mukhales.MVVM.Home.ContactUs.ContactUsViewModel viewModel = mViewModel;
        int errorTextVisibility;
        android.graphics.drawable.Drawable emailEditBackground;
        android.graphics.drawable.Drawable phoneEditBackground;
        android.graphics.drawable.Drawable nameEditBackground;
        java.lang.String viewModelErrorMessage;
        android.graphics.drawable.Drawable messageEditBackground;
        int loadingLayoutVisibility;

        // 0xff means any pending bit. Each block below tests its own bit plus 0xc0, which stands
        // for a view model set or a full rebind.
        if ((dirtyFlags & 0xffL) != 0) {
            // Defaults to GONE, and the isLoading block raises it to VISIBLE.
            loadingLayoutVisibility = View.GONE;
            // Example: a lone hasError change (0x1) passes only this test (0xc1), so only the
            // errorText visibility is recomputed and written.
            if ((dirtyFlags & 0xc1L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> viewModelHasError = ((viewModel) != (null)) ? viewModel.hasError : null;
                    updateRegistration(0, viewModelHasError);
                    // safeUnbox maps a null Boolean to false, so a missing view model or an unset
                    // value hides errorText.
                    boolean hasError = android.databinding.ViewDataBinding.safeUnbox(viewModelHasError != null ? viewModelHasError.get() : null);

                        if(hasError) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }

                    errorTextVisibility = hasError ? View.VISIBLE : View.GONE;
            } else {
                // Placeholder values in the else branches are never applied, because each
                // write-back below uses the same mask as its computation.
                errorTextVisibility = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> viewModelEmailError = ((viewModel) != (null)) ? viewModel.emailError : null;
                    updateRegistration(1, viewModelEmailError);
                    // A null or false value keeps the normal stroke drawable; true switches the
                    // field to the red stroke.
                    boolean emailError = android.databinding.ViewDataBinding.safeUnbox(viewModelEmailError != null ? viewModelEmailError.get() : null);

                        if(emailError) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }

                    emailEditBackground = ((emailError)?(android.databinding.ViewDataBinding.getDrawableFromResource(emailEdit, R.drawable.extreme_rounded_rec_stroke_red)):(android.databinding.ViewDataBinding.getDrawableFromResource(emailEdit, R.drawable.extreme_rounded_rec_stroke_platinem)));
            } else {
                emailEditBackground = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> viewModelPhoneError = ((viewModel) != (null)) ? viewModel.phoneError : null;
                    updateRegistration(2, viewModelPhoneError);
                    boolean phoneError = android.databinding.ViewDataBinding.safeUnbox(viewModelPhoneError != null ? viewModelPhoneError.get() : null);

                        if(phoneError) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }

                    phoneEditBackground = ((phoneError)?(android.databinding.ViewDataBinding.getDrawableFromResource(phoneEdit, R.drawable.extreme_rounded_rec_stroke_red)):(android.databinding.ViewDataBinding.getDrawableFromResource(phoneEdit, R.drawable.extreme_rounded_rec_stroke_platinem)));
                    nameEditBackground = ((phoneError)?(android.databinding.ViewDataBinding.getDrawableFromResource(nameEdit, R.drawable.extreme_rounded_rec_stroke_red)):(android.databinding.ViewDataBinding.getDrawableFromResource(nameEdit, R.drawable.extreme_rounded_rec_stroke_platinem)));
            } else {
                nameEditBackground = null;
                phoneEditBackground = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // errorMessage is a String observable; with no view model, or with a null
                    // observable, the text becomes null.
                    android.databinding.ObservableField<java.lang.String> viewModelErrorMessage1 = ((viewModel) != (null)) ? viewModel.errorMessage : null;
                    updateRegistration(3, viewModelErrorMessage1);
                    if (viewModelErrorMessage1 != null) {
                        viewModelErrorMessage = viewModelErrorMessage1.get();
                    } else {
                        viewModelErrorMessage = null;
                    }
            } else {
                viewModelErrorMessage = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // isLoading is reached through a method, while the other five observables are
                    // read as public fields.
                    android.databinding.ObservableBoolean viewModelIsLoading = ((viewModel) != (null)) ? viewModel.isLoading() : null;
                    updateRegistration(4, viewModelIsLoading);
                    boolean isLoading = viewModelIsLoading != null && viewModelIsLoading.get();

                        if(isLoading) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }

                    // Example: isLoading true gives VISIBLE, while false or a missing view model
                    // leaves GONE.
                    if (isLoading) {
                        loadingLayoutVisibility = View.VISIBLE;
                    }
            } else {
                loadingLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> viewModelMessageError = ((viewModel) != (null)) ? viewModel.messageError : null;
                    updateRegistration(5, viewModelMessageError);
                    boolean messageError = android.databinding.ViewDataBinding.safeUnbox(viewModelMessageError != null ? viewModelMessageError.get() : null);

                        if(messageError) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }

                    messageEditBackground = ((messageError)?(android.databinding.ViewDataBinding.getDrawableFromResource(messageEdit, R.drawable.extreme_rounded_rec_stroke_red)):(android.databinding.ViewDataBinding.getDrawableFromResource(messageEdit, R.drawable.extreme_rounded_rec_stroke_platinem)));
            } else {
                messageEditBackground = null;
            }
        } else {
            loadingLayoutVisibility = 0;
            errorTextVisibility = 0;
            nameEditBackground = null;
            phoneEditBackground = null;
            emailEditBackground = null;
            messageEditBackground = null;
            viewModelErrorMessage = null;
        }
        // Only the full-rebind bit attaches the send listener, since the listener reads no view
        // model value.
        if ((dirtyFlags & 0x80L) != 0) {
            this.sendButton.setOnClickListener(sendClickListener);
        }
        // Both backgrounds computed in the 0xc4 block are written under the same mask, so they
        // update together.
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.nameEdit, nameEditBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.phoneEdit, phoneEditBackground);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.emailEdit, emailEditBackground);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.messageEdit, messageEditBackground);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.loadingLayout.setVisibility(loadingLayoutVisibility);
        }
        // Text and visibility are written under separate masks, so a new message with hasError
        // unchanged updates only the text.
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelErrorMessage);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.errorText.setVisibility(errorTextVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        com.lorvanor.mukhales.MVVM.Home.ContactUs.ContactUsViewModel viewModel = mViewModel;

        // Every click comes from the send button; with no view model set it is ignored.
        if (viewModel != null) {
            viewModel.triggerSubmit();
        }
    }
}
