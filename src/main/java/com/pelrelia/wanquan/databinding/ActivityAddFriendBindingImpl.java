/*
 * Concrete binding for the add-friend layout. mapBindings fills four slots from the view tree
 * using the id table, and the constructor hands them to the parent's fields, tags the root and
 * schedules a first pass. The dirty flags only track a full invalidate (0x2) and title bar changes
 * (0x1). A pass clears them under the lock and runs the title bar's pending bindings.
 * Invalidation, pending checks and the lifecycle owner are also forwarded to the title bar.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAddFriendBindingImpl extends ActivityAddFriendBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the title bar, 2 the hint and 3 the input.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar"},
            new int[] {1},
            new int[] {com.pelrelia.wanquan.R.layout.include_main_color_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_hint maps to 2 and et_add_friend to 3. The constructor's casts depend on these
        // numbers.
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_hint, 2);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.et_add_friend, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddFriendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddFriendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order differs from slot order: bindings[3], the input, comes first, followed
        // by slots 1 and 2.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag left from the layout file.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with the full-refresh bit 0x2.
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
        // Pending title bar work keeps this binding pending too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar shares the owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title bar, is observed.
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 marks bit 0x1 and returns true so that a rebind is scheduled.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
