/*
 * Binds the header of a need detail list: basic order info, plus a prompt panel for tourist and WX
 * users whose comment button opens a login or WX-user dialog. After binding, it posts the root's
 * measured height on the EventBus after each layout pass, so listeners can react to the header's
 * size. The holder keeps the current layout listener so that a later bind can remove it first.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.OrderDetail;
import com.pelrelia.wanquan.databinding.IncludeOrderDetailBaseInfoBinding;
import com.pelrelia.wanquan.message.NeedHeaderHeight;
import com.pelrelia.wanquan.moudle.group.activity.GroupNeedActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedDetailActivity;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.ui.OrderDetailBaseInfoLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NeedHeaderHolder extends RecyclerView.ViewHolder {

    private IncludeOrderDetailBaseInfoBinding binding;
    /**
     * The listener from the latest setData call, kept so that the next call can unregister it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener headerLayoutListener;


    public NeedHeaderHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (IncludeOrderDetailBaseInfoBinding) binding;
        this.binding.userName.setFocusableInTouchMode(true);
        this.binding.tvContent.setFocusableInTouchMode(true);
    }

    /**
     * 设置头部数据  底部信息
     */
    public void setData(final OrderDetail mDetail, View view, int type, boolean isFromGroup) {
        Activity activity;
        // The context must be a GroupNeedActivity when type is 1 and a NeedDetailActivity
        // otherwise, or the cast throws ClassCastException.
        if (type == 1) {
            activity = (GroupNeedActivity) binding.getRoot().getContext();
        } else {
            activity = (NeedDetailActivity) binding.getRoot().getContext();
        }
        if (Global.getRoleId().equals(Global.TOURIST_USER) || Global.getRoleId().equals(Global.WX_USER)) {
            binding.llTourist.setVisibility(View.VISIBLE);
            // The panel is sized to the full window width.
            int winwidth = ((BaseActivity) binding.getRoot().getContext()).getWindowManager().getDefaultDisplay().getWidth();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.llTourist.getLayoutParams();
            params.width = winwidth;
            // The height is the width times (dip2px(100) + 762) / 750, computed in double. For
            // example, if dip2px(100) returned 300 on a 1080-pixel-wide window, the height would
            // be 1080 × 1062 / 750 ≈ 1529.
            params.height = (int) ((winwidth) * (Double.valueOf(UiUtils.dip2px(50 + 50) + 762) / 750));
            binding.llTourist.setLayoutParams(params);

            final Activity finalActivity = activity;
            List<String> needSubject = new ArrayList<>();
            binding.tvWriteComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The role is checked again at click time, so the dialog matches the role
                    // current when the tap happens.
                    if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                        CommonAlertDialog.creatLoginDialog(finalActivity);
                    } else if (Global.getRoleId().equals(Global.WX_USER)) {
                        CommonAlertDialog.creatWXUserAlert(finalActivity);
                    }
                }
            });
        } else {
            binding.llTourist.setVisibility(View.GONE);
        }
        // type and isFromGroup are stored on the detail so that the layout's setData can read
        // them.
        mDetail.setType(type);
        mDetail.setIs_from_group(isFromGroup);
        ((OrderDetailBaseInfoLayout) binding.getRoot()).setData(mDetail, view);

        // The height is posted after every layout pass of the root. Each setData call replaces
        // the previous listener.
        if (headerLayoutListener != null) {
            binding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(headerLayoutListener);
        }
        headerLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The measured height is read inside the callback, after layout has completed, so
                // it is not zero as it could be before the first pass.
                Log.e("comment_headerHeight", binding.getRoot().getMeasuredHeight() + "");
                NeedHeaderHeight headerHeight = new NeedHeaderHeight();
                headerHeight.setHeight(binding.getRoot().getMeasuredHeight());
                EventBus.getDefault().post(headerHeight);
            }
        };
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(headerLayoutListener);


    }

}
