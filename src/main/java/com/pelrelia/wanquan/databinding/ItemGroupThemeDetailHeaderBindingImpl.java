/*
 * Wires item_group_theme_detail_header into the abstract binding and keeps its included title
 * binding in step with it. The public constructor has mapBindings walk the root and fill a
 * twenty-four-entry array, and the private constructor casts each entry into a field of the
 * parent. mDirtyFlags holds bit 0x2 to request a full rebind and bit 0x1 for a change reported by
 * themeTitle. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act
 * here and then reach the title binding. Every read and write of the flag word happens inside a
 * block synchronized on this object. The order of work for a caller is: construct, then let the
 * rebind requested by invalidateAll run executeBindings.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Slot 0 is the root view; the included layouts and the views found by id follow. There are no
 * expressions, so executeBindings only runs the included bindings.
 */
public class ItemGroupThemeDetailHeaderBindingImpl extends ItemGroupThemeDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-four entries: the root at 0, the included title binding at 1 and twenty-two id
        // views at 2 to 23. setIncludes on index 0 places the include directly under the root view
        // and routes its binding to entry 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0,
                new String[]{"include_group_title"},
                new int[]{1},
                new int[]{com.pelrelia.wanquan.R.layout.include_group_title});
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its array index, so adding a view means a new unused index and a
        // matching cast in the private constructor.
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_group_name, 2);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_group_name, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_title, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_content, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rl_link, 6);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_link, 7);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_link_title, 8);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_circle, 9);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.iv_circle_map, 10);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_circle_name, 11);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_circle_describe, 12);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_go, 13);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_delete, 14);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_complaint, 15);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_delete, 16);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.fl_prise_list, 17);
        // img1 to img5 take the consecutive entries 18 to 22, which the constructor passes in that
        // order to the five image fields.
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img1, 18);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img2, 19);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img3, 20);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img4, 21);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img5, 22);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_prise_count, 23);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGroupThemeDetailHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 is the highest index, 23 for tv_prise_count, plus one. Anything smaller
        // leaves no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ItemGroupThemeDetailHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for themeTitle at index 0. Because the argument order
        // follows the field names, the indexes jump around: entry 17 is flPriseList, entry 1 is
        // themeTitle and entry 4 is tvTitle.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[17]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[20]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[21]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[22]
                , (android.widget.ImageView) bindings[7]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.pelrelia.wanquan.databinding.IncludeGroupTitleBinding) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the views are mapped, the root's layout tag is cleared, and setRootTag then records
        // this binding on the root for later lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone marks a full rebind. The title binding is invalidated as well so that it
            // also refreshes on the next pass.
            mDirtyFlags = 0x2L;
        }
        themeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind owed only by themeTitle still makes this method return true, even when this
        // binding's flags are clear.
        if (themeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        // Every variable id is reported as set, although nothing is stored.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so that the included binding observes under the same lifecycle
        // as this one.
        themeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is handled. Any other index returns false and requests no
                // rebind.
                return onChangeThemeTitle((com.pelrelia.wanquan.databinding.IncludeGroupTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeThemeTitle(com.pelrelia.wanquan.databinding.IncludeGroupTitleBinding ThemeTitle, int fieldId) {
        // fieldId 0 marks bit 0x1 and returns true. Any other field id returns false and changes
        // no flags.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock makes this binding report no pending work once this
            // step runs.
            mDirtyFlags = 0;
        }
        // The child is rebound within the same pass, so a caller that executes pending bindings on
        // this header also brings the title up to date.
        executeBindingsOn(themeTitle);
    }
    /* flag mapping
        flag 0 (0x1L): themeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
