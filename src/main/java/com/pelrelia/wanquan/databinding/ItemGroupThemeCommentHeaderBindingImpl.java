/*
 * Wires item_group_theme_comment_header into the abstract binding and keeps its included title
 * binding in step with it. The public constructor has mapBindings fill a five-entry array, and the
 * private constructor casts each entry into a field. mDirtyFlags holds two bits: 0x2 for a full
 * rebind and 0x1 for a change reported by the title binding through onFieldChange. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this object and then pass
 * the same call to the title binding. The flag word is read and written only inside blocks
 * synchronized on this object.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Slot 0 is the root view; the included layouts and the views found by id follow. There are no
 * expressions, so executeBindings only runs the included bindings.
 */
public class ItemGroupThemeCommentHeaderBindingImpl extends ItemGroupThemeCommentHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five entries: 0 is the root, 1 is the included title binding, and 2 to 4 are the id
        // views. The setIncludes call on index 0 declares the include as a direct child of the
        // root view and routes its binding to entry 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"include_group_title"},
                new int[]{1},
                new int[]{com.pelrelia.wanquan.R.layout.include_group_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_title, 2);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_content, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGroupThemeCommentHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings inflates nothing. It finds the existing views and the include's binding in
        // the root and fills the array in full before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemGroupThemeCommentHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, and onFieldChange treats its index 0 as the title binding.
        // The array indexes must agree with the map: tvContent comes from entry 4 and themeTitle
        // from entry 1.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (com.pelrelia.wanquan.databinding.IncludeGroupTitleBinding) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the views are mapped, the root's layout tag is cleared, and setRootTag then stores
        // this binding on the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 marks a full rebind. The child is invalidated too, so both bindings
            // refresh on the next pass.
            mDirtyFlags = 0x2L;
        }
        themeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the title binding alone still makes this method return true.
        if (themeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        boolean variableSet = true;
        // Every variable id is reported as set, although this layout has no variables to hold it.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so that the included binding observes under the same lifecycle
        // as this one.
        themeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only one. Any other id falls through and returns false,
                // which requests no rebind.
                return onChangeThemeTitle((com.pelrelia.wanquan.databinding.IncludeGroupTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeThemeTitle(com.pelrelia.wanquan.databinding.IncludeGroupTitleBinding ThemeTitle, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true. Any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After the flags are cleared, the title binding runs its own pending bindings, so a call
        // here also flushes the child.
        executeBindingsOn(themeTitle);
    }
    /* flag mapping
        flag 0 (0x1L): themeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
