/*
 * Connects the student-list layout to three includes (title bar, empty page, loading animation)
 * and a FlipRecycleView. It tracks rebinding with one dirty bit per include plus one bit set by
 * invalidateAll. mapBindings fills five slots from the static tables, the private constructor
 * hands them to the parent, and invalidateAll schedules the first pass. onFieldChange routes local
 * ids 0, 1 and 2 to handlers that OR in 0x1, 0x2 or 0x4, and executeBindings clears the bits and
 * rebinds the three includes.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrelia.wanquan.R;

public class ActivityStudentListBindingImpl extends ActivityStudentListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 to 3 are the includes placed directly under
        // it, and 4 is the list. The three arrays line up by position, so item_empty_page goes to
        // slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar", "item_empty_page", "include_loading_anim"},
            new int[] {1, 2, 3},
            new int[] {R.layout.include_main_color_title_bar, R.layout.item_empty_page, R.layout.include_loading_anim});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudentListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStudentListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 2, the empty page,
        // comes first and slot 1, the title bar, comes last. localFieldCount 3 covers local ids 0
        // to 2.
        super(bindingComponent, root, 3
            , (com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) bindings[2]
            , (com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) bindings[3]
            , (com.pelrelia.wanquan.widget.flip.FlipRecycleView) bindings[4]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8. The include bits stay clear because each include is
                // invalidated directly below, before one rebind request covers all of them.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        emptyPage.invalidateAll();
        itemLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns at the first source of pending work, checking own bits first, then the title
            // bar, empty page and loading include.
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
        if (itemLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value; no method in this class reads a
        // variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to all three includes so they observe the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        emptyPage.setLifecycleOwner(lifecycleOwner);
        itemLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the empty page, 1 the loading include and 2 the title bar; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyPage((com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) object, fieldId);
            case 1 :
                return onChangeItemLoading((com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyPage(com.pelrelia.wanquan.databinding.ItemEmptyPageBinding EmptyPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoading(com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding ItemLoading, int fieldId) {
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
            // Read and clear under the lock; afterwards hasPendingBindings depends only on the
            // includes and on any change arriving later.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(emptyPage);
        executeBindingsOn(itemLoading);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyPage
        flag 1 (0x2L): itemLoading
        flag 2 (0x4L): TitleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
