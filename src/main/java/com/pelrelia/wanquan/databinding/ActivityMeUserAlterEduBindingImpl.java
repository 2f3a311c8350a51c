/*
 * Concrete binding for the education-edit screen. The constructor maps the inflated tree into
 * sixteen slots and passes each one, cast to its field type, to the base class, then schedules a
 * first pass. Only the title-bar include is observed: its change sets bit 0x1. executeBindings
 * clears the flags under the lock and runs the title bar alone; the other fifteen views are never
 * written by this class.
 */
package com.pelrelia.wanquan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.widget.ui.OnTouchEditText;

/**
 * DataBindingImpl
 */
public  class ActivityMeUserAlterEduBindingImpl extends ActivityMeUserAlterEduBinding {
    // Included layouts
    private final static ViewDataBinding.IncludedLayouts sIncludes;
    // Views
    private final static SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots: 0 is the root, 1 is the title-bar include, and 2 to 15 are views found by
        // id. mapBindings receives the same 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The title bar is the only include, placed under the root into slot 1.
        sIncludes.setIncludes(0,
                new String[] {"include_main_color_title_bar"},
                new int[] {1},
                new int[] {R.layout.include_main_color_title_bar });
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot. For example, et_major goes to slot 14, which the
        // constructor casts to OnTouchEditText and passes as etMajor.
        sViewsWithIds.put(R.id.tv_schoolname, 2);
        sViewsWithIds.put(R.id.et_school, 3);
        sViewsWithIds.put(R.id.ll_college, 4);
        sViewsWithIds.put(R.id.tv_collegename, 5);
        sViewsWithIds.put(R.id.tv_college, 6);
        sViewsWithIds.put(R.id.rl_time_startschool, 7);
        sViewsWithIds.put(R.id.tv_time_enterschool, 8);
        sViewsWithIds.put(R.id.rl_time_endSchool, 9);
        sViewsWithIds.put(R.id.tv_time_endschool, 10);
        sViewsWithIds.put(R.id.rl_degree, 11);
        sViewsWithIds.put(R.id.tv_bachelor, 12);
        sViewsWithIds.put(R.id.ll_major, 13);
        sViewsWithIds.put(R.id.et_major, 14);
        sViewsWithIds.put(R.id.bt_modify, 15);
    }


    public ActivityMeUserAlterEduBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMeUserAlterEduBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Arguments follow the field order, not the slot order. For example, bt_modify in slot 15
        // comes second, as btModify, and tv_schoolname in slot 2 comes fourteenth, as
        // tvSchoolname.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (Button) bindings[15]
                , (OnTouchEditText) bindings[14]
                , (EditText) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[7]
                , (IncludeMainColorTitleBarBinding) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
        );
        // Clears the root's mapping tag, then setRootTag stores this binding on the root view.
        this.activityMeUserAlterWork.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, replacing any title-bar bit, because the include is
                // invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if either this binding's bits or the title bar's state are pending.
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
        // Only field id 0, a change of the whole include, sets a bit and requests a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags in the same locked step as the read means a change during the pass
            // sets a new bit and schedules another rebind.
            mDirtyFlags = 0;
        }
        // The title bar runs on every pass regardless of which bits were read.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and stores nothing.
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
