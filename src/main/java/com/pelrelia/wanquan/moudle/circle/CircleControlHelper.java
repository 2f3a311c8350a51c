/*
 * Sends like, unlike, comment and reward requests from static methods that each put the session
 * secretkey and a target id into a parameter map and hand it to CircleAccess or SelectionAccess
 * with an anonymous Response. Success reports only the id the method was called with to an
 * optional CircleControlCallback, and a failure reason becomes a short toast. The two reward
 * methods also react to failure code -6 by closing the caller's dialog and reopening the flow in
 * GiveReward.
 */
package com.pelrelia.wanquan.moudle.circle;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.bean.PostResultBean;
import com.pelrelia.wanquan.moudle.circle.holder.GiveReward;
import com.pelrelia.wanquan.net.Response;
import com.pelrelia.wanquan.net.api.CircleAccess;
import com.pelrelia.wanquan.net.api.SelectionAccess;
import com.pelrelia.wanquan.utils.ToastUtils;

import java.util.HashMap;

/**
 * 围脖互动，点赞，评论，打赏
 */

public class CircleControlHelper {

    /**
     * Type tag passed to GiveReward.showDialog when an article reward from choicenReward fails
     * with code -6.
     */
    public static int CHOICEN_REWARD = 101;
    /**
     * Type tag passed to GiveReward.showDialog when a moment reward from reward fails with code
     * -6.
     */
    public static int DYNAMIC_REWARD = 102;
    private static final String TAG = "CircleControlHelper";

    /**
     * Sends like=true for the moment mid. Dislike uses the same likeOrDislike endpoint, so this
     * flag is the only difference between the two methods. The callback may be null, in which case
     * success is silent.
     */
    public static void like(String mid,CircleControlCallback callback){
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("mid", mid);
        map.put("like","true");
        CircleAccess.likeOrDislike(map, new Response<PostResultBean>(){
            @Override
            public void onSuccess(PostResultBean t) {
                super.onSuccess(t);
                if (callback != null){
                    callback.onSuccess(mid);
                }
            }

            @Override
            public void onFaile(String reason) {
                super.onFaile(reason);
                ToastUtils.showShortToast(reason);
            }
        });
    }

    /**
     * Mirror of like with like=false. On success the callback gets the same mid, and nothing in
     * the call tells it whether a like or a dislike succeeded.
     */
    public static void dislike(String mid,CircleControlCallback callback){
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("mid", mid);
        map.put("like","false");
        CircleAccess.likeOrDislike(map, new Response<PostResultBean>(){
            @Override
            public void onSuccess(PostResultBean t) {
                super.onSuccess(t);
                if (callback != null){
                    callback.onSuccess(mid);
                }
            }

            @Override
            public void onFaile(String reason) {
                super.onFaile(reason);
                ToastUtils.showShortToast(reason);
            }
        });
    }

    public static void comment(String mid,String content,CircleControlCallback callback){
        // Null or empty content returns at once with no request, no toast and no callback, so an
        // empty send does nothing.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("mid", mid);
        map.put("content",content);
        CircleAccess.sendComment(map, new Response<PostResultBean>(){
            @Override
            public void onSuccess(PostResultBean t) {
                super.onSuccess(t);
                if (callback != null){
                    callback.onSuccess(mid);
                }
            }

            @Override
            public void onFaile(String reason) {
                super.onFaile(reason);
                ToastUtils.showShortToast(reason);
            }
        });
    }

    public static void reward(String mid,String money,Context context,AlertDialog dialog,CircleControlCallback callback){
        // Only emptiness is checked here. The amount is forwarded as the raw string, so any
        // non-empty text, such as "abc", is sent to the server.
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showShortToast("请填写正确的金额");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("mid", mid);
        map.put("money", money);

        CircleAccess.rewardStatus(map, new Response<PostResultBean>(){
            @Override
            public void onSuccess(PostResultBean t) {
                super.onSuccess(t);
                if (callback != null){
                    callback.onSuccess(mid);
                }
            }

            @Override
            public void onFaile(String reason) {
                super.onFaile(reason);
                ToastUtils.showShortToast(reason);
            }

            @Override
            public void onFaile(int code) {
                super.onFaile(code);
                // On code -6 the caller's amount dialog, if there is one, is closed. GiveReward
                // then takes over with the same amount, moment id and callback.
                if (code == -6) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    GiveReward.getInstance().showDialog(context, money, mid, callback, DYNAMIC_REWARD);
                }
            }
        });
    }

    /**
     * Same flow as reward, but for an article: the id is sent as choicest_id through
     * SelectionAccess, and the callback receives articleId.
     */
    public static void choicenReward(String articleId,String money,Context context,AlertDialog dialog,CircleControlCallback callback) {
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showShortToast("请填写正确的金额");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("secretkey", Global.getSecretkey());
        map.put("choicest_id", articleId);
        map.put("money", money);

        SelectionAccess.articleReward(map, new Response<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse response) {
                super.onSuccess(response);
                if (callback != null){
                    callback.onSuccess(articleId);
                }
            }

            @Override
            public void onFaile(String reason) {
                super.onFaile(reason);
                ToastUtils.showShortToast(reason);
            }

            @Override
            public void onFaile(int code) {
                super.onFaile(code);
                // Same -6 handling as reward, except the dialog is opened with CHOICEN_REWARD and
                // the article id.
                if (code == -6) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    GiveReward.getInstance().showDialog(context, money, articleId, callback, CHOICEN_REWARD);
                }
            }
        });
    }

    /**
     * 统一回调
     */
    public interface CircleControlCallback{

        /**
         * id is the mid or article id the caller passed in, never a value read from the server
         * response.
         */
        void onSuccess(String id);
    }
}
