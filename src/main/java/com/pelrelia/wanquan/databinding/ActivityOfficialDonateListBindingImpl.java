/*
 * Binds the official donate list layout. A static table maps four slots: the root, one included
 * small title bar and two views with ids. The constructor passes those slots to the parent class
 * and starts a first binding pass. The layout declares no variables, so each pass only marks and
 * runs the nested title bar binding. That work is tracked in one 64-bit dirty-flag word, guarded
 * by this object's lock.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityOfficialDonateListBindingImpl extends ActivityOfficialDonateListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 4 covers index 0 (the root LinearLayout), 1 (the included title bar), and 2
        // and 3 (the views with ids). The include lives inside the view at slot 0, and its binding
        // is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_new_small_title_bar"},
            new int[] {1},
            new int[] {com.pelrelia.wanquan.R.layout.layout_new_small_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rv_photo, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOfficialDonateListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the four-entry array that the
        // private constructor reads. For example, the view with id rv_photo ends up in
        // bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOfficialDonateListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed slot, index 0, for the title bar, and
        // onFieldChange relies on that index.
        super(bindingComponent, root, 1
            , (com.pelrelia.wanquan.widget.flip.FlipRecycleView) bindings[3]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            , (com.pelrelia.wanquan.databinding.LayoutNewSmallTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for a full rebind. The title bar is invalidated too, so both
                // refresh in the same pass.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.LayoutNewSmallTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.LayoutNewSmallTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0x1 so hasPendingBindings reports work until the next
                    // executeBindings clears it.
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so changes that arrive after this point set
            // fresh bits and schedule another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
