/*
 * Concrete binding for activity_recommend_new_friend. sIncludes places the title bar under the
 * root LinearLayout, and the empty page and loading animation under the FrameLayout. sViewsWithIds
 * gives the search field, the search text and the list their slots. mapBindings fills an
 * eight-slot array that the private constructor passes up in superclass parameter order. The three
 * included bindings are local fields 0 to 2 with dirty bits 0x1, 0x2 and 0x4, and 0x8 marks a full
 * invalidation. Invalidation, pending checks, the lifecycle owner and execution are each forwarded
 * to the included bindings.
 */
package com.pelrelia.wanquan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrelia.wanquan.R;

public class ActivityRecommendNewFriendBindingImpl extends ActivityRecommendNewFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots. Includes for slot 1 are set before those for slot 0, which makes no
        // difference because each call is keyed by the containing view's slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"item_empty_page","include_loading_anim"},
            new int[] {3,4},
            new int[] {com.pelrelia.wanquan.R.layout.item_empty_page,com.pelrelia.wanquan.R.layout.include_loading_anim});
        // The root LinearLayout (slot 0) holds the title bar, which is bound at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar"},
            new int[] {2},
            new int[] {com.pelrelia.wanquan.R.layout.include_main_color_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The plain id'd views take slots 5 to 7, after the three included bindings at 2 to 4.
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.rv_friend, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityRecommendNewFriendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRecommendNewFriendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: etSearch is bindings[5], but rvFriend is
        // bindings[7] and tvSearch is bindings[6].
        super(bindingComponent, root, 3
            , (com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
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
                // Bit 3 alone marks this binding's own invalidation. Each included binding is
                // invalidated as well before the rebind is requested.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        emptyPage.invalidateAll();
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
        // Included bindings run from this binding's executeBindings, so their pending state counts
        // here; the first pending one ends the check.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (emptyPage.hasPendingBindings()) {
            return true;
        }
        if (loadingItem.hasPendingBindings()) {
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
        // The included bindings share the parent's lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
        emptyPage.setLifecycleOwner(lifecycleOwner);
        loadingItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local field ids set up by the constructor's count of 3; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyPage((com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) object, fieldId);
            case 1 :
                return onChangeLoadingItem((com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeEmptyPage(com.pelrelia.wanquan.databinding.ItemEmptyPageBinding EmptyPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 for emptyPage; returning true lets the base request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingItem(com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding LoadingItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 1 for loadingItem; returning true lets the base request a rebind.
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
            // Flags are set to zero under the lock, so an invalidation after this point is kept
            // for the next pass. The copied value is not read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work: title bar first, then empty page, then
        // loading.
        executeBindingsOn(titleBar);
        executeBindingsOn(emptyPage);
        executeBindingsOn(loadingItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyPage
        flag 1 (0x2L): loadingItem
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
