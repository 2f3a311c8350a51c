/*
 * Binds activity_need_detail. The constructor maps the tree into eighteen slots, two of them
 * included bindings, and passes them to the base class in its parameter order. The layout has no
 * variables or expressions, so a rebind only runs the title bar and then the circle keyboard. A
 * three-bit dirty word, guarded by this object's lock, records whole-layout invalidation and
 * change notices from each child. invalidateAll, onFieldChange and executeBindings read or write
 * that word, and hasPendingBindings also asks both children.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_need_detail. It declares no variables; a rebind only runs the included layouts.
 */
public class ActivityNeedDetailBindingImpl extends ActivityNeedDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: the root at 0, then the two includes inside the root at 1 and 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar", "include_circle_keyboard_new"},
            new int[] {1, 2},
            new int[] {com.pelrelia.wanquan.R.layout.include_main_color_title_bar, com.pelrelia.wanquan.R.layout.include_circle_keyboard_new});
        // The remaining fifteen views are found by id and take slots 3 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rv, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.fl_help, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.bt_help, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.fl_finishied, 6);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rl_contect, 7);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_chat, 8);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rl_be_selected, 9);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_chat_1, 10);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_apply_pay, 11);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_apply_pay, 12);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rl_apply_cancle, 13);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_chat_2, 14);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_agree_cancle, 15);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rl_arbitrate, 16);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_apply_arbitrate, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNeedDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityNeedDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two included bindings; the casts then
        // pick slots by id, for example btHelp from slot 5 and titleBar from slot 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (com.pelrelia.wanquan.databinding.IncludeCircleKeyboardNewBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the root's mapping tag lets setRootTag store this binding on it for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the base constructor has assigned both child bindings, which
        // invalidateAll needs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the whole-layout bit; the child bits 0x1L and 0x2L start cleared.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind also refreshes their own expressions.
        titleBar.invalidateAll();
        circleKeyboardNew.invalidateAll();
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
        // This is reached only when the lock-held flags and the title bar are both clear.
        if (circleKeyboardNew.hasPendingBindings()) {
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
        circleKeyboardNew.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the keyboard and local field 1 the title bar, the reverse of their
            // slot order in the mapped array.
            case 0 :
                return onChangeCircleKeyboardNew((com.pelrelia.wanquan.databinding.IncludeCircleKeyboardNewBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCircleKeyboardNew(com.pelrelia.wanquan.databinding.IncludeCircleKeyboardNewBinding CircleKeyboardNew, int fieldId) {
        // Only field id 0, the notice that all properties changed, dirties bit 0x1L and tells the
        // base class to rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Title-bar changes use bit 0x2L, per the mapping below.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a change during the child passes sets a
        // new bit and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(circleKeyboardNew);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circleKeyboardNew
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
