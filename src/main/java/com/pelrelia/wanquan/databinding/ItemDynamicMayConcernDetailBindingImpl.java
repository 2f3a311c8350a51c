/*
 * Creates the binding for item_dynamic_may_concern_detail. mapBindings walks the inflated tree
 * into a twelve-slot array using the static id table. The private constructor then casts each slot
 * to its view type and passes it to the parent. With no variables or expressions, the dirty flags
 * only record a pending rebind, which executeBindings clears.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Slot 0 is the root view and the views found by id follow. There are no expressions to apply.
 */
public class ItemDynamicMayConcernDetailBindingImpl extends ItemDynamicMayConcernDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers decide which array entry each constructor argument reads. For
        // example, tv_concern goes to slot 11, which the constructor casts to TextView and passes
        // as tvConcern. The highest slot is 11, which is why mapBindings is given 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_avator, 1);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_name, 2);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_creditSorce, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_friend_relationship, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_creditSorce_2, 6);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_friend_relationship_2, 7);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_company, 8);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_school, 9);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_large_concern, 10);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_concern, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDynamicMayConcernDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemDynamicMayConcernDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order (imgAvator, ll, tvCompany and so on),
        // not slot order. Each cast must name the slot that the id table gave that view; a
        // mismatch throws ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's locating tag before setRootTag links the root to this binding.
        // invalidateAll then schedules the first pass, which has nothing to apply.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock is what makes hasPendingBindings return
        // false once the scheduled pass runs.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
