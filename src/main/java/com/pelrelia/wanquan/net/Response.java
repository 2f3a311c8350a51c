/*
 * Base callback for asynchronous requests whose hooks all do nothing by default, so subclasses
 * override only the success or failure overloads they need.
 */
package com.pelrelia.wanquan.net;

import com.pelrelia.wanquan.bean.BaseModel;

/**
 * Access类的回调，按需重写下列方法：成功结果在onSuccess中处理，失败处理放置在onFaile方法中
 */
public abstract class Response<T extends BaseModel> {

    public void onSuccess(T data) {
    }

    /**
     * 服务器返回的错误码
     */
    public void onFaile(int errorCode) {
    }

    /**
     * 错误信息，请求失败时为空字符串
     */
    public void onFaile(String message) {
    }

    public void onFaile(T data) {

    }
}
