/*
 * Holds typed references to the twelve views of the include_circle_bar layout plus the
 * MomentDetailBean they show, and offers static factories that either inflate that layout or wrap
 * a view that is already inflated. Every factory goes through DataBindingUtil or the inherited
 * bind and casts the result to this type. The concrete subclass fills the view fields through the
 * protected constructor and implements setData. Callers get a binding from inflate or bind, then
 * call setData, and the subclass copies values from the bean into the views.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.bean.MomentDetailBean;

/**
 * CircleBar
 * 定义：整个底部的点赞、评论、打赏
 */
public abstract class IncludeCircleBarBinding extends android.databinding.ViewDataBinding {

    /**
     * Set by the subclass's setData and returned unchanged by getData, so it stays null until
     * setData has been given a bean.
     */
    @Bindable
    protected MomentDetailBean mData;

    //总评论数
    @NonNull
    public final TextView commentCount;
    //总差评数
    @NonNull
    public final TextView dislikeCount;
    //评论按钮
    @NonNull
    public final FrameLayout ivComment;
    //点赞按钮
    @NonNull
    public final FrameLayout ivPrise;
    //差评按钮
    @NonNull
    public final FrameLayout ivTread;
    //总点赞数
    @NonNull
    public final TextView likeCount;
    //点赞列表
    @NonNull
    public final TextView likeList;
    //发布时间
    @NonNull
    public final TextView postTime;
    //打赏按钮
    @NonNull
    public final FrameLayout reward;
    //打赏列表
    @NonNull
    public final TextView rewardList;
    //打赏
    @NonNull
    public final TextView rewardTv;
    //删除
    @NonNull
    public final TextView tvDelete;

    /**
     * Each view argument is stored in the field of the same name, so callers must pass views in
     * exactly this order; localFieldCount tells the base class how many observable objects the
     * subclass will register.
     */
    protected IncludeCircleBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView commentCount, TextView dislikeCount, FrameLayout ivComment, FrameLayout ivPrise
        , FrameLayout ivTread, TextView likeCount, TextView likeList, TextView postTime, FrameLayout reward
        , TextView rewardList, TextView rewardTv, TextView tvDelete) {
        super(bindingComponent, root, localFieldCount);
        this.commentCount = commentCount;
        this.dislikeCount = dislikeCount;
        this.ivComment = ivComment;
        this.ivPrise = ivPrise;
        this.ivTread = ivTread;
        this.likeCount = likeCount;
        this.likeList = likeList;
        this.postTime = postTime;
        this.reward = reward;
        this.rewardList = rewardList;
        this.rewardTv = rewardTv;
        this.tvDelete = tvDelete;
    }

    /**
     * Implementations store the bean, observe it for changes and schedule a rebind; passing null
     * clears the displayed values on the next binding pass.
     */
    public abstract void setData(@Nullable MomentDetailBean Data);

    @Nullable
    public MomentDetailBean getData() {
        return mData;
    }

    @NonNull
    public static IncludeCircleBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, and the concrete binding insists on a component
        // that supplies an AppComponent, so a default component must be set before this overload
        // is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeCircleBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        return (IncludeCircleBarBinding)DataBindingUtil
            .<IncludeCircleBarBinding>inflate(inflater, R.layout.include_circle_bar, root
                , attachToRoot, component);
    }

    @NonNull
    public static IncludeCircleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // container and the caller must add it to a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeCircleBarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return (IncludeCircleBarBinding)DataBindingUtil
            .<IncludeCircleBarBinding>inflate(inflater, R.layout.include_circle_bar, null
                , false, component);
    }

    /**
     * Wraps a view that was already inflated from include_circle_bar instead of inflating a new
     * one.
     */
    public static IncludeCircleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeCircleBarBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        return (IncludeCircleBarBinding)bind(component, view, R.layout.include_circle_bar);
    }
}
