/*
 * Wraps calls on the service returned by ApiFactory's getMessageService in static methods that
 * start an asynchronous Retrofit request and turn its outcome into calls on the caller's Response
 * listener. Each method gets the service, builds a Call from its arguments and enqueues it, then
 * returns at once. In the callback, a non-null body whose success flag is set goes to onSuccess,
 * and any other outcome goes to onFaile. The class holds no state, so calls need no set order.
 * Three methods read the secret key from Global themselves when they build the request; the rest
 * send whatever the caller put in the map.
 */
package com.pelrelia.wanquan.net.api;

import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.ActiveInfoBean;
import com.pelrelia.wanquan.bean.ArticalLikeList;
import com.pelrelia.wanquan.bean.CommentMessage;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.GroupDetailBean;
import com.pelrelia.wanquan.bean.GroupDynamicBean;
import com.pelrelia.wanquan.bean.GroupListBean;
import com.pelrelia.wanquan.bean.GroupMemberListBean;
import com.pelrelia.wanquan.bean.GroupNewMemberListBean;
import com.pelrelia.wanquan.bean.GroupThemeCommentBean;
import com.pelrelia.wanquan.bean.GroupThemeCommentListBean;
import com.pelrelia.wanquan.bean.GroupThemeDetailBean;
import com.pelrelia.wanquan.bean.RemindMessageBean;
import com.pelrelia.wanquan.bean.SendCommentResponse;
import com.pelrelia.wanquan.bean.ThemLikeBean;
import com.pelrelia.wanquan.message.LatestMessageBean;
import com.pelrelia.wanquan.message.ReddotBean;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.core.ApiFactory;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Has only static methods and no fields, so nothing is cached between requests. Each method asks
 * ApiFactory for the service again and gets a new Call, so several requests may be in flight at
 * once and their replies may arrive in any order.
 */
public class MessageAccess {

    /**
     * Sends the stored secret key with two fixed literal arguments, "0" and "100", so callers
     * cannot change them. The method returns before the reply arrives. For the listener, Retrofit
     * invokes onResponse or onFailure, and each of those calls the listener exactly once.
     */
    public static void getMessageList(Response<RemindMessageBean> result) {
        // The key is read from Global while the request is built, not when the reply comes back,
        // so changing the key after this call has no effect on a request already in flight.
        ApiFactory.getInstance()
                .getMessageService()
                .getMessageList(Global.getSecretkey(), "0", "100")
                .enqueue(new Callback<RemindMessageBean>() {
                    @Override
                    public void onResponse(Call<RemindMessageBean> call, retrofit2.Response<RemindMessageBean> response) {
                        // Unlike most methods here, a missing body and a body whose isSuccess() is
                        // false share one branch, and both yield the fixed message below. An HTTP
                        // 500, whose body Retrofit leaves null, and a 200 reply with success false
                        // therefore reach the caller the same way. The null test must stay first:
                        // the && short-circuit is what keeps isSuccess() from being called on
                        // null.
                        if(response.body() != null && response.body().isSuccess()){
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile("获取失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<RemindMessageBean> call, Throwable t) {
                        // Retrofit lands here on network errors, timeouts, cancellation, or an
                        // exception while converting the reply. The listener then gets an empty
                        // message, which differs from the fixed text used above for a server-side
                        // rejection.
                        result.onFaile("");
                    }

                });
    }

    /**
     * Takes a Map<String, Object> rather than the String-to-String map most methods here take, so
     * values of any type can be passed straight to the service method. The map is not read or
     * changed here. The listener gets the CommonResponse on success, or the server's own message
     * when the body reports failure.
     */
    public static void createGroup(Map<String, Object> map, Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .createGroup(map)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        // Retrofit leaves body() null for non-2xx statuses and for 204 or 205
                        // replies, so this guard runs before anything reads the body. Without it,
                        // the isSuccess() call below would throw inside the callback and the
                        // listener would never hear back. The early return keeps a null body from
                        // reaching the success test.
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
                            result.onSuccess(response.body());
                        } else {
                            // The server's text is passed through unchanged. If getMessage()
                            // returns null, the listener receives null, which is distinct from the
                            // empty string used for a missing body or a transport failure.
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
     * Sends the caller's map untouched and hands the parsed GroupDetailBean to onSuccess. Because
     * the map is not checked here, a missing or wrong key shows up only as a rejection from the
     * server, which reaches onFaile as the server's message, or as a non-2xx reply, which reaches
     * it as an empty string.
     */
    public static void getGroupInfo(Map<String, String> map, Response<GroupDetailBean> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .getGroupInfo(map)
                .enqueue(new Callback<GroupDetailBean>() {
                    @Override
                    public void onResponse(Call<GroupDetailBean> call, retrofit2.Response<GroupDetailBean> response) {
                        // The null check sits on its own line with an early return, so the two-way
                        // branch after it only ever sees a real body. Trace: HTTP 404 gives a null
                        // body, so onFaile("") runs and nothing else does.
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<GroupDetailBean> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }

    /**
     * Checks for a missing body the other way round from its neighbours, nesting the success test
     * inside a non-null test. A missing body still ends in the same empty-message failure.
     */
    public static void getGroupList(Map<String, String> map, Response<GroupListBean> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .getGroupList(map)
                .enqueue(new Callback<GroupListBean>() {
                    @Override
                    public void onResponse(Call<GroupListBean> call, retrofit2.Response<GroupListBean> response) {
                        // The null check wraps both outcomes. The else branch further down is the
                        // only path for a non-2xx or empty reply, so the success test never runs
                        // on null.
                        if(response.body() != null){
                            if(response.body().isSuccess()){
                                result.onSuccess(response.body());
                            } else {
                                // reports the message first, then the error code
                                result.onFaile(response.body().getMessage());
                                result.onFaile(response.body().getEcode());
                            }
                        } else {
                            result.onFaile("");
                        }

                    }

                    @Override
                    public void onFailure(Call<GroupListBean> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }

    /**
     * Gives the listener the CommonResponse when the server accepts the request. For example, a
     * 200 reply whose success flag is false yields the server's getMessage() text. A 403 reply,
     * whose body Retrofit leaves null, yields an empty message instead, so only the first case
     * carries a reason the user could be shown.
     */
    public static void applyJoinGroup(Map<String, String> map, Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .applyJoinGroup(map)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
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
     * Returns the whole parsed GroupMemberListBean. This method adds no paging or filter values of
     * its own, so any such values must already be in the caller's map.
     */
    public static void getGroupMemberList(Map<String, String> map, Response<GroupMemberListBean> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .getGroupMemberList(map)
                .enqueue(new Callback<GroupMemberListBean>() {
                    @Override
                    public void onResponse(Call<GroupMemberListBean> call, retrofit2.Response<GroupMemberListBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<GroupMemberListBean> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }

    /**
     * Sends the caller's map and reports through CommonResponse, so onSuccess carries no member
     * data beyond what that response type holds. A rejected request passes the server's message to
     * onFaile.
     */
    public static void addGroupMember(Map<String, String> map, Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .addGroupMember(map)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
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
     * Handles the reply exactly as addGroupMember does, but targets the service's
     * removeGroupMember call. Retrying after onFailure is left to the caller, since a transport
     * error gives no sign of whether the server already acted.
     */
    public static void removeGroupMember(Map<String, String> map, Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .removeGroupMember(map)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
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
     * Delivers a GroupNewMemberListBean through the usual two-way branch. An empty list from the
     * server still counts as success if the body's flag is set; only the flag decides which
     * listener method runs.
     */
    public static void groupNewMember(Map<String, String> map, Response<GroupNewMemberListBean> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .groupNewMember(map)
                .enqueue(new Callback<GroupNewMemberListBean>() {
                    @Override
                    public void onResponse(Call<GroupNewMemberListBean> call, retrofit2.Response<GroupNewMemberListBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<GroupNewMemberListBean> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }

    /**
     * Uses the same null-then-flag branching as the other CommonResponse methods. The listener
     * learns about a server refusal only through getMessage(), and about a missing body only
     * through an empty message.
     */
    public static void acceptNewMember(Map<String, String> map, Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .acceptNewMember(map)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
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
     * Shares its reply handling with acceptNewMember, differing only in the service call it makes.
     * Both outcomes reach the caller as CommonResponse or a message string.
     */
    public static void rejectNewMember(Map<String, String> map, Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .rejectNewMember(map)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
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
     * Sends the caller's String map, so any non-string value must be turned into text before this
     * call. Methods with a Map<String, Object> parameter, such as createGroup, do not need that
     * step.
     */
    public static void updateGroup(Map<String, String> map, Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .updateGroup(map)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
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
     * Hands the server's verdict straight to the listener: the body on success, its message on
     * refusal, and an empty string when there is no body or the request never completed.
     */
    public static void createGroupTopic(Map<String, String> map, Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .createGroupTopic(map)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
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
     * Returns a GroupThemeDetailBean. Since the listener is invoked from the Retrofit callback,
     * any UI update must respect whatever thread ApiFactory's Retrofit setup delivers callbacks
     * on.
     */
    public static void getGroupTopicInfo(Map<String, String> map, Response<GroupThemeDetailBean> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .getGroupTopicInfo(map)
                .enqueue(new Callback<GroupThemeDetailBean>() {
                    @Override
                    public void onResponse(Call<GroupThemeDetailBean> call, retrofit2.Response<GroupThemeDetailBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<GroupThemeDetailBean> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }

    /**
     * Fetches a GroupThemeCommentListBean. groupNeedPostList returns the same bean type through a
     * different service call, so one listener type can serve both.
     */
    public static void getGroupTopicPostList(Map<String, String> map, Response<GroupThemeCommentListBean> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .getGroupTopicPostList(map)
                .enqueue(new Callback<GroupThemeCommentListBean>() {
                    @Override
                    public void onResponse(Call<GroupThemeCommentListBean> call, retrofit2.Response<GroupThemeCommentListBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<GroupThemeCommentListBean> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }

    /**
     * Delivers an ArticalLikeList. This is the one method here that tests success through
     * getSuccess() rather than isSuccess(), so changing that accessor on the bean affects only
     * this method.
     */
    public static void themeLikeList(Map<String, String> map, Response<ArticalLikeList> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .themeLikeList(map)
                .enqueue(new Callback<ArticalLikeList>() {
                    @Override
                    public void onResponse(Call<ArticalLikeList> call, retrofit2.Response<ArticalLikeList> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        // Like the isSuccess() checks elsewhere, this reads a body already known
                        // to be non-null, thanks to the early return just above.
                        if(response.body().getSuccess()){
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ArticalLikeList> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }

    /**
     * Returns a ThemLikeBean rather than a plain CommonResponse, so the listener receives that
     * bean's own fields on success. A refusal still arrives as the server's getMessage() text.
     */
    public static void themLike(Map<String, String> map, Response<ThemLikeBean> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .themLike(map)
                .enqueue(new Callback<ThemLikeBean>() {
                    @Override
                    public void onResponse(Call<ThemLikeBean> call, retrofit2.Response<ThemLikeBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ThemLikeBean> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }

    /**
     * Uses the same result type and branching as getGroupTopicPostList and differs only in the
     * service call. A listener written for one can be reused for the other.
     */
    public static void groupNeedPostList(Map<String, String> map, Response<GroupThemeCommentListBean> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .groupNeedPostList(map)
                .enqueue(new Callback<GroupThemeCommentListBean>() {
                    @Override
                    public void onResponse(Call<GroupThemeCommentListBean> call, retrofit2.Response<GroupThemeCommentListBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<GroupThemeCommentListBean> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }

    /**
     * Delivers a GroupDynamicBean. Nothing is merged with earlier results, so each call's body
     * replaces whatever the caller last displayed, if the caller chooses.
     */
    public static void queryGroupTimeLine(Map<String, String> map, Response<GroupDynamicBean> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .queryGroupTimeLine(map)
                .enqueue(new Callback<GroupDynamicBean>() {
                    @Override
                    public void onResponse(Call<GroupDynamicBean> call, retrofit2.Response<GroupDynamicBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<GroupDynamicBean> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }

    /**
     * Sends the caller's map through the service's fwNeedToGroup call and returns the plain
     * CommonResponse. A refusal from the server keeps its message, so the caller can show why it
     * failed.
     */
    public static void fwNeedToGroup(Map<String, String> map, Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .fwNeedToGroup(map)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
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
     * Returns only a CommonResponse on success. Callers that need the created item must read it
     * from that response or fetch it again with another method here.
     */
    public static void createGroupTopicPost(Map<String, String> map, Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .createGroupTopicPost(map)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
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
     * Returns a SendCommentResponse rather than CommonResponse, so onSuccess gives the listener
     * that richer bean. Example: a 200 reply with success true calls onSuccess once with it; a 200
     * reply with success false calls onFaile with its message.
     */
    public static void createGroupTopicPostComment(Map<String, String> map, Response<SendCommentResponse> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .createGroupTopicPostComment(map)
                .enqueue(new Callback<SendCommentResponse>() {
                    @Override
                    public void onResponse(Call<SendCommentResponse> call, retrofit2.Response<SendCommentResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<SendCommentResponse> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }

    /**
     * Fetches one GroupThemeCommentBean. groupTopicPostCommentList and groupNeedPostCommentList
     * deliver the same type, so a shared listener must not assume which call produced the bean.
     */
    public static void getGroupTopicPostInfo(Map<String, String> map, Response<GroupThemeCommentBean> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .getGroupTopicPostInfo(map)
                .enqueue(new Callback<GroupThemeCommentBean>() {
                    @Override
                    public void onResponse(Call<GroupThemeCommentBean> call, retrofit2.Response<GroupThemeCommentBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<GroupThemeCommentBean> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }

    /**
     * Returns a GroupThemeCommentBean, the same type that getGroupTopicPostInfo returns, through
     * the service's groupTopicPostCommentList call. Failure messages follow the usual rule: the
     * server's text on refusal, empty otherwise.
     */
    public static void groupTopicPostCommentList(Map<String, String> map, Response<GroupThemeCommentBean> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .groupTopicPostCommentList(map)
                .enqueue(new Callback<GroupThemeCommentBean>() {
                    @Override
                    public void onResponse(Call<GroupThemeCommentBean> call, retrofit2.Response<GroupThemeCommentBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<GroupThemeCommentBean> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }



    /**
     * Mirrors groupTopicPostCommentList in both result type and branching; only the service call
     * differs. The listener cannot tell from the bean which of the two calls it came from.
     */
    public static void groupNeedPostCommentList(Map<String, String> map, Response<GroupThemeCommentBean> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .groupNeedPostCommentList(map)
                .enqueue(new Callback<GroupThemeCommentBean>() {
                    @Override
                    public void onResponse(Call<GroupThemeCommentBean> call, retrofit2.Response<GroupThemeCommentBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<GroupThemeCommentBean> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }

    /**
     * Reports with a plain CommonResponse, like createGroupTopicPost. A failure from a missing
     * body and a failure from the network both arrive as an empty string, so neither carries a
     * reason.
     */
    public static void createGroupNeedPost(Map<String, String> map, Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .createGroupNeedPost(map)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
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
     * Delivers a SendCommentResponse on success, matching createGroupTopicPostComment, and passes
     * the server's message on refusal. The request map is sent as given.
     */
    public static void createGroupNeedPostComment(Map<String, String> map, Response<SendCommentResponse> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .createGroupNeedPostComment(map)
                .enqueue(new Callback<SendCommentResponse>() {
                    @Override
                    public void onResponse(Call<SendCommentResponse> call, retrofit2.Response<SendCommentResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<SendCommentResponse> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }

    /**
     * Returns a GroupListBean, the same type as getGroupList. On refusal it reports only
     * getMessage(), through a single onFaile call, with the guard-first layout of most methods
     * here.
     */
    public static void searchGroup(Map<String, String> map, Response<GroupListBean> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .searchGroup(map)
                .enqueue(new Callback<GroupListBean>() {
                    @Override
                    public void onResponse(Call<GroupListBean> call, retrofit2.Response<GroupListBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<GroupListBean> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }

    /**
     * Handles the reply like the other CommonResponse methods. Because the reply only says
     * accepted or refused, the listener must update any cached group list itself after onSuccess.
     */
    public static void quitGroup(Map<String, String> map, Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .quitGroup(map)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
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
     * Takes a bare id string instead of a map and passes it unchanged as the only argument. Unlike
     * most methods, a body whose flag is false reports an empty message, so the caller cannot tell
     * a refusal from a missing body or a network error.
     */
    public static void reddot(String id, Response<ReddotBean> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .reddot(id)
                .enqueue(new Callback<ReddotBean>() {
                    @Override
                    public void onResponse(Call<ReddotBean> call, retrofit2.Response<ReddotBean> response) {
                        // Reads body() once into a local and uses that one reference for the null
                        // test, the flag test and the delivery. Retrofit returns the same object
                        // on each body() call, so this behaves the same as calling it repeatedly.
                        ReddotBean data = response.body();
                        if (data == null) { result.onFaile(""); return; }
                        if(data.isSuccess()){
                            result.onSuccess(data);
                        } else {
                            // Sends an empty string even though a body exists, so any text the
                            // server put in this reply is dropped here.
                            result.onFaile("");
                        }
                    }

                    @Override
                    public void onFailure(Call<ReddotBean> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }

    /**
     * Passes the caller's map through unchanged and reports the server's message on refusal. Since
     * a transport failure gives no outcome, the caller cannot be sure the item is still present
     * after onFailure.
     */
    public static void deleteGroupTopic(Map<String, String> map, Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .deleteGroupTopic(map)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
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
     * Handles the reply identically to deleteGroupTopic and differs only in the service call. The
     * CommonResponse on success is the listener's only confirmation.
     */
    public static void deleteGroupNeed(Map<String, String> map, Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .deleteGroupNeed(map)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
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
     * Returns a GroupListBean but reports every failure, including a refusal from the server, as
     * an empty string. Example: a 200 reply with success false calls onFaile(""), while
     * searchGroup would pass the server's message.
     */
    public static void recommandGroup(Map<String, String> map, Response<GroupListBean> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .recommandGroup(map)
                .enqueue(new Callback<GroupListBean>() {
                    @Override
                    public void onResponse(Call<GroupListBean> call, retrofit2.Response<GroupListBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile("");
                        }
                    }

                    @Override
                    public void onFailure(Call<GroupListBean> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }

    /**
     * Builds its arguments itself: the key from Global, then the caller's id and boolean, in that
     * order. Unlike the map-based methods, the caller cannot add extra values. Any failure,
     * including a refusal from the server, reaches the listener as an empty string.
     */
    public static void setTop(String id, boolean isTop, Response<CommonResponse> result){
        ApiFactory.getInstance()
                .getMessageService()
                .setTop(Global.getSecretkey(), id, isTop)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile("");
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }

    /**
     * Passes the key from Global, the caller's id and the owner id as three separate arguments.
     * The order matches the service method's parameters, so swapping id and ownerId would send
     * them in each other's place. Refusals drop the server's message.
     */
    public static void changeGroupOwner(String id, String ownerId, Response<CommonResponse> result){
        ApiFactory.getInstance()
                .getMessageService()
                .changeGroupOwner(Global.getSecretkey(), id, ownerId)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile("");
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponse> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }

    /**
     * Reads body() once into a local, as reddot does, and reports both a missing body and a
     * refusal as an empty string. Only the CommentMessage bean reaches onSuccess.
     */
    public static void queryCommentMessage(Map<String, String> map, Response<CommentMessage> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .queryCommentMessage(map)
                .enqueue(new Callback<CommentMessage>() {
                    @Override
                    public void onResponse(Call<CommentMessage> call, retrofit2.Response<CommentMessage> response) {
                        CommentMessage data = response.body();
                        if (data == null) { result.onFaile(""); return; }
                        if(data.isSuccess()){
                            result.onSuccess(data);
                        } else {
                            result.onFaile("");
                        }
                    }

                    @Override
                    public void onFailure(Call<CommentMessage> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }

    /**
     * Uses the same CommentMessage type and the same empty-message failures as
     * queryCommentMessage, with a different service call. A listener shared by both sees identical
     * shapes.
     */
    public static void queryLikeMessage(Map<String, String> map, Response<CommentMessage> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .queryLikeMessage(map)
                .enqueue(new Callback<CommentMessage>() {
                    @Override
                    public void onResponse(Call<CommentMessage> call, retrofit2.Response<CommentMessage> response) {
                        CommentMessage data = response.body();
                        if (data == null) { result.onFaile(""); return; }
                        if(data.isSuccess()){
                            result.onSuccess(data);
                        } else {
                            result.onFaile("");
                        }
                    }

                    @Override
                    public void onFailure(Call<CommentMessage> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }

    /**
     * Returns a RemindMessageBean, like getMessageList. But its values come from the caller's map
     * instead of fixed literals, and a refusal yields an empty string rather than a fixed message.
     */
    public static void querySystemMessage(Map<String, String> map, Response<RemindMessageBean> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .querySystemMessage(map)
                .enqueue(new Callback<RemindMessageBean>() {
                    @Override
                    public void onResponse(Call<RemindMessageBean> call, retrofit2.Response<RemindMessageBean> response) {
                        RemindMessageBean data = response.body();
                        if (data == null) { result.onFaile(""); return; }
                        if(data.isSuccess()){
                            result.onSuccess(data);
                        } else {
                            result.onFaile("");
                        }
                    }

                    @Override
                    public void onFailure(Call<RemindMessageBean> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }

    /**
     * Sends the map and gives back CommonResponse or the server's refusal text. The listener
     * receives no deleted item, only the response bean.
     */
    public static void deleteGroupTopicPost(Map<String, String> map, Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .deleteGroupTopicPost(map)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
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
     * Matches deleteGroupTopicPost in reply handling, against the service's deleteGroupNeedPost
     * call. Both pass the server's getMessage() text on a refusal.
     */
    public static void deleteGroupNeedPost(Map<String, String> map, Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .deleteGroupNeedPost(map)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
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
     * Handles comment deletion replies like the other delete methods. A null body, such as from a
     * 500 status, reaches the listener as an empty message, not an exception.
     */
    public static void deleteGroupTopicPostComment(Map<String, String> map, Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .deleteGroupTopicPostComment(map)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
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
     * Follows the same guard, flag test and message passing as deleteGroupTopicPostComment. Only
     * the service call it invokes differs.
     */
    public static void deleteGroupNeedPostComment(Map<String, String> map, Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .deleteGroupNeedPostComment(map)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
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
     * Delivers a LatestMessageBean. Like the other query methods near it, a refusal from the
     * server is reported as an empty string, with the body's own message left unread.
     */
    public static void queryMessageLastest(Map<String, String> map, Response<LatestMessageBean> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .queryMessageLastest(map)
                .enqueue(new Callback<LatestMessageBean>() {
                    @Override
                    public void onResponse(Call<LatestMessageBean> call, retrofit2.Response<LatestMessageBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile("");
                        }
                    }

                    @Override
                    public void onFailure(Call<LatestMessageBean> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }

    /**
     * Takes a Map<String, Object>, so values such as flags may go in without being turned into
     * strings first. The server's message is forwarded on refusal.
     */
    public static void setTopGroupTopic(Map<String, Object> map, Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .setTopGroupTopic(map)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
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
     * Shares the Object-valued map and the message-passing failure path with setTopGroupTopic.
     * Only the service call differs.
     */
    public static void setTopGroupNeed(Map<String, Object> map, Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .setTopGroupNeed(map)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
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
     * Takes a Map<String, Object> and forwards it unchanged. On refusal the listener gets
     * getMessage(), so a rejection from the server can be shown with its reason.
     */
    public static void setGroupAdmin(Map<String, Object> map, Response<CommonResponse> result)  {
        ApiFactory.getInstance()
                .getMessageService()
                .setGroupAdmin(map)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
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
     * Returns an ActiveInfoBean through the usual guard. Any failure, including a body whose
     * success flag is false, reaches onFaile as an empty string.
     */
    public static void getActiveInfo(Map<String, String> map, Response<ActiveInfoBean> result)  {
        ApiFactory.getInstance()
                .getMessageService()
                .getActiveInfo(map)
                .enqueue(new Callback<ActiveInfoBean>() {
                    @Override
                    public void onResponse(Call<ActiveInfoBean> call, retrofit2.Response<ActiveInfoBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile("");
                        }
                    }

                    @Override
                    public void onFailure(Call<ActiveInfoBean> call, Throwable t) {
                        result.onFaile("");
                    }
                });
    }

    /**
     * Uses an Object-valued map like the other setTop methods that take one, and passes the
     * server's message on refusal. This differs from setTop, which reports only an empty string.
     */
    public static void setTopActive(Map<String, Object> map, Response<CommonResponse> result)  {
        ApiFactory.getInstance()
                .getMessageService()
                .setTopActive(map)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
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
     * Takes a String map, unlike setTopActive's Object map, so the caller must turn ids and flags
     * into text first. A refusal keeps the server's message.
     */
    public static void deleteActive(Map<String, String> map, Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .deleteActive(map)
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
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
     * Delivers a GroupListBean, as recommandGroup does, with every failure reported as an empty
     * string. The listener cannot tell a refusal from a transport error or a missing body.
     */
    public static void recommendgrouporderbytime(Map<String, String> map, Response<GroupListBean> result) {
        ApiFactory.getInstance()
                .getMessageService()
                .recommendgrouporderbytime(map)
                .enqueue(new Callback<GroupListBean>() {
                    @Override
                    public void onResponse(Call<GroupListBean> call, retrofit2.Response<GroupListBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if(response.body().isSuccess()){
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile("");
                        }
                    }

                    @Override
                    public void onFailure(Call<GroupListBean> call, Throwable t) {
                        result.onFaile("");
                    }

                });
    }



}
