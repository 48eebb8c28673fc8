/*
 * Keeps the profile screen in step with its view model: four text inputs, a status line, a
 * progress overlay and three click targets. Seven observable values of the model are watched
 * through registration slots 0 to 6, and each slot owns one bit of mDirtyFlags. Bit 0x80 stands
 * for the model itself and 0x100 for a full invalidation. Setters and change callbacks only set
 * bits under the object's lock, and executeBindings later takes them all at once and updates just
 * the views whose mask matches. Clicks reach three listeners that share one callback,
 * _internalCallbackOnClick, which tells them apart by the source id each was built with and
 * forwards to the current model.
 */
package com.lorvanor.mukhales.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.lorvanor.mukhales.BR;

/**
 * Implementing Listener lets each generated OnClickListener call back into this binding with its
 * own source id.
 */
public final class ProfileBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These five ids map to bindings slots 9 to 13. The constructor casts those slots to the
        // four guidelines and inputsLayout, so the numbers here and there must stay paired.
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.content_start, 9);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.content_end, 10);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.cl_inputs, 11);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.start, 12);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.end, 13);
    }
    // views
    @NonNull
    public final android.widget.TextView changePasswordText;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.support.constraint.ConstraintLayout inputsLayout;
    @NonNull
    public final android.support.constraint.Guideline contentEndGuideline;
    @NonNull
    public final android.support.constraint.Guideline contentStartGuideline;
    @NonNull
    public final android.support.constraint.Guideline endGuideline;
    @NonNull
    public final android.support.design.widget.TextInputEditText nameInput;
    @NonNull
    public final android.support.design.widget.TextInputEditText phoneInput;
    @NonNull
    public final android.support.design.widget.TextInputEditText emailInput;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout progressLayout;
    /**
     * cityInput is both the text target for cityName and the click source that leads to
     * onCityClick.
     */
    @NonNull
    public final android.support.design.widget.TextInputEditText cityInput;
    @NonNull
    public final android.support.constraint.Guideline startGuideline;
    @NonNull
    public final android.widget.TextView statusText;
    // variables
    @Nullable
    private com.lorvanor.mukhales.MVVM.Home.Profile.ProfileViewModel viewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;
    @Nullable
    private final android.view.View.OnClickListener changePasswordClickListener;
    @Nullable
    private final android.view.View.OnClickListener cityClickListener;

    /**
     * The 7 given to super is the slot count used by updateRegistration, 0 to 6. mapBindings fills
     * 14 entries: indices 0 to 8 are the views whose tags are cleared below, and 9 to 13 are the
     * views found by id.
     */
    public ProfileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.changePasswordText = (android.widget.TextView) bindings[7];
        this.changePasswordText.setTag(null);
        this.submitButton = (android.widget.Button) bindings[6];
        this.submitButton.setTag(null);
        this.inputsLayout = (android.support.constraint.ConstraintLayout) bindings[11];
        this.contentEndGuideline = (android.support.constraint.Guideline) bindings[10];
        this.contentStartGuideline = (android.support.constraint.Guideline) bindings[9];
        this.endGuideline = (android.support.constraint.Guideline) bindings[13];
        this.nameInput = (android.support.design.widget.TextInputEditText) bindings[5];
        this.nameInput.setTag(null);
        this.phoneInput = (android.support.design.widget.TextInputEditText) bindings[2];
        this.phoneInput.setTag(null);
        this.emailInput = (android.support.design.widget.TextInputEditText) bindings[4];
        this.emailInput.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressLayout = (android.widget.RelativeLayout) bindings[8];
        this.progressLayout.setTag(null);
        this.cityInput = (android.support.design.widget.TextInputEditText) bindings[3];
        this.cityInput.setTag(null);
        this.startGuideline = (android.support.constraint.Guideline) bindings[12];
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        this.submitClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Each listener's second argument is the source id that _internalCallbackOnClick switches
        // on: 2 for submit, 3 for change password and 1 for city. An id changed here must also be
        // changed in that switch.
        this.changePasswordClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.cityClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This is called after the listeners exist, because the 0x100 pass it schedules is the
        // step that attaches them to their views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 lies inside every mask in executeBindings, including the test that
                // attaches the click listeners, so the next pass rebinds everything. Bits already
                // pending are replaced.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any change until executeBindings takes the bits and zeroes the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 1 is the view model variable, matching notifyPropertyChanged(1) in setViewModel.
            // Other ids return false, and an object of the wrong type fails the cast with
            // ClassCastException.
            if (1 == variableId) {
                setViewModel((com.lorvanor.mukhales.MVVM.Home.Profile.ProfileViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    private void setViewModel(@Nullable com.lorvanor.mukhales.MVVM.Home.Profile.ProfileViewModel viewModel) {
        // The model is stored before its bit is set, so the pass that sees 0x80 reads the new one.
        // 0x80 is inside all seven value masks (0x181 through 0x1c0) but does not match the 0x100
        // test, so a new model refreshes every reading while the click listeners stay as they
        // were.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case must match the order in
        // executeBindings, e.g. slot 4 is errorMessage and sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName(fieldId);
            case 1 :
                return onChangeViewModelErrorVisible(fieldId);
            case 2 :
                return onChangeViewModelEmail(fieldId);
            case 3 :
                return onChangeViewModelCityName(fieldId);
            case 4 :
                return onChangeViewModelErrorMessage(fieldId);
            case 5 :
                return onChangeViewModelPhone(fieldId);
            case 6 :
                return onChangeViewModelProgress(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(int fieldId) {
        // All seven handlers follow this pattern. Only BR._all sets the field's bit and returns
        // true, and any other field id leaves mDirtyFlags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisible(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityName(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a change that lands during the pass
        // sets new bits for a later pass instead of being cleared with these.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelErrorVisible = null;
        android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        android.databinding.ObservableField<java.lang.String> viewModelCityName = null;
        android.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        android.databinding.ObservableBoolean viewModelProgress = null;
        com.lorvanor.mukhales.MVVM.Home.Profile.ProfileViewModel viewModel = this.viewModel;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelCityNameGet = null;
        java.lang.String viewModelErrorMessageGet = null;
        java.lang.String viewModelPhoneGet = null;
        boolean viewModelErrorVisibleGet = false;
        boolean viewModelProgressGet = false;
        int viewModelErrorVisibleViewVisibleViewGone = 0;
        int viewModelProgressViewVisibleViewGone = 0;

        // For example, a name change alone leaves 0x1. Only the mask 0x181 contains it, so only
        // name is reread and only nameInput's text is set again. A new model (0x80) matches all
        // seven masks.
        if ((dirtyFlags & 0x1ffL) != 0) {


                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                        // This registers even when the field is null, so slot 0 tracks whichever
                        // name field the current model holds, and a field from a replaced model is
                        // swapped out.
                        updateRegistration(0, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
                // errorVisible holds a Boolean. A null field or a null value unboxes to false,
                // which hides statusText.
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorVisible
                            viewModelErrorVisible = viewModel.errorVisible;
                        }
                        updateRegistration(1, viewModelErrorVisible);


                        // read viewModel.errorVisible.get(), null counts as false
                        viewModelErrorVisibleGet = safeUnbox(viewModelErrorVisible != null ? viewModelErrorVisible.get() : null);
                    if((dirtyFlags & 0x182L) != 0) {
                        if(viewModelErrorVisibleGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read viewModel.errorVisible.get() ? View.VISIBLE : View.GONE
                        viewModelErrorVisibleViewVisibleViewGone = ((viewModelErrorVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Each of the blocks that follow reads one value the same way: through the model
                // if there is one, registering the field in its slot, then calling get() only on a
                // non-null field.
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.email;
                        }
                        updateRegistration(2, viewModelEmail);


                        if (viewModelEmail != null) {
                            // read viewModel.email.get()
                            viewModelEmailGet = viewModelEmail.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cityName
                            viewModelCityName = viewModel.cityName;
                        }
                        updateRegistration(3, viewModelCityName);


                        if (viewModelCityName != null) {
                            // read viewModel.cityName.get()
                            viewModelCityNameGet = viewModelCityName.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorMessage
                            viewModelErrorMessage = viewModel.errorMessage;
                        }
                        updateRegistration(4, viewModelErrorMessage);


                        if (viewModelErrorMessage != null) {
                            // read viewModel.errorMessage.get()
                            viewModelErrorMessageGet = viewModelErrorMessage.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.phone;
                        }
                        updateRegistration(5, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.get()
                            viewModelPhoneGet = viewModelPhone.get();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading()
                            viewModelProgress = viewModel.isLoading();
                        }
                        updateRegistration(6, viewModelProgress);


                        if (viewModelProgress != null) {
                            // read viewModel.isLoading().get()
                            viewModelProgressGet = viewModelProgress.get();
                        }
                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(viewModelProgressGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
                        viewModelProgressViewVisibleViewGone = ((viewModelProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Only a pass carrying 0x100 attaches the listeners. That is enough when the model is
        // swapped, because the shared callback reads this.viewModel at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.changePasswordText.setOnClickListener(this.changePasswordClickListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.cityInput.setOnClickListener(this.cityClickListener);
        }
        // Each setter is gated by the same mask that read its value, so a view is written only on
        // a pass that has just read the value it needs.
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Loading changes only progressLayout's visibility, and no other view in this binding
            // reacts to it.
            this.progressLayout.setVisibility(viewModelProgressViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityInput, viewModelCityNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // statusText gets its text from errorMessage and its visibility from errorVisible, so the
            // two bits refresh it separately.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.statusText.setVisibility(viewModelErrorVisibleViewVisibleViewGone);
        }
    }
    /**
     * The model is read once into a local, so the null check and the call below both act on the
     * same object. With no model set, every click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorvanor.mukhales.MVVM.Home.Profile.ProfileViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The cases follow the ids given to the listeners in the constructor. A source id with no
        // case does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSubmitClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangePasswordClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCityClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.name
        0x2L: viewModel.errorVisible
        0x4L: viewModel.email
        0x8L: viewModel.cityName
        0x10L: viewModel.errorMessage
        0x20L: viewModel.phone
        0x40L: viewModel.isLoading()
        0x80L: viewModel
        0x100L: invalidate all
        0x200L, 0x400L: branches of viewModel.isLoading().get()
        0x800L, 0x1000L: branches of viewModel.errorVisible.get()
    flag mapping end*/
}
