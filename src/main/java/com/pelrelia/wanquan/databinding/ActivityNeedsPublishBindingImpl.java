/*
 * Fills the needs-publish form binding from an inflated view tree and keeps its one included
 * layout, the title bar, rebinding with it. The constructor has mapBindings spread the tree over
 * 44 slots using the include table and the id table. It passes the base class the slots it
 * expects, in its parameter order, and keeps three unnamed LinearLayouts for itself. invalidateAll
 * sets the full-rebind bit and forwards to the title bar. A title bar notice sets bit 0 through
 * onFieldChange, and executeBindings clears the bits and re-runs only the title bar's bindings.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrelia.wanquan.R;

public class ActivityNeedsPublishBindingImpl extends ActivityNeedsPublishBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 slots: 0 to 4 are views found by tag (the root, llTimeAddr at 2, llToMain at 4, and
        // unnamed layouts at 1 and 3), 5 is the title bar include, and 6 to 43 come from the id
        // table below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(44);
        // The include inside the root view, slot 0, binds into slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar"},
            new int[] {5},
            new int[] {R.layout.include_main_color_title_bar});
        // Each resource id maps to a fixed slot; for example R.id.add_img lands in slot 23, which
        // the constructor then passes to the base class as addImg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_bbs_remind, 6);
        sViewsWithIds.put(R.id.ll_ask, 7);
        sViewsWithIds.put(R.id.rb_recommend, 8);
        sViewsWithIds.put(R.id.rb_ask, 9);
        sViewsWithIds.put(R.id.line_margin_left, 10);
        sViewsWithIds.put(R.id.ti, 11);
        sViewsWithIds.put(R.id.subject, 12);
        sViewsWithIds.put(R.id.tv_title_num, 13);
        sViewsWithIds.put(R.id.et_time, 14);
        sViewsWithIds.put(R.id.et_addr, 15);
        sViewsWithIds.put(R.id.content, 16);
        sViewsWithIds.put(R.id.fl_img1, 17);
        sViewsWithIds.put(R.id.iv1, 18);
        sViewsWithIds.put(R.id.iv_delete1, 19);
        sViewsWithIds.put(R.id.fl_img2, 20);
        sViewsWithIds.put(R.id.iv2, 21);
        sViewsWithIds.put(R.id.iv_delete2, 22);
        sViewsWithIds.put(R.id.add_img, 23);
        sViewsWithIds.put(R.id.view, 24);
        sViewsWithIds.put(R.id.et_demand, 25);
        sViewsWithIds.put(R.id.ll_demand, 26);
        sViewsWithIds.put(R.id.cb_contact_information, 27);
        sViewsWithIds.put(R.id.cb_matcher, 28);
        sViewsWithIds.put(R.id.cb_help_meet, 29);
        sViewsWithIds.put(R.id.ll_category, 30);
        sViewsWithIds.put(R.id.category, 31);
        sViewsWithIds.put(R.id.ll_truename, 32);
        sViewsWithIds.put(R.id.switch_truename, 33);
        sViewsWithIds.put(R.id.ll_addr, 34);
        sViewsWithIds.put(R.id.addr, 35);
        sViewsWithIds.put(R.id.ll_visible_range, 36);
        sViewsWithIds.put(R.id.visible_range, 37);
        sViewsWithIds.put(R.id.ll_finish_time, 38);
        sViewsWithIds.put(R.id.finish_time, 39);
        sViewsWithIds.put(R.id.ll_tv_money, 40);
        sViewsWithIds.put(R.id.tv_money_title, 41);
        sViewsWithIds.put(R.id.tv_money, 42);
        sViewsWithIds.put(R.id.switch_to_main, 43);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityNeedsPublishBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled 44-slot array, and the private constructor below takes
        // the views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityNeedsPublishBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's field order, not slot order: addImg comes from slot
        // 23, addr from 35, category from 31 and the title bar binding from 5. The leading 1 is
        // the number of observed local fields, the title bar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.Switch) bindings[43]
            , (android.widget.Switch) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[37]
            );
        // llTimeAddr, llToMain and the three unnamed layouts carried the tag markers mapBindings
        // used to find them, and those markers are cleared here.
        this.llTimeAddr.setTag(null);
        this.llToMain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view; invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-rebind flag; assigning instead of OR-ing drops any
                // pending title bar bit, because the title bar is invalidated directly next.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here or if the title bar has its own pending
        // bindings.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, and no variable is read in executeBindings.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; other ids return false and request no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notice sets bit 0 and asks for a rebind; a notice about a single
            // field returns false.
            case com.pelrelia.wanquan.BR._all: {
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
        // Snapshot and clear happen under the lock the change handler uses, so a notice arriving
        // during the pass sets a new bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is the included title bar's own pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
