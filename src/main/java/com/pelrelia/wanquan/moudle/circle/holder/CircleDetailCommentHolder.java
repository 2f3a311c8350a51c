/*
 * Binds one comment of a circle or article detail list into a data-bound row and wires up the
 * actions on it. setData stores the comment, the mid and a type code, then picks the host activity
 * from the type. It fills the header, body, like state and up to two reply previews, then attaches
 * listeners. Most taps check the global role first: tourists get a login dialog, WX users an
 * alert, and other users go ahead. Like and long-press delete requests pick the circle or article
 * API from the type code, and a successful long-press delete broadcasts a CircleCommentUpdate.
 * Row, count and reply-preview taps open ThemeCommentDetailActivity through skipToDetail, which
 * passes a copy of the comment.
 */
package com.pelrelia.wanquan.moudle.circle.holder;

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
import com.pelrelia.wanquan.bean.GroupThemeCommentBean;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.databinding.ItemGroupThemeDetailCommentBinding;
import com.pelrelia.wanquan.interfaces.DeleteCommentResponse;
import com.pelrelia.wanquan.message.CircleCommentUpdate;
import com.pelrelia.wanquan.moudle.circle.activity.CircleDetailActivity;
import com.pelrelia.wanquan.moudle.group.activity.ThemeCommentDetailActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.selection.activity.SelectionDetailActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.CircleAccess;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.net.api.SelectionAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.CommonPopupWindow;
import com.pelrelia.wanquan.utils.FriendRelationshipUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.VeDate;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * The fields are set by setData and read later by the listeners and skipToDetail, so they always
 * describe whichever comment was bound last.
 */
public class CircleDetailCommentHolder extends RecyclerView.ViewHolder {
    private ItemGroupThemeDetailCommentBinding binding;
    private CircleCommentBean.CommentsBean commentBean;
    private String mid;
    private int mType;
    /**
     * Host screen, used only as the parent for the login and WX-user dialogs.
     */
    private Activity activity;

    public CircleDetailCommentHolder(ViewDataBinding binding)
    {
        super(binding.getRoot());
        // The cast requires the item layout to be the group theme detail comment item; any other
        // binding throws ClassCastException here.
        this.binding = (ItemGroupThemeDetailCommentBinding) binding;
    }

    public void setData(final CircleCommentBean.CommentsBean commentBean,String mid,int type)
    {
        this.commentBean = commentBean;
        this.mid = mid;
        this.mType = type;
        // Type 5 casts the context to the circle detail screen and every other type casts it to
        // the article detail screen, so the holder must sit inside the matching activity or the
        // cast throws ClassCastException.
        if(mType ==5){

            activity = (CircleDetailActivity)binding.getRoot().getContext();
        }else {
            activity = (SelectionDetailActivity)binding.getRoot().getContext();
        }


        // Each branch sets visibility explicitly because holders are recycled and would otherwise
        // keep the previous row's title. When both flags are set, the hot-comments title wins.
        if(commentBean.isShowHot() || commentBean.isShowLatest()){
            binding.tvTitle.setVisibility(View.VISIBLE);
            if (commentBean.isShowHot())
                binding.tvTitle.setText("热门评论");
            else
                binding.tvTitle.setText("最新评论");
        }else {
            binding.tvTitle.setVisibility(View.GONE);
        }

        ImageUtil.loadImageWithView(binding.getRoot().getContext(), commentBean.getUser_pic(), binding.groupTitle.userPic);
        // The score gets a points suffix, so 80 is shown as "80分".
        binding.groupTitle.tvCredit.setText(commentBean.getUser_creditscore() + "分");
        binding.groupTitle.tvFriendRelationship.setText(FriendRelationshipUtil.getRelationStr(commentBean.getUser_degree()));
        binding.groupTitle.userName.setText(commentBean.getUser_name());
        // The label shows the elapsed time formatted from past_second, not an absolute timestamp.
        binding.groupTitle.lable.setText(VeDate.formatTimeDuration(commentBean.getPast_second()));
        binding.tvCommentContent.setText(commentBean.getContent());
        // Tapping the comment count opens the detail screen with isOpenKeyboard set to true.
        binding.groupTitle.ftvCommentCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Tourists get a login prompt and WX users a separate alert; only other roles
                // reach the detail screen.
                if(Global.getRoleId().equals(Global.TOURIST_USER))
                    CommonAlertDialog.creatLoginDialog(activity);
                else if (Global.getRoleId().equals(Global.WX_USER))
                    CommonAlertDialog.creatWXUserAlert(activity);
                else {
                    skipToDetail(true);
                }
            }
        });
        binding.groupTitle.tvPrise.setVisibility(View.VISIBLE);

        // A long press offers copy only, or copy plus delete when the comment's can_delete flag is
        // set.
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view)
            {
                if (commentBean.isCan_delete()) {
                    CommonPopupWindow.showCopyAndDeletePopUp(binding.tvCommentContent, binding.getRoot().getContext(),
                            binding.tvCommentContent.getText().toString(),new DeleteCommentResponse(){

                                @Override
                                public void onDelete() {

                                    // The secret key is read when delete is chosen, not when the
                                    // row is bound.
                                    HashMap<String, String> map1 = new HashMap<>();
                                    map1.put("secretkey", Global.getSecretkey());
                                    // Type 6 deletes through the article API keyed by comment_id,
                                    // and every other type deletes through the circle API keyed by
                                    // cid. The like handler tests for 5 instead; for types 5 and 6
                                    // both handlers pick the same API.
                                    if(type==6){
                                        map1.put("comment_id",commentBean.getId());
                                        SelectionAccess.articleDeleteComment(map1, new Response<CommonResponse>() {
                                            @Override
                                            public void onSuccess(CommonResponse response) {
                                                super.onSuccess(response);
                                                ToastUtils.showShortToast("删除成功");
                                                // Success only posts a CircleCommentUpdate on the
                                                // default EventBus; the holder itself does not
                                                // remove the row.
                                                EventBus.getDefault().post(new CircleCommentUpdate());
                                            }

                                            @Override
                                            public void onFaile(String s) {
                                                super.onFaile(s);
                                                // A failure shows the server message as a toast and
                                                // changes nothing locally.
                                                ToastUtils.showShortToast(s);
                                            }
                                        });
                                    }else {
                                        map1.put("cid",commentBean.getId());
                                        CircleAccess.deleteComment(map1, new Response<PostResultBean>() {
                                            @Override
                                            public void onSuccess(PostResultBean bean) {
                                                super.onSuccess(bean);
                                                ToastUtils.showShortToast("删除成功");
                                                EventBus.getDefault().post(new CircleCommentUpdate());
                                            }

                                            @Override
                                            public void onFaile(String s) {
                                                super.onFaile(s);
                                                ToastUtils.showShortToast(s);
                                            }
                                        });
                                    }

                                }
                            });
                }
                else {
                    CommonPopupWindow.showCopyPopUp(binding.tvCommentContent, binding.getRoot().getContext(),
                            binding.tvCommentContent.getText().toString());
                }
                // Returning true consumes the long press, so lifting the finger does not also
                // fire the row's click listener.
                return true;
            }
        });

        // Like state is redrawn on each bind: the liked icon and orange colour when liked,
        // otherwise the plain icon and the time-text colour.
        if (commentBean.isLiked()) {
            binding.groupTitle.tvPrise.setCompoundDrawablesWithIntrinsicBounds(binding.getRoot().getResources().getDrawable(R.mipmap.already_prise), null, null, null);
            binding.groupTitle.tvPrise.setTextColor(binding.getRoot().getResources().getColor(R.color.prise_orange));
        } else {
            binding.groupTitle.tvPrise.setCompoundDrawablesWithIntrinsicBounds(binding.getRoot().getResources().getDrawable(R.mipmap.zan), null, null, null);
            binding.groupTitle.tvPrise.setTextColor(binding.getRoot().getResources().getColor(R.color.umeng_socialize_text_time));
        }
        // A count of zero or below shows the word for like instead of a number; a count of 3 shows
        // "3".
        if (commentBean.getLike_count() > 0) {
            binding.groupTitle.tvPrise.setText(commentBean.getLike_count() + "");
        } else {
            binding.groupTitle.tvPrise.setText("赞");
        }

        binding.groupTitle.tvPrise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(Global.getRoleId().equals(Global.TOURIST_USER))
                    CommonAlertDialog.creatLoginDialog(activity);
                else if (Global.getRoleId().equals(Global.WX_USER))
                    CommonAlertDialog.creatWXUserAlert(activity);
                else {
                    // A comment that is already liked is not sent again, and the user gets a toast
                    // instead. This handler never unlikes.
                    if (!commentBean.isLiked()) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("secretkey", Global.getSecretkey());
                        map.put("comment_id", commentBean.getId());
                        // Type 5 likes through the circle API and any other type through the
                        // article API, both with the same comment_id map.
                        if(mType ==5){
                            CircleAccess.commentLike(map, new Response<PostResultBean>() {

                                @Override
                                public void onSuccess(PostResultBean bean) {
                                    super.onSuccess(bean);
                                    binding.groupTitle.tvPrise.setCompoundDrawablesWithIntrinsicBounds(binding.getRoot().getResources().getDrawable(R.mipmap.already_prise), null, null, null);
                                    binding.groupTitle.tvPrise.setTextColor(binding.getRoot().getResources().getColor(R.color.prise_orange));
                                    // The UI changes only after the server confirms. The text is
                                    // computed from the old count before the bean is incremented,
                                    // so with 4 likes both the label and the stored count become
                                    // 5.
                                    binding.groupTitle.tvPrise.setText((commentBean.getLike_count() + 1) + "");
                                    // Updating the bean keeps a later rebind of this row, and the
                                    // copy made by skipToDetail, in step with the new state.
                                    commentBean.setLiked(true);
                                    commentBean.setLike_count(commentBean.getLike_count() + 1);

                                }

                                @Override
                                public void onFaile(String s) {
                                    super.onFaile(s);
                                    ToastUtils.showShortToast(s);
                                }
                            });
                        }else {
                            SelectionAccess.articleCommentLike(map, new Response<PostResultBean>() {

                                @Override
                                public void onSuccess(PostResultBean bean) {
                                    super.onSuccess(bean);
                                    // Same success handling as the circle branch.
                                    binding.groupTitle.tvPrise.setCompoundDrawablesWithIntrinsicBounds(binding.getRoot().getResources().getDrawable(R.mipmap.already_prise), null, null, null);
                                    binding.groupTitle.tvPrise.setTextColor(binding.getRoot().getResources().getColor(R.color.prise_orange));
                                    binding.groupTitle.tvPrise.setText((commentBean.getLike_count() + 1) + "");
                                    commentBean.setLiked(true);
                                    commentBean.setLike_count(commentBean.getLike_count() + 1);

                                }

                                @Override
                                public void onFaile(String s) {
                                    super.onFaile(s);
                                    ToastUtils.showShortToast(s);
                                }
                            });
                        }
                    } else {
                        ToastUtils.showShortToast("您已经赞过了");
                    }
                }
            }
        });
        // At most two replies are previewed. With 3 children both previews show and the counter
        // reads "共3条回复>"; with 2 the counter is hidden; with 1 only the first preview shows. The
        // children list must hold as many entries as the previews read, or get(i) throws.
        if (commentBean.getComment_children_count() > 0) {
            binding.llComment.setVisibility(View.VISIBLE);
            binding.tvComment1.setVisibility(View.VISIBLE);
            binding.tvComment1.setText(getSpannableString(commentBean, 0));
            if (commentBean.getComment_children_count() > 1) {
                binding.tvComment2.setVisibility(View.VISIBLE);
                binding.tvComment2.setText(getSpannableString(commentBean, 1));
                if (commentBean.getComment_children_count() > 2) {
                    binding.tvCommentNum.setVisibility(View.VISIBLE);
                    binding.tvCommentNum.setText("共" + commentBean.getComment_children_count() + "条回复>");
                } else {
                    binding.tvCommentNum.setVisibility(View.GONE);
                }
            } else {
                binding.tvComment2.setVisibility(View.GONE);
                binding.tvCommentNum.setVisibility(View.GONE);
            }
        } else {
            // Hiding the container covers the zero-reply case; the inner views keep their old
            // visibility until a later bind shows the container again.
            binding.llComment.setVisibility(View.GONE);
        }
        // Tapping the reply previews opens the detail screen without raising the keyboard, unlike
        // the count icon and the row itself.
        binding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(Global.getRoleId().equals(Global.TOURIST_USER))
                    CommonAlertDialog.creatLoginDialog(activity);
                else if (Global.getRoleId().equals(Global.WX_USER))
                    CommonAlertDialog.creatWXUserAlert(activity);
                else {
                    skipToDetail(false);
                }

            }
        });

        // A short tap on the row opens the detail screen with the keyboard raised.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(Global.getRoleId().equals(Global.TOURIST_USER))
                    CommonAlertDialog.creatLoginDialog(activity);
                else if (Global.getRoleId().equals(Global.WX_USER))
                    CommonAlertDialog.creatWXUserAlert(activity);
                else {
                    skipToDetail(true);
                }
            }
        });
        // The map is built once per bind, so the secret key and the comment id (sent as pid) are
        // captured now and reused on each tap.
        final HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("pid", commentBean.getId());
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // On success this only shows a toast. Unlike the long-press delete, it posts no
                // CircleCommentUpdate, and a failure message is shown as a toast.
                MessageAccess.deleteGroupTopicPost(map, new Response<CommonResponse>() {

                    @Override
                    public void onSuccess(CommonResponse response) {
                        super.onSuccess(response);
                        ToastUtils.showShortToast("删除成功");
                    }

                    @Override
                    public void onFaile(String s) {
                        super.onFaile(s);
                        ToastUtils.showShortToast(s);
                    }

                    // The numeric error path only defers to the base class and shows no toast.
                    @Override
                    public void onFaile(int errorCode) {
                        super.onFaile(errorCode);
                    }
                });
            }
        });

        // Only tourists are blocked here; WX users can still open the author's user center.
        binding.groupTitle.userPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if (Global.getRoleId().equals(Global.TOURIST_USER))
                    CommonAlertDialog.creatLoginDialog(activity);
                else
                    UserCenterActivity.skipTo(binding.getRoot().getContext(), commentBean.getUser_id());
            }
        });

    }

    /**
     * Builds the preview text "name回复target: content" or "name: content" and colours the names.
     * For "A回复B: hi", the span [0,1) colours "A" and [3,5) colours "B:". For "A: hi", [0,2)
     * colours "A:". In the reply form the spans come from the name lengths; the plain form uses the
     * first colon found, so a user name containing a colon shifts that range.
     */
    private SpannableString getSpannableString(CircleCommentBean.CommentsBean bean, int i)
    {
        String content;
        SpannableString spannableString;
        // The reply form is used when the child is flagged as replying to a specific user.
        if (bean.getComment_children().get(i).isReply_user()) {
            content = bean.getComment_children().get(i).getUser_name() + "回复" + bean.getComment_children().get(i).getReply_user_name() + ": "
                    + bean.getComment_children().get(i).getContent();
            spannableString = new SpannableString(content);
            // Two span objects are needed because setting the same span instance a second time
            // moves it instead of adding a second range.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(binding.getRoot().getResources().getColor(R.color.btn_longin_purple));
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(binding.getRoot().getResources().getColor(R.color.btn_longin_purple));
            // String.valueOf turns a null name into "null", the same text that concatenation
            // writes into content, so the computed lengths stay in step with the string.
            int nameEnd = String.valueOf(bean.getComment_children().get(i).getUser_name()).length();
            // replyEnd is the name length, plus 2 for the two-character reply word, plus the
            // target name length, plus 1 for the colon. This makes the second span cover the
            // target name and its colon.
            int replyEnd = nameEnd + 2 + String.valueOf(bean.getComment_children().get(i).getReply_user_name()).length() + 1;
            spannableString.setSpan(colorSpan, 0, nameEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpan1, nameEnd + 2, replyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            content = bean.getComment_children().get(i).getUser_name() + ": " + bean.getComment_children().get(i).getContent();
            spannableString = new SpannableString(content);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(binding.getRoot().getResources().getColor(R.color.btn_longin_purple));
            // A colon is always found because ": " is appended after the name, so the span covers
            // at least one character.
            spannableString.setSpan(colorSpan, 0, content.indexOf(":") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 跳转到详情
     */
    private void skipToDetail(boolean isOpenKeyboard)
    {
        // The extras are the type code, whether to raise the keyboard, the comment id as pid, and
        // a GroupThemeCommentBean copy of the comment.
        Intent intent = new Intent(binding.getRoot().getContext(), ThemeCommentDetailActivity.class);
        intent.putExtra("type", mType);
        intent.putExtra("isOpenKeyboard", isOpenKeyboard);
        intent.putExtra("pid", commentBean.getId());
        GroupThemeCommentBean bean = new GroupThemeCommentBean();
        bean.setUser_id(commentBean.getUser_id());
        bean.setUser_name(commentBean.getUser_name());
        bean.setUser_pic(commentBean.getUser_pic());
        // The target bean stores the credit score as a string, so the number is converted here.
        bean.setUser_creditscore(commentBean.getUser_creditscore() + "");
        bean.setUser_degree(commentBean.getUser_degree());
        bean.setContent(commentBean.getContent());
        bean.setId(commentBean.getId());
        bean.setPast_second(commentBean.getPast_second());
        // mid comes from the setData argument, not from the comment itself.
        bean.setMid(mid);
        bean.setLiked(commentBean.isLiked());
        bean.setLike_count(commentBean.getLike_count());
        bean.setCanDelete(commentBean.isCan_delete());
        // Passing the bean as an extra means GroupThemeCommentBean must be Serializable or
        // Parcelable for this overload to apply.
        intent.putExtra("comment", bean);
        binding.getRoot().getContext().startActivity(intent);
    }

}
