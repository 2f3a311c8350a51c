/*
 * Concrete binding for the about layout. A static table assigns each view id a slot, mapBindings
 * fills a 13-slot array from the view tree, and the constructor passes those slots to the parent's
 * fields. No expressions of its own are bound, so the dirty flags only record a full invalidate
 * (0x2) or a change reported by the included title bar (0x1). Each pass clears the flags under the
 * lock and then runs the title bar's pending bindings. Invalidation, the pending check and the
 * lifecycle owner are forwarded to the title bar as well.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root ConstraintLayout, 1 is the included title bar, and 2 to 12
        // are the views listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include sits under slot 0 and fills slot 1 with a binding of
        // include_main_color_title_bar instead of a bare view.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar"},
            new int[] {1},
            new int[] {com.pelrelia.wanquan.R.layout.include_main_color_title_bar});
        // Keys are view ids and values are slot indices. For example, R.id.ll_check_updates maps
        // to 4, and the constructor casts bindings[4] to llCheckUpdates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_version, 2);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.v_line1, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_check_updates, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_update, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.v_line2, 6);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_terms_service, 7);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.v_line3, 8);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_privacy_agreement, 9);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.v_line4, 10);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_give_praise, 11);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.v_line5, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityAboutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's order, not slot order. The literal 1 is
        // the single observed field, the title bar, which becomes local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag the root view carried from the layout file, leaving the view's tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup of that view's binding returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass; without it nothing would run until a change was reported.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are replaced by the
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        // Asks the library to run executeBindings later rather than immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title bar registered by the parent constructor. Any other id
            // returns false.
            case 0 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which lets the base class schedule a
            // rebind. Other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a change flagged during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work done in a pass is running the included title bar's pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
