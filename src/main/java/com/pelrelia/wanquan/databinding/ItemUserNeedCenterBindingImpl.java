/*
 * Maps an inflated item_user_need_center tree into ten slots, passes the nine id views to the base
 * class and keeps the root LinearLayout. The data variable can be set through setData or
 * setVariable with BR.data. It is only stored: no dirty bit, listener or rebind follows. Each
 * invalidateAll sets the one flag, and executeBindings clears it without writing to any view.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.BR;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.UserPageBean;

/**
 * Binds R.layout.item_user_need_center into 10 slots: slot 0 is the root; the variables are only
 * stored, no view reads them.
 */
public class ItemUserNeedCenterBindingImpl extends ItemUserNeedCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot from 1 to 9; the root is slot 0, hence the array size of 10.
        sViewsWithIds.put(R.id.ll_work, 1);
        sViewsWithIds.put(R.id.type, 2);
        sViewsWithIds.put(R.id.ll_switch, 3);
        sViewsWithIds.put(R.id.switch_all, 4);
        sViewsWithIds.put(R.id.tv_tint, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.tv_empty_tint, 7);
        sViewsWithIds.put(R.id.tv_join_group, 8);
        sViewsWithIds.put(R.id.tv_show_more, 9);
    }

    /**
     * The initial -1 keeps every bit set until invalidateAll. After that, only bit 0x1 is ever
     * set.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemUserNeedCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemUserNeedCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants the views in field order, so the slots arrive as 3, 1, 6, 4,
        // 7, 8, 9, 5, 2; for example, llSwitch is slot 3 and type is slot 2.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[6]
                , (SwitchCompat) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag and records this binding on the root before the first
        // rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.data returns false.
        if (BR.data == variableId) {
            setData((UserPageBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable UserPageBean Data) {
        // Only stores the bean. hasPendingBindings is unchanged and no rebind is scheduled, since
        // executeBindings reads nothing.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock; nothing is bound to a view.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
