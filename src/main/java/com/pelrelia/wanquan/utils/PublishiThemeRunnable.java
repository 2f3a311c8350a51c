package com.pelrelia.wanquan.utils;

import android.os.Handler;

import com.pelrelia.wanquan.bean.CommonResponse;
import com.pelrelia.wanquan.net.api.MessageAccess;

import java.util.HashMap;

/**
 * 后台发布圈子帖子：the same compress and upload chain as PublishiRunnable, but the local paths
 * come as a JSON array in the map's "pic" entry, which the uploaded file ids then replace, and the
 * topic is created with group/creategrouptopic. Handler messages are the same.
 */
public class PublishiThemeRunnable extends PublishiRunnable {

    public PublishiThemeRunnable(Handler handler, HashMap<String, String> map, int thread_name) {
        super(handler, map, thread_name, "pic");
    }

    @Override
    protected void publish(HashMap<String, String> map) {
        MessageAccess.createGroupTopic(map, new com.pelrelia.wanquan.net.Response<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse data) {
                super.onSuccess(data);
                ToastUtils.showShortToast("发布成功");
                sendMessage(THREAD_FINISHED, 100);
            }

            @Override
            public void onFaile(String msg) {
                super.onFaile(msg);
                ToastUtils.showShortToast(msg);
                sendMessage(THREAD_FAIL, 0);
            }
        });
    }
}
