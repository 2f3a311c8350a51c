/*
 * Binds the activity_official_photos tree: mapBindings fills nine slots, the root FrameLayout at 0
 * and eight views found by id at 1 to 8. The private constructor hands the eight to the parent
 * class. There are no includes, no observed fields and no expressions, so the single dirty bit
 * only records that a rebind is due until executeBindings clears it.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_official_photos. It declares no variables and binds no expressions.
 */
public class ActivityOfficialPhotosBindingImpl extends ActivityOfficialPhotosBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers decide where each view lands in the bindings array, and the
        // constructor below reads them back; for example, tv_title at 5 becomes tvTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rv_photo, 2);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.fl_titlebar, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_back, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_title, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_more, 6);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.share, 7);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.prise, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityOfficialPhotosBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight id entries, so the array covers the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOfficialPhotosBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed local fields, onFieldChange has no field to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.pelrelia.wanquan.widget.flip.FlipRecycleView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root's binding tag after mapping; setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so both this value and the initial all-ones value simply
                // mean a rebind is pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
