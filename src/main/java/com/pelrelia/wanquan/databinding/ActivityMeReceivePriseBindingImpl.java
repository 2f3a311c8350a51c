/*
 * Binds the receive-prise screen layout. The constructor maps the inflated view tree into a
 * five-slot array, passes the two includes, the refresh layout and the flip list to the base
 * class, and then schedules a first pass. The title-bar and empty-page includes report changes
 * through onFieldChange, and each sets one bit in mDirtyFlags. executeBindings clears those bits
 * under the lock and runs both includes. Invalidation, pending checks and the lifecycle owner are
 * all forwarded to both includes.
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
import android.widget.LinearLayout;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.widget.flip.FlipRecycleView;

/**
 * DataBindingImpl
 */
public  class ActivityMeReceivePriseBindingImpl extends ActivityMeReceivePriseBinding {
    // Included layouts
    private final static ViewDataBinding.IncludedLayouts sIncludes;
    // Views
    private final static SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root LinearLayout, 1 and 2 are the includes, and 3 and 4 are views
        // found by id. mapBindings must be given this same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit under the view in slot 0 and fill slots 1 and 2, which is why the
        // private constructor casts bindings[1] and bindings[2] to include bindings.
        sIncludes.setIncludes(0,
                new String[] {"include_main_color_title_bar", "item_empty_page"},
                new int[] {1, 2},
                new int[] {R.layout.include_main_color_title_bar, R.layout.item_empty_page });
        sViewsWithIds = new SparseIntArray();
        // These views are matched by id, not by binding tag. Slot 3 becomes the SwipeRefreshLayout
        // and slot 4 the FlipRecycleView.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMeReceivePriseBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMeReceivePriseBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // The 2 is the local field count: emptyView is field 0 and titleBar is field 1, the same
        // numbering onFieldChange switches on.
        super(bindingComponent, root, 2
                , (ItemEmptyPageBinding) bindings[2]
                , (FlipRecycleView) bindings[4]
                , (SwipeRefreshLayout) bindings[3]
                , (IncludeMainColorTitleBarBinding) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, then setRootTag stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run by now, so this replaces the all-ones value with
        // the single 0x4 bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so any include bits are dropped; that is harmless
                // because both includes are invalidated just below.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((ItemEmptyPageBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((IncludeMainColorTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole include, sets a bit and returns true. Any other id
     * returns false and requests no rebind.
     */
    private boolean onChangeEmptyView(ItemEmptyPageBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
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
            // Reading and zeroing the flags in one locked step means a change reported during the
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both includes run on every pass whatever bits were read; this binding writes no values
        // of its own.
        executeBindingsOn(titleBar);
        executeBindingsOn(emptyView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
