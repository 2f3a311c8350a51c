/*
 * Fills the header row of a group topic's detail list: author block, group name link, title and
 * content, an optional circle card, link preview, report and delete buttons, and a row of liker
 * avatars. setData takes the topic bean and an optional like list and writes every view. It also
 * reads static state at bind time: ThemeDetailActivity.isShowGroupName, link_txt, link_img and
 * link_url, and GroupDetailNewActivity.isOwner. Most click handlers branch on Global.getRoleId():
 * tourists get a login dialog, WX users get a separate alert, and other users navigate. Handlers
 * cast the root view's context to ThemeDetailActivity, BaseActivity or Activity, so the holder
 * must be inflated in such an activity.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.ArticalLikeList;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.GroupThemeDetailBean;
import com.pelrelia.wanquan.databinding.ItemGroupThemeDetailHeaderBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.GetGroupBean;
import com.pelrelia.wanquan.moudle.group.activity.GroupCardActivity;
import com.pelrelia.wanquan.moudle.group.activity.GroupDetailNewActivity;
import com.pelrelia.wanquan.moudle.group.activity.ThemeDetailActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.selection.activity.PriseMeActivity;
import com.pelrelia.wanquan.moudle.set.OptitionActivity;
import com.pelrelia.wanquan.moudle.web.WebActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.FriendRelationshipUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.MyURLSpan;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.utils.VeDate;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ThemeDetailHeaderHolder extends RecyclerView.ViewHolder {
    /**
     * Kept as the concrete generated binding type so the header's views can be reached by name.
     */
    private ItemGroupThemeDetailHeaderBinding binding;

    public ThemeDetailHeaderHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        // The cast throws ClassCastException if a binding for any other layout is passed in.
        this.binding = (ItemGroupThemeDetailHeaderBinding) binding;
    }

    /**
     * list may be null, in which case the liker row gets no click listener and its avatars are not
     * touched.
     */
    public void setData(final GroupThemeDetailBean groupThemeDetailBean, ArticalLikeList list) {
        // Makes the avatar focusable in touch mode and requests focus for it on every bind.
        binding.themeTitle.userPic.setFocusableInTouchMode(true);
        binding.themeTitle.userPic.requestFocus();
        // The inline credit and relationship views and the second pair get the same text, because
        // requestLayout later decides which of the two placements is visible.
        binding.themeTitle.tvCredit.setText(groupThemeDetailBean.getUser_creditscore() + "分");
        binding.themeTitle.tvFriendRelationship.setText(FriendRelationshipUtil.getRelationStr(groupThemeDetailBean.getUser_degree()));
        binding.themeTitle.tvCredit2.setText(groupThemeDetailBean.getUser_creditscore() + "分");
        binding.themeTitle.tvFriendRelationship2.setText(FriendRelationshipUtil.getRelationStr(groupThemeDetailBean.getUser_degree()));
        binding.tvGroupName.setText(groupThemeDetailBean.getGname());
        // The static flag is read only here, so changing it does not affect an already bound
        // header until setData runs again.
        if (ThemeDetailActivity.isShowGroupName) {
            binding.llGroupName.setVisibility(View.VISIBLE);
        } else {
            binding.llGroupName.setVisibility(View.GONE);
        }
        binding.llGroupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(binding.getRoot().getContext(), GroupDetailNewActivity.class);
                intent.putExtra("gid", groupThemeDetailBean.getGid());
                binding.getRoot().getContext().startActivity(intent);
            }
        });
        ImageUtil.loadImageWithView(binding.getRoot().getContext(), groupThemeDetailBean.getUser_pic(), binding.themeTitle.userPic);
        binding.themeTitle.userName.setText(groupThemeDetailBean.getUser_name());
        // Must run after the user name text is set, because it measures that text to choose the
        // layout.
        requestLayout();
        binding.themeTitle.lable.setText(VeDate.formatTimeDuration(groupThemeDetailBean.getPast_second()));
        binding.tvTitle.setText(groupThemeDetailBean.getSubject());
        binding.tvContent.setText(groupThemeDetailBean.getContent());
        //将内容中的链接替换为 MyURLSpan
        CharSequence charSequence = binding.tvContent.getText();
        // getText returns a Spannable only when the TextView holds styled or linkified text, so
        // plain content skips the span rewrite.
        if (charSequence instanceof Spannable) {
            int end = charSequence.length();
            Spannable spannable = (Spannable) binding.tvContent.getText();
            URLSpan[] urlSpans = spannable.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder stylesBuilder = new SpannableStringBuilder(charSequence);
            // clearSpans drops every span on the copy, not only URL spans, so only the MyURLSpan
            // replacements below survive.
            stylesBuilder.clearSpans();  // should clear old spans
            for (URLSpan url : urlSpans) {
                // Each URLSpan is rebuilt over the same range: a link covering characters 5 to 20
                // of the original becomes a MyURLSpan covering 5 to 20. The BaseActivity cast
                // fails if the context is any other type.
                MyURLSpan myURLSpan = new MyURLSpan(url.getURL(), (BaseActivity) binding.getRoot().getContext());
                // SPAN_EXCLUSIVE_INCLUSIVE means text inserted right after the span's end is
                // absorbed into it, while text inserted at its start is not.
                stylesBuilder.setSpan(myURLSpan, spannable.getSpanStart(url),
                        spannable.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            binding.tvContent.setText(stylesBuilder);
        }
        // The comment row of the shared title layout is always hidden in this header.
        binding.themeTitle.llComment.setVisibility(View.GONE);
        binding.themeTitle.userPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tourists get a login prompt instead of the author's user center.
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog((ThemeDetailActivity) binding.getRoot().getContext());
                } else {
                    UserCenterActivity.skipTo(binding.getRoot().getContext(), groupThemeDetailBean.getUser_id());
                }
            }
        });
        // Everything from the circle card to the liker avatars runs only when the topic has no
        // pictures. With pictures, those views keep whatever state the layout or an earlier bind
        // left them in.
        if (groupThemeDetailBean.getPic() == null || groupThemeDetailBean.getPic().size() == 0) {
            binding.llDelete.setVisibility(View.VISIBLE);
            if (groupThemeDetailBean.isFromHome()) {
                binding.llCircle.setVisibility(View.VISIBLE);
                // The "&type=tiny" suffix is appended with "&", which only forms a valid query
                // when group_pic already has one.
                ImageUtil.loadImageWithView(binding.getRoot().getContext(), groupThemeDetailBean.getGroup_pic() + "&type=tiny", binding.ivCircleMap);
                binding.tvCircleName.setText(groupThemeDetailBean.getGroup_name());
                binding.tvCircleDescribe.setText(groupThemeDetailBean.getGroup_description());
                // The same isMember flag sets this label and, in the click handler, picks the
                // group detail page for members or the group card page for non-members.
                if (groupThemeDetailBean.isMember()) {
                    binding.tvGo.setText("进入");
                } else {
                    binding.tvGo.setText("加入");
                }
                binding.llCircle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                            CommonAlertDialog.creatLoginDialog((Activity) binding.getRoot().getContext());
                        } else if (Global.getRoleId().equals(Global.WX_USER)) {
                            CommonAlertDialog.creatWXUserAlert((Activity) binding.getRoot().getContext());
                        } else {
                            if (groupThemeDetailBean.isMember()) {
                                GroupDetailNewActivity.skipTo(binding.getRoot().getContext(), groupThemeDetailBean.getGid());
                            } else {
                                GroupCardActivity.skipTo(binding.getRoot().getContext(), groupThemeDetailBean.getGid());
                            }
                        }
                    }
                });
            } else {
                binding.llCircle.setVisibility(View.GONE);
            }
            // INVISIBLE rather than GONE keeps the delete button's space in the row. The owner flag
            // is a static on GroupDetailNewActivity read at bind time; the author may delete too.
            if (!GroupDetailNewActivity.isOwner && !TextUtils.equals(groupThemeDetailBean.getUser_id(), Global.getUserID())) {
                binding.tvDelete.setVisibility(View.INVISIBLE);
            } else {
                binding.tvDelete.setVisibility(View.VISIBLE);
            }
            // The preview row is hidden only when both text and image are empty. If just one is
            // present, the row shows, and the other view keeps its layout default.
            if (TextUtils.isEmpty(ThemeDetailActivity.link_txt) && TextUtils.isEmpty(ThemeDetailActivity.link_img)) {
                binding.rlLink.setVisibility(View.GONE);
            } else {
                binding.rlLink.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(ThemeDetailActivity.link_txt)) {
                    binding.tvLinkTitle.setText(ThemeDetailActivity.link_txt);
                }
                if (!TextUtils.isEmpty(ThemeDetailActivity.link_img)) {
                    ImageUtil.setUrlImageWithUrl(binding.imgLink, ThemeDetailActivity.link_img);
                }
            }
            // link_url is read when the user clicks, not at bind time, so it reflects the static
            // value at that moment.
            binding.rlLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebActivity.skipTo((ThemeDetailActivity) binding.getRoot().getContext(), ThemeDetailActivity.link_url);
                }
            });

            // Attached only when a like list exists.
            if (list != null) {
                binding.flPriseList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点赞列表仅限作者本人查看
                        if (groupThemeDetailBean.getUser_id().equals(Global.getUserID())) {
                            PriseMeActivity.skipTo((Activity) binding.getRoot().getContext(), groupThemeDetailBean.getTid(), PriseMeActivity.THEM_TYPE);
                        }
                    }
                });
            }
            if (list != null) {
                // Each avatar slot n is shown when the list holds more than n-1 entries. With
                // three likers, img1 to img3 get avatars and img4 and img5 are set to GONE.
                if (list.getData().size() > 4) {
                    binding.img5.setVisibility(View.VISIBLE);
                    // When the viewer is the author, img5 is made visible but gets no styling and
                    // no avatar load, so it keeps its layout content.
                    if (!groupThemeDetailBean.getUser_id().equals(Global.getUserID())) {
                        // A 100dp corner radius rounds the image fully, and the 1px padding lets
                        // the btn_change_avator_bg background show as a thin ring around the
                        // avatar.
                        binding.img5.setCornerRadius(UiUtils.dip2px(100));
                        binding.img5.setBackground(binding.getRoot().getContext().getResources().getDrawable(R.drawable.btn_change_avator_bg));
                        binding.img5.setPadding(1, 1, 1, 1);
                        ImageUtil.loadImageWithView(binding.getRoot().getContext(), list.getData().get(4).getUser_pic() + "&type=tiny", binding.img5);
                    }
                } else {
                    binding.img5.setVisibility(View.GONE);
                }
                if (list.getData().size() > 3) {
                    binding.img4.setVisibility(View.VISIBLE);
                    ImageUtil.loadImageWithView(binding.getRoot().getContext(), list.getData().get(3).getUser_pic() + "&type=tiny", binding.img4);
                } else {
                    binding.img4.setVisibility(View.GONE);
                }
                if (list.getData().size() > 2) {
                    binding.img3.setVisibility(View.VISIBLE);
                    ImageUtil.loadImageWithView(binding.getRoot().getContext(), list.getData().get(2).getUser_pic() + "&type=tiny", binding.img3);
                } else {
                    binding.img3.setVisibility(View.GONE);
                }
                if (list.getData().size() > 1) {
                    binding.img2.setVisibility(View.VISIBLE);
                    ImageUtil.loadImageWithView(binding.getRoot().getContext(), list.getData().get(1).getUser_pic() + "&type=tiny", binding.img2);
                } else {
                    binding.img2.setVisibility(View.GONE);
                }
                // There is no else branch, so with an empty data list img1 and the count label
                // keep their current visibility.
                if (list.getData().size() > 0) {
                    binding.img1.setVisibility(View.VISIBLE);
                    ImageUtil.loadImageWithView(binding.getRoot().getContext(), list.getData().get(0).getUser_pic() + "&type=tiny", binding.img1);
                    binding.tvPriseCount.setVisibility(View.VISIBLE);
                    // The count is the server's likeCount, not the list size, followed by the
                    // go_prise string. A likeCount of 12 produces "12" plus that suffix.
                    binding.tvPriseCount.setText(list.getLikeCount() + binding.getRoot().getResources().getString(R.string.go_prise));
                }
            }
        }
        // The report button follows the same role gate, then opens OptitionActivity with the fixed
        // type "TYPE_GROUP_TOPIC" and this topic's id.
        binding.tvComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog((ThemeDetailActivity) binding.getRoot().getContext());
                } else if (Global.getRoleId().equals(Global.WX_USER)) {
                    CommonAlertDialog.creatWXUserAlert((ThemeDetailActivity) binding.getRoot().getContext());
                } else {
                    OptitionActivity.actionStart((ThemeDetailActivity) binding.getRoot().getContext(), "TYPE_GROUP_TOPIC", groupThemeDetailBean.getTid());
                }
            }
        });

        // The button's visibility was set above only for picture-less topics, but this listener is
        // attached in every case.
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only after the user confirms in the dialog; the cancel path
                // does nothing further.
                CommonAlertDialog.creat((ThemeDetailActivity) binding.getRoot().getContext(), "确定删除主题？", "取消", "确定", new AlertResponse() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        HashMap<String, String> params = new HashMap<>();
                        // The request carries the session secret key and the topic id.
                        params.put("secretkey", Global.getSecretkey());
                        params.put("tid", groupThemeDetailBean.getTid());
                        MessageAccess.deleteGroupTopic(params, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse commonResponse) {
                                super.onSuccess(commonResponse);
                                ToastUtils.showShortToast("删除成功");
                                ((ThemeDetailActivity) binding.getRoot().getContext()).finish();
                                // After the host activity is told to finish, a GetGroupBean with
                                // showLoading false is posted to EventBus subscribers.
                                GetGroupBean getGroupBean = new GetGroupBean();
                                getGroupBean.setShowLoading(false);
                                EventBus.getDefault().post(getGroupBean);
                            }

                            @Override
                            public void onFaile(String message) {
                                super.onFaile(message);
                                // The message passed back by the failure callback is shown
                                // unchanged.
                                ToastUtils.showShortToast(message);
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

    /**
     * 根据用户名宽度决定信用分和关系标签的显示位置
     */
    private void requestLayout() {
        // The free space is the screen width minus 85dp minus the name's measured width, converted
        // to dp. On a 360dp-wide screen, a 200dp name leaves 75dp, which is under 100, so the
        // separate ll row is used. A 150dp name leaves 125dp, so the inline labels are used.
        WindowManager wm = (WindowManager) binding.getRoot().getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int widthScreen = outMetrics.widthPixels;
        // UNSPECIFIED specs measure the name at its natural width, unconstrained by the parent, so
        // long names report their full width.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        binding.themeTitle.userName.measure(w, h);
        int widthName = binding.themeTitle.userName.getMeasuredWidth();
        if (UiUtils.px2dip(widthScreen - UiUtils.dip2px(85) - widthName) < 100) {
            binding.themeTitle.ll.setVisibility(View.VISIBLE);
            binding.themeTitle.tvCredit.setVisibility(View.GONE);
            binding.themeTitle.tvFriendRelationship.setVisibility(View.GONE);
        } else {
            binding.themeTitle.ll.setVisibility(View.GONE);
            binding.themeTitle.tvCredit.setVisibility(View.VISIBLE);
            binding.themeTitle.tvFriendRelationship.setVisibility(View.VISIBLE);
        }
        // This runs after the width check and overrides it: WX and tourist users never see credit
        // or relationship labels in either placement.
        if (Global.getRoleId().equals(Global.WX_USER) || Global.getRoleId().equals(Global.TOURIST_USER)) {
            binding.themeTitle.ll.setVisibility(View.GONE);
            binding.themeTitle.tvCredit.setVisibility(View.GONE);
            binding.themeTitle.tvFriendRelationship.setVisibility(View.GONE);
        }
    }
}
