/*
 * Binds a MomentDetailBean to the bottom bar. It does this by tracking which parts of the bean
 * changed in a bit set and applying only those parts to the views. setData and observed property
 * changes set bits in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of
 * the bits, reads the matching bean values and pushes text through TextViewBindingAdapter and
 * visibility through the component's AppComponent. All reads and writes of mDirtyFlags happen
 * under the instance lock.
 */
package com.pelrelia.wanquan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.MomentDetailBean;
import com.pelrelia.wanquan.bind.AppComponent;

public class IncludeCircleBarBindingImpl extends IncludeCircleBarBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression take slots 9 to 12 of the bindings array, after
        // the slots of the root and the eight views whose values come from the bean.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_delete, 9);
        sViewsWithIds.put(R.id.iv_prise, 10);
        sViewsWithIds.put(R.id.iv_comment, 11);
        sViewsWithIds.put(R.id.reward_tv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeCircleBarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 slots, one for each slot index used below, from the
        // view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IncludeCircleBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, because the only observable object is the bean
        // registered in slot 0 by setData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // executeBindings calls getAppComponent on mBindingComponent, so the binding checks at
        // construction that a component of that kind is present.
        ensureBindingComponentIsNotNull(AppComponent.class);
        // Clears the tags that mapBindings used to find these views, leaving the tags free for
        // other use.
        this.commentCount.setTag(null);
        this.dislikeCount.setTag(null);
        this.ivTread.setTag(null);
        this.likeCount.setTag(null);
        this.likeList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postTime.setTag(null);
        this.reward.setTag(null);
        this.rewardList.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills every view even before setData
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the flag that stands for a full refresh; every mask tested in
                // executeBindings includes it, so all branches run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setData passes to notifyPropertyChanged; for any other id the
        // method returns false so the caller knows the variable was not taken.
        if (1 == variableId) {
            setData((com.pelrelia.wanquan.bean.MomentDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.pelrelia.wanquan.bean.MomentDetailBean Data) {
        // Registers the bean in local slot 0, so property changes on it come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Flag 0x1 makes the next pass reread every bean value, not just one count.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.pelrelia.wanquan.bean.MomentDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.pelrelia.wanquan.bean.MomentDetailBean Data, int fieldId) {
        // Field id 0 means the whole bean changed, so the full-refresh bit for the bean is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 2) {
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
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataLikeTotalCount = null;
        boolean dataRewardListSize0 = false;
        java.util.List<MomentDetailBean.RewardListBean> dataRewardList = null;
        boolean dataRewardListNotNull = false;
        boolean dataShowReward = false;
        boolean dataLikeListSize0 = false;
        java.lang.String dataLikeName = null;
        java.lang.String dataPastTime = null;
        java.lang.String dataRewardName = null;
        java.lang.String dataDisLikeTotalCount = null;
        java.lang.String dataTotalCommentCount = null;
        com.pelrelia.wanquan.bean.MomentDetailBean Data = mData;
        java.util.List<MomentDetailBean.LikeListBean> dataLikeList = null;
        boolean dataLikeListNotNull = false;
        boolean dataRewardListVisible = false;
        boolean dataLikeListVisible = false;

        // 0x1f covers the bean, the three counts and full refresh; the later masks narrow it, for
        // example 0x13 is bean, like count or full refresh.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                    // With a null bean the strings stay null and the booleans false, so the views
                    // get null text and false visibility.
                    if (Data != null) {
                        // read Data.showReward
                        dataShowReward = Data.isShowReward();
                        // read Data.rewardList
                        dataRewardList = Data.getReward_list();
                        // read Data.likeList
                        dataLikeList = Data.getLike_list();
                        // read Data.likeName
                        dataLikeName = Data.getLikeName();
                        // read Data.rewardName
                        dataRewardName = Data.getRewardName();
                        // read Data.pastTime
                        dataPastTime = Data.getPastTime();
                    }


                    // read Data.rewardList != null
                    dataRewardListNotNull = (dataRewardList) != (null);
                    // read Data.likeList != null
                    dataLikeListNotNull = (dataLikeList) != (null);
                // The null and non-null bits for each list decide below whether its size is read
                // at all, which keeps size() from being called on a null list.
                if((dirtyFlags & 0x11L) != 0) {
                    if(dataRewardListNotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(dataLikeListNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (Data != null) {
                        // read Data.likeTotalCount
                        dataLikeTotalCount = Data.getLikeTotalCount();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (Data != null) {
                        // read Data.disLikeTotalCount
                        dataDisLikeTotalCount = Data.getDisLikeTotalCount();
                    }
            }
            // Example: a change with field id 2 sets only 0x8, so of the four blocks only this one
            // runs (0x19 matches) and only the comment count text is written below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Data != null) {
                        // read Data.totalCommentCount
                        dataTotalCommentCount = Data.getTotalCommentCount();
                    }
            }
        }
        // The size test uses a conditional, so a null list counts as size 0.
        if ((dirtyFlags & 0x400L) != 0) {

            // read Data.likeList.size()>0
            dataLikeListSize0 = ((dataLikeList != null) ? dataLikeList.size() : 0) > (0);

        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // read Data.rewardList.size()>0
            dataRewardListSize0 = ((dataRewardList != null) ? dataRewardList.size() : 0) > (0);

        }

        if((dirtyFlags & 0x11L) != 0) {

            // A null list forces the non-empty flag to false, so the list stays hidden whatever
            // showReward says.
            if(!dataLikeListNotNull) {
                    dataLikeListSize0 = false;
            }
            if(!dataRewardListNotNull) {
                    dataRewardListSize0 = false;
            }
            if(dataLikeListSize0) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if(dataRewardListSize0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        else {
            dataLikeListSize0 = false;
            dataRewardListSize0 = false;
        }

        // Example: showReward true, three likes and an empty reward list gives a visible like list
        // and a hidden reward list; with showReward false, both lists are hidden.
        if ((dirtyFlags & 0x11L) != 0) {
            // lists are only shown when rewards are shown and the list is not empty
            dataRewardListVisible = ((dataRewardListSize0) ? (dataShowReward) : (false));
            dataLikeListVisible = ((dataLikeListSize0) ? (dataShowReward) : (false));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, dataTotalCommentCount);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dislikeCount, dataDisLikeTotalCount);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The tread button and the reward button follow showReward directly, while the two
            // lists also need to be non-empty.
            this.mBindingComponent.getAppComponent().setVisibility(this.ivTread, dataShowReward);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeList, dataLikeName);
            this.mBindingComponent.getAppComponent().setVisibility(this.likeList, dataLikeListVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.postTime, dataPastTime);
            this.mBindingComponent.getAppComponent().setVisibility(this.reward, dataShowReward);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rewardList, dataRewardName);
            this.mBindingComponent.getAppComponent().setVisibility(this.rewardList, dataRewardListVisible);
        }
        // Only a bean change, a like count change or a full refresh rewrites likeCount, so changes
        // to other fields leave its text alone.
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, dataLikeTotalCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): Data.likeTotalCount
        flag 2 (0x4L): Data.disLikeTotalCount
        flag 3 (0x8L): Data.totalCommentCount
        flag 4 (0x10L): null
        flag 5 (0x20L): !(Data.rewardList.size()>0)
        flag 6 (0x40L): Data.rewardList.size()>0
        flag 7 (0x80L): !(Data.likeList.size()>0)
        flag 8 (0x100L): Data.likeList.size()>0
        flag 9 (0x200L): Data.likeList == null
        flag 10 (0x400L): Data.likeList != null
        flag 11 (0x800L): Data.rewardList == null
        flag 12 (0x1000L): Data.rewardList != null
    flag mapping end*/
}
