/*
 * Concrete binding for the receiver-order screen. The constructor maps the inflated tree into
 * three slots, passes the root, the FrameLayout and the title-bar include to the base class, and
 * then schedules a first pass. The title bar is the only observed source: its change notices set
 * bit 0x1 of mDirtyFlags. executeBindings clears the flags under the lock and runs the title bar's
 * pending bindings.
 */
package com.pelrelia.wanquan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelrelia.wanquan.R;

/**
 * DataBindingImpl
 */
public  class ActivityMeReceiverOrderBindingImpl extends ActivityMeReceiverOrderBinding {
    // Included layouts
    private final static ViewDataBinding.IncludedLayouts sIncludes;
    // Views
    private final static SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 is the title-bar include beneath it, and slot 2 is the
        // FrameLayout; mapBindings is given the same count of 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"include_main_color_title_bar"},
                new int[] {1},
                new int[] {R.layout.include_main_color_title_bar });
        sViewsWithIds = new SparseIntArray();
        // The FrameLayout is located by its id me_receiverorder rather than by a binding tag.
        sViewsWithIds.put(R.id.me_receiverorder, 2);
    }


    public ActivityMeReceiverOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMeReceiverOrderBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // Local field count 1: the title bar is field 0, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (FrameLayout) bindings[2]
                , (IncludeMainColorTitleBarBinding) bindings[1]
        );
        // Removes the root's mapping tag; setRootTag then records this binding on the root view.
        this.mainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, dropping any title-bar bit, because the include is
                // invalidated on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if either this binding's own bits or the title bar's state are pending.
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
        // Only field id 0, a change of the whole include, marks the title bar dirty and requests a
        // rebind.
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
        synchronized(this) {
            // Swapping the flags to zero under the lock means a change during the pass sets a new
            // bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
