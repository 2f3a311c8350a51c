/*
 * Wires the 19 views with ids on the new login screen into the base binding. The layout has no
 * included layouts, and no expressions or observed fields are bound. The constructor maps the tree
 * into a 20-slot array, passes slots 1 to 19 to the base, keeps slot 0 as the root and then
 * invalidates. mDirtyFlags holds a single bit, 0x1. invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reports only that bit.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_login_new. It declares no variables and binds no expressions.
 */
public class ActivityLoginNewBindingImpl extends ActivityLoginNewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include, sIncludes stays null and mapBindings fills slots only from the id map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fl, in slot 1, reaches the base as its FrameLayout argument; the numbering runs up to
        // tv_wechat_login in slot 19.
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.fl, 1);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_welcom, 2);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_anim, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tab_layout, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.view1, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.view2, 6);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_country_code, 7);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.et_phone, 8);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.et_password, 9);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_show, 10);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_auth_code, 11);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.et_auth_code, 12);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_get_code, 13);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.et_invite_code, 14);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_register, 15);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll, 16);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_find_pass, 17);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_tourist, 18);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_wechat_login, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root plus the 19 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLoginNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which matches onFieldChange handling none. The
        // first argument is slot 12, et_auth_code, because the order is not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.design.widget.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // The root is held here and its tag is cleared before setRootTag ties the view to this
        // binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is no child binding to invalidate, so only the single bit and
                // requestRebind are needed.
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
        // With no included binding, pending means only that the flag word is nonzero.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change report returns false, since no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags is the whole pass: no view is written, and the only visible effect
            // is that hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
