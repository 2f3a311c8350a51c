/*
 * Declares the Retrofit endpoints for needs: categories, creating and deleting a need, nearby,
 * latest and followed listings, bidding and bid management, work status changes, feedback, comment
 * threads and search suggestions. Each method returns a Call that POSTs a form-encoded body to a
 * path relative to the Retrofit base URL. Some methods bind each form field to its own parameter,
 * which fixes the field names here. Others take a map built by the caller, whose keys the caller
 * must match to what the server expects.
 */
package com.pelrelia.wanquan.net.service;

import com.pelrelia.wanquan.bean.CategoryInfo;
import com.pelrelia.wanquan.bean.CircleCommentBean;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.CreateNeed;
import com.pelrelia.wanquan.bean.GroupThemeCommentBean;
import com.pelrelia.wanquan.bean.HotNeedKeyboardBean;
import com.pelrelia.wanquan.bean.NearbyBean;
import com.pelrelia.wanquan.bean.NeedBidInfo;
import com.pelrelia.wanquan.bean.OrderDetail;
import com.pelrelia.wanquan.bean.OrderDetailIng;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.bean.ReceiverOrderBean;
import com.pelrelia.wanquan.bean.SendCommentResponse;
import com.pelrelia.wanquan.bean.SendOrderBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NeedService {

    @FormUrlEncoded
    @POST("need/getcategorylist")
    Call<CategoryInfo> getCategory(@Field("secretkey") String userkey);

    /**
     * createNeed takes Map<String, Object>, so Retrofit converts each value to a string before
     * form-encoding it. A null key or value throws when the request is built.
     */
    @FormUrlEncoded
    @POST("need/createneed")
    Call<CreateNeed> createNeed(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("need/deleteneed")
    Call<CommonResponse> deleteNeed(@Field("secretkey") String userkey,@Field("nid") String ncid);

    /**
     * The nearby, latest and followed listings all return NearbyBean, so one parsed shape serves
     * all three. They differ only in path and in the map the caller supplies.
     */
    @FormUrlEncoded
    @POST("need/queryneednear")
    Call<NearbyBean> getNearNeed(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("need/queryneedlatest")
    Call<NearbyBean> getLatestNeed(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("need/queryneedhearted")
    Call<NearbyBean> getSubscribeNeed(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("need/bidneed")
    Call<PostResultBean> grabNeeds(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("need/getneedinfo")
    Call<OrderDetail> getNeedsInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("need/mycreatedneed")
    Call<SendOrderBean> getMyCreatedNeed(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("need/mybidneed")
    Call<ReceiverOrderBean> getMyReceiveNeed(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("need/deleteneedbid")
    Call<PostResultBean> ignoreReceive(@Field("secretkey") String userkey,@Field("nbid") String nbid);

    @FormUrlEncoded
    @POST("need/setheartcategory")
    Call<CommonResponse> setUserCare(@Field("secretkey") String userkey,@Field("categoryids") String categoryIds);

    @FormUrlEncoded
    @POST("need/getneedbidinfo")
    Call<NeedBidInfo> getNeedBidinfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("need/setneedbidder")
    Call<CommonResponse> setNeedBidder(@Field("secretkey") String userkey,@Field("nbid") String nbid);

    /**
     * This posts to the same path as arbitration below, but with three named fields instead of a
     * caller map. Both parse into PostResultBean.
     */
    @FormUrlEncoded
    @POST("need/changebiddedneedworkstatus")
    Call<PostResultBean> changeBiddedNeedWorkStatus(@Field("secretkey") String userkey,@Field("nbid") String nbid,
                                                    @Field("work_status") String work_status);

    @FormUrlEncoded
    @POST("need/feedbackneedbid")
    Call<PostResultBean> getFeedBack(@Field("secretkey") String userkey,@Field("nbid") String nbid,
                                     @Field("content") String content, @Field("score") String score);

    @FormUrlEncoded
    @POST("need/getneedbidder")
    Call<OrderDetailIng> getNeedbidder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("need/comment/getNeedCommentInfo")
    Call<GroupThemeCommentBean> getNeedCommentInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("need/comment/getNeedComment1List")
    Call<CircleCommentBean> getcomment1list(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("need/comment/getNeedComment2List")
    Call<GroupThemeCommentBean> getNeedComment2List(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("need/comment/deleteNeedComment")
    Call<CommonResponse> deleteNeedComment(@FieldMap Map<String, String> params);

    /**
     * createComments1 and createComments share one path and differ only in the response type:
     * SendCommentResponse here and PostResultBean below.
     */
    @FormUrlEncoded
    @POST("need/comment/createComments")
    Call<SendCommentResponse> createComments1(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("need/comment/createComments")
    Call<PostResultBean> createComments(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("need/changebiddedneedworkstatus")
    Call<PostResultBean> arbitration(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("need/queryneedsuggest")
    Call<HotNeedKeyboardBean> queryNeedSuggest(@FieldMap Map<String, String> params);

    /**
     * truename is sent as a plain form field, and Retrofit's form encoding percent-encodes it as
     * UTF-8, so non-ASCII text passes through as ordinary form data.
     */
    @FormUrlEncoded
    @POST("need/bidandfinishneed")
    Call<PostResultBean> bidBBS(@Field("secretkey") String userkey, @Field("nid") String nid,@Field("truename") String truename);
}
