/*
 * Binds one row of the received-likes message list from a CommentMessage.MessagesBean. The header
 * shows the sender's avatar, name and title, and the inline credit, relationship and comment-count
 * decorations are hidden. A hint strip appears only on the first row. Tapping the subject line
 * routes by the message's target type to a comment detail, a moment detail or an article screen.
 * Tapping the avatar opens the sender's user center only when isUser_truename is true.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.pelrelia.wanquan.bean.CommentMessage;
import com.pelrelia.wanquan.databinding.ItemCircleMessageBinding;
import com.pelrelia.wanquan.moudle.circle.activity.CircleDetailActivity;
import com.pelrelia.wanquan.moudle.group.activity.ThemeCommentDetailActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.selection.activity.SelectionDetailActivity;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.VeDate;

public class ReceivePriseHolder extends RecyclerView.ViewHolder {
    private ItemCircleMessageBinding binding;
    /**
     * Target type strings compared against getTargettype() to choose where a tap on the subject
     * line leads.
     */
    public static final String TARGET_TYPE_COMMENT = "TARGET_TYPE_COMMENT"; //主题评论
    public static final String TARGET_TYPE_MOMENT_STATUS = "TARGET_TYPE_MOMENT_STATUS"; // 我的动态
    public static final String TARGET_TYPE_CHOICEST_ARTICLE = "TARGET_TYPE_CHOICEST_ARTICLE"; // 选品文章
    public static final String TARGET_TYPE_CHOICEST_COMMENT = "TARGET_TYPE_CHOICEST_COMMENT"; // 选品评论

    public ReceivePriseHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (ItemCircleMessageBinding) binding;
    }

    public void setData(CommentMessage.MessagesBean messageBean) {
        // getPosition() is read at bind time, so only the row bound at position 0 shows the hint
        // strip. Every other row hides it, which undoes the strip when the holder is reused.
        if (getPosition() == 0) {
            binding.llPriseTint.setVisibility(View.VISIBLE);
        } else {
            binding.llPriseTint.setVisibility(View.GONE);
        }
        ImageUtil.loadImageWithView(binding.getRoot().getContext(), messageBean.getUser_pic() + "&type=tiny", binding.groupTitle.userPic);

        binding.groupTitle.userName.setText(messageBean.getUser_name());
        binding.groupTitle.lable.setText(messageBean.getTitle());
        binding.groupTitle.tvCredit.setVisibility(View.GONE);
        binding.groupTitle.tvFriendRelationship.setVisibility(View.GONE);
        binding.tvCommentContent.setVisibility(View.GONE);
        // An empty or null subject falls back to "我的动态" (My moments).
        if (TextUtils.isEmpty(messageBean.getSubject())) {
            binding.tvComment1.setText("我的动态");
        } else {
            binding.tvComment1.setText(messageBean.getSubject());
        }
        binding.tvTime.setText(VeDate.formatTimeDuration(messageBean.getPosttime_pastseconds()));

        binding.tvComment1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Precondition: targettype must be non-null, since equals is called on it. Both
                // comment types open ThemeCommentDetailActivity with targetid as pid and targetid2
                // as themeId; type is 5 for a topic comment and 6 for a selection comment. A
                // target type not listed here makes the tap do nothing.
                if (messageBean.getTargettype().equals(TARGET_TYPE_COMMENT) || messageBean.getTargettype().equals(TARGET_TYPE_CHOICEST_COMMENT)) {
                    Intent i = new Intent(binding.getRoot().getContext(), ThemeCommentDetailActivity.class);
                    i.putExtra("pid", messageBean.getTargetid());
                    i.putExtra("themeId", messageBean.getTargetid2());
                    if (messageBean.getTargettype().equals(TARGET_TYPE_COMMENT)) {
                        i.putExtra("type", 5);
                    } else {
                        i.putExtra("type", 6);
                    }
                    i.putExtra("from", ThemeCommentDetailActivity.TYPE_FROM_MESSAGE);
                    binding.getRoot().getContext().startActivity(i);
                } else if (messageBean.getTargettype().equals(TARGET_TYPE_MOMENT_STATUS)) {
                    CircleDetailActivity.actionStart(binding.getRoot().getContext(), messageBean.getTargetid());
                } else if (messageBean.getTargettype().equals(TARGET_TYPE_CHOICEST_ARTICLE)) {
                    // The article screen is opened with isFavorited false and empty subject,
                    // content and pic extras; only articalId comes from the message.
                    Intent intent = new Intent(binding.getRoot().getContext(), SelectionDetailActivity.class);
                    intent.putExtra("articalId", messageBean.getTargetid());
                    intent.putExtra("isFavorited", false);
                    intent.putExtra("subject", "");
                    intent.putExtra("content", "");
                    intent.putExtra("pic", "");
                    binding.getRoot().getContext().startActivity(intent);
                }
            }
        });
        // Removes every compound drawable from the count view, so no icon appears in this row's
        // header.
        binding.groupTitle.ftvCommentCount.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        binding.groupTitle.userPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Senders whose isUser_truename is false have an avatar that ignores taps.
                if (messageBean.isUser_truename()) {
                    UserCenterActivity.skipTo(binding.getRoot().getContext(), messageBean.getUser_id());
                }
            }
        });
    }
}
