/*
 * Concrete binding for include_circle_title that locates its views once and afterwards has nothing
 * to update. A static table gives each view id a slot index. The public constructor has the
 * library walk the view tree into an array using that table, and the private constructor passes
 * each slot to the matching parent field. setVariable stores nothing and no field is observed, so
 * the cycle of invalidateAll, requestRebind and executeBindings only sets and clears one dirty
 * bit.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrelia.wanquan.R;

public class IncludeCircleTitleBindingImpl extends IncludeCircleTitleBinding {

    /**
     * Null because this layout has no nested include that needs its own binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to slot index. Slot 0 is left out because mapBindings puts the tagged root view
     * there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_pic, 1);
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.tv_creditSorce, 4);
        sViewsWithIds.put(R.id.tv_friend_relationship, 5);
        sViewsWithIds.put(R.id.rl, 6);
        sViewsWithIds.put(R.id.tv_creditSorce_2, 7);
        sViewsWithIds.put(R.id.tv_friend_relationship_2, 8);
        sViewsWithIds.put(R.id.tv_concern_2, 9);
        sViewsWithIds.put(R.id.lable, 10);
        sViewsWithIds.put(R.id.fw_count, 11);
        sViewsWithIds.put(R.id.tv_concern, 12);
        sViewsWithIds.put(R.id.img_corner, 13);
        sViewsWithIds.put(R.id.tv_tag, 14);
    }

    public IncludeCircleTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus the fourteen listed ids at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IncludeCircleTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each slot is cast to its parameter's type in the parent's order;
        // for example R.id.fw_count was given slot 11, so bindings[11] becomes fwCount, and the
        // root in slot 0 becomes llItem.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // Clears the marker tag mapBindings used to recognise the root, leaving the view's tag
        // free.
        this.llItem.setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout since there are no variables to track apart.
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

    /**
     * The value is not stored, and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock makes hasPendingBindings report false after
        // this pass; no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
