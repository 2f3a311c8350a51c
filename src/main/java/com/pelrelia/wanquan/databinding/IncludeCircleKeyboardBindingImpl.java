/*
 * Gives view access for include_circle_keyboard without binding any data. The constructor looks up
 * the views by id, passes them to the base class and marks the binding dirty once. The only pass,
 * executeBindings, simply clears that flag, so hasPendingBindings reports false after it. No
 * variable is stored and no observable field is registered.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrelia.wanquan.R;

public class IncludeCircleKeyboardBindingImpl extends IncludeCircleKeyboardBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 9; slot 0 is the root and slot 1 is an inner layout with no id,
        // which is kept only in mboundView1.
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.fl_img, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.img_delete, 5);
        sViewsWithIds.put(R.id.et_comment, 6);
        sViewsWithIds.put(R.id.rl, 7);
        sViewsWithIds.put(R.id.ll_send, 8);
        sViewsWithIds.put(R.id.tv_send, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public IncludeCircleKeyboardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root, the unnamed inner layout and the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeCircleKeyboardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags mapBindings relied on, on the root (llComment, slot 0) and on the
        // unnamed inner layout.
        this.llComment.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only bit in use, and it marks a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable object is registered, so no field change is ever reported as relevant.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the flags are reset under the lock; there are no
            // expressions to apply, so resetting the flags is all this pass does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
