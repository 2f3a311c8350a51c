/*
 * Binds activity_map_statisti, whose only bound content is the included people layout. The
 * constructor maps the three slots, clears the root's tag and calls invalidateAll. From then on,
 * invalidation, pending checks, the lifecycle owner and rebind passes are all forwarded to
 * piPeople. A change reported by piPeople sets bit 0x1, so this level schedules a pass too.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_map_statisti. It declares no variables; a rebind only runs the included layouts.
 */
public class ActivityMapStatistiBindingImpl extends ActivityMapStatistiBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, which includes item_pi_and_partner at slot 1, and slot 2 is
        // the map view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_pi_and_partner"},
            new int[] {1},
            new int[] {com.pelrelia.wanquan.R.layout.item_pi_and_partner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.mv_map, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMapStatistiBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMapStatistiBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which is piPeople.
        super(bindingComponent, root, 1
            , (com.baidu.mapapi.map.MapView) bindings[2]
            , (com.pelrelia.wanquan.databinding.ItemPiAndPartnerBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the included binding is invalidated separately on
                // the next line.
                mDirtyFlags = 0x2L;
        }
        piPeople.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (piPeople.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        piPeople.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false and causes no rebind.
                return onChangePiPeople((com.pelrelia.wanquan.databinding.ItemPiAndPartnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePiPeople(com.pelrelia.wanquan.databinding.ItemPiAndPartnerBinding PiPeople, int fieldId) {
        // Reacts only to field id 0; a true result has the base class request a rebind.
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
            // Clearing mDirtyFlags here is what lets hasPendingBindings report false for this
            // level after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All the work of the pass happens in the included binding.
        executeBindingsOn(piPeople);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): piPeople
        flag 1 (0x2L): null
    flag mapping end*/
}
