/*
 * Resolves the views of fragment_official_group into one slot array, hands them to the typed
 * fields, and tracks pending work in a bit mask guarded by the binding's own lock. No variables
 * are held, so a rebind pass only runs the pending bindings of the included loading animation.
 * onFieldChange and invalidateAll set bits and schedule a pass. hasPendingBindings reads the bits
 * together with the child's state. executeBindings clears the mask and forwards to the child.
 */
package com.pelrelia.wanquan.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FragmentOfficialGroupBindingImpl extends FragmentOfficialGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots: 0 is the root CoordinatorLayout, 1 is the included binding,
        // and 2 to 12 are the views whose ids are listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits directly inside the view in slot 0, and its include_loading_anim
        // binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_loading_anim"},
            new int[] {1},
            new int[] {R.layout.include_loading_anim});
        // Maps each view id to the slot it fills; views without an entry here are not captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.img_back, 5);
        sViewsWithIds.put(R.id.alumnus_img, 6);
        sViewsWithIds.put(R.id.tv_alumnus_name, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.tv_apply_join, 9);
        sViewsWithIds.put(R.id.fl_cover, 10);
        sViewsWithIds.put(R.id.img_cover, 11);
        sViewsWithIds.put(R.id.tv_login, 12);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    /**
     * All bits start set, so hasPendingBindings reports true until the first executeBindings
     * clears them. Bit 0x1 marks a change in loadingItem, and bit 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentOfficialGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOfficialGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, for loadingItem; that id is what
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (RoundedImageView) bindings[6]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[8]
            , (IncludeLoadingAnimBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root view's lookup tag; setRootTag then stores this binding on root so later
        // bind calls on the same view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Scheduled only after every field is set, because the pass touches loadingItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, since 0x2 stands for everything and covers a
                // pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views are refreshed in the same pass.
        loadingItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock. The child is asked outside the lock, and a
        // pending child also counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        loadingItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingItem((IncludeLoadingAnimBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingItem(IncludeLoadingAnimBinding LoadingItem, int fieldId) {
        // field id 0 means every field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a mask of 0 becomes 0x1, so hasPendingBindings turns true until
                    // the next pass; returning true tells the caller a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single field of the child leaves the mask alone and reports no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the mask in one locked step, so a flag set while the pass runs survives
        // to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, inside this pass, instead of waiting for them to
        // be scheduled separately.
        executeBindingsOn(loadingItem);
    }
}
