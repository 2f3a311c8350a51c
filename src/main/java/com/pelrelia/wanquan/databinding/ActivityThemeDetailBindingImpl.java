/*
 * Wires the theme-detail view tree to typed fields and keeps five included layouts in step with
 * it. The static tables tell mapBindings where each include and each id-bearing view sits in a
 * ten-slot array, and the private constructor casts those slots and starts a full invalidation. An
 * included binding's change reaches onFieldChange, which ORs one bit into mDirtyFlags under the
 * instance lock. executeBindings later takes and clears that word and forwards to every include in
 * a fixed order. With no variables declared, all binding work happens inside the includes.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityThemeDetailBindingImpl extends ActivityThemeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots hold the tagged containers (0 to 2), the included layouts (3 to 7) and the
        // id-bearing views (8 and 9); mapBindings below is given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The arguments are the parent slot, the include tag names, the slots for their bindings
        // and the layouts; here the root, slot 0, holds the title bar in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar"},
            new int[] {3},
            new int[] {com.pelrelia.wanquan.R.layout.include_main_color_title_bar});
        // Parent order does not matter: slot 2 holds include_interaction_layout and
        // include_circle_keyboard_new in slots 6 and 7, and slot 1 below holds the empty page and
        // loading animation in slots 4 and 5.
        sIncludes.setIncludes(2, 
            new String[] {"include_interaction_layout", "include_circle_keyboard_new"},
            new int[] {6, 7},
            new int[] {com.pelrelia.wanquan.R.layout.include_interaction_layout,
                com.pelrelia.wanquan.R.layout.include_circle_keyboard_new});
        sIncludes.setIncludes(1, 
            new String[] {"item_empty_page", "include_loading_anim"},
            new int[] {4, 5},
            new int[] {com.pelrelia.wanquan.R.layout.item_empty_page,
                com.pelrelia.wanquan.R.layout.include_loading_anim});
        // These views are found by resource id rather than by tag; swipeRefreshLayout goes to slot
        // 8 and rv_theme_detail to slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rv_theme_detail, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityThemeDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityThemeDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, one per include, matching onFieldChange
        // cases 0 to 4; each slot is cast to the type its tag or id was mapped to.
        super(bindingComponent, root, 5
            , (com.pelrelia.wanquan.databinding.IncludeInteractionLayoutBinding) bindings[6]
            , (com.pelrelia.wanquan.databinding.IncludeCircleKeyboardNewBinding) bindings[7]
            , (com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) bindings[4]
            , (com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) bindings[5]
            , (com.pelrelia.wanquan.widget.flip.FlipRecycleView) bindings[9]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[8]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each container's tag removes the layout's binding marker; setRootTag then ties
        // this binding to the root, and invalidateAll schedules the first bind.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 5, which belongs to no include,
                // remains and replaces the field's all-ones start; each include is then
                // invalidated on its own before the rebind request.
                mDirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        emptyPage.invalidateAll();
        loadingItem.invalidateAll();
        circleKeyboardNew.invalidateAll();
        commentKeyboardNew.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the lock orders this read against writes from
            // onFieldChange.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in turn, stopping at the first one with pending work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (emptyPage.hasPendingBindings()) {
            return true;
        }
        if (loadingItem.hasPendingBindings()) {
            return true;
        }
        if (circleKeyboardNew.hasPendingBindings()) {
            return true;
        }
        if (commentKeyboardNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id, known or not, returns true, and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        emptyPage.setLifecycleOwner(lifecycleOwner);
        loadingItem.setLifecycleOwner(lifecycleOwner);
        circleKeyboardNew.setLifecycleOwner(lifecycleOwner);
        commentKeyboardNew.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot 0 to 4 that an include was registered under; any other value
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyPage((com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) object, fieldId);
            case 1 :
                return onChangeCommentKeyboardNew((com.pelrelia.wanquan.databinding.IncludeCircleKeyboardNewBinding) object, fieldId);
            case 2 :
                return onChangeLoadingItem((com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) object, fieldId);
            case 3 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
            case 4 :
                return onChangeCircleKeyboardNew((com.pelrelia.wanquan.databinding.IncludeInteractionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyPage(com.pelrelia.wanquan.databinding.ItemEmptyPageBinding EmptyPage, int fieldId) {
        // Only fieldId 0 sets a bit: with flags at 0x20, a change on emptyPage leaves 0x21; any
        // other fieldId returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentKeyboardNew(com.pelrelia.wanquan.databinding.IncludeCircleKeyboardNewBinding CommentKeyboardNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingItem(com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding LoadingItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCircleKeyboardNew(com.pelrelia.wanquan.databinding.IncludeInteractionLayoutBinding CircleKeyboardNew, int fieldId) {
        // 0x10 is the highest per-include bit; 0x20 belongs to no include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a change reported during this pass sets a fresh
        // bit instead of being wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Forwards to each include's own pending bindings in order: titleBar, emptyPage,
        // loadingItem, circleKeyboardNew, then commentKeyboardNew.
        executeBindingsOn(titleBar);
        executeBindingsOn(emptyPage);
        executeBindingsOn(loadingItem);
        executeBindingsOn(circleKeyboardNew);
        executeBindingsOn(commentKeyboardNew);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyPage
        flag 1 (0x2L): commentKeyboardNew
        flag 2 (0x4L): loadingItem
        flag 3 (0x8L): titleBar
        flag 4 (0x10L): circleKeyboardNew
        flag 5 (0x20L): null
    flag mapping end*/
}
