/*
 * Binds one row of the circle message list from a CommentMessage.MessagesBean and turns taps on it
 * into navigation. setData fills the sender header, the comment text, an optional picture and the
 * elapsed time. It then picks the layout from the bean's target type: the need block for need and
 * need-comment messages, and the quoted subject line for the others. Taps on the subject line or
 * the comment-count view go through skipToDetail, which maps the same target type to a detail
 * screen and its extras. Group-topic-post messages also start a MessageAccess request whose result
 * is copied into groupThemeCommentBean.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommentMessage;
import com.pelrelia.wanquan.bean.GroupThemeCommentBean;
import com.pelrelia.wanquan.databinding.ItemCircleMessageBinding;
import com.pelrelia.wanquan.moudle.circle.activity.CircleDetailActivity;
import com.pelrelia.wanquan.moudle.group.activity.ThemeCommentDetailActivity;
import com.pelrelia.wanquan.moudle.group.activity.ThemeDetailActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedDetailActivity;
import com.pelrelia.wanquan.moudle.selection.activity.SelectionDetailActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.VeDate;
import com.pelrelia.wanquan.widget.photo.Photo;
import com.pelrelia.wanquan.widget.photo.PhotoActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class CircleMessageHolder extends RecyclerView.ViewHolder {
    /**
     * Each constant is compared with equals against getTargettype(). setData uses only the two
     * need types to choose the layout, while skipToDetail uses all of them to pick a destination.
     * A type matching none of them makes skipToDetail do nothing.
     */
    public static final String TARGET_TYPE_COMMENT = "TARGET_TYPE_COMMENT";//       评论
    public static final String TARGET_TYPE_GROUP_TOPIC_POST = "TARGET_TYPE_GROUP_TOPIC_POST";//帖子
    public static final String TARGET_TYPE_GROUP_TOPIC = "TARGET_TYPE_GROUP_TOPIC";//帖子
    public static final String TARGET_TYPE_MOMENT_STATUS = "TARGET_TYPE_MOMENT_STATUS";//动态
    public static final String TARGET_TYPE_CHOICEST_ARTICLE = "TARGET_TYPE_CHOICEST_ARTICLE";//文章
    public static final String TARGET_TYPE_CHOICEST_COMMENT = "TARGET_TYPE_CHOICEST_COMMENT";//精选文章的评论的评论
    public static final String TARGET_TYPE_NEED = "TARGET_TYPE_NEED";//接龙
    public static final String TARGET_TYPE_NEED_COMMENT = "TARGET_TYPE_NEED_COMMENT";//接龙评论信息


    private ItemCircleMessageBinding binding;
    /**
     * Filled only inside the group-topic-post request callback, with a fresh object holding six
     * copied fields of the response; it stays null until such a response arrives.
     */
    private GroupThemeCommentBean groupThemeCommentBean;

    public CircleMessageHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        // The cast requires the adapter to inflate ItemCircleMessageBinding for this holder; any
        // other binding class throws ClassCastException here.
        this.binding = (ItemCircleMessageBinding) binding;
    }

    public void setData(CommentMessage.MessagesBean messageBean) {
        ImageUtil.loadImageWithView(binding.getRoot().getContext(), messageBean.getUser_pic() + "&type=tiny", binding.groupTitle.userPic);
        binding.groupTitle.userName.setText(messageBean.getUser_name());
        binding.groupTitle.lable.setText(messageBean.getTitle());
        // The credit and friend-relationship badges of the shared header are hidden for every
        // message row.
        binding.groupTitle.tvCredit.setVisibility(View.GONE);
        binding.groupTitle.tvFriendRelationship.setVisibility(View.GONE);
        //评论的主要内容
        binding.tvCommentContent.setText(messageBean.getContent());
        // Need messages hide the subject line and fill the need block with Global.getUserName()
        // and the message subject; tapping the block opens NeedDetailActivity with targetid.
        if (messageBean.getTargettype().equals(TARGET_TYPE_NEED)) {
            //接龙信息
            binding.tvComment1.setVisibility(View.GONE);
            binding.llNeed.setVisibility(View.VISIBLE);
            binding.tvNeedUserName.setText(Global.getUserName());
            binding.tvNeedSubject.setText(messageBean.getSubject());
            binding.llNeed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NeedDetailActivity.skipTo(binding.getRoot().getContext(), messageBean.getTargetid());
                }
            });
        }else if (messageBean.getTargettype().equals(TARGET_TYPE_NEED_COMMENT)){
            //接龙评论
            binding.tvComment1.setVisibility(View.VISIBLE);
            // Need comments keep the subject line visible and fill the need block from
            // getTargetOperation(), whose need id, not targetid, is what the tap opens.
            binding.llNeed.setVisibility(View.VISIBLE);
            binding.tvNeedUserName.setText(messageBean.getTargetOperation().getNeedUser());
            binding.tvNeedSubject.setText(messageBean.getTargetOperation().getNeedTitle());
            binding.llNeed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NeedDetailActivity.skipTo(binding.getRoot().getContext(), messageBean.getTargetOperation().getNeeID());
                }
            });
        } else {
            // All other types hide the need block. Visibility is set on every branch so a recycled
            // row never keeps the need block of an earlier message.
            binding.tvComment1.setVisibility(View.VISIBLE);
            binding.llNeed.setVisibility(View.GONE);
        }
        // Only the first picture is shown, even when the list holds several; a null or empty list
        // hides the image view.
        if (messageBean.getPic() != null && messageBean.getPic().size() > 0) {
            binding.img.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.img.getLayoutParams();
            // Layout params are in pixels, so the thumbnail is fixed at 200 by 200 px whatever the
            // screen density.
            layoutParams.height = 200;
            layoutParams.width = 200;
            binding.img.setLayoutParams(layoutParams);
            ImageUtil.loadImageWithView(binding.getRoot().getContext(), messageBean.getPic().get(0) + "&type=large", binding.img);
        } else {
            binding.img.setVisibility(View.GONE);
        }
        // Tapping the thumbnail opens PhotoActivity with a one-element list, starting at index 0.
        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<Photo> list = new ArrayList<>();
                Photo photo = new Photo();
                // For picture id P the full path is FILE_DOWNLOAD + "?fileID=P", and the
                // placeholder is that same URL with "&type=large" appended.
                photo.setPath(Global.FILE_DOWNLOAD + "?fileID=" + messageBean.getPic().get(0));
                photo.setPlaceHolder(Global.FILE_DOWNLOAD + "?fileID=" + messageBean.getPic().get(0) + "&type=large");
                list.add(photo);
                PhotoActivity.actionStart(binding.getRoot().getContext(), list, 0);
            }
        });
        //二级评论信息
        if (TextUtils.isEmpty(messageBean.getSubject())) {
            // A null or empty subject falls back to a fixed label. For need messages the line is
            // hidden anyway, so the label is never seen there.
            binding.tvComment1.setText("我的动态");
        } else {
            binding.tvComment1.setText(messageBean.getSubject());
        }

        // getPosttime_pastseconds() is an elapsed time in seconds, which VeDate turns into display
        // text.
        binding.tvTime.setText(VeDate.formatTimeDuration(messageBean.getPosttime_pastseconds()));
        // Only group-topic-post messages trigger this request, and it is sent again on every bind
        // of such a row; the row is filled without waiting for the response.
        if (messageBean.getTargettype().equals(TARGET_TYPE_GROUP_TOPIC_POST)) {
            //获取帖子评论的详细信息
            HashMap<String, String> map = new HashMap<>();
            map.put("secretkey", Global.getSecretkey());
            map.put("pid", messageBean.getTargetid());
            map.put("tid", messageBean.getTargetid2());
            MessageAccess.getGroupTopicPostInfo(map, new Response<GroupThemeCommentBean>() {
                @Override
                public void onSuccess(GroupThemeCommentBean bean) {
                    super.onSuccess(bean);
                    // A new bean is built rather than keeping the response, copying only the
                    // content, the creation time and the author's name, picture, id and id-card
                    // status.
                    groupThemeCommentBean = new GroupThemeCommentBean();
                    groupThemeCommentBean.setContent(bean.getContent());
                    groupThemeCommentBean.setCreatetime(bean.getCreatetime());
                    groupThemeCommentBean.setUser_name(bean.getUser_name());
                    groupThemeCommentBean.setUser_pic(bean.getUser_pic());
                    groupThemeCommentBean.setUser_id(bean.getUser_id());
                    groupThemeCommentBean.setUser_idcard_status(bean.getUser_idcard_status());
                }
            });
        }


        // The subject line and the comment-count icon share one handler, so both lead to the same
        // detail screen.
        binding.tvComment1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                skipToDetail(messageBean);
            }
        });
        binding.groupTitle.ftvCommentCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                skipToDetail(messageBean);
            }
        });
        // The comment icon is drawn at its intrinsic size to the left of the count text.
        binding.groupTitle.ftvCommentCount.setCompoundDrawablesWithIntrinsicBounds(binding.getRoot().getResources().getDrawable(R.mipmap.pinglun), null, null, null);
        binding.groupTitle.userPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Avatar taps open the user centre only when isUser_truename() is true; otherwise
                // the tap does nothing.
                if (messageBean.isUser_truename()) {
                    UserCenterActivity.skipTo(binding.getRoot().getContext(), messageBean.getUser_id());
                }
            }
        });
    }

    private void skipToDetail(CommentMessage.MessagesBean messageBean) {
        // TARGET_TYPE_NEED opens the need screen directly, whereas TARGET_TYPE_NEED_COMMENT falls
        // into the comment-detail branch below with type 7.
        if (messageBean.getTargettype().equals(TARGET_TYPE_GROUP_TOPIC)) {
            //帖子
            Intent intent = new Intent(binding.getRoot().getContext(), ThemeDetailActivity.class);
            // Topics open ThemeDetailActivity with targetid under the "gid" key.
            intent.putExtra("gid", messageBean.getTargetid());
            binding.getRoot().getContext().startActivity(intent);
        } else if (messageBean.getTargettype().equals(TARGET_TYPE_MOMENT_STATUS)) {
            //动态
            CircleDetailActivity.actionStart(binding.getRoot().getContext(), messageBean.getTargetid());
        } else if (messageBean.getTargettype().equals(TARGET_TYPE_CHOICEST_ARTICLE)) {
            //文章
            Intent intent = new Intent(binding.getRoot().getContext(), SelectionDetailActivity.class);
            // Only the article id comes from the message; isFavorited is false, and subject,
            // content and pic are passed as fixed empty strings.
            intent.putExtra("articalId", messageBean.getTargetid());
            intent.putExtra("isFavorited", false);
            intent.putExtra("subject", "");
            intent.putExtra("content", "");
            intent.putExtra("pic", "");
            binding.getRoot().getContext().startActivity(intent);
        } else if (messageBean.getTargettype().equals(TARGET_TYPE_NEED)) {
            //接龙
            NeedDetailActivity.skipTo(binding.getRoot().getContext(), messageBean.getTargetid());
        } else if (messageBean.getTargettype().equals(TARGET_TYPE_CHOICEST_COMMENT)
                || messageBean.getTargettype().equals(TARGET_TYPE_COMMENT) || messageBean.getTargettype().equals(TARGET_TYPE_GROUP_TOPIC_POST)
                || messageBean.getTargettype().equals(TARGET_TYPE_NEED_COMMENT)) {
            //帖子的评论;精选文章的评论,回复帖子的评论,接龙的评论
            Intent intent = new Intent(binding.getRoot().getContext(), ThemeCommentDetailActivity.class);
            // targetid goes in as pid and targetid2 as themeId. The type code is 5 for comment, 6
            // for choicest comment, 3 for group topic post and 7 for need comment.
            intent.putExtra("pid", messageBean.getTargetid());
            intent.putExtra("themeId", messageBean.getTargetid2());
            if (messageBean.getTargettype().equals(TARGET_TYPE_COMMENT)) {
                intent.putExtra("type", 5);
            } else if (messageBean.getTargettype().equals(TARGET_TYPE_CHOICEST_COMMENT)) {
                intent.putExtra("type", 6);
            } else if (messageBean.getTargettype().equals(TARGET_TYPE_GROUP_TOPIC_POST)) {
                intent.putExtra("type", 3);
            }else if (messageBean.getTargettype().equals(TARGET_TYPE_NEED_COMMENT)){
                //接龙评论
                intent.putExtra("type", 7);
            }
            intent.putExtra("from", ThemeCommentDetailActivity.TYPE_FROM_MESSAGE);
            binding.getRoot().getContext().startActivity(intent);
        }
    }
}
