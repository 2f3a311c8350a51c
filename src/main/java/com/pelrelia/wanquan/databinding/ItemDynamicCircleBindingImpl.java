/*
 * Wires the item_dynamic_circle layout into its binding using fifteen slots. The root is at 0, the
 * included title and bar bindings are at 1 and 2, and twelve views found by id fill 3 to 14. No
 * expression of its own is bound, so the work is keeping the two includes in step. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to both includes, and executeBindings
 * clears the local flags and then runs the title before the bar. The dirty flags are guarded by
 * the binding's own lock.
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
public class ItemDynamicCircleBindingImpl extends ItemDynamicCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The includes hang off slot 0, the root, and their bindings land in slots 1 and 2 in the
        // order given: title first, then bar.
        sIncludes.setIncludes(0,
                new String[]{"include_circle_title", "include_dynamic_bar"},
                new int[]{1, 2},
                new int[]{com.pelrelia.wanquan.R.layout.include_circle_title, com.pelrelia.wanquan.R.layout.include_dynamic_bar});
        // Id slots start at 3, after the two include slots, and each must equal the bindings index
        // read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.content, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rv_photo, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rl_link, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_link, 6);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_link_title, 7);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_publish_finish, 8);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_publishing, 9);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_progress_bar, 10);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_publish_finish, 11);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_publish_fail, 12);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_again, 13);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_delete, 14);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDynamicCircleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, two includes and twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemDynamicCircleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two fields are observed: the bar at local id 0 and the title at local id 1, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
                , (com.pelrelia.wanquan.databinding.IncludeDynamicBarBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (com.pelrelia.wanquan.databinding.IncludeCircleTitleBinding) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.support.v7.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
        );
        this.circleDetailLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 2 (0x4) is the full-rebind flag; flags 0 and 1 belong to the includes.
            mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated as well, because executeBindings reruns them after this
        // layout.
        circleTitle.invalidateAll();
        circleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since this binding's pass runs them.
        if (circleTitle.hasPendingBindings()) {
            return true;
        }
        if (circleBar.hasPendingBindings()) {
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
        // The same owner is passed to both includes, so all three use one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        circleTitle.setLifecycleOwner(lifecycleOwner);
        circleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the flag mapping: 0 is the bar and 1 is the title. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeCircleBar((com.pelrelia.wanquan.databinding.IncludeDynamicBarBinding) object, fieldId);
            case 1:
                return onChangeCircleTitle((com.pelrelia.wanquan.databinding.IncludeCircleTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCircleBar(com.pelrelia.wanquan.databinding.IncludeDynamicBarBinding CircleBar, int fieldId) {
        // Only field id 0, a change to the whole object, sets flag 0 (0x1); any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCircleTitle(com.pelrelia.wanquan.databinding.IncludeCircleTitleBinding CircleTitle, int fieldId) {
        // The same rule applies to the title, which sets flag 1 (0x2).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared but never tested, because nothing local depends on them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title include is rebound before the bar.
        executeBindingsOn(circleTitle);
        executeBindingsOn(circleBar);
    }
    /* flag mapping
        flag 0 (0x1L): circleBar
        flag 1 (0x2L): circleTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
