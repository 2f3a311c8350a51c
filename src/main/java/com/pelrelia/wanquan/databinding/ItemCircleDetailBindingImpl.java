/*
 * Concrete binding for item_circle_detail with one included layout: the public constructor maps
 * the tree into twenty slots, with the include's binding in slot 1, and schedules a first pass.
 * Two dirty bits sit under the object's monitor: 0x2L for a full invalidate and 0x1L, set when the
 * included binding reports a change. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on circleTitle, so the child follows this binding.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Slot 0 is the root circleDetailLayout; the included layouts and the views found by id follow.
 * There are no expressions, so executeBindings only runs the included bindings.
 */
public class ItemCircleDetailBindingImpl extends ItemCircleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 20 slots: the root, the include in slot 1 and eighteen id views in slots 2 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include_circle_title layout found under the root, index 0, is bound into slot 1.
        sIncludes.setIncludes(0,
                new String[]{"include_circle_title"},
                new int[]{1},
                new int[]{com.pelrelia.wanquan.R.layout.include_circle_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.content, 2);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rv_photo, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rl_link, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_link, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_link_title, 6);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_cover, 7);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_time, 8);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_cai, 9);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_prise, 10);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_prise_list, 11);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_zan_list, 12);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.fl_prise_list, 13);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img1, 14);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img2, 15);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img3, 16);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img4, 17);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img5, 18);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_prise_count, 19);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCircleDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Must match the size passed to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemCircleDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 is for circleTitle, observed as local field 0; circleDetailLayout
        // takes slot 0 because it is the root, so no separate root field is kept.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (com.pelrelia.wanquan.databinding.IncludeCircleTitleBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.FrameLayout) bindings[13]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.support.v7.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
        );
        this.circleDetailLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x2L full-invalidate bit, dropping a pending 0x1L, and the next line
            // forwards the invalidate to the child.
            mDirtyFlags = 0x2L;
        }
        circleTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even with this
        // binding's flags at 0.
        if (circleTitle.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        circleTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the registered circleTitle; any other id is not observed and
                // returns false.
                return onChangeCircleTitle((com.pelrelia.wanquan.databinding.IncludeCircleTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCircleTitle(com.pelrelia.wanquan.databinding.IncludeCircleTitleBinding CircleTitle, int fieldId) {
        // fieldId 0 is the whole-object change id: for example flags 0x0 become 0x1,
        // hasPendingBindings turns true and returning true asks for a rebind. Other field ids
        // return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under the lock so a change reported during the pass sets a fresh
            // bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Called whatever bits were set, so a child change flagged 0x1L is applied in this same
        // pass.
        executeBindingsOn(circleTitle);
    }
    /* flag mapping
        flag 0 (0x1L): circleTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
