/*
 * Binds the order-detail screen's view tree to typed fields and keeps two included layouts, a
 * title bar and a loading animation, rebinding along with it. The constructor has mapBindings
 * spread the inflated tree over seven slots. It passes the typed slots to the base class, clears
 * the tags on the views it took, and marks everything dirty. A change notice from either include
 * sets a bit in mDirtyFlags through onFieldChange. executeBindings clears those bits under the
 * lock and then re-runs each include's own bindings.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrelia.wanquan.R;

public class ActivityNeedsOrderIngDetailBindingImpl extends ActivityNeedsOrderIngDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 the FrameLayout that holds the loading
        // include, 2 the reply FrameLayout, 3 and 4 the two include bindings, and 5 and 6 the list
        // and the remind image.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include inside the root view (slot 0) binds into slot 3 as a title-bar binding, and
        // the include inside slot 1 binds into slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar"},
            new int[] {3},
            new int[] {R.layout.include_main_color_title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"include_loading_anim"},
            new int[] {4},
            new int[] {R.layout.include_loading_anim});
        // These views are matched by resource id instead of by tag: the list goes to slot 5 and
        // the remind image to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 5);
        sViewsWithIds.put(R.id.remind_message, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityNeedsOrderIngDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the base class is the count of observed local fields, which matches the two
     * include cases, 0 and 1, in onFieldChange.
     */
    private ActivityNeedsOrderIngDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ListView) bindings[5]
            , (com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[3]
            );
        // Clearing the tags on slots 0, 1 and 2 removes the markers by which mapBindings located
        // these views.
        this.flReply.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view, then
        // queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning exactly 0x4 drops any pending include bits and leaves only the
                // full-rebind bit, because both includes are invalidated directly on the next
                // lines.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        loadingItem.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here or if either include has its own pending
        // work, checked in that order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (loadingItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, and no variable is read in executeBindings.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        loadingItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is loadingItem and 1 is titleBar; any other id returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingItem((com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingItem(com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding LoadingItem, int fieldId) {
        switch (fieldId) {
            // Only the catch-all BR._all notice marks the loading include dirty; a notice about a
            // single field returns false.
            case com.pelrelia.wanquan.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notice sets the title bar bit (0x2) and asks for a rebind.
            case com.pelrelia.wanquan.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, under the same lock the change
        // handlers use, so a notice arriving during the pass sets a fresh bit instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The binding work is only the two includes, the title bar first and then the loading
        // item.
        executeBindingsOn(titleBar);
        executeBindingsOn(loadingItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingItem
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
