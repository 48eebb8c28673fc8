/*
 * Data binding for the activation-code screen: it maps the inflated layout's views, observes six
 * fields of ActivationViewModel and pushes their values into those views. Each field change, or a
 * new view model, sets bits in mDirtyFlags and requests a rebind; executeBindings later takes and
 * clears those bits under the lock, then re-reads and applies only the blocks whose masks they
 * hit. Taps on the activate button and the resend text come back through _internalCallbackOnClick
 * and go to the view model.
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
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvanor.mukhales.MVVM.Auth.Activation.ActivationViewModel;
import com.lorvanor.mukhales.BR;
import com.lorvanor.mukhales.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Dirty bits by registration id: 0 codeError sets 0x1, 1 timerDone sets 0x2, 2 timerText sets 0x4,
 * 3 hasError sets 0x8, 4 errorMessage sets 0x10, and 5 loading sets 0x20. 0x40 is the view model
 * and 0x80 is invalidateAll.
 */
public final class ActivationBinding
  extends ViewDataBinding
  implements OnClickListener.Listener
{
  /**
   * No included layouts, so mapBindings gets null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have ids but no bound expressions, mapped to their slots 7 to 16 in the mapBindings
   * array; slots 0 to 6 hold the bound views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final Button activateButton;
  public final Guideline contentEndGuide;
  public final Guideline contentStartGuide;
  public final Guideline end;
  private final View.OnClickListener submitClickListener;
  public final TextInputEditText inputActivateCode;
  public final ConstraintLayout inputsLayout;
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80 alone.
   */
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mboundView0;
  private final RelativeLayout mboundView6;
  public final TextView messageText;
  public final AVLoadingIndicatorView pb;
  private ActivationViewModel viewModel;
  public final Guideline start;
  public final ConstraintLayout toolbar;
  public final View toolbarLine;
  public final TextView tvMessage;
  public final TextView tvTimer;
  public final TextView tvTitle;
  private final View.OnClickListener resendClickListener;
  public final TextView txtResend;
  
  static
  {
    sViewsWithIds.put(R.id.content_start, 7);
    sViewsWithIds.put(R.id.content_end, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.tv_title, 10);
    sViewsWithIds.put(R.id.toolbar_line, 11);
    sViewsWithIds.put(R.id.cl_inputs, 12);
    sViewsWithIds.put(R.id.start, 13);
    sViewsWithIds.put(R.id.end, 14);
    sViewsWithIds.put(R.id.tv_message, 15);
    sViewsWithIds.put(R.id.pb, 16);
  }
  
  public ActivationBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // The 6 is the number of observable registrations, ids 0 to 5 as listed in the class comment.
    super(paramDataBindingComponent, paramView, 6);
    // 17 slots: the bound views at 0 to 6 are found by their binding tags, which is why those tags
    // are cleared below, and the rest come from sViewsWithIds.
    Object[] localBindings = mapBindings(paramDataBindingComponent, paramView, 17, sIncludes, sViewsWithIds);
    this.activateButton = ((Button)localBindings[4]);
    this.activateButton.setTag(null);
    this.contentEndGuide = ((Guideline)localBindings[8]);
    this.contentStartGuide = ((Guideline)localBindings[7]);
    this.mboundView0 = ((ConstraintLayout)localBindings[0]);
    this.mboundView0.setTag(null);
    this.end = ((Guideline)localBindings[14]);
    this.inputActivateCode = ((TextInputEditText)localBindings[2]);
    this.inputActivateCode.setTag(null);
    this.inputsLayout = ((ConstraintLayout)localBindings[12]);
    this.mboundView6 = ((RelativeLayout)localBindings[6]);
    this.mboundView6.setTag(null);
    this.messageText = ((TextView)localBindings[15]);
    this.pb = ((AVLoadingIndicatorView)localBindings[16]);
    this.start = ((Guideline)localBindings[13]);
    this.toolbar = ((ConstraintLayout)localBindings[9]);
    this.toolbarLine = ((View)localBindings[11]);
    this.tvMessage = ((TextView)localBindings[3]);
    this.tvMessage.setTag(null);
    this.tvTimer = ((TextView)localBindings[1]);
    this.tvTimer.setTag(null);
    this.tvTitle = ((TextView)localBindings[10]);
    this.txtResend = ((TextView)localBindings[5]);
    this.txtResend.setTag(null);
    setRootTag(paramView);
    // Click ids 1 and 2 are what _internalCallbackOnClick switches on.
    this.submitClickListener = new OnClickListener(this, 1);
    this.resendClickListener = new OnClickListener(this, 2);
    invalidateAll();
  }
  
  private boolean onTimerTextChanged(int paramInt)
  {
    // Only a whole-object change (BR._all) marks the bit; any other property id returns false, so
    // no rebind is requested. The other five handlers below follow the same pattern with their own
    // bit.
    if (paramInt == BR._all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
  }
  
  private boolean onLoadingChanged(int paramInt)
  {
    if (paramInt == BR._all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x20;
        return true;
      }
    }
    return false;
  }
  
  private boolean onCodeErrorChanged(int paramInt)
  {
    if (paramInt == BR._all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  private boolean onErrorMessageChanged(int paramInt)
  {
    if (paramInt == BR._all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x10;
        return true;
      }
    }
    return false;
  }
  
  private boolean onHasErrorChanged(int paramInt)
  {
    if (paramInt == BR._all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x8;
        return true;
      }
    }
    return false;
  }
  
  private boolean onTimerDoneChanged(int paramInt)
  {
    if (paramInt == BR._all)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
  
  private void setViewModel(ActivationViewModel paramActivationViewModel)
  {
    // Bit 0x40 is part of every block mask in executeBindings, so a new view model makes all six
    // blocks re-read their fields and move the registrations to the new model's fields.
    this.viewModel = paramActivationViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x40;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  
  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView)
  {
    // Id 1 is the activate button and calls triggerSubmit; id 2 is the resend text and calls
    // resendCode. With no view model set, a tap does nothing.
    boolean bool = false;
    if (paramInt != 1)
    {
      if (paramInt == 2)
      {
        ActivationViewModel localViewModel = this.viewModel;
        if (localViewModel != null) {
          bool = true;
        }
        if (bool) {
          localViewModel.resendCode();
        }
      }
    }
    else
    {
      ActivationViewModel localViewModel = this.viewModel;
      if (localViewModel != null) {
        bool = true;
      }
      if (bool) {
        localViewModel.triggerSubmit();
      }
    }
  }
  
  @Override
  protected final void executeBindings()
  {
    long dirtyFlags;
    // The flags are copied and cleared under the lock, so a change that arrives while the views
    // are being updated sets fresh bits and triggers another pass rather than being lost.
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ActivationViewModel localActivationViewModel = this.viewModel;
    Drawable localDrawable;
    int messageVisibility;
    int resendVisibility;
    String messageValue;
    int timerVisibility;
    String timerValue;
    int progressVisibility;
    // 0xFF covers every bit from 0x1 to 0x80; with none set, nothing below changes any view.
    if ((0xFFL & dirtyFlags) != 0L)
    {
      // 0xC1 is codeError, the view model or invalidateAll. Each block's mask is the same in this
      // read step and in the apply step below, so the values computed here are the ones applied.
      if ((dirtyFlags & 0xC1L) != 0L)
      {
        ObservableField<Boolean> localCodeError;
        if (localActivationViewModel != null) {
          localCodeError = localActivationViewModel.codeError;
        } else {
          localCodeError = null;
        }
        // Listens to the current field in slot 0 and drops any earlier one, so a replaced view
        // model stops driving this view.
        updateRegistration(0, localCodeError);
        // safeUnbox turns null into false, so a missing view model or an unset value gives the
        // non-error stroke drawable.
        boolean codeErrorValue = ViewDataBinding.safeUnbox(localCodeError != null ? localCodeError.get() : null);
        if ((dirtyFlags & 0xC1L) != 0L) {
          dirtyFlags |= codeErrorValue ? 0x8000L : 0x4000L;
        }
        TextInputEditText localEditText;
        int drawableId;
        if (codeErrorValue)
        {
          localEditText = this.inputActivateCode;
          drawableId = R.drawable.extreme_rounded_rec_stroke_red;
        }
        else
        {
          localEditText = this.inputActivateCode;
          drawableId = R.drawable.extreme_rounded_rec_stroke_platinem;
        }
        localDrawable = getDrawableFromResource(localEditText, drawableId);
      }
      else
      {
        localDrawable = null;
      }
      if ((dirtyFlags & 0xC2L) != 0L)
      {
        ObservableField<Boolean> localTimerDone;
        if (localActivationViewModel != null) {
          localTimerDone = localActivationViewModel.getTimerDone();
        } else {
          localTimerDone = null;
        }
        updateRegistration(1, localTimerDone);
        boolean timerDoneValue = ViewDataBinding.safeUnbox(localTimerDone != null ? localTimerDone.get() : null);
        if ((dirtyFlags & 0xC2L) != 0L)
        {
          long l1;
          long l3;
          if (timerDoneValue)
          {
            l1 = dirtyFlags | 0x200L;
            l3 = 131072L;
          }
          else
          {
            l1 = dirtyFlags | 0x100L;
            l3 = 65536L;
          }
          dirtyFlags = l1 | l3;
        }
        // timerDone true hides tvMessage and shows txtResend, and false does the reverse.
        messageVisibility = timerDoneValue ? View.GONE : View.VISIBLE;
        resendVisibility = timerDoneValue ? View.VISIBLE : View.GONE;
      }
      else
      {
        // These zeros are never applied, since the apply step tests the same 0xC2 mask that
        // skipped this block.
        resendVisibility = 0;
        messageVisibility = 0;
      }
      // The value of timerText becomes tvMessage's text under 0xC4; a null field or view model
      // sets that text to null.
      if ((dirtyFlags & 0xC4L) != 0L)
      {
        ObservableField<String> localTimerText;
        if (localActivationViewModel != null) {
          localTimerText = localActivationViewModel.timerText;
        } else {
          localTimerText = null;
        }
        updateRegistration(2, localTimerText);
        if (localTimerText != null) {
          messageValue = localTimerText.get();
        } else {
          messageValue = null;
        }
      }
      else
      {
        messageValue = null;
      }
      if ((dirtyFlags & 0xC8L) != 0L)
      {
        ObservableField<Boolean> localHasError;
        if (localActivationViewModel != null) {
          localHasError = localActivationViewModel.hasError;
        } else {
          localHasError = null;
        }
        updateRegistration(3, localHasError);
        // hasError true shows tvTimer; false, or null, hides it with GONE.
        boolean hasErrorValue = ViewDataBinding.safeUnbox(localHasError != null ? localHasError.get() : null);
        if ((dirtyFlags & 0xC8L) != 0L) {
          dirtyFlags |= hasErrorValue ? 0x2000L : 0x1000L;
        }
        if (!hasErrorValue) {
          timerVisibility = View.GONE;
        } else {
          timerVisibility = View.VISIBLE;
        }
      }
      else
      {
        timerVisibility = 0;
      }
      // 0xD0 is errorMessage (0x10) plus the view model and invalidateAll bits; its value becomes
      // tvTimer's text.
      if ((dirtyFlags & 0xD0L) != 0L)
      {
        ObservableField<String> localErrorMessage;
        if (localActivationViewModel != null) {
          localErrorMessage = localActivationViewModel.errorMessage;
        } else {
          localErrorMessage = null;
        }
        updateRegistration(4, localErrorMessage);
        if (localErrorMessage != null) {
          timerValue = localErrorMessage.get();
        } else {
          timerValue = null;
        }
      }
      else
      {
        timerValue = null;
      }
      if ((dirtyFlags & 0xE0L) != 0L)
      {
        // loading is an ObservableBoolean, so get returns a primitive and only a null field needs
        // the false default.
        ObservableBoolean localLoading;
        if (localActivationViewModel != null) {
          localLoading = localActivationViewModel.getLoading();
        } else {
          localLoading = null;
        }
        updateRegistration(5, localLoading);
        boolean loadingValue;
        if (localLoading != null) {
          loadingValue = localLoading.get();
        } else {
          loadingValue = false;
        }
        if ((dirtyFlags & 0xE0L) != 0L) {
          dirtyFlags |= loadingValue ? 0x800L : 0x400L;
        }
        // mboundView6 is VISIBLE only while loading is true, otherwise GONE.
        progressVisibility = loadingValue ? View.VISIBLE : View.GONE;
      }
      else
      {
        progressVisibility = 0;
      }
    }
    else
    {
      // Reached only when no bit in 0xFF is set, in which case none of the apply blocks run
      // either.
      progressVisibility = 0;
      resendVisibility = 0;
      messageValue = null;
      timerVisibility = 0;
      timerValue = null;
      messageVisibility = 0;
      localDrawable = null;
    }
    // The click listeners never change, so they are attached only on a full invalidation (0x80),
    // not on field changes.
    if ((dirtyFlags & 0x80L) != 0L)
    {
      this.activateButton.setOnClickListener(this.submitClickListener);
      this.txtResend.setOnClickListener(this.resendClickListener);
    }
    if ((dirtyFlags & 0xC2L) != 0L)
    {
      this.txtResend.setVisibility(resendVisibility);
      this.tvMessage.setVisibility(messageVisibility);
    }
    if ((dirtyFlags & 0xC1L) != 0L) {
      // Applied through the data binding adapter, which sets the drawable as the view's
      // background.
      ViewBindingAdapter.setBackground(this.inputActivateCode, localDrawable);
    }
    if ((dirtyFlags & 0xE0L) != 0L) {
      this.mboundView6.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0xC4L) != 0L) {
      TextViewBindingAdapter.setText(this.tvMessage, messageValue);
    }
    if ((dirtyFlags & 0xD0L) != 0L) {
      TextViewBindingAdapter.setText(this.tvTimer, timerValue);
    }
    if ((dirtyFlags & 0xC8L) != 0L) {
      this.tvTimer.setVisibility(timerVisibility);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    // True while any bit is set, including the initial 0x80 before the first executeBindings.
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs: 0x80 is in every mask, so it alone forces a full pass and makes
      // any other set bit redundant.
      this.mDirtyFlags = 128L;
    }
    requestRebind();
  }
  
  @Override
  protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // The case number is the registration id passed to updateRegistration, so each case lands on
    // the handler for the field in that slot; returning true asks the base class for a rebind.
    switch (paramInt1)
    {
    default: 
      return false;
    case 5: 
      return onLoadingChanged(paramInt2);
    case 4: 
      return onErrorMessageChanged(paramInt2);
    case 3: 
      return onHasErrorChanged(paramInt2);
    case 2: 
      return onTimerTextChanged(paramInt2);
    case 1: 
      return onTimerDoneChanged(paramInt2);
    case 0: 
      return onCodeErrorChanged(paramInt2);
    }
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Only the viewModel variable is accepted; any other id returns false, and a value of the
    // wrong type fails the cast with ClassCastException.
    if (BR.viewModel != paramInt) {
      return false;
    }
    setViewModel((ActivationViewModel)paramObject);
    return true;
  }
}
