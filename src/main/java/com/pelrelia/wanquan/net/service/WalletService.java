/*
 * Declares the Retrofit HTTP calls for the wallet, payment, withdrawal and donation features. Each
 * method returns an unexecuted Call, so nothing is sent until the caller executes or enqueues it.
 * Form-encoded methods send their fields in the request body. getWalletInfo and getAccountDetail
 * are POSTs that carry only @Query parameters, so their values go in the URL query string and the
 * body is empty. getOpenId is the only call that goes to a full URL supplied by the caller; every
 * other path is resolved against the Retrofit base URL. The three donation calls take a
 * caller-built field map, so its keys alone decide which form fields are sent.
 */
package com.pelrelia.wanquan.net.service;

import com.pelrelia.wanquan.bean.AccountInfo;
import com.pelrelia.wanquan.bean.AliPayDonateInfo;
import com.pelrelia.wanquan.bean.AliPayInfo;
import com.pelrelia.wanquan.bean.DonateSuccessBean;
import com.pelrelia.wanquan.bean.UserCommitBean;
import com.pelrelia.wanquan.bean.WXPayInfo;
import com.pelrelia.wanquan.bean.WalletInfo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 钱包模块相关请求
 */
public interface WalletService {

    /**
     * 支付宝获取加密信息
     * @param secretkey
     * @param total_amount
     * @return
     */
    @FormUrlEncoded
    @POST("pay/alipay/signaturesurl")
    Call<AliPayInfo> getAlipay(@Field("secretkey") String secretkey,
                               @Field("total_amount") String total_amount);

    /**
     * 获取微信openId
     * @param Url
     * @param appId
     * @param secret
     * @param code
     * @param grantType
     * @return
     */
    @GET
    Call<UserCommitBean> getOpenId(@Url String Url, @Query("appid") String appId,
                                   @Query("secret") String secret, @Query("code") String code,
                                   @Query("grant_type") String grantType);

    /**
     * 微信获取加密信息
     * @param secretkey
     * @param total_amount
     * @return
     */
    @FormUrlEncoded
    @POST("pay/wxpay/signaturesurl")
    Call<WXPayInfo> getWXpay(@Field("secretkey") String secretkey,
                             @Field("total_amount") String total_amount);

    /**获取钱包信息
     * @param secretkey
     * @return
     */

    @POST("wallet/getwalletinfo")
    Call<WalletInfo> getWalletInfo(@Query("secretkey") String secretkey);

    /**
     * Sends secretkey, start_id and count as query-string parameters on a POST with no body, and
     * parses the reply as AccountInfo. All three are passed as strings, so the caller formats any
     * numbers itself.
     */
    @POST("wallet/getpurchaseinfo")
    Call<AccountInfo> getAccountDetail(@Query("secretkey") String secretkey,@Query("start_id") String start_id, @Query("count") String count);

    /**提现
     * @param secretkey
     * @param payee_user_account
     * @param payee_user_name
     * @param amount
     * @return
     */
    @FormUrlEncoded
    @POST("pay/alipay/cashget")
    Call<UserCommitBean> getCharge(@Field("secretkey") String secretkey,
                                   @Field("payee_user_account") String payee_user_account,
                                   @Field("payee_user_name") String payee_user_name,
                                   @Field("amount") String amount);

    /**微信提现
     * @param secretkey
     * @param payee_user_account
     * @param payee_user_name
     * @param amount
     * @return
     */
    @FormUrlEncoded
    @POST("pay/wxpay/cashget")
    Call<UserCommitBean> getWXCharge(@Field("secretkey") String secretkey,
                                   @Field("payee_user_account") String payee_user_account,
                                   @Field("payee_user_name") String payee_user_name,
                                   @Field("amount") String amount);

    /**获取捐款支付宝加密信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("alumnus/donation/Sign/alipay")
    Call<AliPayDonateInfo> getDonateAlipay(@FieldMap Map<String,String> params);

    /**获取捐款微信加密信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("alumnus/donation/Sign/weixin")
    Call<AliPayDonateInfo> getDonateWeiXin(@FieldMap Map<String,String> params);

    /**支付宝微信捐款成功后，回调后台
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("alumnus/donation/pay/status")
    Call<DonateSuccessBean> getDonateStatus(@FieldMap Map<String,String> params);

}
