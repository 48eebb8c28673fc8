/*
 * Binds a HomeViewModel to the default drawer layout's views in the same way as the Arabic
 * variant. The constructor casts the views found by mapBindings into HomeBinding's fields and
 * keeps the overlay locally. setViewModel, invalidateAll and onFieldChange only raise bits in the
 * shared dirty-flag long and request a rebind. executeBindings consumes those bits to refresh the
 * menu adapter and the overlay visibility. Click callbacks carry a source id into
 * _internalCallbackOnClick, which picks the view model method. Here the private callback methods
 * are numbered the other way round from the Arabic variant.
 */
package com.lorvanor.mukhales.databinding;

import android.view.View;

import com.lorvanor.mukhales.BR;
import com.lorvanor.mukhales.R;

/**
 * Binds the default (layout) variant of the drawer layout that HomeDrawerBinding binds for
 * Arabic, with the same view model. A click on btnMenu reaches onMenuClicked and a click on
 * contentLayout reaches openDeveloperSite.
 */
public final class HomeDrawerSwappedBinding extends HomeBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 18 are id-only views. Slots 0 to 4 are the root, btnMenu, rvMenu,
        // contentLayout and the overlay, found by their tags, so mapBindings needs 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_view, 5);
        sViewsWithIds.put(R.id.cl_root_view, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.toolbar_title, 10);
        sViewsWithIds.put(R.id.toolbar_line, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.navigationView, 13);
        sViewsWithIds.put(R.id.v_free_space, 14);
        sViewsWithIds.put(R.id.start, 15);
        sViewsWithIds.put(R.id.end, 16);
        sViewsWithIds.put(R.id.iv_icon, 17);
        sViewsWithIds.put(R.id.pb, 18);
    }
    // views
    private final android.widget.RelativeLayout overlayLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;

    public HomeDrawerSwappedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The three-argument constructor receives the 19 views that mapBindings located, indexed
        // as described above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HomeDrawerSwappedBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and follow HomeBinding's parameter order; bindings[4] is absent
        // here and is stored in overlayLayout below.
        super(bindingComponent, root
            , (android.support.design.widget.AppBarLayout) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.support.design.widget.CoordinatorLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.support.v4.widget.DrawerLayout) bindings[5]
            , (android.support.constraint.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[0]
            , (android.support.design.widget.NavigationView) bindings[13]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.constraint.Guideline) bindings[15]
            , (android.support.v7.widget.Toolbar) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[14]
            );
        // The tags that located these views are no longer needed and are reset; setRootTag then
        // attaches this binding to the root.
        this.btnMenu.setTag(null);
        this.contentLayout.setTag(null);
        this.flFragmentContainer.setTag(null);
        this.overlayLayout = (android.widget.RelativeLayout) bindings[4];
        this.overlayLayout.setTag(null);
        this.rvMenu.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The first pass sees only 0x8, which computes both bound values and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both branch masks (0xd, 0xe), so replacing the flags rather than
                // OR-ing them loses nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; a non-HomeViewModel value fails the cast, and any other id returns
        // false without changing state.
        if (1 == variableId) {
            setViewModel((com.lorvanor.mukhales.MVVM.Home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setViewModel(com.lorvanor.mukhales.MVVM.Home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reruns both the navItems and the loading branches because it is part of both
            // masks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 for navItems, 1 for loading; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNavItems(fieldId);
            case 1 :
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNavItems(int fieldId) {
        // A change counts only when reported with the catch-all field id; otherwise false is
        // returned and no bit is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared atomically, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvanor.mukhales.MVVM.Home.HomeViewModel viewModel = mViewModel;
        android.databinding.ObservableArrayList<com.lorvanor.mukhales.MVVM.Data.Model.NavItem> viewModelNavItems = null;
        android.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        int viewModelLoadingInt0Viewvisible = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // A navItems change (0x1) matches 0xd but not 0xe, so the overlay is not recomputed; a
            // new view model (0x4) matches both.
            if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.navItems
                            viewModelNavItems = viewModel.getNavItems();
                        }
                        // A null argument unregisters whatever list was observed in slot 0 before,
                        // so an old view model's list no longer triggers rebinds.
                        updateRegistration(0, viewModelNavItems);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }

                        updateRegistration(1, viewModelLoading);


                        // If either the view model or its loading field is missing, the flag stays
                        // false and the overlay is GONE.
                        if(viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                        // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                        viewModelLoadingInt0Viewvisible = ((viewModelLoadingGet) ? (0) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full invalidation; later view model swaps need nothing here because
            // callbacks read mViewModel when clicked.
            this.btnMenu.setOnClickListener(mCallback2);
            this.contentLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Uses the same 0xe mask that computed the value, so the default 0 is never applied in
            // a pass that did not read loading.
            this.overlayLayout.setVisibility(viewModelLoadingInt0Viewvisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.lorvanor.mukhales.utils.BindingAdapters.setNavAdapter(this.rvMenu, viewModelNavItems);
        }
    }
    // callback impls
    private void _internalCallbackOnClick_0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorvanor.mukhales.MVVM.Home.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reading mViewModel once keeps the null check and the call on the same object; without a
        // view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached through case 2, from contentLayout's mCallback3.
            viewModel.openDeveloperSite();
        }
    }
    private void _internalCallbackOnClick_1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorvanor.mukhales.MVVM.Home.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Same single read and null guard as the other callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached through case 1, from btnMenu's mCallback2.
            viewModel.onMenuClicked();
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 2 (contentLayout) goes to _0 and openDeveloperSite. Case 1 (btnMenu) goes to _1 and
        // onMenuClicked.
        switch(sourceId) {
            case 2: {
                _internalCallbackOnClick_0(sourceId , callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick_1(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.navItems
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all bindings
        flag 4 (0x10L): viewModel.loading.get() is false
        flag 5 (0x20L): viewModel.loading.get() is true
    flag mapping end*/
}
