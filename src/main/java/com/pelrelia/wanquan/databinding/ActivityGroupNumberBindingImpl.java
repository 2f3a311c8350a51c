/*
 * Concrete binding for activity_group_number that locates its views and included layouts once, at
 * construction. After that it only keeps a dirty-flag bitmask in step with its three included
 * sub-bindings. The static tables tell mapBindings which slot of the bindings array receives each
 * view, and the constructor hands those slots to the abstract parent. Change callbacks set one bit
 * per sub-binding and invalidateAll sets the all-bit. executeBindings clears the mask under the
 * lock and then runs each sub-binding's pending work, since the layout has no expressions of its
 * own.
 */
package com.pelrelia.wanquan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelrelia.wanquan.R;

public class ActivityGroupNumberBindingImpl extends ActivityGroupNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 the FrameLayout, 2 the title bar include, 3 the
        // empty page include, 4 the loading include, and 5 the recycler view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Includes nested in the view at slot 1 go to slots 3 and 4; the tag strings, slot numbers
        // and layout ids are matched by position across the three arrays.
        sIncludes.setIncludes(1, 
            new String[] {"item_empty_page", "include_loading_anim"},
            new int[] {3, 4},
            new int[] {R.layout.item_empty_page, R.layout.include_loading_anim});
        // The title bar include sits directly under the root view at slot 0 and is stored in slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar"},
            new int[] {2},
            new int[] {R.layout.include_main_color_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id go into the listed slot; here only the recycler view, in slot 5.
        sViewsWithIds.put(R.id.rv_group_number, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityGroupNumberBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the six-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGroupNumberBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one observed field per included binding, matching ids 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) bindings[3]
            , (com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) bindings[4]
            , (com.pelrelia.wanquan.widget.flip.FlipRecycleView) bindings[5]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Bound views without an id have their layout tag cleared once they are mapped; slot 1 is
        // handled the same way below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so a later lookup or bind call on the same view can find
        // it.
        setRootTag(root);
        // Forces a first full pass and replaces the all-ones initial mask with the single all-bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the full-pass flag. Assigning it instead of OR-ing drops any
                // single-field bits, which a full pass covers anyway.
                mDirtyFlags = 0x8L;
        }
        // Each included binding is invalidated too, so it has work to do when executeBindings runs
        // it.
        titleBar.invalidateAll();
        emptyPage.invalidateAll();
        loadingItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own mask first, then each included binding; pending work in any of them
            // makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (emptyPage.hasPendingBindings()) {
            return true;
        }
        if (loadingItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is reported for every
        // id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down to each included binding so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        emptyPage.setLifecycleOwner(lifecycleOwner);
        loadingItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order: 0 is emptyPage, 1 is loadingItem and 2 is
        // titleBar. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyPage((com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) object, fieldId);
            case 1 :
                return onChangeLoadingItem((com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyPage(com.pelrelia.wanquan.databinding.ItemEmptyPageBinding EmptyPage, int fieldId) {
        // Only field id 0 marks the sub-binding dirty: emptyPage sets bit 0x1, so a mask of 0x0
        // becomes 0x1, and true asks for a rebind. Other ids change nothing and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingItem(com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding LoadingItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The mask is read and zeroed under the lock, so a change that arrives during this
            // pass sets new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // No expressions of its own are evaluated; each included binding runs its pending bindings
        // here, title bar first.
        executeBindingsOn(titleBar);
        executeBindingsOn(emptyPage);
        executeBindingsOn(loadingItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyPage
        flag 1 (0x2L): loadingItem
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
