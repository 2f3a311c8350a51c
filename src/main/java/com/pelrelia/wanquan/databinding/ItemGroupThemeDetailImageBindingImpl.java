/*
 * Builds the concrete binding for item_group_theme_detail_image by mapping the view tree into a
 * fixed array of slots and passing those views to the parent constructor. The public constructor
 * calls mapBindings, which uses the static id-to-slot table to fill a 20-entry array; the private
 * constructor then casts each entry to its view type. The layout has no variables or expressions,
 * so the dirty-flag cycle runs but writes nothing to the views. invalidateAll sets a flag and asks
 * for a rebind, and executeBindings only clears that flag.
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
public class ItemGroupThemeDetailImageBindingImpl extends ItemGroupThemeDetailImageBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 19 because the root
     * takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img, 1);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rl_link, 2);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_link, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_link_title, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_circle, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.iv_circle_map, 6);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_circle_name, 7);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_circle_describe, 8);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_go, 9);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_advice, 10);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_delete, 11);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.fl_prise_list, 12);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img1, 13);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img2, 14);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img3, 15);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img4, 16);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img5, 17);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_prise_count, 18);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.view_devide, 19);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 20 is the array size: the root in slot 0 plus the 19 ids in the table. For example, the view
     * with id tv_go lands in slot 9, so bindings[9] becomes tvGo.
     */
    public ItemGroupThemeDetailImageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemGroupThemeDetailImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slot 12 comes first as
        // flPriseList and slot 1 second as img. If the table changes, these indexes must change in
        // step with it. localFieldCount is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
                , (android.widget.ImageView) bindings[3]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[19]
        );
        // Slot 0 is the root LinearLayout; the cast fails if the layout's root is another type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag left by the layout. setRootTag then stores this binding on
        // the root under its own key, so the binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first binding pass; hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 exists, so invalidating means setting that single bit. The lock guards
            // the flags against a concurrent executeBindings.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock as invalidateAll, so a concurrent
        // invalidation is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
