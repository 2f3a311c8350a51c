/*
 * Builds the binding for activity_group_introduce. A single mapBindings pass fills three slots:
 * the root LinearLayout in slot 0, the included title bar in slot 1 and the EditText in slot 2.
 * The constructor casts them into the parent's fields and then schedules the first pass. With no
 * variables in the layout, invalidation, pending checks, the lifecycle owner and executeBindings
 * are all handed on to the title bar. Bit 0 of the dirty mask marks a title bar change and bit 1
 * marks invalidateAll.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrelia.wanquan.R;

public class ActivityGroupIntroduceBindingImpl extends ActivityGroupIntroduceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the root, slot 1 is the include and slot 2 is et_introduce. The
        // same 3 is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view in slot 0 and its binding lands in slot 1, which the
        // constructor reads as IncludeMainColorTitleBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_main_color_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // et_introduce has an id, so it is collected into slot 2 and becomes etIntroduce.
        sViewsWithIds.put(R.id.et_introduce, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupIntroduceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGroupIntroduceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count; local field 0 is the title bar, as onFieldChange expects.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[1]
            );
        // The root needs no public field, so it is kept privately; its lookup tag is cleared
        // before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with bit 1; the title bar is
                // invalidated separately just below.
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
        // Only local field 0, the title bar, is observed; any other id returns false, which means
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the id for a change to the whole object, sets bit 0 and asks for a
            // rebind.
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
        // Zeroes the flags under the lock, so a change during the pass sets new bits and triggers
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    // this layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, because the layout declares no variables.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
