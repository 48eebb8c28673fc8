/*
 * A second tutorial page with no variables and no observables. The constructor passes the
 * id-mapped views to TutorialBinding and keeps only the root layout itself. Setting and clearing
 * the single dirty bit is all that invalidateAll and executeBindings do, so rebinding leaves the
 * screen unchanged. hasPendingBindings reports true only in the gap between those calls.
 */
package com.lorvanor.mukhales.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorvanor.mukhales.R;

public final class TutorialPageTwoBinding extends com.lorvanor.mukhales.databinding.TutorialBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Apart from the root at slot 0, each view comes by id into slots 1 to 7.
        sViewsWithIds.put(R.id.tut_start, 1);
        sViewsWithIds.put(R.id.tut_end, 2);
        sViewsWithIds.put(R.id.start, 3);
        sViewsWithIds.put(R.id.end, 4);
        sViewsWithIds.put(R.id.tv_tut_title, 5);
        sViewsWithIds.put(R.id.iv_tut_image, 6);
        sViewsWithIds.put(R.id.iv_tut_image_small, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public TutorialPageTwoBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        // The array from mapBindings is built before the private constructor runs so the
        // superclass call can use it; 8 counts slot 0 and the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TutorialPageTwoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Cast indexes follow sViewsWithIds: 4 end, 6 and 7 the tutorial images, 3 start, 2
        // tut_end, 1 tut_start, 5 the title text.
        super(bindingComponent, root, (android.support.constraint.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.support.constraint.Guideline) bindings[3]
            , (android.support.constraint.Guideline) bindings[2]
            , (android.support.constraint.Guideline) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from all ones to 0x1 and requests the single pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist here; any id returns true and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always reports no change.
        return false;
    }


    @Override
    protected void executeBindings() {
        // The pass only clears the bit; no view is read or updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
