/*
 * Receives WeChat results by registering Global.APP_ID and passing both the creating intent and
 * any later intent to the SDK. onResp shows a toast based on the result code. For type-5
 * responses, it posts ReChargeSuccess on success and always posts a WXReward carrying the raw
 * errCode. The activity finishes after every response.
 */
package com.pelrelia.wanquan.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.ReChargeSuccess;
import com.pelrelia.wanquan.bean.WXReward;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
	
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    private IWXAPI api;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

    	api = WXAPIFactory.createWXAPI(this, Global.APP_ID);
        api.registerApp(Global.APP_ID);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent keeps getIntent() in step with the intent being handled when
		// this instance is reused.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if(resp.getType()==1&&resp.errCode == BaseResp.ErrCode.ERR_OK){//登录授权正确返回
			SendAuth.Resp sendResp=(SendAuth.Resp)resp;
			String code=sendResp.code;
			ToastUtils.showShortToast(sendResp.code);
		}
		if(resp.getType()==5){//返回为支付消息
			if(resp.errCode == BaseResp.ErrCode.ERR_OK){
				ToastUtils.showShortToast("支付成功");
				ReChargeSuccess reChargeSuccess=new ReChargeSuccess();
				EventBus.getDefault().post(reChargeSuccess);
			}
			else if(resp.errCode==BaseResp.ErrCode.ERR_USER_CANCEL){//用户取消支付
				ToastUtils.showShortToast("支付取消");
				finish();
			}
			else if(resp.errCode==BaseResp.ErrCode.ERR_COMM){//支付失败
				ToastUtils.showShortToast("支付不成功，请重试");
				finish();
			}
			// Posted for every type-5 result, including codes that no branch above matches, so
			// subscribers can act on the exact errCode.
			WXReward wxReward=new WXReward();
			wxReward.setErrCode(resp.errCode);
			EventBus.getDefault().post(wxReward);
		}
		// Reached for every response of any type, so the activity never stays open after a
		// callback.
		finish();
	}
}
