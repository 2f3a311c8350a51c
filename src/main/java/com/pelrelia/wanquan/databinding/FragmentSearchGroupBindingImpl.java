/*
 * Maps fragment_search_group into five slots, unpacks them into the typed fields, and coordinates
 * the rebinds of its two included layouts through a three-bit mask held under the binding's lock.
 * Bit 0x1 follows emptyPage, 0x2 follows itemLoading, and 0x4 marks a full invalidation.
 * invalidateAll and onFieldChange set bits, and hasPendingBindings reads them along with both
 * children. executeBindings clears the mask and runs each child's pending work, emptyPage first
 * and then itemLoading.
 */
package com.pelrelia.wanquan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.widget.flip.FlipRecycleView;

public class FragmentSearchGroupBindingImpl extends FragmentSearchGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root LinearLayout, 1 a FrameLayout, 2 and 3 the included
        // bindings, and 4 the FlipRecycleView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The empty page is included directly in the root at slot 0, and its binding lands in slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"item_empty_page"},
            new int[] {2},
            new int[] {R.layout.item_empty_page});
        // The loading animation is included inside the FrameLayout at slot 1, and its binding
        // lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"include_loading_anim"},
            new int[] {3},
            new int[] {R.layout.include_loading_anim});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_search, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This is the container of the loading include; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final FrameLayout mboundView1;

    /**
     * All bits stay set until the first pass, so hasPendingBindings starts out true.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: id 0 is emptyPage and id 1 is itemLoading, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ItemEmptyPageBinding) bindings[2]
            , (IncludeLoadingAnimBinding) bindings[3]
            , (FlipRecycleView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tags of the views in slots 0 and 1 before setRootTag stores this
        // binding on root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit just above the two per-field bits and stands for everything, so
                // the assignment drops any pending 0x1 or 0x2 it covers.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated, so the next pass refreshes their views as well.
        emptyPage.invalidateAll();
        itemLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked outside the lock, and either one being pending makes this binding
        // pending.
        if (emptyPage.hasPendingBindings()) {
            return true;
        }
        if (itemLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so lifecycle-aware observation in them follows this
        // binding's owner.
        emptyPage.setLifecycleOwner(lifecycleOwner);
        itemLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index the field was registered under; any id other than 0 or 1
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyPage((ItemEmptyPageBinding) object, fieldId);
            case 1 :
                return onChangeItemLoading((IncludeLoadingAnimBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyPage(ItemEmptyPageBinding EmptyPage, int fieldId) {
        // field id 0 means every field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a mask of 0x2 becomes 0x3 when the empty page changes while the
                    // loading change is still pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoading(IncludeLoadingAnimBinding ItemLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // A change to a single field of the child leaves the mask alone and reports no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the mask in one locked step, so a flag set during the pass survives
        // to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child's pending bindings run now, inside this pass.
        executeBindingsOn(emptyPage);
        executeBindingsOn(itemLoading);
    }
}
