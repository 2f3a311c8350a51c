/*
 * Concrete binding for the send-order screen. The constructor maps three slots, gives the root,
 * the FrameLayout and the title-bar include to the base class, and then marks itself dirty. The
 * title bar is the single observed source and sets bit 0x1 when it changes. executeBindings takes
 * and clears the flags under the lock, then runs the title bar's pending bindings.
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
public  class ActivityMeSendOrderBindingImpl extends ActivityMeSendOrderBinding {
    // Included layouts
    private final static ViewDataBinding.IncludedLayouts sIncludes;
    // Views
    private final static SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root, the title-bar include under it, and the FrameLayout; the count
        // passed to mapBindings must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"include_main_color_title_bar"},
                new int[] {1},
                new int[] {R.layout.include_main_color_title_bar });
        sViewsWithIds = new SparseIntArray();
        // The FrameLayout is matched by the id me_sendorder and lands in slot 2.
        sViewsWithIds.put(R.id.me_sendorder, 2);
    }


    public ActivityMeSendOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMeSendOrderBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // The 1 is the local field count; the title bar is field 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (FrameLayout) bindings[2]
                , (IncludeMainColorTitleBarBinding) bindings[1]
        );
        // Clears the root's mapping tag, then setRootTag stores this binding on the root view.
        this.mainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the 0x2 bit alone; any title-bar bit is not needed
                // because the include is invalidated next.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then the title bar, so a change pending only in the
            // include still reports true.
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
        // Field id 0 means the whole include changed; other ids return false and request no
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
            // Reading and zeroing under the lock keeps a change made during the pass from being
            // lost; it sets a fresh bit instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing it.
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
