/*
 * Binds one image row of a topic detail list, scaling the picture to the screen width and, when
 * the row is the last image, filling a footer with the group card, shared link, liker avatars and
 * report and delete actions. setData casts the view's context to ThemeDetailActivity and reads its
 * static link fields, so the row must be inflated inside that activity. The adapter position
 * drives two choices: the footer appears when the position equals the image count, and the
 * full-screen viewer opens at position minus one, so image index 0 sits at position 1. Deleting
 * calls the server, closes the activity and posts an EventBus event.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.ArticalLikeList;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.GroupThemeDetailBean;
import com.pelrelia.wanquan.databinding.ItemGroupThemeDetailImageBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.GetGroupBean;
import com.pelrelia.wanquan.moudle.group.activity.GroupCardActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.group.activity.ThemeDetailActivity;
import com.pelrelia.wanquan.moudle.selection.activity.PriseMeActivity;
import com.pelrelia.wanquan.moudle.set.OptitionActivity;
import com.pelrelia.wanquan.moudle.web.WebActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.photo.Photo;
import com.pelrelia.wanquan.widget.photo.PhotoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ThemeDetailImageHolder extends RecyclerView.ViewHolder {
    private ItemGroupThemeDetailImageBinding binding;

    /**
     * The binding passed in must be an ItemGroupThemeDetailImageBinding, or the cast here throws
     * ClassCastException.
     */
    public ThemeDetailImageHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemGroupThemeDetailImageBinding) binding;
    }

    /**
     * data is this row's image and allData is every image of the topic; list may be null and then
     * the liker section is left untouched; userId is compared with Global.getUserID() to tell
     * whether the viewer is the author.
     */
    public void setData(GroupThemeDetailBean.PicWithWidthHeightBean data,
            List<GroupThemeDetailBean.PicWithWidthHeightBean> allData, final String
            tid, ArticalLikeList list, final String userId, final GroupThemeDetailBean groupThemeDetailBean) {
        // Final so the image click listener can capture it; it is filled from allData after the
        // footer logic.
        final List<Photo> picList = new ArrayList<>();
        //设置图片宽高
        int width = ((ThemeDetailActivity) (binding.getRoot().getContext())).getWindowManager().getDefaultDisplay
                ().getWidth();

        // The width is the screen width passed through UiUtils.px2dip, reduced by 30, and
        // converted back with UiUtils.dip2px, so the image is narrower than the screen by 30 in
        // the units those helpers use.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.img.getLayoutParams();
        lp.width = UiUtils.dip2px(UiUtils.px2dip(width) - 30);
        // Multiplying by 1.00d keeps the division in floating point; for an image 800 wide and 600
        // tall with lp.width 990, the height is 600 / 800.0 * 990 = 742.5, cast to 742. A width of
        // 0 gives Infinity, which the int cast turns into Integer.MAX_VALUE.
        lp.height = (int) (data.getHeight() / (data.getWidth() * 1.00d) * lp.width);
        binding.img.setLayoutParams(lp);
        ImageUtil.loadImageWithViewFitXY(binding.getRoot().getContext(), data.getId(), binding.img);
        //判断是否是最后一条
        if (getPosition() == allData.size()) {
            binding.viewDevide.setVisibility(View.VISIBLE);
            //是否需要显示圈子信息
            if (groupThemeDetailBean.isFromHome()) {
                binding.llCircle.setVisibility(View.VISIBLE);
                ImageUtil.loadImageWithView(binding.getRoot().getContext(), groupThemeDetailBean.getGroup_pic() +
                        "&type=tiny", binding.ivCircleMap);
                binding.tvCircleName.setText(groupThemeDetailBean.getGroup_name());
                binding.tvCircleDescribe.setText(groupThemeDetailBean.getGroup_description());
                if (groupThemeDetailBean.isMember()) {//已经加入
                    binding.tvGo.setText("进入");
                } else {
                    binding.tvGo.setText("加入");
                }
                binding.llCircle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Checks run in order: tourists get the login dialog, WX users get their
                        // alert, members open the group detail, and everyone else opens the group
                        // card to join.
                        if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                            CommonAlertDialog.creatLoginDialog((Activity) binding.getRoot().getContext());
                        } else if (Global.getRoleId().equals(Global.WX_USER)) {
                            CommonAlertDialog.creatWXUserAlert((Activity) binding.getRoot().getContext());
                        } else if (groupThemeDetailBean.isMember()) {
                            GroupDetailNewActivity.skipTo(binding.getRoot().getContext(), groupThemeDetailBean
                                    .getGid());
                        } else {
                            GroupCardActivity.skipTo(binding.getRoot().getContext(), groupThemeDetailBean
                                    .getGid());
                        }
                    }
                });
            } else {
                binding.llCircle.setVisibility(View.GONE);
            }


            //是否有链接
            if (TextUtils.isEmpty(ThemeDetailActivity.link_txt) && TextUtils.isEmpty(ThemeDetailActivity
                    .link_img)) {
                // The link block is hidden only when both the static link text and link image are
                // empty; either one alone shows it, and a missing part keeps whatever that view
                // already held.
                binding.rlLink.setVisibility(View.GONE);
            } else {
                binding.rlLink.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(ThemeDetailActivity.link_txt)) {//显示链接信息
                    binding.tvLinkTitle.setText(ThemeDetailActivity.link_txt);
                }
                if (!TextUtils.isEmpty(ThemeDetailActivity.link_img)) {
                    ImageUtil.setUrlImageWithUrl(binding.imgLink, ThemeDetailActivity.link_img);
                }
                //跳转
                binding.rlLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//跳转
                        // link_url is read from the static field when tapped, not when bound.
                        WebActivity.skipTo(((ThemeDetailActivity) (binding.getRoot().getContext())),
                                ThemeDetailActivity.link_url);
                    }
                });
            }
            //是否有赞列表
            if (list != null) {
                // Only the author is taken to the list of likers; a tap from anyone else does
                // nothing.
                binding.flPriseList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (userId.equals(Global.getUserID())) {
                            PriseMeActivity.skipTo((Activity) binding.getRoot().getContext(), tid, PriseMeActivity.THEM_TYPE);
                        }
                    }
                });
            }
            if (list != null) {
                // Up to five liker avatars are shown, filled from index 4 down to 0; with seven
                // likers, img1 to img5 show entries 0 to 4 and the rest appear only in the count.
                if (list.getData().size() > 4) {
                    binding.img5.setVisibility(View.VISIBLE);
                    // img5 is made visible for the author too, but it is rounded, framed and
                    // loaded only when the viewer is not the author.
                    if (!userId.equals(Global.getUserID())) {
                        binding.img5.setCornerRadius(UiUtils.dip2px(100));
                        binding.img5.setBackground(binding.getRoot().getContext().getResources()
                                .getDrawable(R.drawable.btn_change_avator_bg));
                        binding.img5.setPadding(1, 1, 1, 1);
                        ImageUtil.loadImageWithView(binding.getRoot().getContext(), list.getData().get(4)
                                .getUser_pic() + "&type=tiny", binding.img5);
                    }
                } else {
                    binding.img5.setVisibility(View.GONE);
                }
                if (list.getData().size() > 3) {
                    binding.img4.setVisibility(View.VISIBLE);
                    ImageUtil.loadImageWithView(binding.getRoot().getContext(), list.getData().get(3).getUser_pic
                            () + "&type=tiny", binding.img4);
                } else {
                    binding.img4.setVisibility(View.GONE);
                }
                if (list.getData().size() > 2) {
                    binding.img3.setVisibility(View.VISIBLE);
                    ImageUtil.loadImageWithView(binding.getRoot().getContext(), list.getData().get(2).getUser_pic
                            () + "&type=tiny", binding.img3);
                } else {
                    binding.img3.setVisibility(View.GONE);
                }
                if (list.getData().size() > 1) {
                    binding.img2.setVisibility(View.VISIBLE);
                    ImageUtil.loadImageWithView(binding.getRoot().getContext(), list.getData().get(1).getUser_pic
                            () + "&type=tiny", binding.img2);
                } else {
                    binding.img2.setVisibility(View.GONE);
                }
                // The like count text is shown only when there is at least one liker; an empty
                // list leaves its visibility as it was.
                if (list.getData().size() > 0) {
                    binding.img1.setVisibility(View.VISIBLE);
                    ImageUtil.loadImageWithView(binding.getRoot().getContext(), list.getData().get(0).getUser_pic
                            () + "&type=tiny", binding.img1);
                    binding.tvPriseCount.setVisibility(View.VISIBLE);
                    // The count comes from getLikeCount, not from the size of the list, so it can
                    // exceed the five avatars shown.
                    binding.tvPriseCount.setText(list.getLikeCount() + binding.getRoot()
                            .getResources().getString(R.string.go_prise));
                }
            }
        } else {
            // Rows are recycled, so a holder that once showed the footer must hide these views
            // again when it binds a row that is not the last.
            binding.viewDevide.setVisibility(View.GONE);
            binding.rlLink.setVisibility(View.GONE);
            binding.llCircle.setVisibility(View.GONE);
        }
        // Every image of the topic becomes a Photo whose path and placeholder are the same
        // download URL built from its file id, so the viewer can page through all of them.
        for (int i = 0; i < allData.size(); i++) {
            Photo photo = new Photo();
            photo.setPath(Global.FILE_DOWNLOAD + "?fileID=" + allData.get(i).getId());
            photo.setPlaceHolder(Global.FILE_DOWNLOAD + "?fileID=" + allData.get(i).getId());
            picList.add(photo);
        }
        //查看大图
        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position minus one maps the row back to its index in picList; the row at
                // position 1 opens photo 0.
                PhotoActivity.actionStart(binding.getRoot().getContext(), (ArrayList<Photo>) picList, getPosition
                        () - 1);
            }
        });


        //意见与投诉
        binding.tvAdvice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same role checks as the group card: tourists and WX users get a dialog, and only
                // other users reach the report screen for this topic id.
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog((ThemeDetailActivity) binding.getRoot().getContext());
                } else if (Global.getRoleId().equals(Global.WX_USER)) {
                    CommonAlertDialog.creatWXUserAlert((ThemeDetailActivity) binding.getRoot().getContext());
                } else {
                    OptitionActivity.actionStart(((ThemeDetailActivity) (binding.getRoot().getContext())),
                            "TYPE_GROUP_TOPIC", tid);
                }
            }
        });
        //删除主题
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent only after the user confirms in the dialog;
                // cancelling runs onFaile, which adds nothing beyond the parent call.
                CommonAlertDialog.creat(((ThemeDetailActivity) (binding.getRoot().getContext())), "确定删除主题？", "取消",
                        "确定", new AlertResponse() {
                            @Override
                            public void onSuccess() {
                                super.onSuccess();
                                HashMap<String, String> map = new HashMap<>();
                                // The request carries the current user's secret key and the topic
                                // id.
                                map.put("secretkey", Global.getSecretkey());
                                map.put("tid", tid);
                                MessageAccess.deleteGroupTopic(map, new Response<CommonResponse>() {
                                    @Override
                                    public void onSuccess(CommonResponse response) {
                                        super.onSuccess(response);
                                        ToastUtils.showShortToast("删除成功");
                                        ((ThemeDetailActivity) (binding.getRoot().getContext())).finish();

                                        GetGroupBean getGroupBean = new GetGroupBean();
                                        // Any EventBus subscriber to GetGroupBean receives it with
                                        // showLoading false.
                                        getGroupBean.setShowLoading(false);
                                        EventBus.getDefault().post(getGroupBean);
                                    }

                                    @Override
                                    public void onFaile(String faile) {
                                        super.onFaile(faile);
                                        // The failure message from the server is shown as is, and
                                        // the screen stays open.
                                        ToastUtils.showShortToast(faile);
                                    }
                                });
                            }

                            @Override
                            public void onFaile() {
                                super.onFaile();
                            }
                        });
            }
        });
    }
}
