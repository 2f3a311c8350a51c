/*
 * Binds the header row of the selection list and sets the height of its container, binding.ll,
 * from the user's role, the joined groups and an optional broadcast text. setData first sets up a
 * login prompt, a horizontal strip of joined groups, or a recommend-groups prompt. It then applies
 * a fixed height right away. The same call sends an alumnusBroadCast request; when that response
 * has open set to 1, its text is shown and the height grows to fit it. The close button sends the
 * request again with type "close" and resets the height without the text. Holders of any type
 * other than TYPE_HOME get a 1 px height instead.
 */
package com.pelrelia.wanquan.moudle.selection.holder;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.AlumnusADBean;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.databinding.ItemSelectionHeaderBinding;
import com.pelrelia.wanquan.moudle.home.MainActivity;
import com.pelrelia.wanquan.moudle.selection.activity.AllGroupActivity;
import com.pelrelia.wanquan.moudle.selection.adapter.MyJoinedGroupAdapter;
import com.pelrelia.wanquan.moudle.selection.fragment.SelectionFragment;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.SelectionAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.LogUtils;
import com.pelrelia.wanquan.utils.UiUtils;

import java.util.HashMap;
import java.util.List;

public class BannerHolder extends RecyclerView.ViewHolder {
    public ItemSelectionHeaderBinding binding;
    private int index = 0;
    /**
     * Pixel height of the broadcast text, measured after the text is set and added to the header
     * height.
     */
    private int adHeight;
    /**
     * List type from SelectionFragment; only TYPE_HOME shows header content.
     */
    private int type;

    public BannerHolder(ViewDataBinding viewDataBinding, int type) {
        super(viewDataBinding.getRoot());
        binding = (ItemSelectionHeaderBinding) viewDataBinding;
        this.type = type;
    }

    /**
     * The top of the line just past the last line is the bottom of the text. The compound paddings
     * are then added. Example: 2 lines of 40 px with 8 px padding top and bottom gives 80 + 16 =
     * 96. If the TextView has no Layout yet, only the paddings count.
     */
    private int getTextViewHeight(TextView tv) {
        Layout layout = tv.getLayout();
        int desired = layout != null ? layout.getLineTop(tv.getLineCount()) : 0;
        return desired + tv.getCompoundPaddingTop() + tv.getCompoundPaddingBottom();
    }

    private boolean isADShowed;

    private void performAnim(int start, int offset, View target) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, start + offset);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int currentValue = (Integer) valueAnimator.getAnimatedValue();
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.ll.getLayoutParams();
                layoutParams.height = currentValue;
                target.setLayoutParams(layoutParams);
                target.requestLayout();
            }
        });
        //动画休眠时间
        valueAnimator.setStartDelay(1000);
        //动画的持续时间
        valueAnimator.setDuration(1000);
        valueAnimator.start();
    }

    public void setData(List<GroupListBean.GroupsBean> myGroupList) {
        // The synchronous path and both network callbacks all change this one LayoutParams object.
        // Callbacks run after the setLayoutParams at the end of setData, so the last response
        // decides the final height.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.ll.getLayoutParams();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("secretkey", Global.getSecretkey());
        // The close click reuses this params map later, adding a "type" key to it.
        SelectionAccess.alumnusBroadCast(params, new Response<AlumnusADBean>() {
            @Override
            public void onSuccess(AlumnusADBean response) {
                super.onSuccess(response);
                // Any value other than 1 leaves the height already set by setData.
                if (response.getOpen() == 1) {
                    isADShowed = true;
                    binding.tvAdvertise.setText(response.getData());

                    adHeight = getTextViewHeight(binding.tvAdvertise);
                    LogUtils.e("adHeight" + adHeight + binding.tvAdvertise.getLineCount());
                    if (type == SelectionFragment.TYPE_HOME) {
                        // Only members who are not TOURIST_USER, and not on TABNUM 5, get room for
                        // the banner. Tourists, and WX users on TABNUM 5 without joined groups, get
                        // 178 dp. Other members on TABNUM 5 get 230 dp whether or not they joined
                        // groups.
                        if (Global.getRoleId().equals(Global.TOURIST_USER) == false && MainActivity.TABNUM != 5) {
                            if (myGroupList != null && myGroupList.size() > 0) {
                                // Example at density 2 with a 60 px text: 460 + 60 + 40 = 560 px.
                                layoutParams.height = UiUtils.dip2px(230) + adHeight + UiUtils.dip2px(20);
                            } else {
                                layoutParams.height = UiUtils.dip2px(178) + adHeight + UiUtils.dip2px(20);
                            }
                        } else {
                            if (Global.getRoleId().equals(Global.TOURIST_USER) || (Global.getRoleId().equals(Global.WX_USER) && (myGroupList == null || myGroupList.size() == 0))) {
                                layoutParams.height = UiUtils.dip2px(178);
                            } else {
                                layoutParams.height = UiUtils.dip2px(230);
                            }
                        }
                    } else {
                        layoutParams.height = 1;
                    }
                    binding.ll.setLayoutParams(layoutParams);

                }
            }

            @Override
            public void onFaile(String errorMsg) {
                super.onFaile(errorMsg);
            }
        });
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated clicks resend the same captured map, including the added type key.
                params.put("type", "close");
                SelectionAccess.alumnusBroadCast(params, new Response<AlumnusADBean>() {
                    @Override
                    public void onSuccess(AlumnusADBean response) {
                        super.onSuccess(response);
                        // After closing, tourists and members without groups get 178 dp and
                        // members with groups get 230 dp. Unlike the open branch, TABNUM is not
                        // checked here.
                        if (type == SelectionFragment.TYPE_HOME) {
                            if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                                layoutParams.height = UiUtils.dip2px(178);
                            } else {
                                if (myGroupList != null && myGroupList.size() > 0) {
                                    layoutParams.height = UiUtils.dip2px(230);
                                } else {
                                    layoutParams.height = UiUtils.dip2px(178);
                                }
                            }

                        } else {
                            layoutParams.height = 1;
                        }
                        binding.ll.setLayoutParams(layoutParams);

                    }

                    @Override
                    public void onFaile(String errorMsg) {
                        super.onFaile(errorMsg);
                    }
                });
            }
        });
        // Three home states: a tourist sees the login prompt, a member with groups sees the group
        // strip, and a member without groups sees the recommend prompt. Each sets its own
        // background and base height.
        if (type == SelectionFragment.TYPE_HOME) {
            if (Global.getRoleId().equals(Global.TOURIST_USER)) { //未登录
                binding.coordinator.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.mipmap.denglubeijing));
                binding.tvLogin.setVisibility(View.VISIBLE);
                binding.tvLoginTxt.setVisibility(View.VISIBLE);
                binding.rlAlreadyJoin.setVisibility(View.GONE);
                binding.tvRecommendTxt.setVisibility(View.GONE);
                layoutParams.height = UiUtils.dip2px(178);
            } else if (myGroupList != null && myGroupList.size() > 0) {//已登录,已加入圈子
                binding.coordinator.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.mipmap.dingbubeijing));
                binding.rlAlreadyJoin.setVisibility(View.VISIBLE);
                binding.tvRecommendGroup.setVisibility(View.GONE);
                binding.tvLogin.setVisibility(View.GONE);
                binding.tvLoginTxt.setVisibility(View.GONE);
                binding.tvRecommendTxt.setVisibility(View.GONE);
                layoutParams.height = UiUtils.dip2px(230);
                // A new adapter and layout manager are created on every bind, so rebinding shows
                // the latest list.
                MyJoinedGroupAdapter myJoinedGroupAdapter = new MyJoinedGroupAdapter(binding.getRoot().getContext());
                myJoinedGroupAdapter.setMyGroupList(myGroupList);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false);
                binding.rl.setLayoutManager(linearLayoutManager);
                binding.rl.setAdapter(myJoinedGroupAdapter);
                binding.tvGroupCount.setText("全部 " + myGroupList.size());
                binding.tvGroupCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(binding.getRoot().getContext(), AllGroupActivity.class);
                        binding.getRoot().getContext().startActivity(intent);
                    }
                });
            } else { //已登录,未加入圈子
                binding.coordinator.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.mipmap.jiaruquanzi_bg));
                binding.tvRecommendTxt.setVisibility(View.VISIBLE);
                binding.tvRecommendGroup.setVisibility(View.VISIBLE);
                binding.tvLogin.setVisibility(View.GONE);
                binding.rlAlreadyJoin.setVisibility(View.GONE);
                binding.tvLoginTxt.setVisibility(View.GONE);
                layoutParams.height = UiUtils.dip2px(178);
                binding.tvRecommendGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(binding.getRoot().getContext(), AllGroupActivity.class);
                        // The isrecommend extra opens the all-groups screen in recommend mode.
                        intent.putExtra("isrecommend", true);
                        binding.getRoot().getContext().startActivity(intent);
                    }
                });
            }
        } else {
            layoutParams.height = 1;
        }
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The root context is cast to MainActivity, so this button needs the holder
                // inflated within a MainActivity.
                CommonAlertDialog.creatLoginDialog((MainActivity) binding.getRoot().getContext());
            }
        });
        // Applies the synchronous height. The broadcast callbacks may replace it later.
        binding.ll.setLayoutParams(layoutParams);
    }
}
