package com.pelrelia.wanquan.moudle.need.holder;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CircleCommentBean;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.databinding.ItemGroupThemeDetailCommentBinding;
import com.pelrelia.wanquan.interfaces.DeleteCommentResponse;
import com.pelrelia.wanquan.message.CleanNeedCommentBean;
import com.pelrelia.wanquan.moudle.group.activity.ThemeCommentDetailActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.CommonPopupWindow;
import com.pelrelia.wanquan.utils.FriendRelationshipUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.VeDate;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 需求详情的一条评论：作者、内容、最多两条回复预览；点击进入回复页（类型7，需求的二级评论）。
 */
public class NeedCommentHolder extends RecyclerView.ViewHolder {
    private ItemGroupThemeDetailCommentBinding binding;
    private CircleCommentBean.CommentsBean commentBean;

    public NeedCommentHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemGroupThemeDetailCommentBinding) binding;
    }

    /**
     * The reply page loads the need from the comment itself, so nid is not needed to open it.
     */
    public void setData(final CircleCommentBean.CommentsBean commentBean, String nid) {
        this.commentBean = commentBean;
        final Activity activity = (Activity) binding.getRoot().getContext();
        binding.tvTitle.setVisibility(View.GONE);
        binding.imgPic.setVisibility(View.GONE);
        binding.tvDelete.setVisibility(View.GONE);
        binding.groupTitle.tvPrise.setVisibility(View.GONE);
        ImageUtil.loadImageWithView(activity, commentBean.getUser_pic(), binding.groupTitle.userPic);
        binding.groupTitle.tvCredit.setText(commentBean.getUser_creditscore() + "分");
        binding.groupTitle.tvFriendRelationship.setText(FriendRelationshipUtil.getRelationStr(commentBean.getUser_degree()));
        binding.groupTitle.userName.setText(commentBean.getUser_name());
        binding.groupTitle.lable.setText(VeDate.formatTimeDuration(commentBean.getPast_second()));
        binding.tvCommentContent.setText(commentBean.getContent());

        // At most two replies are previewed, with the total once there are more.
        if (commentBean.getComment_children_count() > 0) {
            binding.llComment.setVisibility(View.VISIBLE);
            binding.tvComment1.setVisibility(View.VISIBLE);
            binding.tvComment1.setText(getSpannableString(commentBean, 0));
            if (commentBean.getComment_children_count() > 1) {
                binding.tvComment2.setVisibility(View.VISIBLE);
                binding.tvComment2.setText(getSpannableString(commentBean, 1));
            } else {
                binding.tvComment2.setVisibility(View.GONE);
            }
            if (commentBean.getComment_children_count() > 2) {
                binding.tvCommentNum.setVisibility(View.VISIBLE);
                binding.tvCommentNum.setText("共" + commentBean.getComment_children_count() + "条回复>");
            } else {
                binding.tvCommentNum.setVisibility(View.GONE);
            }
        } else {
            binding.llComment.setVisibility(View.GONE);
        }

        View.OnClickListener toDetail = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(activity);
                } else if (Global.getRoleId().equals(Global.WX_USER)) {
                    CommonAlertDialog.creatWXUserAlert(activity);
                } else {
                    skipToDetail(v != binding.llComment);
                }
            }
        };
        binding.getRoot().setOnClickListener(toDetail);
        binding.llComment.setOnClickListener(toDetail);
        binding.groupTitle.ftvCommentCount.setOnClickListener(toDetail);

        binding.groupTitle.userPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog(activity);
                } else {
                    UserCenterActivity.skipTo(activity, commentBean.getUser_id());
                }
            }
        });

        // 长按复制；自己的评论还可删除
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (commentBean.isCan_delete()) {
                    CommonPopupWindow.showCopyAndDeletePopUp(binding.tvCommentContent, activity,
                            binding.tvCommentContent.getText().toString(), new DeleteCommentResponse() {
                                @Override
                                public void onDelete() {
                                    deleteComment();
                                }
                            });
                } else {
                    CommonPopupWindow.showCopyPopUp(binding.tvCommentContent, activity, binding.tvCommentContent.getText().toString());
                }
                return true;
            }
        });
    }

    /**
     * On success the comment list reloads through CleanNeedCommentBean.
     */
    private void deleteComment() {
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("comment_id", commentBean.getId());
        NeedAccess.deleteNeedComment(map, new Response<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                super.onSuccess(response);
                ToastUtils.showShortToast("删除成功");
                EventBus.getDefault().post(new CleanNeedCommentBean());
            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
                ToastUtils.showShortToast(message);
            }
        });
    }

    /**
     * "name回复target: content" or "name: content", with the names coloured.
     */
    private SpannableString getSpannableString(CircleCommentBean.CommentsBean bean, int i) {
        CircleCommentBean.CommentsBean.CommentChildrenBean child = bean.getComment_children().get(i);
        String content;
        SpannableString spannableString;
        int color = binding.getRoot().getResources().getColor(R.color.btn_longin_purple);
        if (child.isReply_user()) {
            content = child.getUser_name() + "回复" + child.getReply_user_name() + ": " + child.getContent();
            spannableString = new SpannableString(content);
            int nameEnd = String.valueOf(child.getUser_name()).length();
            int replyEnd = nameEnd + 2 + String.valueOf(child.getReply_user_name()).length() + 1;
            if (nameEnd > 0) {
                spannableString.setSpan(new ForegroundColorSpan(color), 0, nameEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spannableString.setSpan(new ForegroundColorSpan(color), nameEnd + 2, replyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            content = child.getUser_name() + ": " + child.getContent();
            spannableString = new SpannableString(content);
            spannableString.setSpan(new ForegroundColorSpan(color), 0, content.indexOf(":") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 进入评论回复页
     */
    private void skipToDetail(boolean isOpenKeyboard) {
        Intent intent = new Intent(binding.getRoot().getContext(), ThemeCommentDetailActivity.class);
        intent.putExtra("type", 7);
        intent.putExtra("isOpenKeyboard", isOpenKeyboard);
        intent.putExtra("pid", commentBean.getId());
        binding.getRoot().getContext().startActivity(intent);
    }
}
