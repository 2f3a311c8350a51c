/*
 * Wraps the content endpoints of ApiFactory.getInstance().getSelectionService(), covering featured
 * and carousel lists, articles, comments at two levels, likes, rewards, favourites and dynamic
 * feeds, as static asynchronous calls. Each method passes the caller's map unchanged to one
 * Retrofit call, enqueues it, and reports through the given Response with exactly one onSuccess or
 * onFaile. Transport failures and null bodies always become onFaile(""). Refused requests are
 * reported in one of four ways depending on the method: the server message, the body's error code,
 * a fixed literal text, or an empty string. articleReward is the only method that picks between
 * two of these by error code. The class holds no state, so calls are independent and may overlap.
 */
package com.pelrelia.wanquan.net.api;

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
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.core.ApiFactory;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Static-only helper; each method is self-contained and shares nothing with the others except the
 * singleton factory it looks up on every call.
 */
public class SelectionAccess {

    /** 获取精选接口
     * @param busiParam 业务参数
     * @param result 结果回调
     */
    public static void getSelectionList(final HashMap<String, String> busiParam, final Response<CarouselBean> result) {
        // The chain gets the shared factory, takes its selection service, builds the call from the
        // parameters and enqueues it; the method returns before any network work completes.
        ApiFactory.getInstance()
                .getSelectionService()
                .getSelectionList(busiParam)
                .enqueue(new Callback<CarouselBean>() {

                    @Override
                    public void onResponse(Call<CarouselBean> call, retrofit2.Response<CarouselBean> response) {
                        // A null body covers both non-2xx HTTP statuses, where Retrofit gives no
                        // body, and empty successful responses; returning early keeps isSuccess()
                        // from running on null.
                        if (response.body() == null) { result.onFaile(""); return; }
                        if (response.body().isSuccess()) {
                            result.onSuccess(response.body());
                        } else {
                            // Refusals are reported with a fixed literal text, not the server's
                            // message, so the caller cannot distinguish refusal reasons.
                            result.onFaile("获取失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<CarouselBean> call, Throwable t) {
                        // The Throwable is discarded, so connection errors, timeouts and parse
                        // failures all surface to the caller as the same empty message.
                        result.onFaile("");
                    }
                });
    }
    /** 获取轮播图接口
     * @param busiParam 业务参数
     * @param result 结果回调
     */


    public static void getCarousel(final HashMap<String, String> busiParam, final Response<CarouselBean> result) {
        // Identical in structure and result type to getSelectionList, but calls getCarousel; both
        // yield a CarouselBean and report refusals with the same fixed text.
        ApiFactory.getInstance()
                .getSelectionService()
                .getCarousel(busiParam)
                .enqueue(new Callback<CarouselBean>() {

                    @Override
                    public void onResponse(Call<CarouselBean> call, retrofit2.Response<CarouselBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if (response.body().isSuccess()) {
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile("获取失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<CarouselBean> call, Throwable t) {
                        result.onFaile("");
                    }
                });
    }

    /**
     * Fetches an article's comments as a SelectionCommentsBean; refusals again give the fixed
     * literal text instead of the server message.
     */
    public static void articleGetCommentList(final HashMap<String, String> busiParam, final Response<SelectionCommentsBean> result) {
        ApiFactory.getInstance()
                .getSelectionService()
                .articleGetCommentList(busiParam)
                .enqueue(new Callback<SelectionCommentsBean>() {

                    @Override
                    public void onResponse(Call<SelectionCommentsBean> call, retrofit2.Response<SelectionCommentsBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if (response.body().isSuccess()) {
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile("获取失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<SelectionCommentsBean> call, Throwable t) {
                        result.onFaile("");
                    }
                });
    }
    /**
     * Posts a top-level comment and returns a PostResultBean; refusals forward the server message
     * so the caller can show it.
     */
    public static void articleCreateComment(Map<String, String> busiParam, final Response<PostResultBean> result) {
        ApiFactory.getInstance()
                .getSelectionService()
                .articleCreateComment(busiParam)
                .enqueue(new Callback<PostResultBean>() {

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
     * Despite its name, this routes to the service's articleCreateComment1 call and expects a
     * SendCommentResponse, a different result type from articleCreateComment.
     */
    public static void articleCreateSecondComment(Map<String, String> busiParam, final Response<SendCommentResponse> result) {
        ApiFactory.getInstance()
                .getSelectionService()
                .articleCreateComment1(busiParam)
                .enqueue(new Callback<SendCommentResponse>() {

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
     * Calls articleH5Show and reports through a plain CommonResponse, with the server message on
     * refusal.
     */
    public static void articleH5Show(Map<String, String> busiParam, final Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getSelectionService()
                .articleH5Show(busiParam)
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
     * Sends a favourite request; the same map shape and reporting rules apply as for articleLike.
     */
    public static void favorite(Map<String, String> busiParam, final Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getSelectionService()
                .favorite(busiParam)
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
     * Loads the user's favourites as a DynamicBean, the same result type the feed methods below
     * use.
     */
    public static void myFavoriteList(Map<String, String> busiParam, final Response<DynamicBean> result) {
        ApiFactory.getInstance()
                .getSelectionService()
                .myFavoriteList(busiParam)
                .enqueue(new Callback<DynamicBean>() {

                    @Override
                    public void onResponse(Call<DynamicBean> call, retrofit2.Response<DynamicBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if (response.body().isSuccess()) {
                            result.onSuccess(response.body());
                        } else {
                            // Refusals here pass the body's error code rather than a message, so
                            // the caller receives whatever onFaile overload matches getEcode's
                            // type and must interpret the code itself.
                            result.onFaile(response.body().getEcode());
                        }
                    }

                    @Override
                    public void onFailure(Call<DynamicBean> call, Throwable t) {
                        result.onFaile("");
                    }
                });
    }
    /**
     * Runs an article query and returns a CarouselBean, the same type as the carousel and featured
     * lists, with the fixed literal text on refusal.
     */
    public static void articleQuery(final HashMap<String, String> busiParam, final Response<CarouselBean> result) {
        ApiFactory.getInstance()
                .getSelectionService()
                .articleQuery(busiParam)
                .enqueue(new Callback<CarouselBean>() {

                    @Override
                    public void onResponse(Call<CarouselBean> call, retrofit2.Response<CarouselBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if (response.body().isSuccess()) {
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile("获取失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<CarouselBean> call, Throwable t) {
                        result.onFaile("");
                    }
                });
    }

    /**
     * Deletes a comment; success returns the whole CommonResponse, refusal the server message.
     */
    public static void articleDeleteComment(Map<String, String> busiParam, final Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getSelectionService()
                .articleDeleteComment(busiParam)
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
     * Sends a like for an article, reporting the same way as articleDeleteComment.
     */
    public static void articleLike(Map<String, String> busiParam, final Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getSelectionService()
                .articleLike(busiParam)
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
     * Sends a reward for an article; unlike the other methods it chooses the failure report by
     * error code.
     */
    public static void articleReward(Map<String, String> busiParam, final Response<CommonResponse> result) {
        ApiFactory.getInstance()
                .getSelectionService()
                .articleReward(busiParam)
                .enqueue(new Callback<CommonResponse>() {

                    @Override
                    public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if (response.body().isSuccess()) {
                            result.onSuccess(response.body());
                        } else if (response.body().getEcode() == -6){
                            // Passes the numeric code itself, which is why this branch uses a
                            // different onFaile overload from the message branch below.
                            result.onFaile(response.body().getEcode());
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
     * Loads an article's like list as an ArticalLikeList, with the server message on refusal.
     */
    public static void articlegetLikeList(Map<String, String> busiParam, final Response<ArticalLikeList> result) {
        ApiFactory.getInstance()
                .getSelectionService()
                .articlegetLikeList(busiParam)
                .enqueue(new Callback<ArticalLikeList>() {

                    @Override
                    public void onResponse(Call<ArticalLikeList> call, retrofit2.Response<ArticalLikeList> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        // ArticalLikeList exposes its flag through getSuccess() rather than
                        // isSuccess(), so this check cannot be copied unchanged from the other
                        // methods.
                        if (response.body().getSuccess()) {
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
     * Loads the dynamic feed as a DynamicBean; refusals send the body's error code, as in
     * myFavoriteList.
     */
    public static void dynamicList(Map<String, String> busiParam, final Response<DynamicBean> result) {
        ApiFactory.getInstance()
                .getSelectionService()
                .dynamicList(busiParam)
                .enqueue(new Callback<DynamicBean>() {

                    @Override
                    public void onResponse(Call<DynamicBean> call, retrofit2.Response<DynamicBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if (response.body().isSuccess()) {
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getEcode());
                        }
                    }

                    @Override
                    public void onFailure(Call<DynamicBean> call, Throwable t) {
                        result.onFaile("");
                    }
                });
    }

    /**
     * Searches dynamics with the caller's parameters and reports exactly like dynamicList,
     * including error codes on refusal.
     */
    public static void momentSearch(Map<String, String> busiParam, final Response<DynamicBean> result) {
        ApiFactory.getInstance()
                .getSelectionService()
                .momentSearch(busiParam)
                .enqueue(new Callback<DynamicBean>() {

                    @Override
                    public void onResponse(Call<DynamicBean> call, retrofit2.Response<DynamicBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if (response.body().isSuccess()) {
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getEcode());
                        }
                    }

                    @Override
                    public void onFailure(Call<DynamicBean> call, Throwable t) {
                        result.onFaile("");
                    }
                });
    }

    /**
     * Lists dynamics the user created, using the same DynamicBean result and error-code reporting
     * as dynamicList.
     */
    public static void myCreatedDynamic(Map<String, String> busiParam, final Response<DynamicBean> result) {
        ApiFactory.getInstance()
                .getSelectionService()
                .myCreatedDynamic(busiParam)
                .enqueue(new Callback<DynamicBean>() {

                    @Override
                    public void onResponse(Call<DynamicBean> call, retrofit2.Response<DynamicBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if (response.body().isSuccess()) {
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getEcode());
                        }
                    }

                    @Override
                    public void onFailure(Call<DynamicBean> call, Throwable t) {
                        result.onFaile("");
                    }
                });
    }

    /**
     * Lists dynamics the user joined; the reporting rules match myCreatedDynamic.
     */
    public static void myJoinDynamic(Map<String, String> busiParam, final Response<DynamicBean> result) {
        ApiFactory.getInstance()
                .getSelectionService()
                .myJoinDynamic(busiParam)
                .enqueue(new Callback<DynamicBean>() {

                    @Override
                    public void onResponse(Call<DynamicBean> call, retrofit2.Response<DynamicBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if (response.body().isSuccess()) {
                            result.onSuccess(response.body());
                        } else {
                            result.onFaile(response.body().getEcode());
                        }
                    }

                    @Override
                    public void onFailure(Call<DynamicBean> call, Throwable t) {
                        result.onFaile("");
                    }
                });
    }

    /**
     * Loads first-level comments as a CircleCommentBean, reporting refusals by error code.
     */
    public static void articleGetComment1list(Map<String, String> busiParam, final Response<CircleCommentBean> result) {
        ApiFactory.getInstance()
                .getSelectionService()
                .articleGetComment1list(busiParam)
                .enqueue(new Callback<CircleCommentBean>() {

                    @Override
                    public void onResponse(Call<CircleCommentBean> call, retrofit2.Response<CircleCommentBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if (response.body().isSuccess()) {
                            result.onSuccess(response.body());
                        } else {
                            // Forwards the error code, not a message, matching the feed methods
                            // rather than the other comment calls.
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
     * Loads second-level comments as a GroupThemeCommentBean.
     */
    public static void articleGetComment2list(Map<String, String> busiParam, final Response<GroupThemeCommentBean> result) {
        ApiFactory.getInstance()
                .getSelectionService()
                .articleGetComment2list(busiParam)
                .enqueue(new Callback<GroupThemeCommentBean>() {

                    @Override
                    public void onResponse(Call<GroupThemeCommentBean> call, retrofit2.Response<GroupThemeCommentBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if (response.body().isSuccess()) {
                            result.onSuccess(response.body());
                        } else {
                            // A refusal gives the same empty string as a transport failure or null
                            // body, so the caller has no way to tell these three outcomes apart.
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
     * Sends a like for a comment and returns a PostResultBean, forwarding the server message on
     * refusal.
     */
    public static void articleCommentLike(Map<String, String> busiParam, final Response<PostResultBean> result) {
        ApiFactory.getInstance()
                .getSelectionService()
                .articleCommentLike(busiParam)
                .enqueue(new Callback<PostResultBean>() {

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
     * Fetches comment information for an article topic; it shares GroupThemeCommentBean and the
     * empty-string refusal with articleGetComment2list.
     */
    public static void getArticleTopicCommentInfo(Map<String, String> busiParam, final Response<GroupThemeCommentBean> result) {
        ApiFactory.getInstance()
                .getSelectionService()
                .getArticleTopicCommentInfo(busiParam)
                .enqueue(new Callback<GroupThemeCommentBean>() {

                    @Override
                    public void onResponse(Call<GroupThemeCommentBean> call, retrofit2.Response<GroupThemeCommentBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if (response.body().isSuccess()) {
                            result.onSuccess(response.body());
                        } else {
                            // Refusal is reported as "", the same as the null-body and
                            // transport-failure paths.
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
     * Fetches broadcast entries as an AlumnusADBean; on refusal, a null body or a transport
     * failure the caller receives an empty string.
     */
    public static void alumnusBroadCast(Map<String, String> busiParam, final Response<AlumnusADBean> result) {
        ApiFactory.getInstance()
                .getSelectionService()
                .alumnusBroadCast(busiParam)
                .enqueue(new Callback<AlumnusADBean>() {

                    @Override
                    public void onResponse(Call<AlumnusADBean> call, retrofit2.Response<AlumnusADBean> response) {
                        if (response.body() == null) { result.onFaile(""); return; }
                        if (response.body().isSuccess()) {
                            result.onSuccess(response.body());
                        } else {
                            // The server's message and code are not passed on, so any refusal
                            // reaches the caller as an empty string.
                            result.onFaile("");
                        }
                    }

                    @Override
                    public void onFailure(Call<AlumnusADBean> call, Throwable t) {
                        // Transport failures arrive here, with the Throwable dropped, as in every
                        // other method of this class.
                        result.onFaile("");
                    }
                });
    }
}
