// Stand-in for the WeChat OpenSDK's WXAPIFactory (the WeChat app is not here; its sign-in and pay
// are services that are not here either). Requests are kept, not carried anywhere; responses
// come back in intents (BaseResp.toBundle) and are handed to onResp; a pay response is never
// paid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

public class WXAPIFactory {

    /**
     * Every request sent through any IWXAPI, oldest first.
     */
    public static final List<BaseReq> sentReqs = new ArrayList<>();

    public static IWXAPI createWXAPI(final Context context, final String appId) {
        return new IWXAPI() {

            @Override
            public boolean registerApp(String id) {
                return isWXAppInstalled();
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendReq(BaseReq req) {
                sentReqs.add(req);
                return isWXAppInstalled();
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras == null || !extras.containsKey("_wxapi_command_type")) {
                    return false;
                }
                BaseResp resp;
                switch (extras.getInt("_wxapi_command_type")) {
                    case SendAuth.COMMAND_SENDAUTH:
                        resp = new SendAuth.Resp();
                        break;
                    case PayReq.COMMAND_PAY_BY_WX:
                        resp = new PayResp();
                        break;
                    default:
                        return false;
                }
                resp.fromBundle(extras);
                if (resp instanceof PayResp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    resp.errCode = BaseResp.ErrCode.ERR_COMM;
                }
                handler.onResp(resp);
                return true;
            }
        };
    }
}
