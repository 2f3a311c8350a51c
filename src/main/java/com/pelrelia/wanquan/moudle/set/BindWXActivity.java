/*
 * Shows the account binding screen: a masked phone number and the WeChat nickname bound to the
 * account, plus one row that either starts binding or offers unbinding. onCreate fetches basic
 * user info to decide whether to show the saved nickname. Tapping the row while the name reads
 * "未绑定" sends a WeChat auth request. The resulting code arrives as a PhoneBindWXMessage event, and
 * onMessageEvent passes it to the server and shows the returned nickname. Any other name opens a
 * confirm dialog that leads to the unbind call, which resets the label to "未绑定" and clears the
 * stored name.
 */
package com.pelrelia.wanquan.moudle.set;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.UserPageBean;
import com.pelrelia.wanquan.bean.WXLoginInfo;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityBindWxBinding;
import com.pelrelia.wanquan.interfaces.AlertResponse;
import com.pelrelia.wanquan.message.PhoneBindWXMessage;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.UserAccess;
import com.pelrelia.wanquan.utils.CommonAlertDialog;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 账号绑定
 */
public class BindWXActivity extends BaseActivity {
    private ActivityBindWxBinding binding;

    private TitleDisplay mDisplay;

    public static void skipTo(Context context){
        context.startActivity(new Intent(context ,BindWXActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this , R.layout.activity_bind_wx);
        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("账号与绑定");
        binding.titleBar.setDisplay(mDisplay);
        // Only the back text and the bind row are wired here; their ids are the cases in onClick.
        setClick(binding.titleBar.titleArrowText,
                binding.llBind);
        getBasicInfo();
        String phone = Global.getPhoneNumber();
        // Keeps the first six and last four characters and masks the middle. For example,
        // "12345678901" becomes "手机号：123456****8901".
        binding.tvPhoneNumber.setText("手机号：" + phone.substring(0 , 6) + "****" + phone.substring(phone.length() - 4 , phone.length()));

    }

    private void getBasicInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("uid", Global.getUserID());
        // The nickname shown comes from Global, not from this reply. The reply only decides
        // whether to show it, through a non-empty head image. With an empty head image, the label
        // keeps its current text.
        UserAccess.getUserSimpleBasicInfo(map, new Response<UserPageBean>() {
            @Override
            public void onSuccess(UserPageBean bean) {
                super.onSuccess(bean);
                if (!TextUtils.isEmpty(bean.getHeadimg())){
                    binding.tvWxName.setText(Global.getWXUserName());
                }

            }

            @Override
            public void onFaile(String message) {
                super.onFaile(message);
            }
        });

    }

    /**
     * Delivered on the main thread per the annotation. The event's code is sent to phoneBindWX. On
     * success the returned nickname is both shown and saved to Global, so getBasicInfo can show it
     * on a later visit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final PhoneBindWXMessage messageEvent) {
       UserAccess.phoneBindWX(messageEvent.getCode(), new Response<WXLoginInfo>() {
           @Override
           public void onSuccess(WXLoginInfo bean) {
               super.onSuccess(bean);
               ToastUtils.showShortToast("绑定成功");
               binding.tvWxName.setText(bean.getNickname());
               Global.setWXUserName(bean.getNickname());
           }

           @Override
           public void onFaile(String message) {
               super.onFaile(message);
           }
       });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.ll_bind: {
                // The label text is the only binding state this screen keeps. A "未绑定" prefix means
                // unbound; any other text, including a nickname, leads to the unbind dialog.
                if (binding.tvWxName.getText().toString().startsWith("未绑定")) {
                    IWXAPI wxApi = WXAPIFactory.createWXAPI(this, Global.APP_ID);
                    wxApi.registerApp(Global.APP_ID);
                    SendAuth.Req wxReq = new SendAuth.Req();
                    // snsapi_userinfo asks WeChat for permission to read the user's profile. The
                    // state string is returned with the auth response.
                    wxReq.scope = "snsapi_userinfo";
                    wxReq.state = "wechat_bind";
                    wxApi.sendReq(wxReq);
                } else {
                    // Unbinding happens only from this dialog's onSuccess callback; its onFaile
                    // callback takes no action here.
                    CommonAlertDialog.creat(this, "解除绑定后，将不能用微信登录", "取消", "解除微信", new AlertResponse() {
                        @Override
                        public void onSuccess() {
                            super.onSuccess();
                            UserAccess.unbindwx(new Response<CommonResponse>() {
                                @Override
                                public void onSuccess(CommonResponse response) {
                                    super.onSuccess(response);
                                    ToastUtils.showShortToast("解除成功");
                                    // Setting the text back to "未绑定" makes the next tap on the row
                                    // start a new bind, and the empty saved name keeps Global in
                                    // step with the label.
                                    binding.tvWxName.setText("未绑定");
                                    Global.setWXUserName("");

                                }
                                @Override
                                public void onFaile(String message) {
                                    super.onFaile(message);
                                    ToastUtils.showShortToast(message);
                                }
                            });
                        }

                        @Override
                        public void onFaile() {
                            super.onFaile();
                        }
                    });
                }

            }
                break;
            case R.id.title_arrow_text:
                finish();
                break;
        }
    }
}
