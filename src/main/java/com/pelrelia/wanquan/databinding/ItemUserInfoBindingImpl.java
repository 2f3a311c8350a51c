/*
 * Writes fields of the bound UserPageBean into the text views of item_user_info and listens for
 * change notifications from that bean. setData registers the bean in observable slot 0, sets dirty
 * bit 0x1 and requests a rebind. The constructor's invalidateAll sets bit 0x2. executeBindings
 * takes and clears those bits, reads the getters once and pushes the strings into ten text views
 * through TextViewBindingAdapter. The bean's change callbacks reach onChangeData through
 * onFieldChange and set the same 0x1 bit.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemUserInfoBindingImpl extends ItemUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 12);
        sViewsWithIds.put(R.id.img_bg, 13);
        sViewsWithIds.put(R.id.img_me, 14);
        sViewsWithIds.put(R.id.img_camera, 15);
        sViewsWithIds.put(R.id.ll_add_friend, 16);
        sViewsWithIds.put(R.id.tv_add_friend, 17);
        sViewsWithIds.put(R.id.tv_chat, 18);
        sViewsWithIds.put(R.id.tv_concern, 19);
        sViewsWithIds.put(R.id.tv_preview, 20);
        sViewsWithIds.put(R.id.ll_anonymous, 21);
        sViewsWithIds.put(R.id.tv_to_identify, 22);
        sViewsWithIds.put(R.id.ll_identify, 23);
        sViewsWithIds.put(R.id.ll, 24);
        sViewsWithIds.put(R.id.tv_remind_message, 25);
        sViewsWithIds.put(R.id.tv_reason, 26);
    }

    /**
     * Bit 0x1 means the bean changed and bit 0x2 forces a full refresh. Starting at -1 keeps
     * hasPendingBindings true until invalidateAll narrows the value to 0x2. Every read and write
     * is synchronized on this.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public ItemUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ItemUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for the bean. Slot 2 is tvTrueName, while slot 1 is the
        // unnamed mboundView1, which is later given the same true name.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[15]
                , (RoundedImageView) bindings[14]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[20]
                , (TextView) bindings[26]
                , (TextView) bindings[10]
                , (TextView) bindings[25]
                , (TextView) bindings[9]
                , (TextView) bindings[22]
                , (TextView) bindings[2]
        );
        // Clears the binding tag strings the layout left on tagged views; setRootTag then stores
        // this binding on the root so it can be found again from the view.
        this.llVerifyMessage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCreditSorce.setTag(null);
        this.tvCreditSorce2.setTag(null);
        this.tvFriendRelationship.setTag(null);
        this.tvFriendRelationship2.setTag(null);
        this.tvReceiveCount.setTag(null);
        this.tvSendCount.setTag(null);
        this.tvTrueName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (1 == variableId) {
            setData((UserPageBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable UserPageBean Data) {
        // Moves the change listener in slot 0 from the previous bean to this one, so later
        // notifications from the bean reach onFieldChange; with null the slot is left without a
        // listener.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((UserPageBean) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the notification that the whole bean changed, sets 0x1 and returns true so
     * a rebind follows. A notification for a single property id returns false and leaves the views
     * as they are.
     */
    private boolean onChangeData(UserPageBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing in one locked step means a setter that runs during the pass sets
            // fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFriendRelationship = null;
        java.lang.String dataEduSchool = null;
        java.lang.String dataCreditScore = null;
        java.lang.String dataWork = null;
        java.lang.String dataNeedBiddedCount = null;
        java.lang.String dataTrueName = null;
        java.lang.String dataNeedCount = null;
        com.pelrelia.wanquan.bean.UserPageBean data = mData;

        // Example: after setData only 0x1 is set, 0x1 & 0x3 is nonzero, and every getter runs.
        // With a null bean the strings stay null and the adapter is handed null for each view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.relationship
                    dataFriendRelationship = data.getRelationship();
                    // read data.eduSchool
                    dataEduSchool = data.getEduSchool();
                    // read data.credit_score
                    dataCreditScore = data.getCredit_score();
                    // read data.work
                    dataWork = data.getWork();
                    // read data.need_bidded_count
                    dataNeedBiddedCount = data.getNeed_bidded_count();
                    // read data.true_name
                    dataTrueName = data.getTrue_name();
                    // read data.need_count
                    dataNeedCount = data.getNeed_count();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 and tvTrueName both show the true name, the two credit views share one
            // score, and the two relationship views share one value. tvReceiveCount shows
            // need_bidded_count and tvSendCount shows need_count.
            TextViewBindingAdapter.setText(this.mboundView1, dataTrueName);
            TextViewBindingAdapter.setText(this.mboundView7, dataWork);
            TextViewBindingAdapter.setText(this.mboundView8, dataEduSchool);
            TextViewBindingAdapter.setText(this.tvCreditSorce, dataCreditScore);
            TextViewBindingAdapter.setText(this.tvCreditSorce2, dataCreditScore);
            TextViewBindingAdapter.setText(this.tvFriendRelationship, dataFriendRelationship);
            TextViewBindingAdapter.setText(this.tvFriendRelationship2, dataFriendRelationship);
            TextViewBindingAdapter.setText(this.tvReceiveCount, dataNeedBiddedCount);
            TextViewBindingAdapter.setText(this.tvSendCount, dataNeedCount);
            TextViewBindingAdapter.setText(this.tvTrueName, dataTrueName);
        }
    }
}
