/*
 * Concrete binding for the order list layout. mapBindings walks the inflated tree once and fills a
 * four-slot array from the include table and the id table. The private constructor then casts
 * those slots into the base class fields. The only state is a dirty-flag word: invalidateAll sets
 * it, a full change of the included binding sets bit 0, and executeBindings clears it and then
 * runs the included binding's pending work.
 */
package com.pelrelia.wanquan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.pelrelia.wanquan.BR;
import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.widget.flip.FlipRecycleView;

/**
 * Binds R.layout.me_fragment_order into 4 slots: slot 0 is the root, included layouts are bound
 * through their own bindings; the layout binds no values, the code sets every view itself.
 */
public class MeFragmentOrderBindingImpl extends MeFragmentOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 4 must match the slot count given to mapBindings and the highest index cast in
        // the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root, slot 0, holds one include named item_empty_page, whose binding goes into slot
        // 1.
        sIncludes.setIncludes(0,
            new String[] {"item_empty_page"},
            new int[] {1},
            new int[] {R.layout.item_empty_page});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices the constructor casts: slot 2 is the refresh layout
        // and slot 3 is the recycler.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_mesend, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public MeFragmentOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MeFragmentOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched, the included binding, which onFieldChange knows as id 0.
        super(bindingComponent, root, 1
                , (ItemEmptyPageBinding) bindings[1]
                , (FlipRecycleView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag on the root FrameLayout; setRootTag then records this binding on the root
        // view so later lookups of that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the word becomes exactly bit 1, the flag with no
            // variable behind it.
            mDirtyFlags = 0x2L;
        }
        // Also invalidates the included layout, so both of them rebind together.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The flags of this binding can be clear while the included one still has work, so both
        // are checked.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so this reports success for every id without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle owner.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the included emptyView, the only local field registered.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyView((ItemEmptyPageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyView(ItemEmptyPageBinding EmptyView, int fieldId) {
        // Only a change of all fields (BR._all) marks bit 0; a change of a single field returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the pass only runs the included binding.
        executeBindingsOn(emptyView);
    }
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
