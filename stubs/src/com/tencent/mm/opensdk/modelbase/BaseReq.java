// Stand-in for the WeChat OpenSDK's BaseReq (the WeChat app is not here).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    public String transaction;
    public String openId;

    public abstract int getType();
}
