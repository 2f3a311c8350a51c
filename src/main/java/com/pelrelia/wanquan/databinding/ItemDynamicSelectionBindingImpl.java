/*
 * Fills in the item_dynamic_selection binding. It maps the inflated tree into an array of eight
 * slots and passes them to the parent as typed views. Pending work is tracked in a dirty-flag
 * bitmask guarded by this object's lock. Changes reported by either include or by the data bean
 * set their own bit, and invalidateAll sets the 0x8 bit and also invalidates both includes.
 * executeBindings clears the mask and then runs the title include's pending bindings, then the
 * bar's.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelrelia.wanquan.bean.MomentDetailBean;

public class ItemDynamicSelectionBindingImpl extends ItemDynamicSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the two includes at 1 and 2, and the five id-bearing views
        // at 3 through 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes sit directly under slot 0 (the root); include_circle_title fills slot 1
        // and include_dynamic_bar fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_circle_title", "include_dynamic_bar"},
            new int[] {1, 2},
            new int[] {com.pelrelia.wanquan.R.layout.include_circle_title,
                com.pelrelia.wanquan.R.layout.include_dynamic_bar});
        // Maps each view id to its slot so mapBindings can place views that carry no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.title, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_content, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_from, 6);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_from_group, 7);
    }

    public ItemDynamicSelectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled slot array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDynamicSelectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers the observed sources in onFieldChange (0 bar, 1 title,
        // 2 data); these ids differ from the slot indices, where the bar is slot 2.
        super(bindingComponent, root, 3
            , (com.pelrelia.wanquan.databinding.IncludeDynamicBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.pelrelia.wanquan.databinding.IncludeCircleTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag mapBindings used to find the root, then setRootTag stores this binding on
        // the root so bind can find it again.
        this.circleDetailLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any bits already set are replaced by the single 0x8 bit.
                mDirtyFlags = 0x8L;
        }
        circleTitle.invalidateAll();
        circleBar.invalidateAll();
        // The includes are invalidated first, so their own work is already flagged when the
        // scheduled pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this mask under the lock, then asks each include outside it; for example, a clear
        // mask and a dirty title still return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (circleTitle.hasPendingBindings()) {
            return true;
        }
        if (circleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the data variable; any other id returns false, and a non-bean value makes the
        // cast throw ClassCastException.
        if (1 == variableId) {
            setData((MomentDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable MomentDetailBean Data) {
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class takes the owner first, then both includes get the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        circleTitle.setLifecycleOwner(lifecycleOwner);
        circleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id, and unknown ids return false; a true result means a dirty
        // bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeCircleBar((com.pelrelia.wanquan.databinding.IncludeDynamicBarBinding) object, fieldId);
            case 1 :
                return onChangeCircleTitle((com.pelrelia.wanquan.databinding.IncludeCircleTitleBinding) object, fieldId);
            case 2 :
                return onChangeData((MomentDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCircleBar(com.pelrelia.wanquan.databinding.IncludeDynamicBarBinding CircleBar, int fieldId) {
        // Only field id 0 marks the bar dirty (bit 0x1); other field ids leave the mask unchanged
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCircleTitle(com.pelrelia.wanquan.databinding.IncludeCircleTitleBinding CircleTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(MomentDetailBean Data, int fieldId) {
        // Field id 0 on the data bean sets bit 0x4, in the same pattern as the two includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change that arrives during this pass sets
        // a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The includes run only after the mask is cleared, title before bar.
        executeBindingsOn(circleTitle);
        executeBindingsOn(circleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circleBar
        flag 1 (0x2L): circleTitle
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
