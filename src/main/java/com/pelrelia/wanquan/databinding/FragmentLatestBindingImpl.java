/*
 * Maps the inflated fragment_latest tree into seven slots and coordinates its two included
 * bindings, the empty page and the loading animation. It keeps the root LinearLayout and the
 * FrameLayout at slot 1 in private fields because neither has a public counterpart. mDirtyFlags
 * holds bit 0x1 for loadingItem, 0x2 for emptyView and 0x4 for a full invalidation, guarded by the
 * lock on this object. A bind writes nothing to this layout's own views; executeBindings only
 * flushes the two children.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrelia.wanquan.BR;

public class FragmentLatestBindingImpl extends FragmentLatestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the FrameLayout, 2 the empty page include, 3 the loading
        // include, and 4 to 6 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The loading include lives inside the FrameLayout at slot 1 and takes slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"include_loading_anim"},
            new int[] {3},
            new int[] {com.pelrelia.wanquan.R.layout.include_loading_anim});
        // The empty page include is a direct child of the root and takes slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"item_empty_page"},
            new int[] {2},
            new int[] {com.pelrelia.wanquan.R.layout.item_empty_page});
        // swipeRefreshLayout, rv_latest and ib have no expressions and are found by id, landing in
        // slots 4, 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rv_latest, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ib, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLatestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all seven slots before any final field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLatestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields, one per include; bindings[6] is passed second because
        // the ib parameter follows emptyView alphabetically.
        super(bindingComponent, root, 2
            , (com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) bindings[3]
            , (com.pelrelia.wanquan.widget.flip.FlipRecycleView) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on each container view once it is resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, so both include fields exist before they are invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two per-include bits; assigning it replaces the all-ones
                // start value.
                mDirtyFlags = 0x4L;
        }
        emptyView.invalidateAll();
        loadingItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock, then emptyView, then loadingItem; the first
        // pending one ends the check.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (loadingItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes share this binding's lifecycle owner.
        emptyView.setLifecycleOwner(lifecycleOwner);
        loadingItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is loadingItem and 1 is emptyView, the reverse of constructor order; other
        // ids report false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingItem((com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) object, fieldId);
            case 1 :
                return onChangeEmptyView((com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingItem(com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding LoadingItem, int fieldId) {
        // A whole-object change on loadingItem sets 0x1 and returns true, so the base class
        // requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(com.pelrelia.wanquan.databinding.ItemEmptyPageBinding EmptyView, int fieldId) {
        // The same for emptyView, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen in one locked step, so changes during the pass set new bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // emptyView is flushed before loadingItem, matching the order in invalidateAll.
        executeBindingsOn(emptyView);
        executeBindingsOn(loadingItem);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
