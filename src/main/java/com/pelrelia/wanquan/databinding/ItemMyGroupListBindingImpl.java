/*
 * Finds the item_my_group_list views once and keeps one dirty flag for them. The static map gives
 * thirteen view ids slots 1 to 13, and mapBindings fills a fourteen-entry array whose slot 0 is
 * the root. Unlike a layout whose root is held in a private field, the root here goes to the base
 * class as llRoot, so the constructor clears its tag through that field. Having no expressions,
 * executeBindings only clears the flag, which makes hasPendingBindings false until the next
 * invalidateAll.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Slot 0 is the root llRoot and the views found by id follow. There are no expressions to apply.
 */
public class ItemMyGroupListBindingImpl extends ItemMyGroupListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The numbers must match the indexes the private constructor reads. For example,
        // img_set_top is 3 and bindings[3] is cast to ImageView, and fl_set_top is 12 and is cast
        // to FrameLayout. The root has no entry here because it always takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ri_image, 1);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_unread, 2);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_set_top, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_offcial, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_name, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_title, 6);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_group_desc, 7);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll, 8);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_avator, 9);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_new_dynamic, 10);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.fl, 11);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.fl_set_top, 12);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_set_top, 13);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMyGroupListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is slot 0 for the root plus the thirteen id slots 1 to 13; the largest index
        // read below is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemMyGroupListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order of the base constructor. For example, fl is
        // bindings[11], and llRoot, the sixth parameter, is bindings[0], the root itself.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[12]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[0]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        // This must come after the super call, because llRoot is assigned there. It clears the
        // root's plain tag once mapping is done, and setRootTag then records this binding on the
        // root.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with 0x1, so a pending rebind is this single
            // bit.
            mDirtyFlags = 0x1L;
        }
        // Runs once the lock is released; the base class schedules executeBindings, which resets
        // the flags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit. It holds from construction, when the value is 0x1, until
            // executeBindings stores 0.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable fields are registered and a field change does not
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The read and the reset share one lock, so an invalidateAll on another thread cannot
            // fall between them and be erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
