/*
 * Declares the Retrofit endpoints for friends and contacts: reading friends and contacts, friend
 * applications and their approval, adding, updating and removing friends, and invitations. Every
 * method POSTs a form body built from a map the caller supplies, so the callers set the key names.
 */
package com.pelrelia.wanquan.net.service;

import com.pelrelia.wanquan.bean.ApplyFriendList;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.FriendInfo;
import com.pelrelia.wanquan.bean.GetContactBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RelationService {

    @FormUrlEncoded
    @POST("friend/get")
    Call<FriendInfo> getFriend(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("friend/applymelist")
    Call<ApplyFriendList> applyMeList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("friend/add")
    Call<CommonResponse> addFriend(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("contact/add")
    Call<CommonResponse> addContact(@FieldMap Map<String, String> params);

    /**
     * getContact, inviteJoin and agreeFriendApply take Object values, which Retrofit converts to
     * strings. A null key or value in any map here throws when the request is built.
     */
    @FormUrlEncoded
    @POST("contact/get")
    Call<GetContactBean> getContact(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("friend/set")
    Call<CommonResponse> setFriend(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("friend/remove")
    Call<CommonResponse> removeFriend(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("contact/invitejoinwq")
    Call<CommonResponse> inviteJoin(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("friend/aggreefriendapply")
    Call<CommonResponse> agreeFriendApply(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("friend/applyfriend")
    Call<CommonResponse> applyFriend(@FieldMap Map<String, String> params);

}
