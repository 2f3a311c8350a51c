/*
 * Receives WeChat callbacks in two ways. Through the ShareSDK handler base class, an app message
 * from WeChat relaunches this app, and a tapped app message shows its extInfo in a toast. Through
 * the open SDK, onCreate passes the launch intent to an IWXAPI, which calls back onResp. onResp
 * keeps only SendAuth responses, toasts on cancel and logs other errors. For a success, it posts
 * the auth code as one of three EventBus messages, chosen by the response's state string, so that
 * the withdraw, phone-bind or login screen listening for that type receives it.
 */
package com.pelrelia.wanquan.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.pelrelia.wanquan.message.PhoneBindWXMessage;
import com.pelrelia.wanquan.message.WXLoginMessage;
import com.pelrelia.wanquan.message.WithDrawWXCodeMessage;
import com.pelrelia.wanquan.utils.LogUtils;
import com.pelrelia.wanquan.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler{
	
    
    
	/**
	 * 处理微信发出的向第三方应用请求app message，打开本应用
	 */
	@Override
	public void onGetMessageFromWXReq(WXMediaMessage msg) {
		if (msg != null) {
			// The package's own launch intent; starting it brings the app to the front.
			Intent iLaunchMyself = getPackageManager()
					.getLaunchIntentForPackage(getPackageName());
			startActivity(iLaunchMyself);
		}
	}
	
	/**
	 * 微信客户端中用户点击第三方应用消息
	 */
	@Override
	public void onShowMessageFromWXReq(WXMediaMessage msg) {
		if (msg != null && msg.mediaObject != null && 
				(msg.mediaObject instanceof WXAppExtendObject)) {
			WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
			Toast.makeText(WXEntryActivity.this, obj.extInfo, Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IWXAPI api= WXAPIFactory.createWXAPI(this,"WECHAT_APP_ID_PLACEHOLDER");
		// Only the intent this activity was created with is handed to the SDK; no onNewIntent
		// override forwards later intents.
		api.handleIntent(this.getIntent(), this);
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only SendAuth responses are handled here; other response types are ignored.
		if (!(resp instanceof SendAuth.Resp))
			return;
		SendAuth.Resp sendResp = (SendAuth.Resp) resp;

		LogUtils.e("微信登录resp"+sendResp.errCode+sendResp.errStr+sendResp.getType());
		// Cancel is checked first, then any other error code; only successful responses go
		// through the state routing below.
		if(resp.errCode== BaseResp.ErrCode.ERR_USER_CANCEL)
			ToastUtils.showShortToast("取消");
		else if(resp.errCode!= BaseResp.ErrCode.ERR_OK)
			LogUtils.e("微信授权失败"+resp.errCode);
		else if("wechat_withdraw".equals(sendResp.state)){
			WithDrawWXCodeMessage message=new WithDrawWXCodeMessage();
			// Subscribers get only the code; the state string is not forwarded, so the message
			// type alone identifies the flow.
			message.setCode(sendResp.code);
			EventBus.getDefault().post(message);
		}else if ("wechat_bind".equals(sendResp.state)){
			PhoneBindWXMessage message=new PhoneBindWXMessage();
			message.setCode(sendResp.code);
			EventBus.getDefault().post(message);
			LogUtils.e("wxbind","code received");
		}else if ("wechat_login".equals(sendResp.state)){
			// The state must equal the string set when the auth request was sent; a successful
			// response with any other state posts nothing.
			WXLoginMessage message=new WXLoginMessage();
			message.setCode(sendResp.code);
			EventBus.getDefault().post(message);
			LogUtils.e("wxlogin","code received");
		}
	}

    @Override
    public void onReq(BaseReq req) {
    }
	
}
