/*
 * Binds the activity_official_photo tree and runs the included small title bar's bindings along
 * with its own. mapBindings fills four slots from the include and id tables. The private
 * constructor gives them to the parent, clears the root tag and marks all dirty. A title bar
 * change notice sets bit 0x1, and executeBindings clears every bit under the lock before running
 * the title bar's pending bindings.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_official_photo. It declares no variables; a rebind only runs the included layouts.
 */
public class ActivityOfficialPhotoBindingImpl extends ActivityOfficialPhotoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root LinearLayout, 1 the title bar include, 2 swipeRefreshLayout, 3 rv_photo.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_new_small_title_bar"},
            new int[] {1},
            new int[] {com.pelrelia.wanquan.R.layout.layout_new_small_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rv_photo, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOfficialPhotoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOfficialPhotoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.pelrelia.wanquan.widget.flip.FlipRecycleView) bindings[3]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            , (com.pelrelia.wanquan.databinding.LayoutNewSmallTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's binding tag after mapping; setRootTag then attaches this binding to the
        // root for later bind() lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2; the title bar's bit stays clear because
                // the title bar is invalidated on its own below.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.LayoutNewSmallTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a title bar notice with fieldId 0 turns mDirtyFlags 0 into 0x1 and returns true;
     * any other fieldId leaves the flags unchanged and returns false.
     */
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.LayoutNewSmallTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the same lock the change handler takes, so a notice during the rebind
            // leaves a fresh bit.
            mDirtyFlags = 0;
        }
        // Does work only if the title bar has pending bindings of its own.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
