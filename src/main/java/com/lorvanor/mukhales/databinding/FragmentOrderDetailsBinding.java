/*
 * Binds an order-details screen to an OrderDetailsViewModel: it holds the screen's views, watches
 * twenty-five observable members of the model, and pushes their values into view text and
 * visibility. The constructor finds the views through mapBindings, creates thirteen click
 * callbacks and calls invalidateAll, so the first pass computes every view and attaches the
 * listeners. After that, a change to any watched member goes through onFieldChange, which sets one
 * bit in mDirtyFlags. Replacing the model through setVariable sets bit 25. executeBindings then
 * takes a snapshot of those bits, re-reads only the dirty members, re-registers them and updates
 * only the views that depend on them. Clicks travel the other way, through
 * _internalCallbackOnClick, into methods of the current model.
 */
package com.lorvanor.mukhales.databinding;

import android.view.View;
import com.lorvanor.mukhales.BR;

/**
 * One instance owns every view and click callback for one inflated root. It implements the
 * callback Listener so that each OnClickListener it builds reports back here with the source id it
 * was created with.
 */
public final class FragmentOrderDetailsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout binds no included layouts. mapBindings receives it unchanged.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings place views that have a layout id but carry no binding expression. Views
     * that do carry expressions are found by their binding tag instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each listed layout id a fixed slot from 39 to 68 in the bindings array. Slots
        // below 39 belong to tagged views, so the two ranges never overlap.
        sViewsWithIds = new android.util.SparseIntArray();
        // The start, end and center guidelines take slots 39 to 41. The constructor reads these
        // same numbers back to fill startGuide, contentEndGuide and contentCenterGuide.
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.start, 39);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.end, 40);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.content_center, 41);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.tv_order_type_title, 42);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.l_1, 43);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.tv_order_status_title, 44);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.l_2, 45);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.srb_rating, 46);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.l_2_, 47);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.tv_category_title, 48);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.l_3, 49);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.tv_desc_product_title, 50);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.l_5, 51);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.tv_order_weight, 52);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.tv_order_qty, 53);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.l_6, 54);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.tv_address_title, 55);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.l_7, 56);
        // s1 and s2 take slots 57 and 58, which the constructor reads back as s1Guide and s2Guide.
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.s1, 57);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.s2, 58);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.tv_p_download_title, 59);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.tv_cc_download_title, 60);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.tv_p_call_title, 61);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.cl_provider_center, 62);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.tv_c_download_title, 63);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.tv_c_call_title, 64);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.tv_hint, 65);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.l_9, 66);
        // These slot numbers must match the indices the constructor casts from the bindings array.
        // For example, et_comment goes to slot 67, which becomes commentInput, and et_auth_num
        // goes to slot 68, which becomes authNumberInput.
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.et_comment, 67);
        sViewsWithIds.put(com.lorvanor.mukhales.R.id.et_auth_num, 68);
    }
    /**
     * Each public view reference is final and set exactly once in the constructor. executeBindings
     * writes only to views whose slot is below 39. Views from slot 39 upward are never written by
     * this class; only the two text inputs among them are read, and only by click handlers.
     */
    public final android.widget.ImageButton clientCallButton;
    public final android.widget.ImageButton clientDownloadButton;
    public final android.widget.Button updateStatusButton;
    public final android.support.constraint.ConstraintLayout authNumberLayout;
    public final android.view.View confirmedDivider;
    public final android.support.constraint.ConstraintLayout confirmedLayout;
    public final android.widget.Button confirmButton;
    /**
     * The auth number input is never bound to model data here. Click source 8 passes the view
     * itself to the model.
     */
    public final android.support.design.widget.TextInputEditText authNumberInput;
    /**
     * The comment input, like the auth number input, has no bound text. Click source 7 passes this
     * view to addComment.
     */
    public final android.support.design.widget.TextInputEditText commentInput;
    public final android.support.constraint.Guideline contentCenterGuide;
    public final android.view.View divider1;
    public final android.view.View divider2;
    public final android.view.View divider3;
    public final android.view.View divider4;
    public final android.view.View divider5;
    public final android.view.View divider6;
    public final android.view.View divider7;
    public final android.view.View divider9;
    public final android.support.constraint.Guideline contentEndGuide;
    public final android.widget.ImageButton downloadTwoButton;
    public final android.widget.TextView finishedLabel;
    public final android.widget.TextView finishedLabelTwo;
    public final android.widget.Button rateOrderButton;
    public final android.widget.ImageButton providerCallButton;
    public final android.widget.ImageButton providerDownloadButton;
    public final android.support.constraint.ConstraintLayout providerInfoLayout;
    public final android.widget.TextView cancelOrderText;
    public final android.support.constraint.ConstraintLayout ratingBarLayout;
    public final android.widget.Button sendOfferButton;
    public final android.widget.Button viewOffersButton;
    public final android.widget.ImageButton sendCommentButton;
    public final android.view.View serviceDivider;
    public final android.widget.TextView serviceLabelOne;
    public final android.widget.TextView serviceLabelTwo;
    public final android.widget.TextView serviceTypeText;
    public final android.widget.TextView orderWeightLabel;
    public final android.widget.TextView weightText;
    public final android.widget.TextView providerCallTitle;
    public final android.widget.TextView providerDownloadTitle;
    public final android.widget.TextView paidLabel;
    public final android.widget.TextView permitText;
    public final android.widget.TextView rateText;
    public final android.support.constraint.Guideline providerCenterGuide;
    public final android.support.constraint.ConstraintLayout providerActionsLayout;
    public final android.support.v7.widget.RecyclerView commentsRecycler;
    public final android.widget.ImageButton sendAuthNumberButton;
    /**
     * The rating bar takes slot 46 from sViewsWithIds and no expression touches it. Its container,
     * ratingBarLayout, is shown only when isClient is false.
     */
    public final com.iarcuschin.simpleratingbar.SimpleRatingBar ratingBar;
    public final android.support.constraint.Guideline s2Guide;
    public final android.support.constraint.Guideline s1Guide;
    public final android.support.constraint.Guideline startGuide;
    public final android.widget.TextView addressTitle;
    public final android.widget.TextView addressUrlView;
    public final android.widget.TextView addressText;
    public final android.widget.TextView clientCallTitle;
    public final android.widget.TextView clientDownloadTitle;
    public final android.widget.TextView categoryTitle;
    public final android.widget.TextView categoryText;
    public final android.widget.TextView ccDownloadTitle;
    public final android.widget.TextView confirmedTextView;
    public final android.widget.TextView descProductTitle;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView hintText;
    public final android.widget.TextView statusTitle;
    public final android.widget.TextView statusText;
    public final android.widget.TextView quantityText;
    public final android.widget.TextView orderQtyText;
    public final android.widget.TextView typeTitle;
    /**
     * Holds one bit per dependency, as the flag mapping at the end lists: bits 0 to 24 for the
     * model's observable members, bit 25 for a new model and bit 26 for a full rebind. It starts
     * as -1L, with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to bit 26. Every later read and write holds the lock on this
     * binding.
     */
    private long mDirtyFlags = -1L;
    /**
     * Shown only while the model's loading flag is true. Like rootLayout, it is private because no
     * caller needs it directly.
     */
    private final android.widget.RelativeLayout loadingLayout;
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Null until setVariable delivers a model. Every reader copies it into a local before use. A
     * null model makes each watched value read as null, false or 0.
     */
    private com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsViewModel mViewModel;
    
    /**
     * Stores the model and marks bit 25 (0x2000000). Every field block in executeBindings includes
     * that bit in its mask, so the next pass re-reads every member from the new model and moves
     * every listener registration onto it. A null model leaves every field local null, so each
     * slot is unregistered.
     */
    private void setViewModel(com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Uses OR rather than assignment, so bits that earlier field changes already set still
            // wait for the same pass.
            mDirtyFlags |= 0x2000000L;
        }
        // 1 is the variable id of viewModel
        notifyPropertyChanged(1);
        // requestRebind batches calls. A model change followed by field changes before the next
        // frame still produces one executeBindings pass that carries all their bits.
        super.requestRebind();
    }
    
    /**
     * Passes 25 to the base class as the number of local observable slots. This matches the ids 0
     * to 24 used by both updateRegistration and onFieldChange; a new watched member needs both a
     * larger count and a new case.
     */
    public FragmentOrderDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 25);
        // 69 is the size of the bindings array. Slots 0 to 38 are filled from tagged views and
        // slots 39 to 68 from sViewsWithIds, so the size is one more than the highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds);
        this.clientCallButton = (android.widget.ImageButton) bindings[22];
        // setTag(null) clears the binding tag that mapBindings used to locate the view, leaving
        // the tag free again. Views taken from slot 39 upward were found by id, carry no such tag,
        // and skip this call.
        this.clientCallButton.setTag(null);
        this.clientDownloadButton = (android.widget.ImageButton) bindings[21];
        this.clientDownloadButton.setTag(null);
        this.updateStatusButton = (android.widget.Button) bindings[35];
        this.updateStatusButton.setTag(null);
        this.authNumberLayout = (android.support.constraint.ConstraintLayout) bindings[31];
        this.authNumberLayout.setTag(null);
        this.confirmedDivider = (android.view.View) bindings[26];
        this.confirmedDivider.setTag(null);
        this.confirmedLayout = (android.support.constraint.ConstraintLayout) bindings[18];
        this.confirmedLayout.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[36];
        this.confirmButton.setTag(null);
        // Slots 67 and 68 come from sViewsWithIds, so these two inputs keep their tags untouched.
        this.authNumberInput = (android.support.design.widget.TextInputEditText) bindings[68];
        this.commentInput = (android.support.design.widget.TextInputEditText) bindings[67];
        this.contentCenterGuide = (android.support.constraint.Guideline) bindings[41];
        this.divider1 = (android.view.View) bindings[43];
        this.divider2 = (android.view.View) bindings[45];
        this.divider3 = (android.view.View) bindings[47];
        this.divider4 = (android.view.View) bindings[49];
        this.divider5 = (android.view.View) bindings[51];
        this.divider6 = (android.view.View) bindings[54];
        this.divider7 = (android.view.View) bindings[56];
        this.divider9 = (android.view.View) bindings[66];
        this.contentEndGuide = (android.support.constraint.Guideline) bindings[40];
        this.downloadTwoButton = (android.widget.ImageButton) bindings[20];
        this.downloadTwoButton.setTag(null);
        // finishedLabel and finishedLabelTwo share isFinished for visibility. Only the second one
        // also receives text, from authorizationNumber.
        this.finishedLabel = (android.widget.TextView) bindings[6];
        this.finishedLabel.setTag(null);
        this.finishedLabelTwo = (android.widget.TextView) bindings[7];
        this.finishedLabelTwo.setTag(null);
        this.rateOrderButton = (android.widget.Button) bindings[37];
        this.rateOrderButton.setTag(null);
        this.providerCallButton = (android.widget.ImageButton) bindings[25];
        this.providerCallButton.setTag(null);
        this.providerDownloadButton = (android.widget.ImageButton) bindings[24];
        this.providerDownloadButton.setTag(null);
        this.providerInfoLayout = (android.support.constraint.ConstraintLayout) bindings[19];
        this.providerInfoLayout.setTag(null);
        // Slot 1, the cancel text, is both clickable (source id 1) and shown or hidden by
        // showCancelOrder.
        this.cancelOrderText = (android.widget.TextView) bindings[1];
        this.cancelOrderText.setTag(null);
        this.ratingBarLayout = (android.support.constraint.ConstraintLayout) bindings[23];
        this.ratingBarLayout.setTag(null);
        this.sendOfferButton = (android.widget.Button) bindings[33];
        this.sendOfferButton.setTag(null);
        this.viewOffersButton = (android.widget.Button) bindings[34];
        this.viewOffersButton.setTag(null);
        this.sendCommentButton = (android.widget.ImageButton) bindings[30];
        this.sendCommentButton.setTag(null);
        this.serviceDivider = (android.view.View) bindings[11];
        this.serviceDivider.setTag(null);
        this.serviceLabelOne = (android.widget.TextView) bindings[12];
        this.serviceLabelOne.setTag(null);
        this.serviceLabelTwo = (android.widget.TextView) bindings[13];
        this.serviceLabelTwo.setTag(null);
        this.serviceTypeText = (android.widget.TextView) bindings[2];
        this.serviceTypeText.setTag(null);
        this.orderWeightLabel = (android.widget.TextView) bindings[52];
        this.weightText = (android.widget.TextView) bindings[14];
        this.weightText.setTag(null);
        this.providerCallTitle = (android.widget.TextView) bindings[61];
        this.providerDownloadTitle = (android.widget.TextView) bindings[59];
        this.paidLabel = (android.widget.TextView) bindings[3];
        this.paidLabel.setTag(null);
        this.permitText = (android.widget.TextView) bindings[4];
        this.permitText.setTag(null);
        // rateText never reads a model string. Its text is one of two resource strings chosen by
        // isClient.
        this.rateText = (android.widget.TextView) bindings[8];
        this.rateText.setTag(null);
        this.providerCenterGuide = (android.support.constraint.Guideline) bindings[62];
        this.providerActionsLayout = (android.support.constraint.ConstraintLayout) bindings[29];
        this.providerActionsLayout.setTag(null);
        this.commentsRecycler = (android.support.v7.widget.RecyclerView) bindings[28];
        this.commentsRecycler.setTag(null);
        this.sendAuthNumberButton = (android.widget.ImageButton) bindings[32];
        this.sendAuthNumberButton.setTag(null);
        this.ratingBar = (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[46];
        this.s2Guide = (android.support.constraint.Guideline) bindings[58];
        this.s1Guide = (android.support.constraint.Guideline) bindings[57];
        this.startGuide = (android.support.constraint.Guideline) bindings[39];
        // Slot 0 is the layout root itself.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 38 is the highest tagged slot. The loading overlay follows the model's loading
        // flag.
        this.loadingLayout = (android.widget.RelativeLayout) bindings[38];
        this.loadingLayout.setTag(null);
        this.addressTitle = (android.widget.TextView) bindings[55];
        this.addressUrlView = (android.widget.TextView) bindings[17];
        this.addressUrlView.setTag(null);
        this.addressText = (android.widget.TextView) bindings[16];
        this.addressText.setTag(null);
        this.clientCallTitle = (android.widget.TextView) bindings[64];
        this.clientDownloadTitle = (android.widget.TextView) bindings[63];
        this.categoryTitle = (android.widget.TextView) bindings[48];
        this.categoryText = (android.widget.TextView) bindings[9];
        this.categoryText.setTag(null);
        this.ccDownloadTitle = (android.widget.TextView) bindings[60];
        this.confirmedTextView = (android.widget.TextView) bindings[27];
        this.confirmedTextView.setTag(null);
        this.descProductTitle = (android.widget.TextView) bindings[50];
        this.descriptionText = (android.widget.TextView) bindings[10];
        this.descriptionText.setTag(null);
        this.hintText = (android.widget.TextView) bindings[65];
        this.statusTitle = (android.widget.TextView) bindings[44];
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        this.quantityText = (android.widget.TextView) bindings[15];
        this.quantityText.setTag(null);
        this.orderQtyText = (android.widget.TextView) bindings[53];
        this.typeTitle = (android.widget.TextView) bindings[42];
        // Links the root view back to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback243 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback247 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback237 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback240 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback238 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback244 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback248 = new android.databinding.generated.callback.OnClickListener(this, 12);
        mCallback242 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback241 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback245 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback249 = new android.databinding.generated.callback.OnClickListener(this, 13);
        mCallback239 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback246 = new android.databinding.generated.callback.OnClickListener(this, 10);
        // Runs after all thirteen callbacks exist. It replaces the all-ones initial flags with bit
        // 26 alone. Every block's mask includes bit 26, so the first pass computes every view and
        // attaches every listener.
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 26 by itself already selects every block in
                // executeBindings, so dropping any other pending bits loses no update.
                mDirtyFlags = 0x4000000L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressStep(fieldId);
            case 1 :
                return onChangeViewModelCategory(fieldId);
            case 2 :
                return onChangeViewModelShowViewOffers(fieldId);
            case 3 :
                return onChangeViewModelAddress(fieldId);
            case 4 :
                return onChangeViewModelIsConfirmed(fieldId);
            case 5 :
                return onChangeViewModelWeight(fieldId);
            case 6 :
                return onChangeViewModelIsFinished(fieldId);
            case 7 :
                return onChangeViewModelIsClient(fieldId);
            case 8 :
                return onChangeViewModelDescription(fieldId);
            case 9 :
                return onChangeViewModelDeliveryFrom(fieldId);
            case 10 :
                return onChangeViewModelStatusText(fieldId);
            case 11 :
                return onChangeViewModelQuantity(fieldId);
            case 12 :
                return onChangeViewModelAuthorizationNumber(fieldId);
            case 13 :
                return onChangeViewModelShowAuthNumberLayout(fieldId);
            case 14 :
                return onChangeViewModelServiceTypeLabel(fieldId);
            case 15 :
                return onChangeViewModelOrderStage(fieldId);
            case 16 :
                return onChangeViewModelLoading(fieldId);
            case 17 :
                return onChangeViewModelAddressUrl(fieldId);
            case 18 :
                return onChangeViewModelShowCancelOrder(fieldId);
            case 19 :
                return onChangeViewModelIsPending(fieldId);
            case 20 :
                return onChangeViewModelPermitNumber(fieldId);
            case 21 :
                return onChangeViewModelShowSendOffer(fieldId);
            case 22 :
                return onChangeViewModelComments2(fieldId);
            case 23 :
                return onChangeViewModelIsPaid(fieldId);
            case 24 :
                return onChangeViewModelServiceTab(fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties of the observable changed
    private boolean onChangeViewModelProgressStep(int fieldId) {
        // Only a whole-object notification counts. A change reported under any specific property
        // id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2. Only the category text block, whose mask is 0x6000002, reacts to it.
     */
    private boolean onChangeViewModelCategory(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowViewOffers(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The isConfirmed bit, 0x10, drives four visibility writes at once in executeBindings.
     */
    private boolean onChangeViewModelIsConfirmed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeight(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFinished(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The isClient bit, 0x80, refreshes three outputs from one read: two opposite visibilities and
     * the rate label text.
     */
    private boolean onChangeViewModelIsClient(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryFrom(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthorizationNumber(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAuthNumberLayout(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceTypeLabel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The orderStage bit, 0x8000, refreshes both confirmButton and rateOrderButton, because one
     * read serves both comparisons.
     */
    private boolean onChangeViewModelOrderStage(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The loading slot watches an ObservableBoolean obtained through getLoading(), not an
     * ObservableField, yet it marks its bit in the same way.
     */
    private boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressUrl(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCancelOrder(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPending(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPermitNumber(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSendOffer(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks the comments list registered in slot 22. Setting 0x400000 makes the next pass pass
     * the list to setComments again.
     */
    private boolean onChangeViewModelComments2(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPaid(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 sets 0x1000000. Its block mask, 0x7000000, is this bit together with bits 25 and 26.
     */
    private boolean onChangeViewModelServiceTab(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change that arrives while views are
            // being written sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a setViewModel call during the pass cannot mix two models in one update.
        com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsViewModel viewModel = mViewModel;
        // Blocks that are not dirty leave these locals at their defaults, such as 0, which equals
        // View.VISIBLE. Each view write below uses the same mask as its read block, so a default
        // is never written to a view.
        java.lang.String viewModelCategory = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelWeight = null;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelDeliveryFrom = null;
        java.lang.String viewModelStatusText = null;
        java.lang.String viewModelQuantity = null;
        java.lang.String viewModelAuthorizationNumber = null;
        java.lang.String viewModelServiceTypeLabel = null;
        java.lang.String viewModelAddressUrl = null;
        java.lang.String viewModelPermitNumber = null;
        java.lang.String rateTextProviderRateClientRate = null;
        android.databinding.ObservableArrayList<com.lorvanor.mukhales.MVVM.Data.Model.Comment> viewModelComments = null;
        int viewModelProgressStepInt1ViewVISIBLEViewGONE = 0;
        int viewModelShowViewOffersViewVISIBLEViewGONE = 0;
        int viewModelIsConfirmedViewVISIBLEViewGONE = 0;
        int viewModelIsFinishedViewVISIBLEViewGONE = 0;
        int viewModelIsClientViewGONEViewVISIBLE = 0;
        int viewModelIsClientViewVISIBLEViewGONE = 0;
        int viewModelShowAuthNumberLayoutViewVISIBLEViewGONE = 0;
        int viewModelOrderStageInt2ViewVISIBLEViewGONE = 0;
        int viewModelOrderStageInt1ViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelShowCancelOrderViewVISIBLEViewGONE = 0;
        int viewModelIsPendingViewVISIBLEViewGONE = 0;
        int viewModelShowSendOfferViewVISIBLEViewGONE = 0;
        int viewModelIsPaidViewVISIBLEViewGONE = 0;
        int viewModelServiceTabInt1ViewVISIBLEViewGONE = 0;

        // 0x7ffffff covers bits 0 to 26. Every mask below falls inside this range, so when none of
        // these bits is set, no read and no write happens.
        if ((dirtyFlags & 0x7ffffffL) != 0) {

            // 0x6000001 is bit 0 (progressStep) plus bits 25 and 26. The block therefore reruns on
            // a field change, a new model or a full rebind, and every block below follows this
            // pattern with its own bit.
            if ((dirtyFlags & 0x6000001L) != 0) {
                android.databinding.ObservableField<java.lang.Integer> viewModelProgressStep = null;
                if (viewModel != null) {
                    // read viewModel.progressStep
                    viewModelProgressStep = viewModel.progressStep;
                }
                // Registers slot 0 on the field currently held by the model, replacing any
                // listener left on an earlier model's field. A null field unregisters the slot.
                updateRegistration(0, viewModelProgressStep);

                // read safeUnbox(viewModel.progressStep.get()) == 1
                boolean viewModelProgressStepInt1 = android.databinding.ViewDataBinding.safeUnbox(viewModelProgressStep != null ? viewModelProgressStep.get() : null) == 1;
                if (viewModelProgressStepInt1) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
                viewModelProgressStepInt1ViewVISIBLEViewGONE = viewModelProgressStepInt1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6000002L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelCategory1 = null;
                if (viewModel != null) {
                    // read viewModel.category
                    viewModelCategory1 = viewModel.category;
                }
                // Registration happens before the value is read, so a set() on the field after
                // this point still marks bit 1 for a later pass.
                updateRegistration(1, viewModelCategory1);

                // A null field or a null value leaves viewModelCategory null, and setText then
                // leaves categoryText empty.
                if (viewModelCategory1 != null) {
                    // read viewModel.category.get()
                    viewModelCategory = viewModelCategory1.get();
                }
            }
            if ((dirtyFlags & 0x6000004L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelShowViewOffers = null;
                if (viewModel != null) {
                    // read viewModel.showViewOffers
                    viewModelShowViewOffers = viewModel.showViewOffers;
                }
                updateRegistration(2, viewModelShowViewOffers);

                // read safeUnbox(viewModel.showViewOffers.get())
                boolean viewModelShowViewOffersGet = android.databinding.ViewDataBinding.safeUnbox(viewModelShowViewOffers != null ? viewModelShowViewOffers.get() : null);
                if (viewModelShowViewOffersGet) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
                viewModelShowViewOffersViewVISIBLEViewGONE = viewModelShowViewOffersGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6000008L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelAddress1 = null;
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress1 = viewModel.address;
                }
                updateRegistration(3, viewModelAddress1);

                if (viewModelAddress1 != null) {
                    // read viewModel.address.get()
                    viewModelAddress = viewModelAddress1.get();
                }
            }
            if ((dirtyFlags & 0x6000010L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelIsConfirmed = null;
                if (viewModel != null) {
                    // read viewModel.isConfirmed
                    viewModelIsConfirmed = viewModel.isConfirmed;
                }
                updateRegistration(4, viewModelIsConfirmed);

                // read safeUnbox(viewModel.isConfirmed.get())
                boolean viewModelIsConfirmedGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIsConfirmed != null ? viewModelIsConfirmed.get() : null);
                if (viewModelIsConfirmedGet) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
                viewModelIsConfirmedViewVISIBLEViewGONE = viewModelIsConfirmedGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6000020L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelWeight1 = null;
                if (viewModel != null) {
                    // read viewModel.weight
                    viewModelWeight1 = viewModel.weight;
                }
                updateRegistration(5, viewModelWeight1);

                if (viewModelWeight1 != null) {
                    // read viewModel.weight.get()
                    viewModelWeight = viewModelWeight1.get();
                }
            }
            if ((dirtyFlags & 0x6000040L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelIsFinished = null;
                if (viewModel != null) {
                    // read viewModel.isFinished
                    viewModelIsFinished = viewModel.isFinished;
                }
                updateRegistration(6, viewModelIsFinished);

                // read safeUnbox(viewModel.isFinished.get())
                boolean viewModelIsFinishedGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIsFinished != null ? viewModelIsFinished.get() : null);
                if (viewModelIsFinishedGet) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
                viewModelIsFinishedViewVISIBLEViewGONE = viewModelIsFinishedGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6000080L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelIsClient = null;
                if (viewModel != null) {
                    // read viewModel.isClient
                    viewModelIsClient = viewModel.isClient;
                }
                updateRegistration(7, viewModelIsClient);

                // read safeUnbox(viewModel.isClient.get())
                boolean viewModelIsClientGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIsClient != null ? viewModelIsClient.get() : null);
                if (viewModelIsClientGet) {
                    dirtyFlags |= 0x40000000L | 0x1000000000L | 0x10000000000L;
                } else {
                    dirtyFlags |= 0x20000000L | 0x800000000L | 0x8000000000L;
                }
                // This is the inverse of the next line. When isClient is true, providerInfoLayout
                // shows and ratingBarLayout hides, and vice versa, so exactly one of the two is
                // visible after each pass.
                viewModelIsClientViewGONEViewVISIBLE = viewModelIsClientGet ? View.GONE : View.VISIBLE;
                viewModelIsClientViewVISIBLEViewGONE = viewModelIsClientGet ? View.VISIBLE : View.GONE;
                // read safeUnbox(viewModel.isClient.get()) ? @string/provider_rate : @string/client_rate
                rateTextProviderRateClientRate = viewModelIsClientGet ? this.rateText.getResources().getString(com.lorvanor.mukhales.R.string.provider_rate)
                        : this.rateText.getResources().getString(com.lorvanor.mukhales.R.string.client_rate);
            }
            if ((dirtyFlags & 0x6000100L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelDescription1 = null;
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription1 = viewModel.description;
                }
                updateRegistration(8, viewModelDescription1);

                if (viewModelDescription1 != null) {
                    // read viewModel.description.get()
                    viewModelDescription = viewModelDescription1.get();
                }
            }
            if ((dirtyFlags & 0x6000200L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelDeliveryFrom1 = null;
                if (viewModel != null) {
                    // read viewModel.deliveryFrom
                    viewModelDeliveryFrom1 = viewModel.deliveryFrom;
                }
                updateRegistration(9, viewModelDeliveryFrom1);

                if (viewModelDeliveryFrom1 != null) {
                    // read viewModel.deliveryFrom.get()
                    viewModelDeliveryFrom = viewModelDeliveryFrom1.get();
                }
            }
            if ((dirtyFlags & 0x6000400L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelStatusText1 = null;
                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText1 = viewModel.statusText;
                }
                updateRegistration(10, viewModelStatusText1);

                if (viewModelStatusText1 != null) {
                    // read viewModel.statusText.get()
                    viewModelStatusText = viewModelStatusText1.get();
                }
            }
            if ((dirtyFlags & 0x6000800L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelQuantity1 = null;
                if (viewModel != null) {
                    // read viewModel.quantity
                    viewModelQuantity1 = viewModel.quantity;
                }
                updateRegistration(11, viewModelQuantity1);

                if (viewModelQuantity1 != null) {
                    // read viewModel.quantity.get()
                    viewModelQuantity = viewModelQuantity1.get();
                }
            }
            // authorizationNumber reaches only finishedLabelTwo's text. Whether that label is
            // visible depends on isFinished, not on this value.
            if ((dirtyFlags & 0x6001000L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelAuthorizationNumber1 = null;
                if (viewModel != null) {
                    // read viewModel.authorizationNumber
                    viewModelAuthorizationNumber1 = viewModel.authorizationNumber;
                }
                updateRegistration(12, viewModelAuthorizationNumber1);

                if (viewModelAuthorizationNumber1 != null) {
                    // read viewModel.authorizationNumber.get()
                    viewModelAuthorizationNumber = viewModelAuthorizationNumber1.get();
                }
            }
            if ((dirtyFlags & 0x6002000L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelShowAuthNumberLayout = null;
                if (viewModel != null) {
                    // read viewModel.showAuthNumberLayout
                    viewModelShowAuthNumberLayout = viewModel.showAuthNumberLayout;
                }
                updateRegistration(13, viewModelShowAuthNumberLayout);

                // read safeUnbox(viewModel.showAuthNumberLayout.get())
                boolean viewModelShowAuthNumberLayoutGet = android.databinding.ViewDataBinding.safeUnbox(viewModelShowAuthNumberLayout != null ? viewModelShowAuthNumberLayout.get() : null);
                if (viewModelShowAuthNumberLayoutGet) {
                    dirtyFlags |= 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x80000000000000L;
                }
                viewModelShowAuthNumberLayoutViewVISIBLEViewGONE = viewModelShowAuthNumberLayoutGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6004000L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelServiceTypeLabel1 = null;
                if (viewModel != null) {
                    // read viewModel.serviceTypeLabel
                    viewModelServiceTypeLabel1 = viewModel.serviceTypeLabel;
                }
                updateRegistration(14, viewModelServiceTypeLabel1);

                if (viewModelServiceTypeLabel1 != null) {
                    // read viewModel.serviceTypeLabel.get()
                    viewModelServiceTypeLabel = viewModelServiceTypeLabel1.get();
                }
            }
            if ((dirtyFlags & 0x6008000L) != 0) {
                android.databinding.ObservableField<java.lang.Integer> viewModelOrderStage = null;
                if (viewModel != null) {
                    // read viewModel.orderStage
                    viewModelOrderStage = viewModel.orderStage;
                }
                updateRegistration(15, viewModelOrderStage);

                // read safeUnbox(viewModel.orderStage.get())
                int viewModelOrderStageValue = android.databinding.ViewDataBinding.safeUnbox(viewModelOrderStage != null ? viewModelOrderStage.get() : null);
                boolean viewModelOrderStageInt2 = viewModelOrderStageValue == 2;
                boolean viewModelOrderStageInt1 = viewModelOrderStageValue == 1;
                if (viewModelOrderStageInt2) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
                if (viewModelOrderStageInt1) {
                    dirtyFlags |= 0x400000000000000L;
                } else {
                    dirtyFlags |= 0x200000000000000L;
                }
                viewModelOrderStageInt2ViewVISIBLEViewGONE = viewModelOrderStageInt2 ? View.VISIBLE : View.GONE;
                viewModelOrderStageInt1ViewVISIBLEViewGONE = viewModelOrderStageInt1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6010000L) != 0) {
                android.databinding.ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(16, viewModelLoading);

                boolean viewModelLoadingGet = false;
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if (viewModelLoadingGet) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
                viewModelLoadingViewVISIBLEViewGONE = viewModelLoadingGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6020000L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelAddressUrl1 = null;
                if (viewModel != null) {
                    // read viewModel.addressUrl
                    viewModelAddressUrl1 = viewModel.addressUrl;
                }
                updateRegistration(17, viewModelAddressUrl1);

                // addressUrl is shown as plain text in addressUrlView. No link handling or
                // formatting happens here.
                if (viewModelAddressUrl1 != null) {
                    // read viewModel.addressUrl.get()
                    viewModelAddressUrl = viewModelAddressUrl1.get();
                }
            }
            if ((dirtyFlags & 0x6040000L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelShowCancelOrder = null;
                if (viewModel != null) {
                    // read viewModel.showCancelOrder
                    viewModelShowCancelOrder = viewModel.showCancelOrder;
                }
                updateRegistration(18, viewModelShowCancelOrder);

                // read safeUnbox(viewModel.showCancelOrder.get())
                boolean viewModelShowCancelOrderGet = android.databinding.ViewDataBinding.safeUnbox(viewModelShowCancelOrder != null ? viewModelShowCancelOrder.get() : null);
                if (viewModelShowCancelOrderGet) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
                viewModelShowCancelOrderViewVISIBLEViewGONE = viewModelShowCancelOrderGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6080000L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelIsPending = null;
                if (viewModel != null) {
                    // read viewModel.isPending
                    viewModelIsPending = viewModel.isPending;
                }
                updateRegistration(19, viewModelIsPending);

                // read safeUnbox(viewModel.isPending.get())
                boolean viewModelIsPendingGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIsPending != null ? viewModelIsPending.get() : null);
                if (viewModelIsPendingGet) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
                viewModelIsPendingViewVISIBLEViewGONE = viewModelIsPendingGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6100000L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelPermitNumber1 = null;
                if (viewModel != null) {
                    // read viewModel.permitNumber
                    viewModelPermitNumber1 = viewModel.permitNumber;
                }
                updateRegistration(20, viewModelPermitNumber1);

                // permitNumber supplies permitText's text, while isPaid, in its own block, decides
                // whether that text is visible.
                if (viewModelPermitNumber1 != null) {
                    // read viewModel.permitNumber.get()
                    viewModelPermitNumber = viewModelPermitNumber1.get();
                }
            }
            if ((dirtyFlags & 0x6200000L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelShowSendOffer = null;
                if (viewModel != null) {
                    // read viewModel.showSendOffer
                    viewModelShowSendOffer = viewModel.showSendOffer;
                }
                updateRegistration(21, viewModelShowSendOffer);

                // read safeUnbox(viewModel.showSendOffer.get())
                boolean viewModelShowSendOfferGet = android.databinding.ViewDataBinding.safeUnbox(viewModelShowSendOffer != null ? viewModelShowSendOffer.get() : null);
                if (viewModelShowSendOfferGet) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
                viewModelShowSendOfferViewVISIBLEViewGONE = viewModelShowSendOfferGet ? View.VISIBLE : View.GONE;
            }
            // The comments list is only registered and handed on; no element is read here. With a
            // null model the local stays null, and setComments below receives null.
            if ((dirtyFlags & 0x6400000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.comments
                    viewModelComments = viewModel.getComments();
                }
                updateRegistration(22, viewModelComments);
            }
            if ((dirtyFlags & 0x6800000L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelIsPaid = null;
                if (viewModel != null) {
                    // read viewModel.isPaid
                    viewModelIsPaid = viewModel.isPaid;
                }
                updateRegistration(23, viewModelIsPaid);

                // read safeUnbox(viewModel.isPaid.get())
                boolean viewModelIsPaidGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIsPaid != null ? viewModelIsPaid.get() : null);
                if (viewModelIsPaidGet) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
                viewModelIsPaidViewVISIBLEViewGONE = viewModelIsPaidGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x7000000L) != 0) {
                android.databinding.ObservableField<java.lang.Integer> viewModelServiceTab = null;
                if (viewModel != null) {
                    // read viewModel.serviceTab
                    viewModelServiceTab = viewModel.serviceTab;
                }
                updateRegistration(24, viewModelServiceTab);

                // read safeUnbox(viewModel.serviceTab.get()) == 1
                boolean viewModelServiceTabInt1 = android.databinding.ViewDataBinding.safeUnbox(viewModelServiceTab != null ? viewModelServiceTab.get() : null) == 1;
                if (viewModelServiceTabInt1) {
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L;
                }
                viewModelServiceTabInt1ViewVISIBLEViewGONE = viewModelServiceTabInt1 ? View.VISIBLE : View.GONE;
            }
        }
        // Listeners are attached only when bit 26 is set, and in this class only invalidateAll
        // sets that bit. A model swap through bit 25 does not reattach them, and none is needed,
        // because each callback reads mViewModel at click time.
        if ((dirtyFlags & 0x4000000L) != 0) {
                this.clientCallButton.setOnClickListener(mCallback240);
                this.clientDownloadButton.setOnClickListener(mCallback239);
                this.updateStatusButton.setOnClickListener(mCallback247);
                this.confirmButton.setOnClickListener(mCallback248);
                this.providerCallButton.setOnClickListener(mCallback242);
                this.providerDownloadButton.setOnClickListener(mCallback241);
                this.cancelOrderText.setOnClickListener(mCallback237);
                this.sendOfferButton.setOnClickListener(mCallback245);
                this.viewOffersButton.setOnClickListener(mCallback246);
                this.sendCommentButton.setOnClickListener(mCallback243);
                this.sendAuthNumberButton.setOnClickListener(mCallback244);
                this.downloadTwoButton.setOnClickListener(mCallback238);
                this.rateOrderButton.setOnClickListener(mCallback249);
        }
        // cancelOrderText gets only visibility here. Its text comes from the layout and is never
        // bound.
        if ((dirtyFlags & 0x6040000L) != 0) {
                this.cancelOrderText.setVisibility(viewModelShowCancelOrderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6080000L) != 0) {
                // updateStatusButton is visible exactly while isPending is true. The
                // sendOfferButton, viewOffersButton and cancelOrderText blocks below follow their own
                // Boolean fields in the same way.
                this.updateStatusButton.setVisibility(viewModelIsPendingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {
                // Both visibilities come from one orderStage read, so the two buttons are never
                // shown at the same time.
                this.confirmButton.setVisibility(viewModelOrderStageInt1ViewVISIBLEViewGONE);
                this.rateOrderButton.setVisibility(viewModelOrderStageInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {
                this.sendOfferButton.setVisibility(viewModelShowSendOfferViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
                this.viewOffersButton.setVisibility(viewModelShowViewOffersViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {
                // providerActionsLayout is shown only while progressStep equals 1.
                this.providerActionsLayout.setVisibility(viewModelProgressStepInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {
                // Driven by the two opposite visibility values computed from isClient, together
                // with the rate label chosen in the same read block.
                this.providerInfoLayout.setVisibility(viewModelIsClientViewVISIBLEViewGONE);
                this.ratingBarLayout.setVisibility(viewModelIsClientViewGONEViewVISIBLE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, rateTextProviderRateClientRate);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {
                // isConfirmed gates four views together, including the comments list, so comments
                // are hidden whenever the order is not confirmed.
                this.confirmedLayout.setVisibility(viewModelIsConfirmedViewVISIBLEViewGONE);
                this.confirmedDivider.setVisibility(viewModelIsConfirmedViewVISIBLEViewGONE);
                this.commentsRecycler.setVisibility(viewModelIsConfirmedViewVISIBLEViewGONE);
                this.confirmedTextView.setVisibility(viewModelIsConfirmedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
                // The whole authorization-number layout, including the send button inside it, follows
                // showAuthNumberLayout as one unit.
                this.authNumberLayout.setVisibility(viewModelShowAuthNumberLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7000000L) != 0) {
                // serviceLabelTwo gets its visibility from serviceTab here and its text from
                // deliveryFrom further down. The two bits are independent, so the text updates
                // even while the label is hidden.
                this.serviceDivider.setVisibility(viewModelServiceTabInt1ViewVISIBLEViewGONE);
                this.serviceLabelOne.setVisibility(viewModelServiceTabInt1ViewVISIBLEViewGONE);
                this.serviceLabelTwo.setVisibility(viewModelServiceTabInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {
                this.loadingLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {
                // BindingAdapters.setComments receives the RecyclerView and the list, which may be
                // null. That method decides how the list reaches the list's adapter.
                com.lorvanor.mukhales.utils.BindingAdapters.setComments(this.commentsRecycler, viewModelComments);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.addressUrlView, viewModelAddressUrl);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {
                // addressText shows the plain address, while addressUrlView above shows
                // addressUrl. Each has its own bit.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelAddress);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {
                // deliveryFrom is the only value written into serviceLabelTwo. serviceLabelOne
                // receives visibility only.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceLabelTwo, viewModelDeliveryFrom);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {
                // Both labels are shown or hidden together, following isFinished.
                this.finishedLabel.setVisibility(viewModelIsFinishedViewVISIBLEViewGONE);
                this.finishedLabelTwo.setVisibility(viewModelIsFinishedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {
                // Written on its own bit, 0x1000, so a new authorization number updates the text
                // without touching visibility.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.finishedLabelTwo, viewModelAuthorizationNumber);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
                // categoryText, descriptionText, quantityText, statusText, serviceTypeText and
                // weightText each copy one string member unchanged. A null member leaves the view
                // empty.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, viewModelCategory);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, viewModelQuantity);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatusText);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTypeText, viewModelServiceTypeLabel);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.weightText, viewModelWeight);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {
                // paidLabel and permitText are shown together while isPaid is true. A null isPaid
                // hides both.
                this.paidLabel.setVisibility(viewModelIsPaidViewVISIBLEViewGONE);
                this.permitText.setVisibility(viewModelIsPaidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {
                // Text is written even while isPaid hides the view, so the correct permit number
                // is already there when it is shown.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.permitText, viewModelPermitNumber);
        }
    }
    /**
     * Created once in the constructor and attached once, on the bit 26 pass. All thirteen
     * callbacks route to _internalCallbackOnClick with their fixed source ids.
     */
    private final android.databinding.generated.callback.OnClickListener mCallback243;
    private final android.databinding.generated.callback.OnClickListener mCallback247;
    private final android.databinding.generated.callback.OnClickListener mCallback237;
    private final android.databinding.generated.callback.OnClickListener mCallback240;
    private final android.databinding.generated.callback.OnClickListener mCallback238;
    private final android.databinding.generated.callback.OnClickListener mCallback244;
    private final android.databinding.generated.callback.OnClickListener mCallback248;
    private final android.databinding.generated.callback.OnClickListener mCallback242;
    private final android.databinding.generated.callback.OnClickListener mCallback241;
    private final android.databinding.generated.callback.OnClickListener mCallback245;
    private final android.databinding.generated.callback.OnClickListener mCallback249;
    private final android.databinding.generated.callback.OnClickListener mCallback239;
    private final android.databinding.generated.callback.OnClickListener mCallback246;
    /**
     * Dispatches a click by the source id its callback was created with. Each case copies
     * mViewModel into a local before the null check, so the model cannot become null between the
     * check and the call. With no model, the click does nothing. Source ids map to views as
     * follows: 1 cancelOrderText, 2 downloadTwoButton, 3 clientDownloadButton, 4 clientCallButton,
     * 5 providerDownloadButton, 6 providerCallButton, 7 sendCommentButton, 8 sendAuthNumberButton,
     * 9 sendOfferButton, 10 viewOffersButton, 11 updateStatusButton, 12 confirmButton,
     * 13 rateOrderButton.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case is independent and ends in break. A source id outside 1 to 13 falls through
        // the switch and does nothing.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Hands over the TextInputEditText itself rather than a snapshot of its text.
                    viewModel.addComment(commentInput);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Invoked with no arguments. Which update to apply is left to the model's own
                    // state.
                    viewModel.onUpdateStatusClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The cancel text is shown only while showCancelOrder holds true.
                    viewModel.onCancelOrderClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The client call button passes 1, while the provider call button in case 6
                    // passes 2, so this integer is what tells the two apart.
                    viewModel.callPhone(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // downloadTwoButton passes 2, while clientDownloadButton and
                    // providerDownloadButton, in cases 3 and 5, both pass 1.
                    viewModel.downloadFiles(2);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Like case 7, this passes the input view itself, here the auth number field,
                    // to the model.
                    viewModel.sendAuthNumber(authNumberInput);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // confirmButton is shown only when orderStage equals 1.
                    viewModel.onConfirmClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The provider call passes 2, the counterpart to the client call's 1 in case
                    // 4.
                    viewModel.callPhone(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // providerDownloadButton passes the same argument, 1, as clientDownloadButton
                    // in case 3.
                    viewModel.downloadFiles(1);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // sendOfferButton is shown only while showSendOffer holds true.
                    viewModel.onSendOfferClicked();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // rateOrderButton is shown only when orderStage equals 2.
                    viewModel.onRateOrderClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // clientDownloadButton passes 1, the same value as case 5.
                    viewModel.downloadFiles(1);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.lorvanor.mukhales.MVVM.Home.Orders.OrderDetails.OrderDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewOffersButton is shown only while showViewOffers holds true.
                    viewModel.onViewOffersClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.progressStep
        flag 1 (0x2L): viewModel.category
        flag 2 (0x4L): viewModel.showViewOffers
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.isConfirmed
        flag 5 (0x20L): viewModel.weight
        flag 6 (0x40L): viewModel.isFinished
        flag 7 (0x80L): viewModel.isClient
        flag 8 (0x100L): viewModel.description
        flag 9 (0x200L): viewModel.deliveryFrom
        flag 10 (0x400L): viewModel.statusText
        flag 11 (0x800L): viewModel.quantity
        flag 12 (0x1000L): viewModel.authorizationNumber
        flag 13 (0x2000L): viewModel.showAuthNumberLayout
        flag 14 (0x4000L): viewModel.serviceTypeLabel
        flag 15 (0x8000L): viewModel.orderStage
        flag 16 (0x10000L): viewModel.loading
        flag 17 (0x20000L): viewModel.addressUrl
        flag 18 (0x40000L): viewModel.showCancelOrder
        flag 19 (0x80000L): viewModel.isPending
        flag 20 (0x100000L): viewModel.permitNumber
        flag 21 (0x200000L): viewModel.showSendOffer
        flag 22 (0x400000L): viewModel.comments
        flag 23 (0x800000L): viewModel.isPaid
        flag 24 (0x1000000L): viewModel.serviceTab
        flag 25 (0x2000000L): viewModel
        flag 26 (0x4000000L): null
    flag mapping end*/
}
