/*
 * Connects the registration screen's views to a RegisterViewModel. The constructor locates every
 * view once. Fifteen observables read from the model are then watched, and their values drive
 * input backgrounds, role-button styling, visibility and text. All changes pass through one 64-bit
 * dirty mask: setViewModel, invalidateAll and the markFieldChanged methods set bits under a lock,
 * and executeBindings takes a snapshot of the mask, clears it, recomputes only the groups whose
 * bits are set, and applies them. Clicks on fifteen views go through numbered listeners into
 * _internalCallbackOnClick, which forwards each one to a view-model method only when a model is
 * set.
 */
package com.lorvanor.mukhales.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvanor.mukhales.MVVM.Auth.Register.RegisterViewModel;
import com.lorvanor.mukhales.BR;
import com.lorvanor.mukhales.R;

/**
 * Implements OnClickListener.Listener so that every listener built in the constructor calls back
 * into this one object with its own numeric source id. The view model is looked up when the click
 * happens, not when the listener is attached.
 */
public final class RegisterBinding extends ViewDataBinding implements OnClickListener.Listener {
  /**
   * Null because the layout has no included layouts, so mapBindings builds no child bindings.
   */
  private static final IncludedLayouts sIncludes = null;

  /**
   * Fills slots 28 to 45 of the bindings array with views that are found only by their layout id.
   * Slots 0 to 27 hold the views that take bound values or listeners; mapBindings finds those from
   * the tags they carry in the inflated layout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each slot number here must match the index cast in the constructor. For example, the
    // ivAppLogo field reads bindings[31], which this table fills from R.id.iv_app_logo.
    sViewsWithIds.put(R.id.toolbar, 28);
    sViewsWithIds.put(R.id.toolbar_end, 29);
    sViewsWithIds.put(R.id.toolbar_start, 30);
    sViewsWithIds.put(R.id.iv_app_logo, 31);
    sViewsWithIds.put(R.id.tv_title, 32);
    sViewsWithIds.put(R.id.toolbar_line, 33);
    sViewsWithIds.put(R.id.scroll_view, 34);
    sViewsWithIds.put(R.id.start, 35);
    sViewsWithIds.put(R.id.end, 36);
    sViewsWithIds.put(R.id.center_start, 37);
    sViewsWithIds.put(R.id.center_end, 38);
    sViewsWithIds.put(R.id.s_1, 39);
    sViewsWithIds.put(R.id.s_2, 40);
    sViewsWithIds.put(R.id.s_3, 41);
    // cbTerms is only looked up here. Nothing in this class binds it or reads whether it is
    // checked.
    sViewsWithIds.put(R.id.cb_terms, 42);
    sViewsWithIds.put(R.id.v_1, 43);
    sViewsWithIds.put(R.id.container, 44);
    // Slot 45 is the highest index in the table, which is why the constructor asks mapBindings for
    // an array of 46 entries.
    sViewsWithIds.put(R.id.pb, 45);
  }
  // views
  public final android.widget.Button btnNext;
  public final android.widget.Button btnPrevious;
  public final android.widget.Button btnSkip;
  public final android.widget.Button btnSubmit;
  /**
   * Gets its background, text color and end check mark from step3Visible with the logic inverted,
   * and its visibility from step1Visible. Clicking it sends source id 2, which calls setStep(2).
   */
  public final android.widget.Button btnRoleTransporter;
  /**
   * Styled from step3Visible without inversion, so exactly one of the two role buttons is shown as
   * selected. Clicking it sends source id 1, which calls setStep(3).
   */
  public final android.widget.Button btnRoleLoyal;
  /**
   * Its click goes through logoListener with source id 15, which calls submitCurrentStep.
   */
  public final android.widget.Button btnLogin;
  public final android.widget.CheckBox cbTerms;
  public final android.support.constraint.Guideline guidelineCenterEnd;
  public final android.support.constraint.Guideline guidelineCenterStart;
  public final android.widget.FrameLayout flContainer;
  public final android.support.constraint.Guideline guidelineEnd;
  /**
   * Two separate groups in executeBindings write to this field: its visibility follows
   * step2Visible and its background follows carTypeError.
   */
  public final android.support.design.widget.TextInputEditText etConfirmPassword;
  /**
   * Its background turns to the red outline while emailError is true.
   */
  public final android.support.design.widget.TextInputEditText etEmail;
  /**
   * Its visibility follows step3Visible and its background follows licenseError, so two groups
   * update it.
   */
  public final android.support.design.widget.TextInputEditText etName;
  /**
   * Its visibility follows step2Visible and its background follows nationalIdError.
   */
  public final android.support.design.widget.TextInputEditText etPhone;
  /**
   * Its background follows phoneError.
   */
  public final android.support.design.widget.TextInputEditText etPassword;
  /**
   * Its background follows passwordError.
   */
  public final android.support.design.widget.TextInputEditText etFirstName;
  /**
   * Its background follows confirmPasswordError.
   */
  public final android.support.design.widget.TextInputEditText etMobile;
  /**
   * Its background follows nameError.
   */
  public final android.support.design.widget.TextInputEditText etAddress;
  public final android.widget.ImageView ivAppLogo;
  /**
   * Hidden (GONE) while step1Visible is true and shown otherwise, together with both role buttons.
   */
  public final android.support.constraint.ConstraintLayout clContent;
  private final android.support.constraint.ConstraintLayout rootLayout;
  private final android.widget.ImageButton btnToolbarStart;
  private final android.widget.ImageButton btnToolbarEnd;
  /**
   * The loading overlay. It is VISIBLE while the model's loading flag is true and GONE otherwise,
   * including when no model is set.
   */
  private final android.widget.RelativeLayout layoutLoading;
  public final com.wang.avi.AVLoadingIndicatorView pbLoading;
  /**
   * The four option images share their click calls with the four bottom buttons, so changing one
   * mapping in _internalCallbackOnClick affects only one of each pair.
   */
  public final com.makeramen.roundedimageview.RoundedImageView rivOption1;
  public final com.makeramen.roundedimageview.RoundedImageView rivOption2;
  public final com.makeramen.roundedimageview.RoundedImageView rivOption3;
  public final com.makeramen.roundedimageview.RoundedImageView rivOption4;
  public final android.support.constraint.Guideline guidelineS1;
  public final android.support.constraint.Guideline guidelineS2;
  public final android.support.constraint.Guideline guidelineS3;
  public final android.support.v4.widget.NestedScrollView scrollView;
  /**
   * Its background follows cityError. A click on it (source id 3) calls openCityPicker.
   */
  public final android.support.design.widget.TextInputEditText etReferral;
  public final android.support.constraint.Guideline guidelineStart;
  public final android.support.constraint.ConstraintLayout toolbar;
  public final android.support.constraint.Guideline guidelineToolbarEnd;
  public final android.view.View toolbarLine;
  public final android.support.constraint.Guideline guidelineToolbarStart;
  /**
   * Its text follows errorMessage and its visibility follows hasError. These are separate bits, so
   * the text can change while the view stays hidden.
   */
  public final android.widget.TextView tvError;
  /**
   * Its text is loyal_hint when step3Visible is true and transporter_hint otherwise.
   */
  public final android.widget.TextView tvHint;
  /**
   * Its click goes through loginListener with source id 14, which calls completeRegistration.
   */
  public final android.widget.TextView tvLogin;
  public final android.widget.TextView tvTitle;
  public final android.view.View viewDivider;
  // variables
  private RegisterViewModel mViewModel;
  // listeners
  private final android.view.View.OnClickListener toolbarStartListener;
  /**
   * Each listener field holds a fixed source id set in the constructor, and
   * _internalCallbackOnClick switches on that id. Renumbering a listener therefore means changing
   * both places.
   */
  private final android.view.View.OnClickListener previousListener;
  private final android.view.View.OnClickListener option1Listener;
  private final android.view.View.OnClickListener option2Listener;
  private final android.view.View.OnClickListener loginListener;
  private final android.view.View.OnClickListener transporterListener;
  private final android.view.View.OnClickListener toolbarEndListener;
  private final android.view.View.OnClickListener referralListener;
  private final android.view.View.OnClickListener nextListener;
  private final android.view.View.OnClickListener submitListener;
  private final android.view.View.OnClickListener logoListener;
  private final android.view.View.OnClickListener loyalListener;
  private final android.view.View.OnClickListener option4Listener;
  private final android.view.View.OnClickListener skipListener;
  private final android.view.View.OnClickListener option3Listener;

  /**
   * Expects a root that has already been inflated from the matching layout. The casts below throw
   * ClassCastException if a slot holds a view of a different type.
   */
  public RegisterBinding(DataBindingComponent bindingComponent, View root) {
    // 15 is the number of observable slots, 0 to 14, that updateRegistration and onFieldChange
    // share.
    super(bindingComponent, root, 15);
    // Returns the 46 views at the indices given by their tags or by sViewsWithIds. Every field
    // cast below depends on those indices.
    final Object[] bindings = mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds);
    this.btnNext = (android.widget.Button) bindings[17];
    // Clears the binding tag that was used to find this view. Only views in slots 0 to 27 go
    // through this; views found by id are not touched.
    this.btnNext.setTag(null);
    this.btnPrevious = (android.widget.Button) bindings[19];
    this.btnPrevious.setTag(null);
    this.btnSkip = (android.widget.Button) bindings[21];
    this.btnSkip.setTag(null);
    this.btnSubmit = (android.widget.Button) bindings[23];
    this.btnSubmit.setTag(null);
    this.btnRoleTransporter = (android.widget.Button) bindings[3];
    this.btnRoleTransporter.setTag(null);
    this.btnRoleLoyal = (android.widget.Button) bindings[2];
    this.btnRoleLoyal.setTag(null);
    this.btnLogin = (android.widget.Button) bindings[26];
    this.btnLogin.setTag(null);
    this.cbTerms = (android.widget.CheckBox) bindings[42];
    this.guidelineCenterEnd = (android.support.constraint.Guideline) bindings[38];
    this.guidelineCenterStart = (android.support.constraint.Guideline) bindings[37];
    this.flContainer = (android.widget.FrameLayout) bindings[44];
    this.guidelineEnd = (android.support.constraint.Guideline) bindings[36];
    this.etConfirmPassword = (android.support.design.widget.TextInputEditText) bindings[7];
    this.etConfirmPassword.setTag(null);
    this.etEmail = (android.support.design.widget.TextInputEditText) bindings[9];
    this.etEmail.setTag(null);
    this.etName = (android.support.design.widget.TextInputEditText) bindings[14];
    this.etName.setTag(null);
    this.etPhone = (android.support.design.widget.TextInputEditText) bindings[5];
    this.etPhone.setTag(null);
    this.etPassword = (android.support.design.widget.TextInputEditText) bindings[6];
    this.etPassword.setTag(null);
    this.etFirstName = (android.support.design.widget.TextInputEditText) bindings[10];
    this.etFirstName.setTag(null);
    this.etMobile = (android.support.design.widget.TextInputEditText) bindings[12];
    this.etMobile.setTag(null);
    this.etAddress = (android.support.design.widget.TextInputEditText) bindings[4];
    this.etAddress.setTag(null);
    this.ivAppLogo = (android.widget.ImageView) bindings[31];
    this.clContent = (android.support.constraint.ConstraintLayout) bindings[15];
    this.clContent.setTag(null);
    // Slot 0 is the root view of the layout.
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.btnToolbarStart = (android.widget.ImageButton) bindings[11];
    this.btnToolbarStart.setTag(null);
    this.btnToolbarEnd = (android.widget.ImageButton) bindings[13];
    this.btnToolbarEnd.setTag(null);
    this.layoutLoading = (android.widget.RelativeLayout) bindings[27];
    this.layoutLoading.setTag(null);
    this.pbLoading = (com.wang.avi.AVLoadingIndicatorView) bindings[45];
    this.rivOption1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[18];
    this.rivOption1.setTag(null);
    this.rivOption2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[20];
    this.rivOption2.setTag(null);
    this.rivOption3 = (com.makeramen.roundedimageview.RoundedImageView) bindings[22];
    this.rivOption3.setTag(null);
    this.rivOption4 = (com.makeramen.roundedimageview.RoundedImageView) bindings[24];
    this.rivOption4.setTag(null);
    this.guidelineS1 = (android.support.constraint.Guideline) bindings[39];
    this.guidelineS2 = (android.support.constraint.Guideline) bindings[40];
    this.guidelineS3 = (android.support.constraint.Guideline) bindings[41];
    this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[34];
    this.etReferral = (android.support.design.widget.TextInputEditText) bindings[8];
    this.etReferral.setTag(null);
    this.guidelineStart = (android.support.constraint.Guideline) bindings[35];
    this.toolbar = (android.support.constraint.ConstraintLayout) bindings[28];
    this.guidelineToolbarEnd = (android.support.constraint.Guideline) bindings[29];
    this.toolbarLine = (android.view.View) bindings[33];
    this.guidelineToolbarStart = (android.support.constraint.Guideline) bindings[30];
    this.tvError = (android.widget.TextView) bindings[1];
    this.tvError.setTag(null);
    this.tvHint = (android.widget.TextView) bindings[16];
    this.tvHint.setTag(null);
    this.tvLogin = (android.widget.TextView) bindings[25];
    this.tvLogin.setTag(null);
    this.tvTitle = (android.widget.TextView) bindings[32];
    this.viewDivider = (android.view.View) bindings[43];
    // Attaches this binding to the root view so it can be found again from that view.
    setRootTag(root);
    // listeners
    this.toolbarStartListener = new OnClickListener(this, 4);
    // The source ids do not follow the field order. The only mapping from id to action is the
    // switch in _internalCallbackOnClick.
    this.previousListener = new OnClickListener(this, 8);
    this.option1Listener = new OnClickListener(this, 7);
    this.option2Listener = new OnClickListener(this, 9);
    this.loginListener = new OnClickListener(this, 14);
    this.transporterListener = new OnClickListener(this, 2);
    this.toolbarEndListener = new OnClickListener(this, 5);
    this.referralListener = new OnClickListener(this, 3);
    this.nextListener = new OnClickListener(this, 6);
    this.submitListener = new OnClickListener(this, 12);
    this.logoListener = new OnClickListener(this, 15);
    this.loyalListener = new OnClickListener(this, 1);
    this.option4Listener = new OnClickListener(this, 13);
    this.skipListener = new OnClickListener(this, 10);
    this.option3Listener = new OnClickListener(this, 11);
    // Must run after every field is assigned. It sets the full-refresh bit, so the first
    // executeBindings computes every group and attaches all fifteen click listeners.
    invalidateAll();
  }

  /**
   * Replaces the pending mask with 0x10000 instead of adding to it. Every group test in
   * executeBindings includes that bit, so the next pass rebuilds all values and attaches the
   * listeners again. When called from the constructor it also replaces the all-ones starting value
   * of mDirtyFlags.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10000L;
    }
    // Schedules a pass of executeBindings instead of running it immediately.
    requestRebind();
  }

  /**
   * Returns true while any bit is waiting, including the full-refresh and model-change bits. With
   * no included layouts there are no child bindings to check.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts only BR.viewModel. For any other id it changes nothing and returns false, which tells
   * generic callers that the layout has no such variable. A non-null value that is not a
   * RegisterViewModel fails the cast.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  /**
   * Null is allowed. Every observable read then yields null, the boolean flags unbox to false, and
   * tvError's text becomes null. In that case both role buttons and clContent are shown, the
   * transporter button looks selected, and the loading overlay and error text are hidden.
   */
  private void setViewModel(RegisterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Every group mask contains 0x8000, so the next pass reads all fifteen observables again
        // from the new model and moves each slot's listener onto it. The full-refresh bit is not
        // set, so click listeners are not attached again; they read mViewModel at click time
        // anyway.
        mDirtyFlags |= 0x8000L;
    }
    // Tells observers of this binding object that its viewModel property changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Called when an observable registered through updateRegistration reports a change. localFieldId
   * is the slot passed to updateRegistration, for example 11 for the loading flag. A true result
   * asks for a rebind.
   */
  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return markFieldChanged0(fieldId);
      case 1 :
        return markFieldChanged1(fieldId);
      case 2 :
        return markFieldChanged2(fieldId);
      case 3 :
        return markFieldChanged3(fieldId);
      case 4 :
        return markFieldChanged4(fieldId);
      case 5 :
        return markFieldChanged5(fieldId);
      case 6 :
        return markFieldChanged6(fieldId);
      case 7 :
        return markFieldChanged7(fieldId);
      case 8 :
        return markFieldChanged8(fieldId);
      case 9 :
        return markFieldChanged9(fieldId);
      case 10 :
        return markFieldChanged10(fieldId);
      case 11 :
        return markFieldChanged11(fieldId);
      case 12 :
        return markFieldChanged12(fieldId);
      case 13 :
        return markFieldChanged13(fieldId);
      case 14 :
        return markFieldChanged14(fieldId);
    }
    // A slot outside 0 to 14 is ignored, and no rebind is requested.
    return false;
  }
  /**
   * Sets bit 0x1 only when fieldId is BR._all. That is the id a plain ObservableField or
   * ObservableBoolean reports after set. Any other property id returns false and leaves the mask
   * unchanged. The sibling methods below follow the same rule for their own bits.
   */
  private boolean markFieldChanged0(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2, slot 1 (errorMessage). On its own it refreshes only tvError's text.
   */
  private boolean markFieldChanged1(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4, slot 2 (confirmPasswordError). It refreshes etMobile's background.
   */
  private boolean markFieldChanged2(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8, slot 3 (step1Visible). It refreshes the visibility of both role buttons and
   * clContent.
   */
  private boolean markFieldChanged3(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10, slot 4 (licenseError). It refreshes etName's background.
   */
  private boolean markFieldChanged4(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20, slot 5 (cityError). It refreshes etReferral's background.
   */
  private boolean markFieldChanged5(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x40, slot 6 (emailError). It refreshes etEmail's background.
   */
  private boolean markFieldChanged6(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x80, slot 7 (nameError). It refreshes etAddress's background.
   */
  private boolean markFieldChanged7(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x100, slot 8 (step2Visible). It refreshes the visibility of etConfirmPassword and
   * etPhone.
   */
  private boolean markFieldChanged8(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x200, slot 9 (phoneError). It refreshes etPassword's background.
   */
  private boolean markFieldChanged9(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x400, slot 10 (carTypeError). It refreshes etConfirmPassword's background.
   */
  private boolean markFieldChanged10(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x800, slot 11 (the loading flag). It refreshes the loading overlay's visibility.
   */
  private boolean markFieldChanged11(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x1000, slot 12 (nationalIdError). It refreshes etPhone's background.
   */
  private boolean markFieldChanged12(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2000, slot 13 (step3Visible). It refreshes role-button styling, etName's visibility and
   * tvHint's text together.
   */
  private boolean markFieldChanged13(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4000, slot 14 (hasError). It refreshes tvError's visibility.
   */
  private boolean markFieldChanged14(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Each group's mask is 0x18000 plus its own slot bit, so a group runs on a full refresh
   * (0x10000), a model change (0x8000) or a change of its own observable. Example: if only
   * errorMessage changed, the snapshot is 0x2. That matches 0x18002 and no other mask, so only
   * tvError's text is set.
   */
  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a change that arrives during this pass sets a new
    // bit and causes another pass, instead of being cleared without being seen.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so the whole pass uses one model, even if setViewModel runs at the same time.
    RegisterViewModel viewModel = mViewModel;
    // These locals default to 0 and null, and 0 equals View.VISIBLE. Each apply block below uses
    // the same mask as the group that fills its locals, so a default is never written to a view.
    // Changing one of those masks means changing its partner as well.
    int viewVISIBLEViewGONE = 0;
    int viewVISIBLEViewGONE1 = 0;
    int etNameVisibility = 0;
    int layoutLoadingVisibility = 0;
    int tvErrorVisibility = 0;
    int roleTransporterTextColor = 0;
    int roleLoyalTextColor = 0;
    String errorMessageGet = null;
    String registerViewModelStepHint = null;
    Drawable roleTransporterBackground = null;
    Drawable roleTransporterDrawableEnd = null;
    Drawable roleLoyalBackground = null;
    Drawable roleLoyalDrawableEnd = null;
    Drawable firstnameDrawable = null;
    Drawable mobileDrawable = null;
    Drawable nameDrawable = null;
    Drawable referralDrawable = null;
    Drawable emailDrawable = null;
    Drawable addressDrawable = null;
    Drawable passwordDrawable = null;
    Drawable confirmPasswordDrawable = null;
    Drawable phoneDrawable = null;

    // 0x1ffff covers bits 0 to 16. No group test can pass without one of them, so this check only
    // skips the compute section when nothing is pending.
    if ((dirtyFlags & 0x1ffffL) != 0) {

        // The passwordError group. Its result is the background of etFirstName.
        if ((dirtyFlags & 0x18001L) != 0) {
                ObservableField<Boolean> passwordError = null;
                if (viewModel != null) {
                    // read viewModel.passwordError
                    passwordError = viewModel.passwordError;
                }
                // If the field is the same one already registered on slot 0, nothing changes. A
                // different field moves the listener to it. Null, when there is no model or field,
                // leaves the slot unwatched. Each later group does the same for its own slot.
                updateRegistration(0, passwordError);

                // safeUnbox turns a missing field or a null value into false, so the platinem
                // outline is shown by default.
                boolean passwordErrorGet = ViewDataBinding.safeUnbox(passwordError != null ? passwordError.get() : null);
            if((dirtyFlags & 0x18001L) != 0) {
                if(passwordErrorGet) {
                        dirtyFlags |= 0x40000000000L;
                } else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
                // True selects the red outline and false the platinem one. The drawable is loaded
                // through etFirstName's resources.
                if (passwordErrorGet) {
                        firstnameDrawable = getDrawableFromResource(etFirstName, R.drawable.extreme_rounded_rec_stroke_red);
                } else {
                        firstnameDrawable = getDrawableFromResource(etFirstName, R.drawable.extreme_rounded_rec_stroke_platinem);
                }
        }
        // The errorMessage group. Its only output is tvError's text.
        if ((dirtyFlags & 0x18002L) != 0) {
                ObservableField<String> errorMessage = null;
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    errorMessage = viewModel.errorMessage;
                }
                updateRegistration(1, errorMessage);

                // errorMessageGet stays null when there is no model or no field, and setting null
                // text leaves tvError empty.
                if (errorMessage != null) {
                    errorMessageGet = errorMessage.get();
                }
        }
        // The confirmPasswordError group, which picks etMobile's outline in the same
        // red-or-platinem way.
        if ((dirtyFlags & 0x18004L) != 0) {
                ObservableField<Boolean> confirmPasswordError = null;
                if (viewModel != null) {
                    // read viewModel.confirmPasswordError
                    confirmPasswordError = viewModel.confirmPasswordError;
                }
                updateRegistration(2, confirmPasswordError);

                boolean confirmPasswordErrorGet = ViewDataBinding.safeUnbox(confirmPasswordError != null ? confirmPasswordError.get() : null);
            if((dirtyFlags & 0x18004L) != 0) {
                if(confirmPasswordErrorGet) {
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                if (confirmPasswordErrorGet) {
                        mobileDrawable = getDrawableFromResource(etMobile, R.drawable.extreme_rounded_rec_stroke_red);
                } else {
                        mobileDrawable = getDrawableFromResource(etMobile, R.drawable.extreme_rounded_rec_stroke_platinem);
                }
        }
        // The value comes from the model's step1Visible field. Unlike the step2 and step3 groups,
        // true here means GONE: role buttons and clContent are hidden while this flag is set and
        // shown when it is false or missing.
        if ((dirtyFlags & 0x18008L) != 0) {
                ObservableField<Boolean> registerViewModelStep1View = null;
                if (viewModel != null) {
                    // read viewModel.step1View
                    registerViewModelStep1View = viewModel.step1Visible;
                }
                updateRegistration(3, registerViewModelStep1View);

                boolean booleanValueStep1View = ViewDataBinding.safeUnbox(registerViewModelStep1View != null ? registerViewModelStep1View.get() : null);
            if((dirtyFlags & 0x18008L) != 0) {
                if(booleanValueStep1View) {
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // step1View ? View.GONE : View.VISIBLE
                viewVISIBLEViewGONE = ((booleanValueStep1View) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The licenseError group, which picks etName's outline.
        if ((dirtyFlags & 0x18010L) != 0) {
                ObservableField<Boolean> licenseError = null;
                if (viewModel != null) {
                    // read viewModel.licenseError
                    licenseError = viewModel.licenseError;
                }
                updateRegistration(4, licenseError);

                boolean licenseErrorGet = ViewDataBinding.safeUnbox(licenseError != null ? licenseError.get() : null);
            if((dirtyFlags & 0x18010L) != 0) {
                if(licenseErrorGet) {
                        dirtyFlags |= 0x400000000L;
                } else {
                        dirtyFlags |= 0x200000000L;
                }
            }
                if (licenseErrorGet) {
                        nameDrawable = getDrawableFromResource(etName, R.drawable.extreme_rounded_rec_stroke_red);
                } else {
                        nameDrawable = getDrawableFromResource(etName, R.drawable.extreme_rounded_rec_stroke_platinem);
                }
        }
        // The cityError group, which picks etReferral's outline.
        if ((dirtyFlags & 0x18020L) != 0) {
                ObservableField<Boolean> cityError = null;
                if (viewModel != null) {
                    // read viewModel.cityError
                    cityError = viewModel.cityError;
                }
                updateRegistration(5, cityError);

                boolean cityErrorGet = ViewDataBinding.safeUnbox(cityError != null ? cityError.get() : null);
            if((dirtyFlags & 0x18020L) != 0) {
                if(cityErrorGet) {
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                if (cityErrorGet) {
                        referralDrawable = getDrawableFromResource(etReferral, R.drawable.extreme_rounded_rec_stroke_red);
                } else {
                        referralDrawable = getDrawableFromResource(etReferral, R.drawable.extreme_rounded_rec_stroke_platinem);
                }
        }
        // The emailError group, which picks etEmail's outline.
        if ((dirtyFlags & 0x18040L) != 0) {
                ObservableField<Boolean> emailError = null;
                if (viewModel != null) {
                    // read viewModel.emailError
                    emailError = viewModel.emailError;
                }
                updateRegistration(6, emailError);

                boolean emailErrorGet = ViewDataBinding.safeUnbox(emailError != null ? emailError.get() : null);
            if((dirtyFlags & 0x18040L) != 0) {
                if(emailErrorGet) {
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                if (emailErrorGet) {
                        emailDrawable = getDrawableFromResource(etEmail, R.drawable.extreme_rounded_rec_stroke_red);
                } else {
                        emailDrawable = getDrawableFromResource(etEmail, R.drawable.extreme_rounded_rec_stroke_platinem);
                }
        }
        // The nameError group, which picks etAddress's outline.
        if ((dirtyFlags & 0x18080L) != 0) {
                ObservableField<Boolean> nameError = null;
                if (viewModel != null) {
                    // read viewModel.nameError
                    nameError = viewModel.nameError;
                }
                updateRegistration(7, nameError);

                boolean nameErrorGet = ViewDataBinding.safeUnbox(nameError != null ? nameError.get() : null);
            if((dirtyFlags & 0x18080L) != 0) {
                if(nameErrorGet) {
                        dirtyFlags |= 0x100000000000000L;
                } else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }
                if (nameErrorGet) {
                        addressDrawable = getDrawableFromResource(etAddress, R.drawable.extreme_rounded_rec_stroke_red);
                } else {
                        addressDrawable = getDrawableFromResource(etAddress, R.drawable.extreme_rounded_rec_stroke_platinem);
                }
        }
        // The step2Visible group. True shows etConfirmPassword and etPhone, and false or missing
        // hides them with GONE, so they take no layout space.
        if ((dirtyFlags & 0x18100L) != 0) {
                ObservableField<Boolean> registerViewModelStep2View = null;
                if (viewModel != null) {
                    // read viewModel.step2View
                    registerViewModelStep2View = viewModel.step2Visible;
                }
                updateRegistration(8, registerViewModelStep2View);

                boolean booleanValueStep2View = ViewDataBinding.safeUnbox(registerViewModelStep2View != null ? registerViewModelStep2View.get() : null);
            if((dirtyFlags & 0x18100L) != 0) {
                if(booleanValueStep2View) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // step2View ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE1 = ((booleanValueStep2View) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The phoneError group, which picks etPassword's outline.
        if ((dirtyFlags & 0x18200L) != 0) {
                ObservableField<Boolean> phoneError = null;
                if (viewModel != null) {
                    // read viewModel.phoneError
                    phoneError = viewModel.phoneError;
                }
                updateRegistration(9, phoneError);

                boolean phoneErrorGet = ViewDataBinding.safeUnbox(phoneError != null ? phoneError.get() : null);
            if((dirtyFlags & 0x18200L) != 0) {
                if(phoneErrorGet) {
                        dirtyFlags |= 0x4000000000L;
                } else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
                if (phoneErrorGet) {
                        passwordDrawable = getDrawableFromResource(etPassword, R.drawable.extreme_rounded_rec_stroke_red);
                } else {
                        passwordDrawable = getDrawableFromResource(etPassword, R.drawable.extreme_rounded_rec_stroke_platinem);
                }
        }
        // The carTypeError group, which picks etConfirmPassword's outline. That field's visibility
        // is set separately by the step2Visible group.
        if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<Boolean> carTypeError = null;
                if (viewModel != null) {
                    // read viewModel.carTypeError
                    carTypeError = viewModel.carTypeError;
                }
                updateRegistration(10, carTypeError);

                boolean carTypeErrorGet = ViewDataBinding.safeUnbox(carTypeError != null ? carTypeError.get() : null);
            if((dirtyFlags & 0x18400L) != 0) {
                if(carTypeErrorGet) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }
                if (carTypeErrorGet) {
                        confirmPasswordDrawable = getDrawableFromResource(etConfirmPassword, R.drawable.extreme_rounded_rec_stroke_red);
                } else {
                        confirmPasswordDrawable = getDrawableFromResource(etConfirmPassword, R.drawable.extreme_rounded_rec_stroke_platinem);
                }
        }
        // The loading group. The value comes from getLoading(), which returns an ObservableBoolean
        // rather than an ObservableField.
        if ((dirtyFlags & 0x18800L) != 0) {
                ObservableBoolean registerViewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    registerViewModelLoading = viewModel.getLoading();
                }
                updateRegistration(11, registerViewModelLoading);

                // ObservableBoolean.get returns a primitive, so only a missing observable needs
                // the explicit false default. Without a model, the overlay is hidden.
                boolean loadingGet = false;
                if (registerViewModelLoading != null) {
                    loadingGet = registerViewModelLoading.get();
                }
            if((dirtyFlags & 0x18800L) != 0) {
                if(loadingGet) {
                        dirtyFlags |= 0x4000000000000L;
                } else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }

                // loading ? View.VISIBLE : View.GONE
                layoutLoadingVisibility = ((loadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The nationalIdError group, which picks etPhone's outline. etPhone's visibility comes
        // from the step2Visible group instead.
        if ((dirtyFlags & 0x19000L) != 0) {
                ObservableField<Boolean> nationalIdError = null;
                if (viewModel != null) {
                    // read viewModel.nationalIdError
                    nationalIdError = viewModel.nationalIdError;
                }
                updateRegistration(12, nationalIdError);

                boolean nationalIdErrorGet = ViewDataBinding.safeUnbox(nationalIdError != null ? nationalIdError.get() : null);
            if((dirtyFlags & 0x19000L) != 0) {
                if(nationalIdErrorGet) {
                        dirtyFlags |= 0x100000000000L;
                } else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
                if (nationalIdErrorGet) {
                        phoneDrawable = getDrawableFromResource(etPhone, R.drawable.extreme_rounded_rec_stroke_red);
                } else {
                        phoneDrawable = getDrawableFromResource(etPhone, R.drawable.extreme_rounded_rec_stroke_platinem);
                }
        }
        // The step3Visible group drives seven outputs from one boolean. For true: the loyal button
        // gets a flame background, white text and a check mark, the transporter button gets the
        // liver outline, flame text and no check mark, etName is shown and tvHint reads
        // loyal_hint. For false, including no model, the two buttons swap looks, etName is hidden
        // and tvHint reads transporter_hint.
        if ((dirtyFlags & 0x1a000L) != 0) {
                ObservableField<Boolean> registerViewModelStep3View = null;
                if (viewModel != null) {
                    // read viewModel.step3View
                    registerViewModelStep3View = viewModel.step3Visible;
                }
                updateRegistration(13, registerViewModelStep3View);

                boolean booleanValueStep3View = ViewDataBinding.safeUnbox(registerViewModelStep3View != null ? registerViewModelStep3View.get() : null);
            if((dirtyFlags & 0x1a000L) != 0) {
                if(booleanValueStep3View) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x10000000000000L;
                } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x800000000000L;
                        dirtyFlags |= 0x8000000000000L;
                }
            }
                // All drawables and colors in this group are loaded through the button they will
                // be applied to.
                if (booleanValueStep3View) {
                        roleLoyalBackground = getDrawableFromResource(btnRoleLoyal, R.drawable.rounded_rec_flame);
                } else {
                        roleLoyalBackground = getDrawableFromResource(btnRoleLoyal, R.drawable.rounded_rec_liver_stroke);
                }

                // step3View ? View.VISIBLE : View.GONE
                etNameVisibility = ((booleanValueStep3View) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if (booleanValueStep3View) {
                        roleLoyalTextColor = getColorFromResource(btnRoleLoyal, R.color.white);
                } else {
                        roleLoyalTextColor = getColorFromResource(btnRoleLoyal, R.color.flame);
                }
                // The transporter button's text color and background below are keyed on this
                // negation, which is why its look is always the opposite of the loyal button's.
                boolean notStep3View = !booleanValueStep3View;
                if (booleanValueStep3View) {
                        roleTransporterDrawableEnd = null;
                } else {
                        roleTransporterDrawableEnd = getDrawableFromResource(btnRoleTransporter, R.drawable.check);
                }
                if (booleanValueStep3View) {
                        roleLoyalDrawableEnd = getDrawableFromResource(btnRoleLoyal, R.drawable.check);
                } else {
                        roleLoyalDrawableEnd = null;
                }
                // step3View ? R.string.loyal_hint : R.string.transporter_hint
                registerViewModelStepHint = ((booleanValueStep3View) ? (tvHint.getResources().getString(R.string.loyal_hint)) : (tvHint.getResources().getString(R.string.transporter_hint)));
            if((dirtyFlags & 0x1a000L) != 0) {
                if(notStep3View) {
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags |= 0x400000000000000L;
                } else {
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags |= 0x200000000000000L;
                }
            }
                if (notStep3View) {
                        roleTransporterTextColor = getColorFromResource(btnRoleTransporter, R.color.white);
                } else {
                        roleTransporterTextColor = getColorFromResource(btnRoleTransporter, R.color.flame);
                }
                if (notStep3View) {
                        roleTransporterBackground = getDrawableFromResource(btnRoleTransporter, R.drawable.rounded_rec_flame);
                } else {
                        roleTransporterBackground = getDrawableFromResource(btnRoleTransporter, R.drawable.rounded_rec_liver_stroke);
                }
        }
        // The hasError group. It decides only whether tvError is visible; the text itself comes
        // from the errorMessage group.
        if ((dirtyFlags & 0x1c000L) != 0) {
                ObservableField<Boolean> hasError = null;
                if (viewModel != null) {
                    // read viewModel.hasError
                    hasError = viewModel.hasError;
                }
                updateRegistration(14, hasError);

                boolean hasErrorGet = ViewDataBinding.safeUnbox(hasError != null ? hasError.get() : null);
            if((dirtyFlags & 0x1c000L) != 0) {
                if(hasErrorGet) {
                        dirtyFlags |= 0x10000000000L;
                } else {
                        dirtyFlags |= 0x8000000000L;
                }
            }

                // hasError ? View.VISIBLE : View.GONE
                tvErrorVisibility = ((hasErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x10000L) != 0) {
        // Listeners are attached only on a full refresh. A model change does not attach them
        // again, because each callback reads mViewModel when the click happens.
        this.btnNext.setOnClickListener(nextListener);
        this.btnPrevious.setOnClickListener(previousListener);
        this.btnSkip.setOnClickListener(skipListener);
        this.btnSubmit.setOnClickListener(submitListener);
        this.btnRoleTransporter.setOnClickListener(transporterListener);
        this.btnRoleLoyal.setOnClickListener(loyalListener);
        // btnLogin gets logoListener (source 15, submitCurrentStep), while tvLogin further down
        // gets loginListener (source 14, completeRegistration).
        this.btnLogin.setOnClickListener(logoListener);
        this.btnToolbarStart.setOnClickListener(toolbarStartListener);
        this.btnToolbarEnd.setOnClickListener(toolbarEndListener);
        // rivOption1 and btnNext both call selectAttachment(0). rivOption2 and btnPrevious call it
        // with 1, rivOption3 and btnSkip with 2, and rivOption4 and btnSubmit with 3.
        this.rivOption1.setOnClickListener(option1Listener);
        this.rivOption2.setOnClickListener(option2Listener);
        this.rivOption3.setOnClickListener(option3Listener);
        this.rivOption4.setOnClickListener(option4Listener);
        // etReferral is wired as a clickable field. Its click (source 3) calls openCityPicker.
        this.etReferral.setOnClickListener(referralListener);
        this.tvLogin.setOnClickListener(loginListener);
    }
    // Applies every step3Visible result in one block, so both role buttons, etName and tvHint
    // switch in the same pass.
    if ((dirtyFlags & 0x1a000L) != 0) {
        ViewBindingAdapter.setBackground(this.btnRoleTransporter, roleTransporterBackground);
        // A null drawable removes the check mark from the end position and keeps any other
        // compound drawables the button has.
        TextViewBindingAdapter.setDrawableEnd(this.btnRoleTransporter, roleTransporterDrawableEnd);
        this.btnRoleTransporter.setTextColor(roleTransporterTextColor);
        ViewBindingAdapter.setBackground(this.btnRoleLoyal, roleLoyalBackground);
        TextViewBindingAdapter.setDrawableEnd(this.btnRoleLoyal, roleLoyalDrawableEnd);
        this.btnRoleLoyal.setTextColor(roleLoyalTextColor);
        this.etName.setVisibility(etNameVisibility);
        TextViewBindingAdapter.setText(this.tvHint, registerViewModelStepHint);
    }
    // One computed value sets all three views, so they are always shown or hidden together.
    if ((dirtyFlags & 0x18008L) != 0) {
        this.btnRoleTransporter.setVisibility(viewVISIBLEViewGONE);
        this.btnRoleLoyal.setVisibility(viewVISIBLEViewGONE);
        this.clContent.setVisibility(viewVISIBLEViewGONE);
    }
    // etConfirmPassword's background is applied here from carTypeError. Its visibility comes from
    // the step2Visible block that follows.
    if ((dirtyFlags & 0x18400L) != 0) {
        ViewBindingAdapter.setBackground(this.etConfirmPassword, confirmPasswordDrawable);
    }
    if ((dirtyFlags & 0x18100L) != 0) {
        this.etConfirmPassword.setVisibility(viewVISIBLEViewGONE1);
        this.etPhone.setVisibility(viewVISIBLEViewGONE1);
    }
    if ((dirtyFlags & 0x18040L) != 0) {
        ViewBindingAdapter.setBackground(this.etEmail, emailDrawable);
    }
    if ((dirtyFlags & 0x18010L) != 0) {
        ViewBindingAdapter.setBackground(this.etName, nameDrawable);
    }
    // etPhone's background comes from nationalIdError, independent of the visibility set from
    // step2Visible above.
    if ((dirtyFlags & 0x19000L) != 0) {
        ViewBindingAdapter.setBackground(this.etPhone, phoneDrawable);
    }
    if ((dirtyFlags & 0x18200L) != 0) {
        ViewBindingAdapter.setBackground(this.etPassword, passwordDrawable);
    }
    // etFirstName's outline follows passwordError.
    if ((dirtyFlags & 0x18001L) != 0) {
        ViewBindingAdapter.setBackground(this.etFirstName, firstnameDrawable);
    }
    if ((dirtyFlags & 0x18004L) != 0) {
        // etMobile's outline follows confirmPasswordError.
        ViewBindingAdapter.setBackground(this.etMobile, mobileDrawable);
    }
    if ((dirtyFlags & 0x18080L) != 0) {
        ViewBindingAdapter.setBackground(this.etAddress, addressDrawable);
    }
    // The overlay visibility computed from the loading flag.
    if ((dirtyFlags & 0x18800L) != 0) {
        this.layoutLoading.setVisibility(layoutLoadingVisibility);
    }
    if ((dirtyFlags & 0x18020L) != 0) {
        ViewBindingAdapter.setBackground(this.etReferral, referralDrawable);
    }
    // Text and visibility of tvError use different bits, so either can update without the other.
    if ((dirtyFlags & 0x18002L) != 0) {
        TextViewBindingAdapter.setText(this.tvError, errorMessageGet);
    }
    if ((dirtyFlags & 0x1c000L) != 0) {
        this.tvError.setVisibility(tvErrorVisibility);
    }
  }

    /**
     * Receives every click from the constructor's listeners, keyed by source id. callbackArg_0 is
     * the clicked view and is not used. Each case copies mViewModel to a local and does nothing
     * when no model is set, so clicks before setViewModel, or after it is given null, are dropped.
     * An id outside 1 to 15 matches no case and is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 7, from rivOption1.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lorvanor.mukhales.MVVM.Auth.Register.RegisterViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // Index 0 is the same call btnNext makes through source 6.
                    viewModel.selectAttachment(0);
                }
                break;
            }
            // Source 8, from btnPrevious. It selects attachment index 1, the same as rivOption2.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.lorvanor.mukhales.MVVM.Auth.Register.RegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectAttachment(1);
                }
                break;
            }
            // Source 2, from btnRoleTransporter.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lorvanor.mukhales.MVVM.Auth.Register.RegisterViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    // The transporter button asks for step 2, and the loyal button (source 1) asks
                    // for step 3.
                    viewModel.setStep(2);
                }
                break;
            }
            // Source 13, from rivOption4.
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.lorvanor.mukhales.MVVM.Auth.Register.RegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectAttachment(3);
                }
                break;
            }
            // Source 12, from btnSubmit. It makes the same selectAttachment(3) call as rivOption4.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.lorvanor.mukhales.MVVM.Auth.Register.RegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectAttachment(3);
                }
                break;
            }
            // Source 1, from btnRoleLoyal.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lorvanor.mukhales.MVVM.Auth.Register.RegisterViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.setStep(3);
                }
                break;
            }
            // Source 14, from tvLogin.
            case 14: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lorvanor.mukhales.MVVM.Auth.Register.RegisterViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.completeRegistration();
                }
                break;
            }
            // Source 10, from btnSkip. It selects attachment index 2, as rivOption3 does.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lorvanor.mukhales.MVVM.Auth.Register.RegisterViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectAttachment(2);
                }
                break;
            }
            // Source 4, from the toolbar's start image button. It passes 1 to
            // togglePasswordVisibility.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lorvanor.mukhales.MVVM.Auth.Register.RegisterViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.togglePasswordVisibility(1);
                }
                break;
            }
            // Source 15, from btnLogin.
            case 15: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lorvanor.mukhales.MVVM.Auth.Register.RegisterViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.submitCurrentStep();
                }
                break;
            }
            // Source 9, from rivOption2.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lorvanor.mukhales.MVVM.Auth.Register.RegisterViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectAttachment(1);
                }
                break;
            }
            // Source 5, from the toolbar's end image button. It passes 2, where the start button
            // passes 1.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lorvanor.mukhales.MVVM.Auth.Register.RegisterViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.togglePasswordVisibility(2);
                }
                break;
            }
            // Source 6, from btnNext.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lorvanor.mukhales.MVVM.Auth.Register.RegisterViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectAttachment(0);
                }
                break;
            }
            // Source 3, from etReferral.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.lorvanor.mukhales.MVVM.Auth.Register.RegisterViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.openCityPicker();
                }
                break;
            }
            // Source 11, from rivOption3.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.lorvanor.mukhales.MVVM.Auth.Register.RegisterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectAttachment(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordError
        flag 1 (0x2L): viewModel.errorMessage
        flag 2 (0x4L): viewModel.confirmPasswordError
        flag 3 (0x8L): viewModel.step1View
        flag 4 (0x10L): viewModel.licenseError
        flag 5 (0x20L): viewModel.cityError
        flag 6 (0x40L): viewModel.emailError
        flag 7 (0x80L): viewModel.nameError
        flag 8 (0x100L): viewModel.step2View
        flag 9 (0x200L): viewModel.phoneError
        flag 10 (0x400L): viewModel.carTypeError
        flag 11 (0x800L): viewModel.getLoading()
        flag 12 (0x1000L): viewModel.nationalIdError
        flag 13 (0x2000L): viewModel.step3View
        flag 14 (0x4000L): viewModel.hasError
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
