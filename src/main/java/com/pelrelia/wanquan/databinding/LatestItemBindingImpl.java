/*
 * Turns an inflated latest_item view tree into a LatestItemBinding. mapBindings walks the tree
 * once and fills a 27-slot array from the id table below, with the root in slot 0. The constructor
 * casts each slot to its view type and passes them to the superclass. No variables or observables
 * are bound, so the dirty-flag methods only mark and clear a single bit, and executeBindings has
 * nothing to write to the views.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelrelia.wanquan.R;

/**
 * Binds R.layout.latest_item into 27 slots: slot 0 is the root; the layout binds no values, the
 * code sets every view itself.
 */
public class LatestItemBindingImpl extends LatestItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its own slot from 1 to 26; slot 0 is the root and needs no entry. A new
        // view with an id needs an entry here, a larger count in mapBindings and a cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_pic, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.tv_friend_relationship, 3);
        sViewsWithIds.put(R.id.tv_creditSorce, 4);
        sViewsWithIds.put(R.id.user_lable1, 5);
        sViewsWithIds.put(R.id.user_count, 6);
        sViewsWithIds.put(R.id.img_hongbao, 7);
        sViewsWithIds.put(R.id.user_logo, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.ll, 10);
        sViewsWithIds.put(R.id.user_time, 11);
        sViewsWithIds.put(R.id.user_meter, 12);
        sViewsWithIds.put(R.id.img_remind, 13);
        sViewsWithIds.put(R.id.tv_friend_relationship2, 14);
        sViewsWithIds.put(R.id.tv_creditSorce2, 15);
        sViewsWithIds.put(R.id.tv_comment_count, 16);
        sViewsWithIds.put(R.id.img_pinglun, 17);
        sViewsWithIds.put(R.id.tv_count, 18);
        sViewsWithIds.put(R.id.tv_share, 19);
        sViewsWithIds.put(R.id.ll_publishing, 20);
        sViewsWithIds.put(R.id.ll_bar, 21);
        sViewsWithIds.put(R.id.img_progress_bar, 22);
        sViewsWithIds.put(R.id.tv_publish_finish, 23);
        sViewsWithIds.put(R.id.ll_publish_fail, 24);
        sViewsWithIds.put(R.id.tv_again, 25);
        sViewsWithIds.put(R.id.tv_delete, 26);
    }

    /**
     * Starts with every bit set. invalidateAll in the constructor narrows it to 0x1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public LatestItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: the root plus the 26 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private LatestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order (alphabetical by field), not slot order.
        // Slot 7 (img_hongbao) comes first, and slot 0, the root, lands in llItem as the seventh
        // view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (ImageView) bindings[17]
                , (ImageView) bindings[22]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[20]
                , (TextView) bindings[25]
                , (TextView) bindings[16]
                , (TextView) bindings[9]
                , (TextView) bindings[18]
                , (TextView) bindings[4]
                , (TextView) bindings[15]
                , (TextView) bindings[26]
                , (TextView) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[23]
                , (TextView) bindings[19]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[11]
        );
        // The root is reached through llItem, since slot 0 has no separate field here. Its tag is
        // cleared, then setRootTag stores this binding on it.
        this.llItem.setTag(null);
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
        // latest_item has no variables, so nothing is stored and every id reports true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only takes and clears the bits; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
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
