/*
 * Wraps each circle-related server endpoint in a static method that builds a Retrofit call from
 * the shared ApiFactory circle service, enqueues it asynchronously, and turns the outcome into
 * calls on the caller's Response callback. Every method follows the same path: a null body or a
 * transport failure becomes onFaile(""), a body whose success flag is set goes to onSuccess, and
 * any other body goes to a failure overload chosen per method. The methods keep no state of their
 * own and need no call order. Each returns at once and reports later through the callback, and the
 * Throwable from onFailure and any HTTP error body are dropped.
 */
package com.pelrelia.wanquan.net.api;

import com.pelrelia.wanquan.app.Global;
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
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.core.ApiFactory;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * 1、所有的外层逻辑都只接受标准数据格式，即BaseModel实体类
 * 2、Access接口将服务器返回值与具体业务操作隔开
 */

public class CircleAccess {

    /**
     * Sends the raw postData string to the link-parsing endpoint. A body that reports no success
     * yields the fixed text 获取失败 rather than the server's own message, so callers cannot tell
     * server reasons apart here.
     */
    public static void parseLink(String postData, final Response<ParseLinkBean> result) {
        // A new Call is built on each invocation, because a Retrofit Call can be enqueued only
        // once and enqueuing this object again for a retry would throw.
        final Call<ParseLinkBean> service = ApiFactory.getInstance().getCircleService().parseLink(postData);
        // enqueue returns immediately. The callback below runs later on Retrofit's callback
        // executor, which on Android is the main thread by default.
        service.enqueue(new Callback<ParseLinkBean>() {
            @Override
            public void onResponse(Call<ParseLinkBean> call, retrofit2.Response<ParseLinkBean> response) {
                // Retrofit leaves body() null for non-2xx statuses, so a 500 reply lands here as
                // an empty message and looks the same as the network failure reported in
                // onFailure. The early return keeps the success check below from dereferencing
                // null.
                if (response.body() == null) { result.onFaile(""); return; }
                // An HTTP 200 whose body flag is false still counts as a failure, so success
                // depends on the model's flag and not on the status code.
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("获取失败");
                }
            }

            @Override
            public void onFailure(Call<ParseLinkBean> call, Throwable t) {
                // Network and conversion errors arrive here. The Throwable is discarded, and only
                // the empty message reaches the caller.
                result.onFaile("");
            }
        });
    }

    /**
     * Fetches one status described by postData. The success and failure mapping matches parseLink,
     * so a rejected request also reports the fixed 获取失败 text.
     */
    public static void circleDetail(Map<String, String> postData, final Response<DynamicBean.MomentsBean.MomentStatusBean> result) {
        final Call<DynamicBean.MomentsBean.MomentStatusBean> service = ApiFactory.getInstance().getCircleService().circleDetail(postData);
        service.enqueue(new Callback<DynamicBean.MomentsBean.MomentStatusBean>() {

            @Override
            public void onResponse(Call<DynamicBean.MomentsBean.MomentStatusBean> call, retrofit2.Response<DynamicBean.MomentsBean.MomentStatusBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("获取失败");
                }
            }

            @Override
            public void onFailure(Call<DynamicBean.MomentsBean.MomentStatusBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Posts a like or dislike request built from postData. Unlike the fetch methods, a rejected
     * request forwards the server's own message.
     */
    public static void likeOrDislike(Map<String, String> postData, final Response<PostResultBean> result) {
        final Call<PostResultBean> service = ApiFactory.getInstance().getCircleService().likeOrDislike(postData);
        service.enqueue(new Callback<PostResultBean>() {

            @Override
            public void onResponse(Call<PostResultBean> call, retrofit2.Response<PostResultBean> response) {
                // Written as an else-if chain instead of an early return. The three branches
                // exclude each other, so exactly one callback fires per response.
                if (response.body() == null) {
                    result.onFaile("");
                } else if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    // Forwarding getMessage() lets the caller show the server's reason for
                    // refusing the request.
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<PostResultBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Despite this method's name, it calls the service's sendComment endpoint, while sendComment
     * below calls sendComment1. The reply type here is SendCommentResponse rather than
     * PostResultBean.
     */
    public static void sendSecondComment(Map<String, String> postData, final Response<SendCommentResponse> result) {
        final Call<SendCommentResponse> service = ApiFactory.getInstance().getCircleService().sendComment(postData);
        service.enqueue(new Callback<SendCommentResponse>() {

            @Override
            public void onResponse(Call<SendCommentResponse> call, retrofit2.Response<SendCommentResponse> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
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
     * Posts a comment through the service's sendComment1 endpoint and reports a PostResultBean. A
     * rejection carries the server's message.
     */
    public static void sendComment(Map<String, String> postData, final Response<PostResultBean> result) {
        final Call<PostResultBean> service = ApiFactory.getInstance().getCircleService().sendComment1(postData);
        service.enqueue(new Callback<PostResultBean>() {

            @Override
            public void onResponse(Call<PostResultBean> call, retrofit2.Response<PostResultBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<PostResultBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Deletes a comment identified in postData, using the same mapping as sendComment, with the
     * server's message on rejection.
     */
    public static void deleteComment(Map<String, String> postData, final Response<PostResultBean> result) {
        final Call<PostResultBean> service = ApiFactory.getInstance().getCircleService().deleteComment(postData);
        service.enqueue(new Callback<PostResultBean>() {

            @Override
            public void onResponse(Call<PostResultBean> call, retrofit2.Response<PostResultBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());

                }
            }

            @Override
            public void onFailure(Call<PostResultBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Only this method splits rejections two ways. A body whose ecode is -6 goes to the int
     * overload, and any other rejection goes to the String overload with the server's message.
     */
    public static void rewardStatus(Map<String, String> postData, final Response<PostResultBean> result) {
        final Call<PostResultBean> service = ApiFactory.getInstance().getCircleService().rewardStatus(postData);
        service.enqueue(new Callback<PostResultBean>() {

            @Override
            public void onResponse(Call<PostResultBean> call, retrofit2.Response<PostResultBean> response) {
                if (response.body() == null) {
                    result.onFaile("");
                } else if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else if (response.body().getEcode() == -6) {
                    result.onFaile(response.body().getEcode());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<PostResultBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }


    /**
     * Loads a circle list from postData. A rejection yields the fixed text 未成功展示 whatever the
     * server said.
     */
    public static void circleList(Map<String, String> postData, final Response<UserCircleBean> result) {
        final Call<UserCircleBean> service = ApiFactory.getInstance().getCircleService().circleList(postData);
        service.enqueue(new Callback<UserCircleBean>() {
            @Override
            public void onResponse(Call<UserCircleBean> call, retrofit2.Response<UserCircleBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    // The fixed text replaces getMessage(), so a caller showing this string never
                    // sees the server's reason.
                    result.onFaile("未成功展示");
                }

            }

            @Override
            public void onFailure(Call<UserCircleBean> call, Throwable t) {
                result.onFaile("");
            }

        });
    }

    /**
     * Fetches a like list. ArticalLikeList exposes its flag through getSuccess() instead of
     * isSuccess(), but the branching is otherwise the same as the comment methods, with the
     * server's message on rejection.
     */
    public static void dynamicLikeList(Map<String, String> map, final Response<ArticalLikeList> listResponse) {
        final Call<ArticalLikeList> Service = ApiFactory.getInstance().getCircleService().dynamicLikeList(map);
        Service.enqueue(new Callback<ArticalLikeList>() {
            @Override
            public void onResponse(Call<ArticalLikeList> call, retrofit2.Response<ArticalLikeList> response) {
                if (response.body() == null) { listResponse.onFaile(""); return; }
                if (response.body().getSuccess()) {
                    listResponse.onSuccess(response.body());
                } else {
                    listResponse.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ArticalLikeList> call, Throwable t) {
                listResponse.onFaile("");
            }
        });
    }


    /**
     * Takes no request data. The only value sent is Global.getSecretkey().
     */
    public static void myCircle(final Response<MyCircleBean> result) {
        // The key is read at the moment of the call, so a later change to it does not affect a
        // request that is already enqueued.
        final Call<MyCircleBean> Service = ApiFactory.getInstance().getCircleService().myCircle(Global.getSecretkey());
        Service.enqueue(new Callback<MyCircleBean>() {
            @Override
            public void onResponse(Call<MyCircleBean> call, retrofit2.Response<MyCircleBean> response) {
                if (response.body() == null) {
                    result.onFaile("");
                } else if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("未成功展示");
                }
            }

            @Override
            public void onFailure(Call<MyCircleBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Same shape as myCircle, with the same MyCircleBean reply type and 未成功展示 text, but it calls
     * the service's myReply endpoint.
     */
    public static void myReply(final Response<MyCircleBean> result) {
        final Call<MyCircleBean> Service = ApiFactory.getInstance().getCircleService().myReply(Global.getSecretkey());
        Service.enqueue(new Callback<MyCircleBean>() {
            @Override
            public void onResponse(Call<MyCircleBean> call, retrofit2.Response<MyCircleBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("未成功展示");
                }
            }

            @Override
            public void onFailure(Call<MyCircleBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * The only method here taking Map<String, Object>, so postData may hold values that are not
     * strings.
     */
    public static void forwardStatus(Map<String, Object> postData, final Response<PostResultBean> result) {
        final Call<PostResultBean> service = ApiFactory.getInstance().getCircleService().forwardStatus(postData);
        service.enqueue(new Callback<PostResultBean>() {
            @Override
            public void onResponse(Call<PostResultBean> call, retrofit2.Response<PostResultBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<PostResultBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Creates a status from postData. The server's message is forwarded on rejection.
     */
    public static void createStatus(Map<String, String> postData, final Response<PostResultBean> result) {
        final Call<PostResultBean> service = ApiFactory.getInstance().getCircleService().createStatus(postData);
        service.enqueue(new Callback<PostResultBean>() {
            @Override
            public void onResponse(Call<PostResultBean> call, retrofit2.Response<PostResultBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<PostResultBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Deletes a status described in postData. The mapping matches createStatus.
     */
    public static void deleteStatus(Map<String, String> postData, final Response<PostResultBean> result) {
        final Call<PostResultBean> service = ApiFactory.getInstance().getCircleService().deleteStatus(postData);
        service.enqueue(new Callback<PostResultBean>() {
            @Override
            public void onResponse(Call<PostResultBean> call, retrofit2.Response<PostResultBean> response) {

                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<PostResultBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Like myCircle, sends only the secret key. A rejection gives 获取失败 rather than the server's
     * message.
     */
    public static void getNoticeList(final Response<NoticeListInfo> result) {
        final Call<NoticeListInfo> Service = ApiFactory.getInstance().getCircleService().getNoticeList(Global.getSecretkey());
        Service.enqueue(new Callback<NoticeListInfo>() {

            @Override
            public void onResponse(Call<NoticeListInfo> call, retrofit2.Response<NoticeListInfo> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("获取失败");
                }
            }

            @Override
            public void onFailure(Call<NoticeListInfo> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Same flow as getNoticeList, but calls the service's queryLastestInfo endpoint and returns
     * CircleLatestInfo.
     */
    public static void queryLastestInfo(final Response<CircleLatestInfo> result) {
        final Call<CircleLatestInfo> Service = ApiFactory.getInstance().getCircleService().queryLastestInfo(Global.getSecretkey());
        Service.enqueue(new Callback<CircleLatestInfo>() {
            @Override
            public void onResponse(Call<CircleLatestInfo> call, retrofit2.Response<CircleLatestInfo> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("获取失败");
                }
            }

            @Override
            public void onFailure(Call<CircleLatestInfo> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Every rejection here goes to onFaile(int) with the body's ecode, not to a String overload. A
     * caller that overrides only onFaile(String) therefore hears about transport failures and null
     * bodies, but never about server rejections.
     */
    public static void getcomment1list(Map<String, String> postData, final Response<CircleCommentBean> result) {
        final Call<CircleCommentBean> service = ApiFactory.getInstance().getCircleService().getcomment1list(postData);
        service.enqueue(new Callback<CircleCommentBean>() {

            @Override
            public void onResponse(Call<CircleCommentBean> call, retrofit2.Response<CircleCommentBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    // The ecode is passed as is, with no special value singled out, unlike
                    // rewardStatus, which treats -6 alone as an int-coded failure.
                    result.onFaile(response.body().getEcode());
                }
            }


            @Override
            public void onFailure(Call<CircleCommentBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * A rejected body is reported as an empty message, the same value used for null bodies and
     * transport failures, so all three failure kinds look identical to the caller.
     */
    public static void getcomment2list(Map<String, String> postData, final Response<GroupThemeCommentBean> result) {
        final Call<GroupThemeCommentBean> service = ApiFactory.getInstance().getCircleService().getcomment2list(postData);
        service.enqueue(new Callback<GroupThemeCommentBean>() {

            @Override
            public void onResponse(Call<GroupThemeCommentBean> call, retrofit2.Response<GroupThemeCommentBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile("");
                }

            }

            @Override
            public void onFailure(Call<GroupThemeCommentBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Posts a like request for a comment built from postData. The server's message is forwarded on
     * rejection.
     */
    public static void commentLike(Map<String, String> postData, final Response<PostResultBean> result) {
        final Call<PostResultBean> service = ApiFactory.getInstance().getCircleService().commentLike(postData);
        service.enqueue(new Callback<PostResultBean>() {

            @Override
            public void onResponse(Call<PostResultBean> call, retrofit2.Response<PostResultBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    result.onFaile(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<PostResultBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

    /**
     * Shares getcomment2list's GroupThemeCommentBean reply type and its empty-message failure
     * reporting, but calls getMomentStatusTopicCommentInfo on the service.
     */
    public static void getMomentStatusTopicCommentInfo(Map<String, String> postData, final Response<GroupThemeCommentBean> result) {
        final Call<GroupThemeCommentBean> service = ApiFactory.getInstance().getCircleService().getMomentStatusTopicCommentInfo(postData);
        service.enqueue(new Callback<GroupThemeCommentBean>() {

            @Override
            public void onResponse(Call<GroupThemeCommentBean> call, retrofit2.Response<GroupThemeCommentBean> response) {
                if (response.body() == null) { result.onFaile(""); return; }
                if (response.body().isSuccess()) {
                    result.onSuccess(response.body());
                } else {
                    // As in getcomment2list, an empty message here means a server rejection, a
                    // null body or a transport error, with no way to tell them apart.
                    result.onFaile("");
                }
            }

            @Override
            public void onFailure(Call<GroupThemeCommentBean> call, Throwable t) {
                result.onFaile("");
            }
        });
    }

}
