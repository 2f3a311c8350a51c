/*
 * Fills in the friend-item binding: it maps the view tree into eight slots, passes seven of them
 * to the parent and keeps slot 1 as a private inner layout. A one-bit dirty mask records whether a
 * rebind is pending. With no variables or observed fields, setVariable reports every id as handled
 * and onFieldChange reports no change. executeBindings only clears the mask.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemFriendNewFriendContentBindingImpl extends ItemFriendNewFriendContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-bearing views take slots 2 to 7; slot 0 is the root and slot 1 is found through its
        // binding tag instead of an id.
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_creditSorce, 2);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_item_city_listview_letter, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ri_image, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_name, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_company, 6);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_select, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemFriendNewFriendContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one more than the public fields, because slot 1 is held privately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFriendNewFriendContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, for example imgSelect from slot 7 and
        // tvCreditSorce from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's mapping tag before setRootTag stores this binding on it.
        this.llRoot.setTag(null);
        // Slot 1 has no entry in sViewsWithIds, so it is not exposed as a field; its tag is
        // cleared the same way as the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for a full rebind; invalidateAll sets it and schedules a pass.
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
            // Any variable id is accepted, since the layout declares no variables.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock, so hasPendingBindings turns false after a
            // pass.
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
