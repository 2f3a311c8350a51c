/*
 * Constructs the item_group_need binding from an inflated view tree. The public constructor
 * collects the root and 21 id-bearing views into a 22-slot array with mapBindings. The private
 * constructor hands slots 1 to 21 to the base class in its parameter order, keeps slot 0 as the
 * root, then sets the single dirty bit and schedules a rebind. There are no variables, so
 * executeBindings only clears the flags, and hasPendingBindings reports whether that has happened
 * yet.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Slot 0 is the root view and the views found by id follow. There are no expressions to apply.
 */
public class ItemGroupNeedBindingImpl extends ItemGroupNeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow layout order, from user_pic at 1 to tv_delete at 21. Each number must match
        // an index cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.user_pic, 1);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.user_name, 2);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_credit, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_friend_relationship, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_purple, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll, 6);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_credit2, 7);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_friend_relationship2, 8);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.user_lable1, 9);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_hongbao, 10);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.user_count, 11);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.user_logo, 12);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_content, 13);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.user_time, 14);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.user_meter, 15);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_publishing, 16);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_progress_bar, 17);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_publish_finish, 18);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_publish_fail, 19);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_again, 20);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_delete, 21);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGroupNeedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the 21 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ItemGroupNeedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, so the indices jump
        // around. For example, img_hongbao was registered at slot 10, so imgHongbao reads
        // bindings[10], and imgProgressBar reads bindings[17]. Zero observed fields are declared.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.TextView) bindings[14]
        );
        // Slot 0 is the root, a LinearLayout, and it is kept only in this private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on root, which lets
        // bind() find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after all fields are set, so the rebind it schedules sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 0x1 becomes the sole pending bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the all-ones starting value before invalidateAll
            // first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        // Ignores variableId and value and returns true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no change notification marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset happen under the lock that invalidateAll uses, so a concurrent
            // invalidation is either consumed here or left pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
