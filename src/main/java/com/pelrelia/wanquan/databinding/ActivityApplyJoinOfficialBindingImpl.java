/*
 * Connects the views of the official-group application form to the
 * ActivityApplyJoinOfficialBinding fields. It tracks only the included title bar. The constructor
 * walks the inflated tree once, through mapBindings, into a 25-slot array and passes 24 of the
 * slots to the superclass in its parameter order. It keeps slot 0, the root LinearLayout, for
 * itself. Dirty state is one lock-guarded long: bit 0x1 is set by title bar changes and bit 0x2 by
 * a full invalidation. executeBindings clears both bits and then runs the title bar's pending
 * bindings.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityApplyJoinOfficialBindingImpl extends ActivityApplyJoinOfficialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the title bar include; slots 2 to 24 are the id-tagged
        // views in the order they are put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The title bar include sits directly under the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar"},
            new int[] {1},
            new int[] {com.pelrelia.wanquan.R.layout.include_main_color_title_bar});
        // Keys are view ids and values are slot indexes; each listed view is stored at its index
        // during mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.slv, 2);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_title, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_type, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_type, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_college, 6);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_college, 7);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_degree, 8);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_degree, 9);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_number, 10);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.et_num, 11);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_duration, 12);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_time_title, 13);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_start_time, 14);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_end_time, 15);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_department, 16);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.et_department, 17);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_other, 18);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.et_other, 19);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_class, 20);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_class, 21);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.ll_major, 22);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_major, 23);
        // tv_submit takes the last slot, 24, which is why the count passed to IncludedLayouts and
        // mapBindings is 25.
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_submit, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyJoinOfficialBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 passed here must match the size used for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityApplyJoinOfficialBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: the first view argument, etDepartment, is bindings[17], the slot where
        // R.id.et_department was put, and tvTitle is bindings[3], from R.id.tv_title. A new view
        // needs an id entry, a higher slot count in both places, and a cast at its position in the
        // parameter list.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v4.widget.NestedScrollView) bindings[2]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending title bar bit with the full-rebind bit 0x2; the include is
                // invalidated on the next line.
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
        // Work still pending in the title bar keeps this binding reporting true.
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
                // Local field 0 is the title bar, since the superclass was given a count of 1.
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the include dirty and asks for a rebind.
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
            // Reading and resetting under the lock keeps a change made during binding from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work here is the title bar's; the other views have no expressions to
        // evaluate.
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
