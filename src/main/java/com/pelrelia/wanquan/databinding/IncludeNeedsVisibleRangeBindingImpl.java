/*
 * Binds the views of one layout to fields for direct access, with no data variables. The static
 * table maps fourteen view ids to slots 1 to 14 of the array that mapBindings fills, and slot 0
 * holds the root LinearLayout. The private constructor hands each slot, cast to its view type, to
 * the base constructor in that constructor's parameter order. The dirty flag only records that a
 * first bind is pending; executeBindings clears it and pushes no values to any view.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelrelia.wanquan.R;

public class IncludeNeedsVisibleRangeBindingImpl extends IncludeNeedsVisibleRangeBinding  {

    /**
     * Null because this layout has no nested layouts that get bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array; every slot number must
        // stay below the count of 15 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.title_back, 2);
        sViewsWithIds.put(R.id.title_title, 3);
        sViewsWithIds.put(R.id.title_complete, 4);
        sViewsWithIds.put(R.id.ll_visible_range, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.finish, 7);
        sViewsWithIds.put(R.id.all_friends_content_view, 8);
        sViewsWithIds.put(R.id.all, 9);
        sViewsWithIds.put(R.id.only_friends_content_view, 10);
        sViewsWithIds.put(R.id.only_friends, 11);
        sViewsWithIds.put(R.id.assgin_friends_content_view, 12);
        sViewsWithIds.put(R.id.assign_friends, 13);
        sViewsWithIds.put(R.id.select_address_book, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeNeedsVisibleRangeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the view tree once into a 15-slot array: slot 0 for the root, and slots 1 to 14
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IncludeNeedsVisibleRangeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observed local fields. The casts follow the base constructor's
        // parameter order, so bindings[9] goes to its first view parameter, not the view at slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping has read it; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first bind gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock, so flags set by another thread after this
            // point stay for the next pass; no view is updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
