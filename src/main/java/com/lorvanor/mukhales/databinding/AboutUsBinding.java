/*
 * Keeps the About Us screen in step with its AboutUsViewModel. It finds the layout's views once,
 * watches the view model's isLoading observable, and sends clicks on the main layout and the three
 * social buttons back to the view model. Changes arrive through setVariable/setViewModel or
 * onFieldChange, and these only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later reads and clears those bits and touches only the views whose inputs changed. While
 * loading, the loading layout shows and the content layout is hidden, and otherwise the reverse;
 * click listeners are attached on the full-rebind pass that the constructor triggers.
 */
package com.lorvanor.mukhales.databinding;

import android.view.View;

import com.lorvanor.mukhales.BR;
import com.lorvanor.mukhales.R;

public final class AboutUsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the layout ids of views that carry no binding tag to their slots, 7 to 15, in the
     * bindings array, after the tagged views in slots 0 to 6.
     */
    private static final android.util.SparseIntArray sparseIdMap = new android.util.SparseIntArray();

    static {
        sparseIdMap.put(R.id.start, 7);
        sparseIdMap.put(R.id.end, 8);
        sparseIdMap.put(R.id.ic_app_logo, 9);
        sparseIdMap.put(R.id.tv_content, 10);
        sparseIdMap.put(R.id.social_media_btns, 11);
        sparseIdMap.put(R.id.v_free_space, 12);
        sparseIdMap.put(R.id.content_start, 13);
        sparseIdMap.put(R.id.content_end, 14);
        sparseIdMap.put(R.id.iv_icon, 15);
    }

    private final android.support.constraint.ConstraintLayout rootLayout;
    private final android.support.constraint.ConstraintLayout contentLayout;
    public final android.support.constraint.ConstraintLayout mainLayout;
    private final android.widget.ImageButton firstSocialButton;
    private final android.widget.ImageButton secondSocialButton;
    private final android.widget.ImageButton thirdSocialButton;
    private final android.widget.RelativeLayout loadingLayout;
    public final android.support.constraint.Guideline contentEndGuideline;
    public final android.support.constraint.Guideline contentStartGuideline;
    public final android.support.constraint.Guideline endGuideline;
    public final android.widget.ImageView appLogo;
    public final android.widget.LinearLayout socialMediaButtons;
    public final android.support.constraint.Guideline startGuideline;
    private com.lorvanor.mukhales.MVVM.Home.AboutUs.AboutUsViewModel mViewModel;
    // bit 0: isLoading changed, bit 1: view model set, bit 2: full rebind
    private long mDirtyFlags = -1L;
    public final android.widget.TextView contentText;
    private final android.view.View.OnClickListener thirdSocialClickListener;
    public final android.widget.ImageView icon;
    private final android.view.View.OnClickListener contentClickListener;
    public final android.view.View freeSpace;
    private final android.view.View.OnClickListener firstSocialClickListener;
    private final android.view.View.OnClickListener secondSocialClickListener;

    /**
     * Builds every view reference from one pass over root. It ends with invalidateAll so that the
     * first executeBindings sets the visibilities and attaches the click listeners.
     */
    public AboutUsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable slot, and slot 0 is used for the view model's
        // isLoading value.
        super(bindingComponent, root, 1);
        // mapBindings returns 16 entries, one per tagged view and per sparseIdMap slot; every cast
        // below depends on the layout matching those indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, includedLayouts, sparseIdMap);
        this.mainLayout = (android.support.constraint.ConstraintLayout) bindings[5];
        // Clearing the tag drops the binding marker the layout carried for this view once the view
        // has been located.
        this.mainLayout.setTag(null);
        this.contentEndGuideline = (android.support.constraint.Guideline) bindings[14];
        this.contentStartGuideline = (android.support.constraint.Guideline) bindings[13];
        this.endGuideline = (android.support.constraint.Guideline) bindings[8];
        this.appLogo = (android.widget.ImageView) bindings[9];
        this.icon = (android.widget.ImageView) bindings[15];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.firstSocialButton = (android.widget.ImageButton) bindings[2];
        this.firstSocialButton.setTag(null);
        this.secondSocialButton = (android.widget.ImageButton) bindings[3];
        this.secondSocialButton.setTag(null);
        this.thirdSocialButton = (android.widget.ImageButton) bindings[4];
        this.thirdSocialButton.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[6];
        this.loadingLayout.setTag(null);
        this.socialMediaButtons = (android.widget.LinearLayout) bindings[11];
        this.startGuideline = (android.support.constraint.Guideline) bindings[7];
        this.contentText = (android.widget.TextView) bindings[10];
        this.freeSpace = (android.view.View) bindings[12];
        setRootTag(root);
        // listeners
        thirdSocialClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        contentClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        firstSocialClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        secondSocialClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits with bit 2 alone; both masks
            // in executeBindings include bit 2, so every view is still refreshed.
            mDirtyFlags = 0x4L;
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
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails at the cast.
        if (1 == variableId) {
            setViewModel((com.lorvanor.mukhales.MVVM.Home.AboutUs.AboutUsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new view model, marks bit 1, tells callbacks on this binding that property 1
     * changed, and schedules a rebind; the isLoading registration moves to the new view model only
     * when executeBindings runs.
     */
    private void setViewModel(com.lorvanor.mukhales.MVVM.Home.AboutUs.AboutUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered; any other slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0; any other field id is reported
        // as not handled.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelIsLoading = null;
        com.lorvanor.mukhales.MVVM.Home.AboutUs.AboutUsViewModel viewModel = mViewModel;
        int contentLayoutVisibility = 0;
        int loadingLayoutVisibility;

        // Mask 0x7 covers an isLoading change, a new view model and a full rebind; any of them
        // recomputes both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            }
            // Registers slot 0 on the current isLoading observable; when there is no view model
            // the argument is null and the listener on the previous observable is dropped.
            updateRegistration(0, viewModelIsLoading);
            // A missing view model or observable counts as not loading. Example: true gives
            // loadingLayout VISIBLE and contentLayout GONE, while false gives GONE and VISIBLE
            // (0).
            boolean isLoading = viewModelIsLoading != null && viewModelIsLoading.get();

                if (isLoading) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            loadingLayoutVisibility = isLoading ? View.VISIBLE : View.GONE;
            if (isLoading) {
                    contentLayoutVisibility = View.GONE;
                }
        } else {
            loadingLayoutVisibility = 0;
        }
        // Uses the same mask as the computation above, so the values applied are the ones just
        // computed and the else placeholder never reaches the views.
        if ((dirtyFlags & 0x7L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.loadingLayout.setVisibility(loadingLayoutVisibility);
        }
        // The listeners depend on no view model value, so only the full-rebind bit attaches them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mainLayout.setOnClickListener(contentClickListener);
            this.firstSocialButton.setOnClickListener(firstSocialClickListener);
            this.secondSocialButton.setOnClickListener(secondSocialClickListener);
            this.thirdSocialButton.setOnClickListener(thirdSocialClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The view model is read once so the whole click sees a single instance; with none set,
        // the click does nothing.
        com.lorvanor.mukhales.MVVM.Home.AboutUs.AboutUsViewModel viewModel = mViewModel;

        switch(sourceId) {
            // Source ids 1, 2 and 3 are the first, second and third social buttons and pass
            // indexes 0, 1 and 2; id 4 comes from mainLayout and calls onContentClicked.
            case 3: {
                if (viewModel != null) {
                    viewModel.onSocialMediaButtonsClicked(2);
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onContentClicked();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.onSocialMediaButtonsClicked(0);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onSocialMediaButtonsClicked(1);
                }
                break;
            }
        }
    }
}
