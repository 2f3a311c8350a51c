/*
 * Concrete binding for activity_prise_me. Two static tables describe the view tree. sIncludes says
 * which slot holds each included layout and which view contains it, and sViewsWithIds gives the
 * other id'd views their slots. mapBindings fills a seven-slot array that the private constructor
 * passes up. The three included bindings are tracked as local fields 0 to 2, each owning one dirty
 * bit, and bit 3 marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to the title bar, empty page and loading bindings, so the
 * parent's pass also covers them.
 */
package com.pelrelia.wanquan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrelia.wanquan.R;

public class ActivityPriseMeBindingImpl extends ActivityPriseMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the seven slots. Each setIncludes call takes the slot of the containing view (0
        // is the root LinearLayout), the include tags, the slots for the included bindings and
        // their layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar"},
            new int[] {2},
            new int[] {com.pelrelia.wanquan.R.layout.include_main_color_title_bar});
        // Slot 1, the FrameLayout, holds both the empty page (slot 3) and the loading animation
        // (slot 4).
        sIncludes.setIncludes(1, 
            new String[] {"item_empty_page","include_loading_anim"},
            new int[] {3,4},
            new int[] {com.pelrelia.wanquan.R.layout.item_empty_page,com.pelrelia.wanquan.R.layout.include_loading_anim});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityPriseMeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 LinearLayout, 1 FrameLayout, 2 to 4 included bindings, 5 swipeRefreshLayout, 6
        // rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPriseMeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, numbered as onFieldChange expects: 0 emptyPage, 1 itemLoading, 2
        // titleBar.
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
                // Bit 3 (0x8) records this binding's own invalidation. The included bindings are
                // then invalidated too, so a full rebind reaches them.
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
        // Pending work in an included binding counts here, because it runs from this binding's
        // executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner as the parent.
        titleBar.setLifecycleOwner(lifecycleOwner);
        emptyPage.setLifecycleOwner(lifecycleOwner);
        itemLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 2 are not tracked and report no change.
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
    // field id 0 means the whole included binding changed
    private boolean onChangeEmptyPage(com.pelrelia.wanquan.databinding.ItemEmptyPageBinding EmptyPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0; returning true lets the base request a rebind. Any other fieldId
                    // is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoading(com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding ItemLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 1 for itemLoading, with the same rule of reacting only to fieldId
                    // 0.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 2 for titleBar.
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
            // Reads and clears the flags under the lock. The value is not consulted afterwards,
            // because nothing here depends on which bit was set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included bindings' pending work in a fixed order: title bar, empty page,
        // loading.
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
