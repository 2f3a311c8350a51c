/*
 * Concrete binding for activity_identity that maps eleven views, one of them the included title
 * bar, and keeps a two-bit dirty mask. Bit 0 follows changes reported by the title bar binding,
 * and bit 1 requests a full pass. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the title bar as well, since this layout has no expressions of
 * its own and the title bar is the only part with binding work.
 */
package com.pelrelia.wanquan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.pelrelia.wanquan.R;

public class ActivityIdentityBindingImpl extends ActivityIdentityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root LinearLayout, 1 the title bar include, and 2 to 10 the views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The title bar include sits directly under the root at slot 0 and is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_main_color_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Each id-bearing view maps to its slot, which mapBindings fills by id lookup.
        sViewsWithIds.put(R.id.ll_avator, 2);
        sViewsWithIds.put(R.id.img_avator, 3);
        sViewsWithIds.put(R.id.img_avator_enter, 4);
        sViewsWithIds.put(R.id.ll_real_name, 5);
        sViewsWithIds.put(R.id.et_real_name, 6);
        sViewsWithIds.put(R.id.img_real_name_enter, 7);
        sViewsWithIds.put(R.id.ll_identity, 8);
        sViewsWithIds.put(R.id.ll_login_account, 9);
        sViewsWithIds.put(R.id.tv_phone_number, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIdentityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityIdentityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title bar, at id 0. The slots are reordered into the parent's
        // alphabetical parameter list, so slot 6 goes to etRealName and slot 1 goes to titleBar.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is a bound view without an id, so its layout tag is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-pass flag; assigning it discards bit 0, which a full pass
                // covers.
                mDirtyFlags = 0x2L;
        }
        // The included title bar must be invalidated too, or it would have nothing to rebind when
        // executed below.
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
        // Pending work in the title bar also counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar observing with the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        // Field id 0 from the title bar sets bit 0x1, so a mask of 0x0 becomes 0x1 and true
        // requests a rebind; any other id changes nothing.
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
            // Reading and zeroing under the lock means changes during the pass set fresh bits for
            // the next one.
            mDirtyFlags = 0;
        }
        // The only work of the pass is running the title bar's pending bindings.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as handled and the value is ignored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
