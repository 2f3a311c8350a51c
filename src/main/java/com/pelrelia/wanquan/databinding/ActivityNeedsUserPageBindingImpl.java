/*
 * Wires the activity_needs_user_page views into the binding and keeps the included loading layout
 * in step with it. The static tables tell mapBindings where each view goes: slot 0 is the root,
 * slot 1 the include, and slots 2 to 6 the views with ids. The private constructor then casts
 * those slots into the base-class fields. Dirty flags record that a rebind is due, and
 * executeBindings clears them and hands the pass to the included binding, since this layout has no
 * expressions of its own.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_needs_user_page. It declares no variables; a rebind only runs the included layouts.
 */
public class ActivityNeedsUserPageBindingImpl extends ActivityNeedsUserPageBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root, one include and five views with ids, matching the count passed to
        // mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include lies inside the view in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_loading_anim"},
            new int[] {1},
            new int[] {com.pelrelia.wanquan.R.layout.include_loading_anim});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.recycler_user_center, 2);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_titlebar, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_back, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_title, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_delete, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityNeedsUserPageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-slot array; it is built in
        // the argument because the private constructor needs it complete before calling super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNeedsUserPageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields; the casts follow the base constructor's
        // parameter order, so imgBack takes slot 4 because img_back was mapped to 4 above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to locate the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this narrows it to 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding flag in the mapping below; the included binding is
                // invalidated as well, so both rebind.
                mDirtyFlags = 0x2L;
        }
        itemLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending work here.
        if (itemLoading.hasPendingBindings()) {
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
        // Passed on so the included layout observes with the same owner.
        itemLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemLoading((com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLoading(com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding ItemLoading, int fieldId) {
        // Only field id 0 sets flag 0x1 and returns true; any other id leaves the flags as they
        // are and returns false.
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
            // Reset under the lock, so a change that arrives during this pass sets a flag again
            // and leads to another pass.
            mDirtyFlags = 0;
        }
        // Running the included binding's pending bindings is all the work this layout has.
        executeBindingsOn(itemLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
