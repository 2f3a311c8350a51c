/*
 * Wraps the wallet, payment and donation calls of WalletService. Each method enqueues one Retrofit
 * call and turns its result into onSuccess or onFaile on the given Response. Every onResponse
 * follows the same rule: a null body fails with an empty message, a body whose isSuccess is true
 * goes to onSuccess, and any other body fails with a message that varies by method. Transport
 * errors always fail with an empty message. RetrofitFactory sets no callback executor, so on
 * Android these callbacks run on the main thread.
 */
package com.pelrelia.wanquan.net.api;

import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.AccountInfo;
import com.pelrelia.wanquan.bean.AliPayDonateInfo;
import com.pelrelia.wanquan.bean.AliPayInfo;
import com.pelrelia.wanquan.bean.DonateSuccessBean;
import com.pelrelia.wanquan.bean.UserCommitBean;
import com.pelrelia.wanquan.bean.WXPayInfo;
import com.pelrelia.wanquan.bean.WalletInfo;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.core.ApiFactory;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;

public class WalletAccess {

    /**
     * Sends the secret key read from Global when the call is made. There is no parameter of its
     * own.
     */
    public static void getWalletBasicInfo(final Response<WalletInfo> result){
        ApiFactory.getInstance().getWalletService().getWalletInfo(Global.getSecretkey()).enqueue(new Callback<WalletInfo>() {
            @Override
            public void onResponse(Call<WalletInfo> call, retrofit2.Response<WalletInfo> response) {

                // Retrofit leaves body() null for non-2xx statuses, so HTTP errors end here with
                // an empty message, as do empty bodies.
                if (response.body() == null) { result.onFaile(""); return; }
                if(response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else{
                    // On a server-side failure the caller gets this fixed text, and the server's
                    // own message is dropped.
                    result.onFaile("未获取到信息，请重试");
                }
            }

            @Override
            public void onFailure(Call<WalletInfo> call, Throwable t) {
                // Also reached when the Gson converter throws on a malformed body. The Throwable's
                // message is not passed on.
                result.onFaile("");
            }
        });
    }

    /**
     * startId and count are passed through unchanged as strings, together with the secret key.
     */
    public static void getAccountDetail(String startId, String count, final Response<AccountInfo> result){

        // Same rules as getWalletBasicInfo, except the server takes the paging values.
        ApiFactory.getInstance().getWalletService().getAccountDetail(Global.getSecretkey(), startId, count).enqueue(new Callback<AccountInfo>() {
            @Override
            public void onResponse(Call<AccountInfo> call, retrofit2.Response<AccountInfo> response) {

                if (response.body() == null) { result.onFaile(""); return; }
                if(response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else{
                    result.onFaile("未获取到信息，请重试");
                }
            }

            @Override
            public void onFailure(Call<AccountInfo> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
    /**
     * Sends the secret key and the order id. A failure reported by the server gives the same fixed
     * retry text as the wallet queries.
     */
    public static void getAlipay(String orderId, final Response<AliPayInfo> result){
        ApiFactory.getInstance().getWalletService().getAlipay(Global.getSecretkey(), orderId).enqueue(new Callback<AliPayInfo>() {
            @Override
            public void onResponse(Call<AliPayInfo> call, retrofit2.Response<AliPayInfo> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if(response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else{
                    result.onFaile("未获取到信息，请重试");
                }
            }

            @Override
            public void onFailure(Call<AliPayInfo> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Same shape as getAlipay, but a failure reported by the server gives a shorter fixed text.
     */
    public static void getWXpay(String orderId, final Response<WXPayInfo> result){
        ApiFactory.getInstance().getWalletService().getWXpay(Global.getSecretkey(), orderId).enqueue(new Callback<WXPayInfo>() {
            @Override
            public void onResponse(Call<WXPayInfo> call, retrofit2.Response<WXPayInfo> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if(response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else{
                    result.onFaile("获取失败");
                }
            }

            @Override
            public void onFailure(Call<WXPayInfo> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Unlike the query methods, a failure reported by the server passes on the server's own
     * message from the body.
     */
    public static void getCharge(String amount, String type,String userId, final Response<UserCommitBean> result){
        ApiFactory.getInstance().getWalletService().getCharge(Global.getSecretkey(),amount,type,userId).enqueue(new Callback<UserCommitBean>() {
            @Override
            public void onResponse(Call<UserCommitBean> call, retrofit2.Response<UserCommitBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if(response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else{
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<UserCommitBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Same flow as getCharge but through the WeChat charge endpoint. The server's message is
     * passed on when it reports a failure.
     */
    public static void getWXCharge(String amount, String type,String userId, final Response<UserCommitBean> result){
        ApiFactory.getInstance().getWalletService().getWXCharge(Global.getSecretkey(),amount,type,userId).enqueue(new Callback<UserCommitBean>() {
            @Override
            public void onResponse(Call<UserCommitBean> call, retrofit2.Response<UserCommitBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if(response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else{
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<UserCommitBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * No secret key is sent. The four caller values are passed in order, followed by the fixed
     * value "authorization_code" as a fifth argument.
     */
    public static void getOpenId(String appid, String secret,String code,String grant_type, final Response<UserCommitBean> result){
        ApiFactory.getInstance().getWalletService().getOpenId(appid,secret,code,grant_type, "authorization_code").enqueue(new Callback<UserCommitBean>() {
            @Override
            public void onResponse(Call<UserCommitBean> call, retrofit2.Response<UserCommitBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if(response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else{
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<UserCommitBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * The whole map is forwarded as given, with no secret key added here. Any fields the endpoint
     * needs must already be in params.
     */
    public static void getDonateAlipay(HashMap<String, String> params, final Response<AliPayDonateInfo> result){
        ApiFactory.getInstance().getWalletService().getDonateAlipay(params).enqueue(new Callback<AliPayDonateInfo>() {
            @Override
            public void onResponse(Call<AliPayDonateInfo> call, retrofit2.Response<AliPayDonateInfo> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if(response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else{
                    // Donation failures carry no message at all, unlike charges.
                    result.onFaile("");
                }
            }
            @Override
            public void onFailure(Call<AliPayDonateInfo> call, Throwable t) {
                result.onFaile("");

            }
        });
    }

    /**
     * Same contract as getDonateAlipay, including the empty failure message, but through the
     * WeChat donation endpoint.
     */
    public static void getDonateWeiXin(HashMap<String, String> params, final Response<AliPayDonateInfo> result){
        ApiFactory.getInstance().getWalletService().getDonateWeiXin(params).enqueue(new Callback<AliPayDonateInfo>() {
            @Override
            public void onResponse(Call<AliPayDonateInfo> call, retrofit2.Response<AliPayDonateInfo> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if(response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else{
                    result.onFaile("");
                }
            }
            @Override
            public void onFailure(Call<AliPayDonateInfo> call, Throwable t) {
                result.onFaile("");

            }
        });
    }
    /**
     * Reports whether a donation went through. The map is forwarded as given, and every failure
     * path gives an empty message.
     */
    public static void getDonateStatus(HashMap<String, String> params, final Response<DonateSuccessBean> result){
        ApiFactory.getInstance().getWalletService().getDonateStatus(params).enqueue(new Callback<DonateSuccessBean>() {
            @Override
            public void onResponse(Call<DonateSuccessBean> call, retrofit2.Response<DonateSuccessBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if(response.body().isSuccess()){
                    result.onSuccess(response.body());
                }else{
                    result.onFaile("");
                }
            }
            @Override
            public void onFailure(Call<DonateSuccessBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }
}
