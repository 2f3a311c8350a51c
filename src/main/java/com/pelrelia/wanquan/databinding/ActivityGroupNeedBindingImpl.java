/*
 * Builds the binding for activity_group_need. mapBindings fills six slots: 0 is the root
 * FrameLayout, 1 is the LinearLayout holding both includes, 2 is the title bar, 3 is the keyboard,
 * 4 is the SwipeRefreshLayout and 5 is the list. The layout has no variables, so invalidation,
 * pending checks, the lifecycle owner and executeBindings are handed on to the two include
 * bindings. In the dirty mask, bit 0 marks a keyboard change, bit 1 a title bar change and bit 2
 * invalidateAll.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrelia.wanquan.R;

public class ActivityGroupNeedBindingImpl extends ActivityGroupNeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Unlike the other two layouts, the includes sit in slot 1, the inner LinearLayout, not in
        // the root. Their bindings land in slots 2 and 3.
        sIncludes.setIncludes(1, 
            new String[] {"include_main_color_title_bar", "include_circle_keyboard_new"},
            new int[] {2, 3},
            new int[] {R.layout.include_main_color_title_bar, R.layout.include_circle_keyboard_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two ids are collected by id, into slots 4 and 5; the includes are found
        // through sIncludes instead.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityGroupNeedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGroupNeedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids do not follow slot order: id 0 is includeEtComment (slot 3) and id 1 is
        // titleBar (slot 2), as onFieldChange dispatches.
        super(bindingComponent, root, 2
            , (com.pelrelia.wanquan.databinding.IncludeCircleKeyboardNewBinding) bindings[3]
            , (com.pelrelia.wanquan.widget.flip.FlipRecycleView) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[2]
            );
        // Both untouched containers are kept privately, and their lookup tags are cleared so the
        // tags only served mapBindings.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves bit 2 as the only bit set; both includes are invalidated
                // on their own next.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        includeEtComment.invalidateAll();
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
        if (includeEtComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        includeEtComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 goes to the keyboard and id 1 to the title bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEtComment((com.pelrelia.wanquan.databinding.IncludeCircleKeyboardNewBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEtComment(com.pelrelia.wanquan.databinding.IncludeCircleKeyboardNewBinding IncludeEtComment, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole keyboard binding changed; it sets bit 0 and returns true
            // to ask for a rebind.
            case 0: {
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
            // Same rule for the title bar: fieldId 0 sets bit 1 and asks for a rebind, and any
            // other id is ignored.
            case 0: {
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
        synchronized(this) {
            // Zeroes the flags under the lock, so a change during the pass is not lost but sets
            // new bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar first and then the keyboard; this binding sets no values of its own.
        executeBindingsOn(titleBar);
        executeBindingsOn(includeEtComment);
    }

    // this layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and keeps nothing, because the layout declares no
        // variables.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEtComment
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
