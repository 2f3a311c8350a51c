/*
 * Locates the views of fragment_home_needs, keeps the dirty-flag state and passes binding work on
 * to the included search_item binding; no view of this layout is written during a bind.
 * mapBindings walks the inflated tree once and returns a seven-slot array whose positions come
 * from the static include and id tables, and the constructor hands those slots to the parent
 * fields. mDirtyFlags is read and written under the lock on this object, and invalidateAll,
 * hasPendingBindings and executeBindings each also act on searchItem.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrelia.wanquan.BR;

public class FragmentHomeNeedsBindingImpl extends FragmentHomeNeedsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 the FrameLayout holding the include, 2 the
        // search_item binding, and 3 to 6 the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Inside the view at slot 1, the search_item include is placed at slot 2 and built from
        // its own layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"search_item"},
            new int[] {2},
            new int[] {com.pelrelia.wanquan.R.layout.search_item});
        // Views without binding expressions are found by id and each id maps to a fixed slot; for
        // example container lands in slot 6 and becomes the container field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.fl_search, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.et_search, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_search, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.container, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeNeedsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all seven slots in one tree walk so the private constructor can assign the
        // final fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNeedsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the search_item binding, which is
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.pelrelia.wanquan.databinding.SearchItemBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that marked this view for mapping once it has been resolved.
        this.mainContent.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Runs last because it calls into searchItem, which must already be assigned, and it
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies just above the single field bit 0x1 and marks a full invalidation;
                // plain assignment replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        searchItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the child is asked after the lock is released,
            // and a pending child bind also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the search_item binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchItem((com.pelrelia.wanquan.databinding.SearchItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchItem(com.pelrelia.wanquan.databinding.SearchItemBinding SearchItem, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which lets the base
        // class request a rebind; specific field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so a change arriving during the
            // pass sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings now, within this pass.
        executeBindingsOn(searchItem);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
