/*
 * Wraps the relation endpoints of the service returned by
 * ApiFactory.getInstance().getRelationService() as static, fire-and-forget calls that report back
 * through a Response callback. Each method passes the caller's parameter map straight to one
 * Retrofit call, enqueues it, and turns the outcome into exactly one onSuccess or onFaile call on
 * the supplied Response. A transport failure and an empty body both become onFaile(""), while a
 * body whose success flag is false becomes onFaile with a message that each method chooses. The
 * class keeps no state of its own, so calls may be issued in any order and overlap freely.
 */
package com.pelrelia.wanquan.net.api;

import com.pelrelia.wanquan.bean.ApplyFriendList;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.FriendInfo;
import com.pelrelia.wanquan.bean.GetContactBean;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.core.ApiFactory;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Stateless collection of static request methods; nothing here is instantiated or cached, so every
 * call fetches the singleton factory and its relation service anew.
 */
public class RelationAccess {

    /**
     * Sends the parameters to the service's setFriend call and returns immediately; the result
     * arrives later through the callback, never as a return value.
     */
    public static void setFriend(Map<String, String> busiParam, final Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getRelationService()
                .setFriend(busiParam)
                .enqueue(new Callback<CommonResponse>() {

                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        // Retrofit leaves body() null for non-2xx statuses and for empty bodies,
                        // so this guard sends those cases to onFaile("") before isSuccess() would
                        // be dereferenced on null.
                        if (response.body() == null) { result.onFaile(""); return; }
                        if (response.body().isSuccess()) {
                            result.onSuccess(response.body());
                        } else {
                            // Forwards the server's own message text, so the caller can show why
                            // the request was refused.
                            result.onFaile(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        // Network errors, timeouts and conversion failures all end here; the
                        // Throwable is dropped, so the caller only sees an empty message and
                        // cannot tell these cases apart from an empty body.
                        result.onFaile("");
                    }
                });
    }

    /**
     * Fetches friend details as a FriendInfo through the service's getFriend call, with the same
     * null-body and success-flag checks as setFriend.
     */
    public static void getFriend(Map<String, String> busiParam, final Response<FriendInfo> result) {
        ApiFactory.getInstance()
                .getRelationService()
                .getFriend(busiParam)
                .enqueue(new Callback<FriendInfo>() {

                    @Override
                    public void onResponse(Call<FriendInfo> call, retrofit2.Response<FriendInfo> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if (response.body().isSuccess()) {
                            result.onSuccess(response.body());
                        } else {
                            // Unlike its neighbours, the failure text here is the whole body's
                            // toString() rather than a message field, so what the caller receives
                            // depends on how FriendInfo renders itself.
                            result.onFaile(response.body().toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<FriendInfo> call, Throwable t) {
                        result.onFaile("");
                    }
                });
    }

    /**
     * Posts a contact-adding request; a refused request yields the server message, an empty body
     * or transport error yields "".
     */
    public static void addContact(Map<String, String> busiParam, final Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getRelationService()
                .addContact(busiParam)
                .enqueue(new Callback<CommonResponse>() {

                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if (response.body().isSuccess()) {
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        result.onFaile("");
                    }
                });
    }

    /**
     * Same request and reporting pattern as addContact, routed to the service's addFriend call.
     */
    public static void addFriend(Map<String, String> busiParam, final Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getRelationService()
                .addFriend(busiParam)
                .enqueue(new Callback<CommonResponse>() {

                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if (response.body().isSuccess()) {
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        result.onFaile("");
                    }
                });
    }

    /**
     * Same pattern, routed to removeFriend; success hands back the full CommonResponse so the
     * caller can read any extra fields.
     */
    public static void removeFriend(Map<String, String> busiParam, final Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getRelationService()
                .removeFriend(busiParam)
                .enqueue(new Callback<CommonResponse>() {

                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if (response.body().isSuccess()) {
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        result.onFaile("");
                    }
                });
    }

    /**
     * Same pattern, routed to applyFriend, which sends a friend application rather than adding
     * directly.
     */
    public static void applyFriend(Map<String, String> busiParam, final Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getRelationService()
                .applyFriend(busiParam)
                .enqueue(new Callback<CommonResponse>() {

                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if (response.body().isSuccess()) {
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        result.onFaile("");
                    }
                });
    }

    /**
     * Takes a Map of String to Object, unlike the String-valued maps above, so non-string values
     * can be passed through to agreeFriendApply as the service declares them.
     */
    public static void agreeFriendApply(Map<String, Object> busiParam, final Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getRelationService()
                .agreeFriendApply(busiParam)
                .enqueue(new Callback<CommonResponse>() {

                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if (response.body().isSuccess()) {
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        result.onFaile("");
                    }
                });
    }

    /**
     * Loads the list of applications addressed to the current user as an ApplyFriendList.
     */
    public static void applyMeList(Map<String, String> busiParam, final Response<ApplyFriendList> result) {
        ApiFactory.getInstance()
                .getRelationService()
                .applyMeList(busiParam)
                .enqueue(new Callback<ApplyFriendList>() {

                    @Override
                    public void onResponse(Call<ApplyFriendList> call, retrofit2.Response<ApplyFriendList> response) {
                        // Hands the body to onSuccess without checking a success flag or the HTTP
                        // status, so every outcome that reaches onResponse counts as success here
                        // and the caller must inspect the list itself.
                        result.onSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<ApplyFriendList> call, Throwable t) {
                        result.onFaile("");
                    }
                });
    }


    /**
     * Requests contacts with an Object-valued parameter map and returns a GetContactBean on
     * success.
     */
    public static void getContact(Map<String, Object> busiParam, final Response<GetContactBean> result) {
        ApiFactory.getInstance()
                .getRelationService()
                .getContact(busiParam)
                .enqueue(new Callback<GetContactBean>() {

                    @Override
                    public void onResponse(Call<GetContactBean> call, retrofit2.Response<GetContactBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if (response.body().isSuccess()) {
                            result.onSuccess(response.body());
                        } else {
                            // A refused request reports a fixed literal text instead of the server
                            // message, so every refusal looks the same to the caller.
                            result.onFaile("获取失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<GetContactBean> call, Throwable t) {
                        result.onFaile("");
                    }
                });
    }

    /**
     * Sends an invitation through inviteJoin with an Object-valued map, reporting with the same
     * null-body, success-flag and message rules as setFriend.
     */
    public static void inviteJoin(Map<String, Object> busiParam, final Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getRelationService()
                .inviteJoin(busiParam)
                .enqueue(new Callback<CommonResponse>() {

                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if (response.body().isSuccess()) {
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        result.onFaile("");
                    }
                });
    }
}
