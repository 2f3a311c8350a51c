/*
 * Builds the group card binding: it maps the inflated activity_group_card tree into 33 slots,
 * passes 32 of them to the base constructor in its alphabetical parameter order and keeps the
 * CoordinatorLayout root itself. The mDirtyFlags word is the state the methods share.
 * invalidateAll sets it to 0x2, a change reported by the title bar ORs in 0x1, hasPendingBindings
 * checks it and then the title bar, and executeBindings clears it before running the title bar's
 * bindings. The lifecycle owner is copied to the title bar so both bindings share it.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_group_card. It declares no variables; a rebind only runs the included layouts.
 */
public class ActivityGroupCardBindingImpl extends ActivityGroupCardBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 33 slots: 0 is the CoordinatorLayout root, 1 is the title bar include, and 2
        // to 32 are the 31 views with ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar"},
            new int[] {1},
            new int[] {com.pelrelia.wanquan.R.layout.include_main_color_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 2 to 32 in the order listed here, starting with img_bg.
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_bg, 2);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_group_name, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_owner_name, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_create_time, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_group_member, 6);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_member_num, 7);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_enter, 8);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_member_avator, 9);
        // From slot 10 to 19, images and titles alternate: img_1 is 10, tv_title_1 is 11, and so
        // on up to tv_title_5 at 19.
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_1, 10);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_title_1, 11);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_2, 12);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_title_2, 13);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_3, 14);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_title_3, 15);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_4, 16);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_title_4, 17);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_5, 18);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_title_5, 19);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_new_member, 20);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_new_count, 21);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.new_enter, 22);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.view_devide1, 23);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_group_introduce, 24);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_introduce, 25);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.introduce_enter, 26);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_secret, 27);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.sw, 28);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_create_administrator, 29);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_transmit, 30);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_join_hint, 31);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_invite, 32);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ActivityGroupCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 33 here must equal the size given to IncludedLayouts above, or the slot indexes
        // below would not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityGroupCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers jump because the argument order is alphabetical. The first five arguments
        // are slots 10, 12, 14, 16 and 18, the rounded images, and the last is slot 23,
        // view_devide1.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.Switch) bindings[28]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[23]
            );
        // The root gets its own field because the base constructor takes no root view; its tag is
        // cleared before setRootTag ties it to this binding.
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 0x2 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing discards a pending 0x1, because the full pass that
                // follows covers it.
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
        // The title bar's pending state counts as this binding's, even when mDirtyFlags is 0.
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
        // Keeps the included title bar on the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        // Only field id 0 sets 0x1 and returns true; any other id returns false with the flags
        // unchanged.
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
            // Clearing inside the same locked block as the read keeps bits set during the pass for
            // the following rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass runs the title bar's pending bindings whether bit 0x1 or 0x2 was set.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
