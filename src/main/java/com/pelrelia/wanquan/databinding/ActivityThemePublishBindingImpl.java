/*
 * Maps the theme-publish view tree into the fields of ActivityThemePublishBinding and keeps its
 * one included binding, the title bar, in step. mapBindings fills a 19-slot array from the include
 * table and the id table. The private constructor casts each slot to its field type and triggers a
 * full invalidation. The layout declares no variables, so the only tracked source of change is the
 * title bar, reported through onFieldChange as bit 0x1 and forwarded back to it in
 * executeBindings.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityThemePublishBindingImpl extends ActivityThemePublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots hold two tagged containers (0 and 1), the included title bar (2) and
        // sixteen id-bearing views (3 to 18).
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The root, slot 0, contains the title bar, whose binding lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar"},
            new int[] {2},
            new int[] {com.pelrelia.wanquan.R.layout.include_main_color_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.et_title, 3);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.et_content, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_add, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rv_choose_img, 6);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.anchor, 7);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_img_num, 8);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.et_url, 9);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rl_link, 10);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_link, 11);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_link_title, 12);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_delete_link, 13);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rl_tint, 14);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_title, 15);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.img_delete, 16);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.tv_tint, 17);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.wv_web, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityThemePublishBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityThemePublishBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field, the title bar. The casts follow the superclass
        // constructor's parameter order, not the slot numbers; for example, etContent comes from
        // slot 4 before etTitle from slot 3.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.webkit.WebView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on both containers removes the layout's binding markers before
        // setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is tied to no include; leaving only it replaces the all-ones start
                // value, and the title bar is invalidated on its own.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flags are checked under the lock first; pending work in the title
            // bar counts too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns true, and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        // A fieldId of 0 ORs in 0x1, so 0x2 becomes 0x3; any other field id leaves the flags as
        // they were and returns false.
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
        // Taking and zeroing the flags under one lock keeps a bit set during the pass from being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings, since this layout has none of its own to apply.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
