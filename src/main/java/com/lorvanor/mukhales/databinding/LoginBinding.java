/*
 * Connects a LoginViewModel to the login screen. The constructor extracts the views from the
 * inflated tree, and setVariable stores the view model. executeBindings copies six observable
 * values into the views: the e-mail and password field backgrounds, the error text and its
 * visibility, the loading overlay's visibility and the register label's text. Each observable has
 * one registration slot (0 to 5) and one dirty bit, plus one bit for a new view model and one for
 * a full invalidation. Callbacks only set bits and request a rebind, and executeBindings clears
 * them and updates just the affected views. Six click listeners report a source id to
 * _internalCallbackOnClick, which forwards to a view model method.
 */
package com.lorvanor.mukhales.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvanor.mukhales.BR;
import com.lorvanor.mukhales.R;

public final class LoginBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 20 hold views known only by id. Slots 0 to 10 are the root and the ten
        // tagged views that expressions touch, giving 21 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start, 11);
        sViewsWithIds.put(R.id.end, 12);
        sViewsWithIds.put(R.id.center_start, 13);
        sViewsWithIds.put(R.id.center_end, 14);
        sViewsWithIds.put(R.id.ic_app_logo, 15);
        sViewsWithIds.put(R.id.cl_inputs, 16);
        sViewsWithIds.put(R.id.cl_inputs_start, 17);
        sViewsWithIds.put(R.id.cl_inputs_end, 18);
        sViewsWithIds.put(R.id.cb_remember_me, 19);
        sViewsWithIds.put(R.id.pb, 20);
    }
    // views
    public final android.support.v7.widget.AppCompatCheckBox cbRememberMe;
    public final android.support.constraint.Guideline centerEnd;
    public final android.support.constraint.Guideline centerStart;
    public final android.support.constraint.ConstraintLayout clInputs;
    public final android.support.constraint.Guideline clInputsEnd;
    public final android.support.constraint.Guideline clInputsStart;
    public final android.support.constraint.Guideline end;
    public final android.support.design.widget.TextInputEditText etEmail;
    public final android.support.design.widget.TextInputEditText etPassword;
    public final android.widget.ImageView icAppLogo;
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Slot 10, the overlay whose visibility follows viewModel.getLoading().
     */
    private final android.widget.RelativeLayout mboundView10;
    public final com.wang.avi.AVLoadingIndicatorView pb;
    public final android.support.constraint.Guideline start;
    public final android.widget.TextView tvErrorMessage;
    public final android.widget.TextView tvForgotPassword;
    public final android.widget.TextView tvRegister;
    public final android.widget.TextView tvResendCode;
    public final android.widget.TextView tvTermsOfService;
    /**
     * Slot 4; its click, source id 1, calls togglePasswordVisibility.
     */
    private final android.widget.ImageButton viewBack;
    /**
     * Slot 6; its click, source id 3, calls onLoginClick with the two text fields and the
     * remember-me box.
     */
    public final android.widget.Button viewLogin;
    // variables
    private com.lorvanor.mukhales.MVVM.Auth.Login.LoginViewModel mViewModel;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * The numbers in these field names differ from the source ids the listeners carry; the
     * constructor shows which id each holds.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;

    public LoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 21 slots by tag index and by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LoginBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registrations the base class keeps, matching local
        // field ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6);
        this.cbRememberMe = (android.support.v7.widget.AppCompatCheckBox) bindings[19];
        this.centerEnd = (android.support.constraint.Guideline) bindings[14];
        this.centerStart = (android.support.constraint.Guideline) bindings[13];
        this.clInputs = (android.support.constraint.ConstraintLayout) bindings[16];
        this.clInputsEnd = (android.support.constraint.Guideline) bindings[18];
        this.clInputsStart = (android.support.constraint.Guideline) bindings[17];
        this.end = (android.support.constraint.Guideline) bindings[12];
        this.etEmail = (android.support.design.widget.TextInputEditText) bindings[2];
        // Tags used only to find these views are reset once the views are stored.
        this.etEmail.setTag(null);
        this.etPassword = (android.support.design.widget.TextInputEditText) bindings[3];
        this.etPassword.setTag(null);
        this.icAppLogo = (android.widget.ImageView) bindings[15];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.pb = (com.wang.avi.AVLoadingIndicatorView) bindings[20];
        this.start = (android.support.constraint.Guideline) bindings[11];
        this.tvErrorMessage = (android.widget.TextView) bindings[1];
        this.tvErrorMessage.setTag(null);
        this.tvForgotPassword = (android.widget.TextView) bindings[5];
        this.tvForgotPassword.setTag(null);
        this.tvRegister = (android.widget.TextView) bindings[9];
        this.tvRegister.setTag(null);
        this.tvResendCode = (android.widget.TextView) bindings[7];
        this.tvResendCode.setTag(null);
        this.tvTermsOfService = (android.widget.TextView) bindings[8];
        this.tvTermsOfService.setTag(null);
        this.viewBack = (android.widget.ImageButton) bindings[4];
        this.viewBack.setTag(null);
        this.viewLogin = (android.widget.Button) bindings[6];
        this.viewLogin.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x80, which is in every mask below, so the first pass computes all six
        // values and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR, because 0x80 alone already selects every
                // branch.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A value of the wrong type under that id throws
        // ClassCastException at the cast, and other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvanor.mukhales.MVVM.Auth.Login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setViewModel(com.lorvanor.mukhales.MVVM.Auth.Login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in all six masks (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a new view model
            // rereads every observable and re-registers each slot.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding hear about the new view model before the scheduled pass
        // refreshes the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 passwordError, 1
        // errorMessage, 2 loading, 3 languageLabel, 4 hasError, 5 emailError. The handler for slot
        // n sets bit 1 shifted left by n.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordInvalid(fieldId);
            case 1 :
                return onChangeViewModelErrorMessage(fieldId);
            case 2 :
                return onChangeViewModelLoading(fieldId);
            case 3 :
                return onChangeViewModelRegisterText(fieldId);
            case 4 :
                return onChangeViewModelErrorVisible(fieldId);
            case 5 :
                return onChangeViewModelEmailInvalid(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInvalid(int fieldId) {
        // Only the catch-all field id counts as a change; any other id returns false without
        // touching the flags. The five handlers below keep the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorVisible(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInvalid(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.graphics.drawable.Drawable passwordError = null;
        android.graphics.drawable.Drawable errorEmailBackground = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelPasswordInvalid = null;
        boolean viewModelPasswordInvalidGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelErrorVisible = null;
        android.databinding.ObservableField<java.lang.String> viewModelRegisterText = null;
        java.lang.String viewModelRegisterTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        java.lang.String viewModelErrorMessageGet = null;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvanor.mukhales.MVVM.Auth.Login.LoginViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Boolean> viewModelEmailInvalid = null;
        boolean viewModelEmailInvalidGet = false;
        int viewModelErrorVisibleInt0Viewvisible = 0;
        boolean viewModelErrorVisibleGet = false;
        android.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        int viewModelLoadingInt8ViewGone = 0;

        // 0xff covers the six observable bits plus the view model and all-bindings bits.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs for 0x80, 0x40 or 0x1. A change in passwordError alone sets 0x1, which matches
            // 0xc1 but none of the other five masks, so only etPassword's background is redone.
            if ((dirtyFlags & 0xc1L) != 0) {
                        // read viewModel.passwordInvalid
                        viewModelPasswordInvalid = viewModel != null ? viewModel.passwordError : null;
                        // Slot 0 now observes viewModel.passwordError, or nothing when there is no
                        // view model, which drops any field observed before. safeUnbox below turns
                        // a null Boolean into false, so a missing value gives the platinum
                        // drawable.
                        updateRegistration(0, viewModelPasswordInvalid);


                        // read viewModel.passwordInvalid.get()
                        viewModelPasswordInvalidGet = ViewDataBinding.safeUnbox(viewModelPasswordInvalid != null ? viewModelPasswordInvalid.get() : null);


                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelPasswordInvalidGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                        // red stroke when the password is invalid, platinum stroke otherwise
                        passwordError = ((viewModelPasswordInvalidGet) ? (getDrawableFromResource(this.etPassword, R.drawable.extreme_rounded_rec_stroke_red)) : (getDrawableFromResource(this.etPassword, R.drawable.extreme_rounded_rec_stroke_platinem)));
            }
            // Runs for 0x80, 0x40 or 0x2; a missing view model or field value yields null as
            // tvErrorMessage's text.
            if ((dirtyFlags & 0xc2L) != 0) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel != null ? viewModel.errorMessage : null;
                        updateRegistration(1, viewModelErrorMessage);


                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet = viewModelErrorMessage != null ? viewModelErrorMessage.get() : null;
            }
            // Runs for 0x80, 0x40 or 0x4; without a view model the flag reads false and the
            // overlay becomes GONE.
            if ((dirtyFlags & 0xc4L) != 0) {

                        // read viewModel.loading
                        viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                        updateRegistration(2, viewModelLoading);


                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading != null ? viewModelLoading.get() : false;
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                        // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                        viewModelLoadingInt8ViewGone = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for 0x80, 0x40 or 0x8; slot 3 observes viewModel.languageLabel, whose value
            // becomes tvRegister's text.
            if ((dirtyFlags & 0xc8L) != 0) {
                        // read viewModel.registerText
                        viewModelRegisterText = viewModel != null ? viewModel.languageLabel : null;
                        updateRegistration(3, viewModelRegisterText);


                        // read viewModel.registerText.get()
                        viewModelRegisterTextGet = viewModelRegisterText != null ? viewModelRegisterText.get() : null;
            }
            // Runs for 0x80, 0x40 or 0x10. Slot 4 observes viewModel.hasError, and safeUnbox maps
            // null to false, so tvErrorMessage stays GONE until hasError holds true.
            if ((dirtyFlags & 0xd0L) != 0) {
                        // read viewModel.errorVisible
                        viewModelErrorVisible = viewModel != null ? viewModel.hasError : null;
                        updateRegistration(4, viewModelErrorVisible);


                        // read viewModel.errorVisible.get()
                        viewModelErrorVisibleGet = ViewDataBinding.safeUnbox(viewModelErrorVisible != null ? viewModelErrorVisible.get() : null);


                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelErrorVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                        // read viewModel.errorVisible.get() ? View.VISIBLE : View.GONE
                        viewModelErrorVisibleInt0Viewvisible = ((viewModelErrorVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for 0x80, 0x40 or 0x20. Slot 5 observes viewModel.emailError; as with the
            // password, a null value counts as false and picks the platinum-stroke drawable.
            if ((dirtyFlags & 0xe0L) != 0) {
                        // read viewModel.emailInvalid
                        viewModelEmailInvalid = viewModel != null ? viewModel.emailError : null;
                        updateRegistration(5, viewModelEmailInvalid);


                        // read viewModel.emailInvalid.get()
                        viewModelEmailInvalidGet = ViewDataBinding.safeUnbox(viewModelEmailInvalid != null ? viewModelEmailInvalid.get() : null);


                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelEmailInvalidGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                        // red stroke when the e-mail is invalid, platinum stroke otherwise
                        errorEmailBackground = (viewModelEmailInvalidGet) ? getDrawableFromResource(this.etEmail, R.drawable.extreme_rounded_rec_stroke_red) : getDrawableFromResource(this.etEmail, R.drawable.extreme_rounded_rec_stroke_platinem);
            }
        }
        // Listeners are attached only on a full invalidation. They need no refresh for a new view
        // model because each callback reads mViewModel when clicked.
        if ((dirtyFlags & 0x80L) != 0) {
            this.tvRegister.setOnClickListener(mCallback9);
            this.tvForgotPassword.setOnClickListener(mCallback7);
            this.tvTermsOfService.setOnClickListener(mCallback8);
            this.tvResendCode.setOnClickListener(mCallback12);
            this.viewLogin.setOnClickListener(mCallback6);
            this.viewBack.setOnClickListener(mCallback3);
        }
        // Each view update uses the same mask as the value it shows, so it runs only in a pass
        // that computed that value; otherwise the local's default would overwrite the view.
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegister, viewModelRegisterTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.etEmail, errorEmailBackground);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.etPassword, passwordError);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Loading true gives VISIBLE and false gives GONE for the overlay in slot 10.
            this.mboundView10.setVisibility(viewModelLoadingInt8ViewGone);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The text and the visibility of tvErrorMessage come from separate observables,
            // errorMessage and hasError, and update independently.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorMessage, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.tvErrorMessage.setVisibility(viewModelErrorVisibleInt0Viewvisible);
        }
    }
    // callback impls
    private void _internalCallbackOnClick_0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorvanor.mukhales.MVVM.Auth.Login.LoginViewModel viewModel = mViewModel;



        // The view model is read once into a local so the check and the call use the same object;
        // with none set the click is ignored. Every callback below follows this pattern.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached from source id 4 on tvResendCode; passes 3 to openRegister.
            viewModel.openRegister(3);
        }
    }
    private void _internalCallbackOnClick_1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorvanor.mukhales.MVVM.Auth.Login.LoginViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached from source id 2 on tvForgotPassword.
            viewModel.onForgotPasswordClick();
        }
    }
    private void _internalCallbackOnClick_2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorvanor.mukhales.MVVM.Auth.Login.LoginViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached from source id 6 on tvRegister, whose text is bound to languageLabel.
            viewModel.onLanguageClick();
        }
    }
    private void _internalCallbackOnClick_3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorvanor.mukhales.MVVM.Auth.Login.LoginViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached from source id 1 on viewBack.
            viewModel.togglePasswordVisibility();
        }
    }
    private void _internalCallbackOnClick_4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorvanor.mukhales.MVVM.Auth.Login.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached from source id 3 on viewLogin; passes the bound field views themselves
            // rather than their current text.
            viewModel.onLoginClick(etEmail, etPassword, cbRememberMe);
        }
    }
    private void _internalCallbackOnClick_5(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorvanor.mukhales.MVVM.Auth.Login.LoginViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached from source id 5 on tvTermsOfService; passes 1 to openRegister.
            viewModel.openRegister(1);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case labels are source ids, not method suffixes: 4 to _0, 2 to _1, 6 to _2, 1 to _3, 3
        // to _4 and 5 to _5. An unknown id does nothing.
        switch(sourceId) {
            case 4: {
                _internalCallbackOnClick_0(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick_1(sourceId , callbackArg_0);
                break;
            }
            case 6: {
                _internalCallbackOnClick_2(sourceId , callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick_3(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick_4(sourceId , callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnClick_5(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordInvalid
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.registerText
        flag 4 (0x10L): viewModel.errorVisible
        flag 5 (0x20L): viewModel.emailInvalid
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): all bindings
        flag 8 (0x100L): viewModel.emailInvalid.get() is false
        flag 9 (0x200L): viewModel.emailInvalid.get() is true
        flag 10 (0x400L): viewModel.loading.get() is false
        flag 11 (0x800L): viewModel.loading.get() is true
        flag 12 (0x1000L): viewModel.errorVisible.get() is false
        flag 13 (0x2000L): viewModel.errorVisible.get() is true
        flag 14 (0x4000L): viewModel.passwordInvalid.get() is false
        flag 15 (0x8000L): viewModel.passwordInvalid.get() is true
    flag mapping end*/
}
