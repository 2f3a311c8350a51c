/*
 * Binds the header row of a comment detail screen, which shows one comment's author, text, like
 * state and optional picture, and wires its taps. Most branches read the static fields of
 * ThemeCommentDetailActivity (type, FROM, and the parent ids), so that activity must set them
 * before setData runs. Deleting, liking and opening other screens cast the row's context to
 * ThemeCommentDetailActivity, so the holder only works inside that activity. Each setData call
 * sets every listener again, and each listener captures the bean passed in that call. A successful
 * delete posts an EventBus update and finishes the screen.
 */
package com.pelrelia.wanquan.moudle.group.holder;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommentAtBean;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.GroupThemeCommentBean;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.databinding.ItemGroupThemeCommentHeaderBinding;
import com.pelrelia.wanquan.interfaces.DeleteCommentResponse;
import com.pelrelia.wanquan.message.CircleCommentUpdate;
import com.pelrelia.wanquan.message.GroupNeedCommentUpdate;
import com.pelrelia.wanquan.message.NeedCommentUpdate;
import com.pelrelia.wanquan.message.ThemeCommentUpdate;
import com.pelrelia.wanquan.moudle.circle.activity.CircleDetailActivity;
import com.pelrelia.wanquan.moudle.group.activity.ThemeCommentDetailActivity;
import com.pelrelia.wanquan.moudle.group.activity.ThemeDetailActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.moudle.need.activity.NeedDetailActivity;
import com.pelrelia.wanquan.moudle.selection.activity.SelectionDetailActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.CircleAccess;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.net.api.SelectionAccess;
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

//主题评论用户信息
public class ThemeCommentHeaderHolder extends RecyclerView.ViewHolder {
    /**
     * Holds the binding as the concrete layout type, which is needed to reach the themeTitle
     * sub-views and the tvTitle, tvContent and img views.
     */
    private ItemGroupThemeCommentHeaderBinding binding;
    /**
     * The binding passed in must be an ItemGroupThemeCommentHeaderBinding, otherwise the cast
     * below throws ClassCastException during construction.
     */
    public ThemeCommentHeaderHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding=(ItemGroupThemeCommentHeaderBinding)binding;
    }
    /**
     * The type argument is read only by the avatar tap below. The delete, like and content-tap
     * branches read ThemeCommentDetailActivity.type instead.
     */
    public void setData(final GroupThemeCommentBean groupThemeCommentBean, final int type){
        // Prefixing "" makes the argument a String, so the CharSequence overload of setText is
        // used, and the "分" suffix follows the score, e.g. 80 shows as "80分".
        binding.themeTitle.tvCredit.setText(""+groupThemeCommentBean.getUser_creditscore()+"分");
        binding.themeTitle.tvFriendRelationship.setText(FriendRelationshipUtil.getRelationStr(groupThemeCommentBean.getUser_degree()));
        ImageUtil.loadImageWithView(binding.getRoot().getContext(),groupThemeCommentBean.getUser_pic(),binding.themeTitle.userPic);
        binding.themeTitle.userName.setText(groupThemeCommentBean.getUser_name());
        // The label shows the comment's age, formatted by VeDate from a count of seconds.
        binding.themeTitle.lable.setText(VeDate.formatTimeDuration(groupThemeCommentBean.getPast_second()));
        // The comment-count area of the shared title layout is hidden in this header.
        binding.themeTitle.llComment.setVisibility(View.GONE);
        binding.tvTitle.setText(groupThemeCommentBean.getContent());
        // A long press opens a popup anchored to the comment text: copy and delete, or copy only.
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Either of the two delete flags is enough to offer delete.
                if (groupThemeCommentBean.isCanDelete()||groupThemeCommentBean.isCan_delete()){
                    // The text to copy is read from tvTitle when the press happens, which is the
                    // comment content set above.
                    CommonPopupWindow.showCopyAndDeletePopUp(binding.tvTitle,binding.getRoot().getContext(),binding.tvTitle.getText().toString(),new DeleteCommentResponse(){
                        @Override
                        public void onDelete() {
                            // Every delete request carries the secret key. The id key then depends
                            // on the static type: type 3 sends pid from getPid, type 2 pid from
                            // getId, type 5 cid from getId, type 6 comment_id from getId, and any
                            // other type comment_id from getCid.
                            final HashMap<String,String> params=new HashMap<String,String>();
                            params.put("secretkey",Global.getSecretkey());
                            if(ThemeCommentDetailActivity.type==3){
                                params.put("pid",groupThemeCommentBean.getPid());
                                MessageAccess.deleteGroupTopicPost(params,new Response<CommonResponse>(){
                                    @Override
                                    public void onSuccess(CommonResponse commonResponse) {
                                        // After a successful delete the detail screen is finished,
                                        // because the comment it shows no longer exists, and an
                                        // event is posted so that other subscribed screens can
                                        // refresh.
                                        super.onSuccess(commonResponse);
                                        ((ThemeCommentDetailActivity)binding.getRoot().getContext()).finish();
                                        ToastUtils.showShortToast("删除成功");
                                        // Topic deletes post ThemeCommentUpdate. Each branch below
                                        // posts its own event class.
                                        EventBus.getDefault().post(new ThemeCommentUpdate());
                                    }

                                    @Override
                                    public void onFaile(String error) {
                                        super.onFaile(error);
                                        ToastUtils.showShortToast(error);
                                    }
                                });
                            }else if (ThemeCommentDetailActivity.type==2){
                                // Type 2 sends the comment's id under the same pid key that type 3
                                // uses.
                                params.put("pid",groupThemeCommentBean.getId());
                                MessageAccess.deleteGroupNeedPost(params,new Response<CommonResponse>(){
                                    @Override
                                    public void onSuccess(CommonResponse commonResponse) {
                                        super.onSuccess(commonResponse);
                                        ((ThemeCommentDetailActivity)binding.getRoot().getContext()).finish();
                                        ToastUtils.showShortToast("删除成功");
                                        // Group need deletes post GroupNeedCommentUpdate.
                                        EventBus.getDefault().post(new GroupNeedCommentUpdate());
                                    }

                                    @Override
                                    public void onFaile(String error) {
                                        super.onFaile(error);
                                        ToastUtils.showShortToast(error);
                                    }
                                });
                            }else if(ThemeCommentDetailActivity.type==5){
                                // Circle deletes use the cid key and a PostResultBean response,
                                // unlike the other branches.
                                params.put("cid",groupThemeCommentBean.getId());
                                CircleAccess.deleteComment(params, new Response<PostResultBean>(){
                                    @Override
                                    public void onSuccess(PostResultBean postResultBean) {
                                        super.onSuccess(postResultBean);
                                        ((ThemeCommentDetailActivity)binding.getRoot().getContext()).finish();
                                        ToastUtils.showShortToast("成功");
                                        // Circle deletes post CircleCommentUpdate.
                                        EventBus.getDefault().post(new CircleCommentUpdate());
                                    }

                                    @Override
                                    public void onFaile(String error) {
                                        super.onFaile(error);
                                        ToastUtils.showShortToast(error);
                                    }
                                });
                            }else if (ThemeCommentDetailActivity.type==6){
                                params.put("comment_id",groupThemeCommentBean.getId());
                                SelectionAccess.articleDeleteComment(params, new Response<CommonResponse>(){
                                    @Override
                                    public void onSuccess(CommonResponse commonResponse) {
                                        super.onSuccess(commonResponse);
                                        ((ThemeCommentDetailActivity)binding.getRoot().getContext()).finish();
                                        ToastUtils.showShortToast("成功");
                                        // Article deletes also post CircleCommentUpdate, the same
                                        // event as circles, so they reach the same subscribers.
                                        EventBus.getDefault().post(new CircleCommentUpdate());
                                    }

                                    @Override
                                    public void onFaile(String error) {
                                        super.onFaile(error);
                                        ToastUtils.showShortToast(error);
                                    }
                                });
                            } else {
                                // The fallback covers every type not matched above and is the only
                                // branch that reads getCid.
                                params.put("comment_id",groupThemeCommentBean.getCid());
                                NeedAccess.deleteNeedComment(params, new Response<CommonResponse>() {
                                    @Override
                                    public void onSuccess(CommonResponse commonResponse) {
                                        super.onSuccess(commonResponse);
                                        ((ThemeCommentDetailActivity) binding.getRoot().getContext()).finish();
                                        ToastUtils.showShortToast("成功");
                                        EventBus.getDefault().post(new NeedCommentUpdate());
                                    }

                                    @Override
                                    public void onFaile(String error) {
                                        super.onFaile(error);
                                        ToastUtils.showShortToast(error);
                                    }
                                });
                            }
                        }
                    });
                }else {
                    // Without delete rights the popup offers copying only.
                    CommonPopupWindow.showCopyPopUp(binding.tvTitle,binding.getRoot().getContext(),binding.tvTitle.getText().toString());
                }
                // Returning true consumes the long press, so the root click listener does not run
                // when the finger lifts.
                return true;
            }
        });
        // The icon and text colour follow the liked flag as it was at bind time.
        if (groupThemeCommentBean.isLiked()){
            binding.themeTitle.tvPrise.setCompoundDrawablesWithIntrinsicBounds(binding.getRoot().getResources().getDrawable(R.mipmap.already_prise),null,null,null);
            binding.themeTitle.tvPrise.setTextColor(binding.getRoot().getResources().getColor(R.color.prise_orange));
        }else {
            binding.themeTitle.tvPrise.setCompoundDrawablesWithIntrinsicBounds(binding.getRoot().getResources().getDrawable(R.mipmap.zan),null,null,null);
            binding.themeTitle.tvPrise.setTextColor(binding.getRoot().getResources().getColor(R.color.umeng_socialize_text_time));
        }
        // A count of zero or less shows the word "赞" instead of a number.
        if (groupThemeCommentBean.getLike_count()>0){
            binding.themeTitle.tvPrise.setText(""+groupThemeCommentBean.getLike_count());
        }else {
            binding.themeTitle.tvPrise.setText("赞");
        }
        // A like tap sends a request only for a signed-in user and a comment not yet liked.
        binding.themeTitle.tvPrise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tourist users get the login dialog, which needs the context to be a
                // ThemeCommentDetailActivity.
                if(Global.getRoleId().equals(Global.TOURIST_USER)){
                    CommonAlertDialog.creatLoginDialog((ThemeCommentDetailActivity)binding.getRoot().getContext());
                }else {
                    if(!groupThemeCommentBean.isLiked()){
                        // A like request carries the secret key and the comment's id.
                        HashMap<String,String> params=new HashMap<String,String>();
                        params.put("secretkey",Global.getSecretkey());
                        params.put("comment_id",groupThemeCommentBean.getId());
                        // Type 5 uses the circle like call. Every other type uses the article like
                        // call.
                        if(ThemeCommentDetailActivity.type==5){
                            CircleAccess.commentLike(params, new Response<PostResultBean>(){
                                @Override
                                public void onSuccess(PostResultBean postResultBean) {
                                    super.onSuccess(postResultBean);
                                    binding.themeTitle.tvPrise.setCompoundDrawablesWithIntrinsicBounds(binding.getRoot().getResources().getDrawable(R.mipmap.already_prise),null,null,null);
                                    binding.themeTitle.tvPrise.setTextColor(binding.getRoot().getResources().getColor(R.color.prise_orange));
                                    // Only the view changes on success: the count shown is the
                                    // bound count plus one, e.g. 4 becomes "5". The bean's liked
                                    // flag and count stay as they were.
                                    binding.themeTitle.tvPrise.setText(""+(groupThemeCommentBean.getLike_count()+1));
                                }

                                @Override
                                public void onFaile(String error) {
                                    super.onFaile(error);
                                    ToastUtils.showShortToast(error);
                                }
                            });
                        }else {
                            SelectionAccess.articleCommentLike(params, new Response<PostResultBean>() {
                                @Override
                                public void onSuccess(PostResultBean postResultBean) {
                                    super.onSuccess(postResultBean);
                                    binding.themeTitle.tvPrise.setCompoundDrawablesWithIntrinsicBounds(binding.getRoot().getResources().getDrawable(R.mipmap.already_prise),null,null,null);
                                    binding.themeTitle.tvPrise.setTextColor(binding.getRoot().getResources().getColor(R.color.prise_orange));
                                    // Same display update as the circle branch, for the article
                                    // like call.
                                    binding.themeTitle.tvPrise.setText(""+(groupThemeCommentBean.getLike_count()+1));
                                }

                                @Override
                                public void onFaile(String error) {
                                    super.onFaile(error);
                                    ToastUtils.showShortToast(error);
                                }
                            });
                        }
                    }else {
                        // An already liked comment triggers no request, only this toast.
                        ToastUtils.showShortToast("您已经赞过了");
                    }
                }
            }
        });
        // The like button is made visible for types 5 and 6. For other types nothing here changes
        // its visibility, so the layout's own setting applies.
        if (ThemeCommentDetailActivity.type==5 ||ThemeCommentDetailActivity.type==6){
            binding.themeTitle.tvPrise.setVisibility(View.VISIBLE);
        }
        binding.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened from the parent item, finishing goes back to it. Otherwise the parent
                // detail screen is opened for types 3, 5, 6 and 7, and other types do nothing.
                if(ThemeCommentDetailActivity.FROM==ThemeCommentDetailActivity.TYPE_FROM_DETAIL){
                    ((ThemeCommentDetailActivity)binding.getRoot().getContext()).finish();
                }else {
                    if(ThemeCommentDetailActivity.type==3){
                        Intent intent=new Intent(binding.getRoot().getContext(), ThemeDetailActivity.class);
                        // The parent topic id is passed under the "gid" extra.
                        intent.putExtra("gid", ThemeCommentDetailActivity.THEME_ID );
                        binding.getRoot().getContext().startActivity(intent);
                    }else if(ThemeCommentDetailActivity.type==5){
                        // For circles the parent is opened by the MID field.
                        CircleDetailActivity.actionStart(binding.getRoot().getContext(),ThemeCommentDetailActivity.MID);
                    }else if(ThemeCommentDetailActivity.type==6){
                        // The article screen gets empty subject, content and picture extras and
                        // isFavorited false. Only the article id comes from the static
                        // SELECTION_ID.
                        Intent intent = new Intent(binding.getRoot().getContext(), SelectionDetailActivity.class);
                        intent.putExtra("articalId", ThemeCommentDetailActivity.SELECTION_ID);
                        intent.putExtra("isFavorited", false);
                        intent.putExtra("subject", "");
                        intent.putExtra("content", "");
                        intent.putExtra("pic", "");
                        binding.getRoot().getContext().startActivity(intent);
                    }else if(ThemeCommentDetailActivity.type==7){
                        // For type 7 the need detail screen is opened with the static NEED_ID.
                        NeedDetailActivity.skipTo(binding.getRoot().getContext(), ThemeCommentDetailActivity.NEED_ID);
                    }
                }
            }
        });
        // The picture is shown only when the list is non-null and non-empty. Only its first entry
        // is displayed.
        if(groupThemeCommentBean.getPic_with_width_height()!=null&&groupThemeCommentBean.getPic_with_width_height().size()>0){
            binding.img.setVisibility(View.VISIBLE);
            // The entry's id is the value handed to ImageUtil for loading.
            ImageUtil.loadImageWithView(binding.getRoot().getContext(),groupThemeCommentBean.getPic_with_width_height().get(0).getId(),binding.img);
            int height=groupThemeCommentBean.getPic_with_width_height().get(0).getHeight();
            int width=groupThemeCommentBean.getPic_with_width_height().get(0).getWidth();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)binding.img.getLayoutParams();

            // The test uses integer division, so it passes only when width is at least twice the
            // height. For example, 400x100 gives 4 and a 200x150 box, 300x200 gives 1 and falls to
            // the square 200x200 case, and 100x300 gives a 150x200 box. These sizes are raw
            // pixels.
            if (width / height > 1) {
                layoutParams.width = 200;
                layoutParams.height = 150;
            } else if (height > width) {
                layoutParams.width = 150;
                layoutParams.height = 200;
            } else {
                layoutParams.height = 200;
                layoutParams.width = 200;
            }
            // The params are set back on the view so the new width and height are applied.
            binding.img.setLayoutParams(layoutParams);
        }else {
            binding.img.setVisibility(View.GONE);
        }
        // The viewer gets a one-photo list opened at index 0. This listener is set even when the
        // picture is hidden, and it reads the first picture entry when tapped.
        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Photo> list = new ArrayList<Photo>();
                Photo photo=new Photo();
                // The path and placeholder are the same download URL, built from the file id as a
                // fileID query parameter.
                photo.setPath(Global.FILE_DOWNLOAD+"?fileID="+groupThemeCommentBean.getPic_with_width_height().get(0).getId());
                photo.setPlaceHolder(Global.FILE_DOWNLOAD+"?fileID="+groupThemeCommentBean.getPic_with_width_height().get(0).getId());
                list.add(photo);
                PhotoActivity.actionStart(binding.getRoot().getContext(), list, 0);
            }
        });

        // A tap on the rest of the row posts a new CommentAtBean on EventBus. It carries nothing
        // taken from this comment.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentAtBean commentAtBean=new CommentAtBean();
                EventBus.getDefault().post(commentAtBean);
            }
        });
        binding.themeTitle.userPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tourists get the login dialog before any user page opens.
                if (Global.getRoleId().equals(Global.TOURIST_USER)) {
                    CommonAlertDialog.creatLoginDialog((ThemeCommentDetailActivity)binding.getRoot().getContext());
                }else {
                    // For type 7 the author's page opens only when isTruename is true. Otherwise
                    // the tap does nothing. Every other type always opens the page.
                    if(type==7){
                        if(groupThemeCommentBean.isTruename()){
                            UserCenterActivity.skipTo(binding.getRoot().getContext(),groupThemeCommentBean.getUser_id());
                        }
                    }else {
                        UserCenterActivity.skipTo(binding.getRoot().getContext(),groupThemeCommentBean.getUser_id());
                    }
                }
            }
        });
    }
    

}
