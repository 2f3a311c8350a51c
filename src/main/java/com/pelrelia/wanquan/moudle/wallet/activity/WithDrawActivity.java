/*
 * Collects a withdrawal request, with the path chosen by the type extra. For Alipay, the account,
 * name and amount typed in are posted directly through WalletAccess.getCharge. For WeChat, a tap
 * only starts a WeChat authorization request. The authorization code later arrives as a
 * WithDrawWXCodeMessage and is sent with WalletAccess.getWXCharge. The two steps share the
 * userName and money fields, which the withdraw tap fills before the code arrives.
 */
package com.pelrelia.wanquan.moudle.wallet.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.UserCommitBean;
import com.pelrelia.wanquan.bind.TitleDisplay;
import com.pelrelia.wanquan.databinding.ActivityWithDrawBinding;
import com.pelrelia.wanquan.message.WithDrawWXCodeMessage;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.WalletAccess;
import com.pelrelia.wanquan.utils.DeviceUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithDrawActivity extends BaseActivity implements View.OnClickListener {

    private String remaining;
    private ActivityWithDrawBinding binding;
    private TitleDisplay mDisplay;
    private int type;
    private float useableMoney;
    private String userAccount;
    private String userName;
    private String money;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_with_draw);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !DeviceUtils.isMeizu() && !DeviceUtils.isXiaomi()) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 100);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        }
        remaining = getIntent().getStringExtra("remaining");
        // With no type extra, the screen behaves as an Alipay withdrawal.
        type = getIntent().getIntExtra("type", MeWalletActivity.TYPE_ALIPAY);
        code = getIntent().getStringExtra("code");
        binding.tvRemaining.setText("可用余额" + remaining + "元");
        mDisplay = new TitleDisplay();
        mDisplay.setShowArrowText(true);
        mDisplay.setArrowText("我的钱包");
        mDisplay.setShowTitle(true);
        mDisplay.setTitle("提现");
        binding.titleBar.setDisplay(mDisplay);
        setClick(binding.titleBar.titleArrowText, binding.tvWithdrawRule, binding.btWithdraw);
        // For WeChat, the account row is hidden because getWXCharge is given the authorization
        // code instead of a typed account.
        if (type == MeWalletActivity.TYPE_WXPAY) {
            binding.tvAccount.setText("微信账号");
            binding.llAccount.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread and reads userName and money as stored at the last withdraw tap, so
     * it depends on onClick having run first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WithDrawWXCodeMessage event) {
        WalletAccess.getWXCharge(event.getCode(), userName, money, new Response<UserCommitBean>() {
            @Override
            public void onSuccess(UserCommitBean response) {
                super.onSuccess(response);
                ToastUtils.showShortToast("申请成功，等待审核");
                finish();
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                ToastUtils.showShortToast(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_arrow_text:
                finish();
                break;
            case R.id.tv_withdrawRule:
                startActivity(new Intent(this, WithDrawRuleActivity.class));
                break;
            case R.id.bt_withdraw:
                // All three inputs are read even for WeChat, where the account row is hidden and
                // userAccount is not sent.
                userAccount = binding.etAccount.getText().toString();
                userName = binding.etName.getText().toString();
                money = binding.etMoney.getText().toString();
                postData();
                break;
        }
    }

    private void postData() {
        if (type == MeWalletActivity.TYPE_ALIPAY) {
            WalletAccess.getCharge(userAccount, userName, money, new Response<UserCommitBean>() {
                @Override
                public void onSuccess(UserCommitBean response) {
                    super.onSuccess(response);
                    ToastUtils.showShortToast("申请成功，等待审核");
                    finish();
                }

                @Override
                public void onFaile(String msg) {
                    super.onFaile(msg);
                    ToastUtils.showShortToast(msg);
                }
            });
        } else {
            // No request is made to the wallet here; the outcome arrives later through
            // onMessageEvent. The state string is returned with the authorization response.
            IWXAPI api = WXAPIFactory.createWXAPI(this, Global.APP_ID);
            api.registerApp(Global.APP_ID);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_withdraw";
            api.sendReq(req);
        }
    }
}
