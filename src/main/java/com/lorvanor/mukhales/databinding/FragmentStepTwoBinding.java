/*
 * Connects the step-two order form layout to a StepTwoViewModel. It finds the 29 views once, keeps
 * a bit mask of what changed, and on each pass reapplies only the affected views. Changes enter in
 * three ways: invalidateAll sets bit 11, setVariable sets bit 10 for a new view model, and an
 * observable's notification sets its own slot bit through onFieldChange. executeBindings then
 * snapshots the mask, reads and re-registers each needed observable, and writes backgrounds,
 * visibility and text. Clicks come back through six OnClickListener stubs into
 * _internalCallbackOnClick, which calls the view model.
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
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvanor.mukhales.MVVM.Home.CreateNewOrder.StepTwo.StepTwoViewModel;
import com.lorvanor.mukhales.BR;
import com.lorvanor.mukhales.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds the step-two order form to a StepTwoViewModel. Ten observables of the view model are
 * watched, each in its own local slot 0-9 with a matching dirty bit, so a change to one of them
 * reapplies only the views that depend on it.
 */
public final class FragmentStepTwoBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null, because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to binding slots for views without expressions; mapBindings reads it in the
     * constructor.
     */
    private static final android.util.SparseIntArray viewIndexes;
    /**
     * The attach buttons and images request attachments 1 and 2 through source ids 2 to 5.
     */
    public final Button buttonAttachOne;
    public final Button buttonAttachTwo;
    /**
     * Calls onContinue through source id 6.
     */
    public final Button buttonSubmit;
    /**
     * Slot 27, found by id. Its checked state is not bound, so this binding neither sets nor reads
     * it.
     */
    public final CheckBox checkBoxTerms;
    public final Guideline guidelineCenterEnd;
    public final Guideline guidelineCenterStart;
    public final Guideline guidelineEnd;
    /**
     * Background follows addressError: red stroke when true, platinem stroke when false or null.
     */
    public final TextInputEditText inputAddress;
    /**
     * Slot 21, found by id with no expression, so its tag is kept and nothing here writes to it.
     */
    public final TextInputEditText inputAddressUrl;
    /**
     * Background follows categoryError.
     */
    public final TextInputEditText inputCategory;
    /**
     * Background follows productDescError.
     */
    public final TextInputEditText inputDescription;
    /**
     * Background follows qtyError.
     */
    public final TextInputEditText inputQuantity;
    /**
     * Background follows weightError.
     */
    public final TextInputEditText inputWeight;
    public final ConstraintLayout layoutAttachments;
    private final ConstraintLayout rootLayout;
    /**
     * Its visibility follows loading: VISIBLE while loading is true, GONE otherwise.
     */
    private final RelativeLayout loadingLayout;
    /**
     * Shown or hidden together with inputWeightDistance, following isExport.
     */
    private final TextView textWeightDistanceLabel;
    /**
     * Found through viewIndexes slot 28; no expression binds it.
     */
    public final AVLoadingIndicatorView progressBar;
    public final RoundedImageView imageAttachOne;
    public final RoundedImageView imageAttachTwo;
    public final Guideline guidelineSlotOne;
    public final Guideline guidelineSlotTwo;
    public final Guideline guidelineSlotThree;
    public final NestedScrollView scrollView;
    /**
     * Visibility follows isExport and background follows weightTypeError; a click calls
     * showServiceTypes.
     */
    public final TextInputEditText inputWeightDistance;
    public final Guideline guidelineStart;
    public final TextView textTitle;
    public final TextView textHint;
    /**
     * Text switches between the accept and accept1 strings as isExport changes.
     */
    public final TextView textTerms;
    // Listener Stubs
    private final android.view.View.OnClickListener clickListenerSubmit;
    /**
     * Each stub is created once with a fixed source id: clickListenerSubmit uses 6 and this one
     * uses 1.
     */
    private final android.view.View.OnClickListener clickListenerWeightDistance;
    private final android.view.View.OnClickListener clickListenerImageOne;
    private final android.view.View.OnClickListener clickListenerButtonOne;
    private final android.view.View.OnClickListener clickListenerButtonTwo;
    private final android.view.View.OnClickListener clickListenerImageTwo;
    /**
     * The only bindable variable, set through setVariable with id 1. It may be null, and then
     * every bound view gets its default state.
     */
    private StepTwoViewModel viewModel;
    // State fields.
    // Bits 0-9: observed view model fields, bit 10: view model changed, bit 11: full rebind.
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Views with no binding expression are found by id and take binding indices 16-28, after
        // the bound views at 0-15.
        viewIndexes = new android.util.SparseIntArray();
        // Index 16 onward runs from scroll_view at 16 through pb at 28, thirteen views. The
        // constructor casts each slot to its view's type, so an index and its cast must change
        // together.
        viewIndexes.put(R.id.scroll_view, 16);
        viewIndexes.put(R.id.start, 17);
        viewIndexes.put(R.id.end, 18);
        viewIndexes.put(R.id.center_start, 19);
        viewIndexes.put(R.id.center_end, 20);
        viewIndexes.put(R.id.et_address_url, 21);
        viewIndexes.put(R.id.ll_attachments, 22);
        viewIndexes.put(R.id.s_1, 23);
        viewIndexes.put(R.id.s_2, 24);
        viewIndexes.put(R.id.s_3, 25);
        viewIndexes.put(R.id.tv_hint, 26);
        viewIndexes.put(R.id.cb_terms, 27);
        viewIndexes.put(R.id.pb, 28);
    }

    /**
     * root must be the inflated step-two layout: every slot is cast to a fixed view type, and a
     * mismatch throws ClassCastException here.
     */
    public FragmentStepTwoBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the number of observable slots. It must match localFieldId 0-9 in onFieldChange
        // and the slots passed to updateRegistration, so adding a watched field means raising it.
        super(bindingComponent, root, 10);
        // 29 is the total number of view slots (0-28). It must exceed the highest index used in
        // viewIndexes and in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, includedLayouts, viewIndexes);
        // Slots 0-15 hold the bound views: 0 root, 1 textTitle, 2 inputWeightDistance, and so on
        // through 14 buttonSubmit and 15 loadingLayout.
        this.buttonAttachOne = (Button) bindings[9];
        // Views with bindings have their tag cleared once mapped; the views looked up through
        // viewIndexes keep theirs.
        this.buttonAttachOne.setTag(null);
        this.buttonAttachTwo = (Button) bindings[11];
        this.buttonAttachTwo.setTag(null);
        this.buttonSubmit = (Button) bindings[14];
        this.buttonSubmit.setTag(null);
        // Slots 16 and up come from viewIndexes; for example, R.id.cb_terms maps to 27, so this
        // cast reads the CheckBox found by that id.
        this.checkBoxTerms = (CheckBox) bindings[27];
        this.guidelineCenterEnd = (Guideline) bindings[20];
        this.guidelineCenterStart = (Guideline) bindings[19];
        this.guidelineEnd = (Guideline) bindings[18];
        this.inputAddress = (TextInputEditText) bindings[8];
        this.inputAddress.setTag(null);
        this.inputAddressUrl = (TextInputEditText) bindings[21];
        this.inputCategory = (TextInputEditText) bindings[4];
        this.inputCategory.setTag(null);
        this.inputDescription = (TextInputEditText) bindings[5];
        this.inputDescription.setTag(null);
        this.inputQuantity = (TextInputEditText) bindings[7];
        this.inputQuantity.setTag(null);
        this.inputWeight = (TextInputEditText) bindings[6];
        this.inputWeight.setTag(null);
        this.layoutAttachments = (ConstraintLayout) bindings[22];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (RelativeLayout) bindings[15];
        this.loadingLayout.setTag(null);
        this.textWeightDistanceLabel = (TextView) bindings[3];
        this.textWeightDistanceLabel.setTag(null);
        this.progressBar = (AVLoadingIndicatorView) bindings[28];
        this.imageAttachOne = (RoundedImageView) bindings[10];
        this.imageAttachOne.setTag(null);
        this.imageAttachTwo = (RoundedImageView) bindings[12];
        this.imageAttachTwo.setTag(null);
        this.guidelineSlotOne = (Guideline) bindings[23];
        this.guidelineSlotTwo = (Guideline) bindings[24];
        this.guidelineSlotThree = (Guideline) bindings[25];
        this.scrollView = (NestedScrollView) bindings[16];
        this.inputWeightDistance = (TextInputEditText) bindings[2];
        this.inputWeightDistance.setTag(null);
        this.guidelineStart = (Guideline) bindings[17];
        this.textTitle = (TextView) bindings[1];
        this.textTitle.setTag(null);
        this.textHint = (TextView) bindings[26];
        this.textTerms = (TextView) bindings[13];
        this.textTerms.setTag(null);
        // Stores this binding on the root view, so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // listeners
        this.clickListenerSubmit = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Each stub forwards to _internalCallbackOnClick with its number: 1 for weight distance, 2
        // and 4 for the attach buttons, 3 and 5 for the attach images, 6 for submit. These numbers
        // must match the switch there.
        this.clickListenerWeightDistance = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.clickListenerImageOne = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.clickListenerButtonOne = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.clickListenerButtonTwo = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.clickListenerImageTwo = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Schedules the first full pass, so listeners get attached and every view gets its initial
        // state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Locked like every other write of dirtyFlags, so a bit set by a notification is not lost
        // between a read and a write. The constructor's call replaces the initial -1, which has
        // every bit set, with 0x800.
        synchronized(this) {
                // Assigned rather than OR-ed, because bit 11 alone already selects every block in
                // executeBindings: each block mask includes 0x800.
                dirtyFlags = 0x800L;
        }
        // Schedules a pass rather than running executeBindings here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a lone view-model-changed bit, means executeBindings still has
            // work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no included layouts, the mask is the only source of pending work.
        return false;
    }

    /**
     * A null ViewModel is accepted; the next pass then unregisters all ten slots and shows every
     * default.
     */
    private void setViewModel(StepTwoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 10 makes every slot re-read and re-register against the new model, which drops
            // the listeners held on the previous model's fields.
            dirtyFlags |= 0x400L;
        }
        // 1 is the same variable id that setVariable accepts.
        notifyPropertyChanged(1);
        // Called after the bit is set, so the scheduled pass sees bit 10.
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is known; any other id returns false so the caller can tell the variable is
        // not part of this layout. Id 1 with an object that is not a StepTwoViewModel throws
        // ClassCastException.
        if (1 == variableId) {
            // A null variable passes the cast and is stored, which clears the form to its
            // defaults.
            setViewModel((StepTwoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every onChange handler below follows one rule: BR._all is the whole-value change id that
     * ObservableField and ObservableBoolean send on set. Only that id sets the slot's bit and
     * returns true, which requests a rebind. Any other id leaves the bits alone and returns false.
     */
    private boolean onChangeViewModelErrorMessage(int fieldId) {
        // Example: viewModel.errorMessage.set("x") notifies with BR._all, so slot 0 sets 0x1 and
        // the next pass updates only textTitle's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(int fieldId) {
        // Only loadingLayout's visibility depends on bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightError(int fieldId) {
        // Bit 0x4 reaches only inputWeight's background.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExport(int fieldId) {
        // Bit 0x8 drives three writes: the visibility of the weight-distance label and input, and
        // the text of textTerms.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryError(int fieldId) {
        // Bit 0x10 reaches only inputCategory's background.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressError(int fieldId) {
        // Bit 0x20 reaches only inputAddress's background.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasError(int fieldId) {
        // Bit 0x40 reaches only textTitle's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductDescError(int fieldId) {
        // Bit 0x80 reaches only inputDescription's background.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQtyError(int fieldId) {
        // Bit 0x100 reaches only inputQuantity's background.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightTypeError(int fieldId) {
        // Bit 0x200 reaches only inputWeightDistance's background.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so the order
        // here and there must stay identical. For example, slot 2 is weightError, with dirty bit
        // 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage(fieldId);
            case 1 :
                return onChangeViewModelLoading(fieldId);
            case 2 :
                return onChangeViewModelWeightError(fieldId);
            case 3 :
                return onChangeViewModelIsExport(fieldId);
            case 4 :
                return onChangeViewModelCategoryError(fieldId);
            case 5 :
                return onChangeViewModelAddressError(fieldId);
            case 6 :
                return onChangeViewModelHasError(fieldId);
            case 7 :
                return onChangeViewModelProductDescError(fieldId);
            case 8 :
                return onChangeViewModelQtyError(fieldId);
            case 9 :
                return onChangeViewModelWeightTypeError(fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected final void executeBindings() {
        // This local copy shadows the field. Every read below uses the snapshot, and the later ORs
        // touch only this copy.
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives during this pass sets a fresh
        // bit and schedules another pass, instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so a setVariable made during this pass takes effect on the next pass instead
        // of halfway through this one.
        StepTwoViewModel viewModel = this.viewModel;
        // Placeholders: each one is overwritten by its block before any view write that uses it,
        // because the block and the write share one mask.
        Drawable viewModelProductDescErrorBackground = null;
        String viewModelErrorMessageGet = null;
        Drawable viewModelCategoryErrorBackground = null;
        String viewModelIsExportText = null;
        boolean viewModelIsExportGet = false;
        Drawable viewModelAddressErrorBackground = null;
        int viewModelIsExportViewGONEViewVISIBLE = 0;
        boolean viewModelProductDescErrorGet = false;
        Drawable viewModelWeightTypeErrorBackground = null;
        Drawable viewModelWeightErrorBackground = null;
        Drawable viewModelQtyErrorBackground = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelHasErrorViewVISIBLEViewGONE = 0;
        boolean viewModelCategoryErrorGet = false;
        boolean viewModelAddressErrorGet = false;
        boolean viewModelWeightTypeErrorGet = false;
        boolean viewModelWeightErrorGet = false;
        boolean viewModelQtyErrorGet = false;
        boolean viewModelHasErrorGet = false;
        boolean viewModelLoadingGet = false;

        // 0xfff covers bits 0-11, so any pending change reaches the value reads below.
        if ((dirtyFlags & 0xfffL) != 0) {


                // Each block runs on a full rebind (0x800), a new view model (0x400) or its own
                // field's bit. For errorMessage that is 0x800|0x400|0x1 = 0xc01.
                if ((dirtyFlags & 0xc01L) != 0) {
                        ObservableField<String> viewModelErrorMessage = null;
                        if (viewModel != null) {
                            // read viewModel.errorMessage
                            viewModelErrorMessage = viewModel.errorMessage;
                        }
                        // With a null observable, as when viewModel is null, this removes the
                        // listener held in slot 0, so the old field no longer triggers rebinds.
                        updateRegistration(0, viewModelErrorMessage);
                        if (viewModelErrorMessage != null) {
                            // errorMessage is read directly as a String with no unboxing, so a
                            // null value clears textTitle's text.
                            viewModelErrorMessageGet = viewModelErrorMessage.get();
                        }
                }
                // Example: loading.set(true) alone gives a snapshot of 0x2, so only this block and
                // the loadingLayout write run, and the layout becomes VISIBLE.
                if ((dirtyFlags & 0xc02L) != 0) {
                        // loading is the only observable read through a getter; the others are
                        // read as public fields.
                        ObservableBoolean viewModelLoading = null;
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Re-registering on bit 10 moves slot 1 from the old model's loading to
                        // the new model's; skipping this call would leave the binding listening to
                        // the old model.
                        updateRegistration(1, viewModelLoading);
                        if (viewModelLoading != null) {
                            // A missing ObservableBoolean leaves viewModelLoadingGet false, so
                            // loadingLayout goes GONE.
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                    // The bits above 11 set here and in the blocks below record which branch was
                    // taken. They are written only to the local copy and never reach
                    // this.dirtyFlags.
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(viewModelLoadingGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read viewModel.loading ? View.VISIBLE : View.GONE
                        viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
                }
                // Each time this block runs it loads the red or platinem drawable again through
                // getDrawableFromResource on inputWeight.
                if ((dirtyFlags & 0xc04L) != 0) {
                        ObservableField<Boolean> viewModelWeightError = null;
                        if (viewModel != null) {
                            // read viewModel.weightError
                            viewModelWeightError = viewModel.weightError;
                        }
                        // As with slot 1, this call binds slot 2 to the current model's
                        // weightError before its value is read.
                        updateRegistration(2, viewModelWeightError);
                        // safeUnbox turns a null Boolean, or a missing field, into false, so the
                        // input keeps the normal background.
                        viewModelWeightErrorGet = ViewDataBinding.safeUnbox(viewModelWeightError != null ? viewModelWeightError.get() : null);
                    if((dirtyFlags & 0xc04L) != 0) {
                        if(viewModelWeightErrorGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read viewModel.weightError ? @drawable/extreme_rounded_rec_stroke_red : @drawable/extreme_rounded_rec_stroke_platinem
                        viewModelWeightErrorBackground = ((viewModelWeightErrorGet) ? (getDrawableFromResource(inputWeight, R.drawable.extreme_rounded_rec_stroke_red)) : (getDrawableFromResource(inputWeight, R.drawable.extreme_rounded_rec_stroke_platinem)));
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        ObservableField<Boolean> viewModelIsExport = null;
                        if (viewModel != null) {
                            // read viewModel.isExport
                            viewModelIsExport = viewModel.isExport;
                        }
                        // Slot 3 listens to isExport, the one slot whose value sets both
                        // visibility and text.
                        updateRegistration(3, viewModelIsExport);
                        // A null Boolean counts as false, which gives the accept1 text and visible
                        // weight-distance views. true gives the accept text and GONE, with the
                        // text taken from textTerms' resources.
                        viewModelIsExportGet = ViewDataBinding.safeUnbox(viewModelIsExport != null ? viewModelIsExport.get() : null);
                    if((dirtyFlags & 0xc08L) != 0) {
                        if(viewModelIsExportGet) {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                        // read viewModel.isExport ? @string/accept : @string/accept1
                        viewModelIsExportText = ((viewModelIsExportGet) ? (textTerms.getResources().getString(R.string.accept)) : (textTerms.getResources().getString(R.string.accept1)));

                        // read viewModel.isExport ? View.GONE : View.VISIBLE
                        viewModelIsExportViewGONEViewVISIBLE = ((viewModelIsExportGet) ? (View.GONE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        ObservableField<Boolean> viewModelCategoryError = null;
                        if (viewModel != null) {
                            // read viewModel.categoryError
                            viewModelCategoryError = viewModel.categoryError;
                        }
                        // Same pattern as weightError: register slot 4, treat a null value as
                        // false, then pick the red or platinem stroke.
                        updateRegistration(4, viewModelCategoryError);
                        viewModelCategoryErrorGet = ViewDataBinding.safeUnbox(viewModelCategoryError != null ? viewModelCategoryError.get() : null);
                    if((dirtyFlags & 0xc10L) != 0) {
                        if(viewModelCategoryErrorGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read viewModel.categoryError ? @drawable/extreme_rounded_rec_stroke_red : @drawable/extreme_rounded_rec_stroke_platinem
                        viewModelCategoryErrorBackground = ((viewModelCategoryErrorGet) ? (getDrawableFromResource(inputCategory, R.drawable.extreme_rounded_rec_stroke_red)) : (getDrawableFromResource(inputCategory, R.drawable.extreme_rounded_rec_stroke_platinem)));
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        ObservableField<Boolean> viewModelAddressError = null;
                        if (viewModel != null) {
                            // read viewModel.addressError
                            viewModelAddressError = viewModel.addressError;
                        }
                        // Slot 5 and bit 0x20 both belong to addressError, and they must stay
                        // paired with case 5 in onFieldChange.
                        updateRegistration(5, viewModelAddressError);
                        viewModelAddressErrorGet = ViewDataBinding.safeUnbox(viewModelAddressError != null ? viewModelAddressError.get() : null);
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(viewModelAddressErrorGet) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                        // read viewModel.addressError ? @drawable/extreme_rounded_rec_stroke_red : @drawable/extreme_rounded_rec_stroke_platinem
                        viewModelAddressErrorBackground = ((viewModelAddressErrorGet) ? (getDrawableFromResource(inputAddress, R.drawable.extreme_rounded_rec_stroke_red)) : (getDrawableFromResource(inputAddress, R.drawable.extreme_rounded_rec_stroke_platinem)));
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        ObservableField<Boolean> viewModelHasError = null;
                        if (viewModel != null) {
                            // read viewModel.hasError
                            viewModelHasError = viewModel.hasError;
                        }
                        // hasError only shows or hides textTitle; its text still comes from
                        // errorMessage in slot 0.
                        updateRegistration(6, viewModelHasError);
                        viewModelHasErrorGet = ViewDataBinding.safeUnbox(viewModelHasError != null ? viewModelHasError.get() : null);
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(viewModelHasErrorGet) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }


                        // read viewModel.hasError ? View.VISIBLE : View.GONE
                        viewModelHasErrorViewVISIBLEViewGONE = ((viewModelHasErrorGet) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0xc80L) != 0) {
                        ObservableField<Boolean> viewModelProductDescError = null;
                        if (viewModel != null) {
                            // read viewModel.productDescError
                            viewModelProductDescError = viewModel.productDescError;
                        }
                        // Slot 7 feeds inputDescription, the one input whose background follows
                        // productDescError.
                        updateRegistration(7, viewModelProductDescError);
                        viewModelProductDescErrorGet = ViewDataBinding.safeUnbox(viewModelProductDescError != null ? viewModelProductDescError.get() : null);
                    if((dirtyFlags & 0xc80L) != 0) {
                        if(viewModelProductDescErrorGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.productDescError ? @drawable/extreme_rounded_rec_stroke_red : @drawable/extreme_rounded_rec_stroke_platinem
                        viewModelProductDescErrorBackground = ((viewModelProductDescErrorGet) ? (getDrawableFromResource(inputDescription, R.drawable.extreme_rounded_rec_stroke_red)) : (getDrawableFromResource(inputDescription, R.drawable.extreme_rounded_rec_stroke_platinem)));
                }
                // City uses slot 8 (bit 0x100), so its mask is 0xc00|0x100 = 0xd00. Notes in slot
                // 9 (bit 0x200) gives 0xe00.
                if ((dirtyFlags & 0xd00L) != 0) {
                        // Slot 8 is qtyError with bit 0x100, which gives the mask 0xc00|0x100 =
                        // 0xd00; slot 9 is weightTypeError with bit 0x200, which gives 0xe00
                        // below.
                        ObservableField<Boolean> viewModelQtyError = null;
                        if (viewModel != null) {
                            // read viewModel.qtyError
                            viewModelQtyError = viewModel.qtyError;
                        }
                        updateRegistration(8, viewModelQtyError);
                        viewModelQtyErrorGet = ViewDataBinding.safeUnbox(viewModelQtyError != null ? viewModelQtyError.get() : null);
                    if((dirtyFlags & 0xd00L) != 0) {
                        if(viewModelQtyErrorGet) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                        // read viewModel.qtyError ? @drawable/extreme_rounded_rec_stroke_red : @drawable/extreme_rounded_rec_stroke_platinem
                        viewModelQtyErrorBackground = ((viewModelQtyErrorGet) ? (getDrawableFromResource(inputQuantity, R.drawable.extreme_rounded_rec_stroke_red)) : (getDrawableFromResource(inputQuantity, R.drawable.extreme_rounded_rec_stroke_platinem)));
                }
                if ((dirtyFlags & 0xe00L) != 0) {
                        ObservableField<Boolean> viewModelWeightTypeError = null;
                        if (viewModel != null) {
                            // read viewModel.weightTypeError
                            viewModelWeightTypeError = viewModel.weightTypeError;
                        }
                        // weightTypeError colours inputWeightDistance, while weightError in slot 2
                        // colours inputWeight.
                        updateRegistration(9, viewModelWeightTypeError);
                        viewModelWeightTypeErrorGet = ViewDataBinding.safeUnbox(viewModelWeightTypeError != null ? viewModelWeightTypeError.get() : null);
                    if((dirtyFlags & 0xe00L) != 0) {
                        if(viewModelWeightTypeErrorGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read viewModel.weightTypeError ? @drawable/extreme_rounded_rec_stroke_red : @drawable/extreme_rounded_rec_stroke_platinem
                        viewModelWeightTypeErrorBackground = ((viewModelWeightTypeErrorGet) ? (getDrawableFromResource(this.inputWeightDistance, R.drawable.extreme_rounded_rec_stroke_red)) : (getDrawableFromResource(this.inputWeightDistance, R.drawable.extreme_rounded_rec_stroke_platinem)));
                }
        }

        // Listeners depend on no observable, so they are attached only on a full rebind. A new
        // view model needs no re-attach, because each click reads viewModel when it happens.
        if ((dirtyFlags & (0x800L)) != 0) {

            // A later invalidateAll sets the same stubs again, which just replaces each listener
            // with itself.
            this.buttonAttachOne.setOnClickListener(this.clickListenerButtonOne);
            this.buttonAttachTwo.setOnClickListener(this.clickListenerButtonTwo);
            this.buttonSubmit.setOnClickListener(this.clickListenerSubmit);
            this.imageAttachOne.setOnClickListener(this.clickListenerImageOne);
            this.imageAttachTwo.setOnClickListener(this.clickListenerImageTwo);
                // Clicking inputWeightDistance calls showServiceTypes through source id 1.
                this.inputWeightDistance.setOnClickListener(this.clickListenerWeightDistance);
        }
        // Each write below reuses the mask of the block that computed its value. A view is touched
        // only when that value was recomputed in this pass, so its stored default is never pushed
        // over a value set earlier.
        if ((dirtyFlags & 0xc20L) != 0) {

                // With a null viewModel, every background written here is the platinem stroke,
                // because each null error flag becomes false.
                ViewBindingAdapter.setBackground(this.inputAddress, viewModelAddressErrorBackground);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

                ViewBindingAdapter.setBackground(this.inputCategory, viewModelCategoryErrorBackground);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

                ViewBindingAdapter.setBackground(this.inputDescription, viewModelProductDescErrorBackground);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

                ViewBindingAdapter.setBackground(this.inputQuantity, viewModelQtyErrorBackground);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                ViewBindingAdapter.setBackground(this.inputWeight, viewModelWeightErrorBackground);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

                this.loadingLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

                // The label and the input always share one visibility value, so they appear and
                // disappear together.
                this.textWeightDistanceLabel.setVisibility(viewModelIsExportViewGONEViewVISIBLE);
                this.inputWeightDistance.setVisibility(viewModelIsExportViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textTerms, viewModelIsExportText);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

                // inputWeightDistance's background follows weightTypeError even while isExport
                // hides the view.
                ViewBindingAdapter.setBackground(this.inputWeightDistance, viewModelWeightTypeErrorBackground);
        }
        // textTitle carries two bindings. Its text follows errorMessage (slot 0) and its visibility
        // follows hasError (slot 6), and each updates on its own bit.
        if ((dirtyFlags & 0xc01L) != 0) {

                // Example: errorMessage "Required" with hasError false writes the text but leaves
                // textTitle GONE.
                TextViewBindingAdapter.setText(this.textTitle, viewModelErrorMessageGet);
        }
            // This mask is separate from the text write above, so a change to hasError alone
            // leaves the text as it is.
            if ((dirtyFlags & 0xc40L) != 0) {

                this.textTitle.setVisibility(viewModelHasErrorViewVISIBLEViewGONE);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        StepTwoViewModel viewModel = this.viewModel;

        // Case numbers are the source ids given to the stubs in the constructor. Every case does
        // nothing while viewModel is null.
        switch(sourceId) {
            // The action depends only on sourceId; id 1 is the stub on inputWeightDistance.
            case 1: {

                // Checked against the local copy, so a setVariable(1, null) on another thread
                // between the check and the call cannot cause a NullPointerException.
                boolean viewModelNull = false;
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {



                    // Calls showServiceTypes on the current view model.
                    viewModel.showServiceTypes();
                }
                // break ends each case, so no case falls through to the next.
                break;
            }
            // Ids 2 and 3 (buttonAttachOne, imageAttachOne) both request attachment 1, and ids 4
            // and 5 (buttonAttachTwo, imageAttachTwo) both request attachment 2.
            case 2: {

                boolean viewModelNull = false;
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {



                    viewModel.requestAttachment(1);
                }
                break;
            }
            case 3: {

                boolean viewModelNull = false;
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {



                    viewModel.requestAttachment(1);
                }
                break;
            }
            case 4: {

                boolean viewModelNull = false;
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {



                    viewModel.requestAttachment(2);
                }
                break;
            }
            case 5: {

                boolean viewModelNull = false;
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {



                    viewModel.requestAttachment(2);
                }
                break;
            }
            // Id 6 is the stub attached to buttonSubmit.
            case 6: {

                boolean viewModelNull = false;
                // viewModel != null
                viewModelNull = (viewModel) != (null);
                if (viewModelNull) {



                    // Called with no arguments, and this binding never reads the form's input
                    // values.
                    viewModel.onContinue();
                }
                break;
            }
        }
    }
}
