/*
 * Declares the article, comment, like, reward, moments and favorite endpoints as a Retrofit
 * interface; Retrofit builds the implementation, so none of these methods contains client code.
 * Every method is a form-encoded POST whose arguments come from one string map, each entry
 * becoming one form field. Calling a method only builds a Call; nothing is sent until execute or
 * enqueue, and a Call can be run once unless cloned. Paths are resolved against the Retrofit base
 * URL, except the article share method, whose absolute URL replaces it.
 */
package com.pelrelia.wanquan.net.service;

import com.pelrelia.wanquan.bean.AlumnusADBean;
import com.pelrelia.wanquan.bean.ArticalLikeList;
import com.pelrelia.wanquan.bean.CarouselBean;
import com.pelrelia.wanquan.bean.CircleCommentBean;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.DynamicBean;
import com.pelrelia.wanquan.bean.GroupThemeCommentBean;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.bean.SendCommentResponse;
import com.pelrelia.wanquan.message.SelectionCommentsBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each method needs a non-null map with no null values, because Retrofit rejects those while
 * building the request.
 */
public interface SelectionService {
    /**
     * The carousel, the selection list and the article query all parse into CarouselBean, so a
     * change to that bean affects all three responses.
     */
    @FormUrlEncoded
    @POST("choicest/getcarousel")
    Call<CarouselBean> getCarousel(@FieldMap Map<String, String> params);

    /**
     * Parses into GroupThemeCommentBean, the same type used for the second-level comment list
     * further down.
     */
    @FormUrlEncoded
    @POST("choicest/getArticleTopicCommentInfo")
    Call<GroupThemeCommentBean> getArticleTopicCommentInfo(@FieldMap Map<String, String> params);

    /**
     * Pagination or filter keys are not fixed by this signature; whatever entries the caller puts
     * in the map are sent as form fields unchanged.
     */
    @FormUrlEncoded
    @POST("choicest/getlist")
    Call<CarouselBean> getSelectionList(@FieldMap Map<String, String> params);

    // 广播
    @FormUrlEncoded
    @POST("alumnus/broadcast")
    Call<AlumnusADBean> alumnusBroadCast(@FieldMap Map<String, String> params);
    // 文章详情
    @FormUrlEncoded
    @POST("choicest/articlequery")
    Call<CarouselBean> articleQuery(@FieldMap Map<String, String> params);
    // 评论
    @FormUrlEncoded
    @POST("choicest/articlecreatecomment")
    Call<SendCommentResponse> articleCreateComment1(@FieldMap Map<String, String> params);
    /**
     * Posts to the same path as articleCreateComment1, but parses the reply as PostResultBean
     * instead of SendCommentResponse; callers choose the method by which response type they need.
     */
    @FormUrlEncoded
    @POST("choicest/articlecreatecomment")
    Call<PostResultBean> articleCreateComment(@FieldMap Map<String, String> params);
    // 删除评论
    @FormUrlEncoded
    @POST("choicest/articledeletecomment")
    Call<CommonResponse> articleDeleteComment(@FieldMap Map<String, String> params);
    // 获取评论一级列表
    @FormUrlEncoded
    @POST("choicest/articlegetcommentlist")
    Call<SelectionCommentsBean> articleGetCommentList(@FieldMap Map<String, String> params);
    // 获取评论二级列表
    @FormUrlEncoded
    @POST("choicest/articlegetcomment2list")
    Call<GroupThemeCommentBean> articleGetComment2list(@FieldMap Map<String, String> params);
    // 获取评论三级列表
    @FormUrlEncoded
    @POST("choicest/articlegetcomment1list")
    Call<CircleCommentBean> articleGetComment1list(@FieldMap Map<String, String> params);
    // 评论点赞
    @FormUrlEncoded
    @POST("choicest/articlecommentlike")
    Call<PostResultBean> articleCommentLike(@FieldMap Map<String, String> params);
    // 文章点赞
    @FormUrlEncoded
    @POST("choicest/articlelike")
    Call<CommonResponse> articleLike(@FieldMap Map<String, String> params);
    // 文章打赏
    @FormUrlEncoded
    @POST("choicest/articlereward")
    Call<CommonResponse> articleReward(@FieldMap Map<String, String> params);
// 文章分享
    @FormUrlEncoded
    @POST("http://wanquan.example/front/choicest/articleh5show")
    Call<CommonResponse> articleH5Show(@FieldMap Map<String, String> params);
    // 获取文章打赏列表
    @FormUrlEncoded
    @POST("choicest/articlegetrewardlist")
    Call<CommonResponse> articleRewardList(@FieldMap Map<String, String> params);
    // 获取点赞用户列表
    @FormUrlEncoded
    @POST("choicest/articlegetlikelist")
    Call<ArticalLikeList> articlegetLikeList(@FieldMap Map<String, String> params);
    // 动态列表
    @FormUrlEncoded
    @POST("moments/query")
    Call<DynamicBean> dynamicList(@FieldMap Map<String, String> params);
    // 我发起的
    @FormUrlEncoded
    @POST("moments/mycreated")
    Call<DynamicBean> myCreatedDynamic(@FieldMap Map<String, String> params);
    // 我参与的
    @FormUrlEncoded
    @POST("moments/myparticipant")
    Call<DynamicBean> myJoinDynamic(@FieldMap Map<String, String> params);
    // 搜索
    @FormUrlEncoded
    @POST("moments/search")
    Call<DynamicBean> momentSearch(@FieldMap Map<String, String> params);
    // 收藏
    @FormUrlEncoded
    @POST("favorite/favorite")
    Call<CommonResponse> favorite(@FieldMap Map<String, String> params);
    // 我的收藏
    @FormUrlEncoded
    @POST("favorite/myfavoritelist")
    Call<DynamicBean> myFavoriteList(@FieldMap Map<String, String> params);
}
