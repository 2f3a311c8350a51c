/*
 * Connects the join-group layout's views to the ActivityApplyJoinGroupBinding fields and tracks
 * changes in its two includes, the title bar and the empty page. The constructor maps five slots:
 * the root, the two includes, the refresh layout and the list. It then calls invalidateAll, which
 * marks this binding and both includes dirty and requests a rebind. The include bits (0x1 for the
 * empty page, 0x2 for the title bar) and the full bit 0x4 share mDirtyFlags under this object's
 * lock. executeBindings clears them and runs each include's pending bindings.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityApplyJoinGroupBindingImpl extends ActivityApplyJoinGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five slots are 0 for the root, 1 for the title bar, 2 for the empty page, 3 for the
        // refresh layout and 4 for the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The three arrays run in parallel: include_main_color_title_bar maps to slot 1 and
        // item_empty_page to slot 2, both directly under the root.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar", "item_empty_page"},
            new int[] {1, 2},
            new int[] {com.pelrelia.wanquan.R.layout.include_main_color_title_bar, com.pelrelia.wanquan.R.layout.item_empty_page});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rv, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyJoinGroupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityApplyJoinGroupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed includes, where local field 0 is emptyView and local field 1
        // is titleBar. The arguments follow the superclass parameter order, not the slot order, so
        // emptyView comes first although it sits in slot 2.
        super(bindingComponent, root, 2
            , (com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending include bits, because both includes are
                // invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in turn, and the first one with work pending makes this binding
        // report true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change on local field 1 with field id 0 reaches onChangeTitleBar and sets
        // bit 0x2. An unknown local field returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.pelrelia.wanquan.databinding.ItemEmptyPageBinding EmptyView, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a change to the empty page; other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock keeps concurrent onFieldChange
            // calls from losing a bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title bar binds before the empty page, and both run even when only one of their
        // flags was set.
        executeBindingsOn(titleBar);
        executeBindingsOn(emptyView);
    }

    // The layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
