/*
 * Ties the change-password form to ChangePwdViewModel by watching two observables, the
 * passwordError flag and the isLoading value, and by relaying clicks on the submit button and the
 * two toggle buttons. A new view model or an observable change only sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then recomputes just the outputs those bits feed. A password
 * error gives both password fields the red stroke background, otherwise the other stroke drawable,
 * and the loading layout is shown only while loading. Submit hands the two edit views themselves
 * to the view model.
 */
package com.lorvanor.mukhales.databinding;

import android.view.View;

import com.lorvanor.mukhales.BR;
import com.lorvanor.mukhales.R;

public final class ChangePwdBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids of untagged views, placed after the tagged views in slots 7 to 12 of the bindings array.
     */
    private static final android.util.SparseIntArray sparseIdMap = new android.util.SparseIntArray();

    static {
        sparseIdMap.put(R.id.content_start, 7);
        sparseIdMap.put(R.id.content_end, 8);
        sparseIdMap.put(R.id.cl_inputs, 9);
        sparseIdMap.put(R.id.start, 10);
        sparseIdMap.put(R.id.end, 11);
        sparseIdMap.put(R.id.line, 12);
    }

    private final android.support.constraint.ConstraintLayout rootLayout;
    private final android.widget.ImageButton newPasswordToggle;
    private final android.widget.ImageButton confirmPasswordToggle;
    public final android.widget.Button submitButton;
    public final android.support.constraint.ConstraintLayout inputsLayout;
    private final android.widget.RelativeLayout loadingLayout;
    public final android.support.constraint.Guideline contentEndGuideline;
    public final android.support.constraint.Guideline contentStartGuideline;
    public final android.support.constraint.Guideline endGuideline;
    public final android.support.constraint.Guideline startGuideline;
    public final android.support.design.widget.TextInputEditText confirmPasswordEdit;
    public final android.support.design.widget.TextInputEditText newPasswordEdit;
    private com.lorvanor.mukhales.MVVM.Home.Profile.ChangePwd.ChangePwdViewModel mViewModel;
    // bit 0: error flag changed, bit 1: isLoading changed, bit 2: view model set, bit 3: full rebind
    private long mDirtyFlags = -1L;
    public final android.view.View divider;
    private final android.view.View.OnClickListener confirmPasswordToggleListener;
    private final android.view.View.OnClickListener submitClickListener;
    private final android.view.View.OnClickListener newPasswordToggleListener;

    /**
     * Builds every view reference from one pass over root. It ends with invalidateAll so that the
     * first executeBindings attaches the listeners and sets the initial backgrounds and loading
     * visibility.
     */
    public ChangePwdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observables can be registered: local field 0 is passwordError and
        // 1 is isLoading.
        super(bindingComponent, root, 2);
        // Returns 13 entries, with tagged views in slots 0 to 6 and sparseIdMap ids in 7 to 12;
        // each cast below relies on the layout matching that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includedLayouts, sparseIdMap);
        this.submitButton = (android.widget.Button) bindings[5];
        this.submitButton.setTag(null);
        this.inputsLayout = (android.support.constraint.ConstraintLayout) bindings[9];
        this.contentEndGuideline = (android.support.constraint.Guideline) bindings[8];
        this.contentStartGuideline = (android.support.constraint.Guideline) bindings[7];
        this.endGuideline = (android.support.constraint.Guideline) bindings[11];
        this.confirmPasswordEdit = (android.support.design.widget.TextInputEditText) bindings[3];
        this.confirmPasswordEdit.setTag(null);
        this.newPasswordEdit = (android.support.design.widget.TextInputEditText) bindings[1];
        this.newPasswordEdit.setTag(null);
        this.divider = (android.view.View) bindings[12];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newPasswordToggle = (android.widget.ImageButton) bindings[2];
        this.newPasswordToggle.setTag(null);
        this.confirmPasswordToggle = (android.widget.ImageButton) bindings[4];
        this.confirmPasswordToggle.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[6];
        this.loadingLayout.setTag(null);
        this.startGuideline = (android.support.constraint.Guideline) bindings[10];
        setRootTag(root);
        // listeners
        confirmPasswordToggleListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        submitClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        newPasswordToggleListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 3 alone; both recompute masks and every
            // write-back mask include bit 3, so no output is skipped.
            mDirtyFlags = 0x8L;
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
        // Only variable id 1 is accepted; other ids return false with no change, and a value of
        // the wrong type fails at the cast.
        if (1 == variableId) {
            setViewModel((com.lorvanor.mukhales.MVVM.Home.Profile.ChangePwd.ChangePwdViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 2, notifies property 1 on this binding and schedules a rebind; registration on the
     * new view model's observables waits until executeBindings runs.
     */
    private void setViewModel(com.lorvanor.mukhales.MVVM.Home.Profile.ChangePwd.ChangePwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 or 1 returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordError(fieldId);
            case 1 :
                return onChangeViewModelIsLoading(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPasswordError(int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0; other field ids are ignored and
        // reported unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(int fieldId) {
        // Same rule as above, applied to bit 1 for isLoading.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so bits set during this pass trigger a
            // later rebind rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvanor.mukhales.MVVM.Home.Profile.ChangePwd.ChangePwdViewModel viewModel = mViewModel;
        int loadingLayoutVisibility = 0;
        android.databinding.ObservableBoolean viewModelIsLoading = null;
        android.graphics.drawable.Drawable confirmPasswordEditBackground;
        android.graphics.drawable.Drawable newPasswordEditBackground;

        // 0xf means any pending bit. 0xd (bits 0, 2 and 3) selects the passwordError work and 0xe
        // (bits 1, 2 and 3) selects the isLoading work, so a lone passwordError change (0x1)
        // leaves loadingLayout untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    // passwordError is read as a public field; with no view model the registration
                    // below receives null and its previous listener is dropped.
                    android.databinding.ObservableField<java.lang.Boolean> viewModelPasswordError = ((viewModel) != (null)) ? viewModel.passwordError : null;
                    updateRegistration(0, viewModelPasswordError);
                    // safeUnbox turns a null Boolean into false, so an unset error draws the
                    // normal background.
                    boolean passwordError = android.databinding.ViewDataBinding.safeUnbox(viewModelPasswordError != null ? viewModelPasswordError.get() : null);

                        if(passwordError) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                        }

                    // Both fields get the same drawable choice, so on an error the pair is flagged
                    // together rather than one field alone.
                    confirmPasswordEditBackground = ((passwordError)?(android.databinding.ViewDataBinding.getDrawableFromResource(confirmPasswordEdit, R.drawable.extreme_rounded_rec_stroke_red)):(android.databinding.ViewDataBinding.getDrawableFromResource(confirmPasswordEdit, R.drawable.extreme_rounded_rec_stroke_platinem)));
                    newPasswordEditBackground = ((passwordError)?(android.databinding.ViewDataBinding.getDrawableFromResource(newPasswordEdit, R.drawable.extreme_rounded_rec_stroke_red)):(android.databinding.ViewDataBinding.getDrawableFromResource(newPasswordEdit, R.drawable.extreme_rounded_rec_stroke_platinem)));
            } else {
                // These placeholders are never applied, because the background write-back uses the
                // same 0xd mask.
                newPasswordEditBackground = null;
                confirmPasswordEditBackground = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(1, viewModelIsLoading);
                // A missing view model or observable counts as not loading.
                boolean isLoading = viewModelIsLoading != null && viewModelIsLoading.get();

                if (isLoading) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
                // loadingLayoutVisibility starts at 0 (VISIBLE) and becomes GONE only when not
                // loading. Example: isLoading true keeps VISIBLE, and false gives GONE.
                if (!isLoading) {
                    loadingLayoutVisibility = View.GONE;
                }
            }
        } else {
            newPasswordEditBackground = null;
            confirmPasswordEditBackground = null;
        }
        // The listeners read no view model data, so only the full-rebind bit attaches them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
            this.newPasswordToggle.setOnClickListener(newPasswordToggleListener);
            this.confirmPasswordToggle.setOnClickListener(confirmPasswordToggleListener);
        }
        // Uses the same 0xd mask as the computation, so the null placeholders are never written to
        // the fields.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.confirmPasswordEdit, confirmPasswordEditBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.newPasswordEdit, newPasswordEditBackground);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.loadingLayout.setVisibility(loadingLayoutVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The view model is read once; a click with no view model set is dropped.
        com.lorvanor.mukhales.MVVM.Home.Profile.ChangePwd.ChangePwdViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Id 2, the confirm toggle, passes 1 and id 1, the new-password toggle, passes 0 to
            // togglePasswordField.
            case 2: {
                if (viewModel != null) {
                    viewModel.togglePasswordField(1);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    // The edit views themselves are passed, new-password field first, so the view
                    // model reads the text at click time.
                    viewModel.submit(newPasswordEdit, confirmPasswordEdit);
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.togglePasswordField(0);
                }
                break;
            }
        }
    }
}
