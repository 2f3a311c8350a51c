/*
 * Locates the views of item_pi_and_partner in a single tree walk and holds them for the base
 * binding. Construction fills the slot array through mapBindings, casts each slot to its field
 * type, tags the root and requests a first pass. With no bound expressions, that pass and every
 * later one only clear the dirty flag.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.widget.flip.FlipRecycleView;

/**
 * Binds R.layout.item_pi_and_partner into 5 slots: slot 0 is the root; the layout binds no values,
 * the code sets every view itself.
 */
public class ItemPiAndPartnerBindingImpl extends ItemPiAndPartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl, 1);
        sViewsWithIds.put(R.id.tv_city, 2);
        sViewsWithIds.put(R.id.tv_people_count, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public ItemPiAndPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPiAndPartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots arrive in field order, not id order: rl from slot 1, rv from slot 4, tvCity from
        // slot 2 and tvPeopleCount from slot 3, as sViewsWithIds assigns them.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (FlipRecycleView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Throws ClassCastException unless the layout's root element is a FrameLayout.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled and stores nothing, because the class has no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
