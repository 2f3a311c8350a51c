/*
 * Binds the header of a user's page in UserCenterActivity: background, avatar, name, credit,
 * relationship and the follow, add-friend, chat, preview and image-change buttons. setUserInfo
 * does the work. It first gives the activity a pull callback that stretches the header and adds a
 * pre-draw listener that copies the background's measured size into UserCenterActivity's static
 * fields. It then sets visibility from the viewer's role, account ownership, page type and
 * friendship. Taps either call UserAccess to change follow state, start another activity, or post
 * EventBus messages for the activity to handle. Both the activity field and the root view's
 * context are cast to UserCenterActivity.
 */
package com.pelrelia.wanquan.moudle.mine.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.bean.WaitForAcceptBean;
import com.pelrelia.wanquan.databinding.ItemUserInfoBinding;
import com.pelrelia.wanquan.interfaces.PullInterface;
import com.pelrelia.wanquan.message.ChangeBgMessage;
import com.pelrelia.wanquan.message.UserInfoPreviewBean;
import com.pelrelia.wanquan.moudle.chat.activity.ChatActivity;
import com.pelrelia.wanquan.moudle.mine.activity.AddFriendActivity;
import com.pelrelia.wanquan.moudle.mine.activity.UserCenterActivity;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.FriendRelationshipUtil;
import com.pelrelia.wanquan.utils.ImageSelectUtil;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.LogUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.photo.Photo;
import com.pelrelia.wanquan.widget.photo.PhotoActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MyUserInfoHolder extends RecyclerView.ViewHolder{
    public ItemUserInfoBinding binding;
    /**
     * isFollowed drives the tvConcern button. It is seeded from the bean on each bind and
     * afterwards changes only when a follow or cancel request succeeds.
     */
    private boolean isFollowed;
    private Activity activity;
    /**
     * The listener is kept so that a rebind can remove the one added by the previous bind, rather
     * than stacking several on the same observer.
     */
    private ViewTreeObserver.OnPreDrawListener preDrawListener;
    public MyUserInfoHolder(ViewDataBinding binding,Activity activity) {
        super(binding.getRoot());
        this.binding = (ItemUserInfoBinding)binding;
        this.activity = activity;
    }

    public void setUserInfo(final UserPageBean userPageBean){
        WindowManager wm = ((UserCenterActivity)(binding.getRoot().getContext())).getWindowManager();
        // The screen width in px is read once per bind; both pull callbacks use it as the
        // background's resting width.
        int width = wm.getDefaultDisplay().getWidth();

        isFollowed = userPageBean.isUser_followed();
        ((UserCenterActivity)activity).setPullInterface(new PullInterface() {
            @Override
            public void onPull(int offSet) {
                super.onPull(offSet);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)binding.coordinator.getLayoutParams();
                params.height = UiUtils.dip2px(226) + offSet;
                binding.coordinator.setLayoutParams(params);

                FrameLayout.LayoutParams imgParam = (FrameLayout.LayoutParams) binding.imgBg.getLayoutParams();
                imgParam.height=UiUtils.dip2px(184) + offSet;
                // The background widens faster than it grows taller. For example, with offSet 107,
                // s = 107/0.534 ≈ 200.4, so the width becomes screen width + 200 while the height
                // grows by only 107. Centering spreads the extra width evenly to both sides.
                double s = offSet/0.534;
                imgParam.width = (int)(width+s);
                imgParam.gravity= Gravity.CENTER_HORIZONTAL;
                binding.imgBg.setLayoutParams(imgParam);
            }

            @Override
            public void onReply() {
                super.onReply();
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)binding.coordinator.getLayoutParams();
                params.height = UiUtils.dip2px(226);
                binding.coordinator.setLayoutParams(params);

                FrameLayout.LayoutParams imgParam = (FrameLayout.LayoutParams) binding.imgBg.getLayoutParams();
                imgParam.height=UiUtils.dip2px(184);
                imgParam.width = width;
                binding.imgBg.setLayoutParams(imgParam);
            }
        });
        // When the background value is empty, nothing is loaded and the view keeps whatever image
        // it already shows.
        if(!TextUtils.isEmpty(userPageBean.getPic_bg())){
            ImageUtil.loadImageWithView(binding.getRoot().getContext(),userPageBean.getPic_bg(),binding.imgBg);
        }
        binding.imgBg.setFocusableInTouchMode(true);
        ViewTreeObserver vto = binding.imgBg.getViewTreeObserver();
        // isAlive is checked because calling removeOnPreDrawListener on an observer that is no
        // longer alive throws IllegalStateException.
        if(preDrawListener != null && vto.isAlive()){
            vto.removeOnPreDrawListener(preDrawListener);
        }
        // Only the listener from the latest bind is kept, and it runs before every frame.
        // Returning true lets each draw go ahead. It refreshes UserCenterActivity's static zoom
        // sizes from the latest measurement, and imgHeight always becomes 100dp in px.
        preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {
                //获取到高度
                UserCenterActivity.imgHeight = UiUtils.dip2px(100);
                UserCenterActivity.zoomViewWidth = binding.imgBg.getMeasuredWidth();
                UserCenterActivity.zoomViewHeight = binding.imgBg.getMeasuredHeight();
                return true;
            }
        };
        vto.addOnPreDrawListener(preDrawListener);

        // A WX_USER viewing their own page gets the avatar from getHeadimg() as a full URL.
        // Everyone else's avatar comes from pic_truename with the middle size parameter appended.
        if(Global.getRoleId().equals(Global.WX_USER)&&userPageBean.isIsmyaccount()){
            ImageUtil.setUrlImageWithUrl(binding.imgMe,userPageBean.getHeadimg());
        }else{
            ImageUtil.loadImageWithView(binding.getRoot().getContext(),
                    userPageBean.getPic_truename()+"&type=middle",binding.imgMe);
        }

        binding.setData(userPageBean);
        binding.tvTrueName.setText(userPageBean.getTrue_name());
        binding.tvFriendRelationship.setText(FriendRelationshipUtil.getRelationStr(userPageBean.getUser_degree()));
        binding.tvCreditSorce.setText(userPageBean.getCredit_score());

        // This must run after the name, relationship and credit texts are set, because it measures
        // their content to choose the layout.
        requestLayout();

        binding.imgMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The photo viewer gets a one-item list opened at index 0. On the WX_USER own-page
                // path, the head image serves as both path and placeholder. On every other path,
                // the full image is fetched from FILE_DOWNLOAD by file id and the middle size is
                // used as the placeholder.
                ArrayList<Photo> photoList = new ArrayList<Photo>();
                Photo photo = new Photo();
                if(Global.getRoleId().equals(Global.WX_USER)&&userPageBean.isIsmyaccount()){
                    photo.setPath(userPageBean.getHeadimg());
                    photo.setPlaceHolder(userPageBean.getHeadimg());
                }else{
                    photo.setPath(Global.FILE_DOWNLOAD + "?fileID=" + userPageBean.getPic_truename());
                    photo.setPlaceHolder(Global.FILE_DOWNLOAD + "?fileID=" + userPageBean.getPic_truename()+"&type=middle");
                }
                photoList.add(photo);
                PhotoActivity.actionStart(activity,photoList,0);

            }
        });

        binding.imgCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择头像图片
                if(Global.getRoleId().equals(Global.WX_USER)){
                    CommonAlertDialog.creatWXUserAlert(activity);
                }else {
                    ImageSelectUtil.selectAvatorImage(0, (UserCenterActivity) binding.getRoot().getContext());
                }

            }
        });
        // This only makes the verification block visible; when the flag is false, its visibility
        // is left as it was. If the apply message is empty, a greeting built from the user's true
        // name is shown instead.
        if(userPageBean.isIsshowMessage()){
            binding.llVerifyMessage.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(userPageBean.getFriend_apply_message())){
                binding.tvReason.setText("您好，我是"+userPageBean.getTrue_name()+"...");
            }else{
                binding.tvReason.setText(userPageBean.getFriend_apply_message());
            }
        }
        // On another user's page the preview and camera views are hidden. On your own page the
        // add-friend block is hidden and the camera shows only in EDIT.
        if(userPageBean.isIsmyaccount()){
            //查看自己的信息
            binding.llAddFriend.setVisibility(View.GONE);
            // Only EDIT on your own page can change the avatar. The same rule gates background
            // changes below.
            if(userPageBean.getType()==UserCenterActivity.EDIT){
                binding.imgCamera.setVisibility(View.VISIBLE);
            }else{
                binding.imgCamera.setVisibility(View.GONE);
            }
        }else{
            binding.tvPreview.setVisibility(View.GONE);
            binding.imgCamera.setVisibility(View.GONE);
        }
        // The follow button is shown only when user_degree is above 2 (3 shows it, 2 does not) and
        // the profile's role is not TOURIST_USER. Otherwise the method leaves tvConcern's look and
        // listener untouched.
        if(userPageBean.getUser_degree()>2&&!userPageBean.getRole_id().equals(Global.TOURIST_USER)) {
            binding.tvConcern.setVisibility(View.VISIBLE);
            if (isFollowed) {
                setGrayBack();
            } else {
                setPurpleBack();
            }
            binding.tvConcern.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The request is chosen from isFollowed at tap time, so after a success the
                    // same button sends the opposite request. On failure, neither the label nor
                    // isFollowed changes.
                    final HashMap<String, String> map = new HashMap<>();
                    map.put("secretkey", Global.getSecretkey());
                    map.put("uid", userPageBean.getUser_id());
                    if (!isFollowed) {
                        UserAccess.concern(map, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse response) {
                                super.onSuccess(response);
                                ToastUtils.showShortToast("关注成功，以后将在动态页面看到他发的动态");
                                setGrayBack();
                                isFollowed = true;
                            }

                            @Override
                            public void onFaile(String error) {
                                super.onFaile(error);
                            }
                        });
                    } else {
                        UserAccess.cancelConcern(map, new Response<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse response) {
                                super.onSuccess(response);
                                ToastUtils.showShortToast("已取消关注");
                                setPurpleBack();
                                isFollowed = false;
                            }

                            @Override
                            public void onFaile(String error) {
                                super.onFaile(error);
                            }
                        });
                    }
                }
            });
        }
        // WX_USER accounts get the alert. Others open AddFriendActivity with a WaitForAcceptBean
        // under the "data" extra, carrying the IM login name as uid and the true name as username.
        binding.tvAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Global.getRoleId().equals(Global.WX_USER)){
                    CommonAlertDialog.creatWXUserAlert(activity);
                }else {
                    //跳转到添加好友页面
                    WaitForAcceptBean waitForAcceptBean = new WaitForAcceptBean();
                    waitForAcceptBean.setUid(userPageBean.getIm_namelogin());
                    waitForAcceptBean.setUsername(userPageBean.getTrue_name());
                    Intent intent = new Intent(binding.getRoot().getContext(), AddFriendActivity.class);
                    intent.putExtra("data", waitForAcceptBean);
                    binding.getRoot().getContext().startActivity(intent);
                }
            }
        });

        // The viewer's own avatar for the chat screen is resolved once at bind time, so the click
        // passes the value that was current then.
        String myPic;
        if(Global.getRoleId().equals(Global.WX_USER)){
            myPic = Global.getWXUserPic();
        }else{
            myPic = Global.getUserPic();
        }
        LogUtils.e("chat_my_holder",myPic);
        binding.tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The other user's IM login, true name and picture go in alongside the viewer's
                // id, name and avatar; the other arguments are fixed nulls and flags.
                ChatActivity.skipTo(view.getContext(), userPageBean.getIm_namelogin(), Global.getUserID(), userPageBean.getTrue_name(),
                        true, Global.getUserName(),
                        null, null, null,
                        true,userPageBean.getPic_truename(),myPic,
                        null,null,false);
            }
        });
        // Exactly one of add-friend and chat is hidden: friends keep chat, everyone else keeps
        // add-friend. Neither view is made visible again here.
        if(userPageBean.isfriend()){
            binding.tvAddFriend.setVisibility(View.GONE);
        }else{
            binding.tvChat.setVisibility(View.GONE);
        }
        // The label depends on the page type. EDIT shows the preview label with the yulan icon;
        // any other type shows the change-info label with no icon. This text is what a tap posts.
        if(userPageBean.getType()==UserCenterActivity.EDIT){
            binding.tvPreview.setText("预览");
            binding.tvPreview.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.getRoot().getResources().getDrawable(
                    R.mipmap.yulan), null, null, null);
        }else{
            binding.tvPreview.setText("更改信息");
            binding.tvPreview.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);

        }
        binding.tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event carries the label currently shown, so the receiver learns the mode
                // from the text rather than from the bean.
                String str = binding.tvPreview.getText().toString();
                UserInfoPreviewBean userInfoPreviewBean = new UserInfoPreviewBean();
                userInfoPreviewBean.setStr(str);
                EventBus.getDefault().post(userInfoPreviewBean);
                // After the post, the label is rewritten from the page's type, so a label change
                // made while handling the event does not stay.
                resetBottomText(userPageBean);
            }
        });
        // A background tap posts ChangeBgMessage only for a viewer who is not WX_USER, on their
        // own page, in EDIT. A WX_USER gets the alert, and every other case does nothing.
        binding.imgBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Global.getRoleId().equals(Global.WX_USER)){
                    CommonAlertDialog.creatWXUserAlert(activity);
                }else {
                    if(userPageBean.isIsmyaccount()&&userPageBean.getType()==UserCenterActivity.EDIT){
                        EventBus.getDefault().post(new ChangeBgMessage());
                    }
                }
            }
        });
    }
    /**
     * This makes the same label choice as setUserInfo but leaves the icon as it is.
     */
    private void resetBottomText(UserPageBean userPageBean) {
        if(userPageBean.getType()==UserCenterActivity.EDIT){
            binding.tvPreview.setText("预览");
        }else{
            binding.tvPreview.setText("更改信息");
        }
    }

    /**
     * Decides whether name, relationship and credit fit on one line, by measuring each with
     * UNSPECIFIED specs at its natural width. For example, if dip2px(70) gives 210 on a 1080px
     * screen and the widths are 400, 250 and 300, the leftover is 1080 − 210 − 950 = −80. After
     * conversion to dp this is still negative, so ll is shown and the inline relationship and
     * credit are hidden. A leftover of 0 or more keeps them inline.
     */
    private void requestLayout() {
        WindowManager wm = (WindowManager) binding.getRoot().getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int w = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        binding.tvTrueName.measure(w,h);
        int tvNameWight = binding.tvTrueName.getMeasuredWidth();

        binding.tvFriendRelationship.measure(w,h);
        int rlWight = binding.tvFriendRelationship.getMeasuredWidth();

        binding.tvCreditSorce.measure(w,h);
        int creditWight = binding.tvCreditSorce.getMeasuredWidth();

        int leftSpace = 35+20+15;
        int commonSpace = screenWidth - UiUtils.dip2px(leftSpace)-tvNameWight-rlWight-creditWight;
        int dpspace = UiUtils.px2dip(commonSpace);
        if(dpspace<0){
            binding.ll.setVisibility(View.VISIBLE);
            binding.tvCreditSorce.setVisibility(View.GONE);
            binding.tvFriendRelationship.setVisibility(View.GONE);
        }else{
            binding.ll.setVisibility(View.GONE);
            binding.tvCreditSorce.setVisibility(View.VISIBLE);
            binding.tvFriendRelationship.setVisibility(View.VISIBLE);
        }
        // For WX_USER this hides all three views whatever the width test decided.
        if(Global.getRoleId().equals(Global.WX_USER)){
            binding.ll.setVisibility(View.GONE);
            binding.tvCreditSorce.setVisibility(View.GONE);
            binding.tvFriendRelationship.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the not-followed look on tvConcern. Together with setGrayBack, these are the only
     * places in this class that write its text, color and background.
     */
    private void setPurpleBack() {
        binding.tvConcern.setText("关注动态");
        binding.tvConcern.setTextColor(binding.getRoot().getResources().getColorStateList(R.color.selector_text_white));
        binding.tvConcern.setBackgroundResource(R.drawable.selector_btn_purple);
    }

    private void setGrayBack() {
        binding.tvConcern.setText("已关注");
        binding.tvConcern.setTextColor(binding.getRoot().getResources().getColor(R.color.umeng_socialize_text_time));
        binding.tvConcern.setBackgroundResource(R.drawable.selector_btn_gray);
    }
}
