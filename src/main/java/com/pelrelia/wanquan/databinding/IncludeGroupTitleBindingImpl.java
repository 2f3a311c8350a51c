/*
 * Concrete binding for include_group_title that maps twenty-one view ids to slots, has the library
 * walk the tree into a twenty-two-slot array, and passes each slot to the matching parent field in
 * the private constructor. No variable is stored and no field is observed, so invalidateAll,
 * requestRebind and executeBindings only set and clear one dirty bit, with each access to it under
 * the instance lock.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrelia.wanquan.R;

public class IncludeGroupTitleBindingImpl extends IncludeGroupTitleBinding {

    /**
     * Null because no nested include in this layout needs its own binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 21 in the order put here; slot 0 belongs to the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_pic, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.tv_credit, 3);
        sViewsWithIds.put(R.id.tv_friend_relationship, 4);
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.tv_credit2, 6);
        sViewsWithIds.put(R.id.tv_friend_relationship2, 7);
        sViewsWithIds.put(R.id.lable, 8);
        sViewsWithIds.put(R.id.ll_publishing, 9);
        sViewsWithIds.put(R.id.img_progress_bar, 10);
        sViewsWithIds.put(R.id.tv_publish_finish, 11);
        sViewsWithIds.put(R.id.ll_publish_fail, 12);
        sViewsWithIds.put(R.id.tv_again, 13);
        sViewsWithIds.put(R.id.tv_delete, 14);
        sViewsWithIds.put(R.id.tv_prise, 15);
        sViewsWithIds.put(R.id.ll_comment, 16);
        sViewsWithIds.put(R.id.tv_tag, 17);
        sViewsWithIds.put(R.id.tv_purple, 18);
        sViewsWithIds.put(R.id.ftv_comment_count, 19);
        sViewsWithIds.put(R.id.tv_concern, 20);
        sViewsWithIds.put(R.id.tv_active, 21);
    }

    public IncludeGroupTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots: the root at 0 and one per listed id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IncludeGroupTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots go out in the parent's parameter order, not slot order:
        // ftv_comment_count was given slot 19, so bindings[19] is the first view passed, and the
        // root in slot 0 becomes llItem.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // Clears the root's marker tag from mapBindings so the view's tag is free again.
        this.llItem.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Narrows the all-ones initial flags to one bit and schedules the first pass.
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
        // The lock matches invalidateAll and executeBindings, which change the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is kept; true comes back for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing is handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock is all this pass does, so hasPendingBindings returns
        // false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
