/*
 * Lets the user offer help on a posted need. It shows the need's subject, price and content from
 * the launching Intent, collects an optional advantage text and an anonymity switch, and posts a
 * grab request. Only after the server accepts the grab does it send chat messages to the need's
 * owner, sync a conversation summary and close. The anonymity flag set by the switch is read both
 * when building the request and when choosing which name and picture the messages carry.
 */
package com.pelrelia.wanquan.moudle.need.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.CompoundButton;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.NeedBidInfo;
import com.pelrelia.wanquan.bean.OrderDetail;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityNeedsGrabSingleBinding;
import com.pelrelia.wanquan.moudle.chat.SendMessageHelper;
import com.pelrelia.wanquan.moudle.new_message.MessageController;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.NeedAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.pelrelia.wanquan.utils.UiUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.HashMap;

/**
 * <p>
 * 需求抢单界面
 * </p>
 */
public class NeedsGrabSingleUIActivity extends BaseActivity{
    private ActivityNeedsGrabSingleBinding binding;
    /**
     * All read once from Intent extras in onCreate; nid identifies the need in the grab request.
     */
    private String nid, subject, money, content, ownerId;
    /**
     * Parcelable order passed under "orderInfo"; sendMessage takes the recipient, subject and
     * order id from it.
     */
    private OrderDetail orderDetail;
    /**
     * True means the bid is made under the user's real name; it starts true and is always the
     * inverse of the switch state.
     */
    private boolean isTureName = true;

    private TitleDisplay mDisplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_needs_grab_single);

        // On API 21 and 22, except on Meizu and Xiaomi devices, the white status bar is drawn with
        // alpha 100; everywhere else with alpha 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                Build.VERSION.SDK_INT < 23 && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {

            StatusBarUtil.setColor(NeedsGrabSingleUIActivity.this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(NeedsGrabSingleUIActivity.this, getResources().getColor(R.color.white), 0);
        }

        Intent intent = getIntent();
        nid = intent.getStringExtra("nid");
        subject = intent.getStringExtra("subject");
        money = intent.getStringExtra("money");
        content = intent.getStringExtra("content");
        ownerId = intent.getStringExtra("ownerId");
        orderDetail = intent.getParcelableExtra("orderInfo");

        binding.companyTitle.setText(subject);
        // Enlarges only the currency sign at index 0 to 18dp; e.g. money "50" gives "¥50" with the
        // span over [0,1).
        SpannableString ss = new SpannableString("¥" + money);
        ss.setSpan(new AbsoluteSizeSpan(UiUtils.dip2px(18)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.count.setText(ss);
        binding.tvContent.setText(content);

        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setArrowText("需求详情");
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("我能帮助");
        binding.titleBar.setDisplay(mDisplay);
        
        setClick(binding.titleBar.titleArrowText, binding.grab);

        // A checked switch means anonymous, so the flag is inverted: checked gives isTureName
        // false.
        binding.sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isTureName = !isChecked;
            }
        });


        binding.advantage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Shows the current length against 50, e.g. 12 characters give "12/50"; the limit
                // itself is not enforced here.
                binding.textNum.setText(String.valueOf(s.length()) + "/50");
            }
        });

        String text = "a 我的优势\n    (建议您在发需求者选定您正式交易前不要告诉对方答案)";
        SpannableString ss1 = new SpannableString(text);
        ss1.setSpan(new ImageSpan(this, R.mipmap.wodeyoushi), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new AbsoluteSizeSpan(UiUtils.dip2px(18)), 1, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new AbsoluteSizeSpan(UiUtils.dip2px(12)), 11, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)), 7, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    @Override
    public void onClick(View v) {
        // Only the title bar's arrow text and the grab button are registered through setClick, so
        // only these two ids arrive.
        switch (v.getId()){
            case R.id.title_arrow_text:
                finish();
                break;
            case R.id.grab:
                grab();
                break;
        }
    }

    /**
     * Sets both enabled and clickable so repeated taps cannot send duplicate grab requests while
     * one is pending.
     */
    private void setGrabEnable(boolean enable) {
        binding.grab.setEnabled(enable);
        binding.grab.setClickable(enable);
    }
    /**
     * Disables the button, then posts the secretkey, need id, advantage text and the true-name
     * flag as "true" or "false". On success it messages the owner and finishes with the button
     * still disabled; on failure it re-enables the button and shows the server message.
     */
    private void grab(){
        setGrabEnable(false);

        String text = binding.advantage.getText().toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("nid", nid);
        map.put("text", text);
        map.put("truename", String.valueOf(isTureName));

        NeedAccess.grabNeeds(map, new Response<PostResultBean>() {
            @Override
            public void onSuccess(PostResultBean bean) {
                super.onSuccess(bean);
                ToastUtils.showShortToast("抢单成功");
                // Messages go out only after the server accepts the grab.
                sendMessage(orderDetail);
                finish();
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                setGrabEnable(true);
                ToastUtils.showShortToast(msg);
            }
        });
    }
    /**
     * Fires two bid-info requests and, in each callback, sends one chat message to the order
     * owner: index 0 sends the fixed greeting marked "noselect", index 1 sends the advantage text
     * marked "select". It then builds and syncs the conversation summary right away, without
     * waiting for either request.
     */
    protected void sendMessage(OrderDetail orderDetail){
        // One-element arrays act as mutable holders because anonymous callbacks can only capture
        // effectively final locals.
        final String username[] = new String[1];
        final String userpic[] = new String[1];

        final String[] latest_message = {null};

        for (int i = 0; i<2; ++i){
            final int index = i;
            // The display name is fixed before each request; anonymous bids use a fixed
            // placeholder name.
            if (isTureName) {
                username[0] = Global.getUserName();
            } else {
                username[0] = "实名用户匿名接单";
            }

            HashMap<String, String> map = new HashMap<>();
            map.put("secretkey",Global.getSecretkey());
            map.put("nid", orderDetail.getId());
            map.put("bidder_id", Global.getUserID());

            NeedAccess.getNeedBidinfo(map, new Response<NeedBidInfo>() {
                @Override
                public void onSuccess(NeedBidInfo needBidInfo) {
                    super.onSuccess(needBidInfo);
                    // Anonymous bids use the pseudonymous picture returned by the bid-info request
                    // rather than the user's own picture.
                    if (isTureName) {
                        userpic[0] = Global.getUserPic();
                    }else {
                        userpic[0] = needBidInfo.getNeedbidder_pic_flowername();
                    }

                    if (index == 0){
                        SendMessageHelper.sendMessage("你好，我能提供帮助，选定我进行沟通吧",
                                orderDetail.getUser_id(), orderDetail.isTruename(), isTureName, username[0], orderDetail.getUser_name(), userpic[0], orderDetail.getUser_pic(), orderDetail.getId(), orderDetail.getUser_id(), "noselect", "", orderDetail.getSubject());
                    }else {
                        // Read when the callback runs; empty text is replaced by the fixed
                        // placeholder so the message is never empty.
                        latest_message[0] = binding.advantage.getText().toString();
                        if (TextUtils.isEmpty(latest_message[0])){
                            latest_message[0] = "暂未填写优势信息";
                        }
                        SendMessageHelper.sendMessage(latest_message[0],
                                orderDetail.getUser_id(), orderDetail.isTruename(), isTureName, username[0], orderDetail.getUser_name(), userpic[0], orderDetail.getUser_pic(), orderDetail.getId(), orderDetail.getUser_id(), "select", "", orderDetail.getSubject());

                    }
                }

                @Override
                public void onFaile(String msg) {
                    super.onFaile(msg);
                }
            });
        }


        // Summary for the local message list, built synchronously; its anonymous picture comes
        // from Global.getFlowerUserPic, not from the bid-info response.
        MessageController.MessageBody messageBody = new MessageController.MessageBody();

        messageBody.setTime(System.currentTimeMillis());
        messageBody.setFrom_user_id(Global.getUserID());
        messageBody.setTo_user_id(orderDetail.getUser_id());
        if (isTureName) {
            messageBody.setFrom_user_name(Global.getUserName());
            messageBody.setFrom_user_pic(Global.getUserPic());
        } else {
            messageBody.setFrom_user_name("实名用户匿名接单");
            messageBody.setFrom_user_pic(Global.getFlowerUserPic());
        }
        messageBody.setTo_user_name(orderDetail.getUser_name());
        messageBody.setTo_user_pic(orderDetail.getUser_pic());
        messageBody.setOrderId(orderDetail.getId());
        messageBody.setOrder_title(orderDetail.getSubject());
        messageBody.setOrder_owner_id(orderDetail.getUser_id());
        messageBody.setIs_true_name(orderDetail.isTruename());
        messageBody.setIs_bid_true_name(isTureName);
        String latest = binding.advantage.getText().toString();
        // Same empty-text fallback as the second chat message, so the summary shows what was sent.
        messageBody.setLatest_message(TextUtils.isEmpty(latest) ? "暂未填写优势信息" : latest);
        MessageController.getInstance().sychronMessage(messageBody);
    }
}
