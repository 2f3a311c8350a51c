/*
 * Connects the activity_with_draw_rule view tree to its base binding. One walk of the root fills
 * two slots, the root LinearLayout and the included title bar, and the constructor then schedules
 * a full pass. The title bar is observed as local field 0, so a whole-object change in it sets bit
 * 0x1 of mDirtyFlags; invalidateAll sets bit 0x2 and invalidates the title bar too. Flag access
 * holds this object's lock. Each pass clears the flags and runs only the title bar's pending
 * bindings.
 */
package com.pelrelia.wanquan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelrelia.wanquan.BR;
import com.pelrelia.wanquan.R;

/**
 * Binds activity_with_draw_rule. The included layouts are observed as local fields and rebound
 * with this one.
 */
public class ActivityWithDrawRuleBindingImpl extends ActivityWithDrawRuleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root LinearLayout and 1 the title bar included inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_main_color_title_bar});
        // No view is looked up by id, so mapping relies only on tags and the include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithDrawRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 passed to mapBindings must match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWithDrawRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which here is only the title bar.
        super(bindingComponent, root, 1
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root container.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated as well, so it rebinds in full in the same pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the child is asked only when they are
            // zero.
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
        // Every id returns true and nothing is stored, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the title bar; any other id returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        // Only BR._all marks the field dirty; flags at 0 become 0x1.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the copy keeps a change made during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Running the child here is the whole pass; this layout has no expressions of its own.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
