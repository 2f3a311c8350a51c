/*
 * Finds every view of activity_circle_publish in one mapBindings pass and hands them to the
 * abstract parent's constructor. Slot 0 holds the root LinearLayout, slot 1 the included title bar
 * binding, and slots 2 to 15 the views with ids. A dirty-flag word guarded by synchronized(this)
 * records pending work: invalidateAll and title bar changes set bits, hasPendingBindings reads
 * them, and executeBindings clears them and then flushes the title bar.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_circle_publish. It declares no variables; a rebind only runs the included layouts.
 */
public class ActivityCirclePublishBindingImpl extends ActivityCirclePublishBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the root at 0, the include at 1 and the fourteen views with ids at 2 to
        // 15; mapBindings is called with the same count.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar"},
            new int[] {1},
            new int[] {com.pelrelia.wanquan.R.layout.include_main_color_title_bar});
        // Maps each R.id to its slot; for example R.id.et_title goes to slot 2, which the private
        // constructor passes on as etTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.et_title, 2);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.et_content, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rv_choose_img, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_add, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_img_num, 6);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.anchor, 7);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.et_url, 8);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_delete, 9);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rl_link, 10);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_link, 11);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_link_title, 12);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_delete_link, 13);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_tint, 14);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_visible_range, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCirclePublishBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCirclePublishBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 allows one observed local field, the title bar. The casts put slots in the
        // parent's parameter order, so slot 7 becomes anchor and slot 3 becomes etContent.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass during construction, so the title bar is bound without a call
        // from the caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1, which the flag table maps to no variable, so the word is non-zero
                // and hasPendingBindings reports work.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its views are rebound when this pass flushes
        // it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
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
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true; any other field id leaves the flags alone
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives during the pass sets a
        // new bit, which waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the only work is flushing the title bar's
        // pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
