/*
 * Wires an inflated view tree into ActivityCircleFowardLayoutBinding and tracks when its included
 * title bar needs rebinding. mapBindings, guided by sIncludes and sViewsWithIds, returns five
 * objects. The private constructor casts slots 4, 2, 3 and 1 into the superclass fields and keeps
 * slot 0, the root LinearLayout, locally. mDirtyFlags is read and written only under the instance
 * lock. invalidateAll and onChangeTitleBar set it, and executeBindings clears it before rebinding
 * the title bar.
 */
package com.pelrelia.wanquan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

public class ActivityCircleFowardLayoutBindingImpl extends ActivityCircleFowardLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_main_color_title_bar});
        // Each id maps to a fixed slot: editConnent to 2, momentContent to 3 and commentTo to 4.
        // That is why the constructor reads the CheckBox from slot 4 first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editConnent, 2);
        sViewsWithIds.put(R.id.momentContent, 3);
        sViewsWithIds.put(R.id.commentTo, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCircleFowardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCircleFowardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order, so each cast must
        // match the slot its id was given above.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[4]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (IncludeMainColorTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, because executeBindings here does nothing but run its
        // pending bindings.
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
        // Even when this binding is clean, the included title bar may still have work, so it is
        // checked next.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((IncludeMainColorTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
