/*
 * Concrete binding for a layout whose root RelativeLayout includes a title-bar layout. Its static
 * tables put the include in slot 1 and twenty-four id-bearing views in slots 2 to 25. The
 * constructor maps the tree into a 26-entry array and passes the typed views and the nested
 * LayoutNewBigTitleBarBinding to the superclass. The nested binding is observable field 0: its
 * change notices set dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears both
 * bits, then runs the title bar's pending bindings. Lifecycle owner and pending-state checks are
 * forwarded to the title bar as well.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.pelrelia.wanquan.BR;
import com.pelrelia.wanquan.R;

public class ActivityOfficialDonateBindingImpl extends ActivityOfficialDonateBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * -1 sets both the 0x1 and 0x2 bits, so a rebind is pending from construction.
     */
    private  long mDirtyFlags = -1;
    static {
        // 26 is the slot count. Index 0, the root view, holds one include whose binding lands in
        // slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"layout_new_big_title_bar"},
            new int[] {1},
            new int[] {com.pelrelia.wanquan.R.layout.layout_new_big_title_bar});
        // Slots 0 and 1 are already taken by the root and the include, so view ids start at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.ll_particulars, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_donate_name, 5);
        sViewsWithIds.put(R.id.tv_project_info, 6);
        sViewsWithIds.put(R.id.pb_dialog, 7);
        sViewsWithIds.put(R.id.v_long_line, 8);
        sViewsWithIds.put(R.id.tv_already_money, 9);
        sViewsWithIds.put(R.id.tv_already_people, 10);
        sViewsWithIds.put(R.id.tv_project_introduce, 11);
        sViewsWithIds.put(R.id.tv_introduce_particulars, 12);
        sViewsWithIds.put(R.id.tv_more_project, 13);
        sViewsWithIds.put(R.id.cl_donate_ranking, 14);
        sViewsWithIds.put(R.id.tv_donate_ranking, 15);
        sViewsWithIds.put(R.id.rv_donate, 16);
        sViewsWithIds.put(R.id.tv_more_ranking, 17);
        sViewsWithIds.put(R.id.cl_project_evolve, 18);
        sViewsWithIds.put(R.id.tv_project_evolve, 19);
        sViewsWithIds.put(R.id.rv_project_evolve, 20);
        sViewsWithIds.put(R.id.tv_more_evolve, 21);
        sViewsWithIds.put(R.id.vf_carousel, 22);
        sViewsWithIds.put(R.id.v_line, 23);
        sViewsWithIds.put(R.id.rl_donate, 24);
        sViewsWithIds.put(R.id.tv_immediately_donate, 25);
    }
    // views
    private  android.widget.RelativeLayout mboundView0;

    public ActivityOfficialDonateBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 26 must stay one more than the highest slot (25).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityOfficialDonateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; it reserves field id 0 for the title-bar binding that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v4.widget.NestedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[20]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            , (LayoutNewBigTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[8]
            , (android.widget.ViewFlipper) bindings[22]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, because invalidateAll reaches into titleBar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, and 0x1 is kept for title-bar change notices.
                // Either bit alone makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so the next pass rebinds its views too.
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
        // Pending work can sit only in the title bar, so it is checked even when this binding's
        // own flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own lifecycle owner, so it is given the same owner as the
        // outer binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the title bar, the only observable field; other ids fall through to
            // false.
            case 0 :
                return onChangeTitleBar((LayoutNewBigTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(LayoutNewBigTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a
            // single property returns false and leaves the flags alone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)   {
        // No variables are declared, so every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so a notice that arrives during
        // binding sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Asks the title bar to run its pending bindings in this same pass, whatever this
        // binding's own flags held.
        executeBindingsOn(titleBar);
    }
}
