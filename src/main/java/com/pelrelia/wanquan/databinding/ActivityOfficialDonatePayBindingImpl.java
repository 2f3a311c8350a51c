/*
 * Fills the donate pay binding from an inflated tree. A static table assigns each of 17 slots to
 * the root, the included title bar or one view with an id. mapBindings resolves all of them in one
 * walk, and the constructor passes them on in the parent's parameter order. No layout variables
 * exist, so binding work is limited to tracking and running the nested title bar. That work uses
 * one dirty-flag word guarded by this object's lock, following the flag mapping at the bottom.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityOfficialDonatePayBindingImpl extends ActivityOfficialDonatePayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 17 is root slot 0, plus title bar slot 1, plus 15 views with ids at slots 2 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_new_small_title_bar"},
            new int[] {1},
            new int[] {com.pelrelia.wanquan.R.layout.layout_new_small_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot where mapBindings stores the found view. For example,
        // cb_agreement goes to 12 and is later read as bindings[12] for cbAgreement.
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rv_money, 2);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.et_money, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.cl_people_name, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_name_text, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.et_name, 6);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.cb_anonymity, 7);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.cl_people_phone, 8);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_phone_text, 9);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_phone, 10);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rv_question, 11);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.cb_agreement, 12);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_agreement, 13);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.v_line, 14);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rl_donate, 15);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_immediately_donate, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOfficialDonatePayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityOfficialDonatePayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of layout order to match the parent's alphabetical parameter list.
        // For example, the first argument, cbAgreement, is bindings[12], while rvMoney is
        // bindings[2].
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (com.pelrelia.wanquan.databinding.LayoutNewSmallTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the layout placed on the root for mapping, which is no longer needed
        // once bindings[0] is resolved.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so the id and value are ignored and every
        // call returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded explicitly so the title bar observes the same lifecycle owner as its parent.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.LayoutNewSmallTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.LayoutNewSmallTitleBarBinding TitleBar, int fieldId) {
        // Only field id 0 sets flag 0x1. A change reported under any other field id returns false.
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
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings as part of this pass, after this binding's flags
        // have been reset.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
