/*
 * Locates the ten id'd views of R.layout.item_user_dynamic_circle and the root LinearLayout, then
 * passes the ten views to ItemUserDynamicCircleBinding. The constructor casts each slot, tags the
 * root and schedules one rebind. As no variables exist, the dirty flags only tell whether that
 * pass has run.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;

/**
 * Binds R.layout.item_user_dynamic_circle into 11 slots: slot 0 is the root; the layout binds no
 * values, the code sets every view itself.
 */
public class ItemUserDynamicCircleBindingImpl extends ItemUserDynamicCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 10 in the order listed; slot 0 is kept for the root, hence the 11
        // slots below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.img1, 2);
        sViewsWithIds.put(R.id.img2, 3);
        sViewsWithIds.put(R.id.fl_img3, 4);
        sViewsWithIds.put(R.id.img3, 5);
        sViewsWithIds.put(R.id.tv_pic_num, 6);
        sViewsWithIds.put(R.id.rl_link, 7);
        sViewsWithIds.put(R.id.img_link, 8);
        sViewsWithIds.put(R.id.tv_link_title, 9);
        sViewsWithIds.put(R.id.view_devide, 10);
    }

    /**
     * All bits stay set until invalidateAll sets it to 0x1L.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemUserDynamicCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemUserDynamicCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: slot 4 (fl_img3) comes first, slot 1 (tv_title)
        // ninth and slot 10 (view_devide) last. If a view's type changes in the layout, its cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[8]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (View) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used on the root.
        this.mboundView0.setTag(null);
        // Lets lookups from the root view return this binding.
        setRootTag(root);
        // Runs last, so the scheduled pass finds every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Defers the pass; calls made before it runs collapse into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock ends the pending state; nothing else is applied.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
