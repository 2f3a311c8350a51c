/*
 * Maps the alert_dialog_need_rewards tree into fourteen base-class fields and otherwise only keeps
 * a one-bit dirty mask. Views are found by id through a static table with slots 1 to 14.
 * mapBindings fills an array of 15 with the root at 0, and the private constructor casts each slot
 * in field-name order. With no variables or observed fields, invalidateAll sets the bit,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelrelia.wanquan.R;

/**
 * Binds alert_dialog_need_rewards. No variables, so a binding pass only clears the pending flag.
 */
public class AlertDialogNeedRewardsBindingImpl extends AlertDialogNeedRewardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the listed order of the ids, not field names: tv_complete is 1 and
        // tv_total_money is 14.
        sViewsWithIds.put(R.id.tv_complete, 1);
        sViewsWithIds.put(R.id.radio_group_1, 2);
        sViewsWithIds.put(R.id.rb1, 3);
        sViewsWithIds.put(R.id.rb2, 4);
        sViewsWithIds.put(R.id.rb3, 5);
        sViewsWithIds.put(R.id.radio_group_2, 6);
        sViewsWithIds.put(R.id.rb4, 7);
        sViewsWithIds.put(R.id.rb5, 8);
        sViewsWithIds.put(R.id.rb6, 9);
        sViewsWithIds.put(R.id.et_money, 10);
        sViewsWithIds.put(R.id.tv_minus, 11);
        sViewsWithIds.put(R.id.et_people, 12);
        sViewsWithIds.put(R.id.img_add, 13);
        sViewsWithIds.put(R.id.tv_total_money, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlertDialogNeedRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AlertDialogNeedRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field-name order, not slot order: etMoney takes slot 10 first, then radioGroup1 slot 2,
        // rb4 slot 7 and tvComplete slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // The cast requires the layout's top element to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and storing this binding on root lets later lookups of the view
        // return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change notice ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
