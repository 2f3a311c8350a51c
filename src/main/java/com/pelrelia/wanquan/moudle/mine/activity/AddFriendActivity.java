/*
 * Shows one screen for sending a verification request, either to add a user as a friend or to join
 * a group, and the type extra chooses which. Each skipTo overload builds its own launch intent.
 * The group overload passes type and gid. The friend overload wraps uid and nickname in a
 * WaitForAcceptBean under "data" and sets no type. onCreate reads those extras into fields and
 * sets the title and hint to match. The send button in onClick reads the same fields to choose
 * which request to post, and the screen closes only when the server reports success.
 */
package com.pelrelia.wanquan.moudle.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.WaitForAcceptBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityAddFriendBinding;
import com.pelrelia.wanquan.moudle.chat.ChatSystemWrapper;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.MessageAccess;
import com.pelrelia.wanquan.net.api.RelationAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;

public class AddFriendActivity extends BaseActivity {

    private ActivityAddFriendBinding binding;
    private TitleDisplay mDisplay;
    /**
     * Target user for a friend request. Only the friend skipTo overload puts it in the intent, so
     * after the group overload this is null.
     */
    private WaitForAcceptBean waitForAcceptBean;
    /**
     * Group id for a join request. It is null when the friend overload launched the screen.
     */
    private String gid;
    private int type;
    /**
     * Values of the "type" extra. An intent without that extra reads as ADD_FRIEND in onCreate.
     */
    public static final int ADD_FRIEND = 0;
    public static final int ADD_GROUP = 1;


    /**
     * 加群
     * @param activity
     * @param type
     */
    public static void skipTo(Activity activity,int type,String gid){
        Intent intent = new Intent(activity,AddFriendActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("gid",gid);
        activity.startActivity(intent);
    }


    /**
     * 添加好友
     * @param activity
     * @param uid
     * @param nickName
     */
    public static void skipTo(Activity activity, String uid, String nickName){
        WaitForAcceptBean waitForAcceptBean = new WaitForAcceptBean();
        waitForAcceptBean.setUid(uid);
        waitForAcceptBean.setUsername(nickName);
        Intent intent = new Intent(activity,AddFriendActivity.class);
        // The bean travels as a Parcelable and onCreate reads it back with getParcelableExtra
        // under the same "data" key.
        intent.putExtra("data",waitForAcceptBean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_friend);
        // The status bar is set to white in both branches. The white bar gets a status-bar alpha
        // of 100 only on API 21 and 22, and only when neither DeviceUtils vendor check matches.
        // Every other case uses alpha 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build
                .VERSION_CODES.M && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        waitForAcceptBean = getIntent().getParcelableExtra("data");
        // The default matters: the friend overload sets no type, so it lands on ADD_FRIEND here.
        type = getIntent().getIntExtra("type",ADD_FRIEND);
        gid = getIntent().getStringExtra("gid");
        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setShowTitle(true);
        mDisplay.setShowComplete(true);
        // Only the title and hint text depend on type. The "发送" send button and the click wiring
        // below are the same for both modes.
        if(type==ADD_GROUP){
            mDisplay.setTitle("加入圈子");
            binding.tvHint.setText("你需要发送验证申请，等待圈主通过");
        }else{
            mDisplay.setTitle("添加好友");
            binding.tvHint.setText("你需要发送验证申请，等待对方通过");
        }
        mDisplay.setComplete("发送");
        binding.titleBar.setDisplay(mDisplay);
        // addHintIcon swaps the leading 'a' for an icon, so the visible hint starts with the
        // image, then a space, then the text.
        binding.etAddFriend.setHint(addHintIcon("a 请在此输入验证内容（50个字以内）"));
        //设置事件
        setClick(binding.titleBar.titleArrowText, binding.titleBar.titleComplete);

    }

    /**
     * Covers character 0 to 1 with an ImageSpan of R.mipmap.wodeyoushi, so the first character is
     * drawn as the icon and the rest stays text. The string needs at least one character, or
     * setSpan has nothing to cover and throws.
     */
    private SpannableString addHintIcon(String string) {
        ImageSpan imgSpan = new ImageSpan(this, R.mipmap.wodeyoushi);
        SpannableString spanString = new SpannableString(string);
        spanString.setSpan(imgSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_arrow_text:
                Intent intent = new Intent();
                intent.putExtra("isSend", false);
                // Both buttons return RESULT_CANCELED. Callers must read the "isSend" extra to
                // tell cancel from send.
                setResult(RESULT_CANCELED, intent);
                finish();
                break;
            // The result goes in before the request starts, so it is already set when a success
            // callback calls finish.
            case R.id.title_complete:
                Intent intent2 = new Intent();
                intent2.putExtra("isSend", true);
                setResult(RESULT_CANCELED, intent2);
                // Group mode needs gid and ignores waitForAcceptBean. The message is whatever the
                // box holds at click time, which may be empty.
                if(type == ADD_GROUP){
                    HashMap<String, String> map = new HashMap<>();
                    map.put("secretkey", Global.getSecretkey());
                    map.put("gid",gid);
                    map.put("message",binding.etAddFriend.getText().toString());
                    MessageAccess.applyJoinGroup(map, new Response<CommonResponse>() {
                        @Override
                        public void onSuccess(CommonResponse commonResponse) {
                            super.onSuccess(commonResponse);
                            ToastUtils.showShortToast("您已申请，请等待圈主审批");
                            finish();
                        }

                        @Override
                        public void onFaile(String message) {
                            super.onFaile(message);
                            ToastUtils.showShortToast(message);
                        }
                    });
                }else{
                    //发送好友申请
                    ChatSystemWrapper.addContact(waitForAcceptBean.getUsername(), binding.etAddFriend.getText().toString());
                    // The chat-system contact request has already gone out by username. The bean
                    // is marked as sent here, before the server's reply to applyFriend arrives.
                    waitForAcceptBean.setAlreadySend(true);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("secretkey", Global.getSecretkey());
                    // The server request identifies the user by uid, while the chat call above
                    // uses the username from the same bean.
                    map.put("uid",waitForAcceptBean.getUid());
                    map.put("message",binding.etAddFriend.getText().toString());
                    RelationAccess.applyFriend(map, new Response<CommonResponse>() {
                        @Override
                        public void onSuccess(CommonResponse commonResponse) {
                            super.onSuccess(commonResponse);
                            ToastUtils.showShortToast("发送成功");
                            finish();
                        }

                        @Override
                        public void onFaile(String message) {
                            super.onFaile(message);
                            ToastUtils.showShortToast(message);
                        }
                    });
                }
                break;
        }
    }
}
