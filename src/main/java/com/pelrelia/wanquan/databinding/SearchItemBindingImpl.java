/*
 * Concrete binding for search_item. At construction it walks the inflated view tree once, collects
 * views into an 18-slot array and hands them to the abstract parent's constructor. The slots come
 * from two static tables: one names the two included layouts and the slots their bindings take,
 * the other maps view ids to slots. After that, a dirty-flag long, guarded by synchronizing on
 * this, records which included binding changed. onFieldChange sets bits, invalidateAll sets the
 * starting bit, and executeBindings clears the flags and rebinds both included bindings.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrelia.wanquan.BR;
import com.pelrelia.wanquan.R;

public class SearchItemBindingImpl extends SearchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 18 slots. Slot 0, the root, includes item_empty_page, whose binding lands
        // in slot 3; slot 2 includes include_loading_anim, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"item_empty_page"},
            new int[] {3},
            new int[] {R.layout.item_empty_page});
        sIncludes.setIncludes(2, 
            new String[] {"include_loading_anim"},
            new int[] {4},
            new int[] {R.layout.include_loading_anim});
        // Views found by id take slots 5 to 17. Slots 0 to 2 are absent from this map; those are
        // the views whose tags the constructor resets to null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchInputText, 5);
        sViewsWithIds.put(R.id.img_delete, 6);
        sViewsWithIds.put(R.id.finish, 7);
        sViewsWithIds.put(R.id.root_container, 8);
        sViewsWithIds.put(R.id.ll_hot_need_1, 9);
        sViewsWithIds.put(R.id.tv_search_recruit, 10);
        sViewsWithIds.put(R.id.tv_search_financial, 11);
        sViewsWithIds.put(R.id.tv_search_net, 12);
        sViewsWithIds.put(R.id.ll_hot_need_2, 13);
        sViewsWithIds.put(R.id.tv_search_medical, 14);
        sViewsWithIds.put(R.id.tv_search_marriage, 15);
        sViewsWithIds.put(R.id.ll_dynamic_hint, 16);
        sViewsWithIds.put(R.id.recycler_search, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    /**
     * mapBindings walks root once and fills an Object array of 18 entries from the two tables; the
     * private constructor then casts each entry by its slot.
     */
    public SearchItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SearchItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two included bindings, which onFieldChange knows as
        // fields 0 and 1. Slot mapping example: slot 0 becomes llRoot, slot 1 llHotGroup, slot 9
        // llHotNeed1.
        super(bindingComponent, root, 2
            , (com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (com.pelrelia.wanquan.widget.flip.FlipRecycleView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // These tagged views have been mapped already, so their tags are reset to null.
        this.llHotGroup.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Marks root as belonging to this binding, so a later lookup on the same view can find it.
        setRootTag(root);
        // Must come last: it invalidates emptyView and itemLoading, which only exist once super
        // has run. It also replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the bit listed as null in the flag mapping, which forces a rebind even though
        // neither included binding reported a change.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Cascades to both included bindings so they rebind too; requestRebind then schedules the
        // pass that runs executeBindings.
        emptyView.invalidateAll();
        itemLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any flag set or either included binding still has work
     * pending. Its own flags are read under the lock; the children are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (itemLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Hands the same owner to both included bindings after the base class, so all three share one
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
        itemLoading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is emptyView and 1 is itemLoading, matching flags 0x1 and 0x2; any other id
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) object, fieldId);
            case 1 :
                return onChangeItemLoading((com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a single
     * field of the included binding returns false and leaves the flags alone.
     */
    private boolean onChangeEmptyView(com.pelrelia.wanquan.databinding.ItemEmptyPageBinding EmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeEmptyView, but sets bit 0x2 for itemLoading.
     */
    private boolean onChangeItemLoading(com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding ItemLoading, int fieldId) {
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
        // Reads and clears the flags in one locked step, so a change that arrives during the bind
        // sets fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both included bindings are rebound on every pass, whatever bits were set.
        executeBindingsOn(emptyView);
        executeBindingsOn(itemLoading);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): itemLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
