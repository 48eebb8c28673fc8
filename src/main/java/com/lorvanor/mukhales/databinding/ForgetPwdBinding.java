/*
 * Binds a multi-step password-recovery form to a ForgetPwdViewModel. Nine observable fields on the
 * view model decide which inputs show, their stroke backgrounds, a progress overlay, a timer and
 * error line, a helper line, a resend link and whether continue can be tapped. Each observable,
 * the view model itself and a full refresh own one bit in mDirtyFlags. Change callbacks set bits,
 * and executeBindings takes and clears them under the lock, recomputes only the blocks whose mask
 * matches, then writes to the matching views. Taps on five controls return through
 * _internalCallbackOnClick to the view model, and with no view model set every value falls back to
 * null, false or zero.
 */
package com.lorvanor.mukhales.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lorvanor.mukhales.MVVM.Auth.ForgetPwd.ForgetPwdViewModel;
import com.lorvanor.mukhales.BR;
import com.lorvanor.mukhales.R;

/**
 * Implements the callback Listener so the five OnClickListener wrappers built in the constructor
 * can route taps, tagged 1 to 5, back into this object.
 */
public final class ForgetPwdBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings finds every view directly in this layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids of views that carry no bound expression to their slots in the bindings array, 13 to
     * 26, while slots 0 to 12 are the views found by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_start, 13);
        sViewsWithIds.put(R.id.content_end, 14);
        sViewsWithIds.put(R.id.guide_start, 15);
        sViewsWithIds.put(R.id.guide_end, 16);
        sViewsWithIds.put(R.id.center_start, 17);
        sViewsWithIds.put(R.id.center_end, 18);
        // The toolbar id lands in slot 19, which the constructor casts to ConstraintLayout and
        // stores as clToolbar.
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.toolbar_line, 21);
        sViewsWithIds.put(R.id.cl_inputs, 22);
        sViewsWithIds.put(R.id.start, 23);
        sViewsWithIds.put(R.id.end, 24);
        sViewsWithIds.put(R.id.tv_message, 25);
        // Slot 26 holds the loading indicator, which has no binding of its own; the loading flag
        // shows and hides its container in slot 12 instead.
        sViewsWithIds.put(R.id.pb, 26);
    }
    // views
    public final android.widget.Button btnContinue;
    public final android.widget.TextView tvResendCode;
    public final android.widget.ImageButton btnEmailClear;
    public final android.widget.ImageButton btnPhoneClear;
    // variables
    private com.lorvanor.mukhales.MVVM.Auth.ForgetPwd.ForgetPwdViewModel viewModel;
    public final android.widget.ImageButton btnPasswordToggle;
    public final android.support.constraint.Guideline guideCenterEnd;
    public final android.support.constraint.Guideline guideCenterStart;
    public final android.support.constraint.ConstraintLayout clInputs;
    public final android.support.constraint.Guideline guideContentEnd;
    public final android.support.constraint.Guideline guideContentStart;
    public final android.support.constraint.Guideline guideLineEnd;
    public final android.support.design.widget.TextInputEditText etCode;
    public final android.support.design.widget.TextInputEditText etPhone;
    public final android.support.design.widget.TextInputEditText etEmail;
    public final android.support.design.widget.TextInputEditText etPassword;
    public final android.support.constraint.Guideline guideEnd;
    public final android.support.constraint.Guideline guideStart;
    /**
     * Bits 0x1 to 0x100 stand for the nine observables in onFieldChange order, 0x200 for a new
     * view model and 0x400 for a full refresh; the constructor's invalidateAll replaces the
     * starting -1 with 0x400 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    private final android.support.constraint.ConstraintLayout rootLayout;
    private final android.widget.RelativeLayout rlProgress;
    public final com.wang.avi.AVLoadingIndicatorView pbLoading;
    public final android.support.constraint.Guideline guideLineStart;
    public final android.support.constraint.ConstraintLayout clToolbar;
    public final android.view.View toolbarLine;
    public final android.widget.TextView tvError;
    public final android.widget.TextView tvHelper;
    public final android.widget.TextView tvMessage;
    public final android.widget.TextView tvTitle;

    /**
     * Each wrapper carries its id and calls _internalCallbackOnClick on this binding: 1 email
     * clear, 2 phone clear, 3 password toggle, 4 continue, 5 resend.
     */
    private final android.view.View.OnClickListener mClickListener3;
    private final android.view.View.OnClickListener mClickListener4;
    private final android.view.View.OnClickListener mClickListener1;
    private final android.view.View.OnClickListener mClickListener5;
    private final android.view.View.OnClickListener mClickListener2;

    /**
     * Looks up the 27 views by slot and casts each to its field type; the 9 passed to super is the
     * count of observable slots that onFieldChange handles.
     */
    public ForgetPwdBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 9);
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.btnContinue = (android.widget.Button) bindings[10];
        // Clearing the tag removes the binding marker mapBindings used to find this view, and the
        // same is done for every tagged view below.
        this.btnContinue.setTag(null);
        this.tvResendCode = (android.widget.TextView) bindings[11];
        this.tvResendCode.setTag(null);
        this.btnEmailClear = (android.widget.ImageButton) bindings[4];
        this.btnEmailClear.setTag(null);
        this.btnPhoneClear = (android.widget.ImageButton) bindings[6];
        this.btnPhoneClear.setTag(null);
        this.btnPasswordToggle = (android.widget.ImageButton) bindings[8];
        this.btnPasswordToggle.setTag(null);
        this.guideCenterEnd = (android.support.constraint.Guideline) bindings[18];
        this.guideCenterStart = (android.support.constraint.Guideline) bindings[17];
        this.clInputs = (android.support.constraint.ConstraintLayout) bindings[22];
        this.guideContentEnd = (android.support.constraint.Guideline) bindings[14];
        this.guideContentStart = (android.support.constraint.Guideline) bindings[13];
        this.guideLineEnd = (android.support.constraint.Guideline) bindings[24];
        this.etCode = (android.support.design.widget.TextInputEditText) bindings[3];
        this.etCode.setTag(null);
        this.etPhone = (android.support.design.widget.TextInputEditText) bindings[2];
        this.etPhone.setTag(null);
        this.etEmail = (android.support.design.widget.TextInputEditText) bindings[5];
        this.etEmail.setTag(null);
        this.etPassword = (android.support.design.widget.TextInputEditText) bindings[7];
        this.etPassword.setTag(null);
        this.guideEnd = (android.support.constraint.Guideline) bindings[16];
        this.guideStart = (android.support.constraint.Guideline) bindings[15];
        // Slot 0 is the root layout itself, kept private because only the binding needs it.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 12, the progress overlay, is the only container whose visibility is bound.
        this.rlProgress = (android.widget.RelativeLayout) bindings[12];
        this.rlProgress.setTag(null);
        this.pbLoading = (com.wang.avi.AVLoadingIndicatorView) bindings[26];
        this.guideLineStart = (android.support.constraint.Guideline) bindings[23];
        this.clToolbar = (android.support.constraint.ConstraintLayout) bindings[19];
        this.toolbarLine = (android.view.View) bindings[21];
        this.tvError = (android.widget.TextView) bindings[9];
        this.tvError.setTag(null);
        this.tvHelper = (android.widget.TextView) bindings[1];
        this.tvHelper.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[25];
        this.tvTitle = (android.widget.TextView) bindings[20];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mClickListener3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mClickListener4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mClickListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mClickListener5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mClickListener2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, which also attaches the click listeners because only the
        // 0x400 bit does that.
        invalidateAll();
    }

    /**
     * Sets only 0x400, yet every block mask in executeBindings includes 0x400, so the next pass
     * recomputes and rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings, checked under the
     * same lock the setters and change handlers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id so the caller can tell it was
     * ignored; a value of another class under that id fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.lorvanor.mukhales.MVVM.Auth.ForgetPwd.ForgetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x200 is in every block mask, so the next pass reads all nine observables from the new
     * view model and re-registers each slot, moving listeners onto its fields; null is allowed and
     * turns every value to its default.
     */
    private void setViewModel(com.lorvanor.mukhales.MVVM.Auth.ForgetPwd.ForgetPwdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged tells listeners on this binding that the viewModel variable
        // changed, and requestRebind then schedules the pass that applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field ids must match the updateRegistration ids in executeBindings: 0 inputError, 1
     * stepValue, 2 errorMessage, 3 loading, 4 timerDone, 5 timerText, 6 hasError, 7 buttonEnabled,
     * 8 emailError. Returning true schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputError((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStepValue((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTimerDone((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTimerText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHasError((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelButtonEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelEmailError((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slot ids are ignored and do not schedule a pass.
        return false;
    }
    /**
     * Reacts only to BR._all, the id ObservableField and ObservableBoolean send from set, so each
     * handler marks just its own bit; the handlers below follow the same pattern with 0x2 to
     * 0x100.
     */
    private boolean onChangeViewModelInputError(android.databinding.ObservableField<java.lang.Boolean> viewModelInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepValue(android.databinding.ObservableField<java.lang.Integer> viewModelStepValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(android.databinding.ObservableField<java.lang.String> viewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(android.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerDone(android.databinding.ObservableField<java.lang.Boolean> viewModelTimerDone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerText(android.databinding.ObservableField<java.lang.String> viewModelTimerText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasError(android.databinding.ObservableField<java.lang.Boolean> viewModelHasError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(android.databinding.ObservableField<java.lang.Boolean> viewModelButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(android.databinding.ObservableField<java.lang.Boolean> viewModelEmailError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages: read and register the observables whose bits are dirty, derive
     * visibilities and drawables, then write only to views whose masks match; branch bits above
     * 0x400 are set on the local copy only and never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that lands during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block in this pass uses the same view model even if setViewModel runs
        // meanwhile.
        ForgetPwdViewModel viewModel = this.viewModel;
        ObservableField<Boolean> viewModelInputError = null;
        boolean viewModelInputErrorGet = false;
        Drawable etCodeBackground = null;
        Drawable etEmailBackground = null;
        Drawable etPasswordBackground = null;
        ObservableField<Integer> viewModelStepValue = null;
        Integer viewModelStepValueGet = null;
        int viewModelStepValueInt = 0;
        boolean viewModelStepValueIsTwo = false;
        boolean viewModelStepValueIsZero = false;
        boolean viewModelStepValueIsOne = false;
        int btnEmailClearVisibility = 0;
        int btnPhoneClearVisibility = 0;
        int btnPasswordToggleVisibility = 0;
        int etPhoneVisibility = 0;
        ObservableField<String> viewModelErrorMessage = null;
        String viewModelErrorMessageGet = null;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        int rlProgressVisibility = 0;
        ObservableField<Boolean> viewModelTimerDone = null;
        boolean viewModelTimerDoneGet = false;
        int tvErrorVisibility = 0;
        ObservableField<String> viewModelTimerText = null;
        String viewModelTimerTextGet = null;
        ObservableField<Boolean> viewModelHasError = null;
        boolean viewModelHasErrorGet = false;
        int tvHelperVisibility = 0;
        ObservableField<Boolean> viewModelButtonEnabled = null;
        boolean viewModelButtonEnabledGet = false;
        ObservableField<Boolean> viewModelEmailError = null;
        boolean viewModelEmailErrorGet = false;
        Drawable etPhoneBackground = null;
        boolean resendStepIsOne = false;
        boolean tvResendCodeShown = false;
        int tvResendCodeVisibility = 0;

        // 0x7ff covers all eleven state bits; when none is set no value is recomputed, though the
        // writes below still test their own masks.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // Mask 0x601 is the inputError bit plus the view-model and refresh bits; every
                // later block pairs its own bit with 0x600 the same way.
                if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.inputError
                            viewModelInputError = viewModel.inputError;
                        }
                    // Runs even when viewModel is null, so passing null removes the listener on
                    // slot 0; safeUnbox then turns a missing field or a null value into false.
                    updateRegistration(0, viewModelInputError);

                        // read ViewDataBinding.safeUnbox(viewModel.inputError.get())
                        viewModelInputErrorGet = ViewDataBinding.safeUnbox(viewModelInputError != null ? viewModelInputError.get() : null);
                        if((dirtyFlags & 0x601L) != 0) {
                            if(viewModelInputErrorGet) {
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x40000000L;
                                    dirtyFlags |= 0x100000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x20000000L;
                                    dirtyFlags |= 0x80000000L;
                            }
                        }

                        // read viewModel.inputError.get() ? stroke_red : stroke_platinem
                        etEmailBackground = ((viewModelInputErrorGet) ? (getDrawableFromResource(etEmail, R.drawable.extreme_rounded_rec_stroke_red)) : (getDrawableFromResource(etEmail, R.drawable.extreme_rounded_rec_stroke_platinem)));
                        // The code, email and password fields share the inputError flag, so true
                        // gives all three the red stroke, while the phone field's background
                        // follows emailError instead.
                        etPasswordBackground = ((viewModelInputErrorGet) ? (getDrawableFromResource(etPassword, R.drawable.extreme_rounded_rec_stroke_red)) : (getDrawableFromResource(etPassword, R.drawable.extreme_rounded_rec_stroke_platinem)));
                        etCodeBackground = ((viewModelInputErrorGet) ? (getDrawableFromResource(etCode, R.drawable.extreme_rounded_rec_stroke_red)) : (getDrawableFromResource(etCode, R.drawable.extreme_rounded_rec_stroke_platinem)));
                }


                // 0x602 runs this block on a step change, a new view model or a full refresh.
                if ((dirtyFlags & 0x602L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getStepValue()
                            viewModelStepValue = viewModel.getStepValue();
                        }
                    updateRegistration(1, viewModelStepValue);


                    // A missing or null step unboxes to 0, so without a view model the phone field
                    // is the input that shows.
                    if (viewModelStepValue != null) {
                        // read viewModel.getStepValue().get()
                        viewModelStepValueGet = viewModelStepValue.get();
                    }
                        // read ViewDataBinding.safeUnbox(viewModel.getStepValue().get())
                        viewModelStepValueInt = ViewDataBinding.safeUnbox(viewModelStepValueGet);

                        // Example for step 1: only isOne is true, so email clear and the code
                        // field become VISIBLE, the phone and email fields go INVISIBLE, and the
                        // password toggle and password field go GONE. A value outside 0 to 2
                        // leaves all three flags false, so no input field is visible.
                        viewModelStepValueIsTwo = (viewModelStepValueInt) == (2);
                        viewModelStepValueIsZero = (viewModelStepValueInt) == (0);
                        viewModelStepValueIsOne = (viewModelStepValueInt) == (1);
                        if((dirtyFlags & 0x602L) != 0) {
                            if(viewModelStepValueIsTwo) {
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x200000000L;
                            }
                        }
                        if((dirtyFlags & 0x602L) != 0) {
                            if(viewModelStepValueIsZero) {
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                            }
                        }
                        if((dirtyFlags & 0x602L) != 0) {
                            if(viewModelStepValueIsOne) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }

                        // step 2: password toggle and password field shown, phone clear and email field kept in place
                        btnPasswordToggleVisibility = ((viewModelStepValueIsTwo) ? (View.VISIBLE) : (View.GONE));
                        // INVISIBLE rather than GONE keeps the view's space in the layout when it
                        // is hidden.
                        btnPhoneClearVisibility = ((viewModelStepValueIsTwo) ? (View.VISIBLE) : (View.INVISIBLE));
                        // step 0: phone field shown
                        etPhoneVisibility = ((viewModelStepValueIsZero) ? (View.VISIBLE) : (View.INVISIBLE));
                        // step 1: email clear and code field shown
                        btnEmailClearVisibility = ((viewModelStepValueIsOne) ? (View.VISIBLE) : (View.INVISIBLE));
                }


                if ((dirtyFlags & 0x604L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.errorMessage
                            viewModelErrorMessage = viewModel.errorMessage;
                        }
                    // errorMessage feeds the helper text only; whether the helper shows comes from
                    // hasError in slot 6.
                    updateRegistration(2, viewModelErrorMessage);


                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
                }


                if ((dirtyFlags & 0x608L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                    updateRegistration(3, viewModelLoading);


                    // ObservableBoolean.get returns a primitive, so unlike the Boolean fields no
                    // unboxing is needed and a missing field leaves false.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                        if((dirtyFlags & 0x608L) != 0) {
                            if(viewModelLoadingGet) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }

                        // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                        rlProgressVisibility = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
                }


                // Mask 0x612 holds the stepValue bit 0x2 as well as timerDone's 0x10. A step change
                // alone therefore re-reads timerDone, so the resend visibility below sees both
                // values from the same pass.
                if ((dirtyFlags & 0x612L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.timerDone
                            viewModelTimerDone = viewModel.getTimerDone();
                        }
                    // Registers slot 4 even on a step-only change, since the 0x612 mask admits
                    // that case.
                    updateRegistration(4, viewModelTimerDone);

                        // read ViewDataBinding.safeUnbox(viewModel.timerDone.get())
                        viewModelTimerDoneGet = ViewDataBinding.safeUnbox(viewModelTimerDone != null ? viewModelTimerDone.get() : null);
                        if((dirtyFlags & 0x612L) != 0) {
                            if(viewModelTimerDoneGet) {
                                    // This is the one branch bit tested again after the batch, and
                                    // it gates the second step read below.
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }


                        // This mask, 0x610, has no step bit. tvError visibility depends only on
                        // timerDone, so a step change alone leaves it untouched.
                        if((dirtyFlags & 0x610L) != 0) {
                            if(viewModelTimerDoneGet) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }

                        if ((dirtyFlags & 0x610L) != 0) {
                            // read ViewDataBinding.safeUnbox(viewModel.timerDone.get()) ? View.GONE : View.VISIBLE
                            tvErrorVisibility = ((viewModelTimerDoneGet) ? (View.GONE) : (View.VISIBLE));
                        }
                }


                if ((dirtyFlags & 0x620L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.timerText
                            viewModelTimerText = viewModel.timerText;
                        }
                    // timerText becomes the text of tvError, while timerDone alone decides whether
                    // tvError shows.
                    updateRegistration(5, viewModelTimerText);


                    if (viewModelTimerText != null) {
                        // read viewModel.timerText.get()
                        viewModelTimerTextGet = viewModelTimerText.get();
                    }
                }


                if ((dirtyFlags & 0x640L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasError
                            viewModelHasError = viewModel.hasError;
                        }
                    // hasError true shows tvHelper and false removes it with GONE; a null field
                    // counts as false.
                    updateRegistration(6, viewModelHasError);

                        // read ViewDataBinding.safeUnbox(viewModel.hasError.get())
                        viewModelHasErrorGet = ViewDataBinding.safeUnbox(viewModelHasError != null ? viewModelHasError.get() : null);
                        if((dirtyFlags & 0x640L) != 0) {
                            if(viewModelHasErrorGet) {
                                    dirtyFlags |= 0x1000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000L;
                            }
                        }
                        // read ViewDataBinding.safeUnbox(viewModel.hasError.get()) ? View.VISIBLE : View.GONE
                        tvHelperVisibility = ((viewModelHasErrorGet) ? (View.VISIBLE) : (View.GONE));
                }


                if ((dirtyFlags & 0x680L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.buttonEnabled
                            viewModelButtonEnabled = viewModel.getButtonEnabled();
                        }
                    // Only read here; the value becomes the clickable flag of the continue button,
                    // and no visibility depends on it.
                    updateRegistration(7, viewModelButtonEnabled);

                        // read ViewDataBinding.safeUnbox(viewModel.buttonEnabled.get())
                        viewModelButtonEnabledGet = ViewDataBinding.safeUnbox(viewModelButtonEnabled != null ? viewModelButtonEnabled.get() : null);
                }


                if ((dirtyFlags & 0x700L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.emailError
                            viewModelEmailError = viewModel.emailError;
                        }
                    // emailError controls the phone field's stroke only, apart from inputError
                    // which drives the other three fields.
                    updateRegistration(8, viewModelEmailError);

                        // read ViewDataBinding.safeUnbox(viewModel.emailError.get())
                        viewModelEmailErrorGet = ViewDataBinding.safeUnbox(viewModelEmailError != null ? viewModelEmailError.get() : null);
                        if((dirtyFlags & 0x700L) != 0) {
                            if(viewModelEmailErrorGet) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }

                        // read viewModel.emailError.get() ? stroke_red : stroke_platinem
                        etPhoneBackground = ((viewModelEmailErrorGet) ? (getDrawableFromResource(etPhone, R.drawable.extreme_rounded_rec_stroke_red)) : (getDrawableFromResource(etPhone, R.drawable.extreme_rounded_rec_stroke_platinem)));
                }
        }
        // batch finished

        if ((dirtyFlags & 0x100000L) != 0) {

                    // Reached only when timerDone was true in this pass, because bit 0x100000 is
                    // set just in that branch. The step value is therefore re-read here only for
                    // the resend check. When timerDone is false, resendStepIsOne stays false, and
                    // the ternary below ignores it anyway.
                    if (viewModel != null) {
                        // read viewModel.getStepValue()
                        viewModelStepValue = viewModel.getStepValue();
                    }
                // Keeps slot 1 registered on the step observable read in this branch.
                updateRegistration(1, viewModelStepValue);


                if (viewModelStepValue != null) {
                    // read viewModel.getStepValue().get()
                    viewModelStepValueGet = viewModelStepValue.get();
                }
                    // read ViewDataBinding.safeUnbox(viewModel.getStepValue().get()) == 1
                    resendStepIsOne = ViewDataBinding.safeUnbox(viewModelStepValueGet) == 1;
        }


        // The resend link is VISIBLE only when timerDone is true and the step is 1. For example,
        // timerDone true with step 2 gives GONE, and timerDone false gives GONE for any step.
        if ((dirtyFlags & 0x612L) != 0) {

                    // read ViewDataBinding.safeUnbox(viewModel.timerDone.get()) ? ViewDataBinding.safeUnbox(viewModel.getStepValue().get()) == 1 : false
                    tvResendCodeShown = ((viewModelTimerDoneGet) ? (resendStepIsOne) : (false));
                if((dirtyFlags & 0x612L) != 0) {
                    if(tvResendCodeShown) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    tvResendCodeVisibility = ((tvResendCodeShown) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x680L) != 0) {

                // setOnClick attaches listener 4 and sets clickable from buttonEnabled, so while
                // it is false the button ignores taps and advanceStep is not reached.
                ViewBindingAdapter.setOnClick(this.btnContinue, mClickListener4, viewModelButtonEnabledGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // Runs only on a full refresh, because 0x400 is set by invalidateAll alone, so
                // these four listeners are attached on the first pass and again after each
                // invalidateAll.
                this.tvResendCode.setOnClickListener(mClickListener5);
                this.btnEmailClear.setOnClickListener(mClickListener1);
                this.btnPhoneClear.setOnClickListener(mClickListener2);
                this.btnPasswordToggle.setOnClickListener(mClickListener3);
        }
        if ((dirtyFlags & 0x612L) != 0) {

                this.tvResendCode.setVisibility(tvResendCodeVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {

                // The input fields reuse the button values: code follows email clear, email
                // follows phone clear and password follows the password toggle.
                this.btnEmailClear.setVisibility(btnEmailClearVisibility);
                this.btnPhoneClear.setVisibility(btnPhoneClearVisibility);
                this.btnPasswordToggle.setVisibility(btnPasswordToggleVisibility);
                this.etCode.setVisibility(btnEmailClearVisibility);
                this.etPhone.setVisibility(etPhoneVisibility);
                this.etEmail.setVisibility(btnPhoneClearVisibility);
                this.etPassword.setVisibility(btnPasswordToggleVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {

                ViewBindingAdapter.setBackground(this.etCode, etCodeBackground);
                ViewBindingAdapter.setBackground(this.etEmail, etEmailBackground);
                ViewBindingAdapter.setBackground(this.etPassword, etPasswordBackground);
        }
        if ((dirtyFlags & 0x700L) != 0) {

                ViewBindingAdapter.setBackground(this.etPhone, etPhoneBackground);
        }
        if ((dirtyFlags & 0x608L) != 0) {

                this.rlProgress.setVisibility(rlProgressVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {

                TextViewBindingAdapter.setText(this.tvError, viewModelTimerTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                this.tvError.setVisibility(tvErrorVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                TextViewBindingAdapter.setText(this.tvHelper, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

                this.tvHelper.setVisibility(tvHelperVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ForgetPwdViewModel viewModel = this.viewModel;
        // The local copy taken above means each null check and the call after it see the same view
        // model even if it is replaced during the tap.
        boolean viewModelNotNull1 = false;
        boolean viewModelNotNull = false;
        boolean viewModelNotNull0 = false;
        boolean viewModelNotNull2 = false;
        // Routes by wrapper id: 1 and 2 call togglePasswordVisibility with 3 and 1, 3 calls it
        // with 2, 4 calls advanceStep, 5 calls submitEmail with the phone field; a null view model
        // makes any tap do nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelNotNull2 = (viewModel) != (null);
                if(viewModelNotNull2) {
                    viewModel.togglePasswordVisibility(2);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelNotNull1 = (viewModel) != (null);
                if(viewModelNotNull1) {
                    viewModel.advanceStep();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if(viewModelNotNull) {
                    viewModel.togglePasswordVisibility(3);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelNotNull0 = (viewModel) != (null);
                if(viewModelNotNull0) {
                    viewModel.submitEmail(this.etPhone);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelNotNull2 = (viewModel) != (null);
                if(viewModelNotNull2) {
                    viewModel.togglePasswordVisibility(1);
                }
                break;
            }
        }
    }
}
