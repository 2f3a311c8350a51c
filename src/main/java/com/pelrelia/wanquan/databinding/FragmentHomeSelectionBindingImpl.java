/*
 * Maps the inflated fragment_home_selection tree into fourteen slots, feeds them to the parent
 * fields and coordinates four included bindings. No view of this layout is written during a bind;
 * executeBindings only flushes the children. mDirtyFlags uses one bit per observed include (0x1
 * emptyPage, 0x2 itemLoading, 0x4 titleBar, 0x8 circleKeyboard) plus 0x10 for a full invalidation,
 * and the methods read and write it under the lock on this object. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each visit the four children in the
 * same order: title bar, loading, empty page, keyboard.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrelia.wanquan.BR;

public class FragmentHomeSelectionBindingImpl extends FragmentHomeSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root LinearLayout, 1 the FrameLayout holding the loading
        // include, 2 to 5 the four include bindings, and 6 to 13 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The loading animation include sits inside the view at slot 1 and is stored at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"include_loading_anim"},
            new int[] {3},
            new int[] {com.pelrelia.wanquan.R.layout.include_loading_anim});
        // Three includes hang directly off the root at slot 0; the name, index and layout arrays
        // are parallel, so item_empty_page goes to slot 4 and include_circle_keyboard to slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar", "item_empty_page", "include_circle_keyboard"},
            new int[] {2, 4, 5},
            new int[] {com.pelrelia.wanquan.R.layout.include_main_color_title_bar,
                com.pelrelia.wanquan.R.layout.item_empty_page,
                com.pelrelia.wanquan.R.layout.include_circle_keyboard});
        // These views have no expressions and are found by id; for example rv maps to slot 10 and
        // is later cast to FlipRecycleView for the rv field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_titlebar, 6);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_me, 7);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.search, 8);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rv, 10);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.fl_search, 11);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.et_search, 12);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_search, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeSelectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All fourteen slots are resolved in one tree walk before any final field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSelectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observed local fields, one per include. The slot casts must line up with the
        // parent's alphabetical parameter order, so bindings[5] comes first because circleKeyboard
        // sorts first.
        super(bindingComponent, root, 4
            , (com.pelrelia.wanquan.databinding.IncludeCircleKeyboardBinding) bindings[5]
            , (com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.pelrelia.wanquan.widget.flip.FlipRecycleView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[9]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        this.mainContent.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last, after every include field is set, because it invalidates each child and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four per-include bits 0x1 to 0x8; assigning it replaces the
                // all-ones start value.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        itemLoading.invalidateAll();
        emptyPage.invalidateAll();
        circleKeyboard.invalidateAll();
        // The children are invalidated first, so the single rebind scheduled for this binding
        // flushes them too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stops at the first hit: own flags under the lock, then each child in turn; the
            // result is false only when all five are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (itemLoading.hasPendingBindings()) {
            return true;
        }
        if (emptyPage.hasPendingBindings()) {
            return true;
        }
        if (circleKeyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every include, so their observed data follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        itemLoading.setLifecycleOwner(lifecycleOwner);
        emptyPage.setLifecycleOwner(lifecycleOwner);
        circleKeyboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map as 0 emptyPage, 1 itemLoading, 2 titleBar and 3 circleKeyboard,
        // which differs from field order; unknown ids report false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyPage((com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) object, fieldId);
            case 1 :
                return onChangeItemLoading((com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
            case 3 :
                return onChangeCircleKeyboard((com.pelrelia.wanquan.databinding.IncludeCircleKeyboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyPage(com.pelrelia.wanquan.databinding.ItemEmptyPageBinding EmptyPage, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true, which lets the base class
        // request a rebind; specific field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoading(com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding ItemLoading, int fieldId) {
        // Same rule for the loading include, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        // Same rule for the title bar include, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCircleKeyboard(com.pelrelia.wanquan.databinding.IncludeCircleKeyboardBinding CircleKeyboard, int fieldId) {
        // Same rule for the circle keyboard include, using bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a change raised while the children bind
            // sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each call runs that child's pending bindings now, within this pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(itemLoading);
        executeBindingsOn(emptyPage);
        executeBindingsOn(circleKeyboard);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
