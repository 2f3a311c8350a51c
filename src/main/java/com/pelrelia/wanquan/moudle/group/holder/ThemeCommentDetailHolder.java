/*
 * Fills one comment row in a comment-detail list and wires its taps. setData sets the avatar,
 * name, elapsed-time label and text, then the like button, and finally attaches four listeners:
 * like, long-press copy or delete, row tap to start a reply, and avatar tap to open a profile. The
 * like and delete requests pick their endpoint from the static ThemeCommentDetailActivity.type,
 * while like-button visibility and the avatar check use the type passed to setData. A successful
 * like updates the bean and button in place; a successful delete only posts EventBus messages, so
 * the row disappears only if a subscriber reloads the list. Tourist users get a login dialog
 * instead of a like or a profile.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommentAtBean;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.GroupThemeCommentBean;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.databinding.ItemGroupThemeCommentDetailBinding;
import com.pelrelia.wanquan.interfaces.DeleteCommentResponse;
import com.pelrelia.wanquan.message.CircleCommentUpdate;
import com.pelrelia.wanquan.message.CleanNeedCommentBean;
import com.pelrelia.wanquan.message.GroupCommentUpdateBean;
import com.pelrelia.wanquan.message.GroupNeedCommentUpdate;
import com.pelrelia.wanquan.message.ThemeCommentUpdate;
import com.pelrelia.wanquan.moudle.group.activity.ThemeCommentDetailActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.CircleAccess;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.net.api.SelectionAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.CommonPopupWindow;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.VeDate;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Holder for one comment row; all state lives in the bound views and in the bean captured by the
 * listeners that setData creates.
 */
public class ThemeCommentDetailHolder extends RecyclerView.ViewHolder {
    /**
     * Typed binding whose views (userPic, userName, lable, tvTitle, tvPrise) setData fills.
     */
    private ItemGroupThemeCommentDetailBinding binding;

    public ThemeCommentDetailHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        // The cast requires an ItemGroupThemeCommentDetailBinding; any other binding type throws
        // ClassCastException here.
        this.binding = (ItemGroupThemeCommentDetailBinding) binding;
    }

    /**
     * Sets every view and replaces every listener on each call, so a reused holder shows only the
     * latest bean; the listeners keep references to this bean and type.
     */
    public void setData(final GroupThemeCommentBean.CommentsBean commentsBean, final int type) {
        ImageUtil.loadImageWithView(binding.getRoot().getContext(), commentsBean.getUser_pic(), binding.userPic);
        binding.userName.setText(commentsBean.getUser_name());
        // The label is built from the comment's age in seconds rather than from a fixed timestamp.
        binding.lable.setText(VeDate.formatTimeDuration(commentsBean.getPast_second()));
        //  处理 标题 与回复
        if (commentsBean.isReply() || commentsBean.isReply_user()) {
            // A reply gets an "@name: " prefix, for example reply user "Ann" and content "hi" give
            // "@Ann: hi".
            String replyText = "@" + commentsBean.getReply_user_name() + ": " + commentsBean.getContent();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(binding.getRoot().getResources().getColor(R.color.btn_longin_purple));
            SpannableString spannableString = new SpannableString(replyText);
            // The colour span runs from the first "@" to just past the first ":"; for "@Ann: hi"
            // that is indices 0 to 5, covering "@Ann:". If the name itself holds a colon, the span
            // stops at that colon.
            spannableString.setSpan(colorSpan, replyText.indexOf("@"), replyText.indexOf(":") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvTitle.setText(spannableString);
        } else {
            binding.tvTitle.setText(commentsBean.getContent());
        }
        //  处理 赞
        if (type == 5 || type == 6) {
            binding.tvPrise.setVisibility(View.VISIBLE);
        }
        // The icon and colour come from the bean's liked flag, so a rebind shows a like made
        // earlier in this session.
        if (commentsBean.isLiked()) {
            //  已经点赞
            binding.tvPrise.setCompoundDrawablesWithIntrinsicBounds(binding.getRoot().getResources().getDrawable(R.mipmap.already_prise), null, null, null);
            binding.tvPrise.setTextColor(binding.getRoot().getResources().getColor(R.color.prise_orange));
        } else {
            binding.tvPrise.setCompoundDrawablesWithIntrinsicBounds(binding.getRoot().getResources().getDrawable(R.mipmap.zan), null, null, null);
            binding.tvPrise.setTextColor(binding.getRoot().getResources().getColor(R.color.umeng_socialize_text_time));
        }
        // A count of 0 or less shows the text label instead of a number.
        if (commentsBean.getLike_count() > 0) {
            binding.tvPrise.setText(commentsBean.getLike_count() + "");
        } else {
            binding.tvPrise.setText("赞");
        }
        binding.tvPrise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast means this holder must sit inside a ThemeCommentDetailActivity, or a
                // tourist tap throws ClassCastException.
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog((ThemeCommentDetailActivity) binding.getRoot().getContext());
                } else {
                    // This checks the bean's liked flag, which a successful like sets. Already
                    // liked comments only get a toast.
                    if (!commentsBean.isLiked()) {
                        // Both like endpoints take the same two parameters, the user's secret key
                        // and the comment id.
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("secretkey", Global.getSecretkey());
                        params.put("comment_id", commentsBean.getId());
                        // This uses the activity's static type, not the setData argument: 5 goes
                        // to the circle endpoint and every other value goes to the article
                        // endpoint.
                        if (ThemeCommentDetailActivity.type == 5) {
                            CircleAccess.commentLike(params, new Response<PostResultBean>() {
                                @Override
                                public void onSuccess(PostResultBean object) {
                                    super.onSuccess(object);
                                    binding.tvPrise.setCompoundDrawablesWithIntrinsicBounds(binding.getRoot().getResources().getDrawable(R.mipmap.already_prise), null, null, null);
                                    binding.tvPrise.setTextColor(binding.getRoot().getResources().getColor(R.color.prise_orange));
                                    // The bean keeps the like, so a second tap or a rebind shows it.
                                    // A count of 3 shows "4".
                                    commentsBean.setLiked(true);
                                    commentsBean.setLike_count(commentsBean.getLike_count() + 1);
                                    binding.tvPrise.setText(commentsBean.getLike_count() + "");
                                }

                                @Override
                                public void onFaile(String o) {
                                    super.onFaile(o);
                                    // On failure the bean and button stay unchanged, so the user
                                    // can tap again after the server's message is shown.
                                    ToastUtils.showShortToast(o);
                                }
                            });
                        } else {
                            // The success path mirrors the circle branch: icon, colour, liked flag
                            // and count + 1.
                            SelectionAccess.articleCommentLike(params, new Response<PostResultBean>() {
                                @Override
                                public void onSuccess(PostResultBean object) {
                                    super.onSuccess(object);
                                    binding.tvPrise.setCompoundDrawablesWithIntrinsicBounds(binding.getRoot().getResources().getDrawable(R.mipmap.already_prise), null, null, null);
                                    binding.tvPrise.setTextColor(binding.getRoot().getResources().getColor(R.color.prise_orange));
                                    commentsBean.setLiked(true);
                                    commentsBean.setLike_count(commentsBean.getLike_count() + 1);
                                    binding.tvPrise.setText(commentsBean.getLike_count() + "");
                                }

                                @Override
                                public void onFaile(String o) {
                                    super.onFaile(o);
                                    ToastUtils.showShortToast(o);
                                }
                            });
                        }
                    } else {
                        // Reached when the bean is already liked; no request is sent.
                        ToastUtils.showShortToast("您已经赞过了");
                    }
                }
            }
        });
        //  复制  ，  删除

        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                //  长按  ， 可删除的评论 可以复制或者删除 ， 否则只能复制
                if (commentsBean.isCanDelete() || commentsBean.isCan_delete()) {
                    // The popup anchors on the title and copies its displayed text, which for
                    // replies includes the "@name: " prefix.
                    CommonPopupWindow.showCopyAndDeletePopUp(binding.tvTitle, binding.getRoot().getContext(),
                            binding.tvTitle.getText().toString(), new DeleteCommentResponse() {
                                @Override
                                public void onDelete() {
                                    // The id key differs by type: "cid" for types 3, 2 and 5,
                                    // "comment_id" for types 6 and 7.
                                    HashMap<String, String> params = new HashMap<String, String>();
                                    params.put("secretkey", Global.getSecretkey());
                                    // The chain covers types 3, 2, 6, 5 and 7; any other activity
                                    // type makes delete do nothing, with no request and no toast.
                                    if (ThemeCommentDetailActivity.type == 3) {
                                        //  小组
                                        params.put("cid", commentsBean.getId());
                                        MessageAccess.deleteGroupTopicPostComment(params, new Response<CommonResponse>() {
                                            @Override
                                            public void onSuccess(CommonResponse object) {
                                                super.onSuccess(object);
                                                ToastUtils.showShortToast("删除成功");
                                                // Every successful delete posts one type-specific
                                                // event plus GroupCommentUpdateBean; the holder does
                                                // not remove its own row.
                                                EventBus.getDefault().post(new ThemeCommentUpdate());
                                                EventBus.getDefault().post(new GroupCommentUpdateBean());
                                            }

                                            @Override
                                            public void onFaile(String o) {
                                                super.onFaile(o);
                                                ToastUtils.showShortToast(o);
                                            }
                                        });
                                    } else if (ThemeCommentDetailActivity.type == 2) {
                                        params.put("cid", commentsBean.getId());
                                        // Same flow as the group-topic branch but on the need-post
                                        // endpoint, with GroupNeedCommentUpdate as the specific
                                        // event.
                                        MessageAccess.deleteGroupNeedPostComment(params, new Response<CommonResponse>() {
                                            @Override
                                            public void onSuccess(CommonResponse object) {
                                                super.onSuccess(object);
                                                ToastUtils.showShortToast("删除成功");
                                                EventBus.getDefault().post(new GroupNeedCommentUpdate());
                                                EventBus.getDefault().post(new GroupCommentUpdateBean());
                                            }

                                            @Override
                                            public void onFaile(String o) {
                                                super.onFaile(o);
                                                ToastUtils.showShortToast(o);
                                            }
                                        });
                                    } else if (ThemeCommentDetailActivity.type == 6) {
                                        //  精选
                                        params.put("comment_id", commentsBean.getId());
                                        // Type 6 and type 5 both post CircleCommentUpdate on
                                        // success, though they call different endpoints.
                                        SelectionAccess.articleDeleteComment(params, new Response<CommonResponse>() {
                                            @Override
                                            public void onSuccess(CommonResponse object) {
                                                super.onSuccess(object);
                                                ToastUtils.showShortToast("删除成功");
                                                EventBus.getDefault().post(new CircleCommentUpdate());
                                                EventBus.getDefault().post(new GroupCommentUpdateBean());
                                            }

                                            @Override
                                            public void onFaile(String o) {
                                                super.onFaile(o);
                                                ToastUtils.showShortToast(o);
                                            }
                                        });
                                    } else if (ThemeCommentDetailActivity.type == 5) {
                                        params.put("cid", commentsBean.getId());
                                        // Unlike the other delete calls, this one is typed on
                                        // PostResultBean; the body is not read, only success or
                                        // failure matters.
                                        CircleAccess.deleteComment(params, new Response<PostResultBean>() {
                                            @Override
                                            public void onSuccess(PostResultBean object) {
                                                super.onSuccess(object);
                                                ToastUtils.showShortToast("删除成功");
                                                EventBus.getDefault().post(new CircleCommentUpdate());
                                                EventBus.getDefault().post(new GroupCommentUpdateBean());
                                            }

                                            @Override
                                            public void onFaile(String o) {
                                                super.onFaile(o);
                                                ToastUtils.showShortToast(o);
                                            }
                                        });
                                    } else if (ThemeCommentDetailActivity.type == 7) {
                                        //  需求
                                        params.put("comment_id", commentsBean.getId());
                                        // Type 7 uses the need endpoint and CleanNeedCommentBean
                                        // as its specific event.
                                        NeedAccess.deleteNeedComment(params, new Response<CommonResponse>() {
                                            @Override
                                            public void onSuccess(CommonResponse object) {
                                                super.onSuccess(object);
                                                ToastUtils.showShortToast("删除成功");
                                                EventBus.getDefault().post(new CleanNeedCommentBean());
                                                EventBus.getDefault().post(new GroupCommentUpdateBean());
                                            }

                                            @Override
                                            public void onFaile(String o) {
                                                super.onFaile(o);
                                                ToastUtils.showShortToast(o);
                                            }
                                        });
                                    }
                                }
                            });

                } else {
                    // Comments that can't be deleted offer copy only, using the same displayed
                    // title text.
                    CommonPopupWindow.showCopyPopUp(binding.tvTitle, binding.getRoot().getContext(), binding.tvTitle.getText().toString());
                }
                // Returning true consumes the long press, so the row's click listener does not
                // run on release.
                return true;
            }
        });
        //  回复
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row tap does no request; it posts the author's name and the comment id as pid
                // so a subscriber can prefill a reply to this comment.
                CommentAtBean atBean = new CommentAtBean();
                atBean.setName(commentsBean.getUser_name());
                atBean.setPid(commentsBean.getId());
                EventBus.getDefault().post(atBean);
            }
        });
        binding.userPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //  用户详情
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    // Same login gate as the like button, with the same need for the context to be
                    // a ThemeCommentDetailActivity.
                    CommonAlertDialog.creatLoginDialog((ThemeCommentDetailActivity) binding.getRoot().getContext());
                } else {
                    // With type 7, a comment whose author is not flagged truename opens nothing;
                    // every other case opens the profile.
                    if (type == 7 && !commentsBean.isTruename()) {
                        return;
                    } else {
                        // The profile screen is opened by the comment author's user id.
                        UserCenterActivity.skipTo(binding.getRoot().getContext(), commentsBean.getUser_id());
                    }
                }
            }
        });

    }
}
