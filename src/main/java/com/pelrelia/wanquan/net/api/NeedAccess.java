/*
 * Wraps need-service endpoints in static methods. Each method builds a Retrofit call from the need
 * service that ApiFactory's singleton hands out, enqueues it, and maps the reply to one of the two
 * Response callbacks. Methods that take plain arguments pass Global.getSecretkey() first, read at
 * call time. Map-based methods pass the caller's map as the only argument and add nothing to it.
 * No state is kept between calls, and each method owns only its anonymous Callback. The methods
 * differ mainly in what a refused reply hands to onFaile: the server message, the error code, a
 * fixed failure text or an empty string.
 */
package com.pelrelia.wanquan.net.api;

import com.pelrelia.wanquan.app.Global;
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
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.core.ApiFactory;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Static wrappers around the need service. Each call runs asynchronously and reports back through
 * the given Response. onSuccess runs only when the HTTP status is 2xx and the body's isSuccess()
 * is true. A 2xx reply with isSuccess() false goes to onFaile. A transport failure goes to onFaile
 * from onFailure. A non-2xx HTTP status goes to onFaile with an empty message.
 */
public class NeedAccess {
	
	/**
	 * Sends feedback on a need. The service is called with type before content, which is the
	 * reverse of this method's parameter order, so keep that order in mind when editing either
	 * side. A refused 2xx reply forwards the body's own message.
	 */
	public static void getFeedBack(String needId,String content,String type,final Response<PostResultBean> result){
		ApiFactory.getInstance().getNeedService().getFeedBack(Global.getSecretkey(), needId, type, content)
		.enqueue(new Callback<PostResultBean>() {
			
			@Override
			public void onResponse(Call<PostResultBean> call, retrofit2.Response<PostResultBean> response) {
				// Only 2xx replies are read. Any other status reports an empty message.
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						result.onFaile(response.body().getMessage());
					}
				}else{
					result.onFaile("");
				}
			}
			
			@Override
			public void onFailure(Call<PostResultBean> call, Throwable t) {
				// The Throwable is dropped here. A network error and a non-2xx status both reach
				// the caller as an empty string, so the two cannot be told apart.
				result.onFaile("");
			}
		});
	}
	
	/**
	 * Takes ready-made request parameters and passes the map as the call's only argument, with no
	 * session key added here. Success and failure handling is the same as in getFeedBack,
	 * including the body's message on refusal.
	 */
	public static void grabNeeds(HashMap<String,String> map,final Response<PostResultBean> result){
		ApiFactory.getInstance().getNeedService().grabNeeds(map)
		.enqueue(new Callback<PostResultBean>() {
			
			@Override
			public void onResponse(Call<PostResultBean> call, retrofit2.Response<PostResultBean> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						result.onFaile(response.body().getMessage());
					}
				}else{
					result.onFaile("");
				}
			}
			
			@Override
			public void onFailure(Call<PostResultBean> call, Throwable t) {
				result.onFaile("");
			}
		});
	}

	/**
	 * Loads an OrderDetail for the parameters in the map. Unlike the posting calls, a refused
	 * reply reports a fixed failure text instead of anything from the body.
	 */
	public static void getNeedsInfo(HashMap<String,String> map, final Response<OrderDetail> result) {
		ApiFactory.getInstance().getNeedService().getNeedsInfo(map).enqueue(new Callback<OrderDetail>() {
			@Override
			public void onResponse(Call<OrderDetail> call, retrofit2.Response<OrderDetail> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						result.onFaile("获取失败");
					}
				}else{
					result.onFaile("");
				}
			}

			@Override
			public void onFailure(Call<OrderDetail> call, Throwable t) {
				result.onFaile("");
			}
		});
	}

	/**
	 * Follows the same flow as getNeedsInfo but yields OrderDetailIng. Because a refusal gives the
	 * same fixed text, a caller sharing one error handler cannot tell from the message which of
	 * the two calls failed.
	 */
	public static void getNeedbidder(HashMap<String,String> map, final Response<OrderDetailIng> result) {
		ApiFactory.getInstance().getNeedService().getNeedbidder(map).enqueue(new Callback<OrderDetailIng>() {
			@Override
			public void onResponse(Call<OrderDetailIng> call, retrofit2.Response<OrderDetailIng> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						result.onFaile("获取失败");
					}
				}else{
					result.onFaile("");
				}
			}

			@Override
			public void onFailure(Call<OrderDetailIng> call, Throwable t) {
				result.onFaile("");
			}
		});
	}

	/**
	 * This is the only method here whose map has Object values, so non-string values reach the
	 * service call exactly as the caller put them in.
	 */
	public static void createNeed(HashMap<String,Object> map, final Response<CreateNeed> result) {
		ApiFactory.getInstance().getNeedService().createNeed(map).enqueue(new Callback<CreateNeed>() {
			@Override
			public void onResponse(Call<CreateNeed> call, retrofit2.Response<CreateNeed> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						// A refused reply fires onFaile twice: first with getEcode(), then with
						// getMessage(). A handler that keeps only the latest failure ends up with
						// the message, while one that reacts to each call sees both, in that
						// order.
						result.onFaile(response.body().getEcode());
						result.onFaile(response.body().getMessage());
					}
				}else{
					result.onFaile("");
				}
			}

			@Override
			public void onFailure(Call<CreateNeed> call, Throwable t) {
				result.onFaile("");
			}
		});
	}

	/**
	 * Loads a SendOrderBean for the map's parameters. A refusal yields the fixed failure text, and
	 * a transport failure yields an empty string.
	 */
	public static void getMyCreatedNeed(HashMap<String,String> map, final Response<SendOrderBean> result) {
		ApiFactory.getInstance().getNeedService().getMyCreatedNeed(map).enqueue(new Callback<SendOrderBean>() {
			@Override
			public void onResponse(Call<SendOrderBean> call, retrofit2.Response<SendOrderBean> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						result.onFaile("获取失败");
					}
				}else{
					result.onFaile("");
				}
			}

			@Override
			public void onFailure(Call<SendOrderBean> call, Throwable t) {
				result.onFaile("");
			}
		});
	}

	/**
	 * Returns NearbyBean, the same type as getNearNeed and getSubscribeNeed, so one list handler
	 * can serve all three. Only their failure reporting differs.
	 */
	public static void getLatestNeed(HashMap<String,String> map, final Response<NearbyBean> result) {
		ApiFactory.getInstance().getNeedService().getLatestNeed(map).enqueue(new Callback<NearbyBean>() {
			@Override
			public void onResponse(Call<NearbyBean> call, retrofit2.Response<NearbyBean> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						// Two failure calls arrive here in the opposite order to createNeed: the
						// fixed text first, then the error code. A handler that keeps only the
						// last value therefore holds the code, not the text.
						result.onFaile("获取失败");
						result.onFaile(response.body().getEcode());
					}
				}else{
					result.onFaile("");
				}
			}

			@Override
			public void onFailure(Call<NearbyBean> call, Throwable t) {
				result.onFaile("");
			}
		});
	}

	/**
	 * Loads a NearbyBean for the map's parameters. A refused reply gives the fixed failure text.
	 */
	public static void getNearNeed(HashMap<String,String> map, final Response<NearbyBean> result) {
		ApiFactory.getInstance().getNeedService().getNearNeed(map).enqueue(new Callback<NearbyBean>() {
			@Override
			public void onResponse(Call<NearbyBean> call, retrofit2.Response<NearbyBean> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						result.onFaile("获取失败");
					}
				}else{
					result.onFaile("");
				}
			}

			@Override
			public void onFailure(Call<NearbyBean> call, Throwable t) {
				// Unlike most methods here, a transport failure forwards the Throwable's message.
				// For some exceptions that message may be null rather than empty.
				result.onFaile(t.getMessage());
			}
		});
	}

	/**
	 * Handles replies like getNearNeed: fixed text on refusal, and the Throwable's message,
	 * possibly null, on transport failure.
	 */
	public static void getSubscribeNeed(HashMap<String,String> map, final Response<NearbyBean> result) {
		ApiFactory.getInstance().getNeedService().getSubscribeNeed(map).enqueue(new Callback<NearbyBean>() {
			@Override
			public void onResponse(Call<NearbyBean> call, retrofit2.Response<NearbyBean> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						result.onFaile("获取失败");
					}
				}else{
					result.onFaile("");
				}
			}

			@Override
			public void onFailure(Call<NearbyBean> call, Throwable t) {
				result.onFaile(t.getMessage());
			}
		});
	}


	/**
	 * Loads a ReceiverOrderBean for the map's parameters. The pattern is fixed text on refusal and
	 * an empty string on a bad status or transport failure.
	 */
	public static void getMyReceiveNeed(HashMap<String,String> map, final Response<ReceiverOrderBean> result) {
		ApiFactory.getInstance().getNeedService().getMyReceiveNeed(map).enqueue(new Callback<ReceiverOrderBean>() {
			@Override
			public void onResponse(Call<ReceiverOrderBean> call, retrofit2.Response<ReceiverOrderBean> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						result.onFaile("获取失败");
					}
				}else{
					result.onFaile("");
				}
			}

			@Override
			public void onFailure(Call<ReceiverOrderBean> call, Throwable t) {
				result.onFaile("");
			}
		});
	}

	/**
	 * Sends the session key and the need id, with no map. A refusal forwards the server message.
	 * Contrast deleteNeedComment below, which takes all of its parameters from a map.
	 */
	public static void deleteNeed(String needId, final Response<CommonResponse> result) {
		ApiFactory.getInstance().getNeedService().deleteNeed(Global.getSecretkey(), needId).enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						result.onFaile(response.body().getMessage());
					}
				}else{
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
	 * Takes the same arguments as deleteNeed: session key plus need id, in that order. Failures
	 * are reported the same way.
	 */
	public static void setNeedBidder(String needId, final Response<CommonResponse> result) {
		ApiFactory.getInstance().getNeedService().setNeedBidder(Global.getSecretkey(), needId).enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						result.onFaile(response.body().getMessage());
					}
				}else{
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
	 * Passes a user id, not a need id, after the session key. Otherwise it handles replies exactly
	 * like setNeedBidder.
	 */
	public static void setUserCare(String userId, final Response<CommonResponse> result) {
		ApiFactory.getInstance().getNeedService().setUserCare(Global.getSecretkey(), userId).enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						result.onFaile(response.body().getMessage());
					}
				}else{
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
	 * Needs no arguments beyond the session key. A refused reply yields the fixed failure text
	 * rather than the body's message.
	 */
	public static void getCategory(final Response<CategoryInfo> result) {
		ApiFactory.getInstance().getNeedService().getCategory(Global.getSecretkey()).enqueue(new Callback<CategoryInfo>() {
			@Override
			public void onResponse(Call<CategoryInfo> call, retrofit2.Response<CategoryInfo> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						result.onFaile("获取失败");
					}
				}else{
					result.onFaile("");
				}
			}

			@Override
			public void onFailure(Call<CategoryInfo> call, Throwable t) {
				result.onFaile("");
			}
		});
	}

	/**
	 * The status string is forwarded as given, with no check of its value here. Any rejection of
	 * an unknown status can only come back from the server, through getMessage() on the body.
	 */
	public static void changeBiddedNeedWorkStatus(String needId, String status, final Response<PostResultBean> result) {
		ApiFactory.getInstance().getNeedService().changeBiddedNeedWorkStatus(Global.getSecretkey(), needId, status ).enqueue(new Callback<PostResultBean>() {
			@Override
			public void onResponse(Call<PostResultBean> call, retrofit2.Response<PostResultBean> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						result.onFaile(response.body().getMessage());
					}
				}else{
					result.onFaile("");
				}
			}

			@Override
			public void onFailure(Call<PostResultBean> call, Throwable t) {
				result.onFaile("");
			}
		});
	}

	/**
	 * Accepts any Map, not only HashMap, and passes it through unchanged. A refusal forwards the
	 * body's message.
	 */
	public static void arbitration(Map<String,String> map, final Response<PostResultBean> result) {
		ApiFactory.getInstance().getNeedService().arbitration(map).enqueue(new Callback<PostResultBean>() {
			@Override
			public void onResponse(Call<PostResultBean> call, retrofit2.Response<PostResultBean> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						result.onFaile(response.body().getMessage());
					}
				}else{
					result.onFaile("");
				}
			}

			@Override
			public void onFailure(Call<PostResultBean> call, Throwable t) {
				result.onFaile("");
			}
		});
	}

	/**
	 * Sends the session key and need id. Unlike the other calls with this shape, a transport
	 * failure forwards the Throwable's message, which may be null.
	 */
	public static void ignoreReceive(String needId, final Response<PostResultBean> result) {
		ApiFactory.getInstance().getNeedService().ignoreReceive(Global.getSecretkey(), needId ).enqueue(new Callback<PostResultBean>() {
			@Override
			public void onResponse(Call<PostResultBean> call, retrofit2.Response<PostResultBean> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						result.onFaile(response.body().getMessage());
					}
				}else{
					result.onFaile("");
				}
			}

			@Override
			public void onFailure(Call<PostResultBean> call, Throwable t) {
				result.onFaile(t.getMessage());
			}
		});
	}

	/**
	 * The third argument is always the literal "true". A caller of this method has no way to send
	 * any other value for it.
	 */
	public static void bidBBS(String needId, final Response<PostResultBean> result) {
		ApiFactory.getInstance().getNeedService().bidBBS(Global.getSecretkey(),needId, "true").enqueue(new Callback<PostResultBean>() {
			@Override
			public void onResponse(Call<PostResultBean> call, retrofit2.Response<PostResultBean> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						result.onFaile(response.body().getMessage());
					}
				}else{
					result.onFaile("");
				}
			}

			@Override
			public void onFailure(Call<PostResultBean> call, Throwable t) {
				result.onFaile("");
			}
		});
	}

	/**
	 * Every failure path reports an empty string, including a refused 2xx reply. The caller
	 * therefore learns only that the lookup failed, never why.
	 */
	public static void queryNeedSuggest(Map<String,String> map, final Response<HotNeedKeyboardBean> result) {
		ApiFactory.getInstance().getNeedService().queryNeedSuggest(map).enqueue(new Callback<HotNeedKeyboardBean>() {
			@Override
			public void onResponse(Call<HotNeedKeyboardBean> call, retrofit2.Response<HotNeedKeyboardBean> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						result.onFaile("");
					}
				}else{
					result.onFaile("");
				}
			}

			@Override
			public void onFailure(Call<HotNeedKeyboardBean> call, Throwable t) {
				result.onFaile("");
			}
		});
	}
	/**
	 * A refused reply passes only getEcode(), not the message. Any text shown to the user has to
	 * be derived from that code.
	 */
	public static void getcomment1list(Map<String,String> map, final Response<CircleCommentBean> result) {
		ApiFactory.getInstance().getNeedService().getcomment1list(map).enqueue(new Callback<CircleCommentBean>() {
			@Override
			public void onResponse(Call<CircleCommentBean> call, retrofit2.Response<CircleCommentBean> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						result.onFaile(response.body().getEcode());
					}
				}else{
					result.onFaile("");
				}
			}

			@Override
			public void onFailure(Call<CircleCommentBean> call, Throwable t) {
				result.onFaile("");
			}
		});
	}
	/**
	 * All three failure paths give an empty string. The body of a refused reply is never handed to
	 * the caller.
	 */
	public static void getNeedCommentInfo(Map<String,String> map, final Response<GroupThemeCommentBean> result) {
		ApiFactory.getInstance().getNeedService().getNeedCommentInfo(map).enqueue(new Callback<GroupThemeCommentBean>() {
			@Override
			public void onResponse(Call<GroupThemeCommentBean> call, retrofit2.Response<GroupThemeCommentBean> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						result.onFaile("");
					}
				}else{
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
	 * Yields the same GroupThemeCommentBean type as getNeedCommentInfo and uses identical failure
	 * handling, so the two differ only in the service endpoint they call.
	 */
	public static void getNeedComment2List(Map<String,String> map, final Response<GroupThemeCommentBean> result) {
		ApiFactory.getInstance().getNeedService().getNeedComment2List(map).enqueue(new Callback<GroupThemeCommentBean>() {
			@Override
			public void onResponse(Call<GroupThemeCommentBean> call, retrofit2.Response<GroupThemeCommentBean> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						result.onFaile("");
					}
				}else{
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
	 * Posts a comment from the map's fields. A refusal forwards the body's message, and the result
	 * type is PostResultBean.
	 */
	public static void createComments(Map<String,String> map, final Response<PostResultBean> result) {
		ApiFactory.getInstance().getNeedService().createComments(map).enqueue(new Callback<PostResultBean>() {
			@Override
			public void onResponse(Call<PostResultBean> call, retrofit2.Response<PostResultBean> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						result.onFaile(response.body().getMessage());
					}
				}else{
					result.onFaile("");
				}
			}

			@Override
			public void onFailure(Call<PostResultBean> call, Throwable t) {
				result.onFaile("");
			}
		});
	}

	/**
	 * Calls the service's createComments1, not createComments, and yields SendCommentResponse.
	 * Callers of the two comment-posting methods therefore get different result types.
	 */
	public static void createSecondComments(Map<String,String> map, final Response<SendCommentResponse> result) {
		ApiFactory.getInstance().getNeedService().createComments1(map).enqueue(new Callback<SendCommentResponse>() {
			@Override
			public void onResponse(Call<SendCommentResponse> call, retrofit2.Response<SendCommentResponse> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						result.onFaile(response.body().getMessage());
					}
				}else{
					result.onFaile("");
				}
			}

			@Override
			public void onFailure(Call<SendCommentResponse> call, Throwable t) {
				result.onFaile("");
			}
		});
	}

	/**
	 * Takes every parameter from the map, unlike deleteNeed, so any session key must already be
	 * among the entries.
	 */
	public static void deleteNeedComment(Map<String,String> map, final Response<CommonResponse> result) {
		ApiFactory.getInstance().getNeedService().deleteNeedComment(map).enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, retrofit2.Response<CommonResponse> response) {
				if(response.isSuccessful()){
					if(response.body().isSuccess()){
						result.onSuccess(response.body());
					}else{
						result.onFaile(response.body().getMessage());
					}
				}else{
					result.onFaile("");
				}
			}

			@Override
			public void onFailure(Call<CommonResponse> call, Throwable t) {
				result.onFaile("");
			}
		});
	}

	public static void getNeedBidinfo(Map<String,String> map, final Response<NeedBidInfo> result) {
		ApiFactory.getInstance().getNeedService().getNeedBidinfo(map).enqueue(new Callback<NeedBidInfo>() {
			@Override
			public void onResponse(Call<NeedBidInfo> call, retrofit2.Response<NeedBidInfo> response) {
				if(response.isSuccessful()){

					// Every 2xx reply goes straight to onSuccess without checking isSuccess(). A
					// refused body still arrives as a success, and the caller has to inspect it. A
					// 2xx reply with no body passes null.
					result.onSuccess(response.body());

				}else{
					result.onFaile("");
				}
			}

			@Override
			public void onFailure(Call<NeedBidInfo> call, Throwable t) {
				result.onFaile("");
			}
		});
	}
}
