/*
 * Connects the already-identified screen's views to the fields of ActivityAlreadyIdentifyBinding
 * and keeps them in step with the included title bar binding. The constructor maps the inflated
 * views into a four-slot array and passes slots 1 to 3 to the superclass. It then marks everything
 * dirty so the first frame rebinds. mDirtyFlags is guarded by this object's lock: a title bar
 * change sets bit 0x1, a full invalidation sets 0x2, and executeBindings clears the flags before
 * forwarding to the title bar.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAlreadyIdentifyBindingImpl extends ActivityAlreadyIdentifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four slots are 0 for the root LinearLayout, 1 for the included title bar, and 2 and
        // 3 for the id-tagged views below. This size must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly under slot 0, and its binding object lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar"},
            new int[] {1},
            new int[] {com.pelrelia.wanquan.R.layout.include_main_color_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rv, 2);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_continue, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAlreadyIdentifyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAlreadyIdentifyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the title bar is local field 0, which is
        // why onFieldChange sends case 0 to onChangeTitleBar.
        super(bindingComponent, root, 1
            , (com.pelrelia.wanquan.widget.flip.FlipRecycleView) bindings[2]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, then setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending title bar bit is replaced by the
                // full-rebind bit; the include itself is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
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
        // Work still pending in the include counts as pending here, even when this binding's own
        // flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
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
        switch (fieldId) {
            // Only field id 0 marks the include dirty; any other id returns false, so the base
            // class schedules no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Reading and resetting under one lock means a change that arrives during binding sets
            // a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    // The layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
