/*
 * Concrete binding for the include_order_detail_base_info layout. The static table maps 33 view
 * ids to slots 3 to 35 of a 36-slot array, mapBindings fills that array from the root view, and
 * the private constructor passes each slot, cast to its view type, to the base class. Slots 0 to 2
 * are absent from the table: they are the root OrderDetailBaseInfoLayout and the ll and llTourist
 * LinearLayouts, whose tags the constructor clears. With no variables or observed fields, the
 * dirty flag only marks the first pass, and that pass sets no view values.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelrelia.wanquan.R;

public class IncludeOrderDetailBaseInfoBindingImpl extends IncludeOrderDetailBaseInfoBinding  {

    /**
     * Null because this layout has no nested layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 3 because slots 0 to 2 go to views found without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bbs_devide, 3);
        sViewsWithIds.put(R.id.ll_item, 4);
        sViewsWithIds.put(R.id.item_iv, 5);
        sViewsWithIds.put(R.id.user_name, 6);
        sViewsWithIds.put(R.id.tv_creditSorce, 7);
        sViewsWithIds.put(R.id.tv_friend_relationship, 8);
        sViewsWithIds.put(R.id.count, 9);
        sViewsWithIds.put(R.id.lable1, 10);
        sViewsWithIds.put(R.id.user_time, 11);
        sViewsWithIds.put(R.id.user_meter, 12);
        sViewsWithIds.put(R.id.company_logo, 13);
        sViewsWithIds.put(R.id.ll_time_addr, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
        sViewsWithIds.put(R.id.view_devide_time, 16);
        sViewsWithIds.put(R.id.tv_addr, 17);
        sViewsWithIds.put(R.id.view_devide_addr, 18);
        sViewsWithIds.put(R.id.tv_content, 19);
        sViewsWithIds.put(R.id.rv_photo, 20);
        sViewsWithIds.put(R.id.tv_bidcount, 21);
        sViewsWithIds.put(R.id.tv_complaint, 22);
        sViewsWithIds.put(R.id.ll_demand, 23);
        sViewsWithIds.put(R.id.view_devide, 24);
        sViewsWithIds.put(R.id.line_devide, 25);
        sViewsWithIds.put(R.id.tv_demand_title, 26);
        sViewsWithIds.put(R.id.tv_demand, 27);
        sViewsWithIds.put(R.id.tv_answer, 28);
        sViewsWithIds.put(R.id.fl_hongbao, 29);
        sViewsWithIds.put(R.id.img_hongbao, 30);
        sViewsWithIds.put(R.id.tv_money_yilingqu, 31);
        sViewsWithIds.put(R.id.tv_hongbao, 32);
        sViewsWithIds.put(R.id.grab, 33);
        sViewsWithIds.put(R.id.tv_write_comment, 34);
        sViewsWithIds.put(R.id.img_cover, 35);
    }

    public IncludeOrderDetailBaseInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one more than the highest slot, 35; a new id entry needs a slot inside this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private IncludeOrderDetailBaseInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the base constructor's alphabetical parameter order, so slot numbers
        // jump about. For example, bindings[0], the root, is passed as orderDetailBaseInfo,
        // sixteenth in the list.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.Button) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[30]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (com.pelrelia.wanquan.widget.ui.OrderDetailBaseInfoLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            );
        // These three views are not in the id table, so mapping found them through their tags; the
        // tags are reset to null once mapping is done.
        this.ll.setTag(null);
        this.llTourist.setTag(null);
        this.orderDetailBaseInfo.setTag(null);
        // Attaches this binding to the root so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit, since nothing but invalidation can mark this binding dirty.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the lock; with no variables there is nothing to
            // apply afterwards.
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
