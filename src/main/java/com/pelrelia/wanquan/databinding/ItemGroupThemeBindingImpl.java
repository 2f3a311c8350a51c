/*
 * Constructs the item_group_theme binding, which owns two included child bindings as well as
 * twelve plain views. mapBindings fills a 15-slot array: the root at 0, the group-title binding at
 * 1, the dynamic-bar binding at 2 and the views at 3 to 14. Invalidation, pending checks and the
 * lifecycle owner are passed on to both children. executeBindings clears this binding's flags and
 * then runs each child's pending work. A whole-object change reported by either child sets that
 * child's dirty bit through onFieldChange.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Slot 0 is the root view; the included layouts and the views found by id follow. There are no
 * expressions, so executeBindings only runs the included bindings.
 */
public class ItemGroupThemeBindingImpl extends ItemGroupThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 15 to match the binding count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both includes sit under slot 0, the root. include_group_title goes to slot 1 and
        // include_dynamic_bar to slot 2, and the name, slot and layout arrays must stay aligned.
        sIncludes.setIncludes(0,
                new String[]{"include_group_title", "include_dynamic_bar"},
                new int[]{1, 2},
                new int[]{com.pelrelia.wanquan.R.layout.include_group_title, com.pelrelia.wanquan.R.layout.include_dynamic_bar});
        sViewsWithIds = new SparseIntArray();
        // View slots start at 3, after the two include slots, and run in layout order up to
        // tv_from_group at 14.
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.user_name, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.lable, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img1, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img2, 6);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.fl_img3, 7);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img3, 8);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_pic_num, 9);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rl_link, 10);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_link, 11);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_link_title, 12);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_from, 13);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_from_group, 14);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGroupThemeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root, the two includes and the twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemGroupThemeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 observed fields, one per child. Arguments follow the superclass's
        // alphabetical order, so the indices are scattered: circleBar reads bindings[2], flImg3
        // reads bindings[7], groupTitle reads bindings[1] and userName reads bindings[3].
        super(bindingComponent, root, 2
                , (com.pelrelia.wanquan.databinding.IncludeDynamicBarBinding) bindings[2]
                , (android.widget.FrameLayout) bindings[7]
                , (com.pelrelia.wanquan.databinding.IncludeGroupTitleBinding) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on root, so bind() can
        // find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so both children are already stored when invalidateAll reaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit tied to neither child. Assigning it drops any 0x1 or 0x2 bit that was
            // still pending.
            mDirtyFlags = 0x4L;
        }
        groupTitle.invalidateAll();
        circleBar.invalidateAll();
        // Scheduled after both children are invalidated, so the next pass finds them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending too, even when its own flags are 0.
        if (groupTitle.hasPendingBindings()) {
            return true;
        }
        if (circleBar.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives both children the same lifecycle owner as this binding.
        groupTitle.setLifecycleOwner(lifecycleOwner);
        circleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is circleBar and 1 is groupTitle, matching bits 0x1 and 0x2 in the flag
        // map. Other ids fall through to false.
        switch (localFieldId) {
            case 0:
                return onChangeCircleBar((com.pelrelia.wanquan.databinding.IncludeDynamicBarBinding) object, fieldId);
            case 1:
                return onChangeGroupTitle((com.pelrelia.wanquan.databinding.IncludeGroupTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCircleBar(com.pelrelia.wanquan.databinding.IncludeDynamicBarBinding CircleBar, int fieldId) {
        // fieldId 0 is the data binding id for a whole-object change. Any other field id leaves
        // the flags alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGroupTitle(com.pelrelia.wanquan.databinding.IncludeGroupTitleBinding GroupTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // ORs in 0x2 so a pending 0x1 or 0x4 bit is kept.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under the lock used by invalidateAll and the onChange
            // methods, so a bit set concurrently is either consumed here or left for the next
            // pass.
            mDirtyFlags = 0;
        }
        // groupTitle runs before circleBar, and both run whatever bits the snapshot holds.
        executeBindingsOn(groupTitle);
        executeBindingsOn(circleBar);
    }
    /* flag mapping
        flag 0 (0x1L): circleBar
        flag 1 (0x2L): groupTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
