/*
 * Concrete binding for the circle message item. It declares no variables and sets no view
 * properties itself. Its job is to locate the root, ten views by id and one included group title
 * layout, and to keep that included binding in step. Invalidation, pending checks, the lifecycle
 * owner and each binding pass are passed on to groupTitle, and change callbacks from it set bit
 * 0x1 in mDirtyFlags.
 */
package com.pelrelia.wanquan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemCircleMessageBindingImpl extends ItemCircleMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 is the root, 1 is the included group title, and 2 to 11 are the views
        // found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Declares include_group_title as included under the root (slot 0) at slot 1, so
        // mapBindings builds its binding there.
        sIncludes.setIncludes(0, new String[]{"include_group_title"}, new int[]{1}, new int[]{com.pelrelia.wanquan.R.layout.include_group_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_prise_tint, 2);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.view_devide, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_advice, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_comment_content, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img, 6);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_comment_1, 7);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_need, 8);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_need_user_name, 9);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_need_subject, 10);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_time, 11);
    }

    /**
     * Kept here because the base class has no field for the root layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemCircleMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemCircleMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the included group title is observed, as slot 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (com.pelrelia.wanquan.databinding.IncludeGroupTitleBinding) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; 0x1 is reserved for group title changes.
            mDirtyFlags = 0x2L;
        }
        groupTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included title also counts as pending for this binding.
        if (groupTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports any variable id as set, although nothing is stored.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observations follow the same lifecycle.
        this.groupTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGroupTitle((com.pelrelia.wanquan.databinding.IncludeGroupTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGroupTitle(com.pelrelia.wanquan.databinding.IncludeGroupTitleBinding GroupTitle, int fieldId) {
        // Only field id 0, the catch-all change id, marks this binding dirty; other ids return
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): groupTitle
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing reads the snapshot, but clearing the mask makes hasPendingBindings false for
        // this binding.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included title is executed on every pass, whatever bits were set.
        executeBindingsOn(groupTitle);
    }
}
