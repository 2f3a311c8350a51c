/*
 * Concrete binding for a layout whose root is a ScrollView. It has no variables and no observed
 * fields. Nine view ids map to slots 1 to 9 of a 10-entry array that the constructor fills from
 * the tree and passes to the superclass. A single flag word marks a pending rebind, and
 * executeBindings only clears it.
 */
package com.pelrelia.wanquan.databinding;

import android.view.View;

import com.pelrelia.wanquan.R;

public class ActivityNotMainLandUserBindingImpl extends ActivityNotMainLandUserBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so a rebind counts as pending from construction until the first
     * executeBindings.
     */
    private  long mDirtyFlags = -1;
    static {
        sIncludes = null;
        // Slot 0 is left for the ScrollView root, which the constructor reads separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.et_true_name, 2);
        sViewsWithIds.put(R.id.et_country, 3);
        sViewsWithIds.put(R.id.tv_no_card, 4);
        sViewsWithIds.put(R.id.img_card, 5);
        sViewsWithIds.put(R.id.rl_login, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.tv_register, 8);
        sViewsWithIds.put(R.id.img_me, 9);
    }
    // views
    private  android.widget.ScrollView mboundView0;

    public ActivityNotMainLandUserBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 10 is one more than the highest slot (9). A new view id needs a new slot and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNotMainLandUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, etCountry
        // is slot 3 and etTrueName is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's layout tag is cleared so setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind once every field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used here; nonzero means a rebind is pending.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)   {
        // There are no variables to set, so every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field id can arrive here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one lock, so an invalidation that arrives concurrently
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
