/*
 * Keeps the activity_main views in step with a MessageCenter through a bit set, mDirtyFlags. The
 * constructor splits the array from mapBindings into fields and calls invalidateAll. After that,
 * setMessage and property callbacks from the registered message set bits, and executeBindings
 * takes and clears them under the lock and updates only the views whose bits ask for it. The
 * included loading binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed along with this one, so the two share one rebind pass.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_main. The message variable shows the red dot over the message tab
 * (mboundView1, haveMessageRed) and over the mine tab (mboundView2, haveMineMessage).
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the include_loading_anim layout, whose binding goes to slot 3;
        // the size 8 equals the slot count given to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_loading_anim"},
            new int[] {3},
            new int[] {com.pelrelia.wanquan.R.layout.include_loading_anim});
        // Views with ids take slots 4 to 7; slots 1 and 2 have no id and are found by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.fragment_home_view_group, 4);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.fragment_home_tab_host, 5);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.rl_official, 6);
        sViewsWithIds.put(com.pelrelia.wanquan.R.id.bt_publish, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is itemLoading and 1 is the message, the same ids onFieldChange
        // switches on and setMessage registers under.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.support.v4.app.FragmentTabHost) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 lies in both masks 0x16 and 0x1a, so one full pass
                // recomputes both dots.
                mDirtyFlags = 0x10L;
        }
        itemLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here.
        if (itemLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.pelrelia.wanquan.BR.message == variableId) {
            setMessage((com.pelrelia.wanquan.push.MessageCenter) variable);
        }
        else {
            // Unknown ids return false and leave the message unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.pelrelia.wanquan.push.MessageCenter Message) {
        // Moves the property listener from the previous message to this one.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            // 0x2 lies in both masks, so a new message, or null, refreshes both dots even if its
            // flags match the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.pelrelia.wanquan.BR.message);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base class request a rebind; false leaves the change ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLoading((com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding) object, fieldId);
            case 1 :
                return onChangeMessage((com.pelrelia.wanquan.push.MessageCenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLoading(com.pelrelia.wanquan.databinding.IncludeLoadingAnimBinding ItemLoading, int fieldId) {
        if (fieldId == com.pelrelia.wanquan.BR._all) {
            synchronized(this) {
                    // 0x1 is in neither mask, so the pass this starts only runs
                    // executeBindingsOn(itemLoading).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(com.pelrelia.wanquan.push.MessageCenter Message, int fieldId) {
        if (fieldId == com.pelrelia.wanquan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.pelrelia.wanquan.BR.haveMessageRed) {
            synchronized(this) {
                    // For example, a haveMessageRed change gives 0x4: 0x4 & 0x16 is 0x4 and 0x4 &
                    // 0x1a is 0, so only mboundView1 is updated.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.pelrelia.wanquan.BR.haveMineMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a change that arrives during the pass sets
            // new bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean messageHaveMessageRed = false;
        boolean messageHaveMineMessage = false;
        // A null message leaves both dots hidden.
        com.pelrelia.wanquan.push.MessageCenter message = mMessage;

        // 0x16 = a new message, a change of haveMessageRed, or a full rebind.
        if ((dirtyFlags & 0x16L) != 0) {
                if (message != null) {
                    // read message.haveMessageRed
                    messageHaveMessageRed = message.isHaveMessageRed();
                }
        }
        // 0x1a = a new message, a change of haveMineMessage, or a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (message != null) {
                    // read message.haveMineMessage
                    messageHaveMineMessage = message.isHaveMineMessage();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The show-or-hide rule lives in the component's setVisibility adapter, which receives
            // the boolean.
            this.mBindingComponent.getAppComponent().setVisibility(this.mboundView1, messageHaveMessageRed);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mBindingComponent.getAppComponent().setVisibility(this.mboundView2, messageHaveMineMessage);
        }
        // Runs the included binding's pending work in this same pass.
        executeBindingsOn(itemLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemLoading
        flag 1 (0x2L): message
        flag 2 (0x4L): message.haveMessageRed
        flag 3 (0x8L): message.haveMineMessage
        flag 4 (0x10L): null
    flag mapping end*/
}
