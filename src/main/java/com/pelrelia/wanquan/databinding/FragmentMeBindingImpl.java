/*
 * Binds the fragment_me layout. The constructor locates the views, and all later work runs through
 * a long of dirty bits. Setters and observer callbacks OR bits into mDirtyFlags under the object
 * lock and ask for a rebind. These are setMessage, and onFieldChange with its three onChange
 * helpers. executeBindings later takes and clears those bits and updates only the reminder icons
 * whose inputs changed, through the AppComponent of the binding component. The included title bar
 * and empty-page bindings are invalidated, checked, given the lifecycle owner and executed
 * together with this one.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bind.AppComponent;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A size of 34 matches the mapBindings call below. Slot 0, the root LinearLayout, holds
        // the title bar include as bindings[5]; slot 1, the second LinearLayout, holds the
        // empty-page include as bindings[6].
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"include_main_color_title_bar"},
            new int[] {5},
            new int[] {R.layout.include_main_color_title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"item_empty_page"},
            new int[] {6},
            new int[] {R.layout.item_empty_page});
        // Views with an id go to fixed indexes 7 to 33. Indexes 0 to 4 are absent here and are
        // found by their binding tags, which is why the constructor clears those five tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.rl_me, 8);
        sViewsWithIds.put(R.id.user_img, 9);
        sViewsWithIds.put(R.id.username, 10);
        sViewsWithIds.put(R.id.work, 11);
        sViewsWithIds.put(R.id.user_message, 12);
        sViewsWithIds.put(R.id.img_vertify, 13);
        sViewsWithIds.put(R.id.img_waiting, 14);
        sViewsWithIds.put(R.id.wallet, 15);
        sViewsWithIds.put(R.id.img_wallet, 16);
        sViewsWithIds.put(R.id.tv_wallet, 17);
        sViewsWithIds.put(R.id.tv_balance, 18);
        sViewsWithIds.put(R.id.ll_mycredit, 19);
        sViewsWithIds.put(R.id.img_credite, 20);
        sViewsWithIds.put(R.id.tv_my_creidt, 21);
        sViewsWithIds.put(R.id.tv_credit, 22);
        sViewsWithIds.put(R.id.myFriends, 23);
        sViewsWithIds.put(R.id.tv_send, 24);
        sViewsWithIds.put(R.id.tv_receive, 25);
        sViewsWithIds.put(R.id.tv_active, 26);
        sViewsWithIds.put(R.id.tv_donate, 27);
        sViewsWithIds.put(R.id.tv_send_dynamic, 28);
        sViewsWithIds.put(R.id.tv_jion_dynamic, 29);
        sViewsWithIds.put(R.id.collection, 30);
        sViewsWithIds.put(R.id.tv_collection, 31);
        sViewsWithIds.put(R.id.tv_help, 32);
        sViewsWithIds.put(R.id.tv_setting, 33);
    }
    /**
     * bindings[0], the root LinearLayout that holds the title bar include; mboundView1 is
     * bindings[1], which holds the empty-page include.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * mapBindings walks root once and returns a 34-slot array of views and included bindings,
     * which the private constructor unpacks by index.
     */
    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for emptyView, 1 for message and 2 for titleBar, matching the
        // cases in onFieldChange. Each cast must agree with the type of the view at that index.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[30]
            , (com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[7]
            , (com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            );
        // Fails at once when no binding component was supplied, because executeBindings calls
        // mBindingComponent.getAppComponent() for both reminder icons.
        ensureBindingComponentIsNotNull(AppComponent.class);
        // Clears the tags that mapBindings used to find the views at indexes 0 to 4, which leaves
        // those tags free again.
        this.llMe.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.remindConcern.setTag(null);
        this.remindFriend.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Called last, so the first pass sees every field assigned. It also replaces the all-ones
        // initial value of mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and both masks in executeBindings include it. The next pass
                // therefore refreshes both reminder icons even when no message is set.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own flags, so each is invalidated separately before this
        // rebind is requested.
        titleBar.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as every other access to mDirtyFlags; the included bindings
            // are checked after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the only variable id this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (20 == variableId) {
            setMessage((com.pelrelia.wanquan.push.MessageCenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.pelrelia.wanquan.push.MessageCenter Message) {
        // Moves the observer in local slot 1 from the previous message to the new one, or drops it
        // for null. Later changes to this object then reach onChangeMessage.
        updateRegistration(1, Message);
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x2 is in both executeBindings masks, so a new message refreshes both icons.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 20 on this binding before the rebind is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings are separate objects, so the owner is forwarded to each of them as
        // well.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. An unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.pelrelia.wanquan.databinding.ItemEmptyPageBinding) object, fieldId);
            case 1 :
                return onChangeMessage((com.pelrelia.wanquan.push.MessageCenter) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.pelrelia.wanquan.databinding.ItemEmptyPageBinding EmptyView, int fieldId) {
        // fieldId 0 stands for a change to every property of the included binding. Only that
        // change marks emptyView dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(com.pelrelia.wanquan.push.MessageCenter Message, int fieldId) {
        // fieldId 0 (the whole object) sets the same bit as setMessage. Ids 13 and 18 set the bits
        // that the flag mapping lists for haveNewFriend and haveConcernMessage, so only the
        // matching icon is refreshed. Any other property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.pelrelia.wanquan.databinding.IncludeMainColorTitleBarBinding TitleBar, int fieldId) {
        // A whole-object change sets bit 0x4, which executeBindings never tests; the title bar is
        // executed on every pass below anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes that arrive while views are
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean messageHaveConcernMessage = false;
        boolean messageHaveNewFriend = false;
        com.pelrelia.wanquan.push.MessageCenter message = mMessage;

        // 0x32 is 0x20 | 0x10 | 0x2: a full invalidate, a haveConcernMessage change or a new
        // message. Example: after onChangeMessage with fieldId 13 the flags are 0x8, and 0x8 &
        // 0x32 is 0, so the concern reminder is left as it is.
        if ((dirtyFlags & 0x32L) != 0) {
                // A null message leaves the value false, and false is what reaches the icon.
                if (message != null) {
                    // read message.haveConcernMessage
                    messageHaveConcernMessage = message.isHaveConcernMessage();
                }
        }
        // 0x2a is 0x20 | 0x8 | 0x2. With flags 0x8 from the example above, 0x8 & 0x2a is 0x8, so
        // only the friend reminder is refreshed.
        if ((dirtyFlags & 0x2aL) != 0) {
                if (message != null) {
                    // read message.haveNewFriend
                    messageHaveNewFriend = message.isHaveNewFriend();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Views are written only after both values are read. remindConcern goes through
            // setInVisibility, while remindFriend goes through setVisibility on the same
            // AppComponent.
            this.mBindingComponent.getAppComponent().setInVisibility(this.remindConcern, messageHaveConcernMessage);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.mBindingComponent.getAppComponent().setVisibility(this.remindFriend, messageHaveNewFriend);
        }
        // Included bindings are executed on every pass, whichever bits were set here.
        executeBindingsOn(titleBar);
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): message
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): message.haveNewFriend
        flag 4 (0x10L): message.haveConcernMessage
        flag 5 (0x20L): null
    flag mapping end*/
}
