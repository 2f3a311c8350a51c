/*
 * Concrete binding for a layout with no variables and no observed fields. A static table gives
 * each of thirteen view ids a slot in a 14-entry array. The constructor has the library walk the
 * inflated tree into that array, then passes the typed views to the superclass fields. A single
 * flag word records whether a rebind is pending, and a rebind only clears that word.
 */
package com.pelrelia.wanquan.databinding;

import android.view.View;

import com.pelrelia.wanquan.R;

public class ActivityNewRegisteBindingImpl extends ActivityNewRegisteBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true from construction until
     * the first executeBindings clears it.
     */
    private  long mDirtyFlags = -1;
    static {
        sIncludes = null;
        // Slot 0 is not listed because it holds the root view, which the constructor reads as
        // bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_tint, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_get_code, 7);
        sViewsWithIds.put(R.id.ll2, 8);
        sViewsWithIds.put(R.id.et_pass, 9);
        sViewsWithIds.put(R.id.img_showPass, 10);
        sViewsWithIds.put(R.id.rl_login, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.tv_regist, 13);
    }
    // views
    private  android.widget.RelativeLayout mboundView0;

    public ActivityNewRegisteBindingImpl(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 14 must be larger than the highest slot in sViewsWithIds (13), because the array is
        // indexed by those slots. Adding a view id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNewRegisteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then the views in the superclass parameter order,
        // which differs from slot order. For example, the first EditText comes from slot 5
        // (et_code) and the first ImageView from slot 10 (img_showPass).
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root view,
        // so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules the first rebind, after all view fields are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and any nonzero value counts as pending.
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

    /**
     * This layout declares no variables, so the id and value are not stored and the method returns
     * true for every input.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)   {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no id can match a case.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock stops an invalidateAll that runs between
            // the two steps from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
