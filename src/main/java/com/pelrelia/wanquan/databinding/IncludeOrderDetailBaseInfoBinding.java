/*
 * Declares the view fields of the include_order_detail_base_info layout and the static factories
 * that create or attach a binding for it. The inflate overloads all end in DataBindingUtil.inflate
 * with that layout id. The bind overloads look up the binding of a view already inflated from it.
 * In each case the library returns the concrete subclass, which fills these fields through the
 * protected constructor. The fields are final and marked non-null, so each view reference is set
 * once at construction and kept for the binding's life.
 */
package com.pelrelia.wanquan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelrelia.wanquan.widget.ui.OrderDetailBaseInfoLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds no variables or observable fields of its own; the concrete subclass passes 0 as the local
 * field count.
 */
public abstract class IncludeOrderDetailBaseInfoBinding extends ViewDataBinding {
    @NonNull
    public final View bbsDevide;
    @NonNull
    public final TextView companyLogo;
    @NonNull
    public final TextView count;
    @NonNull
    public final FrameLayout flHongbao;
    @NonNull
    public final Button grab;
    @NonNull
    public final ImageView imgCover;
    @NonNull
    public final ImageView imgHongbao;
    /**
     * Typed as the rounded image view from the makeramen library, so the layout must use that
     * class at this position or the subclass's cast fails.
     */
    @NonNull
    public final RoundedImageView itemIv;
    @NonNull
    public final TextView lable1;
    @NonNull
    public final View lineDevide;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llDemand;
    @NonNull
    public final RelativeLayout llItem;
    @NonNull
    public final LinearLayout llTimeAddr;
    @NonNull
    public final LinearLayout llTourist;
    /**
     * A custom layout class from the widget package; it is the root view of the layout, slot 0 in
     * the subclass's mapping.
     */
    @NonNull
    public final OrderDetailBaseInfoLayout orderDetailBaseInfo;
    /**
     * RecyclerView from the v7 support library; nothing in this class sets its adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView rvPhoto;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvBidcount;
    @NonNull
    public final TextView tvComplaint;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCreditSorce;
    @NonNull
    public final TextView tvDemand;
    @NonNull
    public final TextView tvDemandTitle;
    @NonNull
    public final TextView tvFriendRelationship;
    @NonNull
    public final TextView tvHongbao;
    @NonNull
    public final TextView tvMoneyYilingqu;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvWriteComment;
    @NonNull
    public final TextView userMeter;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView userTime;
    @NonNull
    public final View viewDevide;
    @NonNull
    public final View viewDevideAddr;
    @NonNull
    public final View viewDevideTime;
    /**
     * Parameters follow the alphabetical order of the field names, not their order in the layout.
     * The subclass must pass each cast view in exactly this order, because many neighbours share a
     * type (mostly TextView) and a swap would still compile.
     */
    protected IncludeOrderDetailBaseInfoBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View bbsDevide
        , TextView companyLogo
        , TextView count
        , FrameLayout flHongbao
        , Button grab
        , ImageView imgCover
        , ImageView imgHongbao
        , RoundedImageView itemIv
        , TextView lable1
        , View lineDevide
        , LinearLayout ll
        , LinearLayout llDemand
        , RelativeLayout llItem
        , LinearLayout llTimeAddr
        , LinearLayout llTourist
        , OrderDetailBaseInfoLayout orderDetailBaseInfo
        , RecyclerView rvPhoto
        , TextView tvAddr
        , TextView tvAnswer
        , TextView tvBidcount
        , TextView tvComplaint
        , TextView tvContent
        , TextView tvCreditSorce
        , TextView tvDemand
        , TextView tvDemandTitle
        , TextView tvFriendRelationship
        , TextView tvHongbao
        , TextView tvMoneyYilingqu
        , TextView tvTime
        , TextView tvWriteComment
        , TextView userMeter
        , TextView userName
        , TextView userTime
        , View viewDevide
        , View viewDevideAddr
        , View viewDevideTime
    ) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bbsDevide = bbsDevide;
        this.companyLogo = companyLogo;
        this.count = count;
        this.flHongbao = flHongbao;
        this.grab = grab;
        this.imgCover = imgCover;
        this.imgHongbao = imgHongbao;
        this.itemIv = itemIv;
        this.lable1 = lable1;
        this.lineDevide = lineDevide;
        this.ll = ll;
        this.llDemand = llDemand;
        this.llItem = llItem;
        this.llTimeAddr = llTimeAddr;
        this.llTourist = llTourist;
        this.orderDetailBaseInfo = orderDetailBaseInfo;
        this.rvPhoto = rvPhoto;
        this.tvAddr = tvAddr;
        this.tvAnswer = tvAnswer;
        this.tvBidcount = tvBidcount;
        this.tvComplaint = tvComplaint;
        this.tvContent = tvContent;
        this.tvCreditSorce = tvCreditSorce;
        this.tvDemand = tvDemand;
        this.tvDemandTitle = tvDemandTitle;
        this.tvFriendRelationship = tvFriendRelationship;
        this.tvHongbao = tvHongbao;
        this.tvMoneyYilingqu = tvMoneyYilingqu;
        this.tvTime = tvTime;
        this.tvWriteComment = tvWriteComment;
        this.userMeter = userMeter;
        this.userName = userName;
        this.userTime = userTime;
        this.viewDevide = viewDevide;
        this.viewDevideAddr = viewDevideAddr;
        this.viewDevideTime = viewDevideTime;
    }
    @NonNull
    public static com.pelrelia.wanquan.databinding.IncludeOrderDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set as DataBindingUtil's default, which is null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelrelia.wanquan.databinding.IncludeOrderDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (com.pelrelia.wanquan.databinding.IncludeOrderDetailBaseInfoBinding)android.databinding.DataBindingUtil.<com.pelrelia.wanquan.databinding.IncludeOrderDetailBaseInfoBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.include_order_detail_base_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.pelrelia.wanquan.databinding.IncludeOrderDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.pelrelia.wanquan.databinding.IncludeOrderDetailBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the result gets no layout parameters from a parent
        // and is not attached anywhere.
        return (com.pelrelia.wanquan.databinding.IncludeOrderDetailBaseInfoBinding)android.databinding.DataBindingUtil.<com.pelrelia.wanquan.databinding.IncludeOrderDetailBaseInfoBinding>inflate(inflater, com.pelrelia.wanquan.R.layout.include_order_detail_base_info, null, false, bindingComponent);
    }
    public static com.pelrelia.wanquan.databinding.IncludeOrderDetailBaseInfoBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the library finds or creates its binding
        // rather than inflating anything new.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static com.pelrelia.wanquan.databinding.IncludeOrderDetailBaseInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id lets the library pick this layout's concrete binding class for the view.
        return (com.pelrelia.wanquan.databinding.IncludeOrderDetailBaseInfoBinding)bind(bindingComponent, view, com.pelrelia.wanquan.R.layout.include_order_detail_base_info);
    }
}
