/*
 * Binds the activity_official_people_list tree and keeps its three included bindings, the title
 * bar, the empty page and the loading animation, in step with it. mapBindings fills a seven-slot
 * array, and the private constructor passes the slots to the parent class. invalidateAll then
 * marks this binding and every include dirty. Each include's change notice sets its own bit in
 * mDirtyFlags, and executeBindings clears the bits under the lock and runs the includes' pending
 * bindings in title bar, empty page, loading order.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_official_people_list. It declares no variables; a rebind only runs the included layouts.
 */
public class ActivityOfficialPeopleListBindingImpl extends ActivityOfficialPeopleListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root LinearLayout, 1 a FrameLayout with no id, 2 title bar, 3 empty page, 4
        // loading animation, 5 swipeRefreshLayout, 6 rv.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar"},
            new int[] {2},
            new int[] {com.pelrelia.wanquan.R.layout.include_main_color_title_bar});
        // The empty page and loading includes are children of the FrameLayout at slot 1, not of
        // the root.
        sIncludes.setIncludes(1, 
            new String[] {"item_empty_page", "include_loading_anim"},
            new int[] {3, 4},
            new int[] {com.pelrelia.wanquan.R.layout.item_empty_page, com.pelrelia.wanquan.R.layout.include_loading_anim});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * It has no id, so mapBindings reaches it through its binding tag, which the constructor
     * clears like the root's.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityOfficialPeopleListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOfficialPeopleListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, one per include; their local ids 0, 1 and 2 follow name
        // order (emptyPage, itemLoading, titleBar), not the slot order.
        super(bindingComponent, root, 3
            , (com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) bindings[3]
            , (com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) bindings[4]
            , (com.pelrelia.wanquan.widget.flip.FlipRecycleView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; the include bits 0x1 to 0x4 stay clear because
                // each include is invalidated on its own below.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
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
        // Checked after this binding's own flags, in the same order executeBindings runs the
        // includes; the first include with pending work makes the answer true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (emptyPage.hasPendingBindings()) {
            return true;
        }
        if (itemLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        emptyPage.setLifecycleOwner(lifecycleOwner);
        itemLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: the title bar reports fieldId 0 as local field 2, so mDirtyFlags gains 0x4 and
        // hasPendingBindings turns true; an unknown local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyPage((com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) object, fieldId);
            case 1 :
                return onChangeItemLoading((com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyPage(com.pelrelia.wanquan.databinding.ItemEmptyPageBinding EmptyPage, int fieldId) {
        // fieldId 0 stands for a change to the whole include; other field ids return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoading(com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding ItemLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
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
        synchronized(this) {
            // Reading and clearing under the lock the handlers take means a notice that arrives
            // mid-rebind sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each call does work only if that include has pending bindings, so an unchanged include
        // is skipped.
        executeBindingsOn(titleBar);
        executeBindingsOn(emptyPage);
        executeBindingsOn(itemLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyPage
        flag 1 (0x2L): itemLoading
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
