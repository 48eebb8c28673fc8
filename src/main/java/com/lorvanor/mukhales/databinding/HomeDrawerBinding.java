/*
 * Connects a HomeViewModel to the drawer layout's views. The constructor pulls the views out of
 * the inflated tree and hands them to HomeBinding, and setVariable stores the view model.
 * executeBindings pushes the model's menu items into rvMenu and its loading state into the
 * overlay's visibility. Changes travel through one long of dirty bits: setViewModel, invalidateAll
 * and the observable callbacks in onFieldChange only set bits and request a rebind, and
 * executeBindings later reads and clears them, touching just the views whose bits are set. Clicks
 * on btnMenu and contentLayout come back through _internalCallbackOnClick with a source id and are
 * forwarded to the current view model.
 */
package com.lorvanor.mukhales.databinding;

import android.view.View;

import com.lorvanor.mukhales.BR;
import com.lorvanor.mukhales.R;

/**
 * Binds the Arabic (layout-ar) home drawer layout to a HomeViewModel. The menu list follows
 * viewModel.navItems, the overlay follows viewModel.loading, and two click listeners forward to the
 * view model.
 */
public final class HomeDrawerBinding extends HomeBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 5 to 18 of the bindings array.
        // Slots 0 to 4 hold the root and the four tagged views that expressions touch, which gives
        // 19 slots in all.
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
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public HomeDrawerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root once and fills a 19-element array, placing tagged
        // views by their tag index and id-only views by the indices in sViewsWithIds; the private
        // constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HomeDrawerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, so the cast order has to follow HomeBinding's constructor
        // parameters. bindings[0] is the root FrameLayout, passed as flFragmentContainer;
        // bindings[4], the overlay, is not passed up and is kept in overlayLayout instead.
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
        // The layout tags only served to locate these views during mapBindings, so they are reset
        // to null; setRootTag then records this binding on the root view.
        this.btnMenu.setTag(null);
        this.contentLayout.setTag(null);
        this.flFragmentContainer.setTag(null);
        this.overlayLayout = (android.widget.RelativeLayout) bindings[4];
        this.overlayLayout.setTag(null);
        this.rvMenu.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Leaves only the all-bindings bit, so the first executeBindings computes every value and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x8 already selects every branch in
                // executeBindings (both 0xd and 0xe contain it), so earlier partial bits add
                // nothing.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules a later executeBindings pass rather than updating the views
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a callback or an invalidation, means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value is cast to HomeViewModel, so a value of
        // another type under id 1 throws ClassCastException; any other id leaves state untouched
        // and returns false.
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
            // Bit 0x4 alone makes executeBindings reread both navItems and loading, since it sits
            // in both the 0xd and the 0xe masks.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding learn that variable 1 changed before the scheduled rebind
        // refreshes the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
        // navItems list and 1 the loading flag. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNavItems(fieldId);
            case 1 :
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNavItems(int fieldId) {
        // Only the catch-all field id marks the list dirty; a change reported with any other field
        // id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(int fieldId) {
        // Follows the same rule as navItems but sets bit 0x2, so only the overlay branch reruns.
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvanor.mukhales.MVVM.Home.HomeViewModel viewModel = mViewModel;
        android.databinding.ObservableArrayList<com.lorvanor.mukhales.MVVM.Data.Model.NavItem> viewModelNavItems = null;
        android.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        int viewModelLoadingInt0Viewvisible = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // The 0xd mask means all bindings, viewModel or navItems. A navItems change sets 0x1:
            // 0x1 & 0xd is nonzero but 0x1 & 0xe is zero, so only the menu adapter is redone and
            // the overlay is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.navItems
                            viewModelNavItems = viewModel.getNavItems();
                        }
                        // Registering even a null value drops the listener on any list read in an
                        // earlier pass, so a replaced view model's list stops triggering rebinds.
                        updateRegistration(0, viewModelNavItems);
            }
            // The 0xe mask means all bindings, viewModel or loading.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }

                        updateRegistration(1, viewModelLoading);


                        // With no view model or no loading field the flag stays false, so the
                        // overlay ends up GONE.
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
            // Listeners are attached only on a full invalidation. A new view model needs no
            // reattachment because the callbacks read mViewModel at click time.
            this.btnMenu.setOnClickListener(mCallback2);
            this.contentLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.overlayLayout.setVisibility(viewModelLoadingInt0Viewvisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for the all-bindings, viewModel and navItems bits, and may pass null when there
            // is no view model or it returns no list.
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



        // mViewModel is read once into a local so the null check and the call use the same object
        // even if setViewModel runs meanwhile. A click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached through source id 1, which mCallback2 carries and btnMenu holds.
            viewModel.onMenuClicked();
        }
    }
    private void _internalCallbackOnClick_1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.lorvanor.mukhales.MVVM.Home.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Same single read and null guard as the menu callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached through source id 2, which mCallback3 carries and contentLayout holds.
            viewModel.openDeveloperSite();
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is btnMenu (mCallback2) and calls onMenuClicked. Source 2 is contentLayout
        // (mCallback3) and calls openDeveloperSite. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick_0(sourceId , callbackArg_0);
                break;
            }
            case 2: {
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
