/*
 * Wires the theme comment detail layout: a FrameLayout root, an inner LinearLayout that holds the
 * title-bar and keyboard includes, and a SwipeRefreshLayout and FlipRecycleView found by id.
 * mDirtyFlags, guarded by synchronizing on this, has one bit per include and one bit set by
 * invalidateAll. The onChange handlers set the include bits, and hasPendingBindings reads them and
 * then asks each include. executeBindings clears the bits and rebinds the title bar before the
 * keyboard.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrelia.wanquan.R;

public class ActivityThemeCommentDetailBindingImpl extends ActivityThemeCommentDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are registered under slot 1, the inner LinearLayout, not under the root: the
        // title bar goes to slot 2 and the keyboard to slot 3. Slots 4 and 5 come from the id
        // table below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_main_color_title_bar", "include_circle_keyboard_new"},
            new int[] {2, 3},
            new int[] {R.layout.include_main_color_title_bar, R.layout.include_circle_keyboard_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityThemeCommentDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityThemeCommentDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2: local id 0 is the title bar and 1 is the keyboard, as onFieldChange
        // expects. The keyboard from slot 3 is passed first, following the parent's parameter
        // order.
        super(bindingComponent, root, 2
            , (com.pelrelia.wanquan.databinding.IncludeCircleKeyboardNewBinding) bindings[3]
            , (com.pelrelia.wanquan.widget.flip.FlipRecycleView) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        // Records this binding on the root view; invalidateAll then replaces the all-ones starting
        // flags with 0x4 and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. Bits 0x1 and 0x2 stay clear because each include is
                // invalidated directly below.
                mDirtyFlags = 0x4L;
        }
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
        if (circleKeyboardNew.hasPendingBindings()) {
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
        circleKeyboardNew.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids fall through and return false, so no bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeCircleKeyboardNew((com.pelrelia.wanquan.databinding.IncludeCircleKeyboardNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCircleKeyboardNew(com.pelrelia.wanquan.databinding.IncludeCircleKeyboardNewBinding CircleKeyboardNew, int fieldId) {
        // Property id 0 sets bit 0x2 and reports the change; other ids are ignored.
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
        // Read and clear under the lock, so concurrent changes set fresh bits rather than being
        // lost during the rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(circleKeyboardNew);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): CircleKeyboardNew
        flag 2 (0x4L): null
    flag mapping end*/
}
