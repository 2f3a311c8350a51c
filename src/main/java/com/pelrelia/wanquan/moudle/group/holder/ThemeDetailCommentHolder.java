/*
 * Binds one comment of a theme detail list into a RecyclerView row: avatar, author line, text, one
 * optional picture, and up to two reply previews with a reply total. setData fills the views and
 * attaches every click and long-click listener. It also stores the comment and type in fields so
 * skipToDetail can later pack them into the Intent for ThemeCommentDetailActivity. Each tap path
 * first checks whether the current role is the tourist role and, if so, shows a login dialog
 * instead of navigating. Long press offers copy, plus delete when the comment allows it; a
 * successful delete posts a ThemeCommentUpdate event rather than changing this row.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.GroupThemeCommentBean;
import com.pelrelia.wanquan.databinding.ItemGroupThemeDetailCommentBinding;
import com.pelrelia.wanquan.interfaces.DeleteCommentResponse;
import com.pelrelia.wanquan.message.ThemeCommentUpdate;
import com.pelrelia.wanquan.moudle.group.activity.ThemeCommentDetailActivity;
import com.pelrelia.wanquan.moudle.group.activity.ThemeDetailActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.CommonPopupWindow;
import com.pelrelia.wanquan.utils.FriendRelationshipUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.VeDate;
import com.pelrelia.wanquan.widget.photo.Photo;
import com.pelrelia.wanquan.widget.photo.PhotoActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 专题详情评论布局
 */

public class ThemeDetailCommentHolder extends RecyclerView.ViewHolder {
    private ItemGroupThemeDetailCommentBinding binding;
    /**
     * Overwritten on every setData call and read by skipToDetail, so together with mType it always
     * describes the comment currently bound to this recycled row.
     */
    private GroupThemeCommentBean commentBean;
    private int mType;

    public ThemeDetailCommentHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        // The cast throws ClassCastException unless the adapter passes a binding inflated from the
        // group theme detail comment layout.
        this.binding = (ItemGroupThemeDetailCommentBinding) binding;

    }

    /**
     * Runs on each bind of a recycled row, so every visibility is set in both branches and every
     * listener is replaced; nothing from the previously bound comment stays active. type is only
     * stored and forwarded to the detail screen.
     */
    public void setData(final GroupThemeCommentBean groupThemeCommentBean, int type, boolean showDivider) {
        this.commentBean = groupThemeCommentBean;
        this.mType = type;
        if (showDivider) {
            binding.viewDevide.setVisibility(View.VISIBLE);
        } else {
            binding.viewDevide.setVisibility(View.GONE);
        }
        ImageUtil.loadImageWithView(binding.getRoot().getContext(), groupThemeCommentBean.getUser_pic(), binding.groupTitle.userPic);
        // Only the first entry of the picture list is shown, loaded by its id with the large type
        // appended.
        if (groupThemeCommentBean.getPic_with_width_height() != null && groupThemeCommentBean.getPic_with_width_height().size() > 0) {
            binding.imgPic.setVisibility(View.VISIBLE);
            ImageUtil.loadImageWithView(binding.getRoot().getContext(), groupThemeCommentBean.getPic_with_width_height().get(0).getId() + "&type=large", binding.imgPic);
            int height = groupThemeCommentBean.getPic_with_width_height().get(0).getHeight();
            int width = groupThemeCommentBean.getPic_with_width_height().get(0).getWidth();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.imgPic.getLayoutParams();

            // Landscape gets 200x150, portrait 150x200, square 200x200. The sizes are raw pixels.
            if (width > height) {
                lp.width = 200;
                lp.height = 150;
            } else if (width < height) {
                lp.width = 150;
                lp.height = 200;
            } else {
                lp.height = 200;
                lp.width = 200;
            }
            binding.imgPic.setLayoutParams(lp);
        } else {
            binding.imgPic.setVisibility(View.GONE);

        }
        // The listener is attached even when there is no picture, but a view set to GONE receives
        // no clicks, so get(0) only runs when the list is non-empty. The viewer opens at index 0
        // with the full file as path and the large variant as placeholder.
        binding.imgPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Photo> datas = new ArrayList<>();
                Photo photo = new Photo();
                photo.setPath(Global.FILE_DOWNLOAD + "?fileID=" + groupThemeCommentBean.getPic_with_width_height().get(0).getId());
                photo.setPlaceHolder(Global.FILE_DOWNLOAD + "?fileID=" + groupThemeCommentBean.getPic_with_width_height().get(0).getId() + "&type=large");
                datas.add(photo);
                PhotoActivity.actionStart(binding.getRoot().getContext(), datas,0);
            }
        });
        binding.groupTitle.tvCredit.setText(groupThemeCommentBean.getUser_creditscore() + "分");
        binding.groupTitle.tvFriendRelationship.setText(FriendRelationshipUtil.getRelationStr(groupThemeCommentBean.getUser_degree()));
        binding.groupTitle.userName.setText(groupThemeCommentBean.getUser_name());
        binding.groupTitle.lable.setText(VeDate.formatTimeDuration(groupThemeCommentBean.getPast_second()));
        binding.tvCommentContent.setText(groupThemeCommentBean.getContent());
        binding.groupTitle.ftvCommentCount.setCompoundDrawablesWithIntrinsicBounds(binding.getRoot().getResources().getDrawable(R.mipmap.pinglun), null, null, null);
        binding.groupTitle.ftvCommentCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast in the dialog call requires the row to be hosted by a
                // ThemeDetailActivity; any other host context would throw ClassCastException. The
                // same gate and cast repeat in the other tap handlers. This icon opens the detail
                // with the keyboard shown.
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog((ThemeDetailActivity) binding.getRoot().getContext());
                } else {
                    skipToDetail(true);
                }
            }
        });
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Returning true below consumes the long press, so the row's click listener does
                // not also fire and open the detail screen.
                if (groupThemeCommentBean.isCanDelete()) {
                    CommonPopupWindow.showCopyAndDeletePopUp(binding.tvCommentContent, binding.getRoot().getContext(), binding.tvCommentContent.getText().toString(),
                            new DeleteCommentResponse() {
                                @Override
                                public void onDelete() {
                                    // The request carries the session secret key and the comment
                                    // id as pid. On success this row is not edited; the posted
                                    // ThemeCommentUpdate lets subscribers reload. Both failure
                                    // overloads only defer to the base Response behaviour.
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("secretkey", Global.getSecretkey());
                                    map.put("pid", groupThemeCommentBean.getId());
                                    MessageAccess.deleteGroupTopicPost(map, new Response<CommonResponse>() {

                                        @Override
                                        public void onSuccess(CommonResponse response) {
                                            super.onSuccess(response);

                                            ToastUtils.showShortToast("删除成功");
                                            EventBus.getDefault().post(new ThemeCommentUpdate());
                                        }

                                        @Override
                                        public void onFaile(String msg) {
                                            super.onFaile(msg);
                                        }

                                        @Override
                                        public void onFaile(int code) {
                                            super.onFaile(code);
                                        }
                                    });
                                }
                            });
                } else {
                    CommonPopupWindow.showCopyPopUp(binding.tvCommentContent, binding.getRoot().getContext(), binding.tvCommentContent.getText().toString());
                }
                return true;
            }
        });
        // The count decides how many entries of getComments are read, so that list must hold at
        // least the smaller of count and 2 items. Example: count 5 shows two previews and
        // "共5条回复>"; count 2 shows two previews and hides the total; count 1 hides the second
        // preview and the total. With count 0 only the container is hidden, and its children keep
        // their old states but disappear with it.
        if (groupThemeCommentBean.getComment_count() > 0) {
            binding.llComment.setVisibility(View.VISIBLE);
            binding.tvComment1.setVisibility(View.VISIBLE);
            binding.tvComment1.setText(getSpannableString(groupThemeCommentBean, 0));
            if (groupThemeCommentBean.getComment_count() > 1) {
                binding.tvComment2.setVisibility(View.VISIBLE);
                binding.tvComment2.setText(getSpannableString(groupThemeCommentBean, 1));

                if (groupThemeCommentBean.getComment_count() > 2) {
                    binding.tvCommentNum.setVisibility(View.VISIBLE);
                    binding.tvCommentNum.setText("共" + groupThemeCommentBean.getComment_count() + "条回复>");
                } else {
                    binding.tvCommentNum.setVisibility(View.GONE);
                }
            } else {
                binding.tvComment2.setVisibility(View.GONE);
                binding.tvCommentNum.setVisibility(View.GONE);
            }

        } else {
            binding.llComment.setVisibility(View.GONE);
        }

        // Tapping the preview area opens the detail without the keyboard, unlike taps on the row
        // and the comment icon.
        binding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog((ThemeDetailActivity) binding.getRoot().getContext());
                } else {
                    skipToDetail(false);
                }
            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog((ThemeDetailActivity) binding.getRoot().getContext());
                } else {
                    skipToDetail(true);
                }
            }
        });
        // Avatar taps open the author's user center by user id, behind the same tourist gate.
        binding.groupTitle.userPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog((ThemeDetailActivity) binding.getRoot().getContext());
                } else {
                    UserCenterActivity.skipTo(binding.getRoot().getContext(), groupThemeCommentBean.getUser_id());
                }
            }
        });
    }

    /**
     * Colours the names in a reply preview. For "Ann回复Bob: hi", the first span is 0..3 ("Ann") and
     * the second is 5..9 ("Bob:"). In the reply form the bounds come from the name lengths, so
     * marker characters in a name do not move them.
     */
    private SpannableString getSpannableString(GroupThemeCommentBean groupThemeCommentBean, int i) {
        // Two span objects are created because setting the same span object again would move it
        // rather than add a second coloured range.
        if (groupThemeCommentBean.getComments().get(i).isReply()) {
            String string = groupThemeCommentBean.getComments().get(i).getUser_name() + "回复" + groupThemeCommentBean.getComments().get(i).getReply_user_name() + ": " + groupThemeCommentBean.getComments().get(i).getContent();
            SpannableString spannableString = new SpannableString(string);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(binding.getRoot().getResources().getColor(R.color.btn_longin_purple));
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(binding.getRoot().getResources().getColor(R.color.btn_longin_purple));
            // String.valueOf turns a null name into "null", the same text that concatenation put
            // into the string, so the computed bounds match the built text. In replyEnd, the 2
            // skips the two-character 回复 and the final 1 takes in the colon.
            int nameEnd = String.valueOf(groupThemeCommentBean.getComments().get(i).getUser_name()).length();
            int replyEnd = nameEnd + 2 + String.valueOf(groupThemeCommentBean.getComments().get(i).getReply_user_name()).length() + 1;
            // An empty author name gives nameEnd 0; the check skips that zero-length range, which
            // a SPAN_EXCLUSIVE_EXCLUSIVE span does not allow.
            if (nameEnd > 0) {
                spannableString.setSpan(colorSpan, 0, nameEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spannableString.setSpan(colorSpan1, nameEnd + 2, replyEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        } else {
            // Plain comments read "name: content". The coloured range runs from 0 to just past the
            // first colon in the built text, so "Ann: hi" colours 0..4, which is "Ann:".
            String string = groupThemeCommentBean.getComments().get(i).getUser_name() + ": " + groupThemeCommentBean.getComments().get(i).getContent();
            SpannableString spannableString = new SpannableString(string);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(binding.getRoot().getResources().getColor(R.color.btn_longin_purple));
            spannableString.setSpan(colorSpan, 0, string.indexOf(":") + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
    }

    /**
     * Opens the reply detail screen with the stored type, the keyboard flag, the comment id as
     * pid, the whole comment and its reply list. Because of the cast to a raw ArrayList,
     * getComments must return an actual ArrayList at runtime, and its items must be Parcelable for
     * the Intent to be written.
     */
    private void skipToDetail(boolean isOpenKeyboard) {
        Intent intent = new Intent(binding.getRoot().getContext(), ThemeCommentDetailActivity.class);
        intent.putExtra("type", mType);
        intent.putExtra("isOpenKeyboard", isOpenKeyboard);
        intent.putExtra("pid", commentBean.getId());
        intent.putExtra("comment", commentBean);
        intent.putParcelableArrayListExtra("commentsBean", (ArrayList) commentBean.getComments());
        binding.getRoot().getContext().startActivity(intent);
    }

}
