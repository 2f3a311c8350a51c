/*
 * Declares the Retrofit endpoints for the moment feed: fetching a single status, status lists and
 * latest info, liking, commenting, forwarding, rewarding, creating and deleting statuses, parsing
 * links and reading comment and like lists. Retrofit builds the implementation from these
 * annotations. Each method returns an unexecuted Call, and its execute or enqueue sends a POST to
 * the path resolved against the Retrofit instance's base URL. Most methods take a map built by the
 * caller, and that map becomes the form-encoded body, so the callers, not this interface, decide
 * which key names the server receives.
 */
package com.pelrelia.wanquan.net.service;

import com.pelrelia.wanquan.bean.ArticalLikeList;
import com.pelrelia.wanquan.bean.CircleCommentBean;
import com.pelrelia.wanquan.bean.CircleLatestInfo;
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.bean.GroupThemeCommentBean;
import com.pelrelia.wanquan.bean.MyCircleBean;
import com.pelrelia.wanquan.bean.NoticeListInfo;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.bean.SendCommentResponse;
import com.pelrelia.wanquan.bean.UserCircleBean;
import com.pelrelia.wanquan.message.ParseLinkBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CircleService {

    @FormUrlEncoded
    @POST("moment/status/getstatus")
    Call<DynamicBean.MomentsBean.MomentStatusBean> circleDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("moment/query")
    Call<UserCircleBean> circleList(@FieldMap Map<String, String> params);

    @POST("moment/querylastestinfo")
    Call<CircleLatestInfo> queryLastestInfo(@Query("secretkey") String secretkey);

    @FormUrlEncoded
    @POST("moment/status/commentlike")
    Call<PostResultBean> commentLike(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("moment/status/likeordislike")
    Call<PostResultBean> likeOrDislike(@FieldMap Map<String, String> params);

    /**
     * This posts to the same path as sendComment below. The two differ only in the type the
     * response body is converted into, so callers pick the one whose fields they read.
     */
    @FormUrlEncoded
    @POST("moment/status/sendcomment")
    Call<PostResultBean> sendComment1(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("moment/status/sendcomment")
    Call<SendCommentResponse> sendComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("moment/status/myrepliedstatus")
    Call<MyCircleBean> myReply(@Field("secretkey") String userkey);

    @FormUrlEncoded
    @POST("moment/status/mycreatedstatus")
    Call<MyCircleBean> myCircle(@Field("secretkey") String secretkey);

    @POST("moment/noticelist")
    Call<NoticeListInfo> getNoticeList(@Query("secretkey") String secretkey);

    @FormUrlEncoded
    @POST("moment/status/deletestatus")
    Call<PostResultBean> deleteStatus(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("moment/status/deletecomment")
    Call<PostResultBean> deleteComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("moment/status/getcomment1list")
    Call<CircleCommentBean> getcomment1list(@FieldMap Map<String, String> params);

    /**
     * The map values are Objects, which Retrofit converts to their string form for the form body,
     * so callers can pass numbers or booleans directly.
     */
    @FormUrlEncoded
    @POST("moment/status/forwardstatus")
    Call<PostResultBean> forwardStatus(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("moment/status/rewardstatus")
    Call<PostResultBean> rewardStatus(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("moment/status/createstatus")
    Call<PostResultBean> createStatus(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("tool/parselink")
    Call<ParseLinkBean> parseLink(@Field("url") String url);

    @FormUrlEncoded
    @POST("moment/status/getlikeordislikelist")
    Call<ArticalLikeList> dynamicLikeList(@FieldMap Map<String, String> params);

    //bbs
    @FormUrlEncoded
    @POST("moment/status/getMomentStatusTopicCommentInfo")
    Call<GroupThemeCommentBean> getMomentStatusTopicCommentInfo(@FieldMap Map<String, String> params);

    //帖子评论列表
    @FormUrlEncoded
    @POST("moment/status/getcomment2list")
    Call<GroupThemeCommentBean> getcomment2list(@FieldMap Map<String, String> params);

}
