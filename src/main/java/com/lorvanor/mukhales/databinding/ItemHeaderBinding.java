/*
 * Connects the header views to a NavHeaderViewModel through a bit mask of pending work. Three
 * events each set a bit in mDirtyFlags and request a rebind: setting the view model, a change in
 * one of its three observed fields, or invalidateAll. executeBindings later takes and clears the
 * mask and re-reads only the fields whose masks intersect it. It then re-registers observers on
 * those fields and pushes their values into the views. Clicks on the two buttons come back through
 * _internalCallbackOnClick, which reads the current view model at click time, and mDirtyFlags is
 * only touched under the instance lock.
 */
package com.lorvanor.mukhales.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvanor.mukhales.MVVM.Adapter.NavHeaderViewModel;
import com.lorvanor.mukhales.BR;
import com.lorvanor.mukhales.R;

/**
 * Binds the navigation header to a NavHeaderViewModel. visible shows or hides the change-photo
 * button, avatar and title together, icon is loaded into the avatar, and the sign-in and
 * change-photo buttons call signIn and changePhoto.
 */
public final class ItemHeaderBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id. Here those are slots 5
     * to 9; slots 0 to 4 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_start, 5);
        sViewsWithIds.put(R.id.logo_end, 6);
        sViewsWithIds.put(R.id.start, 7);
        sViewsWithIds.put(R.id.end, 8);
        sViewsWithIds.put(R.id.ic_app_logo, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageButton changePhotoButton;
    @NonNull
    public final android.widget.Button signInButton;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    @NonNull
    public final android.support.constraint.Guideline endGuideline;
    @NonNull
    public final android.widget.ImageView appLogo;
    @NonNull
    public final android.support.constraint.Guideline logoEndGuideline;
    @NonNull
    public final android.support.constraint.Guideline logoStartGuideline;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.support.constraint.Guideline startGuideline;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
    @Nullable
    private NavHeaderViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 3 is the number of observable slots: 0 for icon, 1 for visible and 2 for title, matching the
     * updateRegistration calls in executeBindings.
     */
    public ItemHeaderBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 3);
        // 10 is the array size, covering the five views at 0 to 4 plus the five id-mapped views
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.changePhotoButton = (android.widget.ImageButton) bindings[3];
        // Clearing the tag removes the marker mapBindings used to locate this view; the guidelines
        // and logo came by id and are left alone.
        this.changePhotoButton.setTag(null);
        this.signInButton = (android.widget.Button) bindings[1];
        this.signInButton.setTag(null);
        this.avatarImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.endGuideline = (android.support.constraint.Guideline) bindings[8];
        this.appLogo = (android.widget.ImageView) bindings[9];
        this.logoEndGuideline = (android.support.constraint.Guideline) bindings[6];
        this.logoStartGuideline = (android.support.constraint.Guideline) bindings[5];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startGuideline = (android.support.constraint.Guideline) bindings[7];
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        // setRootTag ties the root view to this binding so DataBindingUtil can find it from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Source ids are what _internalCallbackOnClick switches on: 1 calls signIn and 2 calls
        // changePhoto.
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Without this call mDirtyFlags keeps its all-ones start value; invalidateAll narrows it
        // to 0x10 and schedules the first executeBindings.
        invalidateAll();
    }
    @NonNull
    public static ItemHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root) {
        // Uses the process-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    private static ItemHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToParent is false, so root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return (ItemHeaderBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_header_view, root, false, bindingComponent);
    }

    /**
     * Bits: 0x1 icon, 0x2 visible, 0x4 title, 0x8 view model, 0x10 full rebind. Assigning rather
     * than OR-ing is enough because 0x10 is in every mask executeBindings tests, so all views and
     * both click listeners are set on the next pass.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any setter or field change until executeBindings clears the mask.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the only variable; any other id returns false and leaves the binding unchanged. A
     * non-null value of another type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((NavHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three masks, so a new model, including null, re-reads visible, icon and
     * title and moves the observers to the new model's fields.
     */
    public void setViewModel(@Nullable NavHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl(fieldId);
            case 1 :
                return onChangeViewModelVisible(fieldId);
            case 2 :
                return onChangeViewModelText(fieldId);
        }
        return false;
    }
    /**
     * Called for slot 0, which executeBindings registers on viewModel.icon. Only BR._all marks
     * 0x1; any other field id is reported as no change.
     */
    private boolean onChangeViewModelImageUrl(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 for the visible field in slot 1, again only for BR._all.
     */
    private boolean onChangeViewModelVisible(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4 for the title field in slot 2, again only for BR._all.
     */
    private boolean onChangeViewModelText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int ViewModelVisibleViewGONEViewVISIBLEViewModelVisibleBooleanFalseIntegerViewGONEInteger = 0;
        boolean ViewModelVisibleViewGONEViewVISIBLE = false;
        java.lang.String viewModelIconGet = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelIcon = null;
        java.lang.Boolean ViewModelVisibleGet = null;
        com.lorvanor.mukhales.MVVM.Adapter.NavHeaderViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Boolean> viewModelVisible = null;

        // Take the mask and reset it in one locked step, so a change that lands while the views
        // are updated sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1a = visible 0x2 | model 0x8 | full 0x10. Example: visible.set(true) marks only 0x2,
        // so this block and the visibility updates run while the icon (0x19) and title (0x1c)
        // blocks are skipped.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.visible;
                }
                // Registering even when viewModelVisible is null drops the observer left on a
                // previous model's field.
                updateRegistration(1, viewModelVisible);


                // A null model, null field or null Boolean all unbox to false through safeUnbox,
                // so the three views end up GONE.
                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    ViewModelVisibleGet = viewModelVisible.get();
                }


                // read safeUnbox(viewModel.visible.get())
                ViewModelVisibleViewGONEViewVISIBLE = android.databinding.ViewDataBinding.safeUnbox(ViewModelVisibleGet);
                if(ViewModelVisibleViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read viewModel.visible ? View.VISIBLE : View.GONE
                ViewModelVisibleViewGONEViewVISIBLEViewModelVisibleBooleanFalseIntegerViewGONEInteger = ((ViewModelVisibleViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
            // 0x19 = icon 0x1 | model 0x8 | full 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.icon;
                    }
                    updateRegistration(0, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
            // 0x1c = title 0x4 | model 0x8 | full 0x10. A null model or field leaves
            // viewModelTitleGet null, and that null is what setText receives.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        // The three views share one visibility value, so they appear or vanish together; the
        // sign-in button is not touched here.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.changePhotoButton.setVisibility(ViewModelVisibleViewGONEViewVISIBLEViewModelVisibleBooleanFalseIntegerViewGONEInteger);
            this.avatarImage.setVisibility(ViewModelVisibleViewGONEViewVISIBLEViewModelVisibleBooleanFalseIntegerViewGONEInteger);
            this.titleText.setVisibility(ViewModelVisibleViewGONEViewVISIBLEViewModelVisibleBooleanFalseIntegerViewGONEInteger);
        }
        // Listeners are attached only on a full rebind (0x10), which the constructor's
        // invalidateAll ensures. They are final and read mViewModel when clicked, so a new model
        // needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.changePhotoButton.setOnClickListener(mCallback4);
            this.signInButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The icon string and the avatar view are handed to BindingAdapters.setImageUrl.
            com.lorvanor.mukhales.utils.BindingAdapters.setImageUrl(this.avatarImage, viewModelIconGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lorvanor.mukhales.MVVM.Adapter.NavHeaderViewModel viewModel = mViewModel;



        // mViewModel is copied to a local once so the null check and the call use the same object;
        // with no model set a click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.changePhoto();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.signIn();
                }
                break;
            }
        }
    }
}
