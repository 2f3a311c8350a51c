/*
 * Builds the binding for activity_group_detail_new. The static tables record where the two
 * included layouts sit and which view ids to collect. mapBindings walks the inflated tree once and
 * fills a 20-slot array, and the private constructor casts each slot into the parent's fields. The
 * layout declares no variables, so the real work is handing invalidation, pending-binding checks,
 * the lifecycle owner and executeBindings on to the title bar and loading animation bindings. A
 * long bitmask tracks dirtiness: bit 0 or bit 1 is set when an included binding reports a change,
 * and bit 2 is set by invalidateAll.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrelia.wanquan.R;

public class ActivityGroupDetailNewBindingImpl extends ActivityGroupDetailNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 slots match the count given to mapBindings: slot 0 is the root coordinator, slots
        // 1 and 2 are the includes, and slots 3 to 19 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Both includes sit inside the view in slot 0. include_title_bar lands in slot 1 and
        // include_loading_anim in slot 2, which is why the constructor reads bindings[1] and
        // bindings[2] as bindings.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar", "include_loading_anim"},
            new int[] {1, 2},
            new int[] {R.layout.include_title_bar, R.layout.include_loading_anim});
        // Maps each view id to its slot. For example, R.id.rv maps to 16, and the constructor
        // casts bindings[16] to FlipRecycleView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.img_background, 5);
        sViewsWithIds.put(R.id.img_avator, 6);
        sViewsWithIds.put(R.id.tv_title_expand, 7);
        sViewsWithIds.put(R.id.tv_member_count, 8);
        sViewsWithIds.put(R.id.tv_group_owner, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.img_back, 11);
        sViewsWithIds.put(R.id.img_share_card, 12);
        sViewsWithIds.put(R.id.img_card, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 15);
        sViewsWithIds.put(R.id.rv, 16);
        sViewsWithIds.put(R.id.tv_publish_circle, 17);
        sViewsWithIds.put(R.id.tv_publish_need, 18);
        sViewsWithIds.put(R.id.img_publish, 19);
    }

    public ActivityGroupDetailNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views must be collected before the parent constructor can take them, so this
        // constructor maps them first and then delegates with the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityGroupDetailNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: id 0 is loadingItem and id 1 is titleBar, as onFieldChange
        // dispatches. Each cast must match the view type in the layout, or construction fails with
        // a ClassCastException.
        super(bindingComponent, root, 2
            , (android.support.design.widget.AppBarLayout) bindings[3]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[4]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) bindings[2]
            , (com.pelrelia.wanquan.widget.flip.FlipRecycleView) bindings[16]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[15]
            , (com.pelrelia.wanquan.databinding.IncludeTitleBarBinding) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that lets mapBindings find the root. setRootTag then stores this binding
        // on the root, so a later bind() on the same view can find it.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass is scheduled as soon as the binding
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with bit 2; the included bindings are
                // invalidated on their own just below.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        loadingItem.invalidateAll();
        // Schedules executePendingBindings for the next frame, or hands the request to a
        // containing binding if there is one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock their writers use, then asks each included binding;
        // any pending work in one of the three yields true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (loadingItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included bindings, so anything they observe follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        loadingItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the observed object: 0 is loadingItem and 1 is titleBar. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingItem((com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingItem(com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding LoadingItem, int fieldId) {
        // Only fieldId 0, the id for a change to the whole object, sets a bit. Returning true
        // tells the framework a rebind is needed; any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no variables of its own, the pass only runs the included bindings, title bar first
        // and then the loading animation.
        executeBindingsOn(titleBar);
        executeBindingsOn(loadingItem);
    }

    // this layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and stores nothing, because this layout has no
        // variables to set.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingItem
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
